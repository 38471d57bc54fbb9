/*
 * Shows a store's home page: a header with the store's details and image banner above a two-column
 * grid of its goods, ten per page. Every load first fetches the store info. showStoreInfo fills
 * the header and then requests the goods page held in pageIndex, and showStoreGoods replaces or
 * extends the grid. So refresh and load-more both go through loadStoreInfo and rebuild the header
 * each time. pageIndex is reset by refresh, raised by load-more and lowered when a later page
 * fails.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ValidateUtils;
import com.android.common.widget.LoadingTip;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.StoreGoodsEntity;
import com.lanvano.seller.bean.StoreInfoEntity;
import com.lanvano.seller.ui.common.activity.WebViewActivity;
import com.lanvano.seller.ui.shop.adapter.StoreInfoAdapter;
import com.lanvano.seller.ui.shop.contract.StoreContract;
import com.lanvano.seller.ui.shop.model.StoreInfoModel;
import com.lanvano.seller.ui.shop.presenter.StorePresenter;
import com.lanvano.seller.util.BitmapClipper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreInfoActivity extends BaseActivity<StorePresenter, StoreInfoModel> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, StoreContract.View {
    /**
     * The extra key written by start and read back in initView.
     */
    private static String STORE_ID_KEY = "storeId";

    @Bind({R.id.recycler_view})
    RecyclerView mRecyclerView;
    @Bind({R.id.swipeLayout})
    SwipeRefreshLayout mSwipeLayout;


    private StoreInfoAdapter adapter;
    private int pageIndex = 1;
    private View headerView;
    /**
     * Replaced in initView by the intent extra, which is null if the screen was started without
     * one.
     */
    private String storeId = "";
    /**
     * Set in showStoreInfo and read in showStoreGoods. Goods are only requested after
     * showStoreInfo runs, so it is set by the time it is used.
     */
    private LinearLayout contentLayout;

    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        intent.putExtra(STORE_ID_KEY, storeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("店铺主页");
        storeId = getIntent().getStringExtra(STORE_ID_KEY);
        adapter = new StoreInfoAdapter(new ArrayList());
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        // Goods are shown in two columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        headerView = getLayoutInflater().inflate(R.layout.activity_store_info_head, null);
        // The header is given full width and its content's height before it is added to the
        // adapter.
        ViewGroup.LayoutParams lp = new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(lp);
        adapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(adapter);
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadStoreInfo();
    }

    private void loadStoreInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", storeId);
        mPresenter.loadStoreInfo(map);
    }

    /**
     * 店铺信息载入完毕，进行相关设置
     */
    @Override
    public void showStoreInfo(final StoreInfoEntity storeInfoEntity) {
        // The header's views are looked up again on each call, because every refresh and load-more
        // passes through here.
        final ImageView ivAvatar = (ImageView) headerView.findViewById(R.id.iv_store_avatar);
        ImageView ivTitleIMg = (ImageView) headerView.findViewById(R.id.iv_mb_title_img);
        View vBg = (View) headerView.findViewById(R.id.v_bg);
        TextView tvName = (TextView) headerView.findViewById(R.id.tv_store_name);
        TextView tvCreditText = (TextView) headerView.findViewById(R.id.tv_store_credit_text);
        TextView tvCollect = (TextView) headerView.findViewById(R.id.tv_store_collect);
        BGABanner banner = (BGABanner) headerView.findViewById(R.id.banner_guide_content);
        contentLayout = (LinearLayout) headerView.findViewById(R.id.ll_content);

        final StoreInfoEntity.DatasBean.StoreInfoBean storeInfoBean = storeInfoEntity.getDatas().getStore_info();
        String url = storeInfoBean.getMb_title_img();

        ImageLoader.loadImage(mContext, ivTitleIMg, url);
        // Drawable alpha runs from 0 to 255, so 130 makes the background about half transparent.
        vBg.getBackground().setAlpha(130);
        //轮播
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                ImageLoader.load(mContext, itemView, model);
            }
        });
        List<String> urls = new ArrayList<>();
        // The URLs keep the sliders' order, so the banner position in a click matches the same
        // slider's link.
        for (StoreInfoEntity.DatasBean.StoreInfoBean.MbSlidersBean urlBean : storeInfoBean.getMb_sliders()) {
            urls.add(urlBean.getImgUrl());
        }
        banner.setData(urls, null);
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                String link = storeInfoBean.getMb_sliders().get(position).getLink();
                if (!ValidateUtils.isEmpty(link)) {
                    if (!link.contains("http")) {
                        link = "https://" + link;
                    }
                    WebViewActivity.start(mContext, link);
                }
            }
        });


        // The avatar is loaded as a bitmap so it can be clipped with BitmapClipper, using a round
        // value of 10, before it is shown.
        Glide.with(mContext).load(storeInfoBean.getStore_avatar()).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap s, GlideAnimation<? super Bitmap> glideAnimation) {

                int round = 10;
                ivAvatar.setImageBitmap(BitmapClipper.clipToShape(347120, s, round));
            }
        });
        tvName.setText(storeInfoBean.getStore_name());
        tvCreditText.setText(storeInfoBean.getStore_credit_text());
        tvCollect.setText("" + storeInfoBean.getStore_collect());


        // The goods request takes the store id from the response rather than from the storeId
        // field.
        Map<String, String> map = new HashMap<>();
        map.put("curpage", String.valueOf(pageIndex));
        map.put("page", "10");
        map.put("store_id", storeInfoEntity.getDatas().getStore_info().getStore_id());
        mPresenter.loadRecGoods(map);
    }

    /**
     * 各数据测载入完毕，进行适当的处理
     */
    @Override
    public void showStoreGoods(StoreGoodsEntity storeGoodsEntity) {
        // Page 1 replaces the grid and later pages are appended.
        if (pageIndex == 1) {
            adapter.setNewData(storeGoodsEntity.getDatas());
        } else {
            adapter.addData(storeGoodsEntity.getDatas());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: with page_total 2, page 1 leaves load-more on and page 2 marks the end.
        if (pageIndex >= storeGoodsEntity.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
        //是否有主打商品的处理
        if (ListUtils.isEmpty(storeGoodsEntity.getDatas()) && ListUtils.isEmpty(adapter.getData())) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }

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
    public void showErrorTip(String error) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // A failed later page rolls pageIndex back so the next load-more retries it. A failure on
        // page 1 changes no paging state.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }


    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Waits 1000 ms, then reloads the header and goods page 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                loadStoreInfo();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays off until showStoreGoods or showErrorTip turns it back on.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Load-more fetches the store info again, and the goods request for the new page
                // is sent from showStoreInfo.
                pageIndex += 1;
                loadStoreInfo();
            }
        }, 1000);
    }
}
