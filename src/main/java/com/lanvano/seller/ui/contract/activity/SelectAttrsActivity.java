/*
 * Lets the user review and edit the custom attributes passed in by intent, shown in a
 * swipe-and-drag list with delete and edit swipe buttons. New or edited attributes arrive as
 * "select_attrs" events and template entries as "contract_define_temp" events through mRxManager;
 * both reject names already in the list. The adapter's list is the state shared by the duplicate
 * checks, the template upload and the final publish. The title-bar menu saves the list as a named
 * server template, and leaving through the title-bar back or the system back posts the list on
 * "select_attrs_list".
 */
package com.lanvano.seller.ui.contract.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxSchedulers;
import com.android.common.utils.CacheUtils;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.Attribute;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.TempContent;
import com.lanvano.seller.bean.UploadTemplate;
import com.lanvano.seller.ui.contract.adapter.AttributeAdapter;
import com.lanvano.seller.widget.SaveAttrsDialog;
import com.lanvano.seller.widget.AttrPopup;
import com.lanvano.seller.widget.AttributeDialog;
import com.yydcdut.sdlv.DragListView;
import com.yydcdut.sdlv.SlideAndDragListView;
import com.yydcdut.sdlv.SwipeMenu;
import com.yydcdut.sdlv.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 自定义属性选择
 */
