/*
 * Lists return logistics numbers as tappable text, each reported through BaseQuickAdapter's
 * item-child click callback. Only the first row shows the top view.
 */
package com.lanvano.seller.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;

import java.util.List;

/*
* 交易-退货详情-订单物流单号列表适配器
*/
public class ReturnDelvConfAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReturnDelvConfAdapter(List<String> data) {
        super(R.layout.item_return_delv_conf, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindConfirm(helper, item);
    }

    protected void bindConfirm(BaseViewHolder helper, String data) {
        helper.setText(R.id.tv_return_receive, data)
                .addOnClickListener(R.id.tv_return_receive);

        // v_top is shown only at position 0. It is set on both branches because the row views are
        // recycled.
        if (helper.getPosition()==0){
            helper.setVisible(R.id.v_top, true);
        }else {
            helper.setVisible(R.id.v_top, false);
        }
    }
}
