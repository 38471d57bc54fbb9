/*
 * Models a response with an integer code and one data object that pairs two groups of message
 * settings. SmtInfoBean is keyed by smt_code and has a name plus switch and forced values.
 * SettingInfoBean carries a store_id with its own switch values. Every value below the code is a
 * string, including the switch and forced values, so callers compare them as text rather than as
 * booleans. The two groups share smt_code, sms_short_number and sms_mail_number, which lets a
 * caller line up an entry of one group with the other. The classes have only default constructors
 * and setters, so any nested object that was not supplied stays null.
 */
package com.lanvano.seller.bean;

public class MsgSetEditEntity {

    /**
     * Status value returned with the data. This class attaches no meaning to particular numbers,
     * and the value is 0 when unset.
     */
    private int code;
    /**
     * A single object here, unlike the list held by MsgSetEntity, and null when no data was
     * supplied.
     */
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

    /**
     * Holds the two settings groups together and has no values of its own beyond them.
     */
    public static class DatasBean {

        /**
         * Either of these may be null on its own, so check both before reading their fields.
         */
        private SmtInfoBean smt_info;
        private SettingInfoBean setting_info;

        public SmtInfoBean getSmt_info() {
            return smt_info;
        }

        public void setSmt_info(SmtInfoBean smt_info) {
            this.smt_info = smt_info;
        }

        public SettingInfoBean getSetting_info() {
            return setting_info;
        }

        public void setSetting_info(SettingInfoBean setting_info) {
            this.setting_info = setting_info;
        }

        /**
         * The fields come in pairs per name stem (message, short, mail): a _switch value and a
         * _forced value kept side by side. This class does not enforce any link between a switch
         * and its forced value.
         */
        public static class SmtInfoBean {

            private String smt_code;
            private String smt_name;
            private String smt_message_switch;
            private String smt_message_forced;
            private String smt_short_switch;
            private String smt_short_forced;
            private String smt_mail_switch;
            private String smt_mail_forced;
            /**
             * These two names begin with sms_ rather than smt_ and match the fields of the same
             * names in SettingInfoBean.
             */
            private String sms_short_number;
            private String sms_mail_number;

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

            public String getSms_short_number() {
                return sms_short_number;
            }

            public void setSms_short_number(String sms_short_number) {
                this.sms_short_number = sms_short_number;
            }

            public String getSms_mail_number() {
                return sms_mail_number;
            }

            public void setSms_mail_number(String sms_mail_number) {
                this.sms_mail_number = sms_mail_number;
            }
        }

        /**
         * Its switch fields use the sms_ prefix instead of smt_, so they are distinct properties
         * from those in SmtInfoBean even where the stem matches. It holds no forced values and no
         * name.
         */
        public static class SettingInfoBean {

            /**
             * store_id appears only in this group, not in SmtInfoBean.
             */
            private String store_id;
            private String smt_code;
            private String sms_message_switch;
            private String sms_short_switch;
            private String sms_mail_switch;
            private String sms_short_number;
            private String sms_mail_number;

            public String getSmt_code() {
                return smt_code;
            }

            public void setSmt_code(String smt_code) {
                this.smt_code = smt_code;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getSms_message_switch() {
                return sms_message_switch;
            }

            public void setSms_message_switch(String sms_message_switch) {
                this.sms_message_switch = sms_message_switch;
            }

            public String getSms_short_switch() {
                return sms_short_switch;
            }

            public void setSms_short_switch(String sms_short_switch) {
                this.sms_short_switch = sms_short_switch;
            }

            public String getSms_mail_switch() {
                return sms_mail_switch;
            }

            public void setSms_mail_switch(String sms_mail_switch) {
                this.sms_mail_switch = sms_mail_switch;
            }

            public String getSms_short_number() {
                return sms_short_number;
            }

            public void setSms_short_number(String sms_short_number) {
                this.sms_short_number = sms_short_number;
            }

            public String getSms_mail_number() {
                return sms_mail_number;
            }

            public void setSms_mail_number(String sms_mail_number) {
                this.sms_mail_number = sms_mail_number;
            }
        }
    }
}
