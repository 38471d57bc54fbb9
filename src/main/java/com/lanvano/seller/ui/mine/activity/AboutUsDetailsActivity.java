/*
 * Shows one article. start packs a title and an HTML body into the intent, and initView reads them
 * back to set the title bar and render the body in a web view.
 */
package com.lanvano.seller.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;

public class AboutUsDetailsActivity extends BaseActivity {

	/**
	 * start and initView must use these same keys, since the intent extras are the only way the
	 * title and content reach this screen.
	 */
	private static String TITLE_KEY = "title";
	private static String CONTENT_KEY = "content";

	@Bind(R.id.web_content)
	WebView mWebContent;

	private String title;
	private String content;

	public static void start(Context context, String title, String content) {
		Intent intent = new Intent(context, AboutUsDetailsActivity.class);
		intent.putExtra(TITLE_KEY, title);
		intent.putExtra(CONTENT_KEY, content);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_about_details;
	}

	@Override
	public void initView() {
		title = getIntent().getStringExtra(TITLE_KEY);
		content = getIntent().getStringExtra(CONTENT_KEY);
		mTitleBar.setTitleText(title);
		mWebContent.getSettings().setDefaultTextEncodingName("UTF-8");
		// With a null base URL, the content string is rendered directly as UTF-8 HTML, matching
		// the default encoding set just above.
		mWebContent.loadDataWithBaseURL(null, content, "text/html;charset=UTF-8", "UTF-8", null);
	}

}
