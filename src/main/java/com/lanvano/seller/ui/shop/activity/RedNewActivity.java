/*
 * Screen for creating a new red packet or editing an existing one, chosen by the mode extra given
 * to start. initView reads the mode and asks the presenter for account data, then fills the form
 * from a JSON bean in edit mode and wires the list adapters and bus listeners. The presenter
 * answers through showRedpackNew, which stores the available money and commission rate and
 * attaches a watcher that recalculates commission and total pay as the amount is typed. Amount
 * ranges and per-member probabilities are edited on child screens, which send results back through
 * the "red_range_bus" and "red_probb_bus" events. submit checks the fields in a fixed order, then
 * calls saveRedpack after a payment confirmation in new mode, or updateRedpack in edit mode. Both
 * success callbacks close the screen and post "red_state_update".
 */
package com.lanvano.seller.ui.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseListAdapter;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedProbbEntity;
import com.lanvano.seller.bean.RedpackDetailEntity;
import com.lanvano.seller.bean.RedpackListEntity;
import com.lanvano.seller.bean.RedpackNewEntity;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.shop.adapter.RedProbbAdapter;
import com.lanvano.seller.ui.shop.adapter.RedRangeAdapter;
import com.lanvano.seller.ui.shop.contract.RedpackNewContract;
import com.lanvano.seller.ui.shop.model.RedNewModel;
import com.lanvano.seller.ui.shop.presenter.RedpackEditPresenter;
import com.lanvano.seller.util.DateTimeDialog;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 新建或编辑红包
 */
public class RedNewActivity extends BaseActivity<RedpackEditPresenter, RedNewModel> implements RedpackNewContract.View {

    /**
     * Compared with mode through equals. The chosen value travels as the intent extra stored under
     * saveEditKey.
     */
    public static String TYPE_NEW = "0"; //新建红包
    public static String TYPE_EDIT = "1"; //编辑红包

    /**
     * Intent extra keys. beanKey carries the JSON of a RedpackListEntity.DatasBean and is used
     * only in edit mode.
     */
    private static String beanKey = "bean";
    private static String saveEditKey = "isSaveEdit"; //新建红包 0   编辑红包  1

    @Bind(R.id.edt_send_money)
    ClearEditText mEdtSendMoney;
    @Bind(R.id.edt_redpack_name)
    ClearEditText mEdtRedpackName;
    @Bind(R.id.edt_wishing)
    ClearEditText mEdtWishing;
    @Bind(R.id.edt_send_name)
    ClearEditText mEdtSendName;
    @Bind(R.id.edt_hb_number)
    ClearEditText mEdtHbNumber;
    @Bind(R.id.edt_hbmoney_limit)
    ClearEditText mEdtHbmoneyLimit;
    @Bind(R.id.tv_hb_begin_time)
    TextView mTvHbBeginTime;
    @Bind(R.id.tv_hb_end_time)
    TextView mTvHbEndTime;
    @Bind(R.id.edt_probability)
    ClearEditText mEdtProbability;
    @Bind(R.id.edt_remark)
    ClearEditText mEdtRemark;
    @Bind(R.id.ll_red_range)
    LinearLayout mLlRedRange;
    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;
    @Bind(R.id.mlv_order_money_arr)
    MyListView mMlvOrderMoneyArr;
    @Bind(R.id.mlv_spec_probability)
    MyListView mMlvSpecProbability;
    @Bind(R.id.tv_commission_rate)
    TextView mTvCommissionRate;
    @Bind(R.id.tv_commission)
    TextView mTvCommission;
    @Bind(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.ll_money)
    LinearLayout mLlMoney;
    @Bind(R.id.ll_no_range)
    LinearLayout mLlNoRange;
    @Bind(R.id.ll_red_probb)
    LinearLayout mLlRedProbb;
    @Bind(R.id.ll_no_probb)
    LinearLayout mLlNoProbb;
    @Bind(R.id.ll_commission)
    LinearLayout mLlCommission;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Holds TYPE_NEW or TYPE_EDIT as passed to start. Most of initView and submit branch on it.
     */
    private String mode;
    private RedRangeAdapter mRangeAdapter;
    private RedProbbAdapter mProbbAdapter;