public class SelectAttrsActivity extends BaseActivity implements
        DragListView.OnDragListener, SlideAndDragListView.OnListItemLongClickListener, SlideAndDragListView.OnListItemClickListener, SlideAndDragListView.OnSlideListener,
        SlideAndDragListView.OnItemDeleteListener, SlideAndDragListView.OnMenuItemClickListener, SlideAndDragListView.OnListScrollListener {

    @Bind(R.id.slide_lst)
    SlideAndDragListView mListView;
    /**
     * List read from the intent extra "attrs". The same reference is handed to the adapter and to
     * the drag listener registration.
     */
    private ArrayList<Attribute> attributes;
    /**
     * After initView, adapter.getList() is what every duplicate check, the template upload and
     * publishSelection read.
     */
    private AttributeAdapter adapter;

    public static void start(Context context, ArrayList<Attribute> attributes) {
        Intent intent = new Intent(context, SelectAttrsActivity.class);

        // The key "attrs" must match the one read in initView.
        intent.putParcelableArrayListExtra("attrs", attributes);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_attrs;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("自定义属性");

        mTitleBar.setRightImagSrc(R.mipmap.ic_attrs_menu);
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The popup gets the current row count. Choosing save there asks for a name and
                // passes it to saveTemplate.
                new AttrPopup(mContext, adapter.getCount(), new AttrPopup.AttrSaveTemplateListener() {
                    @Override
                    public void onSaveTemplate() {
                        new SaveAttrsDialog().show(mContext, new SaveAttrsDialog.SaveAttrsNameListener() {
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
                // Posts the list before finishing, so a listener on "select_attrs_list" gets the
                // edited list when the user leaves through the title bar.
                publishSelection();
                finish();
            }
        });

        attributes = getIntent().getParcelableArrayListExtra("attrs");
        // An empty or missing list only switches the loading tip to its empty state. The adapter
        // below is still built from the same reference.
        if (ListUtils.isEmpty(attributes)) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
        }

        // Both swipe buttons are 150 wide, with title color -1 (white as an Android color int) and
        // side -1, the side value the menu callback below tests for.
        SwipeMenu menu = new SwipeMenu(false, false, 0);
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
            public int onMenuItemClick(View v, final int upDown, final int position, int side) {
                switch (side) {
                    case -1:
                        // menu buttons in the order added above: 0 delete, 1 edit
                        switch (position) {
                            case 0:
                                new ConfirmDialog.Builder(mContext).setTitle("提示")
                                        .setMessage("确认删除?")
                                        .setCancelable(true)
                                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm(Dialog dialog, int type) {
                                                // Removal waits for the confirm button. If the list
                                                // becomes empty, the empty tip comes back.
                                                adapter.remove(upDown);
                                                if (adapter.getList().size() == 0) {
                                                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
                                                }
                                            }
                                        }).show();
                                return 1;
                            case 1:
                                // Opens the edit dialog prefilled with the row's attribute and its
                                // index.
                                new AttributeDialog().showForEdit(mContext, adapter.getList().get(upDown), upDown);
                                return 1;
                        }

                        break;
                }

                return 0;
            }
        });
        adapter = new AttributeAdapter(mContext, attributes);
        mListView.setAdapter(adapter);
        mListView.setOnListItemLongClickListener(this);
        // The drag callbacks go to this activity. The same attributes list is passed along with
        // them.
        mListView.setOnDragListener(this, attributes);
        mListView.setOnListItemClickListener(this);

        mRxManager.on("select_attrs", new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                final Attribute selectedAttr = (Attribute) o;
                // For an edit, a name clash with any other row is rejected; only the row at the
                // edited position may keep the same name. Example: with rows A, B, C, renaming row
                // 1 to "A" finds A at index 0, not 1, so the edit is rejected and the dialog
                // reopens. Renaming it to "B" matches index 1 and is skipped, so it goes through.
                if (selectedAttr.isChange()) {//如果是修改，判断是否输入的同名，且跳过自身
                    for (Attribute attr : adapter.getList()) {
                        if (attr.getAttr_name().equals(selectedAttr.getAttr_name())) {
                            if (adapter.getList().indexOf(attr) == selectedAttr.getPosition())
                                continue;
                            ToastUtils.show("属性名称已存在，请修改后重新添加");
                            new AttributeDialog().showForEdit(mContext, selectedAttr, selectedAttr.getPosition());
                            return;
                        }
                    }
                    // An edit is applied as remove then re-insert at the same index. When isDel is
                    // set, only the removal happens, so the row is deleted.
                    adapter.remove(selectedAttr.getPosition());
                    if (!selectedAttr.isDel())
                        adapter.add(selectedAttr.getPosition(), selectedAttr);
                } else {
                    // For a new attribute, any existing row with the same name rejects it. The
                    // dialog reopens with position -1 so the input can be corrected, and the list
                    // is left unchanged.
                    for (Attribute attr : adapter.getList()) {//判断属性名称，不允许重名
                        if (attr.getAttr_name().equals(selectedAttr.getAttr_name())) {
                            new AttributeDialog().showForEdit(mContext, selectedAttr, -1);
                            ToastUtils.show("属性名称已存在，请修改后重新添加");
                            return;
                        }
                    }
                    // The list is made visible and the loading tip finished before appending,
                    // because the list may have started in the empty state.
                    mListView.setVisibility(View.VISIBLE);
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
                    adapter.add(selectedAttr);
                    mListView.setSelection(mListView.getBottom());
                }
                // Reached only when the event changed the list. The rejection branches return
                // before this.
                showFirstAddTip();
            }
        });

        mRxManager.on("contract_define_temp", new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                // The posted TempContent objects are changed in place: entries whose name already
                // exists in the list get their select flag cleared.
                List<TempContent> selectedAttrs = (List<TempContent>) o;
                //自定义模板属性,需要去重
                if (selectedAttrs.size() != 0) {
                    // Names are checked only against rows already present before this event. Two
                    // entries with the same name in one template are therefore both added if
                    // selected. Example: the list has "color" and the template has "color" and
                    // "size"; "color" is deselected and only "size" is appended.
                    for (int i = 0; i < selectedAttrs.size(); i++) {
                        for (Attribute attr : adapter.getList()) {
                            if (attr.getAttr_name().equals(selectedAttrs.get(i).getName())) {
                                selectedAttrs.get(i).setIsSelect(false);
                            }
                        }
                    }

                    // Template fields map onto attribute fields: sfbt to ischeck, sfgx to isshare,
                    // sfxg to ischange. saveTemplate uses the reverse of this mapping.
                    for (TempContent tempContent : selectedAttrs) {
                        if (tempContent.isSelect()) {
                            Attribute attribute = new Attribute();
                            attribute.setAttr_name(tempContent.getName());
                            attribute.setAttr_typecontent(tempContent.getTypecontent());
                            attribute.setAttr_type_ischeck(tempContent.getSfbt());
                            attribute.setAttr_type_isshare(tempContent.getSfgx());
                            attribute.setAttr_typename(tempContent.getTypename());
                            attribute.setAttr_type_ischange(tempContent.getSfxg());
                            // Rows are added straight to the adapter's backing list, so
                            // notifyDataSetChanged below is required to refresh the view.
                            adapter.getList().add(attribute);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    mListView.setSelection(mListView.getBottom());
                    // If every entry was a duplicate or unselected, the count may still be 0, so
                    // the empty tip is chosen by count.
                    if (adapter.getCount() == 0) {
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
                    } else {
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
                    }
                }
                // Runs even when the posted list is empty.
                showFirstAddTip();
            }
        });
    }

    private void showFirstAddTip() {
        // The hint shows while "attr_first_add" reads true, which is also the default. Storing
        // false afterwards makes later calls skip it.
        if (CacheUtils.getBoolean("attr_first_add", true)) {
//                选择属性后弹出对话框提示
            new ConfirmDialog.Builder(mContext).setTitle("提示")
                    .setMessage("侧滑可编辑删除自定义属性")
                    .setCancelable(false)
                    .setPositiveButton("确定", null).show();
            CacheUtils.putBoolean("attr_first_add", false);
        }
    }

    /**
     * Builds one upload entry per current row, in list order, with sl numbered in steps of 10:
     * three rows give "10", "20", "30". The entries are sent as JSON under temp_content with the
     * chosen name as temp_name.
     */
    private void saveTemplate(String name) {
        final List<UploadTemplate> templates = new ArrayList<UploadTemplate>();
        int i = 1;
        for (Attribute attr : adapter.getList()) {
            UploadTemplate template = new UploadTemplate();
            template.setSl((i++) * 10 + "");
            template.setName(attr.getAttr_name());
            template.setSfgx(attr.getAttr_type_isshare());
            template.setSfbt(attr.getAttr_type_ischeck());
            template.setSfxg(attr.getAttr_type_ischange());
            template.setTypecontent(attr.getAttr_typecontent());
            template.setTypename(attr.getAttr_typename());
            templates.add(template);
        }
        final Map<String, String> params = new HashMap<>();
        params.put("temp_name", name);
        params.put("temp_content", JsonUtils.toJson(templates));
        ApiManager.gitApiService()
                .saveContractDefineTemp(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (baseSuccess != null) {
                            // A datas value of 1 means saved. Any other value opens a dialog
                            // offering to replace, and a null response does nothing.
                            if (baseSuccess.getDatas() == 1) {
                                ToastUtils.show("保存成功");
                            } else {
                                new ConfirmDialog.Builder(mContext).setTitle("提示")
                                        .setMessage("模版已存在是否替换模版？")
                                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm(Dialog dialog, int type) {
                                                // The replace call reuses the exact params map built
                                                // for the first save, so it sends the same name and
                                                // content.
                                                updateTemplate(params);
                                            }
                                        }).show();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                    }
                });
    }

    /**
     * Sends the same params to the rename endpoint. A success toast appears only when datas is 1.
     */
    private void updateTemplate(Map<String, String> params) {
        ApiManager.gitApiService()
                .saveContractDefineTempRename(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                            ToastUtils.show("保存成功");
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                    }
                });
    }

    private void publishSelection() {
        // Posts the adapter's list object itself, not a copy made here.
        mRxManager.post("select_attrs_list", adapter.getList());
    }

    @Override
    public void onBackPressed() {
        // The list is posted after the default back handling has run.
        super.onBackPressed();
        publishSelection();
    }

    /**
     * The drag callbacks are registered in initView but do nothing here.
     */
    @Override
    public void onDragViewStart(int position) {

    }

    @Override
    public void onDragViewMoving(int position) {
    }

    @Override
    public void onDragViewDown(int position) {

    }

    @Override
    public void onListItemLongClick(View view, int position) {

    }

    @Override
    public void onListItemClick(View view, int position) {

    }

    @Override
    public void onSlideOpen(View view, View draggedView, int x, int y) {

    }

    @Override
    public void onSlideClose(View view, View originalView, int originalX, int originalY) {

    }

    @Override
    public void onItemDelete(View view, int position) {

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * The list is given the anonymous menu listener set up in initView, not this method.
     */
    @Override
    public int onMenuItemClick(View view, int itemPosition, int buttonPosition, int direction) {
        return 0;
    }

}
