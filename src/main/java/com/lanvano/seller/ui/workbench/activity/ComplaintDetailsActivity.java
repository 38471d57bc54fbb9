/*
 * Shows one complaint record and lets the user either file an appeal, with up to three pictures,
 * or escalate an appeal already filed. initView reads the complaint id from the launching intent
 * and asks the presenter for the detail. The presenter answers through showComplainDetail, which
 * fills the order, receiver, complaint and picture views, then calls showAppealState according to
 * complain_state to choose which panels and which button label appear. A new appeal picture goes
 * through ImagePicker, onActivityResult, uploadPic and the presenter's uploadAppealFile.
 * pendingPicKey records which of the three slots the later showUploadPic call fills. When the
 * submit button is tapped, its text decides whether onClick calls saveAppeal or handleAppeal.
 */
package com.lanvano.seller.ui.workbench.activity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.utils.FilePaths;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CmplDtEntity;
import com.lanvano.seller.bean.UploadPicEntity;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.workbench.adapter.RefundGoodsAdapter;
import com.lanvano.seller.ui.workbench.contract.ComplainDetailContract;
import com.lanvano.seller.ui.workbench.presenter.ComplainDetailPresenter;
import com.lanvano.seller.ui.workbench.model.ComplaintDetailsModel;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.ImagePicker;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.ComplaintSearchPopup;
import com.lanvano.seller.widget.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投诉详情
 */

public class ComplaintDetailsActivity extends BaseActivity<ComplainDetailPresenter, ComplaintDetailsModel> implements ComplainDetailContract.View2 {
    @Bind(R.id.my_list_view)
    MyListView mMyListView;//商品的listview
    @Bind(R.id.tv_shipping_fee)
    TextView mTvShippingFee;//运费
    @Bind(R.id.tv_order_amount)
    TextView mTvOrderAmount;//订单金额
    @Bind(R.id.tv_actual_amount)
    TextView mTvActualAmount;//实付金额
    @Bind(R.id.ll_order_refund_amount)
    LinearLayout mLlOrderRefundAmount;//订单退款金额的layout
    @Bind(R.id.tv_order_refund_amount)
    TextView mTvOrderRefundAmount;//订单退款金额
    @Bind(R.id.ll_modify_amount)
    LinearLayout mLlModifyAmount;//手工增减的layout
    @Bind(R.id.tv_modify_amount)
    TextView mTvModifyAmount;//手工增减金额
    @Bind(R.id.tv_order_sn)
    TextView mTvOrderSn;//订单单号
    @Bind(R.id.ll_order_dt)
    LinearLayout mLlOrderDt;//跳转到订单详情
    @Bind(R.id.tv_reciver_name)
    TextView mTvReciverName;//收货人名字
    @Bind(R.id.ll_consign)
    LinearLayout mLlConsign;//跳转到发货详情
    @Bind(R.id.tv_accuser_name)
    TextView mTvAccuserName;//发起投诉人名字
    @Bind(R.id.tv_complain_subject_content)
    TextView mTvComplainSubjectContent;//投诉主题
    @Bind(R.id.tv_complain_datetime)
    TextView mTvComplainDatetime;//投诉时间
    //投诉内容和图片
    @Bind(R.id.tv_complain_content)
    TextView mTvComplainContent;//投诉内容
    @Bind(R.id.iv_complain_pic1)
    ImageView mIvComplainPic1;//投诉图片1
    @Bind(R.id.iv_complain_pic2)
    ImageView mIvComplainPic2;//投诉图片2
    @Bind(R.id.iv_complain_pic3)
    ImageView mIvComplainPic3;//投诉图片3
    //申诉时间和内容和图片
    @Bind(R.id.tv_appeal_datetime)
    TextView mTvAppealDatetime;//申诉时间
    @Bind(R.id.tv_appeal_message)
    TextView mTvAppealMessage;//申诉内容
    @Bind(R.id.iv_appeal_pic1)
    ImageView mIvAppealPic1;//申诉图片1
    @Bind(R.id.iv_appeal_pic2)
    ImageView mIvAppealPic2;//申诉图片2
    @Bind(R.id.iv_appeal_pic3)
    ImageView mIvAppealPic3;//申诉图片3
    /**
     * This panel holds the earlier appeal's time, text and pictures. showAppealState shows it only
     * on the appealed path.
     */
    @Bind(R.id.ll_appeal_msg)
    LinearLayout mLlAppealMsg;
    //输入申诉内容图片
    @Bind(R.id.edt_input_appeal_message)
    ClearEditText mEdtInputAppealMessage;
    /**
     * These are the three input slots for new appeal pictures. A slot counts as filled while its
     * matching delete icon is visible, and onClick reads that visibility to choose between picking
     * a picture and previewing it.
     */
    @Bind(R.id.iv_appeal_pic11)
    ImageView mIvAppealPic11;
    @Bind(R.id.iv_appeal_pic21)
    ImageView mIvAppealPic21;
    @Bind(R.id.iv_appeal_pic31)
    ImageView mIvAppealPic31;
    /**
     * These are the delete icons of the three input slots. showUploadPic makes an icon visible
     * after a successful upload, and tapping the icon hides it again.
     */
    @Bind(R.id.iv_del_appeal11)
    ImageView mIvDelAppeal11;
    @Bind(R.id.iv_del_appeal21)
    ImageView mIvDelAppeal21;
    @Bind(R.id.iv_del_appeal31)
    ImageView mIvDelAppeal31;
    /**
     * This panel holds the appeal text box and the picture slots. It is visible only on the
     * not-yet-appealed path.
     */
    @Bind(R.id.ll_appeal_input_msg)
    LinearLayout mLlAppealInputMsg;
    @Bind(R.id.tv_cmpl_talk)
    TextView mTvcmplTalk;
    @Bind(R.id.ll_cmpl_talk)
    LinearLayout mLlCmplTalk;//跳转到投诉聊天详情
    //最终处理
    @Bind(R.id.ll_final_handle)
    LinearLayout mLlFinalHandle;//最终处理内容的layout
    @Bind(R.id.tv_final_handle_message)
    TextView mTvFinalHandleMessage;//最终处理理由
    @Bind(R.id.tv_final_handle_datetime)
    TextView mTvFinalHandleDatetime;//处理的时间
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;//提交/提交仲裁
    @Bind(R.id.ll_submit)
    LinearLayout mLlSubmit;//提交按钮的layout
    @Bind(R.id.tv_no_img)
    TextView mTvNoImg;//投诉无图片是显示的文字
    @Bind(R.id.tv_appeal_no_img)
    TextView mTvAppealNoImg;//申诉无图片时显示的文字

