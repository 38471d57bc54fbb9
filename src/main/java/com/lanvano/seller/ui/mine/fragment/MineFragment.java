/*
 * Shows the seller's own screen: a header with name, store, role, message icon and avatar, plus a
 * list of shortcut entries. initView fills the header from the cached UserSession and seeds the
 * shortcut adapter with MineBarHelper.loadBarTitles, then asks the presenter for the navigation
 * list and member info. The presenter answers through showNavigation and showMemberInfo, which
 * overwrite those first values with server data. The loaded member record is kept in memberData
 * and gates two of the click targets. Both requests run again on every resume, and the navigation
 * list also reloads on a shortcut_update event.
 */
package com.lanvano.seller.ui.mine.fragment;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseFragment;
import com.android.common.base.BaseListAdapter;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ListUtils;
import com.android.common.widget.LoadingTip;
import com.android.common.widget.NoScrollListview;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CustomerBarTitle;
import com.lanvano.seller.bean.GetMemberInfoEntity;
import com.lanvano.seller.bean.Navigation;
import com.lanvano.seller.ui.mine.contract.MemberNavigationContract;
import com.lanvano.seller.ui.message.activity.MsgMgmtActivity;
import com.lanvano.seller.ui.mine.activity.MinePersonInfoActivity;
import com.lanvano.seller.ui.mine.activity.MoreActivity;
import com.lanvano.seller.ui.mine.activity.SetActivity;
import com.lanvano.seller.ui.mine.adapter.CustomerBarTitleAdapter;
import com.lanvano.seller.ui.mine.model.MineModel;
import com.lanvano.seller.ui.mine.presenter.NavigationPresenter;
import com.lanvano.seller.ui.shop.activity.StoreInfoActivity;
import com.lanvano.seller.util.MineBarHelper;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.HashMap;
import java.util.List;

public class MineFragment extends BaseFragment<NavigationPresenter, MineModel>
        implements MemberNavigationContract.MemberNavigationView{

    @Bind(R.id.lv_shortcut)
    NoScrollListview lvShortcut;
    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_authority)
    TextView mTvAuthority;
    @Bind(R.id.tv_store_name)
    TextView mTvStoreName;
    @Bind(R.id.iv_msg)
    ImageView mIvMsg;

    /**
     * Backs lvShortcut; it starts with the MineBarHelper titles and is refilled by showNavigation.
     */
    private CustomerBarTitleAdapter shortcutAdapter;
    /**
     * Null until the first showMemberInfo; the head and store-name branches of onClick check it,
     * so a tap before the load finishes does nothing.
     */
    private GetMemberInfoEntity.DatasBean memberData;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        mTvName.setText(UserSession.getInstance().getUsername());
        // ORs in the underline flag so the paint's existing flags are kept.
        mTvStoreName.getPaint().setFlags(mTvStoreName.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        mTvStoreName.setText(UserSession.getInstance().getStoreName());

        SellerUiUtils.hideIfUnderDevelopmentB(mIvMsg);

        // Runs after the helper above, so a forbidden message permission hides the icon whatever
        // the helper chose.
        if (PermissionHelper.isForbidden("seller_msg&sys_list")) {
            mIvMsg.setVisibility(View.GONE);
        }

        shortcutAdapter = new CustomerBarTitleAdapter(mContext, MineBarHelper.loadBarTitles());
        shortcutAdapter.setOnInViewClickListener(R.id.ll_more, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // The position indexes the adapter's current list, so MoreActivity gets the entry
                // shown in that row even after showNavigation has replaced the list.
                MoreActivity. start(mContext, (CustomerBarTitle)shortcutAdapter.getList().get(position));
            }
        });


        lvShortcut.setFocusable(false);
        lvShortcut.setAdapter(shortcutAdapter);

        // The loading tip is cleared only when the presenter calls stopLoading.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();

        // A shortcut_update event on the RxManager bus reloads only the navigation list, not the
        // member info.
        mRxManager.on("shortcut_update", new Action1() {
            @Override
            public void call(Object o) {
                refresh((String) o);
            }
            public void refresh(String message){
                mPresenter.loadNavigationList();
            }
        });
    }

    private void loadData(){
        mPresenter.loadNavigationList();
        // The parameter map goes out with no entries.
        HashMap<String,String> params = new HashMap<>();
        mPresenter.loadMemberInfo(params);
    }

    @Override
    public void showNavigation(Navigation data) {
        List<Navigation.DatasBean> shortcutList = data.getDatas();

        // An empty list keeps the rows already shown, such as the MineBarHelper defaults; a
        // non-empty one replaces them with the result of MineBarHelper.mergeNavigation.
        if(!ListUtils.isEmpty(shortcutList)){
            shortcutAdapter.removeAll();
            shortcutAdapter.addAll(MineBarHelper.mergeNavigation(shortcutList));
        }
        shortcutAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMemberInfo(GetMemberInfoEntity data) {
        // These values replace the UserSession name and store name that initView showed.
        memberData = data.getDatas();
        mTvName.setText(memberData.getMember_name());
        mTvStoreName.setText(memberData.getStore_name());
        mTvAuthority.setText(memberData.getSeller_group_name());

        // Any non-zero value selects the unread icon and zero restores the plain one, so the icon
        // follows each reload in both directions.
        if (memberData.getIs_unread_msg() != 0) {
            mIvMsg.setImageResource(R.mipmap.ic_message_unread);
        } else {
            mIvMsg.setImageResource(R.mipmap.ic_message);
        }
        ImageLoader.displayAvatar(mContext, mIvHead, memberData.getMember_avatar());
    }

    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the return from any screen launched in onClick, fetches both the
        // navigation list and member info again.
        loadData();
    }

    /**
     * The binder routes iv_setting, iv_msg, iv_head and ll_store_name here; the switch separates
     * them by view id.
     */
    @OnClick({R.id.iv_setting, R.id.iv_msg, R.id.iv_head, R.id.ll_store_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                SetActivity.start(mContext);
                break;
            case R.id.iv_msg:
                MsgMgmtActivity.launch(mContext, "MSG_MESSAGE");
                break;
            case R.id.iv_head:
                if(memberData != null){
                    MinePersonInfoActivity.launch(mContext, memberData);
                }
                break;
            case R.id.ll_store_name:
                // The store screen opens only when the under-development check returns false and
                // member info has loaded, since the store id comes from memberData.
                if (!SellerUiUtils.checkUnderDevelopmentB(mContext) && memberData != null) {
                    StoreInfoActivity.start(mContext, memberData.getStore_id());
                }
                break;
        }
    }
}
