/*
 * Lets the seller write an explanation for a customer's follow-up review. The review entry arrives
 * as a serializable intent extra, and initView shows its follow-up content and any existing
 * explanation. submit sends the trimmed text keyed by review id. onExplainAgainSaved then posts an
 * "evaluate_refresh" event and closes the screen.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.EvaluateEntity;
import com.lanvano.seller.rxbus.EvaluateBus;
import com.lanvano.seller.ui.workbench.contract.ExplainAgainContract;
import com.lanvano.seller.ui.workbench.presenter.ExplainAgainPresenter;
import com.lanvano.seller.ui.workbench.model.ExplainAgainSaveModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class ExplainAgainSaveActivity extends BaseActivity<ExplainAgainPresenter,ExplainAgainSaveModel> implements ExplainAgainContract.View2{

    @Bind(R.id.edt_geval_explain)
    ClearEditText mEdtGevalExplain;
    @Bind(R.id.button)
    Button mButton;
    @Bind(R.id.tv_explain_again_save)
    TextView mTvExplainAgainSave;

    /**
     * Serves as the intent extra key and is also the tag in the refresh event, where it differs
     * from ExplainSaveActivity's key.
     */
    private static String extraKey="gevalExplainAgain";
    private String contentAgain;
    private String explainAgain;
    private EvaluateEntity.DatasBean evaluate;
    private String gevalId;

    /**
     * The entry must be Serializable, because initView reads it back with getSerializableExtra and
     * casts it.
     */
    public static void start(Context context, EvaluateEntity.DatasBean evaluate) {
        Intent intent = new Intent(context,ExplainAgainSaveActivity.class);
        intent.putExtra(extraKey,evaluate);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain_again_save;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("解释追评");
        mTitleBar.setFocusableInTouchMode(true);
        // Requires the extra: if the screen is started without it, evaluate is null and the next
        // line throws.
        evaluate=(EvaluateEntity.DatasBean)getIntent().getSerializableExtra(extraKey);
        gevalId=evaluate.getGeval_id();
        contentAgain=evaluate.getGeval_content_again();
        explainAgain=evaluate.getGeval_explain_again();
        mTvExplainAgainSave.setText(contentAgain);
        mEdtGevalExplain.setText(explainAgain);

    }

    @Override
    public void onExplainAgainSaved() {
        // The event carries the review id, the edit's text as it currently stands, and this
        // screen's key.
        mRxManager.post("evaluate_refresh", new EvaluateBus(gevalId, mEdtGevalExplain.getText().toString(), extraKey));
        ToastUtils.show("评价成功");
        finish();
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showEmptyTip() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @OnClick(R.id.button)
    public void onClick(View view) {
        // Only the bound button reaches here, so the switch has a single case.
        switch (view.getId()){
            case R.id.button:
                submit();
                break;
        }
    }

    /**
     * Rejects empty input with a toast before any request is built. Otherwise it sends the review
     * id with the trimmed explanation.
     */
    private void submit() {
        if (SellerUiUtils.isTextEmpty(mEdtGevalExplain)){
            ToastUtils.show("请输入解释内容");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("geval_id", gevalId);
        params.put("geval_explain_again", SellerUiUtils.getTrimmedText(mEdtGevalExplain));
        mPresenter.saveExplainAgain(params);
    }
}
