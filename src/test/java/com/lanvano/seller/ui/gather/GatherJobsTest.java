/*
 * Drives the seller app's group-buying and supply-centre screens under Robolectric, reaching them
 * through shortcuts on the Mine tab, and checks both the texts on screen and the request fields
 * each action sent. openShortcut and scrollTo move the phone to a screen, while texts, collect and
 * currentPage read what is visible on it. sent searches the request log printed since forget(), so
 * tests call forget() just before an action when only that action's requests should count.
 * beforeLogIn serves canned answers to one named test, and closeScreens finishes every activity
 * after each test.
 */
package com.lanvano.seller.ui.gather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.manager.ActivityStack;
import com.lanvano.seller.LoggedInTest;
import com.lanvano.seller.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Group buying and the supply centre (ui/gather), reached from the Mine tab: 更多, then the
 * shortcuts 集采 (KJ_001) and 投标 (KJ_060) of the 集采投标 group.
 */
@RunWith(RobolectricTestRunner.class)
public class GatherJobsTest extends LoggedInTest {
    /** The failing and empty answers are served to the one test about them. */
    @Override
    protected void beforeLogIn() throws Exception {
        // The running test's method name is compared as a plain string, so renaming
        // failedAndEmptyAnswersAreShown would drop these answers and make its assertions fail.
        if (name.getMethodName().equals("failedAndEmptyAnswersAreShown")) {
            // A code of 400 with an error text in datas; the 集采 screen is expected to show that
            // text in tv_tips, with a reload button.
            answer("inquiry/get_inq_list", "{\"code\":400,\"datas\":{\"error\":\"服务器繁忙\"}}");
            // A code of 200 with page_total 0 and an empty datas array is the empty case, which
            // the supply centre shows as its tap-to-refresh prompt.
            answer("seller_inquiry/supply_center", "{\"code\":200,\"page_total\":0,\"datas\":[]}");
        }
    }

    /** Closes every screen, so that none of them hears the next test's events. */
    @After
    public void closeScreens() throws Exception {
        ActivityStack.getInstance().finishAll();
        phone.settle(100);
    }

    /** Whether a request for the op, printed since forget(), carried each of the fields (name=value). */
    private boolean sent(String op, String... fields) {
        // Each printed line is taken as one request.
        for (String line : sent().split("\n")) {
            // The spaces on both sides make the op match whole, so op=inq would not match a line
            // whose op is inq_detail.
            if (!line.contains(" op=" + op + " ")) continue;
            boolean has = true;
            // A field must follow "{" or a space and precede "," or "}", so "type=demand" matches
            // ", type=demand}" but not "inquiry_type=demand", and "class_id_3=" matches only an
            // empty value, not "class_id_3=111"; Pattern.quote keeps "=" and similar characters
            // literal. With no fields given, has stays true and any request for the op counts.
            for (String f : fields) has &= line.matches(".*[{ ]" + Pattern.quote(f) + "[,}].*");
            // All fields must sit on one line; fields spread over two separate requests do not
            // count.
            if (has) return true;
        }
        return false;
    }

    /** Mine tab, 更多, then the shortcut of the 集采投标 group by its shown name. */
    private void openShortcut(String name) throws Exception {
        // 更多 is tapped only when the shortcut is not already on screen, so the helper also works
        // when the 更多 screen is still open from an earlier visit.
        if (phone.find(name) == null) phone.click("更多");
        // scrollTo does nothing when the shortcut is already in sight.
        scrollTo("recyclerView", name);
        // click returns whether the name could be clicked, so a missing shortcut fails the test
        // here.
        assertTrue(phone.click(name));
    }

    /** The seller draws a finger up the list, and holds it still before lifting it, until what is named comes into sight. */
    private void scrollTo(String list, String what) throws Exception {
        // At most ten swipes; if the target never appears the loop just ends, and the caller's
        // next find or click fails instead.
        for (int i = 0; i < 10 && phone.find(what) == null; i++) {
            View v = phone.find(list);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f;
            // The swipe runs from 90% to 10% of the list's height in window coordinates; for a
            // list at y=100 that is 1000 tall, it goes from 1000 up to 200.
            float from = at[1] + v.getHeight() * 0.9f;
            float to = at[1] + v.getHeight() * 0.1f;
            long t = SystemClock.uptimeMillis();
            // Fifteen events 50 ms apart: DOWN at k=0, MOVE for k=1..13, UP at k=14. The finger
            // reaches the end at k=10 and stays there for 200 ms, so the lift carries no speed and
            // the list should stop where the finger stopped rather than fling.
            for (int k = 0; k <= 14; k++) {
                int action = k == 0 ? MotionEvent.ACTION_DOWN : k == 14 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                MotionEvent e = MotionEvent.obtain(t, t + k * 50, action, x, from + (to - from) * Math.min(k, 10) / 10, 0);
                // Dispatched from the root view so the window coordinates from getLocationInWindow
                // reach the list through normal touch dispatch.
                v.getRootView().dispatchTouchEvent(e);
                // Each obtained event goes back to the pool once it has been dispatched.
                e.recycle();
            }
            phone.settle(100);
        }
    }

