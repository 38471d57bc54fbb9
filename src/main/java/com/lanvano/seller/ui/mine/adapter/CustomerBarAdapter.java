package com.lanvano.seller.ui.mine.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.android.common.widget.ConfirmDialog;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CustomerBar;
import com.lanvano.seller.bean.CustomerBarTitle;
import com.lanvano.seller.ui.mine.activity.MoreActivity;
import com.lanvano.seller.util.MineBarHelper;
import com.lanvano.seller.util.PermissionHelper;

import java.util.List;

/**
 * 快捷菜单项列表
 */
public class CustomerBarAdapter extends BaseListAdapter<CustomerBar> {
    /**
     * The group this grid belongs to, passed on when the user chooses to edit.
     */
    private CustomerBarTitle title;

    public CustomerBarAdapter(Context context, List<CustomerBar> list, CustomerBarTitle title) {
        super(context, list);
        this.title = title;
    }

    @Override
    public View bindView(int position, View converView, ViewGroup parent) {
        if (converView == null) {
            converView = LayoutInflater.from(mContext).inflate(R.layout.item_customer, null);
        }

        final CustomerBar bar = list.get(position);

        LinearLayout llMenu = (LinearLayout) converView.findViewById(R.id.ll_menu);
        TextView tvName = (TextView) converView.findViewById(R.id.tv_name);
        ImageView ivIcon = (ImageView) converView.findViewById(R.id.iv_icon);

        String menuName = bar.getMenu_name();
        if (TextUtils.isEmpty(menuName)) {
            menuName = "数据异常";
        }

        if (menuName.contains("-")) {
            menuName = menuName.replace("-", "\n");
        } else if (menuName.length() >= 6) {
            menuName = menuName.substring(0, 4) + "\n" + menuName.substring(4);
        }

        // smenu_code must be non-null here. The KJ_038 override writes into the model after
        // menuName was already built, so the label is replaced here as well and this bind shows
        // the new name. The enable value is set before the badge check below,
        // so the badge is hidden now.
        if (bar.getSmenu_code().equals("KJ_038")) {
            bar.setMenu_name("合同冲账");
            menuName = "合同冲账";
            bar.setEnable("1");
        }

        tvName.setText(menuName);
        PermissionHelper.loadPermissionImage(mContext, ivIcon, tvName, bar.getImage_url(), bar.getSmenu_code());

        // Long press only offers to open the edit screen for this group. It returns true, so the
        // long press is consumed and no click follows.
        llMenu.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new ConfirmDialog.Builder(mContext).setTitle("提示")
                        .setMessage("想调整排序？进入全部应用进行编辑吧")
                        .setCancelable(true)
                        .setPositiveButton("去编辑", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                MoreActivity.startEdit(mContext, title);
                            }
                        }).show();
                return true;
            }
        });

        llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineBarHelper.openShortcut(mContext, bar.getSmenu_code());
            }
        });

        ImageView ivDevelop = (ImageView) converView.findViewById(R.id.iv_develop);
        // An empty or "0" enable value shows the in-development badge. Any other value hides it.
        if (TextUtils.isEmpty(bar.getEnable()) || ("0").equals(bar.getEnable())) {
            ivDevelop.setVisibility(View.VISIBLE);
        } else {
            ivDevelop.setVisibility(View.GONE);
        }


        return converView;
    }


}
