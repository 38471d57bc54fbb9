/*
 * Shows one contract template. initView reads the id passed in by start and configures the web
 * view. loadDetails then requests the template content through ApiManager, working on an io thread
 * and delivering the result on the main thread. The response fills the code, name and description
 * text views and renders ct_content twice: once as styled text and once as a full HTML page in the
 * web view. The loading tip moves from loading to finish, empty or error according to the outcome,
 * and the subscription is added to mRxManager.
 */
package com.lanvano.seller.ui.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxSchedulers;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.SelectTemplateDetails;

import java.util.HashMap;
import java.util.Map;

/*
 * 合同模板详情
 */

public class SelectTemplateDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_ct_id)
    TextView mTvCtId;
    @Bind(R.id.tv_ct_name)
    TextView mTvCtName;
    @Bind(R.id.tv_ct_content)
    TextView mTvCtContent;
    @Bind(R.id.tv_ct_desc)
    TextView mTvCtDesc;
    @Bind(R.id.web_content)
    WebView mWebContent;

    /**
     * Opening markup placed before ct_content when loading the web view. It is built in initView
     * and must be set before loadDetails runs.
     */
    private String htmlHeader;

    /**
     * Template id taken from the launching intent and sent as ct_id in the request.
     */
    private String contractId;

    /**
     * Callers pass the template id under the extra key contract_id, which initView reads back.
     */
    public static void start(Context context, String contractId) {
        Intent intent = new Intent(context, SelectTemplateDetailsActivity.class);
        intent.putExtra("contract_id", contractId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_template_details;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("合同模板详情");
        contractId = getIntent().getStringExtra("contract_id");

        // A wide viewport, overview mode and the single-column layout fit the page to the screen
        // width. Zoom support is also turned on.
        mWebContent.getSettings().setJavaScriptEnabled(true);
        mWebContent.getSettings().setSupportZoom(true);
        mWebContent.getSettings().setUseWideViewPort(true);
        mWebContent.getSettings().setLoadWithOverviewMode(true);
        mWebContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebContent.getSettings().setLoadWithOverviewMode(true);
        // The viewport meta fixes the scale at 0.56 with user scaling off, so the page is shown
        // shrunk and cannot be pinched to zoom.
        htmlHeader = " <!DOCTYPE HTML><html><body><meta name=\"viewport\" content=\"width=device-width," +
                "initial-scale=0.56, minimum-scale=0.56, maximum-scale=0.56, user-scalable=no\"/> ";
        loadDetails();
    }

    private void loadDetails() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        Map<String, String> map = new HashMap<>();
        // Both the template id and the session key go into the request map.
        map.put("ct_id", contractId);
        map.put("key", UserSession.getInstance().getKey());

        mRxManager.add(ApiManager.gitApiService().getTempletContent(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ProgressSubscriber<SelectTemplateDetails>(mContext,false) {
                    @Override
                    protected void onSuccess(SelectTemplateDetails selectTemplateDetails) {
                        // A null response shows the empty tip instead of filling the views.
                        if (selectTemplateDetails != null) {
                            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
                            SelectTemplateDetails.DatasBean datas = selectTemplateDetails.getDatas();
                            mTvCtId.setText(datas.getCt_code());
                            mTvCtName.setText(datas.getCt_name());
                            // The same ct_content is shown here as Html-parsed text in a text
                            // view, and below as raw markup in the web view.
                            mTvCtContent.setText(Html.fromHtml(datas.getCt_content()));
                                    /*webview*/
                            mWebContent.getSettings().setDefaultTextEncodingName("UTF-8");
                            // The WebView gets the raw ct_content markup, loaded so that characters
                            // such as % and # are kept as they are.
                            mWebContent.loadDataWithBaseURL(null, htmlHeader + datas.getCt_content() + "</body></html>",
                                    "text/html", "UTF-8", null);
                            mTvCtDesc.setText(datas.getCt_desc());
                        } else {
                            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        // Any request failure shows the error tip, and the views keep whatever
                        // they showed before.
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
                    }
                }));
    }
}
