/*
 * Holds one editable row of five string columns plus a remove marker, with selection, change and
 * delete flags and a stored position, and parcels it so it can pass between Android components.
 * writeToParcel and the Parcel constructor share a fixed layout: a flag byte, five strings, a flag
 * byte, an int position, a flag byte, and a final string. Both methods must therefore change
 * together.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DelvTempContentEntity implements Parcelable {

    private boolean isSelect;
    private String com_xm_num;
    private String com_xm;
    private String dj_xm;
    private String sl_xm;
    private String xj_xm;
    /**
     * if_remove is a string, not a boolean. It is written last in the parcel even though it is
     * declared before isChange.
     */
    private String if_remove;
    private boolean isChange;
    /**
     * The position is stored as given and parcelled as an int; nothing in this class keeps it in
     * step with where the row actually sits in any list.
     */
    private int position;

    private boolean isDel;

    public DelvTempContentEntity() {

    }

    /**
     * Sets only the five columns. isSelect, isChange and isDel stay false, position stays 0, and
     * if_remove stays null.
     */
    public DelvTempContentEntity(String com_xm_num, String com_xm, String dj_xm, String sl_xm, String xj_xm) {
        this.com_xm_num = com_xm_num;
        this.com_xm = com_xm;
        this.dj_xm = dj_xm;
        this.sl_xm = sl_xm;
        this.xj_xm = xj_xm;
    }

    public String getIf_remove() {
        return if_remove;
    }

    public void setIf_remove(String if_remove) {
        this.if_remove = if_remove;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getCom_xm_num() {
        return com_xm_num;
    }

    public void setCom_xm_num(String com_xm_num) {
        this.com_xm_num = com_xm_num;
    }

    public String getCom_xm() {
        return com_xm;
    }

    public void setCom_xm(String com_xm) {
        this.com_xm = com_xm;
    }

    public String getDj_xm() {
        return dj_xm;
    }

    public void setDj_xm(String dj_xm) {
        this.dj_xm = dj_xm;
    }

    public String getSl_xm() {
        return sl_xm;
    }

    public void setSl_xm(String sl_xm) {
        this.sl_xm = sl_xm;
    }

    public String getXj_xm() {
        return xj_xm;
    }

    public void setXj_xm(String xj_xm) {
        this.xj_xm = xj_xm;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public static final Creator<DelvTempContentEntity> CREATOR = new Creator<DelvTempContentEntity>() {
        @Override
        public DelvTempContentEntity createFromParcel(Parcel source) {
            return new DelvTempContentEntity(source);
        }

        @Override
        public DelvTempContentEntity[] newArray(int size) {
            return new DelvTempContentEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is isSelect, com_xm_num, com_xm, dj_xm, sl_xm, xj_xm, isChange,
        // position, isDel, if_remove, and each boolean is written as 1 or 0.
        parcel.writeByte((byte) (this.isSelect ? 1 : 0));
        parcel.writeString(this.com_xm_num);
        parcel.writeString(this.com_xm);
        parcel.writeString(this.dj_xm);
        parcel.writeString(this.sl_xm);
        parcel.writeString(this.xj_xm);
        parcel.writeByte((byte) (this.isChange ? 1 : 0));
        parcel.writeInt(this.position);
        parcel.writeByte((byte) (this.isDel ? 1 : 0));
        parcel.writeString(this.if_remove);
    }

    /**
     * Mirrors writeToParcel step by step. For example, reading position before isChange would
     * store the isChange value as the position and shift every later field.
     */
    protected DelvTempContentEntity(Parcel in) {
        this.isSelect = in.readByte() != 0;
        this.com_xm_num = in.readString();
        this.com_xm = in.readString();
        this.dj_xm = in.readString();
        this.sl_xm = in.readString();
        this.xj_xm = in.readString();
        this.isChange = in.readByte() != 0;
        this.position = in.readInt();
        this.isDel = in.readByte() != 0;
        this.if_remove = in.readString();
    }
}
