/*
 * Holds one page of buyers' questions and the page count. Every field of a question row is a
 * String, so the whole row serializes without any custom code. consult_reply is the only field
 * with a setter, so a row's reply text can be updated in place without reloading the page.
 */
package com.lanvano.seller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of buyers' questions (store_consult consult_list).
 */
public class ConsultListEntity {
    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Serializable so that ConsultingReplyActivity can receive it.
     */
    public static class DatasBean implements Serializable {
        /**
         * The enclosing class is not Serializable. That does not matter, because DatasBean is a
         * static nested class and holds no reference to it.
         */
        private String consult_id;
        private String store_name;
        private String goods_name;
        private String member_name;
        private String consult_addtime;
        private String consult_content;
        /**
         * consult_reply and consult_reply_time are separate fields. setConsult_reply changes only
         * the text and leaves the time as it was.
         */
        private String consult_reply;
        private String consult_reply_time;

        public String getConsult_id() {
            return consult_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getConsult_addtime() {
            return consult_addtime;
        }

        public String getConsult_content() {
            return consult_content;
        }

        public String getConsult_reply() {
            return consult_reply;
        }

        public void setConsult_reply(String consult_reply) {
            this.consult_reply = consult_reply;
        }

        public String getConsult_reply_time() {
            return consult_reply_time;
        }
    }
}
