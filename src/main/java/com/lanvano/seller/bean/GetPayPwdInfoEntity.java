package com.lanvano.seller.bean;


/**
 * Reply of get_paypwd_info. The security screen only waits for it; it reads no field.
 */
public class GetPayPwdInfoEntity {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
