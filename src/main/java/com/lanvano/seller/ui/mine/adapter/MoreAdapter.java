/*
 * Binds one shortcut tile in a draggable grid. Two flags, set by the owning adapter before
 * binding, control what the tile shows. Outside edit mode the tap area opens the shortcut. In edit
 * mode the tap area is hidden and a state icon appears: remove or a passive "had" mark for
 * selected items, add for unselected ones. Add and remove taps are only posted on RxBus with the
 * item, so the list change is made by whoever subscribes.
 */
package com.lanvano.seller.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.common.rx.RxBus;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CustomerBar;
import com.lanvano.seller.util.MineBarHelper;
import com.lanvano.seller.util.PermissionHelper;

import java.util.List;

public class MoreAdapter extends BaseItemDraggableAdapter {

    /**
     * Neither setter calls notify, so tiles that are already bound keep their old look until they
     * are bound again.
     */
    private boolean isEditMode = false;
    private boolean isRemoveMode = false;

    public MoreAdapter(List data) {
        super(R.layout.item_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindMenuItem(helper, (CustomerBar) o);
    }

    protected void bindMenuItem(BaseViewHolder helper, final CustomerBar bar) {
        // An empty name becomes the placeholder text. A name with dashes turns each dash into a
        // line break, and a name of 6 or more characters without dashes breaks after 4 characters.
        // For example, a 7-character name splits 4 + 3, while a 5-character name stays on one
        // line.
        String menuName = bar.getMenu_name();
        if (TextUtils.isEmpty(menuName)) {
            menuName = "数据异常";
        }

        if (menuName.contains("-")) {
            menuName = menuName.replace("-", "\n");
        } else if (menuName.length() >= 6) {
            menuName = menuName.substring(0, 4) + "\n" + menuName.substring(4);
        }

        helper.setText(R.id.tv_name, menuName);
        RelativeLayout rlClick = helper.getView(R.id.rl_click);
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        ImageView ivState = helper.getView(R.id.iv_state);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        PermissionHelper.loadPermissionImage(mContext, ivIcon, tvName, bar.getImage_url(), bar.getSmenu_code());

        // The listener reads isEditMode at tap time, not at bind time. In edit mode the view is
        // hidden anyway.
        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditMode) {
                    MineBarHelper.openShortcut(mContext, bar.getSmenu_code());
                }
            }
        });

        // Edit mode example: a selected tile in remove mode gets the reduce icon, which posts
        // "shortcut_key_remove". A selected tile outside remove mode gets the "had" icon with no
        // action. An unselected tile gets the add icon, which posts "shortcut_key_add".
        if (isEditMode) {
            rlClick.setVisibility(View.GONE);
            llBg.setBackgroundResource(R.drawable.ic_gray_border);
            if (bar.isSelected()) {
                if (isRemoveMode) {
                    ivState.setImageResource(R.mipmap.ic_shortcut_reduce);
                    ivState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.getInstance().post("shortcut_key_remove", bar);
                        }
                    });
                } else {
                    ivState.setImageResource(R.mipmap.ic_shortcut_had);
                    // The listener is cleared because holder views are reused, and an earlier bind
                    // may have left an add or remove handler here.
                    ivState.setOnClickListener(null);
                }
            } else {
                ivState.setImageResource(R.mipmap.ic_shortcut_add);
                ivState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxBus.getInstance().post("shortcut_key_add", bar);
                    }
                });
            }
        } else {
            llBg.setBackgroundResource(R.drawable.ic_white_border);
            // Clearing the listener keeps a tile reused from edit mode from posting add or remove
            // events.
            ivState.setOnClickListener(null);
            rlClick.setVisibility(View.VISIBLE);
        }

        ImageView ivDevelop = helper.getView(R.id.iv_develop);
        // The badge shows when enable is empty or "0" and is hidden for any other value.
        if (TextUtils.isEmpty(bar.getEnable()) || ("0").equals(bar.getEnable())) {
            ivDevelop.setVisibility(View.VISIBLE);
        } else {
            ivDevelop.setVisibility(View.GONE);
        }
    }

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public void setRemoveMode(boolean isRemoveMode) {
        this.isRemoveMode = isRemoveMode;
    }
}