    /**
     * launch and initView share this key, so the id put into the intent is the one read back.
     */
    private static String COMPLAIN_ID_KEY = "complainId";
    /**
     * The two labels also act as state. showAppealState sets the button text to one of them, and
     * the submit branch of onClick compares that text with SUBMIT_LABEL to choose the request.
     * Changing either constant changes both places together.
     */
    private static String SUBMIT_LABEL = "提交";  // 按钮标签之提交
    private static String APPEAL_LABEL = "提交仲裁";  // 按钮标签之提交仲裁

    private RefundGoodsAdapter goodsAdapter;
    private String complainId;
    /**
     * The order part of the loaded detail is kept here so the order-detail click can serialize it.
     * It stays null until showComplainDetail runs.
     */
    private CmplDtEntity.DatasBean.ExtendOrderBean extendOrder;
    private CmplDtEntity.DatasBean.ExtendOrderBean.ExtendOrderCommonBean extendOrderCommon;
    /**
     * These hold the file names returned by uploads and are sent as appeal_pic1 to appeal_pic3 in
     * saveAppeal. An empty string means the slot has no picture.
     */
    private String appealPic1Name = "";
    private String appealPic2Name = "";
    private String appealPic3Name = "";
    /**
     * These hold the uploaded picture URLs, used only to preview a filled slot.
     */
    private String appealPic1Url = "";
    private String appealPic2Url = "";
    private String appealPic3Url = "";
    /**
     * Both lists are rebuilt on each load and contain only the non-empty picture URLs, in slot
     * order. The preview screen receives them.
     */
    private ArrayList<String> complainPicUrls;
    private ArrayList<String> appealPicUrls;
    private Bitmap picBitmap;
    /**
     * Set just before the picker opens and read when the upload result arrives. It must name the
     * slot that was tapped, or the result lands in the wrong slot.
     */
    private String pendingPicKey;  // "appealPic11", "appealPic21", "appealPic31"
    /**
     * The whole response is kept so the chat click can read the accuser name and state.
     */
    private CmplDtEntity complainDetail; // 投诉记录详情数据源

