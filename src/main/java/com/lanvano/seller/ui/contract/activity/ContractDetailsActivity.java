/*
 * Shows one contract's details and its goods list on a single screen. The contract fields sit in a
 * header view above the goods RecyclerView, split into five collapsible sections. Loading starts
 * with loadContractDetails; showContractDetails fills the header and then asks for a goods page,
 * and showContractGoods adds each page. Goods are always fetched, but their rows are kept out of
 * the adapter until the fifth section is opened: each response is serialized to goodsJson and
 * rebuilt from it on expand. Pull-to-refresh and a contract_state_update event with no state type
 * reset to page 1 and reload everything, while a "delete" event closes the screen.
 */
package com.lanvano.seller.ui.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.Attribute;
import com.lanvano.seller.bean.ContractDetails;
import com.lanvano.seller.bean.ContractGoods;
import com.lanvano.seller.bean.ContractMenuOp;
import com.lanvano.seller.rxbus.ContractUpdate;
import com.lanvano.seller.ui.contract.mvp.ContractDetailContract;
import com.lanvano.seller.ui.contract.adapter.ContractDetailsAdapter;
import com.lanvano.seller.ui.contract.presenter.ContractDetailsPresenterImpl;
import com.lanvano.seller.ui.contract.model.ContractDetailsModel;
import com.lanvano.seller.ui.workbench.adapter.AttributeAdapter;
import com.lanvano.seller.widget.MyListView;
import com.lanvano.seller.widget.ContractMenuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 合同详情
 */
public class ContractDetailsActivity extends BaseActivity<ContractDetailsPresenterImpl, ContractDetailsModel> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, ContractDetailContract.ContractDetailView {

    /**
     * Filled by the matching ViewBinder in bind and set back to null in unbind.
     */
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * Holds goods rows, with the contract header at position 0. Its data is emptied whenever the
     * goods section is collapsed, so it does not always hold the loaded goods.
     */
    private ContractDetailsAdapter goodsAdapter;
    /**
     * Read from the "contract_id" extra in initView, and sent with every details and goods
     * request.
     */
    private String contractId;
    /**
     * A goods page number starting at 1. It is reset to 1 before a refresh reloads details, raised
     * by one on each load-more, and compared with the response's page_total to stop paging.
     */
    private int page = 1;
    /**
     * Null until the first details response arrives. Taps on the title-bar menu do nothing while
     * it is null.
     */
    private ContractDetails.DatasBean contractData;
    /**
     * JSON of the adapter's goods, captured after each goods response; the goods toggle rebuilds
     * the rows from it. Null, empty, "[]" and "[\n\n]" all count as no goods.
     */
    private String goodsJson;
    /**
     * Whether the goods section is open. It starts false, so goods are fetched but not shown until
     * the fifth section is tapped.
     */
    private boolean goodsExpanded = false;
    private ImageView ivMoreOne, ivMoreTwo, ivMoreThree, ivMoreFour, ivMoreFive;
    private TextView tvContractSn, tvContractName, tvBuyerName, tvLinkName, tvLinkPhone, tvAreaInfo, tvReceivingDays, tvSellerConfirm, tvSelfMotion, tvSalesman, tvSalesmanPhone, tvSendAddr, tvInitialAmount, tvContractsQuantity, tvCreditType, tvCreditAmount, tvDispAmount, tvCreditDay, tvDispDay;
    private TextView tvHidePrice, tvBeginingArrears, tvProjectAddr, tvRemarks;
    private LinearLayout llCreditAmount, llWarn, llCreditDay, llOne, llTwo, llOneMore, llTwoMore, llThree, llThreeMore, llNoAttrs, llFourMore, llNoGoods, llFiveMore, llCreditType;
    private MyListView lvContractAttrs;
    private View vCreditAmount, vWarn, vCreditDay;
    /**
     * Created in initHeaderView. Its list is cleared and refilled on each details response.
     */
    private AttributeAdapter attributeAdapter;

    /**
     * activity跳转路由
     *
     * @param context 上下文
     * @param id      合同ID
     * @param contractName 合同主题
     */
    public static void start(Context context, String id, String contractName) {
        // These extra keys must match the ones initView reads back.
        Intent it = new Intent(context, ContractDetailsActivity.class);
        it.putExtra("contract_id", id);
        it.putExtra("contract_name",contractName);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_details;
    }

