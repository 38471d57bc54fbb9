/*
 * Shows one platform notice passed in as JSON. launch stores the JSON in an extra. initView parses
 * it, puts the article title in the title bar, and renders the article body as HTML in the
 * WebView.
 */
package com.lanvano.seller.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SysListEntity;

/**
 * 平台公告
 */
public class MsgNoticeDtActivity extends BaseActivity{
    private static String beanExtra = "bean";
    @Bind(R.id.web_content)
    WebView mWebContent;
    private SysListEntity.DatasBean noticeBean;
    private String articleTitle;
    private String articleContent;

    public static void launch(Context context, String bean){
        Intent intent = new Intent(context, MsgNoticeDtActivity.class);
        intent.putExtra(beanExtra, bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_msg_notice_dt;
    }

    @Override
    public void initView(){
        // The extra must hold JSON for a SysListEntity.DatasBean; the title and content are read
        // from it once here.
        noticeBean = JsonUtils.fromJson(getIntent().getStringExtra(beanExtra), SysListEntity.DatasBean.class);
        articleTitle = noticeBean.getArticle_title();
        articleContent = noticeBean.getArticle_content();

        // The article body is loaded as a data string with a null base URL, not fetched from a
        // URL.
        mTitleBar.setTitleText(articleTitle);
        WebSettings settings = mWebContent.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        // The UTF-8 encoding argument and the UTF-8 default encoding are both set so
        // non-ASCII article text renders correctly.
        mWebContent.loadDataWithBaseURL(null, articleContent, "text/html", "UTF-8", null);
    }
}
