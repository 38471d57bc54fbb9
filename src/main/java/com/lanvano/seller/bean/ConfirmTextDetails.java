package com.lanvano.seller.bean;

/**
 * A contract text (get_contracts_text): datas is the text itself.
 */
public class ConfirmTextDetails {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
