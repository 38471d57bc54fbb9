/*
 * Plain data holder for a voucher template response: a top-level int code plus one nested
 * DatasBean, which holds a single QuotaInfoBean, two scalar values and four lists of small nested
 * beans. Every class has only private fields with one getter and one setter each, and nothing here
 * validates, converts or computes, so whatever is set is returned unchanged. Fields that are never
 * set keep Java defaults: 0 for ints and null for strings, objects and lists, so callers must
 * null-check lists before iterating. Prices, points and times are kept as String and must be
 * parsed by the caller.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class VoucherTemplate {

    /**
     * Kept as a primitive int, so an unset code reads as 0 rather than null, and callers cannot
     * tell an absent code from an explicit 0.
     */
    private int code;
    /**
     * Holds all payload data and stays null until setDatas is called, so a chain like
     * getDatas().getPricelist() needs a null check first.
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
     * Static nested, so it can be created without a VoucherTemplate instance. Its quota object,
     * scalars and lists are independent of each other, and none of them is filled in
     * automatically.
     */
    public static class DatasBean {

        /**
         * An int like code, so an unset value is 0, and no mapping to a boolean is done here.
         */
        private int isOwnShop;
        /**
         * Shares its name with StoreClassBean.sc_id, but nothing in these classes links the two;
         * any matching against the store_class list is left to the caller.
         */
        private String sc_id;
        private QuotaInfoBean quotainfo;
        /**
         * Stored as a String even though it names a limit, so callers comparing it or doing
         * arithmetic must parse it and handle null or non-numeric text.
         */
        private String promotion_voucher_buyertimes_limit;
        /**
         * The four list setters store the passed reference itself, so later changes the caller
         * makes to that list show through the getters, and the getters hand back that same list,
         * not a copy.
         */
        private List<StoreClassBean> store_class;
        private List<GettypeArrayBean> gettype_array;
        private List<MemberGradeBean> member_grade;
        private List<PricelistBean> pricelist;

        public int getIsOwnShop() {
            return isOwnShop;
        }

        public void setIsOwnShop(int isOwnShop) {
            this.isOwnShop = isOwnShop;
        }

        public String getSc_id() {
            return sc_id;
        }

        public void setSc_id(String sc_id) {
            this.sc_id = sc_id;
        }

        public QuotaInfoBean getQuotainfo() {
            return quotainfo;
        }

        public void setQuotainfo(QuotaInfoBean quotainfo) {
            this.quotainfo = quotainfo;
        }

        public String getPromotion_voucher_buyertimes_limit() {
            return promotion_voucher_buyertimes_limit;
        }

        public void setPromotion_voucher_buyertimes_limit(String promotion_voucher_buyertimes_limit) {
            this.promotion_voucher_buyertimes_limit = promotion_voucher_buyertimes_limit;
        }

        public List<StoreClassBean> getStore_class() {
            return store_class;
        }

        public void setStore_class(List<StoreClassBean> store_class) {
            this.store_class = store_class;
        }

        public List<GettypeArrayBean> getGettype_array() {
            return gettype_array;
        }

        public void setGettype_array(List<GettypeArrayBean> gettype_array) {
            this.gettype_array = gettype_array;
        }

        public List<MemberGradeBean> getMember_grade() {
            return member_grade;
        }

        public void setMember_grade(List<MemberGradeBean> member_grade) {
            this.member_grade = member_grade;
        }

        public List<PricelistBean> getPricelist() {
            return pricelist;
        }

        public void setPricelist(List<PricelistBean> pricelist) {
            this.pricelist = pricelist;
        }

        /**
         * Describes one quota record. Every field, including ids, times and state, is a String, so
         * nothing here checks that the start precedes the end or that the state is a known value.
         */
        public static class QuotaInfoBean {

            private String quota_id;
            private String quota_memberid;
            private String quota_membername;
            private String quota_storeid;
            private String quota_storename;
            /**
             * The start and end times are plain text; any ordering or expiry check needs the
             * caller to parse them first.
             */
            private String quota_starttime;
            private String quota_endtime;
            private String quota_state;

            public String getQuota_id() {
                return quota_id;
            }

            public void setQuota_id(String quota_id) {
                this.quota_id = quota_id;
            }

            public String getQuota_memberid() {
                return quota_memberid;
            }

            public void setQuota_memberid(String quota_memberid) {
                this.quota_memberid = quota_memberid;
            }

            public String getQuota_membername() {
                return quota_membername;
            }

            public void setQuota_membername(String quota_membername) {
                this.quota_membername = quota_membername;
            }

            public String getQuota_storeid() {
                return quota_storeid;
            }

            public void setQuota_storeid(String quota_storeid) {
                this.quota_storeid = quota_storeid;
            }

            public String getQuota_storename() {
                return quota_storename;
            }

            public void setQuota_storename(String quota_storename) {
                this.quota_storename = quota_storename;
            }

            public String getQuota_starttime() {
                return quota_starttime;
            }

            public void setQuota_starttime(String quota_starttime) {
                this.quota_starttime = quota_starttime;
            }

            public String getQuota_endtime() {
                return quota_endtime;
            }

            public void setQuota_endtime(String quota_endtime) {
                this.quota_endtime = quota_endtime;
            }

            public String getQuota_state() {
                return quota_state;
            }

            public void setQuota_state(String quota_state) {
                this.quota_state = quota_state;
            }
        }

        /**
         * Entry type of gettype_array: pairs name and eng_name strings with an int sign that is 0
         * if never set.
         */
        public static class GettypeArrayBean {

            private String eng_name;
            private int sign;
            private String name;

            public String getEng_name() {
                return eng_name;
            }

            public void setEng_name(String eng_name) {
                this.eng_name = eng_name;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Entry type of member_grade; level and exppoints are ints, so missing values read as 0,
         * while level_name is text.
         */
        public static class MemberGradeBean {

            private int level;
            private String level_name;
            private int exppoints;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }

            public int getExppoints() {
                return exppoints;
            }

            public void setExppoints(int exppoints) {
                this.exppoints = exppoints;
            }
        }

        /**
         * Entry type of pricelist. Price and default points are Strings, so a value like "10.00"
         * must be parsed before any sum or comparison, and a null must be handled first.
         */
        public static class PricelistBean {

            private String voucher_price_id;
            private String voucher_price_describe;
            private String voucher_price;
            private String voucher_defaultpoints;

            public String getVoucher_price_id() {
                return voucher_price_id;
            }

            public void setVoucher_price_id(String voucher_price_id) {
                this.voucher_price_id = voucher_price_id;
            }

            public String getVoucher_price_describe() {
                return voucher_price_describe;
            }

            public void setVoucher_price_describe(String voucher_price_describe) {
                this.voucher_price_describe = voucher_price_describe;
            }

            public String getVoucher_price() {
                return voucher_price;
            }

            public void setVoucher_price(String voucher_price) {
                this.voucher_price = voucher_price;
            }

            public String getVoucher_defaultpoints() {
                return voucher_defaultpoints;
            }

            public void setVoucher_defaultpoints(String voucher_defaultpoints) {
                this.voucher_defaultpoints = voucher_defaultpoints;
            }
        }

        /**
         * Entry type of store_class; every field is a String except sc_default_class.
         */
        public static class StoreClassBean {

            private String sc_id;
            private String sc_name;
            private String sc_bail;
            /**
             * Declared as Object, so it holds whatever value was set, of any type or null; callers
             * must check the runtime type with instanceof before casting, or a ClassCastException
             * follows.
             */
            private Object sc_default_class;
            private String sc_default_theme;
            /**
             * A String, so sorting entries on it directly compares text: "10" sorts before "9"
             * unless the caller parses it to a number first.
             */
            private String sc_sort;

            public String getSc_id() {
                return sc_id;
            }

            public void setSc_id(String sc_id) {
                this.sc_id = sc_id;
            }

            public String getSc_name() {
                return sc_name;
            }

            public void setSc_name(String sc_name) {
                this.sc_name = sc_name;
            }

            public String getSc_bail() {
                return sc_bail;
            }

            public void setSc_bail(String sc_bail) {
                this.sc_bail = sc_bail;
            }

            public Object getSc_default_class() {
                return sc_default_class;
            }

            public void setSc_default_class(Object sc_default_class) {
                this.sc_default_class = sc_default_class;
            }

            public String getSc_default_theme() {
                return sc_default_theme;
            }

            public void setSc_default_theme(String sc_default_theme) {
                this.sc_default_theme = sc_default_theme;
            }

            public String getSc_sort() {
                return sc_sort;
            }

            public void setSc_sort(String sc_sort) {
                this.sc_sort = sc_sort;
            }
        }
    }
}
