/*
 * Holds a category tree three levels deep. Each top category has an id, a name and a list of
 * second-level categories, and each of those lists third-level ones that have only an id and a
 * name. Every level keeps ids as strings and has getters only.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * The purchase categories of a project type, three levels deep.
 */
public class InquiryClass {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String ic_id;
        private String ic_name;
        /**
         * Null until filled, like class3 below, so a walk down the tree checks each level.
         */
        private List<Class2Bean> class2;

        public String getIc_id() {
            return ic_id;
        }

        public String getIc_name() {
            return ic_name;
        }

        public List<Class2Bean> getClass2() {
            return class2;
        }

        public static class Class2Bean {
            private String ic_id;
            private String ic_name;
            private List<Class3Bean> class3;

            public String getIc_id() {
                return ic_id;
            }

            public String getIc_name() {
                return ic_name;
            }

            public List<Class3Bean> getClass3() {
                return class3;
            }

            public static class Class3Bean {
                private String ic_id;
                private String ic_name;

                public String getIc_id() {
                    return ic_id;
                }

                public String getIc_name() {
                    return ic_name;
                }
            }
        }
    }
}
