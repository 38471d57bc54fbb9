/*
 * The smtInfo field is the state the methods share: show() clears it, bind() sets it from the
 * loaded entity, and confirm reads it. Confirm therefore does nothing until bind() has run. The
 * views are looked up once in setup() and kept in fields, so setup() must come before show(),
 * hide() or bind(). On confirm, the three checkboxes and two text fields become a new SmtInfoBean,
 * which is handed to the listener.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.common.utils.ScreenUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.MsgSetEditEntity;
import com.lanvano.seller.util.SellerUiUtils;

/**
 * 消息接收方式设置弹框：一种消息类型的站内信、短信、邮件三种接收方式及接收号码
 */
public class MsgSetDialog {

    private LayoutDialog dialog;
    private TextView tvName;
    private View llMessage;
    private View llShort;
    private View llMail;
    private CheckBox cbMessage;
    private CheckBox cbShort;
    private CheckBox cbMail;
    private EditText etShortNumber;
    private EditText etMailNumber;
    /**
     * Holds the message type from the last bind(), or null from show() until then. Only its
     * smt_code is copied into the confirmed result.
     */
    private MsgSetEditEntity.DatasBean.SmtInfoBean smtInfo;

    /**
     * Builds the dialog once; show() opens it before its data arrives, bind() fills it.
     */
    public void setup(Context context, final SmtInfoListener listener) {
        // The width is four fifths of the screen; the multiply comes before the divide, so 1080
        // gives 864.
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.dialog_msg_set,
                ScreenUtils.getScreenWidth(context) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        tvName = (TextView) dialog.findViewById(R.id.tv_smt_name);
        llMessage = dialog.findViewById(R.id.ll_message);
        llShort = dialog.findViewById(R.id.ll_short);
        llMail = dialog.findViewById(R.id.ll_mail);
        cbMessage = (CheckBox) dialog.findViewById(R.id.cb_message);
        cbShort = (CheckBox) dialog.findViewById(R.id.cb_short);
        cbMail = (CheckBox) dialog.findViewById(R.id.cb_mail);
        etShortNumber = (EditText) dialog.findViewById(R.id.et_short_number);
        etMailNumber = (EditText) dialog.findViewById(R.id.et_mail_number);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until the setting has been loaded.
                if (smtInfo == null) {
                    return;
                }
                // The *_forced fields carry the chosen channels to the save request.
                MsgSetEditEntity.DatasBean.SmtInfoBean result = new MsgSetEditEntity.DatasBean.SmtInfoBean();
                result.setSmt_code(smtInfo.getSmt_code());
                // Each channel is sent as "1" or "0" from its checkbox alone. A forced channel is
                // checked and locked by bind(), so it goes out as "1".
                result.setSmt_message_forced(cbMessage.isChecked() ? "1" : "0");
                result.setSmt_short_forced(cbShort.isChecked() ? "1" : "0");
                result.setSmt_mail_forced(cbMail.isChecked() ? "1" : "0");
                // Both numbers are trimmed. An empty field is sent as an empty string.
                result.setSms_short_number(etShortNumber.getText().toString().trim());
                result.setSms_mail_number(etMailNumber.getText().toString().trim());
                // The listener runs before the dialog hides. Hiding leaves smtInfo set; only the
                // next show() clears it.
                listener.onSmtInfoConfirmed(result);
                hide();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public void show() {
        // Clearing smtInfo makes confirm a no-op while the new setting loads, and the channel rows
        // stay hidden until bind() decides which to show.
        smtInfo = null;
        tvName.setText(R.string.msg_set_loading);
        llMessage.setVisibility(View.GONE);
        llShort.setVisibility(View.GONE);
        llMail.setVisibility(View.GONE);
        dialog.show();
    }

    public void hide() {
        dialog.dismiss();
    }

    /**
     * A channel shows when its switch is "1"; a forced channel is checked and locked, the others
     * start from the store's saved choice.
     */
    public void bind(MsgSetEditEntity entity) {
        // entity.getDatas() and its smt_info must be present. setting_info may be null; then every
        // channel that is not forced starts unchecked, because "1".equals(null) is false.
        smtInfo = entity.getDatas().getSmt_info();
        MsgSetEditEntity.DatasBean.SettingInfoBean setting = entity.getDatas().getSetting_info();
        tvName.setText(smtInfo.getSmt_name());
        bindChannel(llMessage, cbMessage, smtInfo.getSmt_message_switch(), smtInfo.getSmt_message_forced(),
                setting == null ? null : setting.getSms_message_switch());
        bindChannel(llShort, cbShort, smtInfo.getSmt_short_switch(), smtInfo.getSmt_short_forced(),
                setting == null ? null : setting.getSms_short_switch());
        bindChannel(llMail, cbMail, smtInfo.getSmt_mail_switch(), smtInfo.getSmt_mail_forced(),
                setting == null ? null : setting.getSms_mail_switch());
        etShortNumber.setText(SellerUiUtils.defaultIfEmpty(setting == null ? null : setting.getSms_short_number(), ""));
        etMailNumber.setText(SellerUiUtils.defaultIfEmpty(setting == null ? null : setting.getSms_mail_number(), ""));
    }

    private void bindChannel(View row, CheckBox checkBox, String enabled, String forced, String chosen) {
        // Example: switch "1", forced "0" and chosen "1" give a visible, checked, editable row.
        // Switch "0" hides the row but still sets its checkbox, and that value is sent on confirm.
        row.setVisibility("1".equals(enabled) ? View.VISIBLE : View.GONE);
        if ("1".equals(forced)) {
            checkBox.setChecked(true);
            // Disabled so the seller cannot uncheck a channel the message type requires.
            checkBox.setEnabled(false);
        } else {
            checkBox.setChecked("1".equals(chosen));
            // Re-enabled because the same checkbox may have been locked by an earlier bind() for
            // another message type.
            checkBox.setEnabled(true);
        }
    }

    /**
     * Receives the edited setting when confirm is tapped after a bind().
     */
    public interface SmtInfoListener {
        void onSmtInfoConfirmed(MsgSetEditEntity.DatasBean.SmtInfoBean smtInfoBean);
    }
}