    /**
     * Reused buffer. In edit mode it holds the packet's ranges converted for the adapter, and
     * submit refills it from the adapter before turning it into JSON.
     */
    private ArrayList<RedpackDetailEntity.DatasBean.OrderMoneyArrBean> mOrderMoneyList;
    /**
     * Maps member user name to percentage. It is rebuilt on every submit, and a repeated user name
     * keeps the last percentage.
     */
    private HashMap<String, String> mSpecProbabilityMap;

    /**
     * Both are set only in showRedpackNew. The amount watcher and submit's new-mode check compare
     * the typed amount against mMoney.
     */
    private String mMoney;
    private String mCommissionRate;

    /**
     * Parsed from the bean extra, in edit mode only. submit sends its id as redpack_id.
     */
    private RedpackListEntity.DatasBean mRedpack;

    /**
     * New-mode entry point, with no bean extra.
     */
    public static void start(Context context, String mode) {
        Intent intent = new Intent(context, RedNewActivity.class);
        intent.putExtra(saveEditKey, mode);
        context.startActivity(intent);
    }

    /**
     * Edit-mode entry point. bean is the packet as JSON and is parsed in initView.
     */
    public static void start(Context context, String mode, String bean) {
        Intent intent = new Intent(context, RedNewActivity.class);
        intent.putExtra(saveEditKey, mode);
        intent.putExtra(beanKey, bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_new;
    }

    @Override
    public void initView() {
        // Read first, because the title, form filling and button text below all depend on it.
        mode = getIntent().getStringExtra(saveEditKey);

        // The loading state stays up until the presenter calls stopLoading, showEmptyTip or
        // showErrorTip.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        // Runs in both modes, so money and commission rate are fetched even in edit mode, where
        // their rows are hidden.
        loadData();

        // The ScrollView takes focus before its children and requests it on each touch. Touching
        // outside a field therefore moves focus off the edit text. Returning false lets the touch
        // still scroll.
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

        // Both adapters start empty. They are filled below in edit mode, or later from bus events.
        mRangeAdapter = new RedRangeAdapter(mContext, new ArrayList(), true);
        mMlvOrderMoneyArr.setAdapter(mRangeAdapter);

        mProbbAdapter = new RedProbbAdapter(mContext, new ArrayList<RedProbbEntity>());
        mMlvSpecProbability.setAdapter(mProbbAdapter);

        mOrderMoneyList = new ArrayList<>();

        if (mode.equals(TYPE_NEW)) {
            mTitleBar.setTitleText("新建红包");
        } else {
            mTitleBar.setTitleText("编辑红包");
            // Parses the packet passed in through start(context, mode, bean).
            mRedpack = JsonUtils.fromJson(getIntent().getStringExtra(beanKey), RedpackListEntity.DatasBean.class);

            // Edit mode hides the money and commission rows; submit adds no payment amount in this
            // mode.
            mLlMoney.setVisibility(View.GONE);
            mLlCommission.setVisibility(View.GONE);

            mEdtSendMoney.setText(SellerUiUtils.normalizeAmount(mRedpack.getSend_money()));
            // The amount cannot change while editing. This is also why submit checks the amount
            // against mMoney only in new mode.
            mEdtSendMoney.setEnabled(false);
            mEdtRedpackName.setText(mRedpack.getRedpack_name());
            mEdtRedpackName.setFocusableInTouchMode(true);
            mEdtRedpackName.setFocusable(true);
            // Gives the name field focus so editing starts there instead of at the disabled amount
            // field.
            mEdtRedpackName.requestFocus();
            mEdtWishing.setText(mRedpack.getWishing());
            mEdtSendName.setText(mRedpack.getSend_name());
            mEdtHbNumber.setText(mRedpack.getHb_number());
            mEdtHbmoneyLimit.setText(SellerUiUtils.normalizeAmount(mRedpack.getHbmoney_limit()));
            mTvHbBeginTime.setText(SellerUiUtils.formatUnixDate(mRedpack.getHb_begin_time()));
            mTvHbEndTime.setText(SellerUiUtils.formatUnixDate(mRedpack.getHb_end_time()));
            mEdtProbability.setText(SellerUiUtils.normalizeAmount(mRedpack.getProbability()));
            mEdtRemark.setText(mRedpack.getRemark());

            if (!ListUtils.isEmpty(mRedpack.getOrder_money_arr())) {
                mLlNoRange.setVisibility(View.GONE);

                // Copies the list-entity ranges into detail-entity beans, which carry a position.
                // The index is stored as a string, so the third range gets "2". The edit icon
                // sends that position along, and the bus listener uses it to replace the row.
                ArrayList<RedpackListEntity.DatasBean.OrderMoneyArrBean> orderMoneyArr = (ArrayList<RedpackListEntity.DatasBean.OrderMoneyArrBean>) mRedpack.getOrder_money_arr();
                for (int i = 0; i < mRedpack.getOrder_money_arr().size(); i++) {
                    RedpackDetailEntity.DatasBean.OrderMoneyArrBean bean = new RedpackDetailEntity.DatasBean.OrderMoneyArrBean();
                    bean.setOrder_money(orderMoneyArr.get(i).getOrder_money());
                    bean.setHb_money_min(orderMoneyArr.get(i).getHb_money_min());
                    bean.setHb_money_max(orderMoneyArr.get(i).getHb_money_max());
                    bean.setPosition(i + "");
                    mOrderMoneyList.add(bean);
                }
                mRangeAdapter.addAll(mOrderMoneyList);
                mRangeAdapter.notifyDataSetChanged();
            } else {
                mLlNoRange.setVisibility(View.VISIBLE);
            }

            // Each member entry becomes a RedProbbEntity holding the member name and the
            // probability as the percentage.
            ArrayList<RedProbbEntity> probbEntityList = new ArrayList<>();
            if (!ListUtils.isEmpty(mRedpack.getSpec_probability())) {
                mLlNoProbb.setVisibility(View.GONE);
                mMlvSpecProbability.setVisibility(View.VISIBLE);

                for (RedpackListEntity.DatasBean.SpecProbabilityBean bean : mRedpack.getSpec_probability()) {
                    RedProbbEntity redProbbEntity = new RedProbbEntity();
                    redProbbEntity.setUserName(bean.getMember_name());
                    redProbbEntity.setPercentage(bean.getProbability());

                    probbEntityList.add(redProbbEntity);
                }
                mProbbAdapter.addAll(probbEntityList);
                mProbbAdapter.notifyDataSetChanged();
            } else {
                mMlvSpecProbability.setVisibility(View.GONE);
                mLlNoProbb.setVisibility(View.VISIBLE);
            }

            mBtnConfirm.setText("编辑红包");
        }

        // Limits decimal input on the daily limit and probability fields. The probability field is
        // also capped at "100".
        SellerUiUtils.addDecimalLimitWatcher(mEdtHbmoneyLimit);
        SellerUiUtils.addDecimalLimitWatcher(mEdtProbability);
        SellerUiUtils.addAmountLimitWatcher(mEdtProbability, "100");

        mSpecProbabilityMap = new HashMap<>();

        // Edit icon on a range row. It runs the same three checks as the range row click, then
        // opens RedRangeActivity with the row as JSON and its index. compare == 1 means the first
        // value is larger: a limit of 50 against a send amount of 30 is blocked, while equal
        // values pass.
        mRangeAdapter.setOnInViewClickListener(R.id.iv_edit, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View v, View parentV, Integer position, Object values) {
                if (SellerUiUtils.isTextEmpty(mEdtSendMoney)) {
                    ToastUtils.showToast("请输入红包发放金额");
                } else if (SellerUiUtils.isTextEmpty(mEdtHbmoneyLimit)) {
                    ToastUtils.showToast("请输入每天红包金额限制");
                } else if (DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtHbmoneyLimit), SellerUiUtils.getTrimmedText(mEdtSendMoney)) == 1) {
                    ToastUtils.showToast("每天红包金额限制不能大于红包发放金额");
                } else {
                    RedRangeActivity.startEdit(mContext, SellerUiUtils.getTrimmedText(mEdtSendMoney), JsonUtils.toJson(mRangeAdapter.getList().get(position)), position + "", SellerUiUtils.getTrimmedText(mEdtHbmoneyLimit));
                }
            }
        });
        // Deletes the range row after confirmation. The empty placeholder is shown only when no
        // rows remain.
        mRangeAdapter.setOnInViewClickListener(R.id.iv_del, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View v, View parentV, final Integer position, Object values) {
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        mRangeAdapter.remove(position);
                        if (mRangeAdapter.getList().size() == 0) {
                            mLlNoRange.setVisibility(View.VISIBLE);
                        } else {
                            mLlNoRange.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        // Same delete flow for the probability list, toggling its own placeholder.
        mProbbAdapter.setOnInViewClickListener(R.id.iv_del, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View v, View parentV, final Integer position, Object values) {
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        mProbbAdapter.remove(position);
                        if (mProbbAdapter.getList().size() == 0) {
                            mLlNoProbb.setVisibility(View.VISIBLE);
                        } else {
                            mLlNoProbb.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        // Result from the range screen. A bean with an empty position is appended. A bean with a
        // position replaces the row at that index by a remove then an add at the same index, so
        // position "1" replaces the second row. A null bean only shows the empty placeholder and
        // leaves the adapter unchanged.
        mRxManager.on("red_range_bus", new Action1<RedpackDetailEntity.DatasBean.OrderMoneyArrBean>() {
            @Override
            public void call(RedpackDetailEntity.DatasBean.OrderMoneyArrBean orderMoneyArrBean) {
                if (orderMoneyArrBean != null) {
                    mLlNoRange.setVisibility(View.GONE);

                    if (TextUtils.isEmpty(orderMoneyArrBean.getPosition())) {
                        mRangeAdapter.add(orderMoneyArrBean);
                    } else {
                        mRangeAdapter.remove(Integer.parseInt(orderMoneyArrBean.getPosition()));
                        mRangeAdapter.add(Integer.parseInt(orderMoneyArrBean.getPosition()), orderMoneyArrBean);
                    }
                    mRangeAdapter.notifyDataSetChanged();
                } else {
                    mLlNoRange.setVisibility(View.VISIBLE);
                }
            }
        });

        // The probability screen sends back the whole list, which replaces the adapter's contents.
        // A null or empty list clears the adapter and shows the placeholder.
        mRxManager.on("red_probb_bus", new Action1<ArrayList<RedProbbEntity>>() {
            @Override
            public void call(ArrayList<RedProbbEntity> redProbbEntities) {
                if (!ListUtils.isEmpty(redProbbEntities)) {
                    mLlNoProbb.setVisibility(View.GONE);
                    mMlvSpecProbability.setVisibility(View.VISIBLE);
                    mProbbAdapter.setList(redProbbEntities);
                    mProbbAdapter.notifyDataSetChanged();
                } else {
                    mProbbAdapter.removeAll();
                    mLlNoProbb.setVisibility(View.VISIBLE);
                    mMlvSpecProbability.setVisibility(View.GONE);
                }
            }
        });

        // The title-bar back button asks for confirmation, just like the system back key.
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitConfirm();
            }
        });
    }

    @Override
    public void onReload() {
        // Called for a reload; it shows the loading state again and repeats the request.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    private void loadData() {
        // The request carries no parameters; the presenter's answer arrives in showRedpackNew.
        HashMap<String, String> hashMap = new HashMap<>();
        mPresenter.newRedpack(hashMap);
    }

    /**
     * Posts "red_state_update" after finishing so listening screens can refresh their packet
     * lists.
     */
    @Override
    public void onRedpackSaved() {
        ToastUtils.showToast("保存成功");
        finish();
        mRxManager.post("red_state_update", new OrderStateUpdate());
    }

    /**
     * Same flow as onRedpackSaved for a successful edit.
     */
    @Override
    public void onRedpackUpdated() {
        ToastUtils.showToast("编辑成功");
        finish();
        mRxManager.post("red_state_update", new OrderStateUpdate());
    }

    @Override
    public void showRedpackNew(RedpackNewEntity entity) {
        // The watcher below is attached only here, after mMoney and mCommissionRate are known, so
        // it never compares against an unset money value.
        mMoney = entity.getDatas().getMoney();
        mCommissionRate = entity.getDatas().getCommis_rate();

        mTvMoney.setText(mMoney + "元");
        mTvCommissionRate.setText(mCommissionRate + "%");

        mEdtSendMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input resets commission and pay to "0元" instead of computing with an empty
                // string.
                if (!TextUtils.isEmpty(s.toString())) {

                    // Cuts anything past two decimals: "12.345" becomes "12.34". setText runs this
                    // watcher again with the shorter text, while this call goes on with the
                    // shortened s.
                    if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        mEdtSendMoney.setText(s);
                        mEdtSendMoney.setSelection(s.length());
                    }

                    // A lone "." becomes "0." and the cursor is placed after the point.
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        mEdtSendMoney.setText(s);
                        mEdtSendMoney.setSelection(2);
                    }

                    // An amount above the available money loses its last character; with mMoney
                    // 100, typing "1005" leaves "100". If the shortened text is empty or still too
                    // large, the field is cleared instead.
                    if (DecimalMath.compare(s.toString(), mMoney) == 1) {
                        CharSequence substring = s.toString().substring(0, s.length() - 1);
                        mEdtSendMoney.setText(substring);
                        if (!TextUtils.isEmpty(substring) && DecimalMath.compare(substring.toString(), mMoney) <= 0) {
                            mEdtSendMoney.setSelection(substring.length());
                        } else {
                            mEdtSendMoney.setText("");
                        }

                        ToastUtils.showToast("红包发放金额不能大于预交金额");
                    } else {
                        //不能输入多个0
                        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                            // With a leading zero not followed by a point, the leading zero is
                            // dropped, so "07" becomes "7". "0.5" is left as
                            // it is.
                            if (!s.toString().substring(1, 2).equals(".")) {
                                // The cursor goes to the end of the shortened text, one shorter
                                // than s. The rest of this call still uses the old s, which has
                                // the same numeric value.
                                mEdtSendMoney.setText(s.subSequence(1, s.length()));
                                mEdtSendMoney.setSelection(s.length() - 1);
                            }
                        }

                        // Commission is the amount times rate/100. With a rate of "5" and an
                        // amount of "200", cr is 0.05 and the commission is 10, which
                        // toTwoDecimalString formats before "元" is added.
                        String cr = DecimalMath.divide(mCommissionRate, "100") + "";
                        String commission = DecimalMath.multiply(s.toString(), cr) + "";
                        mTvCommission.setText(SellerUiUtils.toTwoDecimalString(commission) + "元");

                        if (s.toString().contains(".")) {
                            if (s.length() - 1 - s.toString().indexOf(".") > 2) { //判断输入了小数点 只能再保留两位小数
                                CharSequence substring = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                                // Pay amount is the send amount plus the commission, e.g. 200 + 10
                                // = 210, formatted by formatYuanChinese.
                                mTvPayAmount.setText(SellerUiUtils.formatYuanChinese((DecimalMath.add2(substring.toString(), commission)) + ""));
                            } else {
                                mTvPayAmount.setText(SellerUiUtils.formatYuanChinese((DecimalMath.add2(s.toString(), commission)) + ""));
                            }
                        } else {
                            mTvPayAmount.setText(SellerUiUtils.formatYuanChinese((DecimalMath.add2(s.toString(), commission)) + ""));
                        }
                    }
                } else {
                    // Clearing the field resets both derived values.
                    mTvCommission.setText("0元");
                    mTvPayAmount.setText("0元");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void stopLoading() {
        // Presenter callbacks that switch the loading tip. showErrorTip does not display msg.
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

    @OnClick({R.id.btn_confirm, R.id.tv_hb_begin_time, R.id.tv_hb_end_time, R.id.ll_red_range, R.id.ll_red_probb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submit();
                break;
            case R.id.tv_hb_begin_time:
                // DateTimeDialog writes the picked value into the given TextView; submit later
                // reads that text directly.
                new DateTimeDialog(this, mTvHbBeginTime, 1).showPickerDialog();
                break;
            case R.id.tv_hb_end_time:
                new DateTimeDialog(this, mTvHbEndTime, 1).showPickerDialog();
                break;
            case R.id.ll_red_range:
                // The range screen needs the send amount and the daily limit as its bounds, so
                // both must be present and the limit must not exceed the amount.
                if (SellerUiUtils.isTextEmpty(mEdtSendMoney)) {
                    ToastUtils.showToast("请输入红包发放金额");
                } else if (SellerUiUtils.isTextEmpty(mEdtHbmoneyLimit)) {
                    ToastUtils.showToast("请输入每天红包金额限制");
                } else if (DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtHbmoneyLimit), SellerUiUtils.getTrimmedText(mEdtSendMoney)) == 1) {
                    ToastUtils.showToast("每天红包金额限制不能大于红包发放金额");
                } else {
                    RedRangeActivity.startWithLimit(mContext, SellerUiUtils.getTrimmedText(mEdtSendMoney), SellerUiUtils.getTrimmedText(mEdtHbmoneyLimit));
                }
                break;
            case R.id.ll_red_probb:
                // The current probability list goes out as JSON. The edited list comes back
                // through red_probb_bus.
                String probbListJson = JsonUtils.toJson(mProbbAdapter.getList());
                RedProbbActivity.start(mContext, probbListJson);
                break;
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast; a request is sent only
     * when every check passes.
     */
    private void submit() {
        if (SellerUiUtils.isTextEmpty(mEdtSendMoney)) {
            ToastUtils.showToast("请输入红包发放金额");
        } else if (mode.equals(TYPE_NEW) && DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtSendMoney), mMoney) == 1) {
            ToastUtils.showToast("红包发放金额不能大于预交金额");
        } else if (DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtSendMoney), "0") <= 0) {
            ToastUtils.showToast("红包发放金额必须大于0");
        } else if (SellerUiUtils.isTextEmpty(mEdtRedpackName)) {
            ToastUtils.showToast("请输入红包名称");
        } else if (SellerUiUtils.isTextEmpty(mEdtWishing)) {
            ToastUtils.showToast("请输入祝福语");
        } else if (SellerUiUtils.isTextEmpty(mEdtSendName)) {
            ToastUtils.showToast("请输入发送者");
        } else if (SellerUiUtils.isTextEmpty(mEdtHbNumber)) {
            ToastUtils.showToast("请输入每天红包个数");
        } else if (DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtHbNumber), "0") <= 0) {
            ToastUtils.showToast("每天红包个数必须大于0");
        } else if (SellerUiUtils.isTextEmpty(mEdtHbmoneyLimit)) {
            ToastUtils.showToast("请输入每天红包金额限制");
        } else if (DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtHbmoneyLimit), "0") <= 0) {
            ToastUtils.showToast("每天红包金额限制必须大于0");
        } else if (DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtHbmoneyLimit), SellerUiUtils.getTrimmedText(mEdtSendMoney)) == 1) {
            ToastUtils.showToast("每天红包金额限制不能大于红包发放金额");
        } else if (TextUtils.isEmpty(mTvHbBeginTime.getText().toString())) {
            ToastUtils.showToast("请选择起始日期");
        } else if (TextUtils.isEmpty(mTvHbEndTime.getText().toString())) {
            ToastUtils.showToast("请选择截止日期");
        } else if (mTvHbBeginTime.getText().toString().compareTo(mTvHbEndTime.getText().toString()) > 0) {
            ToastUtils.showToast("截止日期不能早于起始日期");
        } else if (SellerUiUtils.isTextEmpty(mEdtProbability)) {
            ToastUtils.showToast("请输入生成红包概率");
        } else if (DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtProbability), "100") == 1 || DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtProbability), "0") == -1) {
            ToastUtils.showToast("请输入0-100的红包概率");
        } else {
            // Rebuilds the upload list from the adapter with position set to null, so row indices
            // are not sent.
            mOrderMoneyList.clear();
            for (RedpackDetailEntity.DatasBean.OrderMoneyArrBean orderMoneyArrBean : mRangeAdapter.getList()) {
                RedpackDetailEntity.DatasBean.OrderMoneyArrBean bean = new RedpackDetailEntity.DatasBean.OrderMoneyArrBean();
                bean.setOrder_money(orderMoneyArrBean.getOrder_money());
                bean.setHb_money_max(orderMoneyArrBean.getHb_money_max());
                bean.setHb_money_min(orderMoneyArrBean.getHb_money_min());
                bean.setPosition(null);
                mOrderMoneyList.add(bean);
            }

            // At least one range is required; otherwise the toast at the end of this method is
            // shown.
            if (!ListUtils.isEmpty(mOrderMoneyList)) {
                for (RedpackDetailEntity.DatasBean.OrderMoneyArrBean bean : mOrderMoneyList) {
                    // Each range needs min ≤ daily limit, max ≤ send amount and min ≤ max. With a
                    // limit of 50 and a send amount of 200, a range whose min is 60 is rejected at
                    // the first check.
                    if (DecimalMath.compare(bean.getHb_money_min() + "", SellerUiUtils.getTrimmedText(mEdtHbmoneyLimit)) == 1) {
                        ToastUtils.showToast("最小值不能大于每天红包金额限制");
                        return;
                    } else if (DecimalMath.compare(bean.getHb_money_max() + "", SellerUiUtils.getTrimmedText(mEdtSendMoney)) == 1) {
                        ToastUtils.showToast("最大值不能大于红包发放金额");
                        return;
                    } else if (DecimalMath.compare(bean.getHb_money_min() + "", bean.getHb_money_max() + "") == 1) {
                        ToastUtils.showToast("最小值不能大于最大值");
                        return;
                    }
                }

                // Each member probability must be non-empty and between 0 and 100. Valid entries
                // fill the map keyed by user name.
                mSpecProbabilityMap.clear();
                for (RedProbbEntity redProbbEntity : mProbbAdapter.getList()) {
                    if (!TextUtils.isEmpty(redProbbEntity.getPercentage())) {
                        if (DecimalMath.compare(redProbbEntity.getPercentage(), "100") == 1 || DecimalMath.compare(redProbbEntity.getPercentage(), "0") == -1) {
                            ToastUtils.showToast("请输入0-100的概率");
                            return;
                        } else {
                            mSpecProbabilityMap.put(redProbbEntity.getUserName(), redProbbEntity.getPercentage());
                        }
                    } else {
                        ToastUtils.showToast("请输入概率");
                        return;
                    }
                }

                // Shared by save and update. final lets the confirm callback add chongzhi_money
                // later.
                final Map<String, String> params = new HashMap<>();
                params.put("send_money", SellerUiUtils.getTrimmedText(mEdtSendMoney));
                params.put("redpack_name", SellerUiUtils.getTrimmedText(mEdtRedpackName));
                params.put("wishing", SellerUiUtils.getTrimmedText(mEdtWishing));
                params.put("send_name", SellerUiUtils.getTrimmedText(mEdtSendName));
                params.put("hb_number", SellerUiUtils.getTrimmedText(mEdtHbNumber));
                params.put("hbmoney_limit", SellerUiUtils.getTrimmedText(mEdtHbmoneyLimit));
                params.put("hb_begin_time", mTvHbBeginTime.getText().toString());
                params.put("hb_end_time", mTvHbEndTime.getText().toString());
                params.put("probability", SellerUiUtils.getTrimmedText(mEdtProbability));
                params.put("remark", SellerUiUtils.getTrimmedText(mEdtRemark));
                params.put("order_money_json", JsonUtils.toJson(mOrderMoneyList));
                params.put("spec_probability", JsonUtils.toJson(mSpecProbabilityMap));

                if (mode.equals(TYPE_NEW)) {
                    // Shows the pay amount with its last character, the unit suffix, dropped. The
                    // same value becomes chongzhi_money only if the user confirms.
                    SellerUiUtils.showPaymentConfirmDialog(mContext,
                            mTvPayAmount.getText().toString().substring(0, mTvPayAmount.getText().toString().length() - 1),
                            new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm(Dialog dialog, int which) {
                                    params.put("chongzhi_money", mTvPayAmount.getText().toString().substring(0, mTvPayAmount.getText().toString().length() - 1));
                                    mPresenter.saveRedpack(params);
                                }
                            });
                } else {
                    // Edit mode sends the packet id and no payment amount, with no confirmation
                    // dialog.
                    params.put("redpack_id", mRedpack.getId());
                    mPresenter.updateRedpack(params);
                }
            } else {
                ToastUtils.showToast("请添加红包范围");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same exit confirmation as the title bar.
        showExitConfirm();
    }

    private void showExitConfirm() {
        // The activity closes only when the user confirms; cancelling or dismissing keeps the form
        // as it is.
        new ConfirmDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("红包尚未保存，是否退出编辑?")
                .setCancelable(true)
                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        finish();
                    }
                }).show();
    }
}
