/*
 * Edits the price, market price and storage of a single goods SKU. start() passes a common id and
 * the goods bean. initView fills the inputs from the bean and installs input watchers, including
 * one on storage that trims the input while the user types. On confirm, saveChanges validates the
 * three values in a fixed order. If all pass, it sends each value as a one-entry map keyed by
 * goods id, together with the common id. A reply whose datas equals 1 shows a toast, posts
 * "sell_update" through mRxManager and closes the screen.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxSchedulers;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SellSort;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class SellEditorActivity extends BaseActivity {
    /**
     * The values go under the keys "id" and "goods", which initView reads back. goods must not be
     * null, since initView reads its fields straight away.
     */
    public static void start(Context context, String commonId, SellSort.DatasBean goods) {
        Intent starter = new Intent(context, SellEditorActivity.class);
        starter.putExtra("id", commonId);
        starter.putExtra("goods", goods);
        context.startActivity(starter);
    }

    @Bind(R.id.iv_goods_pic)
    ImageView mIvGoodsPic;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.et_goods_price)
    ClearEditText mEtGoodsPrice;
    @Bind(R.id.et_market_price)
    ClearEditText mEtMarketPrice;
    @Bind(R.id.et_goods_repertory)
    ClearEditText mEtGoodsRepertory;
    private String commonId;
    private SellSort.DatasBean goods;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_editor;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("修改商品信息");
        commonId = getIntent().getStringExtra("id");
        goods = getIntent().getParcelableExtra("goods");
        SellerUiUtils.addDecimalLimitWatcher(mEtGoodsPrice);
        SellerUiUtils.addDecimalLimitWatcher(mEtMarketPrice);
        mTvGoodsName.setText("SKU:" + goods.getGoods_id());
        mEtGoodsPrice.setText(goods.getGoods_price());
        mEtMarketPrice.setText(goods.getGoods_marketprice());
        mEtGoodsRepertory.setText(SellerUiUtils.normalizeAmount(goods.getGoods_storage()));
        ImageLoader.display(mContext, mIvGoodsPic, goods.getGoods_image());
        // keep at most four decimal places and drop a leading zero before other digits
        mEtGoodsRepertory.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Worked example: "12.34567" has length 8 and its dot at index 2, giving 8 − 1 − 2
                // = 5 decimals, which is more than 4. The text is cut at index 7 to "12.3456".
                // setText calls this watcher again, and on that pass no cut is needed.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 4) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 5);
                        mEtGoodsRepertory.setText(charSequence);
                        mEtGoodsRepertory.setSelection(charSequence.length());
                    }
                }
                // Text that is only a dot, ignoring spaces, is cleared entirely.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    mEtGoodsRepertory.setText("");
                }
                // The leading zero is dropped, so "05" becomes "5", while "0.5" is left
                // unchanged.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    // A lone "0" passes this step because of the length test. setText calls the
                    // watcher again, so "005" becomes "05" and then "5", losing one zero per pass.
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        mEtGoodsRepertory.setText(charSequence.subSequence(1, charSequence.length()));
                        // The cursor goes to the end of the shortened text, which is one character
                        // shorter than charSequence.
                        mEtGoodsRepertory.setSelection(charSequence.length() - 1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                saveChanges();
                break;
            default:
                break;
        }
    }

    private void saveChanges() {
        String priceStr = SellerUiUtils.getTrimmedText(mEtGoodsPrice);
        String marketPriceStr = SellerUiUtils.getTrimmedText(mEtMarketPrice);
        String repertoryStr = SellerUiUtils.getTrimmedText(mEtGoodsRepertory);
        // Each check stops at the first failure with a toast, and no request is sent. The order
        // is: price present and above 0, market price present and above 0, market price not below
        // price, storage present and not negative, and storage's integer part at most 9 digits.
        if (TextUtils.isEmpty(priceStr)) {
            ToastUtils.show("请输入价格");
            return;
        }
        if (DecimalMath.compare(priceStr, "0") <= 0) {
            ToastUtils.show("请输入价格不能小于等于0");
            return;
        }
        if (TextUtils.isEmpty(marketPriceStr)) {
            ToastUtils.show("请输入市场价");
            return;
        }
        if (DecimalMath.compare(marketPriceStr, "0") <= 0) {
            ToastUtils.show("请输入市场价不能小于等于0");
            return;
        }
        // For example, a price of 10 with a market price of 8 compares below 0 and is rejected;
        // equal values pass.
        if (DecimalMath.compare(marketPriceStr, priceStr) < 0) {
            ToastUtils.show("商品价格不能高于市场价");
            return;
        }
        if (TextUtils.isEmpty(repertoryStr)) {
            ToastUtils.show("请输入库存");
            return;
        }
        if (DecimalMath.compare(repertoryStr,"0")<0){
            ToastUtils.show("请输入库存不能小于0");
            return;
        }
        // The integer part is counted as the characters before the dot. "1234567890.5" has its dot
        // at index 10, which is above 9, so it is rejected; "123456789.5" has its dot at index 9
        // and passes.
        if (repertoryStr.contains(".")) {
            if (repertoryStr.indexOf(".") > 9) {
                ToastUtils.show("请输入库存不能大于9位整数");
                return;
            }
        } else if (repertoryStr.length() > 9) {
            ToastUtils.show("请输入库存不能大于9位整数");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The value is inserted unquoted, exactly as typed. For goods id 42 and price 9.9 the
        // parameter is {"42":9.9}.
        params.put("mod_price", "{\"" + goods.getGoods_id() + "\":" + priceStr + "}");
        params.put("mod_marketprice", "{\"" + goods.getGoods_id() + "\":" + marketPriceStr + "}");
        params.put("mod_storage", "{\"" + goods.getGoods_id() + "\":" + repertoryStr + "}");
        params.put("commonid", commonId);
        ApiManager.gitApiService().updatePrice(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess res) {
                        // Only datas equal to 1 counts as success. Any other reply leaves the
                        // screen open without a message.
                        if (res != null && res.getDatas() == 1) {
                            ToastUtils.show("修改成功");
                            // Posts the "sell_update" event so that any subscriber to it can
                            // refresh the goods list.
                            mRxManager.post("sell_update", "");
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                });
    }

}
