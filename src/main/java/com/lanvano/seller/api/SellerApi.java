/*
 * Declares the Retrofit service for the seller-side calls to one server, where every endpoint is
 * index.php with an act query parameter that picks a handler and usually an op parameter that
 * picks an action. Retrofit builds the implementation from these annotations. Each method turns
 * its arguments into a GET query, a form-encoded POST body, a multipart upload or a raw body, and
 * returns an RxJava Observable of the declared response bean. Most POST methods take a
 * caller-built map, so the server's field names live with the callers. The methods share no state,
 * and any order between related calls is left to the callers.
 */
package com.lanvano.seller.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.android.common.base.BaseRespose;
import com.lanvano.seller.bean.AboutUsEntity;
import com.lanvano.seller.bean.AcGroupListEntity;
import com.lanvano.seller.bean.AcLogListEntity;
import com.lanvano.seller.bean.AccountInfo;
import com.lanvano.seller.bean.AccountListEntity;
import com.lanvano.seller.bean.AddGoodsInfo;
import com.lanvano.seller.bean.ApplyAttrs;
import com.lanvano.seller.bean.AttrTemplate;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BillEditEntity;
import com.lanvano.seller.bean.BillOrderListEntity;
import com.lanvano.seller.bean.BindMobileStep2Entity;
import com.lanvano.seller.bean.BuyerList;
import com.lanvano.seller.bean.CarIndexEntity;
import com.lanvano.seller.bean.CityList;
import com.lanvano.seller.bean.CmplDtEntity;
import com.lanvano.seller.bean.CmplTalkEntity;
import com.lanvano.seller.bean.ComplainListEntity;
import com.lanvano.seller.bean.ConfirmText;
import com.lanvano.seller.bean.ConfirmTextDetails;
import com.lanvano.seller.bean.ConsultListEntity;
import com.lanvano.seller.bean.Contract;
import com.lanvano.seller.bean.ContractAddress;
import com.lanvano.seller.bean.ContractAll;
import com.lanvano.seller.bean.ContractDetails;
import com.lanvano.seller.bean.ContractGoods;
import com.lanvano.seller.bean.ContractRechEntity;
import com.lanvano.seller.bean.ContractTemplate;
import com.lanvano.seller.bean.CustomerBarTitle;
import com.lanvano.seller.bean.DaddressListEntity;
import com.lanvano.seller.bean.DeliverExtraTempEntity;
import com.lanvano.seller.bean.DeliveryEntity;
import com.lanvano.seller.bean.DeliverySetEntity;
import com.lanvano.seller.bean.DepartInfo;
import com.lanvano.seller.bean.DepartRecord;
import com.lanvano.seller.bean.DepartSign;
import com.lanvano.seller.bean.Discount;
import com.lanvano.seller.bean.DiscountManage;
import com.lanvano.seller.bean.DiscountManageGoods;
import com.lanvano.seller.bean.DiscountState;
import com.lanvano.seller.bean.DriverEntity;
import com.lanvano.seller.bean.EvaluateEntity;
import com.lanvano.seller.bean.ExpressListEntity;
import com.lanvano.seller.bean.FarePurchase;
import com.lanvano.seller.bean.FarePurchaseGoods;
import com.lanvano.seller.bean.FarePurchaseInfo;
import com.lanvano.seller.bean.FarePurchaseState;
import com.lanvano.seller.bean.FindPwdEntity;
import com.lanvano.seller.bean.FullFreeGoods;
import com.lanvano.seller.bean.GetAreaEntity;
import com.lanvano.seller.bean.GetConsultTypeEntity;
import com.lanvano.seller.bean.GetEmailInfoEntity;
import com.lanvano.seller.bean.GetMemberInfoEntity;
import com.lanvano.seller.bean.GetMobileInfoEntity;
import com.lanvano.seller.bean.GetOrderMemberEntity;
import com.lanvano.seller.bean.GetPayPwdInfoEntity;
import com.lanvano.seller.bean.GoodsAttrs;
import com.lanvano.seller.bean.GoodsLogistics;
import com.lanvano.seller.bean.GroupBuyHome;
import com.lanvano.seller.bean.GroupBuyItem;
import com.lanvano.seller.bean.Groupon;
import com.lanvano.seller.bean.GrouponState;
import com.lanvano.seller.bean.HelpContentEntity;
import com.lanvano.seller.bean.HelpListEntity;
import com.lanvano.seller.bean.HotSearchEntity;
import com.lanvano.seller.bean.InqDetailEntity;
import com.lanvano.seller.bean.InquiryClass;
import com.lanvano.seller.bean.KpListEntity;
import com.lanvano.seller.bean.LimitMoneyEntity;
import com.lanvano.seller.bean.Login;
import com.lanvano.seller.bean.MakeCodeKeyEntity;
import com.lanvano.seller.bean.MansongDetailEntity;
import com.lanvano.seller.bean.MansongListEntity;
import com.lanvano.seller.bean.MansongListInfoEntity;
import com.lanvano.seller.bean.MsgListEntity;
import com.lanvano.seller.bean.MsgSetEditEntity;
import com.lanvano.seller.bean.MsgSetEntity;
import com.lanvano.seller.bean.Navigation;
import com.lanvano.seller.bean.NewDepart;
import com.lanvano.seller.bean.Order;
import com.lanvano.seller.bean.OrderDetails;
import com.lanvano.seller.bean.PackageDetails;
import com.lanvano.seller.bean.PackageInfo;
import com.lanvano.seller.bean.PackageList;
import com.lanvano.seller.bean.PackageNewGoods;
import com.lanvano.seller.bean.PhoneExclusive;
import com.lanvano.seller.bean.PhoneSoleGoods;
import com.lanvano.seller.bean.ReceiverSum;
import com.lanvano.seller.bean.RechTypeEntity;
import com.lanvano.seller.bean.RechargeListInfoEntity;
import com.lanvano.seller.bean.RedpackDetailEntity;
import com.lanvano.seller.bean.RedpackListEntity;
import com.lanvano.seller.bean.RedpackLogEntity;
import com.lanvano.seller.bean.RedpackNewEntity;
import com.lanvano.seller.bean.RefundBefDtEntity;
import com.lanvano.seller.bean.RefundBeforeEntity;
import com.lanvano.seller.bean.ReturnBefDtEntity;
import com.lanvano.seller.bean.ReturnBeforeEntity;
import com.lanvano.seller.bean.ReturnReceiveEntity;
import com.lanvano.seller.bean.SalesManIndexEntity;
import com.lanvano.seller.bean.SeachAreaEntity;
import com.lanvano.seller.bean.SearchList;
import com.lanvano.seller.bean.SeccodeEntity;
import com.lanvano.seller.bean.SelectGoods;
import com.lanvano.seller.bean.SelectTemplateDetails;
import com.lanvano.seller.bean.SellGoods;
import com.lanvano.seller.bean.SellSort;
import com.lanvano.seller.bean.ShenheStep1Entity;
import com.lanvano.seller.bean.ShowModifyEntity;
import com.lanvano.seller.bean.SmsEntity;
import com.lanvano.seller.bean.SoleInfo;
import com.lanvano.seller.bean.StoreGoodsEntity;
import com.lanvano.seller.bean.StoreInfoEntity;
import com.lanvano.seller.bean.SupplierEntity;
import com.lanvano.seller.bean.SupplyCenterEntity;
import com.lanvano.seller.bean.SysListEntity;
import com.lanvano.seller.bean.Templet;
import com.lanvano.seller.bean.Trade;
import com.lanvano.seller.bean.Update;
import com.lanvano.seller.bean.UploadFile;
import com.lanvano.seller.bean.UploadPicEntity;
import com.lanvano.seller.bean.Voucher;
import com.lanvano.seller.bean.VoucherCreate;
import com.lanvano.seller.bean.VoucherDetails;
import com.lanvano.seller.bean.VoucherInfo;
import com.lanvano.seller.bean.VoucherTemplate;
import com.lanvano.seller.bean.Warehouse;

