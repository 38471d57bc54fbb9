/*
 * Edits how one picked good is priced in a contract and how many are taken, then hands the edited
 * good back. The good arrives as a parcelable extra. initView fills the header and the inputs, and
 * shows either the contract price input or the discount row depending on the good's preferential
 * mode. Choosing a mode in the dialog updates the mode and the visible inputs. Confirm checks only
 * the inputs of the current mode plus the amount, writes them into the good, posts it on the
 * "select_goods_editor" channel and closes.
 */
package com.lanvano.seller.ui.contract.activity;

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
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.SelectGoods;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.SortDialog;

/**
 * 选择商品编辑
 */
public class SelectGoodsEditorActivity extends BaseActivity {


    @Bind(R.id.iv_goods_pic)
    ImageView mIvGoodsPic;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @Bind(R.id.tv_goods_storage)
    TextView mTvGoodsStorage;
    @Bind(R.id.tv_preferential)
    TextView mTvPreferential;
    @Bind(R.id.et_contract_price)
    ClearEditText mEtContractPrice;
    @Bind(R.id.et_contract_discount)
    ClearEditText mEtContractDiscount;
    @Bind(R.id.et_amount)
    ClearEditText mEtAmount;
    @Bind(R.id.tv_total)
    TextView mTvTotal;
    @Bind(R.id.ll_discount)
    LinearLayout mLlDiscount;

    /**
     * The good being edited; the mode and values are written into this same object, and it is the
     * object posted on confirm.
     */
    private SelectGoods.DatasBean goods;

    public static void start(Context context, SelectGoods.DatasBean goods) {
        Intent intent = new Intent(context, SelectGoodsEditorActivity.class);
        intent.putExtra("goods", goods);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_goods_editor;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("修改优惠方式");
        goods = getIntent().getParcelableExtra("goods");

        ImageLoader.load(mContext, mIvGoodsPic, goods.getGoods_image());
        mTvGoodsName.setText(goods.getGoods_name());
        mTvGoodsPrice.setText("原价：¥" + goods.getGoods_price());
        mTvGoodsStorage.setText("库存：" + goods.getGoods_storage());
        String[] stringArray = mContext.getResources().getStringArray(R.array.goods_preferential);
        // Preferential holds a mode number starting at 1, so "2" picks the second entry of the
        // goods_preferential array. It must be a whole number within the array's size, or this
        // line throws.
        mTvPreferential.setText(stringArray[Integer.valueOf(goods.getPreferential()) - 1]);
        // Mode 1 uses the contract price input; every other mode uses the discount row instead.
        if (!goods.getPreferential().equals("1")) {
            mLlDiscount.setVisibility(View.VISIBLE);
            mEtContractPrice.setVisibility(View.GONE);
        }
        // Mode 3 quotes the market price as the original price instead of the goods price.
        if (goods.getPreferential().equals("3")) {
            mTvGoodsPrice.setText("原价：¥" + goods.getGoods_marketprice());
        }
        mEtContractPrice.setText(goods.getContracts_price());
        SellerUiUtils.addDecimalLimitWatcher(mEtContractPrice);
        mEtContractDiscount.setText(goods.getDiscount());
        SellerUiUtils.addDecimalLimitWatcher(mEtContractDiscount);
        mEtAmount.setText(goods.getGoods_amount());
        SellerUiUtils.addDecimalLimitWatcher(mEtAmount);
    }

    @OnClick({R.id.tv_preferential, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_preferential:
                new SortDialog().showSortDialog(mContext, new SortDialog.SortListener() {
                    @Override
                    public void onSortSelected(int resultId, String category) {
                        mTvPreferential.setText(category);
                        // The dialog's result id starts at 0, so it is stored plus one to match
                        // the mode numbers read in initView. Ids 0, 1 and 2 also switch the
                        // visible inputs and the price shown; any other id changes only the label
                        // and the mode.
                        goods.setPreferential(String.valueOf(resultId + 1));
                        if (resultId == 0) {
                            mLlDiscount.setVisibility(View.GONE);
                            mEtContractPrice.setVisibility(View.VISIBLE);
                            mTvGoodsPrice.setText("原价：¥" + goods.getGoods_price());
                        } else if (resultId == 1) {
                            mLlDiscount.setVisibility(View.VISIBLE);
                            mEtContractPrice.setVisibility(View.GONE);
                            mTvGoodsPrice.setText("原价：¥" + goods.getGoods_price());
                        } else if (resultId == 2) {
                            mLlDiscount.setVisibility(View.VISIBLE);
                            mEtContractPrice.setVisibility(View.GONE);
                            mTvGoodsPrice.setText("原价：¥" + goods.getGoods_marketprice());
                        }
                    }
                });
                break;
            case R.id.btn_confirm:
                String contractPrice = mEtContractPrice.getText().toString();
                String discount = mEtContractDiscount.getText().toString();
                String amount = mEtAmount.getText().toString();
                // Only the current mode's input is checked and saved; the other field keeps
                // whatever value the good already had.
                if (goods.getPreferential().equals("1")) {
                    if (TextUtils.isEmpty(contractPrice)) {
                        ToastUtils.showToast("请输入合同价");
                        return;
                    }
                    if (DecimalMath.compare(contractPrice, "0") <= 0) {
                        ToastUtils.showToast("合同价不能小于等于0");
                        return;
                    }
                    goods.setContracts_price(contractPrice);
                } else {
                    if (TextUtils.isEmpty(discount)) {
                        ToastUtils.showToast("请输入折扣率");
                        return;
                    }
                    if (DecimalMath.compare(discount, "0") <= 0) {
                        ToastUtils.showToast("折扣率不能小于等于0");
                        return;
                    }
                    // The discount must lie above 0 and at most 100, so 100 passes while 0 and
                    // 100.5 are rejected.
                    if (DecimalMath.compare(discount, "100") > 0) {
                        ToastUtils.showToast("折扣率不能大于100");
                        return;
                    }
                    goods.setDiscount(discount);
                }
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showToast("请输入数量");
                    return;
                }
                // The amount is checked after the mode's input, so a bad price or discount is
                // reported first.
                if (DecimalMath.compare(amount, "0") <= 0) {
                    ToastUtils.showToast("请输入正确的数量");
                    return;
                }
                goods.setGoods_amount(amount);
                // Listeners registered for "select_goods_editor" receive the edited good, and the
                // screen closes right after.
                mRxManager.post("select_goods_editor", goods);
                finish();
                break;
        }
    }
}
