/*
 * Shows voucher management: a tab pager of VoucherFragment pages, a search box with a type
 * pull-down, and a title-bar menu. On start it requests the store's voucher template info. A
 * successful response is kept in voucherDatas and drives the type picker, the menu items, the
 * explanation dialog and the add and renew actions. Searches are posted on the rx bus as
 * "voucher_search", and any "voucher_state" event reloads the data. The picker, menu and dialog
 * stay null until a load succeeds, so their click handlers check for null and show a toast
 * instead.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseFragmentAdapter;
import com.android.common.config.AppConfig;
import com.android.common.rx.RxSchedulers;
import com.android.common.rx.RxSubscriber;
import com.android.common.utils.CollectionUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.PromotionInfo;
import com.lanvano.seller.bean.VoucherInfo;
import com.lanvano.seller.rxbus.VoucherSearch;
import com.lanvano.seller.ui.common.model.SearchType;
import com.lanvano.seller.ui.promotion.fragment.VoucherFragment;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.PromotionDialog;
import com.lanvano.seller.widget.SearchTypePopupWindow;
import com.lanvano.seller.widget.TypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代金券
 */

public class VoucherActivity extends BaseActivity {
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.iv_setting)
    ImageView mIvSetting;

    private SearchTypePopupWindow pullDownPicker;
    /**
     * Empty string equals the code of the leading "请选择" picker entry, so it means no type is
     * chosen.
     */
    private String selectedType = "";
    /**
     * Rebuilt on every successful load, so its items follow the latest quota data.
     */
    private TypePopup moreMenu;
    public static void start(Context context) {
        context.startActivity(new Intent(context, VoucherActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("代金券管理");
        mTvPullDown.setText("请选择");
        mTitleBar.setRightImagSrc(R.mipmap.ic_attrs_menu);
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // explainPopup is assigned right after moreMenu in the same success block, so a
                // non-null dialog means the menu exists too.
                if (explainPopup != null) {
                    moreMenu.showPopup(v);
                } else {
                    ToastUtils.show(getString(R.string.promotion_popwin_error));
                }
            }
        });


        // The two arrays are read in parallel by index, so the id array needs at least as many
        // entries as the name array.
        String[] tabsName = App.getAppContext().getResources().getStringArray(R.array.voucher_tabs_name);
        String[] tabsId = App.getAppContext().getResources().getStringArray(R.array.voucher_tabs_id);
        List<String> tabName = new ArrayList<>();
        List<Fragment> tabShow = new ArrayList<>();
        for (int i = 0; i < tabsName.length; i++) {
            tabName.add(tabsName[i]);
            new VoucherFragment();
            tabShow.add(VoucherFragment.newInstance(tabsId[i]));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(),tabShow,  tabName);
        mViewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page alive, so no page is recreated when tabs
        // are switched.
        mViewPager.setOffscreenPageLimit(tabsName.length);
        mViewPager.setCurrentItem(0);
        mTabs.setupWithViewPager(mViewPager);
        TabModeHelper.adjustTabMode(mTabs);

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isCompleted = false;
                // Only the search action is consumed; other actions return false and keep the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext
                                    .getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    isCompleted = true;
                    // Subscribers get the current type code and the trimmed query; an untouched
                    // picker sends the empty code.
                    mRxManager.post("voucher_search",
                            new VoucherSearch(selectedType, SellerUiUtils.getTrimmedText(mEtInput)));
                }
                return isCompleted;
            }
        });
        // The event's string value is ignored; any state change triggers a full reload.
        mRxManager.on("voucher_state", new Action1<String>() {
            @Override
            public void call(String result) {
                onVoucherStateChanged(result);
            }

            public void onVoucherStateChanged(String state) {
                loadVoucherData();
            }
        });

        loadVoucherData();
    }

    /**
     * Sends only the store key, and on success rebuilds the picker, menu and dialog from scratch;
     * a null datas block leaves the earlier objects in place.
     */
    private void loadVoucherData() {
        Map<String, String> m = new HashMap<>();
        m.put("key", AppConfig.getInstance().getKey());
        ApiManager.gitApiService().listVoucherTemplateInfo(m)
                .compose(RxSchedulers.ioMain())
                .subscribe(new RxSubscriber<VoucherInfo>(mContext, false) {
                    @Override
                    protected void onSuccess(VoucherInfo data) {
                        VoucherInfo.DatasBean datas = data.getDatas();
                        if (datas != null) {
                            voucherDatas = datas;
                            initTypePicker(voucherDatas.getGettype_arr());
                            // The items are computed from voucherDatas as it stands now, so a
                            // later reload is needed to reflect quota changes.
                            moreMenu = new TypePopup(mContext, buildMenuItems(), new TypePopup.TypeItemListener() {
                                @Override
                                public void onDescriptionClick() {
                                    explainPopup.show();
                                }

                                @Override
                                public void onRenewClick() {
                                    RechargeActivity.start(mContext, voucherDatas);
                                }

                                @Override
                                public void onAddClick() {
                                    //检查加入活动券额度
                                    if (voucherDatas.getIsOwnShop() == 0) {
                                        // A negative result is treated as the used count being
                                        // below the package limit, e.g. 3 used against a limit of
                                        // 5 opens the create screen, while 5 against 5 shows the
                                        // toast.
                                        int countLeft = DecimalMath.compare(voucherDatas.getStoretimes_count(),
                                                voucherDatas.getPromotion_voucher_storetimes_limit());
                                        if (countLeft < 0) {
                                            //还能新增
                                            NewVoucherActivity.start(mContext);
                                        } else {
                                            String info = "套餐中已满"
                                                    + voucherDatas.getPromotion_voucher_storetimes_limit()
                                                    + "条活动信息,不可发布";
                                            ToastUtils.show(info);
                                        }
                                    } else {
                                        NewVoucherActivity.start(mContext);
                                    }
                                }
                            });
                            // The dialog gets the own-shop flag, whether the quota is active, its
                            // end time and two explanation strings; confirming opens the recharge
                            // screen with the current data.
                            explainPopup = new PromotionDialog(mContext,
                                    new PromotionInfo(voucherDatas.getIsOwnShop(),
                                            isQuotaActive(), getQuotaEndTime(),
                                            R.string.voucher_explain_1, R.string.voucher_explain_2),
                                    new PromotionDialog.PromotionConfirmListener() {
                                        @Override
                                        public void onOkClick() {
                                            //购买套餐
                                            RechargeActivity.start(mContext, voucherDatas);
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {

                    }
                });
    }

    /**
     * An empty or null list leaves pullDownPicker unchanged, so before any successful load it
     * stays null.
     */
    private void initTypePicker(List<VoucherInfo.DatasBean.GettypeArrBean> typeArrBeans) {
        if (!CollectionUtils.isEmpty(typeArrBeans)) {
            List<String> typeNames = new ArrayList<>();
            List<String> typeCodes = new ArrayList<>();
            // A placeholder with an empty code is prepended, e.g. one type A with code a gives
            // names ["请选择", "A"] and codes ["", "a"], so picking the first entry clears the
            // filter.
            typeNames.add("请选择");
            typeCodes.add("");
            for (VoucherInfo.DatasBean.GettypeArrBean typeArrBean: typeArrBeans) {
                typeNames.add(typeArrBean.getName());
                typeCodes.add(typeArrBean.getEng_name());
            }
            pullDownPicker = new SearchTypePopupWindow(mContext, new SearchType(typeNames, typeCodes), new SearchTypePopupWindow.OnTypeNameCodeSelectListener() {
                @Override
                public void onSelect(String name, String code) {
                    // The label and the code change together; the code is used by the next search.
                    mTvPullDown.setText(name);
                    selectedType = code;
                }
            });
        }
    }

    @OnClick({R.id.tv_pull_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pull_down:
                if (pullDownPicker != null) {
                    pullDownPicker.toggle(mTvPullDown);
                } else {
                    ToastUtils.show(R.string.promotion_popwin_error);
                }
                break;
        }
    }

    private VoucherInfo.DatasBean voucherDatas;
    private PromotionDialog explainPopup;
    /**
     * Own shops (isOwnShop 1) get only the add entry; other stores get add only while the quota is
     * active, then renew if a quota exists, or buy if none does. The explanation entry always
     * comes last, e.g. a non-own shop whose quota state is "0" gets ["套餐续费", "活动说明"].
     */
    private List<String> buildMenuItems() {
        List<String> items = new ArrayList<>();
        if (voucherDatas.getIsOwnShop() == 1) {
            items.add("新增活动");
        } else {
            if (isQuotaActive()) {
                items.add("新增活动");
            }
            if (voucherDatas.getCurrent_quota() != null) {
                items.add("套餐续费");
            } else {
                items.add("购买套餐");
            }
        }
        items.add("活动说明");
        return items;
    }

    /**
     * Returns the end time only for an existing quota whose state is not "0"; otherwise it returns
     * an empty string.
     */
    private String getQuotaEndTime() {
        String endTime = "";
        VoucherInfo.DatasBean.CurrentQuotaBean currentQuota = this.voucherDatas.getCurrent_quota();
        if (currentQuota != null && !currentQuota.getQuota_state().equals("0")) {
            endTime = currentQuota.getQuota_endtime();
        }
        return endTime;
    }

    /**
     * Reads voucherDatas directly, so it must only run after a successful load has set that field.
     */
    private boolean isQuotaActive() {
        VoucherInfo.DatasBean.CurrentQuotaBean currentQuota = this.voucherDatas.getCurrent_quota();
        return currentQuota != null && !currentQuota.getQuota_state().equals("0");
    }
}