import java.util.List;
import java.util.Map;

import rx.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Has no implementation of its own: Retrofit's create call proxies it and checks each method's
 * annotations when that method is first used, unless eager validation is on. An annotation
 * mismatch therefore fails at that point, not at compile time.
 */
public interface SellerApi {
    //获取验证码
    @GET("index.php?act=connect&op=get_sms_captcha")
    Observable<SmsEntity> getSmsCaptcha(@Query("phone") String phone, @Query("type") String type);
    //登录
    @FormUrlEncoded
    @POST("index.php?act=seller_login")
    Observable<Login> login(@Field("user_name") String user_name, @Field("password") String password, @Field("client") String client);
    //发送邮件
    @FormUrlEncoded
    @POST("index.php?act=email_find_pw&op=email_find_password")
    Observable<BaseSuccess> emailFindPassword(@Field("email") String email, @Field("username") String userName, @Field("captcha") String captcha, @Field("codekey") String codekey);

    /**
     * Sends each map entry as a form field. Retrofit throws IllegalArgumentException for a null
     * map or a null key or value before any request goes out, while an empty map yields an empty
     * form body.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=save_deliver_extra_temp")
    Observable<BaseSuccess> saveDeliverExtraTemp(@FieldMap Map<String,String> map);

    /**
     * Same handler as the save call, but the rename op; nothing here fixes which fields the map
     * must carry.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=save_deliver_extra_temp_rename")
    Observable<BaseSuccess> renameDeliverExtraTemp(@FieldMap Map<String,String> map);

    /**
     * Like the other two template writes, this returns only the generic BaseSuccess bean; the
     * templates themselves are read through getDeliverExtraTemp.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=del_deliver_extra_temp")
    Observable<BaseSuccess> deleteDeliverExtraTemp(@FieldMap Map<String,String> map);


    //获取订单值
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=show_modify")
    Observable<ShowModifyEntity> showModify(@FieldMap Map<String,String> map);

    /**
     * listContracts targets contracts_list and yields Contract, whereas this op returns the
     * ContractAll bean; both take the same kind of free-form field map.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=contracts_list_all")
    Observable<ContractAll> listAllContracts(@FieldMap Map<String, String> params);

    /**
     * Reaches the member_feedback handler with the same map-based form POST the seller handlers
     * use, and decodes only into BaseSuccess.
     */
    @FormUrlEncoded
    @POST("index.php?act=member_feedback&op=feedback_add")
    Observable<BaseSuccess> addFeedback(@FieldMap Map<String, String> params);
    /**
     * Fetches help content with a POST even though it only reads; listHelp gets the list with a
     * plain GET and no parameters.
     */
    @FormUrlEncoded
    @POST("index.php?act=mb_help&op=mb_help_content")
    Observable<HelpContentEntity> getHelpContent(@FieldMap Map<String, String> params);

    /**
     * 根据用户获取绑定手机
     */
    @FormUrlEncoded
    @POST("index.php?act=member_account&op=get_mobile_info")
    Observable<GetMobileInfoEntity> getMobileInfo(@FieldMap Map<String, String> params);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("index.php?act=seccode&op=makecodekey")
    Observable<MakeCodeKeyEntity> makeCodeKey(@FieldMap Map<String, String> params);
    /**
     * 绑定手机第一步
     */
    @FormUrlEncoded
    @POST("index.php?act=member_account&op=bind_mobile_step1")
    Observable<BindMobileStep2Entity> bindMobileStep1(@FieldMap Map<String, String> params);
    /**
     * 绑定手机第二步
     */
    @FormUrlEncoded
    @POST("index.php?act=member_account&op=bind_mobile_step2")
    Observable<BaseSuccess> bindMobileStep2(@FieldMap Map<String, String> params);
    /**
     * 修改手机第二步
     */
    @FormUrlEncoded
    @POST("index.php?act=member_account&op=modify_mobile_step2")
    Observable<BindMobileStep2Entity> modifyMobileStep2(@FieldMap Map<String, String> params);
    /**
     * 修改手机第三步
     */
    @FormUrlEncoded
    @POST("index.php?act=member_account&op=modify_mobile_step3")
    Observable<BaseSuccess> modifyMobileStep3(@FieldMap Map<String, String> params);
    /**
     * 修改帐号密码第三步
     */
    @FormUrlEncoded
    @POST("index.php?act=member_account&op=modify_password_step3")
    Observable<BaseSuccess> modifyPasswordStep3(@FieldMap Map<String, String> params);
    /**
     * 修改帐号密码第五步
     */
    @FormUrlEncoded
    @POST("index.php?act=member_account&op=modify_password_step5")
    Observable<BaseSuccess> modifyPasswordStep5(@FieldMap Map<String, String> params);

