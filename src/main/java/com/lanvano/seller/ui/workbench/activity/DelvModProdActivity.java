/*
 * Lets a seller edit one order line's price, quantity, additional fee items and note, then hands
 * the edits back over the Rx bus and closes. A launch helper puts the line as JSON plus a mode
 * string into the Intent. initView parses them, fills the header and inputs, locks fields by mode
 * and shipment state, and subscribes to "select_proj_list" for fee lists chosen elsewhere.
 * contentList and tempJsonList are the shared state, kept in step by initView and that
 * subscription and read by saveModification, which checks a price cap, posts a DelvModProdBus and
 * finishes.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DeliverySetEntity;
import com.lanvano.seller.bean.DelvTempContentEntity;
import com.lanvano.seller.bean.DelvTempJsonEntity;
import com.lanvano.seller.rxbus.DelvModProdBus;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 交货-修改商品信息
 */

public class DelvModProdActivity extends BaseActivity {

    /**
     * Extra keys and the three mode values. The launch helpers write them and initView reads them
     * back, so a mode string must match exactly for its branch in initView and onClick to run.
     */
    private static String EXTRA_GOODS_BEAN = "goodsBean";
    private static String EXTRA_TYPE = "type";
    private static String TYPE_AFFIRM_MONEY = "type_affirm_money";      //修改金额
    private static String TYPE_AFFIRM_AMOUNT = "type_affirm_amount";    //修改数量
    private static String TYPE_AFFIRM_NULL = "type_affirm_null";        //都可修改

    @Bind(R.id.iv_goods_image_1)    ImageView mIvGoodsImage1;
    @Bind(R.id.tv_goods_name)       TextView mTvGoodsName;
    @Bind(R.id.tv_goods_price)      TextView mTvGoodsPrice;
    @Bind(R.id.tv_goods_num)        TextView mTvGoodsNum;
    @Bind(R.id.edt_mdg_price)       ClearEditText mEdtMdgPrice;
    @Bind(R.id.edt_mdg_num)         ClearEditText mEdtMdgNum;
    @Bind(R.id.ll_mdg_adfee)        LinearLayout mLlMdgAdfee;
    @Bind(R.id.tv_mdg_adfee)        TextView mTvMdgAdfee;
    @Bind(R.id.edt_mdg_adexp)       ClearEditText mEdtMdgAdexp;
    @Bind(R.id.iv_add)              ImageView mIvAdd;

    private DeliverySetEntity.DatasBean.ExtendOrderGoodsBean goodsBean; //选中的商品
    private String type;                                                //基本金额内容能否编辑
    /**
     * Both lists are rebuilt together. tempJsonList holds the six fields copied from each kept
     * contentList entry and is what gets serialised on save.
     */
    private ArrayList<DelvTempContentEntity> contentList;               //计费项目合集（完整信息）
    private ArrayList<DelvTempJsonEntity> tempJsonList;                 //计费项目合集（准备上传）
    private String additionExplain;                                     //附加说明

    @Override
    public int getLayoutId() {
        return R.layout.activity_delv_mod_prod;
    }

    /**
     * 价格和数量都可修改
     */
    public static void launchAffirmNull(Context context, String goodsBeanJson) {
        Intent intent = new Intent(context, DelvModProdActivity.class);
        intent.putExtra(EXTRA_GOODS_BEAN, goodsBeanJson);
        intent.putExtra(EXTRA_TYPE, TYPE_AFFIRM_NULL);
        context.startActivity(intent);
    }

    /**
     * 修改金额
     */
    public static void launchAffirmMoney(Context context, String goodsBeanJson) {
        Intent intent = new Intent(context, DelvModProdActivity.class);
        intent.putExtra(EXTRA_GOODS_BEAN, goodsBeanJson);
        intent.putExtra(EXTRA_TYPE, TYPE_AFFIRM_MONEY);
        context.startActivity(intent);
    }

