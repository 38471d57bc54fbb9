package com.lanvano.seller.bean;

/**
 * Reply of seccode makecodekey: the key that names one captcha image and is sent back with it.
 */
public class SeccodeEntity {

    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        private String codekey;

        public String getCodekey() {
            return codekey;
        }

        public void setCodekey(String codekey) {
            this.codekey = codekey;
        }
    }
}
