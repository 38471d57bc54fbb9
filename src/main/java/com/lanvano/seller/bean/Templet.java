/*
 * Models one page of contract templates: page_total and datas, which wraps template_list. Each row
 * gives only id, code and name; the template text is not here, and SelectTemplateDetails carries
 * ct_content for a single template.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the store's contract templates (seller_contracts_templet list).
 */
public class Templet {
    private int page_total;
    private DatasBean datas;

    public int getPage_total() {
        return page_total;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<TemplateListBean> template_list;

        public List<TemplateListBean> getTemplate_list() {
            return template_list;
        }

        public static class TemplateListBean {
            private String ct_id;
            private String ct_code;
            private String ct_name;

            public String getCt_id() {
                return ct_id;
            }

            public String getCt_code() {
                return ct_code;
            }

            public String getCt_name() {
                return ct_name;
            }
        }
    }
}
