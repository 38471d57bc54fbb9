/*
 * Lists message-receiving settings and lets the user edit one through a popup, acting as the
 * MsgSetContract view. initView wires the list and MsgSetDialog, then onReload shows the loading
 * state and requests the settings, which arrive through showMsgSettings. Tapping an item's iv_set
 * icon opens the popup and requests that code's details. showEditSettings either fills the popup
 * with them or hides it again. Confirming the popup sends the edited values to saveMsgSetting. The
 * remaining view methods map onto the shared loading tip and toasts.
 */
package com.lanvano.seller.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.MsgSetEditEntity;
import com.lanvano.seller.bean.MsgSetEntity;
import com.lanvano.seller.ui.message.adapter.MsgSetAdapter;
import com.lanvano.seller.ui.message.contract.MsgSetContract;
import com.lanvano.seller.ui.message.model.MsgSetModel;
import com.lanvano.seller.ui.message.presenter.MsgSetPresenter;
import com.lanvano.seller.widget.MsgSetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MsgSetActivity extends BaseActivity<MsgSetPresenter, MsgSetModel> implements MsgSetContract.MsgSetView{

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private MsgSetAdapter msgSetAdapter;
    private MsgSetDialog settingPopup;
    /**
     * Decides whether showMsgSettings replaces the list data or appends to it.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_msg_set;
    }

    public static void launch(Context context){
        Intent intent = new Intent(context, MsgSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(){
        mTitleBar.setTitleText("消息接收设置");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        msgSetAdapter = new MsgSetAdapter(new ArrayList<MsgSetEntity.DatasBean>());
        mRecyclerView.setAdapter(msgSetAdapter);

        // Created and set up once, then reused for every item tapped.
        settingPopup = new MsgSetDialog();
        settingPopup.setup(mContext, new MsgSetDialog.SmtInfoListener() {
            @Override
            public void onSmtInfoConfirmed(MsgSetEditEntity.DatasBean.SmtInfoBean smtInfoBean) {
                // A null bean from the dialog sends nothing. Otherwise the code and the five
                // receive settings go to the save request under these keys.
                if (smtInfoBean != null){
                    Map<String, String> map = new HashMap<>();
                    map.put("code", smtInfoBean.getSmt_code());
                    map.put("message_forced", smtInfoBean.getSmt_message_forced());
                    map.put("short_forced", smtInfoBean.getSmt_short_forced());
                    map.put("mail_forced", smtInfoBean.getSmt_mail_forced());
                    map.put("short_number", smtInfoBean.getSms_short_number());
                    map.put("mail_number", smtInfoBean.getSms_mail_number());
                    mPresenter.saveMsgSetting(map);
                }
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_set:
                        // The popup opens before the details arrive. showEditSettings later fills
                        // it or hides it.
                        settingPopup.show();
                        Map<String, String> map = new HashMap<>();
                        // The tapped item's smt_code selects which setting the edit request loads.
                        map.put("code", ((MsgSetEntity.DatasBean) msgSetAdapter.getItem(position)).getSmt_code());
                        mPresenter.editMsgSetting(map);
                        break;
                }
            }
        });


        onReload();
    }

    @Override
    public void onReload(){
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestMsgSettings();
    }

    /**
     * Settings are requested with an empty parameter map.
     */
    private void requestMsgSettings(){
        HashMap<String, String> paramsMap = new HashMap<>();
        mPresenter.getMsgSetting(paramsMap);
    }

    @Override
    public void showMsgSettings(MsgSetEntity entity){
        // On page 1 the adapter's data is replaced; on any other page the new items are appended
        // after the existing ones.
        if (pageNo == 1){
            msgSetAdapter.setNewData(entity.getDatas());
        } else{
            msgSetAdapter.addData(entity.getDatas());
        }
        msgSetAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEditSettings(MsgSetEditEntity entity){
        // If the message, short and mail switches are all "0", the popup already opened is
        // hidden again and a notice is shown instead.
        if (entity.getDatas().getSmt_info().getSmt_message_switch().equals("0")
                && entity.getDatas().getSmt_info().getSmt_short_switch().equals("0")
                && entity.getDatas().getSmt_info().getSmt_mail_switch().equals("0")){
            settingPopup.hide();
            ToastUtils.show("暂无设置");
        } else{
            // The popup is already showing here, so binding fills it in place.
            settingPopup.bind(entity);
        }
    }

    @Override
    public void onSaveSuccess(){
        ToastUtils.show("提交成功");
    }

    @Override
    public void dismissEditPopup(){
        settingPopup.hide();
    }

    @Override
    public void stopLoading(){
        // These three methods set mLoadingTip to the finish, empty or error state.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip(){
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg){
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }
}
