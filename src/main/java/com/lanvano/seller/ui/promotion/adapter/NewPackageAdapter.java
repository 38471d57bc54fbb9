/*
 * Edits the goods of a discount package. Each row shows name, original price and image, plus an
 * EditText holding the package price for that goods. Input is constrained as it is typed, and
 * every change is reported to the OnPriceChangeListener with the row's layout position, so the
 * caller keeps the entered prices. Because rows are recycled, each EditText's watcher is stored in
 * its tag and removed before the next bind.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.PackageNewGoods;

import java.util.List;

/**
 * 优惠套装商品适配器
 */

public class NewPackageAdapter extends BaseQuickAdapter<PackageNewGoods.DatasBean, BaseViewHolder> {
    /**
     * Receives every price edit from the row watchers; it is set through setListener.
     */
    private OnPriceChangeListener listener;

    /**
     * Receives the edited text and the layout position of the row it came from.
     */
    public interface OnPriceChangeListener{
        void onEditableChanged(Editable editable, int position);
    }

    public NewPackageAdapter(List<PackageNewGoods.DatasBean> data) {
        super(R.layout.item_new_package, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageNewGoods.DatasBean item) {
        bindPackageGoods(helper,item);
    }
    protected void bindPackageGoods(final BaseViewHolder helper, final PackageNewGoods.DatasBean item){
        // The previous bind's watcher is removed before the setText below. Otherwise, setting this
        // item's price would run the old watcher, and a recycled view would gain one more watcher
        // on every bind.
        EditText boundEdit = helper.getView(R.id.et_discount);
        TextWatcher oldWatcher = (TextWatcher) boundEdit.getTag(R.id.et_discount);
        if (oldWatcher != null) {
            boundEdit.removeTextChangedListener(oldWatcher);
        }
        helper.setText(R.id.tv_goods_name,item.getGoods_name())
                .setText(R.id.tv_amount,"原价："+item.getGoods_price()+"元")
                .setText(R.id.et_discount,item.getPrice())
                .addOnClickListener(R.id.iv_del);
        ImageView iv = helper.getView(R.id.iv_goods_pic);
        final EditText editText = helper.getView(R.id.et_discount);
        ImageLoader.load(mContext,iv,item.getGoods_image());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // The number of digits after the point is length − 1 − index of '.'. For
                    // "12.345" that is 6 − 1 − 2 = 3, so the text is cut at index + 3 to "12.34"
                    // and the cursor is moved to its end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // 只输入了.时清空
                if (s.toString().trim().substring(0).equals(".")) {
                    editText.setText("");
                }

                // 如果起始位置为0,且第二位跟的不是".",则去掉开头的0
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(1, s.length()));
                        editText.setSelection(editText.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, so the listener also sees the text produced by the
                // corrections in onTextChanged.
                listener.onEditableChanged(s,helper.getLayoutPosition());
            }
        };
        editText.addTextChangedListener(watcher);
        // Stored in the tag under the et_discount id so the next bind of this view can find and
        // remove it.
        editText.setTag(R.id.et_discount, watcher);
    }

    public void setListener(OnPriceChangeListener listener) {
        this.listener = listener;
    }
}