    /**
     * Reads pay-password data ahead of the modify_paypwd steps below. Those steps are separate
     * requests and nothing here links them, so callers keep their order.
     */
    @FormUrlEncoded
    @POST("index.php?act=member_account&op=get_paypwd_info")
    Observable<GetPayPwdInfoEntity> getPayPwdInfo(@FieldMap Map<String, String> params);
    /**
     * 修改支付密码或者用户名支付密码步骤2
     */
    @FormUrlEncoded
    @POST("index.php?act=member_account&op=modify_paypwd_step3")
    Observable<BaseSuccess> modifyPayPwdStep3(@FieldMap Map<String, String> params);
    /**
     * 修改支付密码或者用户名支付密码步骤3
     */
    @FormUrlEncoded
    @POST("index.php?act=member_account&op=modify_paypwd_step5")
    Observable<BaseSuccess> modifyPayPwdStep5(@FieldMap Map<String, String> params);
    /**
     *
     * 根据用户获取绑定邮箱和会员信息
     */
    @FormUrlEncoded
    @POST("index.php?act=member_email&op=get_email_info")
    Observable<GetEmailInfoEntity> getEmailInfo(@FieldMap Map<String, String> params);
    /**
     * 绑定邮箱第一步
     */
    @FormUrlEncoded
    @POST("index.php?act=member_email&op=bind_email_step1")
    Observable<BaseSuccess> bindEmailStep1(@FieldMap Map<String, String> params);
    /**
     * 修改邮箱第二步
     */
    @FormUrlEncoded
    @POST("index.php?act=member_email&op=modify_email_step2")
    Observable<BindMobileStep2Entity> modifyEmailStep2(@FieldMap Map<String, String> params);
    /**
     * 修改邮箱第三步
     */
    @FormUrlEncoded
    @POST("index.php?act=member_email&op=modify_email_step3")
    Observable<BaseSuccess> modifyEmailStep3(@FieldMap Map<String, String> params);
    /**
     * 查看文本列表
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=contracts_text_list")
    Observable<ConfirmText> listContractTexts(@FieldMap Map<String, String> params);


    /**
     * Lists delivery addresses inside the contracts handler; listDaddresses calls an op of the
     * same name under seller_order and decodes into a different bean.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=daddress_list")
    Observable<ContractAddress> listContractAddresses(@FieldMap Map<String, String> params);

    /**
     * The op value setCanOver goes into the URL exactly as written, mixed case included.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=setCanOver")
    Observable<BaseSuccess> setContractCanOver(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=change_credit")
    Observable<BaseSuccess> changeContractCredit(@FieldMap Map<String, String> params);




    //商家签收app版本检测
    @GET("index.php?act=mobile_app&op=store_apk")
    Observable<Update> getStoreApk();

    @POST("index.php?act=seller_voucher&op=templateadd_save")
    Observable<BaseSuccess> addVoucherTemplate(@Body RequestBody requestBody);

    @Multipart
    @POST("index.php?act=store_complain&op=upload_pic")
    Observable<UploadPicEntity> uploadComplainPic(@Part MultipartBody.Part part);

    //订单详情
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=show_order")
    Observable<OrderDetails> showOrder(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST
    Observable<BaseSuccess> postToUrl(@Url String url, @FieldMap Map<String, String> params);


    /**
     * Reads member information through the seller_navigation handler, not member_account, and
     * decodes it into GetMemberInfoEntity.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_navigation&op=get_member_info")
    Observable<GetMemberInfoEntity> getMemberInfo(@FieldMap Map<String,String> params);

    /**
     * Saves an attribute-change application. applyChangeOrderAttr fetches the ApplyAttrs bean for
     * this flow, and saveChangeOrderAttr writes to the separately spelled op chage_attr_save.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=apply_change_attr_save")
    Observable<BaseSuccess> saveChangeAttrApply(@FieldMap Map<String,String> params);

    /**
     * Posted as a form, whereas getStoreApk reads version data with a parameterless GET; this call
     * decodes only into BaseSuccess.
     */
    @FormUrlEncoded
    @POST("index.php?act=index&op=app_update")
    Observable<BaseSuccess> appUpdate(@FieldMap Map<String,String> map);

    /**
     * Contract templates are listed with a form POST but deleted through deleteTemplet's GET. The
     * same kind of map therefore travels in the body here and in the query string there.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts_templet&op=list")
    Observable<Templet> listTemplets(@FieldMap Map<String,String> map);

    /**
     * Each map entry becomes a URL query parameter appended after act and op. Retrofit throws
     * rather than send when the map is null or holds a null value.
     */
    @GET("index.php?act=seller_contracts_templet&op=del_templet")
    Observable<BaseSuccess> deleteTemplet(@QueryMap Map<String,String> map);

    /**
     * Lists trades inside the contracts handler and decodes them into the Trade bean.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=trade_list")
    Observable<Trade> listTrades(@FieldMap Map<String,String> map);

    /**
     * The offline goods list decodes into Warehouse, while the list from listGoods decodes into
     * SellGoods; both take all their fields from the map.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_goods&op=goods_list_offline")
    Observable<Warehouse> listOfflineGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_goods&op=goods_list")
    Observable<SellGoods> listGoods(@FieldMap Map<String,String> map);

    /**
     * showGoods and hideGoods call goods_show and goods_unshow and decode only into BaseSuccess,
     * so no goods bean comes back from either.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_goods&op=goods_show")
    Observable<BaseSuccess> showGoods(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_goods&op=goods_unshow")
    Observable<BaseSuccess> hideGoods(@FieldMap Map<String,String> map);

    /**
     * Whatever value the map carries for the recommend flag is posted unchanged; no check is made
     * here.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_goods&op=edit_is_commend")
    Observable<BaseSuccess> editCommend(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_goods&op=goods_drop")
    Observable<BaseSuccess> dropGoods(@FieldMap Map<String,String> map);

    /**
     * Posts the map as it is. Map<String,String> carries only text, so any price formatting must
     * already be in its string values.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_goods&op=update_price")
    Observable<BaseSuccess> updatePrice(@FieldMap Map<String,String> map);

    /**
     * Refund list, view and edit form a trio under seller_refund. viewRefund decodes into the
     * detail bean, and editRefund decodes only into BaseSuccess.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_refund&op=refund_list")
    Observable<RefundBeforeEntity> listRefunds(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_refund&op=view")
    Observable<RefundBefDtEntity> viewRefund(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_refund&op=edit")
    Observable<BaseSuccess> editRefund(@FieldMap Map<String,String> map);

    /**
     * The return flow mirrors the refund trio and adds receiveReturn and saveReturnReceive for the
     * receipt step.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_return&op=return_list")
    Observable<ReturnBeforeEntity> listReturns(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_return&op=view")
    Observable<ReturnBefDtEntity> viewReturn(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_return&op=edit")
    Observable<BaseSuccess> editReturn(@FieldMap Map<String,String> map);

    /**
     * Loads the receive data as ReturnReceiveEntity; saveReturnReceive then posts to receive_save.
     * These are two independent requests.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_return&op=receive")
    Observable<ReturnReceiveEntity> receiveReturn(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_return&op=receive_save")
    Observable<BaseSuccess> saveReturnReceive(@FieldMap Map<String,String> map);

    /**
     * Gets express tracking from seller_center; getOrderExpress asks seller_order's get_express
     * for the same GoodsLogistics bean, so the caller picks the handler.
     */
    @GET("index.php?act=seller_center&op=get_express")
    Observable<GoodsLogistics> getCenterExpress(@QueryMap Map<String,String> map);


