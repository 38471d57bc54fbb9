/*
 * Holds a paged list of member rows as plain data. The outer object has an int code, a hasmore
 * flag, an int page_total and a list of nested DatasBean rows. Each row has about eighty String
 * fields for profile, contact, balance, address, licence and identity data, plus one boolean
 * isCheck. There is no logic: setters store what they are given and getters return the stored
 * field as it is, with no copy, check or conversion. Unset reference fields stay null and unset
 * int or boolean fields stay 0 or false, so every reader must allow for both.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class GetOrderMemberEntity {

    /**
     * Stays 0 until setCode runs, so a new instance looks the same as one whose code was set to 0.
     * Code that branches on this value should also make sure the object was filled at all.
     */
    private int code;
    /**
     * Defaults to false. It is read through isHasmore rather than a get-prefixed getter, which is
     * the bean rule for boolean properties, so the property name is hasmore.
     */
    private boolean hasmore;
    /**
     * An int that defaults to 0. Nothing here ties it to hasmore or to the size of datas, so a
     * caller cannot assume these three values agree with each other.
     */
    private int page_total;
    /**
     * Null until setDatas runs. Code that loops over the rows must handle both null and an empty
     * list before it calls size() or iterates.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    /**
     * Returns the stored list itself. Adding, removing or reordering rows through it changes this
     * object's contents directly.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's reference rather than a copy. Later changes to that list show through
     * getDatas, and passing null resets the field to its unset state.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One member row. Every field but isCheck is a String, including ids, counts, balances, points
     * and yes/no style flags. Any arithmetic, numeric comparison or boolean test therefore needs
     * an explicit parse first, and that parse has to cope with null, empty or non-numeric text.
     */
    public static class DatasBean {

        /**
         * The id is kept as text, so two rows match only if String.equals returns true. For
         * example, "12" and "012" are different ids here, although both would parse to the number
         * 12.
         */
        private String member_id;
        private String seller_group_id;
        private String store_id;
        /**
         * A flag stored as text, like is_certify, is_allowtalk, inform_allow and the two *_bind
         * fields. Test it with equals on a literal, with the literal first so a null field gives
         * false instead of a NullPointerException. Using == on strings compares references and can
         * fail even when the text is the same.
         */
        private String is_buy;
        private String member_name;
        private String member_truename;
        private String member_avatar;
        private String member_sex;
        private String member_qq;
        private String member_ww;
        /**
         * A count kept as text. Integer.parseInt throws NumberFormatException for null, "" or
         * anything non-numeric, so callers that need a number must guard the parse.
         */
        private String member_login_num;
        private String member_time;
        private String member_login_time;
        private String member_old_login_time;
        private String member_login_ip;
        private String member_old_login_ip;
        private String member_email;
        private String member_email_bind;
        private String member_mobile;
        private String member_mobile_bind;
        private String member_qqopenid;
        private String member_qqinfo;
        private String member_sinaopenid;
        private String member_sinainfo;
        private String weixin_unionid;
        private String weixin_info;
        private String member_privacy;
        /**
         * Points are text. Sorting rows by this field as strings puts "9" after "10", because
         * comparison goes character by character. Parse to a number first if the order must be
         * numeric.
         */
        private String member_exppoints;
        /**
         * A money amount kept as text, like the other predeposit and rc balance fields. Joining
         * two of them with + concatenates rather than adds, so "10.50" + "2.25" gives "10.502.25".
         * Parsing to double can introduce rounding, whereas new BigDecimal("10.50") keeps the
         * decimal value exactly.
         */
        private String available_predeposit;
        private String freeze_predeposit;
        private String available_rc_balance;
        private String freeze_rc_balance;
        private String inform_allow;
        private String is_allowtalk;
        private String member_state;
        private String member_snsvisitnum;
        /**
         * The area, city and province ids are three separate strings. Nothing here checks that
         * they belong together or that member_areainfo matches them.
         */
        private String member_areaid;
        private String member_cityid;
        private String member_provinceid;
        private String member_areainfo;
        private String member_paypwd;
        private String member_points;
        private String show_money;
        private String admin_id;
        private String admin_name;
        private String recommend_member;
        private String recommend_phone;
        /**
         * Stored as text with no range or format rule. A value such as "15" or "0.15" passes
         * through unchanged, and its scale has to be read at the point of use.
         */
        private String percentage;
        private String to_sellers;
        private String to_store_name;
        private String to_store_id;
        private String business_sphere;
        private String business_licence_number;
        private String company_name;
        private String company_phone;
        private String contacts_name;
        private String company_registered_capital;
        /**
         * The licence start and end are free text. No format is parsed, and nothing checks that
         * the start comes before the end.
         */
        private String business_licence_start;
        private String business_licence_end;
        private String business_licence_address;
        private String business_licence_pic;
        private String idcard_name;
        private String idcard_number;
        private String certify_fail_reason;
        private String idcard_f_pic;
        private String idcard_z_pic;
        private String certify_type;
        private String contacts_phone;
        private String is_certify;
        private String seller_quicklink;
        /**
         * A local selection flag that starts as false for every new row. Because its accessors are
         * isCheck and setCheck, the bean property name is check, not isCheck. Reading or writing
         * it by the property name isCheck will not find these methods.
         */
        private boolean isCheck;//是否选择中
        /**
         * Unlike isCheck, this flag is a String read through getIsAdmin, so it follows the same
         * equals-based test as the other text flags.
         */
        private String isAdmin;
        private String company_address_detail;
        private String buyer_group_id;
        private String member_passwd;
        private String passtime;
        private String member_birthday;

        /**
         * The accessor pairs below are not in field order. Each getter returns exactly one field
         * and each setter overwrites exactly that field. No setter trims, validates or rejects
         * null, so whatever is passed in is what the next get returns.
         */
        public String getBusiness_licence_start() {
            return business_licence_start;
        }

        public void setBusiness_licence_start(String business_licence_start) {
            this.business_licence_start = business_licence_start;
        }

        public String getMember_time() {
            return member_time;
        }

        public void setMember_time(String member_time) {
            this.member_time = member_time;
        }

        public String getMember_login_time() {
            return member_login_time;
        }

        public void setMember_login_time(String member_login_time) {
            this.member_login_time = member_login_time;
        }

        public String getMember_state() {
            return member_state;
        }

        public void setMember_state(String member_state) {
            this.member_state = member_state;
        }

        public String getMember_birthday() {
            return member_birthday;
        }

        public void setMember_birthday(String member_birthday) {
            this.member_birthday = member_birthday;
        }

        public String getCertify_type() {
            return certify_type;
        }

        public void setCertify_type(String certify_type) {
            this.certify_type = certify_type;
        }

        public String getMember_qqopenid() {
            return member_qqopenid;
        }

        public void setMember_qqopenid(String member_qqopenid) {
            this.member_qqopenid = member_qqopenid;
        }

        public String getAvailable_predeposit() {
            return available_predeposit;
        }

        public void setAvailable_predeposit(String available_predeposit) {
            this.available_predeposit = available_predeposit;
        }

        public String getMember_points() {
            return member_points;
        }

        public void setMember_points(String member_points) {
            this.member_points = member_points;
        }

        public String getContacts_phone() {
            return contacts_phone;
        }

        public void setContacts_phone(String contacts_phone) {
            this.contacts_phone = contacts_phone;
        }

        public String getMember_login_ip() {
            return member_login_ip;
        }

        public void setMember_login_ip(String member_login_ip) {
            this.member_login_ip = member_login_ip;
        }

        public String getMember_truename() {
            return member_truename;
        }

        public void setMember_truename(String member_truename) {
            this.member_truename = member_truename;
        }

        public String getCompany_registered_capital() {
            return company_registered_capital;
        }

        public void setCompany_registered_capital(String company_registered_capital) {
            this.company_registered_capital = company_registered_capital;
        }

        public String getIdcard_number() {
            return idcard_number;
        }

        public void setIdcard_number(String idcard_number) {
            this.idcard_number = idcard_number;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public String getMember_areainfo() {
            return member_areainfo;
        }

        public void setMember_areainfo(String member_areainfo) {
            this.member_areainfo = member_areainfo;
        }

        public String getInform_allow() {
            return inform_allow;
        }

        public void setInform_allow(String inform_allow) {
            this.inform_allow = inform_allow;
        }

        public String getMember_areaid() {
            return member_areaid;
        }

        public void setMember_areaid(String member_areaid) {
            this.member_areaid = member_areaid;
        }

        public String getMember_old_login_time() {
            return member_old_login_time;
        }

        public void setMember_old_login_time(String member_old_login_time) {
            this.member_old_login_time = member_old_login_time;
        }

        public String getBusiness_licence_pic() {
            return business_licence_pic;
        }

        public void setBusiness_licence_pic(String business_licence_pic) {
            this.business_licence_pic = business_licence_pic;
        }

        public String getBusiness_licence_number() {
            return business_licence_number;
        }

        public void setBusiness_licence_number(String business_licence_number) {
            this.business_licence_number = business_licence_number;
        }

        public String getCompany_address_detail() {
            return company_address_detail;
        }

        public void setCompany_address_detail(String company_address_detail) {
            this.company_address_detail = company_address_detail;
        }

        public String getMember_email() {
            return member_email;
        }

        public void setMember_email(String member_email) {
            this.member_email = member_email;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public String getBusiness_licence_address() {
            return business_licence_address;
        }

        public void setBusiness_licence_address(String business_licence_address) {
            this.business_licence_address = business_licence_address;
        }

        public String getMember_passwd() {
            return member_passwd;
        }

        public void setMember_passwd(String member_passwd) {
            this.member_passwd = member_passwd;
        }

        public String getBusiness_licence_end() {
            return business_licence_end;
        }

        public void setBusiness_licence_end(String business_licence_end) {
            this.business_licence_end = business_licence_end;
        }

        public String getMember_sinainfo() {
            return member_sinainfo;
        }

        public void setMember_sinainfo(String member_sinainfo) {
            this.member_sinainfo = member_sinainfo;
        }

        public String getIs_certify() {
            return is_certify;
        }

        public void setIs_certify(String is_certify) {
            this.is_certify = is_certify;
        }

        public String getMember_sinaopenid() {
            return member_sinaopenid;
        }

        public void setMember_sinaopenid(String member_sinaopenid) {
            this.member_sinaopenid = member_sinaopenid;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_paypwd() {
            return member_paypwd;
        }

        public void setMember_paypwd(String member_paypwd) {
            this.member_paypwd = member_paypwd;
        }

        public String getFreeze_rc_balance() {
            return freeze_rc_balance;
        }

        public void setFreeze_rc_balance(String freeze_rc_balance) {
            this.freeze_rc_balance = freeze_rc_balance;
        }

        public String getIdcard_z_pic() {
            return idcard_z_pic;
        }

        public void setIdcard_z_pic(String idcard_z_pic) {
            this.idcard_z_pic = idcard_z_pic;
        }

        public String getMember_privacy() {
            return member_privacy;
        }

        public void setMember_privacy(String member_privacy) {
            this.member_privacy = member_privacy;
        }

        public String getPasstime() {
            return passtime;
        }

        public void setPasstime(String passtime) {
            this.passtime = passtime;
        }

        public String getIdcard_name() {
            return idcard_name;
        }

        public void setIdcard_name(String idcard_name) {
            this.idcard_name = idcard_name;
        }

        public String getMember_snsvisitnum() {
            return member_snsvisitnum;
        }

        public void setMember_snsvisitnum(String member_snsvisitnum) {
            this.member_snsvisitnum = member_snsvisitnum;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getIdcard_f_pic() {
            return idcard_f_pic;
        }

        public void setIdcard_f_pic(String idcard_f_pic) {
            this.idcard_f_pic = idcard_f_pic;
        }

        public String getMember_old_login_ip() {
            return member_old_login_ip;
        }

        public void setMember_old_login_ip(String member_old_login_ip) {
            this.member_old_login_ip = member_old_login_ip;
        }

        public String getMember_exppoints() {
            return member_exppoints;
        }

        public void setMember_exppoints(String member_exppoints) {
            this.member_exppoints = member_exppoints;
        }

        public String getMember_ww() {
            return member_ww;
        }

        public void setMember_ww(String member_ww) {
            this.member_ww = member_ww;
        }

        public String getMember_mobile_bind() {
            return member_mobile_bind;
        }

        public void setMember_mobile_bind(String member_mobile_bind) {
            this.member_mobile_bind = member_mobile_bind;
        }

        public String getIs_allowtalk() {
            return is_allowtalk;
        }

        public void setIs_allowtalk(String is_allowtalk) {
            this.is_allowtalk = is_allowtalk;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public void setCompany_phone(String company_phone) {
            this.company_phone = company_phone;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getAvailable_rc_balance() {
            return available_rc_balance;
        }

        public void setAvailable_rc_balance(String available_rc_balance) {
            this.available_rc_balance = available_rc_balance;
        }

        public String getContacts_name() {
            return contacts_name;
        }

        public void setContacts_name(String contacts_name) {
            this.contacts_name = contacts_name;
        }

        public String getWeixin_info() {
            return weixin_info;
        }

        public void setWeixin_info(String weixin_info) {
            this.weixin_info = weixin_info;
        }

        public String getMember_cityid() {
            return member_cityid;
        }

        public void setMember_cityid(String member_cityid) {
            this.member_cityid = member_cityid;
        }

        public String getMember_sex() {
            return member_sex;
        }

        public void setMember_sex(String member_sex) {
            this.member_sex = member_sex;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_qqinfo() {
            return member_qqinfo;
        }

        public void setMember_qqinfo(String member_qqinfo) {
            this.member_qqinfo = member_qqinfo;
        }

        public String getTo_sellers() {
            return to_sellers;
        }

        public void setTo_sellers(String to_sellers) {
            this.to_sellers = to_sellers;
        }

        public String getCertify_fail_reason() {
            return certify_fail_reason;
        }

        public void setCertify_fail_reason(String certify_fail_reason) {
            this.certify_fail_reason = certify_fail_reason;
        }

        public String getSeller_quicklink() {
            return seller_quicklink;
        }

        public void setSeller_quicklink(String seller_quicklink) {
            this.seller_quicklink = seller_quicklink;
        }

        public String getBuyer_group_id() {
            return buyer_group_id;
        }

        public void setBuyer_group_id(String buyer_group_id) {
            this.buyer_group_id = buyer_group_id;
        }

        public String getTo_store_id() {
            return to_store_id;
        }

        public void setTo_store_id(String to_store_id) {
            this.to_store_id = to_store_id;
        }

        public String getRecommend_member() {
            return recommend_member;
        }

        public void setRecommend_member(String recommend_member) {
            this.recommend_member = recommend_member;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public String getMember_qq() {
            return member_qq;
        }

        public void setMember_qq(String member_qq) {
            this.member_qq = member_qq;
        }

        public String getMember_login_num() {
            return member_login_num;
        }

        public void setMember_login_num(String member_login_num) {
            this.member_login_num = member_login_num;
        }

        public String getMember_email_bind() {
            return member_email_bind;
        }

        public void setMember_email_bind(String member_email_bind) {
            this.member_email_bind = member_email_bind;
        }

        public String getFreeze_predeposit() {
            return freeze_predeposit;
        }

        public void setFreeze_predeposit(String freeze_predeposit) {
            this.freeze_predeposit = freeze_predeposit;
        }

        public String getMember_provinceid() {
            return member_provinceid;
        }

        public void setMember_provinceid(String member_provinceid) {
            this.member_provinceid = member_provinceid;
        }

        public String getWeixin_unionid() {
            return weixin_unionid;
        }

        public void setWeixin_unionid(String weixin_unionid) {
            this.weixin_unionid = weixin_unionid;
        }

        public String getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(String isAdmin) {
            this.isAdmin = isAdmin;
        }

        public String getShow_money() {
            return show_money;
        }

        public void setShow_money(String show_money) {
            this.show_money = show_money;
        }

        public String getRecommend_phone() {
            return recommend_phone;
        }

        public void setRecommend_phone(String recommend_phone) {
            this.recommend_phone = recommend_phone;
        }

        public String getSeller_group_id() {
            return seller_group_id;
        }

        public void setSeller_group_id(String seller_group_id) {
            this.seller_group_id = seller_group_id;
        }

        public String getTo_store_name() {
            return to_store_name;
        }

        public void setTo_store_name(String to_store_name) {
            this.to_store_name = to_store_name;
        }

        public String getBusiness_sphere() {
            return business_sphere;
        }

        public void setBusiness_sphere(String business_sphere) {
            this.business_sphere = business_sphere;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        /**
         * Returns the selection flag directly. This is the only accessor in the row that yields a
         * primitive, so it can never return null.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The parameter is named check but the assignment writes the isCheck field. Toggling a row
         * means calling setCheck(!isCheck()).
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
