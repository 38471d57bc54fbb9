package com.lanvano.seller.bean;

/**
 * Reply of find_password: any datas means the new password was set.
 */
public class FindPwdEntity {

    private int code;
    private String datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }
}