    /**
     * 修改数量
     */
    public static void launchAffirmAmount(Context context, String goodsBeanJson) {
        Intent intent = new Intent(context, DelvModProdActivity.class);
        intent.putExtra(EXTRA_GOODS_BEAN, goodsBeanJson);
        intent.putExtra(EXTRA_TYPE, TYPE_AFFIRM_AMOUNT);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("修改商品信息");

        // The extras are read without null checks, so the activity must be started through one of
        // the launch helpers with valid goods JSON.
        goodsBean = JsonUtils.fromJson(getIntent().getStringExtra(EXTRA_GOODS_BEAN), DeliverySetEntity.DatasBean.ExtendOrderGoodsBean.class);
        type = getIntent().getStringExtra(EXTRA_TYPE);

        //头部详情
        ImageLoader.display(mContext, mIvGoodsImage1, goodsBean.getGoods_image_1());
        mTvGoodsName.setText(goodsBean.getGoods_name());
        mTvGoodsPrice.setText("¥" + SellerUiUtils.normalizeAmount(goodsBean.getGoods_price()));
        mTvGoodsNum.setText("X " + SellerUiUtils.normalizeAmount(goodsBean.getGoods_num()));

        //计费项目合集初始化
        contentList = new ArrayList<>();
        tempJsonList = new ArrayList<>();

        //缓存计费项目合集
        List<DelvTempContentEntity> temmpContentList = JsonUtils.fromJson(goodsBean.getAdd_exp_json(), new TypeToken<List<DelvTempContentEntity>>() {
        }.getType());
        DelvTempJsonEntity temp;
        if (!ListUtils.isEmpty(temmpContentList)) {
            contentList.addAll(temmpContentList);
            // Unlike the subscription below, this copy keeps every entry, including ones with an
            // empty subtotal.
            for (DelvTempContentEntity c : contentList) {
                temp = new DelvTempJsonEntity();
                temp.setCom_xm_num(c.getCom_xm_num());
                temp.setCom_xm(c.getCom_xm());
                temp.setDj_xm(c.getDj_xm());
                temp.setSl_xm(c.getSl_xm());
                temp.setXj_xm(c.getXj_xm());
                temp.setIf_remove(c.getIf_remove());
                tempJsonList.add(temp);
            }
        }

        if (!TextUtils.isEmpty(goodsBean.getModify_goods_price())) {
            mEdtMdgPrice.setText(SellerUiUtils.normalizeAmount(goodsBean.getModify_goods_price()));
        }
        if (!TextUtils.isEmpty(goodsBean.getModify_goods_num())) {
            mEdtMdgNum.setText(SellerUiUtils.normalizeAmount(goodsBean.getModify_goods_num()));
        }
        // An absent addition fee shows as blank rather than as a formatted zero.
        mTvMdgAdfee.setText(TextUtils.isEmpty(goodsBean.getAddition_fee()) ?
                "" : SellerUiUtils.normalizeAmount(goodsBean.getAddition_fee()));
        additionExplain = goodsBean.getAddition_explain();
        mEdtMdgAdexp.setText(additionExplain);


        // Amount-only mode disables price and note and hides iv_add. It shows "0" for a blank fee
        // so that value is what gets saved, and onClick also refuses to open the fee editor in
        // this mode.
        if (type.equals(TYPE_AFFIRM_AMOUNT)) {
            //只能修改数量
            mEdtMdgPrice.setEnabled(false);
            mEdtMdgAdexp.setEnabled(false);
            mIvAdd.setVisibility(View.INVISIBLE);

            if(TextUtils.isEmpty(mTvMdgAdfee.getText().toString()))
                mTvMdgAdfee.setText("0");

            //自动获取焦点
            mEdtMdgNum.setFocusableInTouchMode(true);
            mEdtMdgNum.setFocusable(true);
            mEdtMdgNum.requestFocus();

        } else if (type.equals(TYPE_AFFIRM_MONEY)) {
            //修改金额，数量不可修改
            mEdtMdgNum.setEnabled(false);

        }
        // Once the line has shipped, quantity is locked whatever the mode, and any field already
        // disabled by mode also loses focusability.
        if (goodsBean.isHave_shipment()) {
            mEdtMdgNum.setEnabled(false);
            mEdtMdgNum.setFocusable(false);
            if(!mEdtMdgPrice.isEnabled()) mEdtMdgPrice.setFocusable(false);
            if(!mEdtMdgAdexp.isEnabled()) mEdtMdgAdexp.setFocusable(false);
        }

        // Decimal-limit watchers go on price and quantity only; the note field is free text.
        SellerUiUtils.addDecimalLimitWatcher(mEdtMdgPrice);
        SellerUiUtils.addDecimalLimitWatcher(mEdtMdgNum);

        // 监听附加费用修改
        mRxManager.on("select_proj_list", new rx.functions.Action1<ArrayList<DelvTempContentEntity>>() {
            @Override
            public void call(ArrayList<DelvTempContentEntity> dlist) {
                if (dlist.size() > 0) {
                    Double totalPrice = 0d;
                    contentList = dlist;
                    tempJsonList.clear();

                    for (DelvTempContentEntity d : dlist) {
                        if (!TextUtils.isEmpty(d.getXj_xm())) {
                            // The running total is passed as text because add2 is called with
                            // string operands here.
                            totalPrice = DecimalMath.add2(totalPrice + "", d.getXj_xm());

                            DelvTempJsonEntity temp = new DelvTempJsonEntity();
                            temp.setCom_xm_num(d.getCom_xm_num());
                            temp.setCom_xm(d.getCom_xm());
                            temp.setDj_xm(d.getDj_xm());
                            temp.setSl_xm(d.getSl_xm());
                            temp.setXj_xm(d.getXj_xm());
                            temp.setIf_remove(d.getIf_remove());
                            tempJsonList.add(temp);
                        }
                    }
                    mTvMdgAdfee.setText(SellerUiUtils.normalizeAmount(totalPrice + ""));
                } else {
                    contentList.clear();
                    tempJsonList.clear();
                    mTvMdgAdfee.setText("");
                }
            }
        });
    }

