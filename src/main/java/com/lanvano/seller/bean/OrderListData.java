/*
 * Holds one order's data as private fields with a public setter and getter each: identifiers,
 * buyer and store details, times, amounts, state codes, display flags and three lists of line
 * items. No method computes anything. Each setter stores its argument as given and each getter
 * returns the stored value, so parsing, defaults and consistency between fields belong to the code
 * that fills and reads the object. Fields never set keep Java's defaults: null for strings and
 * lists, 0 for ints, false for booleans.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * 订单信息封装数据类
 */
public class OrderListData {
    /**
     * Identifiers are kept as strings, so an id such as 1024 goes in and comes out as text.
     * Nothing here checks its format, and an id that was never set reads null.
     */
    private String order_id;

    private String order_sn;

    private String pay_sn;

    /**
     * pay_sn1 is a separate field from pay_sn, and setting one never changes the other.
     */
    private String pay_sn1;

    private String store_id;

    private String store_name;

    private String buyer_id;

    private String buyer_name;

    private String child_id;

    private String child_name;

    private String buyer_email;

    private String buyer_phone;

    /**
     * This and the other time fields are plain strings with no parsing or format check. Their
     * format is whatever the producer supplied, and any ordering or arithmetic on them needs them
     * parsed first.
     */
    private String add_time;

    private String payment_code;

    private String payment_time;

    private String finnshed_time;

    /**
     * Every money value in this class is held as a String, for example "12.50". The bean does no
     * parsing, rounding or summing, so order_amount is not derived here from goods_amount and
     * shipping_fee. Any total must be computed by the caller after converting the text.
     */
    private String goods_amount;

    private String order_amount;

    /**
     * Held independently of order_amount: setting either leaves the other unchanged, so code that
     * needs both must set both.
     */
    private String new_order_amount;

    private String rcb_amount;

    private String pd_amount;

    private String shipping_fee;

    private String evaluation_state;

    private String evaluation_again_state;

    /**
     * State codes are strings with no enumeration or range check. The bean does not keep them
     * consistent with the if_* flags or state_desc, so lock_state and if_lock, for example, can
     * disagree unless the producer sets them together.
     */
    private String order_state;

    private String refund_state;

    private String lock_state;

    private String delete_state;

    private String refund_amount;

    private String delay_time;

    private String order_from;

    private String shipping_code;

    private String order_type;

    private String api_pay_time;

    private String chain_id;

    private String chain_code;

    private String rpt_amount;//充值卡

    private String trade_no;//交易号（在线充值流水号）

    private String contracts_id;

    private String contracts_amount;

    private String modify_amount_diff;//商品修改金额差额

    /**
     * An unset value reads null, not one of the listed codes, so a null check is needed before
     * comparing it against them.
     */
    private String issettle;//结算标记0付款,1未付款,待处理,2已付款,待处理,3待付款,已处理

    private String is_reconciliation;//对账状态 0未对账 1已对账

    /**
     * Like the other amounts, this is text. Nothing here compares it with order_amount, so
     * kp_is_unite is not derived from it and must be set on its own.
     */
    private String kp_money;//开票金额

    private String kp_is_unite;//开票状态 0 未开票 1已开票 2部分开票

    private String ip;

    private String accept_id;

    /**
     * Because this is an int, an unset is_signed reads 0, which under the codes above means not
     * finished. The same default of 0 applies to show_money_c, seller_confirm and is_LYZGS_signed.
     */
    private int is_signed;// 是否电子签完成，0是未完成，1是完成

    private String shipping_time;//发货时间

    private String shipping_express_name;//快递名称

    private String state_desc;//状态

    /**
     * Unlike most flags below, this one is read through isIf_buyer_repay rather than a
     * get-prefixed method. The same holds for if_order_arrive_num and if_order_arrive_money, so
     * callers must use each accessor name exactly as declared.
     */
    private boolean if_buyer_repay;//显示买家申请退货按钮

