package com.lanvano.seller.bean;

/**
 * Reply of the requests that only report an outcome: datas is 1 when the request succeeded (for
 * a create, some ops give the new record's id there).
 */
public class BaseSuccess {

    private int code;
    private int datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getDatas() {
        return datas;
    }

    public void setDatas(int datas) {
        this.datas = datas;
    }
}
