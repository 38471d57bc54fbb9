/*
 * Shows one help entry. start passes the entry id and name as intent extras; initView reads them,
 * uses the name as the title and asks the presenter for the content by id. showHelpContent takes
 * the first item of the reply, passes its content through Html.fromHtml and loads the resulting
 * text into the WebView. onReload repeats the same request.
 */
package com.lanvano.seller.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.webkit.WebView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.HelpContentEntity;
import com.lanvano.seller.ui.mine.contract.HelpContentContract;
import com.lanvano.seller.ui.mine.model.HelpContentModel;
import com.lanvano.seller.ui.mine.presenter.HelpContentPresenter;

import java.util.HashMap;
import java.util.Map;

public class HelpContentActivity extends BaseActivity<HelpContentPresenter, HelpContentModel> implements HelpContentContract.HelpContentView {

    @Bind(R.id.web_content)
    WebView mWebContent;
    /**
     * Extra keys used by both start and initView, so the id and name written in one are the ones
     * read in the other.
     */
    private static String extraIdKey = "id";
    private static String extraNameKey = "name";
    private String helpId;
    private String helpName;

    public static void start(Context context, String id, String name) {
        Intent intent = new Intent(context, HelpContentActivity.class);
        intent.putExtra(extraIdKey, id);
        intent.putExtra(extraNameKey, name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_content;
    }

    @Override
    public void initView() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        // A missing extra gives null, which is then used as the title and sent as the id.
        helpId = getIntent().getStringExtra(extraIdKey);
        helpName = getIntent().getStringExtra(extraNameKey);
        mTitleBar.setTitleText(helpName);
        loadContent();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadContent();
    }

    private void loadContent() {
        Map<String, String> body = new HashMap<>();
        body.put("id", helpId);
        mPresenter.loadHelpContent(body);
    }

    @Override
    public void showHelpContent(HelpContentEntity helpContent) {
        mWebContent.getSettings().setDefaultTextEncodingName("UTF-8");
        // get(0) needs at least one item in getDatas, and any later items are not shown.
        // Concatenating with an empty string keeps only the characters of the Spanned result and
        // drops its styling.
        String content = "" + Html.fromHtml(helpContent.getDatas().get(0).getContent());
        // The UTF-8 encoding and the default encoding keep non-ASCII text intact, and characters
        // such as % and # are kept as they are.
        mWebContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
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
    public void showErrorTip(String s) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }
}
