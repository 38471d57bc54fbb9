/*
 * Carries a contract's identifier, number, name, buyer name and total as strings, along with three
 * booleans for cancel, start and stop. It can be parceled between Android components.
 * writeToParcel emits the five strings and then the three flags as bytes, and the Parcel
 * constructor reads them back in that same order, so changing one side without the other
 * misassigns values.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractMenuOp implements Parcelable {
    private String contractsId;//合同标示符
    private String contractsSn;//合同编号
    private String contractsName;//合同名字
    private String buyerName;//买家名字
    /**
     * Capitalized name. The constructor and setter assign it without this because the parameter is
     * spelled receivableSum, so no shadowing occurs.
     */
    private String ReceivableSum;//合同总额

    /**
     * The three flags default to false with the no-argument constructor. Only the setters, the
     * full constructor and the Parcel constructor assign them.
     */
    private boolean if_cancel;
    private boolean if_start;
    private boolean if_stop;

    public boolean isIf_cancel() {
        return if_cancel;
    }

    public void setIf_cancel(boolean if_cancel) {
        this.if_cancel = if_cancel;
    }

    public boolean isIf_start() {
        return if_start;
    }

    public void setIf_start(boolean if_start) {
        this.if_start = if_start;
    }

    public boolean isIf_stop() {
        return if_stop;
    }

    public void setIf_stop(boolean if_stop) {
        this.if_stop = if_stop;
    }

    public ContractMenuOp() {
        super();
    }

    /**
     * Sets every field, taking the arguments one to one in the order the fields are declared.
     */
    public ContractMenuOp(String contractsId, String contractsSn, String contractsName, String buyerName, String receivableSum, boolean if_cancel, boolean if_start, boolean if_stop) {
        this.contractsId = contractsId;
        this.contractsSn = contractsSn;
        this.contractsName = contractsName;
        this.buyerName = buyerName;
        ReceivableSum = receivableSum;
        this.if_cancel = if_cancel;
        this.if_start = if_start;
        this.if_stop = if_stop;
    }

    /**
     * Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
     */
    protected ContractMenuOp(Parcel in) {
        contractsId = in.readString();
        contractsSn = in.readString();
        contractsName = in.readString();
        buyerName = in.readString();
        ReceivableSum = in.readString();
        if_cancel = in.readByte()!=0;
        if_start = in.readByte()!=0;
        if_stop = in.readByte()!=0;
    }

    public static final Creator<ContractMenuOp> CREATOR = new Creator<ContractMenuOp>() {
        @Override
        public ContractMenuOp createFromParcel(Parcel in) {
            return new ContractMenuOp(in);
        }

        @Override
        public ContractMenuOp[] newArray(int size) {
            return new ContractMenuOp[size];
        }
    };

    public String getContractsId() {
        return contractsId;
    }

    public void setContractsId(String contractsId) {
        this.contractsId = contractsId;
    }

    public String getContractsSn() {
        return contractsSn;
    }

    public void setContractsSn(String contractsSn) {
        this.contractsSn = contractsSn;
    }

    public String getContractsName() {
        return contractsName;
    }

    public void setContractsName(String contractsName) {
        this.contractsName = contractsName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getReceivableSum() {
        return ReceivableSum;
    }

    public void setReceivableSum(String receivableSum) {
        ReceivableSum = receivableSum;
    }

    /**
     * Returns 0 since nothing in the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout the protected constructor reads: contractsId, contractsSn,
        // contractsName, buyerName and ReceivableSum, then if_cancel, if_start and if_stop.
        // Parcel.writeString accepts null, so unset strings come back as null.
        dest.writeString(contractsId);
        dest.writeString(contractsSn);
        dest.writeString(contractsName);
        dest.writeString(buyerName);
        dest.writeString(ReceivableSum);
        dest.writeByte((byte)(if_cancel?1:0));
        dest.writeByte((byte)(if_start?1:0));
        dest.writeByte((byte)(if_stop?1:0));

    }
}
