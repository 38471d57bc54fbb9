package com.lanvano.seller.bean;


/**
 * Reply of the steps that send a verification code: sms_time is the wait, in seconds, before another may be asked for.
 */
public class BindMobileStep2Entity {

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