    /**
     * 根据投诉状态显示申诉信息、最终处理和提交按钮
     *
     * @param complainDetail 投诉详情
     * @param isAppealed 是否已申诉
     * @param isFinalHandled 是否已经最终处理
     */
    private void showAppealState(CmplDtEntity.DatasBean complainDetail, Boolean isAppealed, Boolean isFinalHandled) {
        // On the appealed path, the submit row is first made visible and labelled for escalation,
        // and is hidden again only if the complaint is also final-handled. This order is why a
        // final-handled record shows no button. Both flags are Boolean and are unboxed here, so
        // they must not be null. Callers in this file pass only literals.
        if (isAppealed) {
            // 显示聊天记录跳转和之前的申诉数据，提交按钮为提交仲裁
            mLlCmplTalk.setVisibility(View.VISIBLE);  // 历史留言
            mLlAppealMsg.setVisibility(View.VISIBLE); // 之前的申诉数据
            mLlAppealInputMsg.setVisibility(View.GONE);  // 隐藏申诉框
            mLlSubmit.setVisibility(View.VISIBLE);   // 提交按钮
            mBtnSubmit.setText(APPEAL_LABEL);  // 标签为提交仲裁

            // Each date is formatted only when the string is non-empty, so a missing date shows as
            // blank text instead of being passed to formatUnixTime.
            mTvAppealDatetime.setText(TextUtils.isEmpty(complainDetail.getAppeal_datetime()) ? "" : SellerUiUtils.formatUnixTime(complainDetail.getAppeal_datetime()));  // 申诉时间
            mTvAppealMessage.setText(complainDetail.getAppeal_message());//申诉内容
            //申诉图片
            appealPicUrls = new ArrayList<String>();
            if (!TextUtils.isEmpty(complainDetail.getAppeal_pic1())) {
                appealPicUrls.add(complainDetail.getAppeal_pic1());
                mIvAppealPic1.setVisibility(View.VISIBLE);
                ImageLoader.display(mContext, mIvAppealPic1, complainDetail.getAppeal_pic1());
            } else {
                mIvAppealPic1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(complainDetail.getAppeal_pic2())) {
                appealPicUrls.add(complainDetail.getAppeal_pic2());
                mIvAppealPic2.setVisibility(View.VISIBLE);
                ImageLoader.display(mContext, mIvAppealPic2, complainDetail.getAppeal_pic2());
            } else {
                mIvAppealPic2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(complainDetail.getAppeal_pic3())) {
                appealPicUrls.add(complainDetail.getAppeal_pic3());
                mIvAppealPic3.setVisibility(View.VISIBLE);
                ImageLoader.display(mContext, mIvAppealPic3, complainDetail.getAppeal_pic3());
            } else {
                mIvAppealPic3.setVisibility(View.GONE);
            }

            // The "no image" text appears only when all three appeal pictures are empty. Otherwise
            // it is hidden.
            if (TextUtils.isEmpty(complainDetail.getAppeal_pic1()) && TextUtils.isEmpty(complainDetail.getAppeal_pic2()) && TextUtils.isEmpty(complainDetail.getAppeal_pic3())) {
                mTvAppealNoImg.setVisibility(View.VISIBLE);
            } else {
                mTvAppealNoImg.setVisibility(View.GONE);
            }

            if (isFinalHandled) {
                // 显示最终处理
                mLlSubmit.setVisibility(View.GONE);
                mLlFinalHandle.setVisibility(View.VISIBLE);
                mTvFinalHandleMessage.setText(complainDetail.getFinal_handle_message());
                mTvFinalHandleDatetime.setText(TextUtils.isEmpty(complainDetail.getFinal_handle_datetime()) ? "" : SellerUiUtils.formatUnixTime(complainDetail.getFinal_handle_datetime()));
            } else {
                mLlFinalHandle.setVisibility(View.GONE);
            }
        } else {
            // 只显示申诉框，去掉聊天记录跳转，显示提交按钮
            mLlCmplTalk.setVisibility(View.GONE);  // 历史留言
            // The not-appealed branch also hides the final-handle panel, so every panel this
            // method controls gets an explicit visibility on both paths.
            mLlFinalHandle.setVisibility(View.GONE);
            mLlAppealMsg.setVisibility(View.GONE);   // 隐藏之前的申诉数据
            mLlAppealInputMsg.setVisibility(View.VISIBLE);  // 显示申诉框
            mLlSubmit.setVisibility(View.VISIBLE);   // 提交按钮
            mBtnSubmit.setText(SUBMIT_LABEL);  // 标签为提交
        }
    }

