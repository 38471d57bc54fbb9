/*
 * Shows a swipeable intro of full-window images with a matching row of dot indicators, plus a
 * button that opens login and closes the intro. onCreate builds one ImageView per entry in
 * pageImages for the pager adapter, and initIndicators then adds one tappable dot per image.
 * Swipes arrive in onPageSelected and dot taps in onClick. Both light the right dot through
 * selectIndicator, which keeps the lit index in currentIndex.
 */
package com.lanvano.seller.ui.common.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvano.seller.R;
import com.lanvano.seller.ui.common.adapter.SimpleViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private SimpleViewPagerAdapter pagerAdapter;
    private Button goButton;
    private List<View> pageViews;
    private ImageView pageImage;
    /**
     * Sets both the page count and the dot count, so an entry here adds a page and a dot.
     */
    private int[] pageImages = {R.mipmap.test_welcome_step1, R.mipmap.test_welcome_step2, R.mipmap.test_welcome_step3};
    private ImageView[] indicators;
    /**
     * Index of the lit dot, needed so selectIndicator can turn the previous one off.
     */
    private int currentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The full-screen flag is set only on API 19 and above.
        if (Build.VERSION.SDK_INT >= 19) {//4.4以上全屏

            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }

        setContentView(R.layout.activity_guide_pages);

        goButton = (Button) findViewById(R.id.btn_go);
        goButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //------------------------------------此处为启动到登录页面----------------------------------
                LoginActivity.start(GuidePageActivity.this);
                // Finishing removes the intro from the back stack, so Back from login does not
                // return here.
                finish();
            }
        });

        pageViews = new ArrayList<View>();

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        //装载图片资源
        for (int i = 0; i < pageImages.length; i++) {
            pageImage = new ImageView(this);
            pageImage.setScaleType(ImageView.ScaleType.FIT_XY);  //放大填满
            pageImage.setLayoutParams(mParams);
            pageImage.setImageResource(pageImages[i]);
            pageViews.add(pageImage);
        }

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        //--------------------------------------------设置适配器---------------------------------
        pagerAdapter = new SimpleViewPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);

        initIndicators();
    }

    private void initIndicators() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll);
        indicators = new ImageView[pageImages.length];

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mParams.leftMargin = 20;
        mParams.rightMargin = 20;
        mParams.topMargin = 20;
        mParams.bottomMargin = 20;

        for (int i = 0; i < pageImages.length; i++) {
            ImageView mImageView = new ImageView(this);

            layout.addView(mImageView, mParams);

            indicators[i] = mImageView;

            indicators[i].setOnClickListener(this);
            // The tag carries the page index that onClick reads back as an Integer.
            indicators[i].setTag(i);

            // The first dot starts lit to match the pager's initial page 0.
            if (i == 0) {
                indicators[i].setBackgroundResource(R.mipmap.ic_page_on);
            } else {
                indicators[i].setBackgroundResource(R.mipmap.ic_page_off);
            }
        }
        currentIndex = 0;
    }

    private void setPage(int page) {
        // Out-of-range indexes are ignored, e.g. 3 when there are three images.
        if (page >= 0 && page < pageImages.length) {
            viewPager.setCurrentItem(page);
        }
    }

    private void selectIndicator(int selItem) {
        // Skips out-of-range indexes and the dot that is already lit. Moving from dot 0 to 2
        // lights 2, dims 0 and sets currentIndex to 2. The currentIndex check makes the second
        // update after a dot tap do nothing once the pager has reported the page.
        if (selItem >= 0 && selItem <= pageImages.length - 1 && currentIndex != selItem) {
            indicators[selItem].setBackgroundResource(R.mipmap.ic_page_on);
            indicators[currentIndex].setBackgroundResource(R.mipmap.ic_page_off);
            currentIndex = selItem;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {


    }

    @Override
    public void onPageSelected(int arg0) {
        selectIndicator(arg0);
        // Only the last page shows the go button; with three images that is position 2.
        if (arg0 == pageViews.size() - 1) {
            goButton.setVisibility(View.VISIBLE);
        } else {
            goButton.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the dots use this listener, so every tag here is an Integer set in initIndicators.
        int index = (Integer) v.getTag();
        setPage(index);
        selectIndicator(index);

    }
}