    @Override
    public void initView() {
        contractId = getIntent().getStringExtra("contract_id");
        mTitleBar.setTitleText(getIntent().getStringExtra("contract_name")); //合同主题
        mTitleBar.setRightImagSrc(R.mipmap.ic_mine_setting);
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is built from the loaded contract, so taps before the first details
                // response are ignored.
                if (contractData != null) {
                    ContractMenuOp contractMenuOp = new ContractMenuOp(contractData.getContracts_id(), contractData.getContracts_sn(),
                            contractData.getContracts_name(), contractData.getBuyer_name(), contractData.getReceivable_sum(),
                            contractData.isIf_cancel(), contractData.isIf_start(), contractData.isIf_stop());
                    new ContractMenuDialog().show(mContext, contractMenuOp);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter must exist before initHeaderView runs, because that method attaches the
        // header to it. The goods list starts empty.
        goodsAdapter = new ContractDetailsAdapter(new ArrayList<ContractGoods.DatasBean.GoodsListBean>());
        goodsAdapter.setOnLoadMoreListener(this);
        mSwipeLayout.setOnRefreshListener(this);
        initHeaderView();
        mRecyclerView.setAdapter(goodsAdapter);
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        // Only details are requested here. The first goods page is requested from
        // showContractDetails once the details arrive.
        mPresenter.loadContractDetails(contractId);

        // Handles contract state changes posted on "contract_state_update". An empty state type
        // reloads from page 1, "delete" closes this screen, and any other type is ignored.
        mRxManager.on("contract_state_update", new Action1<ContractUpdate>() {
            @Override
            public void call(ContractUpdate message) {
                if (TextUtils.isEmpty(message.getStateTyep())) {
                    page = 1;
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mPresenter.loadContractDetails(contractId);
                } else {
                    if (message.getStateTyep().equals("delete")) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 重新加载数据
     */
    @Override
    public void onReload() {
        // The page value is kept as it is, so the goods request that showContractDetails sends
        // next uses the current page.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadContractDetails(contractId);
    }

    /**
     * 头部view
     */
    private void initHeaderView() {
        // Inflated without a parent. It is added to goodsAdapter as the list header at the end of
        // this method.
        View headerView = getLayoutInflater().inflate(R.layout.activity_contract_details_head, null);
        //合同概括
        ivMoreOne = (ImageView) headerView.findViewById(R.id.iv_more_one);
        llOne = (LinearLayout) headerView.findViewById(R.id.ll_one);
        llOneMore = (LinearLayout) headerView.findViewById(R.id.ll_one_more);
        // Each "more" row toggles its section body between visible and gone, and swaps the arrow
        // to match: ic_more_open when shown, ic_more_close when hidden. Sections two and three
        // repeat this pattern.
        llOneMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llOne.getVisibility() == View.VISIBLE) {
                    llOne.setVisibility(View.GONE);
                    ivMoreOne.setImageResource(R.mipmap.ic_more_close);
                } else {
                    llOne.setVisibility(View.VISIBLE);
                    ivMoreOne.setImageResource(R.mipmap.ic_more_open);
                }
            }
        });
        tvContractSn = (TextView) headerView.findViewById(R.id.tv_contract_sn);
        tvContractName = (TextView) headerView.findViewById(R.id.tv_contract_name);
        tvBuyerName = (TextView) headerView.findViewById(R.id.tv_buyer_name);
        tvLinkName = (TextView) headerView.findViewById(R.id.tv_link_name);
        tvLinkPhone = (TextView) headerView.findViewById(R.id.tv_link_phone);
        tvAreaInfo = (TextView) headerView.findViewById(R.id.tv_area_info);
        tvReceivingDays = (TextView) headerView.findViewById(R.id.tv_receiving_days);
        tvSellerConfirm = (TextView) headerView.findViewById(R.id.tv_seller_confirm);
        tvSelfMotion = (TextView) headerView.findViewById(R.id.tv_self_motion);
        tvSalesman = (TextView) headerView.findViewById(R.id.tv_salesman);
        tvSalesmanPhone = (TextView) headerView.findViewById(R.id.tv_salesman_phone);
        tvSendAddr = (TextView) headerView.findViewById(R.id.tv_send_addr);
        //价格信息
        llTwo = (LinearLayout) headerView.findViewById(R.id.ll_two);
        // Wraps the credit-only rows. showContractDetails shows it only when credit_type is
        // neither empty nor "1".
        llCreditType = (LinearLayout) headerView.findViewById(R.id.ll_credit_type);
        llTwoMore = (LinearLayout) headerView.findViewById(R.id.ll_two_more);
        ivMoreTwo = (ImageView) headerView.findViewById(R.id.iv_more_two);
        llTwoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llTwo.getVisibility() == View.VISIBLE) {
                    llTwo.setVisibility(View.GONE);
                    ivMoreTwo.setImageResource(R.mipmap.ic_more_close);
                } else {
                    llTwo.setVisibility(View.VISIBLE);
                    ivMoreTwo.setImageResource(R.mipmap.ic_more_open);
                }
            }
        });
        tvInitialAmount = (TextView) headerView.findViewById(R.id.tv_initial_amount);
        tvContractsQuantity = (TextView) headerView.findViewById(R.id.tv_contracts_quantity);
        tvCreditType = (TextView) headerView.findViewById(R.id.tv_credit_type);
        tvCreditAmount = (TextView) headerView.findViewById(R.id.tv_credit_amount);
        tvDispAmount = (TextView) headerView.findViewById(R.id.tv_disp_amount);
        tvCreditDay = (TextView) headerView.findViewById(R.id.tv_credit_day);
        tvDispDay = (TextView) headerView.findViewById(R.id.tv_disp_day);
        tvHidePrice = (TextView) headerView.findViewById(R.id.tv_hide_price);
        tvBeginingArrears = (TextView) headerView.findViewById(R.id.tv_begining_arrears);
        // Each credit row has its own layout plus a separate divider view (v...). The two are
        // hidden and shown together.
        llCreditAmount = (LinearLayout) headerView.findViewById(R.id.ll_credit_amount);
        llWarn = (LinearLayout) headerView.findViewById(R.id.ll_warn);
        llCreditDay = (LinearLayout) headerView.findViewById(R.id.ll_credit_day);
        vCreditAmount = headerView.findViewById(R.id.v_credit_amount);
        vWarn = headerView.findViewById(R.id.v_warn);
        vCreditDay = headerView.findViewById(R.id.v_credit_day);
        //项目信息
        llThree = (LinearLayout) headerView.findViewById(R.id.ll_three);
        llThreeMore = (LinearLayout) headerView.findViewById(R.id.ll_three_more);
        ivMoreThree = (ImageView) headerView.findViewById(R.id.iv_more_three);
        llThreeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llThree.getVisibility() == View.VISIBLE) {
                    llThree.setVisibility(View.GONE);
                    ivMoreThree.setImageResource(R.mipmap.ic_more_close);
                } else {
                    llThree.setVisibility(View.VISIBLE);
                    ivMoreThree.setImageResource(R.mipmap.ic_more_open);
                }
            }
        });
        tvProjectAddr = (TextView) headerView.findViewById(R.id.tv_project_addr);
        tvRemarks = (TextView) headerView.findViewById(R.id.tv_remarks);
        //附加属性
        llNoAttrs = (LinearLayout) headerView.findViewById(R.id.ll_no_attrs);
        llFourMore = (LinearLayout) headerView.findViewById(R.id.ll_four_more);
        ivMoreFour = (ImageView) headerView.findViewById(R.id.iv_more_four);
        lvContractAttrs = (MyListView) headerView.findViewById(R.id.lv_contract_attrs);
        llFourMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When attributes exist, the tap toggles the attribute list. When there are none,
                // it toggles the "no attributes" placeholder instead.
                if (!ListUtils.isEmpty(attributeAdapter.getList())) {
                    if (lvContractAttrs.getVisibility() == View.VISIBLE) {
                        lvContractAttrs.setVisibility(View.GONE);
                        ivMoreFour.setImageResource(R.mipmap.ic_more_close);
                    } else {
                        lvContractAttrs.setVisibility(View.VISIBLE);
                        ivMoreFour.setImageResource(R.mipmap.ic_more_open);
                    }
                } else {
                    if (llNoAttrs.getVisibility() == View.VISIBLE) {
                        llNoAttrs.setVisibility(View.GONE);
                        ivMoreFour.setImageResource(R.mipmap.ic_more_close);
                    } else {
                        llNoAttrs.setVisibility(View.VISIBLE);
                        ivMoreFour.setImageResource(R.mipmap.ic_more_open);
                    }
                }
            }
        });
        // Must exist before any tap on the fourth section or any details response, because both
        // read its list.
        attributeAdapter = new AttributeAdapter(mContext, new ArrayList<Attribute>());
        lvContractAttrs.setAdapter(attributeAdapter);
        //商品信息
        llNoGoods = (LinearLayout) headerView.findViewById(R.id.ll_no_goods);
        llFiveMore = (LinearLayout) headerView.findViewById(R.id.ll_five_more);
        ivMoreFive = (ImageView) headerView.findViewById(R.id.iv_more_five);
        llFiveMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty goodsJson, or an empty JSON array in either form, means no
                // goods. In that case the tap only toggles the "no goods" placeholder and the
                // goodsExpanded flag.
                if (TextUtils.isEmpty(goodsJson) || goodsJson.equals("[]") || goodsJson.equals("[\n\n]")) {
                    if (goodsExpanded) {
                        goodsExpanded = false;
                        llNoGoods.setVisibility(View.GONE);
                        ivMoreFive.setImageResource(R.mipmap.ic_more_close);
                    } else {
                        goodsExpanded = true;
                        llNoGoods.setVisibility(View.VISIBLE);
                        ivMoreFive.setImageResource(R.mipmap.ic_more_open);
                    }
                } else {
                    if (goodsExpanded) {
                        goodsExpanded = false;
                        // Collapsing removes the goods rows from the adapter, while goodsJson
                        // keeps them for the next expand.
                        goodsAdapter.getData().clear();
                        goodsAdapter.notifyDataSetChanged();
                        ivMoreFive.setImageResource(R.mipmap.ic_more_close);
                    } else {
                        goodsExpanded = true;
                        // Expanding parses goodsJson back into beans and adds them below the
                        // header. Example: a goodsJson with two items gives a list of the header
                        // plus two goods rows.
                        List<ContractGoods.DatasBean.GoodsListBean> goodsList = JsonUtils.fromJson(goodsJson, new TypeToken<List<ContractGoods.DatasBean.GoodsListBean>>() {
                        }.getType());
                        goodsAdapter.addData(goodsList);
                        goodsAdapter.notifyDataSetChanged();
                        ivMoreFive.setImageResource(R.mipmap.ic_more_open);
                    }
                }
            }
        });

        // Index 0 puts the contract sections above every goods row.
        goodsAdapter.addHeaderView(headerView, 0);
    }

    /**
     * 更新合同详情
     *
     * @param details 详情信息
     */
    @Override
    public void showContractDetails(ContractDetails details) {
        //加载商品列表
        mPresenter.loadContractGoods(contractId, String.valueOf(page), "10");
        // Replaces the previous snapshot that the title-bar menu reads. The goods request just
        // above uses whatever value page holds, which is why refresh paths set page to 1 before
        // reloading details.
        contractData = details.getDatas();
        //基本信息
        tvContractName.setText(SellerUiUtils.emptyToNone(contractData.getContracts_name()));
        tvContractSn.setText(SellerUiUtils.emptyToNone(contractData.getContracts_sn()));
        tvBuyerName.setText(SellerUiUtils.emptyToNone(contractData.getBuyer_name()));
        tvLinkName.setText(SellerUiUtils.emptyToNone(contractData.getLink_name()));
        tvLinkPhone.setText(SellerUiUtils.emptyToNone(contractData.getLink_phone()));
        tvAreaInfo.setText(SellerUiUtils.emptyToNone(contractData.getArea_info()));
        // Empty text fields show 无, and numeric fields get a unit suffix. Example: a receivingdays
        // value of "7" shows "7天".
        if (TextUtils.isEmpty(contractData.getReceivingdays())) {
            tvReceivingDays.setText("无");
        } else {
            tvReceivingDays.setText(contractData.getReceivingdays() + "天");
        }
        // A seller_confirm of "1" shows 否, and any other non-empty value shows 是.
        if (TextUtils.isEmpty(contractData.getSeller_confirm())) {
            tvSellerConfirm.setText("无");
        } else if (contractData.getSeller_confirm().equals("1")) {
            tvSellerConfirm.setText("否");
        } else {
            tvSellerConfirm.setText("是");
        }
        if (TextUtils.isEmpty(contractData.getConfirmhours())) {
            tvSelfMotion.setText("无");
        } else {
            tvSelfMotion.setText(contractData.getConfirmhours() + "小时");
        }
        // An empty dispatch address shows 暂不选择 rather than 无.
        if (!TextUtils.isEmpty(contractData.getDaddress_area_info())) {
            tvSendAddr.setText(contractData.getDaddress_area_info());
        } else {
            tvSendAddr.setText("暂不选择");
        }
        tvSalesman.setText(SellerUiUtils.emptyToNone(contractData.getSalesman()));
        tvSalesmanPhone.setText(SellerUiUtils.emptyToNone(contractData.getSalesman_phone()));
        //价格信息
        if (TextUtils.isEmpty(contractData.getInitial_amount())) {
            tvInitialAmount.setText("无");
        } else {
            tvInitialAmount.setText(contractData.getInitial_amount() + "万元");
        }
        tvContractsQuantity.setText(SellerUiUtils.emptyToNone(contractData.getContracts_quantity()));
        // If credit_type is empty or "1" (现销), the credit block is hidden. Any other value shows
        // 赊销 and fills the rows below.
        if (TextUtils.isEmpty(contractData.getCredit_type())) {
            llCreditType.setVisibility(View.GONE);
            tvCreditType.setText("无");
        } else if (contractData.getCredit_type().equals("1")) {
            llCreditType.setVisibility(View.GONE);
            tvCreditType.setText("现销");
        } else {
            llCreditType.setVisibility(View.VISIBLE);
            tvCreditType.setText("赊销");

            // A row and its divider appear only when DecimalMath.compare puts the value above "0".
            // Example: a credit_amount of "0" compares at 0, so the row is hidden and its text set
            // to 无; "50" shows "50万元".
            if (TextUtils.isEmpty(contractData.getCredit_amount()) || DecimalMath.compare(contractData.getCredit_amount(), "0") <= 0) {
                llCreditAmount.setVisibility(View.GONE);
                vCreditAmount.setVisibility(View.GONE);
                tvCreditAmount.setText("无");
            } else {
                llCreditAmount.setVisibility(View.VISIBLE);
                vCreditAmount.setVisibility(View.VISIBLE);
                tvCreditAmount.setText(contractData.getCredit_amount() + "万元");
            }

            // warn_amount is shown as a percentage; for example, "80" becomes "80%".
            if (TextUtils.isEmpty(contractData.getWarn_amount()) || DecimalMath.compare(contractData.getWarn_amount(), "0") <= 0) {
                llWarn.setVisibility(View.GONE);
                vWarn.setVisibility(View.GONE);
                tvDispAmount.setText("无");
            } else {
                llWarn.setVisibility(View.VISIBLE);
                vWarn.setVisibility(View.VISIBLE);
                tvDispAmount.setText(contractData.getWarn_amount() + "%");
            }

            if (TextUtils.isEmpty(contractData.getCredit_day()) || DecimalMath.compare(contractData.getCredit_day(), "0") <= 0) {
                llCreditDay.setVisibility(View.GONE);
                vCreditDay.setVisibility(View.GONE);
                tvCreditDay.setText("无");
            } else {
                llCreditDay.setVisibility(View.VISIBLE);
                vCreditDay.setVisibility(View.VISIBLE);
                tvCreditDay.setText(contractData.getCredit_day() + "天");
            }

            // disp_day has no row of its own to hide, so it only switches between 无 and a day
            // count.
            if (TextUtils.isEmpty(contractData.getDisp_day())) {
                tvDispDay.setText("无");
            } else {
                tvDispDay.setText(contractData.getDisp_day() + "天");
            }
        }
        // A hidePrice of "1" shows 隐藏, and any other non-empty value shows 显示.
        if (TextUtils.isEmpty(contractData.getHidePrice())) {
            tvHidePrice.setText("无");
        } else if (contractData.getHidePrice().equals("1")) {
            tvHidePrice.setText("隐藏");
        } else {
            tvHidePrice.setText("显示");
        }
        if (TextUtils.isEmpty(contractData.getBegining_arrears())) {
            tvBeginingArrears.setText("无");
        } else {
            tvBeginingArrears.setText(contractData.getBegining_arrears() + "万元");
        }
        //项目信息
        tvProjectAddr.setText(SellerUiUtils.emptyToNone(contractData.getProject_addr()));
        tvRemarks.setText(SellerUiUtils.emptyToNone(contractData.getRemarks()));
        //属性信息
        attributeAdapter.getList().clear();
        // An empty string, "[]" and "[\n\n]" all mean no attributes, so the list stays empty.
        if (TextUtils.isEmpty(contractData.getContracts_add_attr()) || contractData.getContracts_add_attr().equals("[]") || contractData.getContracts_add_attr().equals("[\n\n]")) {
            //为空都不处理
        } else {
            List<Attribute> attributes = JsonUtils.fromJson(contractData.getContracts_add_attr(), new TypeToken<List<Attribute>>() {
            }.getType());
            List<Attribute> temps = new ArrayList<>();
            // Keeps only attributes whose attr_type_isshare is non-empty and not "4". Example:
            // types "1", "4" and "" leave only the "1" attribute.
            for (Attribute at : attributes) {
                if (!TextUtils.isEmpty(at.getAttr_type_isshare()) && !at.getAttr_type_isshare().equals("4")) {
                    temps.add(at);
                }
            }
            attributeAdapter.getList().addAll(temps);
            attributeAdapter.notifyDataSetChanged();
        }
        // The placeholder is adjusted only while the attribute list is expanded. When collapsed,
        // it stays as the fourth-section toggle left it.
        if (lvContractAttrs.getVisibility() == View.VISIBLE) {
            if (attributeAdapter.getCount() == 0) {
                llNoAttrs.setVisibility(View.VISIBLE);
            } else {
                llNoAttrs.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新合同商品
     *
     * @param model 实体类
     */
    @Override
    public void showContractGoods(ContractGoods model) {
        // A non-empty page replaces the data when page is 1 and is appended otherwise. An empty
        // first page clears the list, and an empty later page leaves the list unchanged.
        if (model.getDatas() != null && !ListUtils.isEmpty(model.getDatas().getGoods_list())) {
            if (page == 1) {
                goodsAdapter.setNewData(model.getDatas().getGoods_list());
            } else {
                goodsAdapter.addData(model.getDatas().getGoods_list());
            }
            goodsAdapter.notifyDataSetChanged();
        } else if (page == 1) {
            goodsAdapter.setNewData(new ArrayList<ContractGoods.DatasBean.GoodsListBean>());
        }
        // Re-enables the pull-to-refresh that onLoadMoreRequested turned off, and stops any
        // refresh spinner.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: page 2 with a page_total of 2 ends paging; page 1 with a page_total of 3 marks
        // this load as done and keeps load-more on.
        if (page >= model.getPage_total()) {
            goodsAdapter.loadMoreEnd();
        } else {
            goodsAdapter.loadMoreComplete();
            goodsAdapter.setEnableLoadMore(true);
        }
        /***** 商品列表展示处理 *****************/
        goodsJson = JsonUtils.toJson(goodsAdapter.getData());
        // goodsJson has just captured the adapter data. If the section is collapsed, the rows are
        // then removed from the list; if it is open, the "no goods" placeholder follows whether
        // any rows remain.
        if (!goodsExpanded) {
            goodsAdapter.getData().clear();
            goodsAdapter.notifyDataSetChanged();
        } else {
            if (goodsAdapter.getData().isEmpty()) {
                llNoGoods.setVisibility(View.VISIBLE);
            } else {
                llNoGoods.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Load-more is off during a refresh. showContractGoods turns it back on when more pages
        // remain.
        goodsAdapter.setEnableLoadMore(false);
        // After a one-second delay on a Handler for the current thread, resets to page 1 and
        // reloads details, and the details response in turn requests goods.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                mPresenter.loadContractDetails(contractId);
            }
        }, 1000);
    }

    /**
     * 加载更多事件监听
     */
    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays off until showContractGoods re-enables it, so a refresh cannot
        // start while a page is loading.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is raised inside the delayed task, just before the request that uses it.
                page++;
                mPresenter.loadContractGoods(contractId, String.valueOf(page), "10");
            }
        }, 1000);
    }

    /**
     * These three ContractDetailView callbacks only set the loading tip's state: finish, empty or
     * error.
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
}