    /**
     * 保存修改商品
     */
    private void saveModification() {
        //修改后商品价格不能超过原商品价格的110%
        Double m = DecimalMath.multiply(goodsBean.getGoods_price(), "1.1");
        // The edited price, with an empty field counted as "0", is compared against goods_price ×
        // 1.1. For goods_price "100" the cap is about 110, and a compare result of 1 or more stops
        // the save with a toast and leaves the screen open.
        if (DecimalMath.compare(TextUtils.isEmpty(mEdtMdgPrice.getText().toString()) ? "0" : mEdtMdgPrice.getText().toString(), m + "") >= 1) {
            ToastUtils.show("修改后商品价格不能超过原商品价格10%");
            return;
        }
        // The bus carries raw field text, so empty inputs go out as empty strings. The
        // "delv_proj_temp_upload" receiver gets both the full fee entries and their JSON upload
        // form.
        DelvModProdBus bus = new DelvModProdBus();
        bus.setRecId(goodsBean.getRec_id());
        bus.setModGoodsPric(mEdtMdgPrice.getText().toString());
        bus.setModGoodsNum(mEdtMdgNum.getText().toString());
        bus.setMdgAdfee(mTvMdgAdfee.getText().toString());
        bus.setContent_entity_list(contentList);
        bus.setMdgAdexp(mEdtMdgAdexp.getText().toString());
        bus.setMdgAdexpJson(JsonUtils.toJson(tempJsonList));
        mRxManager.post("delv_proj_temp_upload", bus);

        finish();
    }

    @OnClick({R.id.btn_save, R.id.ll_mdg_adfee})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save://保存
                saveModification();
                break;
            // The fee row opens DelvAddFeesActivity with the current contentList, except in
            // amount-only mode, where the tap does nothing.
            case R.id.ll_mdg_adfee://点击添加附加费用
                //只修改数量时不能编辑附加费用
                if (!type.equals(TYPE_AFFIRM_AMOUNT))
                    DelvAddFeesActivity.start(mContext, contentList);
                break;
        }
    }


}
