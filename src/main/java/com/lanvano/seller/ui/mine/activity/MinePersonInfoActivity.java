/*
 * Shows the seller's personal information: name, seller group, store name and avatar. The values
 * come from a member-info bean passed in the launch intent; nothing is fetched on this screen.
 */
package com.lanvano.seller.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ImageLoader;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GetMemberInfoEntity;

/**
 * 个人信息
 */
public class MinePersonInfoActivity extends BaseActivity {
    /**
     * Extra key shared by launch and initView for the parcelable bean.
     */
    private static String EXTRA_BEAN = "bean";
    @Bind(R.id.iv_member_avatar)
    ImageView mIvMemberAvatar;
    @Bind(R.id.tv_member_name)
    TextView mTvMemberName;
    @Bind(R.id.tv_seller_group_name)
    TextView mTvSellerGroupName;
    @Bind(R.id.tv_store_name)
    TextView mTvStoreName;

    /**
     * The bean travels as a Parcelable extra, so this screen shows the values as they were at
     * launch.
     */
    public static void launch(Context context, GetMemberInfoEntity.DatasBean bean) {
        Intent intent = new Intent(context, MinePersonInfoActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_person_info;
    }

    @Override
    public void initView() {
        // The bean is read without a null check, so this screen relies on being opened through
        // launch.
        GetMemberInfoEntity.DatasBean datasBean = getIntent().getParcelableExtra(EXTRA_BEAN);
        mTitleBar.setTitleText("个人信息");
        mTvMemberName.setText(datasBean.getMember_name());
        mTvSellerGroupName.setText(datasBean.getSeller_group_name());
        mTvStoreName.setText(datasBean.getStore_name());
        ImageLoader.displayAvatar(mContext, mIvMemberAvatar, datasBean.getMember_avatar());

    }
}
