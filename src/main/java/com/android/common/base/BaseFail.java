package com.android.common.base;

/**
 * A failed reply: its code, login "0" when the seller was logged out elsewhere, and the error
 * text in datas.
 */
public class BaseFail {
    private int code;
    private String login;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public String getLogin() {
        return login;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String error;

        public String getError() {
            return error;
        }
    }
}