    /** The texts shown in a view, top to bottom. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false under any hidden ancestor, so hidden subtrees are skipped whole; a null
        // view, such as a page currentPage could not find, gives an empty list.
        if (v == null || !v.isShown()) return;
        // Empty TextViews are left out. The order is depth-first by child index, which the tests
        // read as screen order, for example the header "C" followed directly by "重庆".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The page of a ViewPager that is in sight. */
    private View currentPage(String pager) {
        ViewPager vp = (ViewPager) phone.find(pager);
        for (int i = 0; i < vp.getChildCount(); i++) {
            // Pages lie side by side, so the page in sight is the child whose left edge equals the
            // pager's scroll offset; with pages 1080 wide, the second page has left 1080 and
            // matches when scrollX is 1080. Mid-scroll, no child matches and null is returned.
            if (vp.getChildAt(i).getLeft() == vp.getScrollX()) return vp.getChildAt(i);
        }
        return null;
    }

    private String text(String id) {
        // Assumes the view found by id is a TextView; any other type throws ClassCastException.
        return ((TextView) phone.find(id)).getText().toString();
    }

    private String title() {
        return text("common_tv_title");
    }

    private int colour(int res) {
        // Resolved against the current activity as an ARGB int, so it compares directly with
        // getCurrentTextColor.
        return ContextCompat.getColor(phone.current(), res);
    }

    @Test
    public void browseListingsByTabAndChangeTheSavedArea() throws Exception {
        openShortcut("集采");
        assertEquals("GroupBuyActivity", phone.current().getClass().getSimpleName());
        assertEquals("全国", text("tv_area_name"));
        assertTrue(texts(currentPage("viewpager")).contains("长沙某小区二期主体结构用钢筋"));
        // The first tab asks for type=quotebid, and while 全国 is chosen no area_info=全国 field goes
        // with it.
        assertTrue(sent("get_inq_list", "type=quotebid") && !sent("get_inq_list", "area_info=全国"));

        // The goods of a listing are listed only when there are several.
        assertEquals("总量:3种商品", text("tv_total"));
        // The first listing has several goods, so its amount row opens a dialog listing each good
        // with its quantity.
        phone.click("ll_amount");
        Dialog amounts = ShadowDialog.getLatestDialog();
        assertTrue(amounts.isShowing());
        List<String> lines = texts(amounts.getWindow().getDecorView());
        assertTrue(lines.toString(), lines.contains("螺纹钢 HRB400 Φ16    85.5吨"));
        phone.click("tv_ok");
        assertFalse(amounts.isShowing());
        assertEquals("总量:2400平方米", text("tv_total:2"));
        phone.click("ll_amount:2");
        // The second listing has one quantity, so tapping its amount row opens no new dialog and
        // the latest one stays closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        phone.click("需求");
        List<String> demand = texts(currentPage("viewpager"));
        assertTrue(demand.toString(), demand.contains("北京办公楼装修瓷砖采购"));
        // The absence of 加载中… shows the 需求 page has finished loading.
        assertFalse(demand.contains("加载中…"));
        assertTrue(sent("get_inq_list", "type=demand"));

        // The areas come under the initial letter of their pinyin; 重庆 is read chong.
        phone.click("ll_addr");
        List<String> areas = texts(phone.find("recyclerView"));
        assertEquals(areas.toString(), "重庆", areas.get(areas.indexOf("C") + 1));
        assertTrue(areas.indexOf("A") < areas.indexOf("安徽") && areas.indexOf("安徽") < areas.indexOf("B"));
        // A touch on the middle of the letter bar (N) brings that letter's areas to the top.
        phone.click("side_view");
        List<String> top = texts(phone.find("recyclerView"));
        assertEquals(top.toString(), "[N, 内蒙古, 宁夏]", top.subList(0, 3).toString());

        phone.type("et_input", "长");
        phone.enter("et_input");
        List<String> found = texts(phone.find("recyclerView"));
        assertTrue(found.toString(), found.containsAll(Arrays.asList("C", "长春", "长沙")) && !found.contains("北京"));
        // Cleared just before the area is picked, so sent sees only the reload that the new area
        // causes.
        forget();
        phone.click("长沙");
        assertEquals("GroupBuyActivity", phone.current().getClass().getSimpleName());
        assertEquals("长沙", text("tv_area_name"));
        // The new area is sent together with the tab still in sight, 需求, so the request also
        // carries type=demand.
        assertTrue(sent("get_inq_list", "area_info=长沙", "type=demand"));

        // The area stays chosen for the next visit.
        phone.back();
        openShortcut("集采");
        assertEquals("长沙", text("tv_area_name"));
    }

