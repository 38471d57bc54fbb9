/*
 * A screen for creating a new account or editing an existing one, picked by whether an account
 * extra arrives in the starting intent. initView prepares the title and input fields for that
 * mode, then onReload asks the presenter for account info. The showAccountInfo callback marks
 * groups and addresses that are already assigned and builds a row of toggle chips for each list.
 * Each chip's selection lives in its bean's select flag, and submit later reads those flags. After
 * validating the inputs, submit sends either a create or an update request through the presenter,
 * and both back paths go through a confirm dialog.
 */
package com.lanvano.seller.ui.account.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.google.android.flexbox.FlexboxLayout;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.AccountInfo;
import com.lanvano.seller.bean.AccountListEntity;
import com.lanvano.seller.ui.account.contract.AccountInfoContract;
import com.lanvano.seller.ui.account.presenter.AccountEditPresenter;
import com.lanvano.seller.ui.account.model.NewAcModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建/编辑账号
 */
public class NewAcActivity extends BaseActivity<AccountEditPresenter, NewAcModel> implements AccountInfoContract.AccountInfoView {
    @Bind(R.id.et_account)
    ClearEditText mEtAccount;
    @Bind(R.id.et_name)
    ClearEditText mEtName;
    @Bind(R.id.et_psw)
    ClearEditText mEtPsw;
    @Bind(R.id.et_re_psw)
    ClearEditText mEtRePsw;
    @Bind(R.id.iv_price)
    ImageView mIvPrice;
    @Bind({R.id.flexbox_group})
    FlexboxLayout mFlexBoxGroup;
    @Bind(R.id.flexbox_addr)
    FlexboxLayout mFlexBoxAddr;
    @Bind(R.id.ll_group)
    LinearLayout mLlGroup;
    @Bind(R.id.ll_addr)
    LinearLayout mLlAddr;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * These stay null until showAccountInfo runs; submit checks for that case. Their list order
     * matches the child order in the flexbox layouts, and the chip click handlers depend on it.
     */
    private List<AccountInfo.DatasBean.SellerGroupListBean> groups;
    private List<AccountInfo.DatasBean.DaddressListBean> addresses;

    /**
     * A null value means create mode and any other value means edit mode; initView reads it from
     * the "account" extra.
     */
    private AccountListEntity.DatasBean account;

    private String showMoney = "1"; //是否允许查看可用余额,0-否;1-是,默认是

    /**
     * Passes no extra, so the screen opens in create mode.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewAcActivity.class);
        context.startActivity(intent);
    }

    /**
     * The "account" key must match the key initView passes to getParcelableExtra.
     */
    public static void startForEdit(Context context, AccountListEntity.DatasBean account) {
        Intent intent = new Intent(context, NewAcActivity.class);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_ac;
    }

    @Override
    public void initView() {
        account = getIntent().getParcelableExtra("account");
        // The title-bar back button shares the confirm dialog with the hardware back key.
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        if (account == null) {
            mTitleBar.setTitleText("添加账号");
            // In create mode the toggle starts on, matching the default of showMoney.
            mIvPrice.setActivated(true);
        } else {
            mTitleBar.setTitleText("编辑账号");

            // Passwords are optional when editing, and submit skips their emptiness checks when
            // account is non-null.
            mEtPsw.setHint("不修改留空即可");
            mEtRePsw.setHint("不修改留空即可");

            mEtAccount.setText(account.getMember_name());
            // Turning off focus keeps the login name read-only in edit mode.
            mEtAccount.setFocusable(false);
            mEtAccount.setFocusableInTouchMode(false);

            mEtName.setText(account.getMember_truename());
            // Only the exact value "1" turns the toggle on; empty or any other value sets it off
            // and showMoney to "0", so the view state and the field agree.
            if (!TextUtils.isEmpty(account.getShow_money()) && account.getShow_money().equals("1")) {
                mIvPrice.setActivated(true);
                showMoney = "1";
            } else {
                mIvPrice.setActivated(false);
                showMoney = "0";
            }
        }
        // The ScrollView takes focus before its children and requests it on every touch, so
        // tapping outside an edit text moves focus away from it. Returning false lets the touch
        // carry on to scrolling.
        mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        // Group and address lists are loaded in both modes.
        onReload();
    }