    private int show_money_c;//订单显示褐色，1显示，0不显示

    private String payment_name;

    /**
     * One of three independent item lists, with zengpin_list and goods_list, each of a different
     * element type. The class never creates them, so each is null until its setter runs, and
     * callers must handle null as well as an empty list.
     */
    private List<OrderExtendOrderGoods> extend_order_goods;

    /**
     * These flags default to false, so an order whose flags were never set has every one off.
     * if_order_confirm and if_confirm_order are separate fields, as are if_modify_price and
     * if_change_price, and setting one of a pair leaves the other untouched.
     */
    private boolean if_store_cancel;
    private boolean if_modify_price;
    private boolean if_change_price;
    private boolean if_store_send;
    private boolean if_lock;
    private boolean if_deliver;
    private boolean if_chain_receive;
    private boolean if_order_confirm;
    private boolean if_confirm_order;
    private boolean if_confirm_sample;
    private boolean if_order_arrive;
    private boolean if_show_log;
    private boolean if_modify_attr;

    private int show_modify_amount;//商品修改的标签

    private List<OrderZengpinList> zengpin_list;

    private List<OrderGoodsList> goods_list;

    /**
     * The capitalised field is reached through setIsJiance and getIsJiance. Here it is an int,
     * while OrderZengpinList keeps a field of the same name as a boolean, so values moved between
     * the two need an explicit conversion.
     */
    private int IsJiance; //是不是检测

    /**
     * Stored separately and never computed from goods_list. With three entries in goods_list,
     * goods_count still reads 0 unless setGoods_count is called.
     */
    private int goods_count;

    private boolean if_order_arrive_num;//确认到货商品数量开关
    private boolean if_order_arrive_money;//确认到货实际金额开关

    private int seller_confirm;//商家是否已经确认过收货,0:未确认,1:已经确认过收货

    private int is_LYZGS_signed;//签署状态

    public boolean isIf_buyer_repay() {
        return if_buyer_repay;
    }

