package com.lanvano.seller.bean;

import java.util.List;

/**
 * The group-buy home: datas.code_info lists the banner pictures, each with the page it opens.
 */
public class GroupBuyHome {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<CodeInfoBean> code_info;

        public List<CodeInfoBean> getCode_info() {
            return code_info;
        }

        public static class CodeInfoBean {
            private String pic_img;
            private String pic_url;

            public String getPic_img() {
                return pic_img;
            }

            public String getPic_url() {
                return pic_url;
            }
        }
    }
}
