/*
 * Models a response with an integer code and a list of message setting entries. Each entry is
 * identified by smt_code and carries a name plus switch and forced values as strings. Each entry
 * also holds an is_opened string and an int sms_message_switch, so the one field with the sms_
 * prefix is numeric while the smt_ values are text. The list and every string default to null, and
 * the int defaults to 0 when not set.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class MsgSetEntity {

    private int code;
    /**
     * May be null or empty, and callers iterating it must handle both, since nothing here
     * substitutes an empty list.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String smt_code;
        private String smt_name;
        private String smt_message_switch;
        private String smt_message_forced;
        private String smt_short_switch;
        private String smt_short_forced;
        private String smt_mail_switch;
        private String smt_mail_forced;
        /**
         * Kept as a string, so its values are tested by text comparison, and null means it was
         * never set.
         */
        private String is_opened;
        /**
         * The only numeric field in an entry. An unset value reads as 0, which cannot be told
         * apart from an explicit 0.
         */
        private int sms_message_switch;

        public String getSmt_code() {
            return smt_code;
        }

        public void setSmt_code(String smt_code) {
            this.smt_code = smt_code;
        }

        public String getSmt_name() {
            return smt_name;
        }

        public void setSmt_name(String smt_name) {
            this.smt_name = smt_name;
        }

        public String getSmt_message_switch() {
            return smt_message_switch;
        }

        public void setSmt_message_switch(String smt_message_switch) {
            this.smt_message_switch = smt_message_switch;
        }

        public String getSmt_message_forced() {
            return smt_message_forced;
        }

        public void setSmt_message_forced(String smt_message_forced) {
            this.smt_message_forced = smt_message_forced;
        }

        public String getSmt_short_switch() {
            return smt_short_switch;
        }

        public void setSmt_short_switch(String smt_short_switch) {
            this.smt_short_switch = smt_short_switch;
        }

        public String getSmt_short_forced() {
            return smt_short_forced;
        }

        public void setSmt_short_forced(String smt_short_forced) {
            this.smt_short_forced = smt_short_forced;
        }

        public String getSmt_mail_switch() {
            return smt_mail_switch;
        }

        public void setSmt_mail_switch(String smt_mail_switch) {
            this.smt_mail_switch = smt_mail_switch;
        }

        public String getSmt_mail_forced() {
            return smt_mail_forced;
        }

        public void setSmt_mail_forced(String smt_mail_forced) {
            this.smt_mail_forced = smt_mail_forced;
        }

        public int getSms_message_switch() {
            return sms_message_switch;
        }

        public void setSms_message_switch(int sms_message_switch) {
            this.sms_message_switch = sms_message_switch;
        }

        public String getIs_opened() {
            return is_opened;
        }

        public void setIs_opened(String is_opened) {
            this.is_opened = is_opened;
        }
    }
}
