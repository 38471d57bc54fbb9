/*
 * Edits the list of extra fee items for one goods row, held in an AddFeeAdapter seeded from the
 * "fees" extra. Swiping a row offers delete, after a confirm dialog, or edit in
 * DeliveryProjectDialog, whose result comes back on "select_proj". The title-bar menu can save the
 * list as a named template; if a template of that name exists and the user agrees, a second
 * request replaces it. After every change refreshEmptyTip switches the loading tip between empty
 * and finish, and both back paths post the list before the screen closes.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxSchedulers;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DelvTempContentEntity;
import com.lanvano.seller.bean.UplDelvTempEntity;
import com.lanvano.seller.ui.workbench.adapter.AddFeeAdapter;
import com.lanvano.seller.widget.DeliveryMenuPopup;
import com.lanvano.seller.widget.DeliveryProjectDialog;
import com.lanvano.seller.widget.SaveTemplateDialog;
import com.yydcdut.sdlv.SlideAndDragListView;
import com.yydcdut.sdlv.SwipeMenu;
import com.yydcdut.sdlv.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附加费用: the fee items of one order goods row. Items are added or edited in
 * DeliveryProjectDialog ("select_proj"), taken from a saved template ("delv_proj_temp"), or saved
 * as a template; leaving the screen hands the list back on "select_proj_list".
 */
public class DelvAddFeesActivity extends BaseActivity {

    private SlideAndDragListView mListView;
    /**
     * Holds the fee list; every edit, the template save and the list handed back all go through
     * it.
     */
    private AddFeeAdapter adapter;

