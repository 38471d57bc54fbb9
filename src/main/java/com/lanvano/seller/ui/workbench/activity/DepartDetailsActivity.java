/*
 * Shows one screen of shipment or order figures in one of four modes. The mode is picked by the
 * type extra that each static start method writes next to the title and its bean extras. initView
 * reads the title and type back from the launching Intent and puts the title in the inherited
 * title bar. A switch on type then shows or hides layout sections and fills their text views from
 * the Parcelable beans, passing counts through SellerUiUtils.normalizeAmount and money through
 * SellerUiUtils.toTwoDecimalString with a ¥ prefix. The view fields are set by
 * DepartDetailsActivity$$ViewBinder and must be bound before initView uses them.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.DepartInfo;
import com.lanvano.seller.bean.DepartRecord;

public class DepartDetailsActivity extends BaseActivity {
    /**
     * The binder assigns each field from the id in its annotation, so the fields stay
     * package-private. Only the LinearLayout fields ever change visibility; the text views only
     * receive text.
     */
    @Bind(R.id.ll_wood)
    LinearLayout mLlWood;
    @Bind(R.id.ll_iron)
    LinearLayout mLlIron;
    @Bind(R.id.tv_unit)
    TextView mTvUnit;
    @Bind(R.id.tv_order_num)
    TextView mTvOrderNum;
    @Bind(R.id.tv_send_display_num)
    TextView mTvSendDisplayNum;
    @Bind(R.id.tv_sign_display_num)
    TextView mTvSignDisplayNum;
    @Bind(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @Bind(R.id.tv_order_amount)
    TextView mTvOrderAmount;
    @Bind(R.id.tv_send_amount)
    TextView mTvSendAmount;
    @Bind(R.id.tv_sign_amount)
    TextView mTvSignAmount;
    @Bind(R.id.tv_sum_send_wood)
    TextView mTvSumSendWood;
    @Bind(R.id.tv_sum_recv_wood)
    TextView mTvSumRecvWood;
    @Bind(R.id.tv_sum_unrecv_wood)
    TextView mTvSumUnrecvWood;
    @Bind(R.id.tv_sum_send_iron)
    TextView mTvSumSendIron;
    @Bind(R.id.tv_sum_recv_iron)
    TextView mTvSumRecvIron;
    @Bind(R.id.tv_sum_unrecv_iron)
    TextView mTvSumUnrecvIron;
    @Bind(R.id.ll_unit)
    LinearLayout mLlUnit;
    @Bind(R.id.ll_goods_price)
    LinearLayout mLlGoodsPrice;
    @Bind(R.id.ll_depart_details)
    LinearLayout mLlDepartDetails;
    @Bind(R.id.tv_basic_unit)
    TextView mTvBasicUnit;
    @Bind(R.id.tv_send_num)
    TextView mTvSendNum;
    @Bind(R.id.tv_sign_num)
    TextView mTvSignNum;
    @Bind(R.id.tv_unit_trans)
    TextView mTvUnitTrans;
    @Bind(R.id.tv_send_num_trans)
    TextView mTvSendNumTrans;
    @Bind(R.id.tv_sign_num_trans)
    TextView mTvSignNumTrans;
    @Bind(R.id.tv_explain)
    TextView mTvExplain;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.ll_depart_goods)
    LinearLayout mLlDepartGoods;
    @Bind(R.id.ll_base_info)
    LinearLayout mLlBaseInfo;
    @Bind(R.id.ll_unrecv_wood)
    LinearLayout mLlUnrecvWood;
    @Bind(R.id.ll_unrecv_iron)
    LinearLayout mLlUnrecvIron;

    /**
     * Opens summary mode type_1 with both beans. Either bean may be null, because initView checks
     * each before use; for example, a null tray leaves the wood and iron rows as the layout
     * defines them while the totals still fill.
     */
    public static void startWithTotal(Context context, String title, DepartInfo.DatasBean.TotalSumBean total, DepartInfo.DatasBean.TrayBean tray) {
        Intent intent = new Intent(context, DepartDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("total", total);
        intent.putExtra("tray", tray);
        intent.putExtra("type", "type_1");
        context.startActivity(intent);
    }

    /**
     * Opens per-goods mode type_2; initView dereferences goods directly, so callers pass a
     * non-null bean.
     */
    public static void startWithGoods(Context context, String title, DepartInfo.DatasBean.GoodsSumBean goods) {
        Intent intent = new Intent(context, DepartDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("goods", goods);
        intent.putExtra("type", "type_2");
        context.startActivity(intent);
    }

    /**
     * Opens shipment-detail mode type_3. DepartGoodsActivity calls this with one goods line, that
     * line's goods name as the title, and the shipment's remark, which initView shows apart from
     * the line's own remark.
     */
    public static void startWithShipmentDetail(Context context, String title, DepartRecord.DatasBean.ShipmentListBean.ShipmentDetailBean shipment, String remark) {
        Intent intent = new Intent(context, DepartDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("shipment", shipment);
        intent.putExtra("remark", remark);
        intent.putExtra("type", "type_3");
        context.startActivity(intent);
    }

    /**
     * Opens tray-only mode type_4 for a whole shipment. The bean is stored under the shipment_list
     * key, not shipment, which type_3 uses.
     */
    public static void startWithShipmentList(Context context, String title, DepartRecord.DatasBean.ShipmentListBean shipment) {
        Intent intent = new Intent(context, DepartDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("shipment_list", shipment);
        intent.putExtra("type", "type_4");
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_depart_details;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        mTitleBar.setTitleText(title);

        // There is no default branch, so a type other than the four start-method values leaves
        // every section as inflated, with only the title set. A missing type extra makes this
        // String switch throw NullPointerException, which is why the activity is opened through
        // the start methods.
        switch (type) {
            case "type_1":
                // total
                DepartInfo.DatasBean.TotalSumBean total = getIntent().getParcelableExtra("total");
                DepartInfo.DatasBean.TrayBean tray = getIntent().getParcelableExtra("tray");

                // The summary has no single unit or price, so those two rows are hidden whatever
                // beans arrive.
                mLlGoodsPrice.setVisibility(View.GONE);
                mLlUnit.setVisibility(View.GONE);

                // The tray rows appear only when a tray bean came in; otherwise they keep their
                // layout visibility and the six sums keep their layout text.
                if (tray != null) {
                    mLlWood.setVisibility(View.VISIBLE);
                    mLlIron.setVisibility(View.VISIBLE);

                    mTvSumSendWood.setText(SellerUiUtils.normalizeAmount(tray.getSum_send_wood()));
                    mTvSumRecvWood.setText(SellerUiUtils.normalizeAmount(tray.getSum_recv_wood()));
                    mTvSumUnrecvWood.setText(SellerUiUtils.normalizeAmount(tray.getSum_unrecv_wood()));
                    mTvSumSendIron.setText(SellerUiUtils.normalizeAmount(tray.getSum_send_iron()));
                    mTvSumRecvIron.setText(SellerUiUtils.normalizeAmount(tray.getSum_recv_iron()));
                    mTvSumUnrecvIron.setText(SellerUiUtils.normalizeAmount(tray.getSum_unrecv_iron()));
                }

                // A null total leaves the counts and amounts at their layout text; in this mode
                // the order count comes from getGoods_num.
                if (total != null) {
                    mTvOrderNum.setText(SellerUiUtils.normalizeAmount(total.getGoods_num()));
                    mTvSendDisplayNum.setText(SellerUiUtils.normalizeAmount(total.getSend_display_num()));
                    mTvSignDisplayNum.setText(SellerUiUtils.normalizeAmount(total.getSign_display_num()));

                    mTvOrderAmount.setText("\u00A5" + SellerUiUtils.toTwoDecimalString(total.getOrder_amount()));
                    mTvSendAmount.setText("\u00A5" + SellerUiUtils.toTwoDecimalString(total.getSend_amount()));
                    mTvSignAmount.setText("\u00A5" + SellerUiUtils.toTwoDecimalString(total.getSign_amount()));

                }

                break;
            case "type_2":
                // goods
                DepartInfo.DatasBean.GoodsSumBean goods = getIntent().getParcelableExtra("goods");

                // Goods mode changes no visibility, so the layout's default sections stay as they
                // are, and it fills the unit row that type 1 hides.
                mTvUnit.setText(goods.getGoods_display_unit());
                mTvOrderNum.setText(SellerUiUtils.normalizeAmount(goods.getGoods_num()));
                mTvSendDisplayNum.setText(SellerUiUtils.normalizeAmount(goods.getSend_display_num()));
                mTvSignDisplayNum.setText(SellerUiUtils.normalizeAmount(goods.getSign_display_num()));

                mTvOrderAmount.setText("\u00A5" + SellerUiUtils.toTwoDecimalString(goods.getOrder_amount()));
                // The send and sign amounts come from the goods bean's price-amount getters.
                mTvSendAmount.setText("\u00A5" + SellerUiUtils.toTwoDecimalString(goods.getSend_price_amount()));
                mTvSignAmount.setText("\u00A5" + SellerUiUtils.toTwoDecimalString(goods.getSign_price_amount()));

                break;
            case "type_3":
                // shipment detail
                DepartRecord.DatasBean.ShipmentListBean.ShipmentDetailBean detail = getIntent().getParcelableExtra("shipment");
                String remark = getIntent().getStringExtra("remark");

                // Swaps the summary block for the goods block. In the unit pairs below, the
                // display unit goes with the display counts and the basic unit goes with the
                // converted basic counts.
                mLlDepartDetails.setVisibility(View.GONE);
                mLlDepartGoods.setVisibility(View.VISIBLE);

                mTvBasicUnit.setText(detail.getDisplay_unit());
                mTvSendNum.setText(SellerUiUtils.normalizeAmount(detail.getSend_display_num()));
                mTvGoodsPrice.setText("\u00A5" + SellerUiUtils.toTwoDecimalString(detail.getGoods_price()));
                mTvSignNum.setText(SellerUiUtils.normalizeAmount(detail.getSign_display_num()));
                mTvUnitTrans.setText(detail.getBasic_unit());
                mTvSendNumTrans.setText(SellerUiUtils.normalizeAmount(detail.getSend_basic_num()));
                mTvSignNumTrans.setText(SellerUiUtils.normalizeAmount(detail.getSign_basic_num()));
                // mTvExplain shows the line's own remark and mTvRemark shows the shipment-level
                // remark passed in by the caller; both go through SellerUiUtils.emptyToNone.
                mTvExplain.setText(SellerUiUtils.emptyToNone(detail.getRemark()));
                mTvRemark.setText(SellerUiUtils.emptyToNone(remark));

                break;
            case "type_4":
                // shipment
                DepartRecord.DatasBean.ShipmentListBean shipment = getIntent().getParcelableExtra("shipment_list");

                // Only tray counts are shown here: base info and the unreceived rows are hidden,
                // the send_tray and recv_tray getters feed wood, and the send_tray1 and recv_tray1
                // getters feed iron.
                mLlBaseInfo.setVisibility(View.GONE);
                mLlUnrecvWood.setVisibility(View.GONE);
                mLlUnrecvIron.setVisibility(View.GONE);
                mLlWood.setVisibility(View.VISIBLE);
                mLlIron.setVisibility(View.VISIBLE);

                mTvSumSendWood.setText(SellerUiUtils.normalizeAmount(shipment.getSend_tray()));
                mTvSumRecvWood.setText(SellerUiUtils.normalizeAmount(shipment.getRecv_tray()));
                mTvSumSendIron.setText(SellerUiUtils.normalizeAmount(shipment.getSend_tray1()));
                mTvSumRecvIron.setText(SellerUiUtils.normalizeAmount(shipment.getRecv_tray1()));
                break;
        }

    }
}