    /**
     * Shipment list, count, status change and the two step pairs share the seller_shipment
     * handler; countShipments decodes into DepartInfo rather than the list bean.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_shipment&op=shipment_list")
    Observable<DepartRecord> listShipments(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_shipment&op=shipment_count")
    Observable<DepartInfo> countShipments(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_shipment&op=change_status")
    Observable<BaseSuccess> changeShipmentStatus(@FieldMap Map<String,String> map);

    /**
     * Loads the step-two data as DepartSign, and saveShipmentStep2 posts it back. Step one has its
     * own pair further down, and no order between the pairs is enforced here.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_shipment&op=step2")
    Observable<DepartSign> shipmentStep2(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_shipment&op=step2_save")
    Observable<BaseSuccess> saveShipmentStep2(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=contracts_cancel")
    Observable<BaseSuccess> cancelContracts(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=edit_contracts")
    Observable<BaseSuccess> editContracts(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=add_contracts")
    Observable<BaseSuccess> addContracts(@FieldMap Map<String,String> map);

    /**
     * The history member list and the full member list are both GETs that decode into BuyerList;
     * getKpMember also yields BuyerList, but through a POST.
     */
    @GET("index.php?act=seller_contracts&op=get_history_member")
    Observable<BuyerList> getHistoryMembers(@QueryMap Map<String,String> map);


    @GET("index.php?act=seller_contracts&op=get_member_list")
    Observable<BuyerList> getMemberList(@QueryMap Map<String,String> map);

    /**
     * Listing templates and fetching one template's content are separate GETs, and each sends its
     * map as query parameters.
     */
    @GET("index.php?act=seller_contracts&op=getContractTempletlist")
    Observable<ContractTemplate> getContractTempletList(@QueryMap Map<String,String> map);

    @GET("index.php?act=seller_contracts&op=getTempletContent")
    Observable<SelectTemplateDetails> getTempletContent(@QueryMap Map<String,String> map);

    /**
     * Store goods for contracts come from seller_contracts, not seller_goods, and decode into
     * SelectGoods.
     */
    @GET("index.php?act=seller_contracts&op=getStoreGoods")
    Observable<SelectGoods> getStoreGoods(@QueryMap Map<String,String> map);

    /**
     * Recharge writes come in plain and ly_ prefixed pairs for add, del and sub. Each member of a
     * pair posts to its own op and decodes into BaseSuccess, while editRecharge has no ly_
     * counterpart.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=recharge_list")
    Observable<ContractRechEntity> listContractRecharges(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=recharge_list_info")
    Observable<RechargeListInfoEntity> getRechargeListInfo(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=recharge_type_list")
    Observable<RechTypeEntity> listRechargeTypes(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=recharge_add")
    Observable<BaseSuccess> addRecharge(@FieldMap Map<String,String> map);

    /**
     * Has the same signature as addRecharge, so the choice of method is the only thing that routes
     * a request to recharge_add or ly_recharge_add.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=ly_recharge_add")
    Observable<BaseSuccess> addLyRecharge(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=recharge_del")
    Observable<BaseSuccess> deleteRecharge(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=ly_recharge_del")
    Observable<BaseSuccess> deleteLyRecharge(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=recharge_sub")
    Observable<BaseSuccess> submitRecharge(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=ly_recharge_sub")
    Observable<BaseSuccess> submitLyRecharge(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=recharge_edit")
    Observable<BaseSuccess> editRecharge(@FieldMap Map<String,String> map);

    /**
     * Decodes into the same bean as getCenterExpress but is routed to seller_order.
     */
    @GET("index.php?act=seller_order&op=get_express")
    Observable<GoodsLogistics> getOrderExpress(@QueryMap Map<String,String> map);

    /**
     * Saves a contract define template, and the rename variant posts to a separate op.
     * getContractDefineTemp and deleteContractDefineTemp take single named fields instead of a
     * map.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=save_contracts_define_temp")
    Observable<BaseSuccess> saveContractDefineTemp(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=save_contracts_define_temp_rename")
    Observable<BaseSuccess> saveContractDefineTempRename(@FieldMap Map<String,String> map);

    /**
     * Posts to change_price. The map alone decides the order and the price, and nothing is checked
     * here.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=change_price")
    Observable<BaseSuccess> changeOrderPrice(@FieldMap Map<String,String> map);

    /**
     * Three methods post to this change_state op: this one with a free map, changeOrderStateReason
     * with four named fields and changeOrderStateSimple with two. Changing the path in one does
     * not move the others.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=change_state")
    Observable<BaseSuccess> changeOrderState(@FieldMap Map<String,String> map);

    /**
     * Despite the change prefix, this returns the GoodsAttrs bean rather than BaseSuccess.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=change_attr")
    Observable<GoodsAttrs> changeOrderAttr(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=apply_change_attr")
    Observable<ApplyAttrs> applyChangeOrderAttr(@FieldMap Map<String,String> map);

    /**
     * The op is sent exactly as spelled, chage_attr_save, because Retrofit copies the path text
     * unaltered.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=chage_attr_save")
    Observable<BaseSuccess> saveChangeOrderAttr(@FieldMap Map<String,String> map);


    /**
     * Reaches the same makecodekey op as makeCodeKey, but as a parameterless GET, and decodes into
     * SeccodeEntity instead of MakeCodeKeyEntity.
     */
    @GET("index.php?act=seccode&op=makecodekey")
    Observable<SeccodeEntity> getSeccode();

