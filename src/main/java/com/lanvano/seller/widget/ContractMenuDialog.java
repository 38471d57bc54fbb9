/*
 * Shows a bottom sheet of actions for one contract, built from the ContractMenuOp flags and
 * PermissionHelper checks and laid out four to a row. Tapping an item dispatches on its op code:
 * some open a screen or the close dialog directly, while stop, start and delete first ask for
 * confirmation and then call the contract API. Every tap dismisses the menu. The confirmation
 * dialogs stay open after it, and their request methods read the context and contractOp stored by
 * show. Successful state changes are announced on the RxBus as "contract_state_update".
 */
package com.lanvano.seller.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.rx.RxBus;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxSchedulers;
import com.android.common.manager.UserSession;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ContractMenu;
import com.lanvano.seller.bean.ContractMenuOp;
import com.lanvano.seller.rxbus.ContractUpdate;
import com.lanvano.seller.ui.contract.activity.ConfirmTextActivity;
import com.lanvano.seller.ui.contract.activity.ContractRechActivity;
import com.lanvano.seller.ui.contract.activity.NewContractActivity;
import com.lanvano.seller.ui.contract.adapter.ContractMenuAdapter;
import com.lanvano.seller.ui.workbench.activity.OrderListActivity;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.ArrayList;

public class ContractMenuDialog {

    private LayoutDialog dialog;
    /**
     * Kept from show so that the request methods, run later from a confirmation, can build their
     * subscriber and read the contract id.
     */
    public Context context;
    public ContractMenuOp contractOp;

    public void show(final Context context, ContractMenuOp contractOp) {
        dialog = new LayoutDialog(context, R.style.custom_dialog,
                R.layout.dialog_contract_menu,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);

        this.context = context;
        this.contractOp = contractOp;

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        TextView cancelTxt = dialog.findViewById(R.id.tv_cancel);
        TextView contractSnTxt = dialog.findViewById(R.id.tv_contract_sn);
        TextView contractNameTxt = dialog.findViewById(R.id.tv_contract_name);

        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        contractSnTxt.setText("合同编号：" + contractOp.getContractsSn());
        contractNameTxt.setText("合同名称：" + contractOp.getContractsName());

        // Each item is inserted at index 0, so the grid shows them in reverse of the code order.
        // When every check passes, the order is 终止, 订单, 履历, 冲账, 编辑, 启用, 删除, 停用. The third argument
        // is the op code that the click switch uses.
        final ContractMenuAdapter menuAdapter = new ContractMenuAdapter(new ArrayList<ContractMenu>());
        // Stop is offered only when the contract reports if_stop. Start and delete both depend on
        // if_start, each with its own permission.
        if (contractOp.isIf_stop() && !PermissionHelper.isForbidden("seller_contracts&contracts_stop")) {
            menuAdapter.add(0, new ContractMenu(R.mipmap.ic_menu_stop, "停用", 7));
        }
        if (contractOp.isIf_start() && !PermissionHelper.isForbidden("seller_contracts&del_Contracts")) {
            menuAdapter.add(0, new ContractMenu(R.mipmap.ic_menu_del, "删除", 9));
        }
        if (contractOp.isIf_start() && !PermissionHelper.isForbidden("seller_contracts&contracts_start")) {
            menuAdapter.add(0, new ContractMenu(R.mipmap.ic_menu_start, "启用", 8));
        }
        if (!PermissionHelper.isForbidden("seller_contracts&contracts_detail")) {
            menuAdapter.add(0, new ContractMenu(R.mipmap.ic_menu_editor, "编辑", 6));
        }
        // The recharge item is also hidden while SellerUiUtils.underDevelopmentA is true.
        if (!PermissionHelper.isForbidden("seller_contracts&recharge_list") && !SellerUiUtils.underDevelopmentA) {
            menuAdapter.add(0, new ContractMenu(R.mipmap.ic_menu_refund, "冲账", 5));
        }
        if (!PermissionHelper.isForbidden("seller_contracts&contracts_text_list")) {
            menuAdapter.add(0, new ContractMenu(R.mipmap.ic_menu_record, "履历", 4));
        }
        if (!PermissionHelper.isForbidden("seller_kp&kp_list")) {
        }
        if (!PermissionHelper.isForbidden("seller_order&order_list")) {
            menuAdapter.add(0, new ContractMenu(R.mipmap.ic_menu_order, "订单", 2));
        }
        // Terminate is offered only when the contract reports if_cancel.
        if (contractOp.isIf_cancel() && !PermissionHelper.isForbidden("seller_contracts&contracts_cancel")) {
            menuAdapter.add(0, new ContractMenu(R.mipmap.ic_menu_end, "终止", 1));
        }

        recyclerView.setAdapter(menuAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's final, reversed list, so the item is read back
                // instead of being inferred from the position.
                ContractMenu contractMenu = menuAdapter.getItem(position);
                switch (contractMenu.getOp()) {
                    case 1:
                        // The close dialog receives the whole contractOp, not just its id.
                        new ContractCloseDialog().showCloseDialog(context, contractOp);
                        break;

                    case 2:
                        OrderListActivity.startWithContractsSn(context, contractOp.getContractsSn());
                        break;

                    case 4:
                        ConfirmTextActivity.start(context, contractOp.getContractsId());
                        break;

                    case 5:
                        // The first argument is passed as an empty string here.
                        ContractRechActivity.start(context, "", contractOp);
                        break;

                    case 6:
                        NewContractActivity.startEdit(context, contractOp.getContractsId());
                        break;

                    // Cases 7, 8 and 9 only show a confirmation. The request runs from its
                    // positive button, after the menu below has already closed.
                    case 7:
                        new ConfirmDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("是否停用合同？")
                                .setCancelable(true)
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int id) {
                                        disableContract();
                                    }
                                })
                                .show();
                        break;