    @Override
    public void onReload() {
        // The loading tip stays in this state until stopLoading, showEmptyTip or showErrorTip
        // replaces it.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        Map<String, String> params = new HashMap<>();
        // The session key is the only request parameter.
        params.put("key", UserSession.getInstance().getKey());
        mPresenter.loadAccountInfo(params);
    }

    @Override
    public void showAccountInfo(AccountInfo accountInfo) {
        // An empty group list hides the whole group section and builds no chips.
        groups = accountInfo.getDatas().getSeller_group_list();
        if (!ListUtils.isEmpty(groups)) {
            // 编辑状态时选中已有的账号组
            if (account != null && !TextUtils.isEmpty(account.getSeller_group_id())) {
                // The ids are matched by exact string equality against every group. For example,
                // "3,7" splits into "3" and "7", which selects groups 3 and 7, while "3, 7" would
                // leave group 7 unselected because of " 7".
                String[] ids = account.getSeller_group_id().split(",");
                for (AccountInfo.DatasBean.SellerGroupListBean group : groups) {
                    for (int i = 0; i < ids.length; i++) {
                        if (group.getGroup_id().equals(ids[i])) {
                            group.setSelect(true);
                        }
                    }
                }
            }

            // Chips are built after the flags are set, so groups that were already assigned show
            // up selected.
            addGroupViews();
        } else {
            mLlGroup.setVisibility(View.GONE);
        }

        // The address list follows the same rules as the groups: it is hidden when empty and its
        // items are preselected from a comma-separated id string.
        addresses = accountInfo.getDatas().getDaddress_list();
        if (!ListUtils.isEmpty(addresses)) {
            // 编辑状态时选中已有的发货地址
            if (account != null && !TextUtils.isEmpty(account.getSeller_daddress_id())) {
                String[] ids = account.getSeller_daddress_id().split(",");
                for (AccountInfo.DatasBean.DaddressListBean address : addresses) {
                    for (int i = 0; i < ids.length; i++) {
                        if (address.getAddress_id().equals(ids[i])) {
                            address.setSelect(true);
                        }
                    }
                }
            }
            addAddressViews();
        } else {
            mLlAddr.setVisibility(View.GONE);
        }
    }

