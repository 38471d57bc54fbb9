/*
 * Confirms ending a contract and sends the request to the server. showCloseDialog builds a centred
 * LayoutDialog that shows the contract's name and serial number and asks for a reason. Confirm
 * posts contracts_id and close_reason to cancelContracts. A reply whose datas equals 1 shows a
 * toast and posts a "contract_state_update" RxBus event so that other screens can refresh. Any
 * error message is shown as a toast.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.common.rx.RxBus;
import com.android.common.rx.RxSchedulers;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.android.common.utils.ScreenUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ContractMenuOp;
import com.lanvano.seller.rxbus.ContractUpdate;

import java.util.HashMap;
import java.util.Map;

public class ContractCloseDialog {

    /**
     * Holds the most recent dialog; each call to showCloseDialog replaces it.
     */
    private LayoutDialog dialog;


    public void showCloseDialog(final Context context, final ContractMenuOp contractMenuOp) {

        // The width is the screen width minus 200 pixels, which leaves a margin around the centred
        // dialog.
        dialog = new LayoutDialog(context, R.style.Dialog, R.layout.dialog_contract_tip, ScreenUtils.getScreenWidth(context) - 200, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        TextView tvContractName = (TextView) dialog.findViewById(R.id.tv_contract_name);
        TextView tvContractSn = (TextView) dialog.findViewById(R.id.tv_contract_sn);
        TextView tvConfirm = (TextView) dialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        final EditText reasonEdit = (EditText) dialog.findViewById(R.id.et_reason);

        tvContractName.setText(contractMenuOp.getContractsName());
        tvContractSn.setText(contractMenuOp.getContractsSn());

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reason = reasonEdit.getText().toString();
                // An empty reason only shows a toast and keeps the dialog open; no request is
                // sent. A reason made only of spaces is not empty and is sent as typed.
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.show("请输入合同终止原因");
                } else {

                    Map<String, String> params = new HashMap<>();
                    params.put("contracts_id", contractMenuOp.getContractsId());
                    params.put("close_reason", reason);
                    ApiManager.gitApiService().cancelContracts(params)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new ProgressSubscriber<BaseSuccess>(context, false) {
                                @Override
                                protected void onSuccess(BaseSuccess baseSuccess) {
                                    // Success counts only when the reply is non-null and
                                    // getDatas() returns exactly 1. Any other value ends silently,
                                    // with no toast and no event.
                                    if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                                        ToastUtils.show("合同终止成功");

                                        // Subscribers to "contract_state_update" receive an empty
                                        // ContractUpdate. It only signals that a contract changed
                                        // and carries no details.
                                        RxBus.getInstance().post("contract_state_update", new ContractUpdate());
                                    }
                                }

                                @Override
                                protected void onError(String msg) {
                                    ToastUtils.show(msg);
                                }
                            });
                    // The dialog closes as soon as the request is subscribed, without waiting for
                    // the reply. The success or error toast appears after the dialog is gone.
                    dialog.dismiss();
                }
            }
        });


        dialog.show();

    }
}
