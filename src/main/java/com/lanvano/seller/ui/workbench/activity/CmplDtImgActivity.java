/*
 * Full-screen pager for a list of image strings, with a row of indicator dots beneath it. start
 * puts a start index and the list into the Intent. initView reads them back, gives the list to an
 * ImageAdapter on the ViewPager, jumps to the index and builds one dot ImageView per entry. The
 * pageDots array is filled in initView and read by highlightPage, which the page-change listener
 * calls so that only the current page's dot shows the on drawable.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.BarUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.workbench.adapter.ImageAdapter;

import java.util.ArrayList;

public class CmplDtImgActivity extends BaseActivity {
    private static String EXTRA_POSITION = "imgPostion";
    private static String EXTRA_IMAGE_LISTS = "imageLists";

    @Bind(R.id.images_view)
    ViewPager mImagesView;
    @Bind(R.id.llytGroup)
    LinearLayout mLlytGroup;

    /**
     * postion is the page shown first; it is passed through unchecked.
     */
    public static void start(Context context, int postion, ArrayList<String> imageLists) {
        Intent starter = new Intent(context, CmplDtImgActivity.class);
        starter.putExtra(EXTRA_POSITION, postion);
        starter.putStringArrayListExtra(EXTRA_IMAGE_LISTS,imageLists);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmpl_dt_img;
    }

    @Override
    public void initView() {
        // A black status bar plus fitsSystemWindows keeps the pager content laid out below the
        // system bar instead of under it.
        BarUtils.setColor(this, ContextCompat.getColor(this, R.color.black));
        getWindow().getDecorView().setFitsSystemWindows(true);

        // Defaults to the first page when the extra is absent.
        int index = getIntent().getIntExtra(EXTRA_POSITION, 0);
        final ArrayList<String> imageLists=getIntent().getStringArrayListExtra(EXTRA_IMAGE_LISTS);

        ImageAdapter adapter = new ImageAdapter(mContext,imageLists);
        mImagesView.setAdapter(adapter);
        mImagesView.setCurrentItem(index);

        // one indicator dot per image
        mLlytGroup.removeAllViews();
        // Sized from the same list the adapter shows, so dot count equals page count; an empty
        // list yields no dots.
        pageDots = new ImageView[imageLists.size()];
        for (int i = 0; i < pageDots.length; i++) {
            ImageView imageViewRound = new ImageView(mContext);
            // These fixed 10x10 pixel params are superseded by the wrap-content params passed to
            // addView below.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
            imageViewRound.setLayoutParams(layoutParams);
            pageDots[i] = imageViewRound;

            // Dot 0 starts on, but highlightPage(index) right after the loop moves the highlight
            // to the real start page.
            if (i == 0) {
                pageDots[i].setBackgroundResource(R.mipmap.ic_page_on);
            } else {
                pageDots[i].setBackgroundResource(R.mipmap.ic_page_off);
            }

            LinearLayout.LayoutParams layoutParamsRound = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layoutParamsRound.leftMargin = 5;
            layoutParamsRound.rightMargin = 5;
            mLlytGroup.addView(imageViewRound, layoutParamsRound);
        }
        highlightPage(index);
        mImagesView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The modulo keeps the position inside the dot range, e.g. with 3 images, position
                // 4 highlights dot 1.
                highlightPage(position % imageLists.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Declared after initView but assigned inside it, so highlightPage must not run before
     * initView has built the array.
     */
    private ImageView[] pageDots;

    /**
     * Walks every dot so the previously highlighted one is switched back off; an index outside
     * 0..length-1 leaves all dots off.
     */
    private void highlightPage(int index) {
        for (int i = 0; i < pageDots.length; i++) {
            if (i == index) {
                pageDots[i].setBackgroundResource(R.mipmap.ic_page_on);
            } else {
                pageDots[i].setBackgroundResource(R.mipmap.ic_page_off);
            }
        }
    }


}