    /**
     * 账号组
     */
    private void addGroupViews() {
        for (final AccountInfo.DatasBean.SellerGroupListBean group : groups) {
            // Passing the flexbox as parent with attachToRoot false gives the item flexbox layout
            // params; addView below appends it in list order.
            View itemView = getLayoutInflater().inflate(R.layout.item_new_ac_group, mFlexBoxGroup, false);
            final TextView tv = (TextView) itemView.findViewById(R.id.tv_name);
            tv.setText(group.getGroup_name());

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean select = group.isSelect();
                    // The flip changes the bean itself, and submit later reads that bean to build
                    // group_ids.
                    group.setSelect(!select);

                    // The chip is found again by the group's position in groups, which matches its
                    // child index because chips were added in list order.
                    TextView tv1 = (TextView) mFlexBoxGroup.getChildAt(groups.indexOf(group)).findViewById(R.id.tv_name);
                    if (group.isSelect()) {
                        tv1.setBackgroundResource(R.drawable.text_bg_oranges_group);
                        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        tv1.setBackgroundResource(R.drawable.text_bg_gray_group);
                        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
                    }
                }
            });

            // 编辑状态默认选中
            if (group.isSelect()) {
                tv.setBackgroundResource(R.drawable.text_bg_oranges_group);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }

            mFlexBoxGroup.addView(itemView);
        }
    }

    /**
     * 发货地址
     */
    private void addAddressViews() {
        for (final AccountInfo.DatasBean.DaddressListBean address : addresses) {
            // The address chips reuse the group item layout and show the area info as the label.
            View itemView = getLayoutInflater().inflate(R.layout.item_new_ac_group, mFlexBoxAddr, false);
            final TextView tv = (TextView) itemView.findViewById(R.id.tv_name);
            tv.setText(address.getArea_info());

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean select = address.isSelect();
                    address.setSelect(!select);

                    // As with groups, the child index equals the address's position in addresses.
                    TextView tv1 = (TextView) mFlexBoxAddr.getChildAt(addresses.indexOf(address)).findViewById(R.id.tv_name);
                    if (address.isSelect()) {
                        tv1.setBackgroundResource(R.drawable.text_bg_oranges_group);
                        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        tv1.setBackgroundResource(R.drawable.text_bg_gray_group);
                        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
                    }
                }
            });

            // 编辑状态默认选中
            if (address.isSelect()) {
                tv.setBackgroundResource(R.drawable.text_bg_oranges_group);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }

            mFlexBoxAddr.addView(itemView);
        }
    }

    /**
     * The checks run in order and stop at the first failure, showing one toast and sending
     * nothing.
     */
    private void submit() {
        String userName = SellerUiUtils.getTrimmedText(mEtAccount);
        if (SellerUiUtils.isTextEmpty(mEtAccount)) {
            ToastUtils.show("请输入登录账号");
            return;
        }

        // The length is taken after trimming, so "abcde" (5) is rejected while "abcdef" (6) up to
        // 20 characters pass.
        if (userName.length() < 6 || userName.length() > 20) {
            ToastUtils.show("用户名长度要在6~20个字符");
            return;
        }

        if (SellerUiUtils.isTextEmpty(mEtName)) {
            ToastUtils.show("请输入真实姓名");
            return;
        }

        // An empty password fails these checks only in create mode.
        if (account == null) {
            if (SellerUiUtils.isTextEmpty(mEtPsw)) {
                ToastUtils.show("请输入新密码");
                return;
            }

            if (SellerUiUtils.isTextEmpty(mEtRePsw)) {
                ToastUtils.show("请输入确认密码");
                return;
            }
        }

        String psw = SellerUiUtils.getTrimmedText(mEtPsw);
        String rePsw = SellerUiUtils.getTrimmedText(mEtRePsw);
        // The match check runs in both modes, so leaving both fields empty while editing passes
        // and sends empty passwords.
        if (!psw.equals(rePsw)) {
            ToastUtils.show("两次密码输入不一致");
            return;
        }

        // Every selected id is added with a trailing comma; for example, groups 3 and 7 selected
        // give "3,7,". An empty result means no group is selected, and the save is blocked.
        String group = "";
        if (groups != null) {
            for (AccountInfo.DatasBean.SellerGroupListBean bean:groups) {
                group = bean.isSelect() ? group + bean.getGroup_id() + "," : group;
            }
        }
        if (TextUtils.isEmpty(group)) {
            ToastUtils.show("请选择账号组");
            return;
        }

        // Addresses are optional, and with none selected an empty string is sent.
        String address = "";
        if (addresses != null) {
            for (AccountInfo.DatasBean.DaddressListBean bean:addresses) {
                address = bean.isSelect() ? address + bean.getAddress_id() + "," : address;
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("member_name", SellerUiUtils.getTrimmedText(mEtAccount));
        params.put("member_truename", SellerUiUtils.getTrimmedText(mEtName));
        params.put("password", SellerUiUtils.getTrimmedText(mEtPsw));
        params.put("password_confirm", SellerUiUtils.getTrimmedText(mEtRePsw));
        params.put("show_money", showMoney);
        params.put("group_ids", group);
        params.put("daddress_ids", address);

        // Update requests also carry member_id from the edited account, while create requests do
        // not.
        if (account == null) {
            mPresenter.createAccount(params);
        } else {
            params.put("member_id", account.getMember_id());
            mPresenter.updateAccount(params);
        }
    }

    /**
     * The click wiring actually comes from the generated binder, which attaches debounced
     * listeners to both ids.
     */
    @OnClick({R.id.btn_confirm, R.id.iv_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submit();
                break;
            case R.id.iv_price:
                // Each tap flips the activated state and showMoney together, which keeps the
                // request value in step with what is shown.
                if (mIvPrice.isActivated()) {
                    showMoney = "0";
                    mIvPrice.setActivated(false);
                } else {
                    showMoney = "1";
                    mIvPrice.setActivated(true);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * The dialog is cancelable, so closing it without confirming keeps the screen open; only the
     * positive button calls finish.
     */
    private void confirmExit() {
        new ConfirmDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("账户信息尚未保存，是否退出编辑?")
                .setCancelable(true)
                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void stopLoading() {
        // Clears the loading state set by onReload.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void onSaveSuccess() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
        // The dialog cannot be cancelled, so its positive button, which closes the screen, is the
        // only way out.
        new ConfirmDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("请先前往网页版，建立账号组")
                .setCancelable(false)
                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        finish();
                    }
                })
                .show();
        mFlexBoxGroup.setVisibility(View.GONE);
        mFlexBoxGroup.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        // Switches the loading tip to its error state.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }
}