    public void setIf_buyer_repay(boolean if_buyer_repay) {
        this.if_buyer_repay = if_buyer_repay;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public int getIs_LYZGS_signed() {
        return is_LYZGS_signed;
    }

    public void setIs_LYZGS_signed(int is_LYZGS_signed) {
        this.is_LYZGS_signed = is_LYZGS_signed;
    }

    public int getSeller_confirm() {
        return seller_confirm;
    }

    public void setSeller_confirm(int seller_confirm) {
        this.seller_confirm = seller_confirm;
    }

    public boolean isIf_order_arrive_num() {
        return if_order_arrive_num;
    }

    public void setIf_order_arrive_num(boolean if_order_arrive_num) {
        this.if_order_arrive_num = if_order_arrive_num;
    }

    public boolean isIf_order_arrive_money() {
        return if_order_arrive_money;
    }

    public void setIf_order_arrive_money(boolean if_order_arrive_money) {
        this.if_order_arrive_money = if_order_arrive_money;
    }

    public int getShow_money_c() {
        return show_money_c;
    }

    public void setShow_money_c(int show_money_c) {
        this.show_money_c = show_money_c;
    }

    public void setOrder_id(String order_id){
        this.order_id = order_id;
    }
    public String getOrder_id(){
        return order_id;
    }
    public void setOrder_sn(String order_sn){
        this.order_sn = order_sn;
    }
    public String getOrder_sn(){
        return order_sn;
    }
    public void setPay_sn(String pay_sn){
        this.pay_sn = pay_sn;
    }
    public String getPay_sn(){
        return pay_sn;
    }
    public void setPay_sn1(String pay_sn1){
        this.pay_sn1 = pay_sn1;
    }
    public String getPay_sn1(){
        return pay_sn1;
    }
    public void setStore_id(String store_id){
        this.store_id = store_id;
    }
    public String getStore_id(){
        return store_id;
    }
    public void setStore_name(String store_name){
        this.store_name = store_name;
    }
    public String getStore_name(){
        return store_name;
    }
    public void setBuyer_id(String buyer_id){
        this.buyer_id = buyer_id;
    }
    public String getBuyer_id(){
        return buyer_id;
    }
    public void setBuyer_name(String buyer_name){
        this.buyer_name = buyer_name;
    }
    public String getBuyer_name(){
        return buyer_name;
    }
    public void setChild_id(String child_id){
        this.child_id = child_id;
    }
    public String getChild_id(){
        return child_id;
    }
    public void setChild_name(String child_name){
        this.child_name = child_name;
    }
    public String getChild_name(){
        return child_name;
    }
    public void setBuyer_email(String buyer_email){
        this.buyer_email = buyer_email;
    }
    public String getBuyer_email(){
        return buyer_email;
    }
    public void setBuyer_phone(String buyer_phone){
        this.buyer_phone = buyer_phone;
    }
    public String getBuyer_phone(){
        return buyer_phone;
    }
    public void setAdd_time(String add_time){
        this.add_time = add_time;
    }
    public String getAdd_time(){
        return add_time;
    }
    public void setPayment_code(String payment_code){
        this.payment_code = payment_code;
    }
    public String getPayment_code(){
        return payment_code;
    }
    public void setPayment_time(String payment_time){
        this.payment_time = payment_time;
    }
    public String getPayment_time(){
        return payment_time;
    }
    public void setFinnshed_time(String finnshed_time){
        this.finnshed_time = finnshed_time;
    }
    public String getFinnshed_time(){
        return finnshed_time;
    }

    public String getNew_order_amount() {
        return new_order_amount;
    }

    public void setNew_order_amount(String new_order_amount) {
        this.new_order_amount = new_order_amount;
    }

    public void setGoods_amount(String goods_amount){
        this.goods_amount = goods_amount;
    }
    public String getGoods_amount(){
        return goods_amount;
    }
    public void setOrder_amount(String order_amount){
        this.order_amount = order_amount;
    }
    public String getOrder_amount(){
        return order_amount;
    }
    public void setRcb_amount(String rcb_amount){
        this.rcb_amount = rcb_amount;
    }
    public String getRcb_amount(){
        return rcb_amount;
    }
    public void setPd_amount(String pd_amount){
        this.pd_amount = pd_amount;
    }
    public String getPd_amount(){
        return pd_amount;
    }
    public void setShipping_fee(String shipping_fee){
        this.shipping_fee = shipping_fee;
    }
    public String getShipping_fee(){
        return shipping_fee;
    }
    public void setEvaluation_state(String evaluation_state){
        this.evaluation_state = evaluation_state;
    }
    public String getEvaluation_state(){
        return evaluation_state;
    }
    public void setEvaluation_again_state(String evaluation_again_state){
        this.evaluation_again_state = evaluation_again_state;
    }
    public String getEvaluation_again_state(){
        return evaluation_again_state;
    }
    public void setOrder_state(String order_state){
        this.order_state = order_state;
    }
    public String getOrder_state(){
        return order_state;
    }
    public void setRefund_state(String refund_state){
        this.refund_state = refund_state;
    }
    public String getRefund_state(){
        return refund_state;
    }
    public void setLock_state(String lock_state){
        this.lock_state = lock_state;
    }
    public String getLock_state(){
        return lock_state;
    }
    public void setDelete_state(String delete_state){
        this.delete_state = delete_state;
    }
    public String getDelete_state(){
        return delete_state;
    }
    public void setRefund_amount(String refund_amount){
        this.refund_amount = refund_amount;
    }
    public String getRefund_amount(){
        return refund_amount;
    }
    public void setDelay_time(String delay_time){
        this.delay_time = delay_time;
    }
    public String getDelay_time(){
        return delay_time;
    }
    public void setOrder_from(String order_from){
        this.order_from = order_from;
    }
    public String getOrder_from(){
        return order_from;
    }
    public void setShipping_code(String shipping_code){
        this.shipping_code = shipping_code;
    }
    public String getShipping_code(){
        return shipping_code;
    }
    public void setOrder_type(String order_type){
        this.order_type = order_type;
    }
    public String getOrder_type(){
        return order_type;
    }
    public void setApi_pay_time(String api_pay_time){
        this.api_pay_time = api_pay_time;
    }
    public String getApi_pay_time(){
        return api_pay_time;
    }
    public void setChain_id(String chain_id){
        this.chain_id = chain_id;
    }
    public String getChain_id(){
        return chain_id;
    }
    public void setChain_code(String chain_code){
        this.chain_code = chain_code;
    }
    public String getChain_code(){
        return chain_code;
    }
    public void setRpt_amount(String rpt_amount){
        this.rpt_amount = rpt_amount;
    }
    public String getRpt_amount(){
        return rpt_amount;
    }
    public void setTrade_no(String trade_no){
        this.trade_no = trade_no;
    }
    public String getTrade_no(){
        return trade_no;
    }
    public void setContracts_id(String contracts_id){
        this.contracts_id = contracts_id;
    }
    public String getContracts_id(){
        return contracts_id;
    }
    public void setContracts_amount(String contracts_amount){
        this.contracts_amount = contracts_amount;
    }
    public String getContracts_amount(){
        return contracts_amount;
    }
    public void setModify_amount_diff(String modify_amount_diff){
        this.modify_amount_diff = modify_amount_diff;
    }

    public String getShipping_express_name() {
        return shipping_express_name;
    }

    public void setShipping_express_name(String shipping_express_name) {
        this.shipping_express_name = shipping_express_name;
    }

    public String getModify_amount_diff(){
        return modify_amount_diff;
    }
    public void setIssettle(String issettle){
        this.issettle = issettle;
    }
    public String getIssettle(){
        return issettle;
    }
    public void setIs_reconciliation(String is_reconciliation){
        this.is_reconciliation = is_reconciliation;
    }
    public String getIs_reconciliation(){
        return is_reconciliation;
    }
    public void setKp_money(String kp_money){
        this.kp_money = kp_money;
    }
    public String getKp_money(){
        return kp_money;
    }
    public void setKp_is_unite(String kp_is_unite){
        this.kp_is_unite = kp_is_unite;
    }
    public String getKp_is_unite(){
        return kp_is_unite;
    }
    public void setIp(String ip){
        this.ip = ip;
    }
    public String getIp(){
        return ip;
    }
    public void setAccept_id(String accept_id){
        this.accept_id = accept_id;
    }
    public String getAccept_id(){
        return accept_id;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public void setState_desc(String state_desc){
        this.state_desc = state_desc;
    }
    public String getState_desc(){
        return state_desc;
    }
    public void setPayment_name(String payment_name){
        this.payment_name = payment_name;
    }
    public String getPayment_name(){
        return payment_name;
    }
    /**
     * Stores the caller's list reference, not a copy, and getExtend_order_goods returns that same
     * list. Adding or removing items through either reference changes what this order holds. The
     * zengpin_list and goods_list accessors behave the same way.
     */
    public void setExtend_order_goods(List<OrderExtendOrderGoods> extend_order_goods){
        this.extend_order_goods = extend_order_goods;
    }
    public List<OrderExtendOrderGoods> getExtend_order_goods(){
        return extend_order_goods;
    }
    public void setIf_store_cancel(boolean if_store_cancel){
        this.if_store_cancel = if_store_cancel;
    }
    /**
     * The flag readers from here on are get-prefixed, such as getIf_store_cancel, unlike
     * isIf_buyer_repay above. Any code that resolves accessors by name must use the prefix each
     * flag actually has.
     */
    public boolean getIf_store_cancel(){
        return if_store_cancel;
    }
    public void setIf_modify_price(boolean if_modify_price){
        this.if_modify_price = if_modify_price;
    }
    public boolean getIf_modify_price(){
        return if_modify_price;
    }
    public void setIf_change_price(boolean if_change_price){
        this.if_change_price = if_change_price;
    }
    public boolean getIf_change_price(){
        return if_change_price;
    }
    public void setIf_store_send(boolean if_store_send){
        this.if_store_send = if_store_send;
    }
    public boolean getIf_store_send(){
        return if_store_send;
    }
    public void setIf_lock(boolean if_lock){
        this.if_lock = if_lock;
    }
    public boolean getIf_lock(){
        return if_lock;
    }
    public void setIf_deliver(boolean if_deliver){
        this.if_deliver = if_deliver;
    }
    public boolean getIf_deliver(){
        return if_deliver;
    }
    public void setIf_chain_receive(boolean if_chain_receive){
        this.if_chain_receive = if_chain_receive;
    }
    public boolean getIf_chain_receive(){
        return if_chain_receive;
    }
    public void setIf_order_confirm(boolean if_order_confirm){
        this.if_order_confirm = if_order_confirm;
    }
    public boolean getIf_order_confirm(){
        return if_order_confirm;
    }
    public void setIf_confirm_order(boolean if_confirm_order){
        this.if_confirm_order = if_confirm_order;
    }
    public boolean getIf_confirm_order(){
        return if_confirm_order;
    }
    public void setIf_confirm_sample(boolean if_confirm_sample){
        this.if_confirm_sample = if_confirm_sample;
    }
    public boolean getIf_confirm_sample(){
        return if_confirm_sample;
    }
    public void setIf_order_arrive(boolean if_order_arrive){
        this.if_order_arrive = if_order_arrive;
    }
    public boolean getIf_order_arrive(){
        return if_order_arrive;
    }
    public void setIf_show_log(boolean if_show_log){
        this.if_show_log = if_show_log;
    }
    public boolean getIf_show_log(){
        return if_show_log;
    }
    public void setIf_modify_attr(boolean if_modify_attr){
        this.if_modify_attr = if_modify_attr;
    }
    public boolean getIf_modify_attr(){
        return if_modify_attr;
    }
    public void setShow_modify_amount(int show_modify_amount){
        this.show_modify_amount = show_modify_amount;
    }
    public int getShow_modify_amount(){
        return show_modify_amount;
    }

    public void setZengpin_list(List<OrderZengpinList> zengpin_list){
        this.zengpin_list = zengpin_list;
    }
    public List<OrderZengpinList> getZengpin_list(){
        return zengpin_list;
    }
    public void setGoods_list(List<OrderGoodsList> goods_list){
        this.goods_list = goods_list;
    }
    public List<OrderGoodsList> getGoods_list(){
        return goods_list;
    }
    /**
     * Assigns without this. because the parameter isJiance differs from the field IsJiance only in
     * case. Renaming the parameter to the field's exact spelling would make this line assign the
     * parameter to itself and leave the field unchanged.
     */
    public void setIsJiance(int isJiance) {
        IsJiance = isJiance;
    }
    public int getIsJiance() {
        return IsJiance;
    }
    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }
    public int getGoods_count() {
        return goods_count;
    }

    /**
     * Declared here beside their accessors rather than with the other contracts_ fields. Position
     * has no effect, and like the other strings they read null until set.
     */
    private String contracts_name;
    private String contracts_sn;
    public String getContracts_name() {
        return contracts_name;
    }
    public void setContracts_name(String contracts_name) {
        this.contracts_name = contracts_name;
    }
    public String getContracts_sn() {
        return contracts_sn;
    }

    public void setContracts_sn(String contracts_sn) {
        this.contracts_sn = contracts_sn;
    }


}