    /**
     * Raw-body counterpart of addVoucherTemplate, used for edits; editVoucherTemplateForm instead
     * posts a form to templateedit and returns VoucherTemplate.
     */
    @POST("index.php?act=seller_voucher&op=templateedit_save")
    Observable<BaseSuccess> editVoucherTemplate(@Body RequestBody requestBody);

    /**
     * Has the same multipart shape as uploadComplainPic but is sent to the contracts handler.
     */
    @Multipart
    @POST("index.php?act=seller_contracts&op=upload_pic")
    Observable<UploadPicEntity> uploadContractPic(@Part MultipartBody.Part part);

    /**
     * Sends a single named field. If ctId is null, Retrofit omits ct_id and the form body is left
     * with no fields.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=del_contracts_text")
    Observable<BaseSuccess> deleteContractText(@Field("ct_id") String ctId);

    /**
     * The only method here whose response is the generic BaseRespose wrapper, in this case around
     * a list of CustomerBarTitle. menu_type and key ride in the query string, and either one is
     * dropped from the URL when null.
     */
    @GET("index.php?act=seller_navigation&op=get_allmenu")
    Observable<BaseRespose<List<CustomerBarTitle>>> listCustomerBarTitles(@Query("menu_type") String menuType, @Query("key") String key);

    /**
     * Sends three query parameters. Retrofit URL-encodes each value, so a captcha containing
     * spaces or symbols arrives unchanged.
     */
    @GET("index.php?act=connect&op=check_sms_captcha")
    Observable<BaseSuccess> checkSmsCaptcha(@Query("phone") String phone, @Query("type") String type,
                                            @Query("captcha") String captcha);

    /**
     * Password recovery by phone sends the new password as a form field in the request body rather
     * than in the URL, and decodes into FindPwdEntity.
     */
    @FormUrlEncoded
    @POST("index.php?act=connect&op=find_password")
    Observable<FindPwdEntity> findPassword(@Field("client") String client, @Field("phone") String phone,
                                           @Field("password") String password, @Field("captcha") String captcha);

    /**
     * Consult list, reply and drop all go to store_consult; getConsultType fetches the consult
     * types separately.
     */
    @FormUrlEncoded
    @POST("index.php?act=store_consult&op=consult_list")
    Observable<ConsultListEntity> listConsults(@FieldMap Map<String,String> map);

    /**
     * Looks up kp members as a BuyerList. The other seller_kp calls below decode into a range of
     * different beans.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=getMember")
    Observable<BuyerList> getKpMember(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=kp")
    Observable<BaseSuccess> submitKp(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=del")
    Observable<BaseSuccess> deleteKp(@FieldMap Map<String, String> map);

    /**
     * Voucher template list, delete, info and details, plus the voucher list, all post free maps
     * to seller_voucher. Among the voucher calls, only the two template saves use raw bodies.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_voucher&op=templatelist")
    Observable<Voucher> listVoucherTemplates(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_voucher&op=templatedel")
    Observable<BaseSuccess> deleteVoucherTemplate(@FieldMap Map<String,String> map);

    /**
     * templatelist_info decodes into VoucherInfo, separate from Voucher, the list bean.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_voucher&op=templatelist_info")
    Observable<VoucherInfo> listVoucherTemplateInfo(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_voucher&op=templateinfo")
    Observable<VoucherDetails> getVoucherTemplateDetails(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_voucher&op=voucherlist")
    Observable<VoucherCreate> listVouchers(@FieldMap Map<String,String> map);

    /**
     * The form-encoded templateadd call returns VoucherTemplate, unlike the raw-body
     * templateadd_save call.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_voucher&op=templateadd")
    Observable<VoucherTemplate> addVoucherTemplateForm(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_voucher&op=templateedit")
    Observable<VoucherTemplate> editVoucherTemplateForm(@FieldMap Map<String,String> map);

    /**
     * Bundling list, drop, edit, add and goods add share seller_promotion_bundling; editBundling
     * returns PackageDetails rather than BaseSuccess.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_bundling&op=bundling_list")
    Observable<PackageList> listBundlings(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_bundling&op=drop_bundling")
    Observable<BaseSuccess> dropBundling(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_bundling&op=bundling_edit")
    Observable<PackageDetails> editBundling(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_bundling&op=bundling_add")
    Observable<BaseSuccess> addBundling(@FieldMap Map<String,String> map);

    /**
     * Sends the same request as addBundling, with the same op, form map and result type. Two names
     * reach one endpoint, so changing either annotation makes them diverge.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_bundling&op=bundling_add")
    Observable<BaseSuccess> addBundlingAgain(@FieldMap Map<String,String> map);

    /**
     * Returns PackageNewGoods for the add-goods op, whereas getAddGoodsInfo posts only key to
     * add_goods_info.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_bundling&op=bundling_add_goods")
    Observable<PackageNewGoods> addBundlingGoods(@FieldMap Map<String,String> map);

    /**
     * Drivers, suppliers, salesmen and cars each have a list op and save or delete ops on their
     * own handler. All of them are form posts, and all but the lists decode into BaseSuccess.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_driver&op=index")
    Observable<DriverEntity> listDrivers(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_driver&op=edit_save")
    Observable<BaseSuccess> editDriver(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_driver&op=add_save")
    Observable<BaseSuccess> addDriver(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_driver&op=del")
    Observable<BaseSuccess> deleteDriver(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_supplier&op=sup_list")
    Observable<SupplierEntity> listSuppliers(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_supplier&op=sup_save")
    Observable<BaseSuccess> saveSupplier(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_supplier&op=sup_del")
    Observable<BaseSuccess> deleteSupplier(@FieldMap Map<String,String> map);

    /**
     * Salesman list, edit and add are grouped here; deleteSalesman sits further down but posts to
     * the same handler.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_salesman&op=index")
    Observable<SalesManIndexEntity> listSalesmen(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_salesman&op=edit_save")
    Observable<BaseSuccess> editSalesman(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_salesman&op=add_save")
    Observable<BaseSuccess> addSalesman(@FieldMap Map<String,String> map);


    /**
     * Loads the step-one shipment data as NewDepart, and saveShipmentStep1 posts it to step1_save.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_shipment&op=step1")
    Observable<NewDepart> getShipmentStep1(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_shipment&op=step1_save")
    Observable<BaseSuccess> saveShipmentStep1(@FieldMap Map<String,String> map);

    /**
     * Redpack list, status, detail, log, save, update, order members and new all go to
     * seller_redpack.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_redpack&op=redpack_list")
    Observable<RedpackListEntity> listRedpacks(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_redpack&op=change_status")
    Observable<BaseSuccess> changeRedpackStatus(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_redpack&op=redpack_detail")
    Observable<RedpackDetailEntity> getRedpackDetail(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_redpack&op=redpack_log")
    Observable<RedpackLogEntity> getRedpackLog(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_redpack&op=redpack_save")
    Observable<BaseSuccess> saveRedpack(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_redpack&op=redpack_update")
    Observable<BaseSuccess> updateRedpack(@FieldMap Map<String,String> map);

    /**
     * The order member list for redpacks decodes into GetOrderMemberEntity.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_redpack&op=get_ordermember_list")
    Observable<GetOrderMemberEntity> getRedpackOrderMembers(@FieldMap Map<String,String> map);

    /**
     * Although it is a POST, this op returns RedpackNewEntity, not BaseSuccess.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_redpack&op=redpack_new")
    Observable<RedpackNewEntity> getNewRedpack(@FieldMap Map<String,String> map);

    /**
     * Lists groupbuys. getGroupbuyStateInfo posts only key to groupbuy_list_info and returns
     * GrouponState.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_groupbuy&op=groupbuy_list")
    Observable<Groupon> listGroupbuys(@FieldMap Map<String,String> map);

    /**
     * Sole promotion covers list, select goods, info, save chosen goods and delete chosen goods;
     * only save and delete decode into BaseSuccess.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_sole&op=sole_goods_list")
    Observable<PhoneExclusive> listPhoneExclusive(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_sole&op=del_choosed_goods")
    Observable<BaseSuccess> deleteChosenSoleGoods(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_sole&op=sole_select_goods")
    Observable<PhoneSoleGoods> listSoleSelectGoods(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_sole&op=sole_info")
    Observable<SoleInfo> getSoleInfo(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_sole&op=choosed_goods_save")
    Observable<BaseSuccess> saveChosenSoleGoods(@FieldMap Map<String,String> map);


    /**
     * Kp list and bill flow: add and changeKpLimitMoney both return LimitMoneyEntity, edit returns
     * BillEditEntity, and save and edit_save post the results back.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=kp_list")
    Observable<KpListEntity> listKps(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=add")
    Observable<LimitMoneyEntity> addKpBill(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=edit")
    Observable<BillEditEntity> editKp(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=save")
    Observable<BaseSuccess> saveKp(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=edit_save")
    Observable<BaseSuccess> editKpSave(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=get_order_list")
    Observable<BillOrderListEntity> listKpOrders(@FieldMap Map<String,String> map);

    /**
     * Step one reads a ShenheStep1Entity and step two posts; they are independent calls with no
     * order enforced here.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=shenhe_step1")
    Observable<ShenheStep1Entity> kpShenheStep1(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=shenhe_step2")
    Observable<BaseSuccess> kpShenheStep2(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=change_kp_limit_money")
    Observable<LimitMoneyEntity> changeKpLimitMoney(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_kp&op=limit_money_save")
    Observable<BaseSuccess> saveKpLimitMoney(@FieldMap Map<String,String> map);

    /**
     * A parameterless GET, so the whole request URL is the relative path.
     */
    @GET("index.php?act=about_us&op=about_us")
    Observable<AboutUsEntity> getAboutUs();

