package com.lanvano.seller.bean;

/**
 * An action of the contract menu: its icon, its label and the op code it runs.
 */
public class ContractMenu {
    private int picId;
    private String menuName;
    private int op;

    public ContractMenu(int picId, String menuName, int op) {
        this.picId = picId;
        this.menuName = menuName;
        this.op = op;
    }

    public int getPicId() {
        return picId;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getOp() {
        return op;
    }
}
