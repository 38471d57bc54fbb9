/*
 * Lets the user edit the custom attributes of one order item and save them. start passes a
 * ModifyAttrs under "attrs"; initView reads it, adds a header with the order number, the optional
 * contract name and the goods name, and requests the attributes by order_id and order_goods_id.
 * showGoodsAttrs merges the reply in two passes, first laying contract-added settings over the
 * attributes and then filling in saved values, before it fills the adapter. onClick checks that
 * required attributes have values, serializes the name-to-value pairs and sends them to
 * saveChangeAttr.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GoodsAttrs;
import com.lanvano.seller.bean.GoodsAttrs.DatasBean;
import com.lanvano.seller.bean.ModifyAttrs;
import com.lanvano.seller.ui.workbench.adapter.SelectAttrsAdapter;
import com.lanvano.seller.ui.workbench.contract.GoodsAttrsContract;
import com.lanvano.seller.ui.workbench.model.ModifyAttrsModel;
import com.lanvano.seller.ui.workbench.presenter.GoodsAttrsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyAttrsActivity extends BaseActivity<GoodsAttrsPresenter, ModifyAttrsModel> implements GoodsAttrsContract.View2 {

    @Bind(R.id.lv_attr)
    ListView mLvAttr;
    /**
     * The item being edited, read from the intent in initView; loadData, the header and onClick
     * all read it.
     */
    private ModifyAttrs mAttrs;
    private SelectAttrsAdapter mAdapter;

    public static void start(Context context, ModifyAttrs attrs) {
        Intent intent = new Intent(context, ModifyAttrsActivity.class);
        intent.putExtra("attrs", attrs);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_attrs;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("修改自定义属性");

        // Must run before initHeaderView and loadData, which both dereference mAttrs.
        mAttrs = (ModifyAttrs) getIntent().getParcelableExtra("attrs");

        mAdapter = new SelectAttrsAdapter(mContext, new ArrayList<GoodsAttrs.DatasBean.GoodsDefineAttrListBean>());

        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        initHeaderView();
        mLvAttr.setAdapter(mAdapter);

        loadData();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    private void loadData() {

        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        Map<String, String> param = new HashMap<>();
        param.put("order_id", mAttrs.getOrderId());
        param.put("order_goods_id", mAttrs.getOrder_goods_id());

        mPresenter.loadChangeAttr(param);
    }

    private void initHeaderView() {
        View headView = getLayoutInflater().inflate(R.layout.activity_modify_attrs_head, null);

        TextView tvOrderSn = (TextView) headView.findViewById(R.id.tv_order_sn);
        TextView tvGoods = (TextView) headView.findViewById(R.id.tv_goods_name);
        TextView tvContractName = (TextView) headView.findViewById(R.id.tv_contract_name);

        tvOrderSn.setText("订单编号：" + mAttrs.getOrderSn());
        // The contract row is shown only when a contract name is present; otherwise it keeps the
        // visibility set in its layout.
        if (!TextUtils.isEmpty(mAttrs.getContractName())) {
            tvContractName.setVisibility(View.VISIBLE);
            tvContractName.setText("合同名称：" + mAttrs.getContractName());
        }
        tvGoods.setText("商品名称：" + mAttrs.getGoodsName());

        mLvAttr.addHeaderView(headView);
    }

    @Override
    public void showGoodsAttrs(GoodsAttrs attrs) {

        DatasBean datas = attrs.getDatas();

        List<DatasBean.GoodsDefineAttrListBean> goodsDefineAttrList = datas.getGoods_define_attr_list();

        //优先显示合同添加属性
        String contractsAddAttr = datas.getContracts_add_attr();
        Gson gson = new Gson();
        // Parsing runs before the emptiness check; Gson returns null for a null or empty string,
        // and the check below then skips the loop.
        List<DatasBean.GoodsDefineAttrListBean> goodsDefineAttrListBeans = gson.fromJson(contractsAddAttr, new TypeToken<ArrayList<DatasBean.GoodsDefineAttrListBean>>() {
        }.getType());

        if (!TextUtils.isEmpty(contractsAddAttr)){
        // Each goods attribute takes the change flag, type content and required flag of every
        // contract attribute with the same name, so when the contract list repeats a name the last
        // match wins; a contract entry named size that is marked required, for example, makes the
        // goods size attribute required.
        for (int i = 0; i < goodsDefineAttrList.size(); i++) {

            DatasBean.GoodsDefineAttrListBean attrListBean = goodsDefineAttrList.get(i);

            for (int j = 0; j < goodsDefineAttrListBeans.size(); j++) {

                DatasBean.GoodsDefineAttrListBean attrListBean2 = goodsDefineAttrListBeans.get(j);

                if (attrListBean2.getAttr_name().equals(attrListBean.getAttr_name())) {
                    goodsDefineAttrList.get(i).setAttr_type_ischange(attrListBean2.getAttr_type_ischange());
                    goodsDefineAttrList.get(i).setAttr_typecontent(attrListBean2.getAttr_typecontent());
                    goodsDefineAttrList.get(i).setAttr_type_ischeck(attrListBean2.getAttr_type_ischeck());
                }
            }
        }
        }

        //最后加载商品自带属性
        String last_goods_attr = datas.getLast_goods_attr();


        // last_goods_attr holds a one-element JSON array, and dropping its first and last
        // characters leaves the object inside. A null or shorter value means no saved values.
        String s = (last_goods_attr == null || last_goods_attr.length() < 2) ? "{}" : last_goods_attr.substring(1, last_goods_attr.length() - 1);

        try {
            // A malformed s lands in the catch, leaving values unset, and the list is still shown
            // below.
            JSONObject jsonObject = new JSONObject(s);
            Iterator<String> temp = jsonObject.keys();//获取json对象中的所有的key值

            while (temp.hasNext()) {
                // Every goods attribute with this name gets the saved value; keys that match no
                // attribute are ignored.
                String attr_name = temp.next().toString();
                //通过得到的每一个key值，得到相应的value值
                for (int i = 0; i < goodsDefineAttrList.size(); i++) {

                    if (attr_name.equals(goodsDefineAttrList.get(i).getAttr_name())) {
                        String attr_value = jsonObject.getString(attr_name);
                        goodsDefineAttrList.get(i).setAttr_val(attr_value);
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Receives the list after both passes, so contract settings and saved values are already
        // applied.
        mAdapter.addAll(goodsDefineAttrList);
    }

    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {

        Map<String, String> param = new HashMap<>();
        param.put("order_id", mAttrs.getOrderId());
        param.put("order_goods_id", mAttrs.getOrder_goods_id());

        List<DatasBean.GoodsDefineAttrListBean> list = mAdapter.getList();

        // An attribute is required when attr_type_ischeck is "1"; the first required one with an
        // empty value shows a toast with its name and returns before anything is sent.
        for (DatasBean.GoodsDefineAttrListBean goodsDefineAttrListBean : list) {
            if (!TextUtils.isEmpty(goodsDefineAttrListBean.getAttr_type_ischeck()) && goodsDefineAttrListBean.getAttr_type_ischeck().equals("1")) {
                if (TextUtils.isEmpty(goodsDefineAttrListBean.getAttr_val())) {
                    ToastUtils.show("请填写" + goodsDefineAttrListBean.getAttr_name());
                    return;
                }
            }
        }

        String define_attr_json = "";
        try {
            JSONObject jsonObject = new JSONObject();

            // Keys are attribute names, so a repeated name keeps the later value, and org.json
            // drops a key whose value is null.
            for (int i = 0; i < mAdapter.getList().size(); i++) {

                jsonObject.put(mAdapter.getList().get(i).getAttr_name(), mAdapter.getList().get(i).getAttr_val());
            }

            // Wrapping gives a one-element array, so {"size":"L"} becomes [{"size":"L"}], the
            // shape showGoodsAttrs strips when it reads last_goods_attr.
            define_attr_json = "[" + jsonObject.toString() + "]";
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If building the JSON threw, the empty string set above is sent.
        param.put("define_attr_json", define_attr_json);
        mPresenter.saveChangeAttr(param);
    }

}