    @Test
    public void searchListingsByKeywordAndFiltersOrBrowseRecommendedAndHot() throws Exception {
        openShortcut("集采");
        // iv_remand opens the result screen with the recommended list, sent as rec_hot=rec.
        phone.click("iv_remand");
        assertEquals("SearchResultActivity", phone.current().getClass().getSimpleName());
        assertTrue(texts(phone.find("recyclerView")).contains("北京办公楼装修瓷砖采购"));
        assertTrue(sent("get_inq_list", "rec_hot=rec"));
        phone.click("ll_rank");
        // The chosen option of the rank list is drawn in main_color and the other one in black.
        assertEquals(colour(R.color.main_color), ((TextView) phone.find("推荐内容")).getCurrentTextColor());
        assertEquals(colour(R.color.black), ((TextView) phone.find("最近热门")).getCurrentTextColor());
        phone.click("最近热门");
        assertTrue(sent("get_inq_list", "rec_hot=hot"));

        // A keyword from the search screen goes to the result screen that is open.
        phone.click("tv_input");
        phone.type("et_input", "钢筋");
        phone.enter("et_input");
        assertEquals("SearchResultActivity", phone.current().getClass().getSimpleName());
        assertEquals("钢筋", text("tv_input"));
        assertTrue(texts(phone.find("recyclerView")).contains("长沙某小区二期主体结构用钢筋"));

        phone.click("ll_type");
        phone.click("商品集采");
        assertEquals("商品集采", text("tv_type"));
        phone.click("ll_sort");
        phone.click("钢材");
        phone.click("建筑钢材");
        phone.click("螺纹钢");
        assertEquals("螺纹钢", text("tv_sort"));
        // With keyword, type and category already set, picking the area sends one request carrying
        // every filter, together with the hot choice made earlier.
        forget();
        phone.click("ll_addr");
        phone.click("北京");
        assertEquals("北京", text("tv_addr"));
        assertTrue(sent("get_inq_list", "inquiry_name=钢筋", "type=quotebid", "class_id_3=111", "area_info=北京", "rec_hot=hot"));
        assertTrue(texts(phone.find("recyclerView")).contains("长沙某小区二期主体结构用钢筋"));
    }

    @Test
    public void searchKeepsTypedKeywordsAndCategoriesFollowTheType() throws Exception {
        openShortcut("集采");
        phone.click("tv_input");
        // No history row is shown while no keyword has been kept.
        assertNull(phone.find("ll_history"));
        phone.type("et_input", "钢筋");
        phone.enter("et_input");
        // An empty keyword searches all but is not kept.
        phone.click("tv_input");
        phone.type("et_input", "");
        phone.enter("et_input");
        phone.click("tv_input");
        assertEquals("[钢筋]", texts(phone.find("flexbox_history")).toString());
        // A kept keyword searches again.
        forget();
        // Tapping the kept 钢筋 entry fills the input and searches with it again.
        phone.click("tv_name:1");
        assertEquals("钢筋", text("tv_input"));
        assertTrue(sent("get_inq_list", "inquiry_name=钢筋"));

        // The category waits for a project type, and the type list opens instead.
        phone.click("ll_sort");
        // Opening categories before any project type shows this prompt, and confirming it opens
        // the type list.
        assertEquals("请先选择项目类型", text("common_dialog_message"));
        phone.click("确定");
        phone.click("项目招标");
        assertEquals("项目招标", text("tv_type"));
        // Choosing a type fetches that type's categories, here with type=tender.
        assertTrue(sent("get_inquiry_class", "type=tender"));
        phone.click("ll_sort");
        phone.click("钢材");
        phone.click("建筑钢材");
        phone.click("螺纹钢");
        assertEquals("螺纹钢", text("tv_sort"));
        // A category chosen again replaces the one before.
        forget();
        phone.click("ll_sort");
        phone.click("装饰材料");
        // 不限 under 装饰材料 keeps only the first level, so class_id_1=2 is sent with an empty
        // class_id_3.
        phone.click("不限:2");
        assertEquals("装饰材料", text("tv_sort"));
        assertTrue(sent("get_inq_list", "type=tender", "class_id_1=2", "class_id_3="));
        // Another type drops the category chosen under the old one.
        forget();
        phone.click("ll_type");
        phone.click("需求招标");
        // The label goes back to 采招分类 and class_id_1 is sent empty.
        assertEquals("采招分类", text("tv_sort"));
        assertTrue(sent("get_inq_list", "type=demand", "class_id_1="));

        // Clearing the history leaves none.
        phone.click("tv_input");
        // Deleting the history asks for confirmation first.
        phone.click("iv_del");
        phone.click("确定");
        assertNull(phone.find("ll_history"));
    }