    /**
     * @param contentList the row's current fee items, read back in initView
     */
    public static void start(Context context, ArrayList<DelvTempContentEntity> contentList) {
        Intent intent = new Intent(context, DelvAddFeesActivity.class);
        // The list is passed as a parcelable list, so the screen edits a separate copy and the
        // caller learns of changes only through "select_proj_list".
        intent.putParcelableArrayListExtra("fees", contentList);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delv_add_fees;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("附加费用");
        mListView = (SlideAndDragListView) findViewById(R.id.slide_lst);
        mTitleBar.setRightImagSrc(R.mipmap.ic_attrs_menu);
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the row count at the time of the tap; saving a template asks for
                // a name first and then calls saveTemplate.
                new DeliveryMenuPopup(mContext, adapter.getCount(), new DeliveryMenuPopup.SaveTemplateListener() {
                    @Override
                    public void onSaveTemplate() {
                        new SaveTemplateDialog().show(mContext, new SaveTemplateDialog.SaveTemplateNameListener() {
                            @Override
                            public void onNameConfirmed(String name) {
                                saveTemplate(name);
                            }
                        });
                    }
                }).toggle(v);
            }
        });
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is posted before finish so the goods screen gets it whichever back
                // control is used.
                publishSelection();
                finish();
            }
        });

        ArrayList<DelvTempContentEntity> fees = getIntent().getParcelableArrayListExtra("fees");
        // Started without fees, the screen opens on an empty list and shows the empty tip.
        if (fees == null) {
            fees = new ArrayList<>();
        }
        adapter = new AddFeeAdapter(mContext, fees);

        SwipeMenu menu = new SwipeMenu(false, false, 0);
        // Both buttons sit on side -1, the only direction the click listener accepts.
        menu.addItem(new SwipeMenuItem.SwipeMenuItemBuilder()
                .setWidth(150).setBackground(new ColorDrawable(getResources().getColor(R.color.invoice_red)))
                .setTitle("删除").setTitleColor(-1)
                .setSide(-1)
                .setTitleSize(14).build());
        menu.addItem(new SwipeMenuItem.SwipeMenuItemBuilder()
                .setWidth(150).setBackground(new ColorDrawable(getResources().getColor(R.color.invoice_yellow)))
                .setTitle("编辑").setTitleColor(-1)
                .setSide(-1)
                .setTitleSize(14).build());
        mListView.setMenu(menu);
        mListView.setOnMenuItemClickListener(new SlideAndDragListView.OnMenuItemClickListener() {
            @Override
            public int onMenuItemClick(View v, final int itemPosition, int buttonPosition, int direction) {
                if (direction != -1) {
                    return 0;
                }
                // Button positions follow the order the items were added: 0 is delete, 1 is edit.
                switch (buttonPosition) {
                    case 0:
                        new ConfirmDialog.Builder(mContext).setTitle("提示")
                                .setMessage("确认删除?")
                                .setCancelable(true)
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int which) {
                                        // itemPosition is the row swiped when the menu opened; the
                                        // tip is refreshed in case this was the last row.
                                        adapter.remove(itemPosition);
                                        refreshEmptyTip();
                                    }
                                }).show();
                        return 1;
                    case 1:
                        // The item and its position go to the dialog; the "select_proj" handler
                        // below replaces a row only when an item arrives flagged as changed with a
                        // position still in range.
                        new DeliveryProjectDialog().showEdit(mContext, adapter.getList().get(itemPosition), itemPosition);
                        return 1;
                }
                return 0;
            }
        });
        mListView.setAdapter(adapter);
        refreshEmptyTip();

        // A changed item replaces the row at its position; a new one is appended.
        mRxManager.on("select_proj", new Action1<DelvTempContentEntity>() {
            @Override
            public void call(DelvTempContentEntity item) {
                // A position no longer in range falls through to append: with 3 rows, an edit for
                // position 3 is added as a fourth row.
                if (item.isChange() && item.getPosition() < adapter.getCount()) {
                    adapter.remove(item.getPosition());
                    // Removing and then adding at the same index keeps the edited row in place.
                    adapter.add(item.getPosition(), item);
                } else {
                    adapter.add(item);
                }
                refreshEmptyTip();
            }
        });

        // Items picked from a saved template are appended after the current ones.
        mRxManager.on("delv_proj_temp", new Action1<List<DelvTempContentEntity>>() {
            @Override
            public void call(List<DelvTempContentEntity> items) {
                for (DelvTempContentEntity item : items) {
                    // Clears the change flag so each template item enters as a plain addition.
                    item.setChange(false);
                    adapter.add(item);
                }
                refreshEmptyTip();
            }
        });
    }

    /**
     * Keeps the tip in step with the list, empty at 0 rows and finish otherwise; it is called
     * after every change to the adapter.
     */
    private void refreshEmptyTip() {
        if (adapter.getCount() == 0) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
        } else {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
        }
    }

    private void saveTemplate(String name) {
        List<UplDelvTempEntity> items = new ArrayList<>();
        for (DelvTempContentEntity fee : adapter.getList()) {
            // Only these three values of each fee go into the template, in list order.
            items.add(new UplDelvTempEntity(fee.getCom_xm(), fee.getDj_xm(), fee.getSl_xm()));
        }
        // Declared final so the replace dialog can resend the same name and content unchanged.
        final Map<String, String> params = new HashMap<>();
        params.put("temp_name", name);
        // The items become one JSON array string sent as a single field.
        params.put("temp_content", JsonUtils.toJson(items));
        ApiManager.gitApiService()
                .saveDeliverExtraTemp(params)
                .compose(RxSchedulers.<BaseSuccess>applySchedulers())
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // A null body ends the save without any message.
                        if (baseSuccess == null) {
                            return;
                        }
                        // Any other value means a template of that name exists.
                        if (baseSuccess.getDatas() == 1) {
                            ToastUtils.show("保存成功");
                        } else {
                            new ConfirmDialog.Builder(mContext).setTitle("提示")
                                    .setMessage("模版已存在是否替换模版？")
                                    .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm(Dialog dialog, int which) {
                                            // Replacing reuses the save parameters and goes to a
                                            // separate endpoint.
                                            replaceTemplate(params);
                                        }
                                    }).show();
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    private void replaceTemplate(Map<String, String> params) {
        ApiManager.gitApiService()
                .renameDeliverExtraTemp(params)
                .compose(RxSchedulers.<BaseSuccess>applySchedulers())
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // Only datas 1 is reported; any other value or a null body shows nothing.
                        if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                            ToastUtils.show("保存成功");
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    /**
     * Hands the list, in its current order, back to the goods screen.
     */
    private void publishSelection() {
        // The posted list is a new ArrayList over the same item objects.
        mRxManager.post("select_proj_list", new ArrayList<>(adapter.getList()));
    }

    @Override
    public void onBackPressed() {
        // Publishes before the default back handling closes the screen, matching the title-bar
        // back button.
        publishSelection();
        super.onBackPressed();
    }
}
