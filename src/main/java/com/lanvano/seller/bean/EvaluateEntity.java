/*
 * Holds one page of buyer reviews, each with the buyer's first and follow-up content and the
 * seller's matching explanations. Rows are Serializable, and only the two explanation fields have
 * setters. A screen can therefore update a row's reply in place after the seller writes one.
 */
package com.lanvano.seller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of buyers' reviews with the seller's explanations (store_evaluate list).
 */
public class EvaluateEntity {
    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Serializable so that the explain screens can receive it.
     */
    public static class DatasBean implements Serializable {
        private String geval_id;
        private String geval_goodsname;
        /**
         * geval_scores is the score as a string; parse it before using it as a number.
         */
        private String geval_scores;
        private String geval_addtime;
        private String geval_frommembername;
        private String geval_content;
        private String geval_explain;
        private String geval_content_again;
        private String geval_explain_again;

        public String getGeval_id() {
            return geval_id;
        }

        public String getGeval_goodsname() {
            return geval_goodsname;
        }

        public String getGeval_scores() {
            return geval_scores;
        }

        public String getGeval_addtime() {
            return geval_addtime;
        }

        public String getGeval_frommembername() {
            return geval_frommembername;
        }

        public String getGeval_content() {
            return geval_content;
        }

        public String getGeval_explain() {
            return geval_explain;
        }

        public void setGeval_explain(String geval_explain) {
            this.geval_explain = geval_explain;
        }

        public String getGeval_content_again() {
            return geval_content_again;
        }

        public String getGeval_explain_again() {
            return geval_explain_again;
        }

        public void setGeval_explain_again(String geval_explain_again) {
            this.geval_explain_again = geval_explain_again;
        }
    }
}
