/*
 * Shows one goods item and lets the seller set or change its mobile-only exclusive price. The
 * screen opens with either an existing exclusive record under "data" or a goods item under
 * "goods". initView fills the display from the record when it is present and otherwise from the
 * goods item. It also records the goods id, the promotion price used as a ceiling, and whether
 * saving creates or updates. submit checks the entered price, then passes the goods id, the price
 * and that flag to the presenter.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.PhoneExclusive;
import com.lanvano.seller.bean.PhoneSoleGoods;
import com.lanvano.seller.ui.promotion.contract.PhoneGoodsContract;
import com.lanvano.seller.ui.promotion.presenter.PhoneExclusiveEditPresenter;
import com.lanvano.seller.ui.promotion.model.NewPhoneModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc:新增/编辑手机专享
 */
public class NewPhoneActivity extends BaseActivity<PhoneExclusiveEditPresenter, NewPhoneModel> implements
        PhoneGoodsContract.PhoneGoodsView {

    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @Bind(R.id.tv_goods_promotion_price)
    TextView mTvGoodsPromotion;
    @Bind(R.id.tv_goods_storage)
    TextView mTvGoodsStorage;
    @Bind(R.id.et_phone_price)
    ClearEditText mEtPhonePrice;
    private PhoneSoleGoods.DatasBean soleGoods;
    private PhoneExclusive.DatasBean exclusiveData;
    /**
     * Promotion price as a string, which submit uses as the highest allowed exclusive price.
     */
    private String promotionPrice;
    private String goodsId;
    /**
     * True only when the screen opens with a goods item that has no exclusive price yet. It is
     * passed to the presenter with the save request.
     */
    private boolean isNewSole;

    /**
     * The goods item is passed as a Parcelable under "goods", and initView reads it back with
     * getParcelableExtra.
     */
    public static void startWithSoleGoods(Context context, PhoneSoleGoods.DatasBean soleGoods) {
        Intent intent = new Intent(context, NewPhoneActivity.class);
        intent.putExtra("goods", soleGoods);
        context.startActivity(intent);
    }

    /**
     * An existing exclusive record goes under "data", and initView checks that key first.
     */
    public static void startWithExclusive(Context context, PhoneExclusive.DatasBean exclusiveData) {
        Intent intent = new Intent(context, NewPhoneActivity.class);
        intent.putExtra("data", exclusiveData);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_phone;
    }

    @Override
    public void initView() {
        exclusiveData = getIntent().getParcelableExtra("data");
        soleGoods = getIntent().getParcelableExtra("goods");
        // The record path always counts as editing. It fills the price field with the saved
        // exclusive price and sets isNewSole false.
        if(exclusiveData!=null){
            //编辑专享商品
            mTitleBar.setTitleText("编辑手机专享");
            ImageLoader.loadImage(mContext, mIvImage, exclusiveData.getGoods_image());
            mTvGoodsName.setText(exclusiveData.getGoods_name() + "（SKU:" + exclusiveData.getGoods_id() + ")");
            setPromotionText(exclusiveData.getGoods_promotion_price(), exclusiveData.getPromotion_text());
            mTvGoodsPrice.setText("实际售价：" + exclusiveData.getGoods_price() + "元");
            mTvGoodsStorage.setText("库        存：" + SellerUiUtils.normalizeAmount(exclusiveData.getGoods_storage()) + "件");
            promotionPrice = exclusiveData.getGoods_promotion_price();
            mEtPhonePrice.setText(exclusiveData.getSole_price());
            goodsId = exclusiveData.getGoods_id();
            isNewSole = false;
        }else{
            //新增或者编辑
            ImageLoader.loadImage(mContext, mIvImage, soleGoods.getGoods_image());
            mTvGoodsName.setText(soleGoods.getGoods_name() + "（SKU:" + soleGoods.getGoods_id() + ")");
            setPromotionText(soleGoods.getGoods_promotion_price(), soleGoods.getPromotion_text());
            mTvGoodsPrice.setText("实际售价：" + soleGoods.getGoods_price() + "元");
            mTvGoodsStorage.setText("库        存：" + SellerUiUtils.normalizeAmount(soleGoods.getGoods_storage()) + "件");
            // A goods item that already carries an exclusive price is treated as an edit, with its
            // price shown. Otherwise the screen opens in create mode with an empty field.
            if(!TextUtils.isEmpty(soleGoods.getSole_price())){
                mTitleBar.setTitleText("编辑手机专享");
                mEtPhonePrice.setText(soleGoods.getSole_price());
                isNewSole = false;
            }else{
                mTitleBar.setTitleText("新增手机专享");
                isNewSole = true;
            }
            promotionPrice = soleGoods.getGoods_promotion_price();
            goodsId = soleGoods.getGoods_id();
        }
        SellerUiUtils.addDecimalLimitWatcher(mEtPhonePrice);
    }

    /**
     * Formats the promotion line. A price of "99" with no text gives "99元", and with text "限时" it
     * gives "99元（限时促销）".
     */
    private void setPromotionText(String goodsPromotionPrice, String promotionText) {
        if(TextUtils.isEmpty(promotionText)){
            mTvGoodsPromotion.setText(goodsPromotionPrice+"元");
        }else {
            mTvGoodsPromotion.setText(goodsPromotionPrice+"元（"+promotionText+"促销）");
        }
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Checks run in order: empty input, a value compared with "0" that comes out zero or less,
        // then a value above the promotion price. With a promotion price of "80", the input "0" or
        // "85" is rejected and "80" passes.
        String salePrice = SellerUiUtils.getTrimmedText(mEtPhonePrice);
        if (TextUtils.isEmpty(salePrice)) {
            ToastUtils.show("请输入专享价格");
            return;
        }
        if (DecimalMath.compare(salePrice, "0") <= 0) {
            ToastUtils.show("专享价格不能小于0");
            return;
        }
        if (DecimalMath.compare(salePrice, promotionPrice) > 0) {
            ToastUtils.show("专享价格不能超过商品促销售价");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("gid", goodsId);
        params.put("sole_price", salePrice);
        // The goods id and exclusive price are sent to the presenter as gid and sole_price, and
        // isNewSole tells it whether this save is a create or an update.
        mPresenter.savePhoneGoods(params, isNewSole);
    }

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
        // Only the error state is shown, and the message passed in is not displayed.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }
}
