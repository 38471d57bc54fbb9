/*
 * Shows the entries of one attribute template, parsed from its JSON temp_content, as a checklist
 * in which all entries start selected. Row taps flip one entry and re-sync the select-all icon,
 * while the icon or its label flip every entry at once. The title bar's done button gathers the
 * selected entries, posts them on the contract_define_temp event and finishes. That post also
 * closes AttrTemplateActivity, which listens on the same event.
 */
package com.lanvano.seller.ui.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.widget.LoadingTip;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AttrTemplate;
import com.lanvano.seller.bean.TempContent;
import com.lanvano.seller.ui.contract.adapter.TempContentAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttrTemplateDetailsActivity extends BaseActivity {

    @Bind(R.id.lv_template_details)
    ListView mLvTemplateDetails;
    @Bind(R.id.iv_select_all)
    ImageView mIvSelectAll;

    private TempContentAdapter adapter;
    /**
     * Bean passed in by start under the attrs extra and read back as a Parcelable in initView.
     */
    private AttrTemplate.DatasBean template;

    public static void start(Context context, AttrTemplate.DatasBean values) {
        Intent intent = new Intent(context, AttrTemplateDetailsActivity.class);
        intent.putExtra("attrs", values);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attr_template_details;
    }

    @Override
    public void initView() {
        template = getIntent().getParcelableExtra("attrs");

        mTitleBar.setTitleText("属性模板详情");
        mTitleBar.setRightTitleVisibility(true);
        mTitleBar.setRightTitle("完成");
        mTitleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TempContent> list = new ArrayList<>();
                // Collects the selected entries in list order; an empty list is still posted if
                // nothing is selected.
                for (TempContent content : adapter.getList()) {
                    if (content.isSelect()) {
                        list.add(content);
                    }
                }
                mRxManager.post("contract_define_temp", list);
                finish();
            }
        });

        adapter = new TempContentAdapter(mContext, new ArrayList<TempContent>());
        mLvTemplateDetails.setAdapter(adapter);
        mLvTemplateDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TempContent content = adapter.getList().get(position);
                adapter.getList().get(position).setIsSelect(!content.isSelect());
                adapter.notifyDataSetChanged();

                updateSelectAllState();
            }
        });

        // Starts selected to match the loop below, which selects every parsed entry.
        mIvSelectAll.setSelected(true);
        List<TempContent> content = JsonUtils.fromJson(template.getTemp_content(),
                new TypeToken<List<TempContent>>() {
                }.getType());

        // A null parse result shows the empty tip; a parsed empty array leaves an empty list with
        // the icon still selected.
        if (content != null) {
            for (TempContent con : content) {
                con.setIsSelect(true);
            }
            adapter.addAll(content);
        } else {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
        }
    }

    private void updateSelectAllState() {
        // Counts the selected entries and marks the icon selected only when all of them are. For 3
        // entries with 2 selected the icon is cleared, and an empty list counts as all selected
        // because 0 equals 0.
        int flag = 0;
        for (TempContent content : adapter.getList()) {
            if (content.isSelect()) {
                flag++;
            }
        }

        if (flag == adapter.getList().size()) {
            mIvSelectAll.setSelected(true);
        } else {
            mIvSelectAll.setSelected(false);
        }
    }

    private void toggleSelectAll() {
        // Uses the icon's state, not the entries, as the source. If the icon is cleared because
        // some entries are unselected, one tap selects all of them.
        boolean flag = !mIvSelectAll.isSelected();
        mIvSelectAll.setSelected(flag);
        for (int i = 0; i < adapter.getList().size(); i++) {
            adapter.getList().get(i).setIsSelect(flag);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_select_all, R.id.tv_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                toggleSelectAll();
                break;

            default:
                break;
        }
    }
}
