/*
 * Shows one system message passed in as JSON. launch puts the JSON string in an extra. initView
 * parses it into msgBean, fills the time and content views, and decides whether the title bar's
 * "查看" action is visible. That action's click listener reads msgBean's smt_code and opens the
 * matching workbench screen, so it relies on the msgBean set in initView.
 */
package com.lanvano.seller.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.MsgListEntity;
import com.lanvano.seller.ui.workbench.activity.ConsultingMgmtActivity;
import com.lanvano.seller.ui.workbench.activity.OrderListActivity;
import com.lanvano.seller.ui.workbench.activity.RefundMgmtActivity;
import com.lanvano.seller.ui.workbench.activity.ReturnMgmtActivity;
import com.lanvano.seller.ui.workbench.activity.SellActivity;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.MTextView;

/**
 * 系统消息
 */
public class MsgMsgDtActivity extends BaseActivity{
    /**
     * Extra key for the JSON of one MsgListEntity.DatasBean.
     */
    private static String beanExtra = "bean";
    @Bind(R.id.tv_sm_addtime)
    MTextView mTvSmAddtime;
    @Bind(R.id.tv_sm_content)
    MTextView mTvSmContent;
    private MsgListEntity.DatasBean msgBean;

    public static void launch(Context context, String bean){
        Intent intent = new Intent(context, MsgMsgDtActivity.class);
        intent.putExtra(beanExtra, bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_msg_msg_dt;
    }

    @Override
    public void initView(){
        mTitleBar.setTitleText("系统消息");
        mTitleBar.setRightTitle("查看");
        // Posts true on the "msg_read_bus" channel through mRxManager as soon as the detail opens.
        mRxManager.post("msg_read_bus", true);
        // The extra must parse into a bean with smt_code and sm_content set, because each later
        // step dereferences them.
        msgBean = JsonUtils.fromJson(getIntent().getStringExtra(beanExtra), MsgListEntity.DatasBean.class);
        // The click listener below has no case for any code in this list, so the action is hidden
        // for them; other codes leave it visible.
        if (msgBean.getSmt_code().equals("goods_violation")
                || msgBean.getSmt_code().equals("goods_verify")
                || msgBean.getSmt_code().equals("store_cost")
                || msgBean.getSmt_code().equals("new_contract")
                || msgBean.getSmt_code().equals("return_auto_receipt")
                || msgBean.getSmt_code().equals("return_auto_process")
                || msgBean.getSmt_code().equals("buy_entrust")
                || msgBean.getSmt_code().equals("refund_auto_process")
                || msgBean.getSmt_code().equals("store_bill_affirm")
                || msgBean.getSmt_code().equals("store_bill_gathering")
                || msgBean.getSmt_code().equals("store_expire")){
            mTitleBar.setRightTitleVisibility(false);
        } else{
            mTitleBar.setRightTitleVisibility(true);
        }
        // sm_addtime is treated as a Unix time and formatted by SellerUiUtils before display.
        mTvSmAddtime.setText(SellerUiUtils.formatUnixTime(msgBean.getSm_addtime()));

        // Content is cut at the first "<a" so a trailing link is not shown as raw markup. For
        // example, "Stock low<a href=x>view</a>" becomes "Stock low". Content without "<a" is
        // shown whole.
        int index = msgBean.getSm_content().indexOf("<a");
        String substring;
        if (index != -1){
            substring = msgBean.getSm_content().substring(0, index);
        } else{
            substring = msgBean.getSm_content();
        }
        mTvSmContent.setText(substring);
        SellerUiUtils.wrapTextToWidth(mTvSmContent);


        mTitleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = msgBean.getSmt_code();
                switch (code){
                    // Refund and return codes open the before-sale list when the content contains
                    // the pre-sale marker (售前退款 or 售前退货), and the after-sale list otherwise.
                    case "refund":
                        //退款申请
                        if (msgBean.getSm_content().indexOf("售前退款") != -1){
                            RefundMgmtActivity.start(mContext, "refund_before");
                        } else {
                            RefundMgmtActivity.start(mContext, "refund_after");
                        }
                        break;
                    case "return":
                        //退货申请
                        if (msgBean.getSm_content().indexOf("售前退货") != -1){
                            ReturnMgmtActivity.start(mContext, "return_before");
                        } else {
                            ReturnMgmtActivity.start(mContext, "return_after");
                        }
                        break;
                    case "complain":
                        //投诉提示
                        ConsultingMgmtActivity.start(mContext, "complaint");
                        break;
                    // New orders and order-change requests both open the order list with an empty
                    // matter state.
                    case "new_order":
                        //新订单提示
                        OrderListActivity.startWithMatterState(mContext, "");
                        break;
                    case "buyer_apply_change_attr":
                        //订单变动提醒
                        OrderListActivity.startWithMatterState(mContext, "");
                        break;
                    case "goods_storage_alarm":
                        //商品库存预警
                        SellActivity.start(mContext);
                        break;
                }
            }
        });
    }
}
