/*
 * Shows one consultation and lets the seller write a new reply or edit an existing one. start
 * passes the consultation item and a type; initView fills the views from it and picks the title
 * from the type. Save checks that the input is not empty, then sends consult_id and the trimmed
 * content to the presenter. On success, onReplySaved writes the reply back into the item, posts it
 * on "consulting_reply" through mRxManager, and closes the screen.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ConsultListEntity;
import com.lanvano.seller.ui.workbench.contract.ReplyContract;
import com.lanvano.seller.ui.workbench.model.ConsultingReplyModel;
import com.lanvano.seller.ui.workbench.presenter.ReplyPresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 咨询回复
 */
public class ConsultingReplyActivity extends BaseActivity<ReplyPresenter, ConsultingReplyModel> implements ReplyContract.View2 {

    /**
     * Extra keys shared by start and initView; the item travels as a Serializable extra.
     */
    private static String consultListKey = "ConsultList";
    private static String typeKey = "type";
    private String type;
    private ConsultListEntity.DatasBean consult;
    /**
     * Taken from consult in initView and sent as consult_id when saving.
     */
    private String consultId;
    @Bind(R.id.tv_store_name)
    TextView mTvStoreName;
    @Bind(R.id.tv_member_name)
    TextView mTvMemberName;
    @Bind(R.id.tv_consult_addtime)
    TextView mTvConsultAddtime;
    @Bind(R.id.tv_consult_content)
    TextView mTvConsultContent;
    @Bind(R.id.tv_consult_reply_time)
    TextView mTvConsultReplyTime;
    @Bind(R.id.ll_consult_reply_time)
    LinearLayout mLlConsultReplyTime;
    @Bind(R.id.edt_content)
    ClearEditText mEdtContent;
    @Bind(R.id.btn_save)
    Button mBtnSave;

    public static void start(Context context, ConsultListEntity.DatasBean consultItem, String type) {
        Intent starter = new Intent(context, ConsultingReplyActivity.class);
        starter.putExtra(consultListKey, consultItem);
        starter.putExtra(typeKey, type);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consulting_reply;
    }

    @Override
    public void initView() {

        consult = (ConsultListEntity.DatasBean) getIntent().getSerializableExtra(consultListKey);
        type = getIntent().getStringExtra(typeKey);

        // A type of exactly "reply" hides the reply-time row, and any other value shows it with
        // the edit title; a missing type extra makes equals throw NullPointerException.
        if (type.equals("reply")) {
            mTitleBar.setTitleText("咨询回复");
            mLlConsultReplyTime.setVisibility(View.GONE);
        } else {
            mTitleBar.setTitleText("咨询编辑");
            mLlConsultReplyTime.setVisibility(View.VISIBLE);
        }

        mTitleBar.setFocusableInTouchMode(true);

        consultId = consult.getConsult_id();
        mTvStoreName.setText(consult.getStore_name());
        // An empty or null member name is shown as a fixed guest label.
        mTvMemberName.setText(TextUtils.isEmpty(consult.getMember_name()) ? "游客" : consult.getMember_name());
        mTvConsultAddtime.setText(SellerUiUtils.formatUnixTime(consult.getConsult_addtime()));
        mTvConsultContent.setText(consult.getConsult_content());
        mTvConsultReplyTime.setText(SellerUiUtils.formatUnixTime(consult.getConsult_reply_time()));
        // The existing reply is prefilled, so an edit starts from the saved text.
        mEdtContent.setText(consult.getConsult_reply());
    }

    @OnClick(R.id.btn_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                submitReply();
                break;
        }
    }

    @Override
    public void onReplySaved() {

        ToastUtils.show("保存成功");

        // Stores the same trimmed text that submitReply sent, so listeners on "consulting_reply"
        // get the item with its new reply.
        consult.setConsult_reply(SellerUiUtils.getTrimmedText(mEdtContent));
        mRxManager.post("consulting_reply", consult);
        finish();
    }

    /**
     * These three callbacks are empty, so the end of loading, an empty result and an error change
     * nothing on this screen.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void showEmptyTip() {

    }

    @Override
    public void showErrorTip(String s) {

    }

    private void submitReply() {

        // When isTextEmpty reports the field empty, nothing is sent and a toast asks for content
        // instead.
        if (SellerUiUtils.isTextEmpty(mEdtContent)) {
            ToastUtils.show("请输入回复内容");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("consult_id", consultId);
            map.put("content", SellerUiUtils.getTrimmedText(mEdtContent));

            // The result comes back through onReplySaved; there is no handling here for a failed
            // save.
            mPresenter.saveReply(map);
        }
    }
}