    /**
     * A multipart upload to the op spelled uplodefile, returning UploadFile rather than
     * UploadPicEntity.
     */
    @Multipart
    @POST("index.php?act=seller_contracts&op=uplodefile")
    Observable<UploadFile> uploadContractFile(@Part MultipartBody.Part part);

    /**
     * Sends only key as a form field; if key is null, Retrofit leaves that field out.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=get_contracts_define_temp")
    Observable<AttrTemplate> getContractDefineTemp(@Field("key") String key);

    /**
     * Reads the navigation list by type and key. saveNavigation posts four named fields, none of
     * which is key.
     */
    @GET("index.php?act=seller_navigation&op=navigation_list")
    Observable<Navigation> getNavigation(@Query("type") String type, @Query("key") String key);

    /**
     * Makes a state change with a GET, putting state_type, ct_id and key into the query in
     * parameter order. For stateType "a", ctId "7" and key "k", the path becomes
     * index.php?act=seller_contracts&op=change_state&state_type=a&ct_id=7&key=k.
     */
    @GET("index.php?act=seller_contracts&op=change_state")
    Observable<BaseSuccess> changeContractState(@Query("state_type") String stateType, @Query("ct_id") String ctId,
                                                @Query("key") String key);

    /**
     * The four named fields make up the whole form body, and any argument that is null is left
     * out.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_navigation&op=navigation_save")
    Observable<BaseSuccess> saveNavigation(@Field("top5") String top5, @Field("quicklink") String quicklink,
                                           @Field("type") String type, @Field("type_name") String typeName);

    @FormUrlEncoded
    @POST("index.php?act=store_consult&op=get_consult_type")
    Observable<GetConsultTypeEntity> getConsultType(@FieldMap Map<String, String> map);

    /**
     * Both fare purchase sku lists, cou_sku and cou_level_sku, decode into the same
     * FarePurchaseGoods bean.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_cou&op=cou_sku")
    Observable<FarePurchaseGoods> listFarePurchaseSkus(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_cou&op=cou_level_sku")
    Observable<FarePurchaseGoods> listFarePurchaseLevelSkus(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_cou&op=cou_add_save")
    Observable<BaseSuccess> addFarePurchaseSave(@FieldMap Map<String,String> map);

    /**
     * The edit call loads FarePurchaseInfo; saveFarePurchaseEdit posts the edited data to
     * cou_edit_save.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_cou&op=cou_edit")
    Observable<FarePurchaseInfo> editFarePurchase(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_cou&op=cou_edit_save")
    Observable<BaseSuccess> saveFarePurchaseEdit(@FieldMap Map<String,String> map);

    /**
     * Store info and recommended goods both come from the store handler.
     */
    @FormUrlEncoded
    @POST("index.php?act=store&op=store_info")
    Observable<StoreInfoEntity> getStoreInfo(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=store&op=rec_goods_list")
    Observable<StoreGoodsEntity> listRecGoods(@FieldMap Map<String, String> map);

    /**
     * Account list, logs, groups, group delete, add, save, edit save and delete are spread across
     * seller_account, seller_log and seller_account_group.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_account&op=account_list")
    Observable<AccountListEntity> listAccounts(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_log&op=log_list")
    Observable<AcLogListEntity> listAccountLogs(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_account_group&op=group_list")
    Observable<AcGroupListEntity> listAccountGroups(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_account_group&op=group_del")
    Observable<BaseSuccess> deleteAccountGroup(@FieldMap Map<String, String> map);

    /**
     * Named add, but returns AccountInfo; saveAccount posts to account_save and returns
     * BaseSuccess.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_account&op=account_add")
    Observable<AccountInfo> addAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_account&op=account_save")
    Observable<BaseSuccess> saveAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_account&op=account_edit_save")
    Observable<BaseSuccess> saveAccountEdit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_account&op=account_del")
    Observable<BaseSuccess> deleteAccount(@FieldMap Map<String, String> map);

    /**
     * Inquiry reads go out as GETs with the map in the query string, except listInquiryClasses and
     * getGroupBuyHome, which post.
     */
    @GET("index.php?act=inquiry&op=hot_search")
    Observable<HotSearchEntity> getHotSearch(@QueryMap Map<String, String> map);

    @GET("index.php?act=inquiry&op=get_area")
    Observable<GetAreaEntity> getArea(@QueryMap Map<String, String> map);


    /**
     * The op is spelled seach_area and is sent as written.
     */
    @GET("index.php?act=inquiry&op=seach_area")
    Observable<SeachAreaEntity> searchArea(@QueryMap Map<String, String> map);

    @GET("index.php?act=inquiry&op=get_inq_list")
    Observable<GroupBuyItem> listInqList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=inquiry&op=get_inquiry_class")
    Observable<InquiryClass> listInquiryClasses(@FieldMap Map<String,String> map);

    /**
     * Supply center and inquiry detail use seller_inquiry, a separate handler from inquiry above.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_inquiry&op=supply_center")
    Observable<SupplyCenterEntity> getSupplyCenter(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_inquiry&op=inq_detail")
    Observable<InqDetailEntity> getInqDetail(@FieldMap Map<String, String> map);

    /**
     * The salesman delete sits apart from the other salesman methods but uses the same handler.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_salesman&op=del")
    Observable<BaseSuccess> deleteSalesman(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_car&op=index")
    Observable<CarIndexEntity> listCars(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_car&op=edit_save")
    Observable<BaseSuccess> editCar(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_car&op=add_save")
    Observable<BaseSuccess> addCar(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_car&op=del")
    Observable<BaseSuccess> deleteCar(@FieldMap Map<String,String> map);

    /**
     * Xianshi list, delete, save, edit save, manage, goods add and goods select; manageXianshi
     * returns DiscountManage and selectXianshiGoods returns DiscountManageGoods.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_xianshi&op=xianshi_list")
    Observable<Discount> listXianshi(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_xianshi&op=xianshi_del")
    Observable<BaseSuccess> deleteXianshi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_xianshi&op=xianshi_save")
    Observable<BaseSuccess> saveXianshi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_xianshi&op=xianshi_edit_save")
    Observable<BaseSuccess> editXianshiSave(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_xianshi&op=xianshi_manage")
    Observable<DiscountManage> manageXianshi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_xianshi&op=xianshi_goods_add")
    Observable<BaseSuccess> addXianshiGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_xianshi&op=goods_select")
    Observable<DiscountManageGoods> selectXianshiGoods(@FieldMap Map<String, String> map);

    /**
     * Mansong list, detail, delete, save and goods select; getMansongListInfo posts only key to
     * mansong_list_info.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_mansong&op=mansong_list")
    Observable<MansongListEntity> listMansong(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_mansong&op=mansong_detail")
    Observable<MansongDetailEntity> getMansongDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_mansong&op=mansong_del")
    Observable<BaseSuccess> deleteMansong(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_mansong&op=mansong_save")
    Observable<BaseSuccess> saveMansong(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_mansong&op=select_goods")
    Observable<FullFreeGoods> selectMansongGoods(@FieldMap Map<String, String> map);

    /**
     * Message list, mark as read, delete, settings read, edit and save, and the system list all
     * sit under seller_msg.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_msg&op=msg_list")
    Observable<MsgListEntity> listMsgs(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_msg&op=mark_as_read")
    Observable<BaseSuccess> markMsgAsRead(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_msg&op=del_msg")
    Observable<BaseSuccess> deleteMsg(@FieldMap Map<String,String> map);

    /**
     * Settings are read with msg_setting and edited with edit_msg_setting, which returns
     * MsgSetEditEntity; save_msg_setting posts the changes.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_msg&op=msg_setting")
    Observable<MsgSetEntity> getMsgSetting(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_msg&op=edit_msg_setting")
    Observable<MsgSetEditEntity> editMsgSetting(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_msg&op=save_msg_setting")
    Observable<BaseSuccess> saveMsgSetting(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_msg&op=sys_list")
    Observable<SysListEntity> listSysMsgs(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_cou&op=cou_list")
    Observable<FarePurchase> listFarePurchases(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_cou&op=cou_del")
    Observable<BaseSuccess> deleteFarePurchase(@FieldMap Map<String, String> map);

    /**
     * Takes no parameters; the help list is a bare GET.
     */
    @GET("index.php?act=mb_help&op=mb_help_list")
    Observable<HelpListEntity> listHelp();

    /**
     * temp_id is the only field, so a null tempId leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=del_contracts_define_temp")
    Observable<BaseSuccess> deleteContractDefineTemp(@Field("temp_id") String tempId);

    /**
     * delay_date is passed as a String, so its format is whatever the caller supplies.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=delay_receive")
    Observable<BaseSuccess> delayReceive(@Field("order_id") String orderId,
                                          @Field("delay_date") String delayDate);

    /**
     * Sends four named fields to the shared change_state op; a null reason_type or reason is left
     * out of the body.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=change_state")
    Observable<BaseSuccess> changeOrderStateReason(@Field("state_type") String stateType, @Field("order_id") String orderId,
                                                     @Field("reason_type") String reasonType, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("index.php?act=store_consult&op=reply_save")
    Observable<BaseSuccess> replySaveConsult(@FieldMap Map<String, String> map);

    /**
     * Only key goes into the query, and the result decodes into SearchList.
     */
    @GET("index.php?act=seller_goods&op=search_list")
    Observable<SearchList> getSearchList(@Query("key") String key);

    /**
     * Sends two fields to change_state. For stateType "x" and orderId "12", the body is
     * state_type=x&order_id=12.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=change_state")
    Observable<BaseSuccess> changeOrderStateSimple(@Field("state_type") String stateType,
                                                   @Field("order_id") String orderId);

    /**
     * Paging values are sent as the strings curpage and page, and a null page is dropped from the
     * query.
     */
    @GET("index.php?act=seller_contracts&op=contracts_goods")
    Observable<ContractGoods> listContractGoods(@Query("contracts_id") String contractsId, @Query("key") String key,
                                                @Query("curpage") String curpage, @Query("page") String page);

    @FormUrlEncoded
    @POST("index.php?act=store_consult&op=drop_consult")
    Observable<BaseSuccess> dropConsult(@FieldMap Map<String, String> map);

    /**
     * Posts only key.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_groupbuy&op=groupbuy_list_info")
    Observable<GrouponState> getGroupbuyStateInfo(@Field("key") String key);

    @GET("index.php?act=seller_contracts&op=get_contracts_text")
    Observable<ConfirmTextDetails> getContractText(@Query("ct_id") String ctId, @Query("key") String key);

    /**
     * Complaint list, appeal, talk read, talk publish and handle apply post to store_complain; the
     * complaint detail is a GET with a map.
     */
    @FormUrlEncoded
    @POST("index.php?act=store_complain&op=complain_list")
    Observable<ComplainListEntity> listComplains(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_bundling&op=bundling_list_info")
    Observable<PackageInfo> getPackageInfo(@Field("key") String key);

    /**
     * Fetches contract detail with contracts_id and key in the query.
     */
    @GET("index.php?act=seller_contracts&op=contracts_detail")
    Observable<ContractDetails> getContractDetails(@Query("contracts_id") String contractsId, @Query("key") String key);

    @GET("index.php?act=store_complain&op=complain_show")
    Observable<CmplDtEntity> getComplainDetail(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_bundling&op=add_goods_info")
    Observable<AddGoodsInfo> getAddGoodsInfo(@Field("key") String key);

    /**
     * Stopping, starting and deleting contracts are all GETs that put key first and contracts_id
     * second in the query.
     */
    @GET("index.php?act=seller_contracts&op=contracts_stop")
    Observable<BaseSuccess> stopContracts(@Query("key") String key, @Query("contracts_id") String contractsId);

    @FormUrlEncoded
    @POST("index.php?act=store_complain&op=appeal_save")
    Observable<BaseSuccess> saveAppeal(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_xianshi&op=xianshi_list_info")
    Observable<DiscountState> getDiscountState(@Field("key") String key);

    @GET("index.php?act=seller_contracts&op=contracts_start")
    Observable<BaseSuccess> startContracts(@Query("key") String key, @Query("contracts_id") String contractsId);

    @FormUrlEncoded
    @POST("index.php?act=store_complain&op=get_complain_talk")
    Observable<CmplTalkEntity> getComplainTalk(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_mansong&op=mansong_list_info")
    Observable<MansongListInfoEntity> getMansongListInfo(@Field("key") String key);

    /**
     * The op del_Contracts keeps its capital letter in the URL.
     */
    @GET("index.php?act=seller_contracts&op=del_Contracts")
    Observable<BaseSuccess> deleteContracts(@Query("key") String key, @Query("contracts_id") String contractsId);

    @FormUrlEncoded
    @POST("index.php?act=store_complain&op=publish_complain_talk")
    Observable<BaseSuccess> publishComplainTalk(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_promotion_cou&op=cou_list_info")
    Observable<FarePurchaseState> getFarePurchaseState(@Field("key") String key);

    /**
     * area_list takes area_id and goods_id and belongs to the area handler, not a seller handler.
     */
    @GET("index.php?act=area&op=area_list")
    Observable<CityList> getCityList(@Query("area_id") String areaId, @Query("goods_id") String goodsId);

    @FormUrlEncoded
    @POST("index.php?act=store_complain&op=apply_handle")
    Observable<BaseSuccess> applyComplainHandle(@FieldMap Map<String, String> map);

    /**
     * Posts only key to front_push and decodes into GroupBuyHome.
     */
    @FormUrlEncoded
    @POST("index.php?act=inquiry&op=front_push")
    Observable<GroupBuyHome> getGroupBuyHome(@Field("key") String key);

    /**
     * Fetches contract order info by contracts_id and decodes it into ReceiverSum.
     */
    @GET("index.php?act=seller_contracts&op=getContractOrderInfo")
    Observable<ReceiverSum> getContractOrderInfo(@Query("contracts_id") String contractsId, @Query("key") String key);

    /**
     * Evaluate list plus two explain saves; explain_again_save is a separate op from explain_save.
     */
    @FormUrlEncoded
    @POST("index.php?act=store_evaluate&op=list")
    Observable<EvaluateEntity> listEvaluates(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=store_evaluate&op=explain_save")
    Observable<BaseSuccess>  saveEvaluateExplain(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=store_evaluate&op=explain_again_save")
    Observable<BaseSuccess>  saveEvaluateExplainAgain(@FieldMap Map<String, String> map);

    /**
     * Posts the map to order_list and returns the Order bean.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=order_list")
    Observable<Order>  listOrders(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_contracts&op=contracts_list")
    Observable<Contract>  listContracts(@FieldMap Map<String, String> map);

    /**
     * seller_order's index op decodes into DeliveryEntity.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=index")
    Observable<DeliveryEntity>  listDeliveries(@FieldMap Map<String, String> map);

    /**
     * Deliver set, the buyer and send address saves, the daddress list, the express list and
     * deliver send cover shipping; each is a separate request.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=deliver_set")
    Observable<DeliverySetEntity>  getDeliverSet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=buyer_address_save")
    Observable<BaseSuccess>  saveBuyerAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=daddress_list")
    Observable<DaddressListEntity>  listDaddresses(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=send_address_save")
    Observable<BaseSuccess>  saveSendAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=express_list")
    Observable<ExpressListEntity>  listExpress(@FieldMap Map<String, String> map);

    /**
     * The sku list sits under seller_goods and returns SellSort.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_goods&op=get_sku_list")
    Observable<SellSort>  listSkus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=order_deliver_send")
    Observable<BaseSuccess>  deliverOrderSend(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=send_money_save")
    Observable<BaseSuccess>  saveSendMoney(@FieldMap Map<String, String> map);

    /**
     * Reads the delivery extra templates that saveDeliverExtraTemp, renameDeliverExtraTemp and
     * deleteDeliverExtraTemp change.
     */
    @FormUrlEncoded
    @POST("index.php?act=seller_order&op=get_deliver_extra_temp")
    Observable<DeliverExtraTempEntity>  getDeliverExtraTemp(@FieldMap Map<String, String> map);

}
