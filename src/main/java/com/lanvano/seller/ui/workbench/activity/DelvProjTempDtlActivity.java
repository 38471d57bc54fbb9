/*
 * Shows the items of one delivery project template and lets the user tick some of them. start
 * passes the template as a parcelable extra, and initView parses its JSON content into the adapter
 * with every item selected. Item clicks and the select-all icon or text change the selection flags
 * on the adapter's items and then call updateTotal, which recomputes the total and the select-all
 * icon. The title bar's right button posts the selected items on the "delv_proj_temp" channel of
 * mRxManager and closes this screen and the template list screen.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.manager.ActivityStack;
import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.widget.LoadingTip;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.DeliverExtraTempEntity;
import com.lanvano.seller.bean.DelvTempContentEntity;
import com.lanvano.seller.ui.workbench.adapter.ProjectTempAdapter;

import java.util.ArrayList;
import java.util.List;

public class DelvProjTempDtlActivity extends BaseActivity {

    @Bind(R.id.lv_template_details)
    ListView mLvTemplateDetails;
    @Bind(R.id.iv_select_all)
    ImageView mIvSelectAll;
    @Bind(R.id.tv_total)
    TextView mTvToTal;
    private ProjectTempAdapter adapter;
    private DeliverExtraTempEntity.DatasBean template;

    /**
     * The key "attrs" must match the one read in initView, and the bean must be Parcelable to
     * travel as an extra.
     */
    public static void start(Context mContext, DeliverExtraTempEntity.DatasBean at) {
        Intent intent = new Intent(mContext, DelvProjTempDtlActivity.class);
        intent.putExtra("attrs", at);
        mContext.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delv_proj_temp_dtl;
    }

    @Override
    public void initView() {
        template = getIntent().getParcelableExtra("attrs");
        mTitleBar.setTitleText("项目模板详情");
        mTitleBar.setRightTitleVisibility(true);
        mTitleBar.setRightTitle("完成");
        mTitleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only selected items are collected, in list order; an empty list is still posted
                // when nothing is selected.
                List<DelvTempContentEntity> list = new ArrayList<>();
                for (DelvTempContentEntity temp : adapter.getList()) {

                    if (temp.isSelect())
                        list.add(temp);

                }
                mRxManager.post("delv_proj_temp", list);
                // DelvProjTempActivity is finished as well, so both template screens close after
                // the selection is posted.
                ActivityStack.getInstance().finishActivitiesByClass(DelvProjTempActivity.class);
                finish();
            }
        });

        adapter = new ProjectTempAdapter(mContext, new ArrayList<DelvTempContentEntity>());
        mLvTemplateDetails.setAdapter(adapter);
        mLvTemplateDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                DelvTempContentEntity temp = adapter.getList().get(position);

                // temp is the same object as the list entry, so this flips its flag in place
                // before the redraw and the total refresh.
                adapter.getList().get(position).setIsSelect(!temp.isSelect());

                adapter.notifyDataSetChanged();

                updateTotal();

            }
        });
        // The icon starts selected because every parsed item starts selected; if parsing gives an
        // empty list, updateTotal clears it.
        mIvSelectAll.setSelected(true);


        List<DelvTempContentEntity> temps = (List<DelvTempContentEntity>) JsonUtils.fromJson(template.getTemp_content(), new TypeToken<List<DelvTempContentEntity>>() {
        }.getType());
        if (temps != null) {
            for (DelvTempContentEntity temp : temps) {
                temp.setIsSelect(true);
            }
            adapter.addAll(temps);
            updateTotal();
        } else {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
        }

    }

    // Sums price x quantity of the selected items and syncs the select-all state.
    private void updateTotal() {
        double total = 0;
        int yg = 0;
        String t = "0";

        for (DelvTempContentEntity temp : adapter.getList()) {
            if (temp.isSelect())
                yg++;
            if (temp.isSelect()) {
                // An item adds zero only when both price and quantity are empty; if just one of
                // them is empty, the item still goes through multiply.
                if (TextUtils.isEmpty(temp.getDj_xm()) && TextUtils.isEmpty(temp.getSl_xm())) {

                    t = "0";

                    total = DecimalMath.add2(total + "", t);
                } else {
                    // The product is normalized before it is added, and the running total is
                    // passed to add2 as a string.
                    t = SellerUiUtils.normalizeAmount(DecimalMath.multiply(temp.getDj_xm(), temp.getSl_xm()) + "");

                    total = DecimalMath.add2(total + "", t);
                }

            }
        }
        // With 3 items and 2 selected, yg is 2, so the icon is cleared; with no items, yg is 0 and
        // the icon is also cleared.
        if (yg == 0 || yg != adapter.getList().size()) {
            mIvSelectAll.setSelected(false);
        } else {
            mIvSelectAll.setSelected(true);
        }
        mTvToTal.setText("¥" + SellerUiUtils.normalizeAmount(total + ""));
    }

    private void toggleSelectAll() {

        // The new state comes from the icon, not the items, so after a partial selection (icon
        // cleared) one click selects every item.
        boolean selected = mIvSelectAll.isSelected();
        selected = !selected;

        mIvSelectAll.setSelected(selected);
        for (int i = 0; i < adapter.getList().size(); i++) {
            adapter.getList().get(i).setIsSelect(selected);
        }
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    @OnClick({R.id.iv_select_all, R.id.tv_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                toggleSelectAll();
                break;
        }
    }
}
