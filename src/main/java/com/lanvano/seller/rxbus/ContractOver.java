/*
 * Carries a contracts id and an int type together as one object; the no-argument constructor
 * leaves the id null and the type 0 until the setters run.
 */
package com.lanvano.seller.rxbus;

public class ContractOver {

    private String contractsId;
    private int type;


    public String getContractsId() {
        return contractsId;
    }

    public void setContractsId(String contractsId) {
        this.contractsId = contractsId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ContractOver(String contractsId, int type) {
        this.contractsId = contractsId;
        this.type = type;
    }

    public ContractOver() {
    }
}