    /**
     * 打开投诉详情
     *
     * @param complainId       投诉单号
     */
    public static void launch(Context context, String complainId) {
        // Callers must go through this method so that the id is stored under COMPLAIN_ID_KEY,
        // which initView reads.
        Intent intent = new Intent(context, ComplaintDetailsActivity.class);
        intent.putExtra(COMPLAIN_ID_KEY, complainId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_details;
    }

    @Override
    public void initView() {
        // The loading state stays until the presenter calls stopLoading, showEmptyTip or
        // showErrorTip.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        complainId = getIntent().getStringExtra(COMPLAIN_ID_KEY);
        mTitleBar.setTitleText("投诉详情");
        // The adapter starts with an empty list and is filled only when showComplainDetail
        // receives the goods.
        goodsAdapter = new RefundGoodsAdapter(mContext, new ArrayList<CmplDtEntity.DatasBean.ExtendOrderBean.GoodsListBean>());
        mMyListView.setAdapter(goodsAdapter);
        // The request is made last, after complainId and the adapter exist, because the response
        // callback uses both.
        requestDetail();
    }

    @Override
    public void onReload() {
        // Returns the screen to the loading state and repeats the same request with the complainId
        // already stored.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestDetail();
    }

    private void requestDetail() {
        // The request carries the session key from UserSession and the complaint id.
        Map<String, String> complainDetailParamsMap = new HashMap<String, String>();
        complainDetailParamsMap.put("key", UserSession.getInstance().getKey());
        complainDetailParamsMap.put("complain_id", complainId);
        mPresenter.loadComplainDetail(complainDetailParamsMap);
    }

    /**
     * 获取投诉记录详情成功时的回调
     * 展示投诉详情（订单详情，收件地址，投诉内容，投诉图片）
     */
    @Override
    public void showComplainDetail(CmplDtEntity complainDetail) {
        // The response is stored first so that later clicks, such as opening the chat, can read
        // it.
        this.complainDetail = complainDetail;
        List<CmplDtEntity.DatasBean.ExtendOrderBean.GoodsListBean> goodsLists = complainDetail.getDatas().getExtend_order().getGoods_list();
        // addAll adds the goods to whatever the adapter already holds. setMode passes the same
        // show_money_c flag that later drives price masking.
        goodsAdapter.addAll(goodsLists);
        goodsAdapter.setMode(this.complainDetail.getDatas().getShow_money_c());
        goodsAdapter.notifyDataSetChanged();
        extendOrder = complainDetail.getDatas().getExtend_order();
        //运费
        mTvShippingFee.setText(TextUtils.isEmpty(extendOrder.getShipping_fee()) || extendOrder.getShipping_fee().equals("0.00") ? "免运费" : extendOrder.getShipping_fee());
        //订单金额
        mTvOrderAmount.setText(SellerUiUtils.formatYuanSymbol(extendOrder.getOrder_amount()));
        //实付金额
        String fAmount = DecimalMath.subtract(extendOrder.getOrder_amount(), extendOrder.getRefund_amount()) + "";
        mTvActualAmount.setText(SellerUiUtils.formatYuanSymbol(fAmount));
        //退款金额
        if (!TextUtils.isEmpty(extendOrder.getRefund_amount()) && DecimalMath.compare(extendOrder.getRefund_amount(), "0") == 1) {
            mLlOrderRefundAmount.setVisibility(View.VISIBLE);
            mTvOrderRefundAmount.setText(SellerUiUtils.formatYuanSymbol(extendOrder.getRefund_amount()));
        } else {
            mLlOrderRefundAmount.setVisibility(View.GONE);
        }
        // 手工增减
        SellerUiUtils.showRefundOrDeductionInfo(extendOrder.getOrder_state(), extendOrder.getModify_amount_diff(), mLlModifyAmount, mTvModifyAmount);
        // 展示 or 隐藏
        SellerUiUtils.maskPriceIfNonZero(this.complainDetail.getDatas().getShow_money_c(),  mTvOrderAmount);
        SellerUiUtils.maskPriceIfNonZero(this.complainDetail.getDatas().getShow_money_c(),  mTvActualAmount);
        SellerUiUtils.maskPriceIfNonZero(this.complainDetail.getDatas().getShow_money_c(),  mTvOrderRefundAmount);
        SellerUiUtils.maskPriceIfNonZero(this.complainDetail.getDatas().getShow_money_c(),  mTvModifyAmount);

        // 订单详情
        mTvOrderSn.setText(extendOrder.getOrder_sn());
        // 收货人
        extendOrderCommon = complainDetail.getDatas().getExtend_order().getExtend_order_common();
        mTvReciverName.setText(extendOrderCommon.getReciver_name());
        // 投诉内容
        CmplDtEntity.DatasBean datasBean = complainDetail.getDatas();
        mTvAccuserName.setText(datasBean.getAccuser_name());//设置投诉人
        mTvComplainSubjectContent.setText(datasBean.getComplain_subject_content()); //投诉主题
        mTvComplainDatetime.setText(SellerUiUtils.formatUnixTime(datasBean.getComplain_datetime()));  //投诉时间
        mTvComplainContent.setText(datasBean.getComplain_content());  // 投诉内容
        //投诉图片
        complainPicUrls = new ArrayList<String>();
        if (!TextUtils.isEmpty(datasBean.getComplain_pic1())) {
            complainPicUrls.add(datasBean.getComplain_pic1());
            mIvComplainPic1.setVisibility(View.VISIBLE);
            ImageLoader.display(mContext, mIvComplainPic1, datasBean.getComplain_pic1());
        } else {
            mIvComplainPic1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(datasBean.getComplain_pic2())) {
            complainPicUrls.add(datasBean.getComplain_pic2());
            mIvComplainPic2.setVisibility(View.VISIBLE);
            ImageLoader.display(mContext, mIvComplainPic2, datasBean.getComplain_pic2());
        } else {
            mIvComplainPic2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(datasBean.getComplain_pic3())) {
            complainPicUrls.add(datasBean.getComplain_pic3());
            mIvComplainPic3.setVisibility(View.VISIBLE);
            ImageLoader.display(mContext, mIvComplainPic3, datasBean.getComplain_pic3());
        } else {
            mIvComplainPic3.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(datasBean.getComplain_pic1()) && TextUtils.isEmpty(datasBean.getComplain_pic2()) && TextUtils.isEmpty(datasBean.getComplain_pic3())) {
            mTvNoImg.setVisibility(View.VISIBLE);
        } else {
            mTvNoImg.setVisibility(View.GONE);
        }

        // The state drives the layout. "10" uses the not-appealed layout and then hides the submit
        // row, which is why that hide must follow the call. "20" leaves the submit button showing
        // SUBMIT_LABEL. "30" and "40" show the earlier appeal with the escalate label. "99" also
        // shows the final handling and no button. Any other state leaves the panels as the layout
        // declares them.
        switch (datasBean.getComplain_state()) {
            case "10":
                showAppealState(datasBean, false, false);
                mLlSubmit.setVisibility(View.GONE);  // 隐藏提交按钮
                break;
            case "20":
                showAppealState(datasBean, false, false);
                break;
            case "30":
                showAppealState(datasBean, true, false);
                break;
            case "40":
                showAppealState(datasBean, true, false);
                break;
            case "99":
                showAppealState(datasBean,  true, true);
                break;
            default:
                break;
        }
    }

    /**
     * 申诉成功
     */
    @Override
    public void onAppealSuccess() {
        // The refresh event is posted after finish, which only schedules the close, so the post
        // still runs. It carries the accuser-name search field with an empty value.
        ToastUtils.show("提交成功");
        this.finish();
        mRxManager.post("complaint_refresh_list", new OrderSearchType(ComplaintSearchPopup.FIELD_ACCUSER_NAME, ""));
    }

    @Override
    public void showUploadPic(UploadPicEntity uploadPicEntity) {
        ToastUtils.show("图片上传成功");
        // The upload result goes to the slot named by pendingPicKey. The file name is stored for
        // submission and the URL for preview, and showing the delete icon marks the slot as
        // filled. An unrecognized key stores nothing.
        switch (pendingPicKey) {
            case "appealPic11":
                appealPic1Name = uploadPicEntity.getDatas().getFile_name();
                appealPic1Url = uploadPicEntity.getDatas().getPic();
                ImageLoader.display(mContext, mIvAppealPic11, uploadPicEntity.getDatas().getPic());
                mIvDelAppeal11.setVisibility(View.VISIBLE);
                break;
            case "appealPic21":
                appealPic2Name = uploadPicEntity.getDatas().getFile_name();
                appealPic2Url = uploadPicEntity.getDatas().getPic();
                ImageLoader.display(mContext, mIvAppealPic21, uploadPicEntity.getDatas().getPic());
                mIvDelAppeal21.setVisibility(View.VISIBLE);
                break;
            case "appealPic31":
                appealPic3Name = uploadPicEntity.getDatas().getFile_name();
                appealPic3Url = uploadPicEntity.getDatas().getPic();
                ImageLoader.display(mContext, mIvAppealPic31, uploadPicEntity.getDatas().getPic());
                mIvDelAppeal31.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 选择图片返回后上传图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 256, the same code passed to
        // ImagePicker.pickImage, starts an upload. A cancelled pick leaves the slot unchanged.
        // super is called in every case.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 256:
                    // 取得图片路径
                    String capturePicPath = ImagePicker.getImagePath(this, data, FilePaths.IMAGE_PATH);
                    picBitmap = ImagePicker.decodeImage(capturePicPath);
                    // 上传到服务器
                    uploadPic(capturePicPath);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传图片到服务器
     *
     * @param filePath 要上传的文件路径
     */
    private void uploadPic(String filePath) {
        // The file is sent as one multipart form part named "word", carrying its own file name.
        // The presenter's uploadAppealFile sends it, and the result returns through showUploadPic.
        File photoFile = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
        MultipartBody.Part picFileToUpload = MultipartBody.Part.createFormData("word", photoFile.getName(), requestFile);
        mPresenter.uploadAppealFile(picFileToUpload);
    }
    /**
     * These three callbacks end the loading state that initView and onReload started. stopLoading
     * marks it finished, showEmptyTip marks it empty, and showErrorTip marks it as an error.
     * showErrorTip does not use msg.
     */
    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    /**
     * This one handler serves every id in the annotation. The click listeners that bind attaches
     * to these views call it as well.
     */
    @OnClick({R.id.ll_order_dt, R.id.ll_consign, R.id.iv_complain_pic1, R.id.iv_complain_pic2, R.id.iv_complain_pic3, R.id.iv_del_appeal11, R.id.iv_del_appeal21, R.id.iv_del_appeal31, R.id.btn_submit, R.id.iv_appeal_pic11, R.id.iv_appeal_pic21, R.id.iv_appeal_pic31, R.id.iv_appeal_pic1, R.id.iv_appeal_pic2, R.id.iv_appeal_pic3, R.id.ll_cmpl_talk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order_dt:  // 订单详情
                // The order is passed to the next screen as JSON, so this branch depends on
                // showComplainDetail having already set extendOrder.
                String jsonExtendOrder = JsonUtils.toJson(extendOrder);
                CmplDtOrderActivity.start(mContext, jsonExtendOrder);
                break;
            case R.id.ll_consign:  // 发货信息
                String jsonExtendOrderCommon = JsonUtils.toJson(extendOrderCommon);
                CmplDtConsignActivity.start(mContext, jsonExtendOrderCommon);
                break;
            case R.id.iv_complain_pic1: // 投诉图片1
                // Each complaint picture view opens the preview at a fixed index (0, 1 or 2)
                // within complainPicUrls.
                CmplDtImgActivity.start(mContext, 0, complainPicUrls);
                break;
            case R.id.iv_complain_pic2: // 投诉图片2
                CmplDtImgActivity.start(mContext, 1, complainPicUrls);
                break;
            case R.id.iv_complain_pic3: // 投诉图片3
                CmplDtImgActivity.start(mContext, 2, complainPicUrls);
                break;
            case R.id.iv_appeal_pic1: // 申诉图片1
                CmplDtImgActivity.start(mContext, 0, appealPicUrls);
                break;
            case R.id.iv_appeal_pic2:  // 申诉图片2
                CmplDtImgActivity.start(mContext, 1, appealPicUrls);
                break;
            case R.id.iv_appeal_pic3: // 申诉图片3
                CmplDtImgActivity.start(mContext, 2, appealPicUrls);
                break;
            case R.id.iv_appeal_pic11:
                // When the delete icon is hidden, the slot is empty, so the tap records the slot
                // and opens the picker. Otherwise the tap previews the single uploaded URL at
                // index 0.
                if (mIvDelAppeal11.getVisibility() == View.GONE) {
                    pendingPicKey = "appealPic11";
                    // 选择图片
                    ImagePicker.pickImage(mContext, 256);
                } else {
                    ArrayList<String> preAppeal11Urls = new ArrayList<String>();
                    preAppeal11Urls.add(appealPic1Url);
                    CmplDtImgActivity.start(mContext, 0, preAppeal11Urls);
                }
                break;
            case R.id.iv_del_appeal11:  // 删除申诉图片1
                // Clearing the name makes submit send an empty appeal_pic1. Hiding the delete icon
                // makes the next tap pick again, and the next upload then overwrites
                // appealPic1Url.
                appealPic1Name = "";
                mIvAppealPic11.setImageResource(R.mipmap.ic_add_pic);
                mIvDelAppeal11.setVisibility(View.GONE);
                break;
            case R.id.iv_appeal_pic21:
                if (mIvDelAppeal21.getVisibility() == View.GONE) {
                    pendingPicKey = "appealPic21";
                    //选择图片
                    ImagePicker.pickImage(mContext, 256);
                } else {
                    ArrayList<String> preAppeal21Urls = new ArrayList<String>();
                    preAppeal21Urls.add(appealPic2Url);
                    CmplDtImgActivity.start(mContext, 0, preAppeal21Urls);
                }
                break;
            case R.id.iv_del_appeal21: //删除申诉图片2
                appealPic2Name = "";
                mIvAppealPic21.setImageResource(R.mipmap.ic_add_pic);
                mIvDelAppeal21.setVisibility(View.GONE);
                break;
            case R.id.iv_appeal_pic31:  //申诉图片3
                if (mIvDelAppeal31.getVisibility() == View.GONE) {
                    pendingPicKey = "appealPic31";
                    //选择图片
                    ImagePicker.pickImage(mContext, 256);
                } else {
                    ArrayList<String> preAppeal31Urls = new ArrayList<String>();
                    preAppeal31Urls.add(appealPic3Url);
                    CmplDtImgActivity.start(mContext, 0, preAppeal31Urls);
                }
                break;
            case R.id.iv_del_appeal31:  // 删除申诉图片3
                appealPic3Name = "";
                mIvAppealPic31.setImageResource(R.mipmap.ic_add_pic);
                mIvDelAppeal31.setVisibility(View.GONE);
                break;
            case R.id.ll_cmpl_talk:  // 跳转到投诉聊天
                // This reads complainDetail, so it relies on showComplainDetail having stored the
                // response before the row can be tapped.
                CmplDtChatActivity.start(mContext, complainId, complainDetail.getDatas().getAccuser_name(), complainDetail.getDatas().getComplain_state());
                break;
            case R.id.btn_submit:  //提交投诉
                // SUBMIT_LABEL means no appeal has been filed yet, so the tap sends a new appeal.
                // Any other text escalates the existing appeal.
                if (mBtnSubmit.getText().toString().equals(SUBMIT_LABEL)) {
                    // 提交
                    if (TextUtils.isEmpty(mEdtInputAppealMessage.getText().toString())) {
                        ToastUtils.show("请输入申诉内容");
                        return;
                    }

                    Map<String, String> saveAppealParamsMap = new HashMap<String, String>();
                    saveAppealParamsMap.put("complain_id", complainId);
                    saveAppealParamsMap.put("input_appeal_message", mEdtInputAppealMessage.getText().toString());
                    saveAppealParamsMap.put("appeal_pic1", appealPic1Name);
                    saveAppealParamsMap.put("appeal_pic2", appealPic2Name);
                    saveAppealParamsMap.put("appeal_pic3", appealPic3Name);
                    mPresenter.saveAppeal(saveAppealParamsMap);
                } else {
                    // 提交仲裁
                    Map<String, String> saveAppealParamsMap = new HashMap<String, String>();
                    saveAppealParamsMap.put("complain_id", complainId);
                    mPresenter.handleAppeal(saveAppealParamsMap);
                }
                break;
            default:
                break;
        }
    }
}