    @Test
    public void browseSupplyCentreByStateTypeStatusAndName() throws Exception {
        openShortcut("投标");
        assertEquals("GroupBuyTenderActivity", phone.current().getClass().getSimpleName());
        List<String> all = texts(currentPage("view_pager"));
        // Rows read as type|name, with the offer status shown beside them.
        assertTrue(all.toString(), all.contains("询价|长沙某小区二期主体结构用钢筋") && all.contains("报价中"));

        phone.click("已截止");
        assertTrue(texts(currentPage("view_pager")).contains("招标|北京办公楼装修瓷砖采购"));
        // The 已截止 tab sends inquiry_state=2.
        assertTrue(sent("supply_center", "inquiry_state=2"));

        phone.click("ll_project_type");
        phone.click("竞价");
        assertEquals("竞价", text("tv_project_type"));
        phone.click("ll_project_status");
        phone.click("竞价中");
        assertEquals("竞价中", text("tv_project_status"));
        forget();
        phone.type("et_input", "瓷砖");
        phone.enter("et_input");
        // The keyword search sends the state tab, both filters and the name together.
        assertTrue(sent("supply_center", "inquiry_state=2", "inquiry_type=type_bid", "offer_state=state_bid", "inquiry_name=瓷砖"));
        assertTrue(texts(currentPage("view_pager")).contains("招标|北京办公楼装修瓷砖采购"));

        // 不限 clears a filter and its label.
        forget();
        phone.click("ll_project_type");
        phone.click("不限");
        assertEquals("项目类型", text("tv_project_type"));
        // 不限 sends inquiry_type empty while the status filter stays as state_bid.
        assertTrue(sent("supply_center", "inquiry_type=", "offer_state=state_bid"));

        // The last rows of the status list, below the first screenful, send their own states.
        phone.click("ll_project_status");
        // The status list is longer than one screen, so it is swiped until 项目关闭 appears.
        scrollTo("recyclerView", "项目关闭");
        phone.click("项目关闭");
        assertEquals("项目关闭", text("tv_project_status"));
        assertTrue(sent("supply_center", "offer_state=state_close"));
    }

    @Test
    public void viewAnInquiryAndTheScreensItOpens() throws Exception {
        openShortcut("投标");
        phone.click("招标|北京办公楼装修瓷砖采购");
        assertEquals("GroupBuyBidDtActivity", phone.current().getClass().getSimpleName());
        assertEquals("招标详情", title());
        assertTrue(sent("inq_detail", "io_id=502", "inquiry_type=3"));
        // The name shown comes from the detail answer, not from the row that was tapped.
        assertEquals("长沙某小区二期主体结构用钢筋", text("tv_inquiry_name"));
        assertEquals("报价中", text("tv_status"));
        // The goods table appears only after ll_bid_goods is tapped.
        assertNull(phone.find("rv_header"));
        phone.click("ll_bid_goods");
        assertTrue(texts(phone.find("rv_header")).contains("采购数量"));

        phone.click("ll_buyer");
        assertEquals("招标方", title());
        phone.back();
        phone.click("tv_business");
        assertEquals("商家列表", title());
        phone.back();
        // The chain runs from the inquiry list to goods editing and, after back, on to the offer
        // info; the two backs return to the detail screen.
        phone.click("tv_inquiry_name");
        assertEquals("GroupBuyInquiryListActivity", phone.current().getClass().getSimpleName());
        phone.click("iv_edit");
        assertEquals("GroupBuyInquiryGoodsActivity", phone.current().getClass().getSimpleName());
        phone.back();
        phone.click("下一步");
        assertEquals("GroupBuyOfferInfoActivity", phone.current().getClass().getSimpleName());
        phone.back();
        phone.back();

        phone.click("tv_status");
        assertEquals("报价信息", title());
        phone.click("ll_buyer");
        assertEquals("报价方", title());
        phone.back();
        // btn_confirm opens 立即竞价, and its 下一步 leads to the same offer info screen.
        phone.click("btn_confirm");
        assertEquals("立即竞价", title());
        phone.click("下一步");
        assertEquals("GroupBuyOfferInfoActivity", phone.current().getClass().getSimpleName());
    }

    @Test
    public void failedAndEmptyAnswersAreShown() throws Exception {
        openShortcut("集采");
        // The error text from the 400 answer is shown, with a reload button.
        assertEquals("服务器繁忙", text("tv_tips"));
        assertEquals("重新加载", text("bt_operate"));
        phone.back();
        openShortcut("投标");
        // The empty answer shows this prompt on the page in sight.
        assertTrue(texts(currentPage("view_pager")).contains("暂无数据，点击刷新"));
    }
}