                    case 8:
                        new ConfirmDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("是否启用合同？")
                                .setCancelable(true)
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int id) {
                                        enableContract();
                                    }
                                })
                                .show();
                        break;

                    case 9:
                        new ConfirmDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("是否删除合同？")
                                .setCancelable(true)
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int id) {
                                        deleteContract();
                                    }
                                })
                                .show();
                        break;
                }
                // Runs for every tap, including those that only open a confirmation; an op code
                // with no case simply closes the menu.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Starts the contract by sending the session key and contract id. ioToMain runs the call off
     * the main thread and delivers the result on it. Success is reported only when datas equals 1;
     * null data or any other value ends silently. Failures show the message as a toast.
     */
    private void enableContract() {
        ApiManager.gitApiService().startContracts(UserSession.getInstance().getKey(), contractOp.getContractsId())
                .compose(RxSchedulers.<BaseSuccess>ioToMain())
                .subscribe(new ProgressSubscriber<BaseSuccess>(context, false) {

                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        if (data != null) {
                            if (data.getDatas() == 1) {
                                ToastUtils.show("合同启用成功");
                                // The event carries a ContractUpdate built with no argument,
                                // unlike the delete event.
                                RxBus.getInstance().post("contract_state_update", new ContractUpdate());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Same flow as enableContract but calls stopContracts; only datas equal to 1 counts as
     * success.
     */
    private void disableContract() {
        ApiManager.gitApiService().stopContracts(UserSession.getInstance().getKey(), contractOp.getContractsId())
                .compose(RxSchedulers.<BaseSuccess>ioToMain())
                .subscribe(new ProgressSubscriber<BaseSuccess>(context, false) {

                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        if (data != null) {
                            if (data.getDatas() == 1) {
                                ToastUtils.show("合同停用成功");
                                RxBus.getInstance().post("contract_state_update", new ContractUpdate());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Same flow as enableContract but calls deleteContracts.
     */
    private void deleteContract() {
        ApiManager.gitApiService().deleteContracts(UserSession.getInstance().getKey(), contractOp.getContractsId())
                .compose(RxSchedulers.<BaseSuccess>ioToMain())
                .subscribe(new ProgressSubscriber<BaseSuccess>(context, false) {

                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        if (data != null) {
                            if (data.getDatas() == 1) {
                                ToastUtils.show("合同删除成功");
                                // The ContractUpdate carries "delete", so subscribers can tell a
                                // removal from a start or stop.
                                RxBus.getInstance().post("contract_state_update", new ContractUpdate("delete"));
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
