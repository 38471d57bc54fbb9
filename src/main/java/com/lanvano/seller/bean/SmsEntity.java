package com.lanvano.seller.bean;

/**
 * Reply of get_sms_captcha: sms_time is the number of seconds before another code may be asked
 * for.
 */
public class SmsEntity {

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
        private int sms_time;

        public int getSms_time() {
            return sms_time;
        }

        public void setSms_time(int sms_time) {
            this.sms_time = sms_time;
        }
    }
}
