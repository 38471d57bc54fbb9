/*
 * Drives the seller app's after-sales screens through the inherited phone helper, clicking targets
 * by visible text or view id, typing into fields and pressing back. Each test checks the current
 * activity, view texts, the latest toast and the latest showing dialog. It also checks the text
 * returned by sent() for the form fields the app posted, such as a seller state or an op name.
 * Replies come from stored endpoint data, which change() edits mid-test before the click that
 * reloads. beforeLogIn gives two named tests altered or failing replies before login, so the
 * change is in force from the first request.
 */
package com.lanvano.seller.ui.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.lanvano.seller.LoggedInTest;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.workbench.activity.CmplDtChatActivity;
import com.lanvano.seller.ui.workbench.activity.CmplDtConsignActivity;
import com.lanvano.seller.ui.workbench.activity.CmplDtImgActivity;
import com.lanvano.seller.ui.workbench.activity.CmplDtOrderActivity;
import com.lanvano.seller.ui.workbench.activity.ComplaintDetailsActivity;
import com.lanvano.seller.ui.workbench.activity.ConsultingMgmtActivity;
import com.lanvano.seller.ui.workbench.activity.ConsultingReplyActivity;
import com.lanvano.seller.ui.workbench.activity.ExplainAgainSaveActivity;
import com.lanvano.seller.ui.workbench.activity.ExplainSaveActivity;
import com.lanvano.seller.ui.workbench.activity.RefundBefDtActivity;
import com.lanvano.seller.ui.workbench.activity.RefundBefDtConsActivity;
import com.lanvano.seller.ui.workbench.activity.RefundBefDtOrdActivity;
import com.lanvano.seller.ui.workbench.activity.RefundMgmtActivity;
import com.lanvano.seller.ui.workbench.activity.ReturnBefDtActivity;
import com.lanvano.seller.ui.workbench.activity.ReturnDelvConfActivity;
import com.lanvano.seller.ui.workbench.activity.ReturnLogisticsActivity;
import com.lanvano.seller.ui.workbench.activity.ReturnMgmtActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * After-sales: refunds, returns, buyers' questions, complaints and reviews, each job run
 * from the Mine tab's shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesJobsTest extends LoggedInTest {
    /**
     * Picks by the running test's method name, so only the two named tests get altered replies and
     * every other test sees the stored ones unchanged.
     */
    @Override
    protected void beforeLogIn() throws Exception {
        switch (name.getMethodName()) {
            case "appealedComplaintGoesToArbitrationAfterTheChat":
                // Takes the stored complaint reply and moves complain_state from 20 to 30 and
                // fills in the appeal message. String.replace leaves the text as it was when a
                // pattern does not match exactly, so the appeal test would then find no message
                // and no arbitration button.
                answer("store_complain/complain_show", read("store_complain/complain_show").replace("\"complain_state\": \"20\"", "\"complain_state\": \"30\"")
                        .replace("\"appeal_message\": \"\"", "\"appeal_message\": \"已安排补发\""));
                break;
            case "missingRightsAndServerRefusalsStopTheJob":
                // A code 400 reply; the return part of the rights test expects this error text
                // itself as the toast, with the detail screen still open.
                answer("seller_return/edit", "{\"code\":400,\"datas\":{\"error\":\"该退货已处理\"}}");
                // Login reply whose no_right map flags the refund view right, so opening a refund
                // shows the no-rights dialog instead of its detail screen.
                answer("seller_login/index", "{\"code\":200,\"datas\":{\"username\":\"seller01\",\"userid\":\"11\","
                        + "\"admin_name\":\"seller01\",\"admin_id\":\"11\",\"store_name\":\"蓝瓦诺建材旗舰店\",\"key\":\"a3f1c9e0b7d24e6f8a5c1d2e3f4a5b6c\","
                        + "\"no_right\":{\"seller_refund&view\":true}}}");
                break;
        }
    }

    private String text(String id) {
        // Yields null when no view matches, so callers can compare against null; a matched view
        // that is not a TextView fails with ClassCastException.
        TextView v = (TextView) phone.find(id);
        return v == null ? null : v.getText().toString();
    }

    private String toast() {
        // This is the latest toast shown so far, so a toast from an earlier step still matches
        // until a new one appears. Each check is placed right after the step that should raise it.
        return ShadowToast.getTextOfLatestToast();
    }

    private String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is still showing, so a dismissed dialog's message is not
        // reported; the text is read from the shared dialog layout's message view.
        return d != null && d.isShowing() ? ((TextView) d.findViewById(R.id.common_dialog_message)).getText().toString() : null;
    }

    private Activity screen() {
        return phone.current();
    }

    @Test
    public void refundIsViewedWithItsOrderConsigneeAndImagesThenAgreed() throws Exception {
        // The refund list opens on the before-processing tab, which is the one activated.
        phone.click("申请退款");
        assertTrue(screen() instanceof RefundMgmtActivity);
        assertTrue(phone.find("btn_refund_before").isActivated());
        phone.click("tv_goods_name");
        assertTrue(screen() instanceof RefundBefDtActivity);
        assertEquals("RF2026111601", text("tv_refund_sn"));
        assertEquals("商品破损", text("tv_reason_info"));
        assertEquals("¥170", text("tv_refund_amount"));

        // The order, consignee and image screens each open from the detail, and back returns to
        // it, so the later confirm acts on the same refund.
        phone.click("ll_order");
        assertTrue(screen() instanceof RefundBefDtOrdActivity);
        assertEquals("8260111509310012", text("tv_pay_sn"));
        phone.back();
        phone.click("ll_consign");
        assertTrue(screen() instanceof RefundBefDtConsActivity);
        assertEquals("13800001111", text("tv_mob_phone"));
        phone.back();
        phone.click("iv_img");
        assertTrue(screen() instanceof CmplDtImgActivity);
        phone.back();

        // Confirming before any remark is typed is refused with the remark toast.
        phone.click("btn_confirm");
        assertEquals("请输入备注信息", toast());
        // The seller-state image picks the state that the posted form reports as seller_state=2;
        // after a successful save the app returns to the list.
        phone.click("iv_seller_state");
        phone.type("edt_seller_message", "同意退款");
        phone.click("btn_confirm");
        assertEquals("处理成功", toast());
        assertTrue(sent().contains("seller_state=2"));
        assertTrue(screen() instanceof RefundMgmtActivity);

        // Switching to the processed tab marks it activated and reloads with lock=1.
        phone.click("btn_refund_after");
        assertTrue(phone.find("btn_refund_after").isActivated());
        assertTrue(sent().contains("lock=1"));
    }

    @Test
    public void returnIsAgreedAndItsReturnedGoodsReceived() throws Exception {
        phone.click("申请退货");
        assertTrue(screen() instanceof ReturnMgmtActivity);
        phone.click("tv_goods_name");
        assertTrue(screen() instanceof ReturnBefDtActivity);
        assertEquals("RT2026111203", text("tv_refund_sn"));

        // Tracking and the order open from the return detail and come back to it before the return
        // is dealt with.
        phone.click("查看物流");
        assertTrue(screen() instanceof ReturnLogisticsActivity);
        assertEquals("物流单号：SF1234567890", text("tv_logistics_no"));
        phone.back();
        phone.click("ll_order");
        assertTrue(screen() instanceof RefundBefDtOrdActivity);
        assertEquals("8260111509310012", text("tv_pay_sn"));
        phone.back();

        phone.click("iv_seller_state");
        phone.type("edt_seller_message", "同意退货");
        phone.click("btn_confirm");
        assertEquals("处理成功", toast());
        assertTrue(screen() instanceof ReturnMgmtActivity);
        // Once dealt, the detail shows the seller's state, marked when the buyer abandoned the goods.
        change("seller_return/view", "\"refund_sn\"", "\"seller_state\": \"待审核\"", "\"seller_state\": \"同意\"");
        phone.click("tv_goods_name");
        assertEquals("同意", text("tv_seller_state"));
        phone.back();
        // Only is_abandon changes here; seller_state keeps the value from the previous change, so
        // the expected text is that state with the abandoned-goods suffix.
        change("seller_return/view", "\"refund_sn\"", "\"is_abandon\": \"0\"", "\"is_abandon\": \"1\"");
        phone.click("tv_goods_name");
        assertEquals("同意（买家已弃货）", text("tv_seller_state"));
        phone.back();

        // The delivery link opens receipt confirmation for the returned goods. The not-received
        // option is chosen from the picker and shown in the field. Submitting is expected to post
        // op=receive_save with return_type=3.
        phone.click("tv_delivery");
        assertTrue(screen() instanceof ReturnDelvConfActivity);
        assertEquals("顺丰速运，SF1234567890", text("tv_e_name"));
        phone.click("tv_return_receive");
        phone.click("未收到");
        assertEquals("未收到", text("tv_return_receive"));
        phone.click("btn_submit");
        assertEquals("提交成功", toast());
        assertTrue(sent().contains("op=receive_save") && sent().contains("return_type=3"));
    }

    @Test
    public void buyersQuestionsAreAnsweredAndReviewsExplained() throws Exception {
        phone.click("咨询管理");
        assertTrue(screen() instanceof ConsultingMgmtActivity);
        // Choosing the product-question type reloads the list with ctid=1 and shows the type's
        // name in the field.
        phone.click("ll_consult_type");
        phone.click("商品咨询");
        assertEquals("商品咨询", text("tv_consult_type"));
        assertTrue(sent().contains("ctid=1"));
        assertEquals("这款地砖防滑吗？适合卫生间吗？", text("tv_consult_content"));
        // The add time is matched by pattern, with or without seconds, rather than as a fixed
        // string.
        assertTrue(text("tv_consult_addtime").matches("2026-11-1\\d \\d\\d:\\d\\d(:\\d\\d)?"));

        phone.click("回复");
        assertTrue(screen() instanceof ConsultingReplyActivity);
        // Saving with no content is refused first; after a successful save the reply screen closes
        // back to the list.
        phone.click("btn_save");
        assertEquals("请输入回复内容", toast());
        phone.type("edt_content", "防滑等级R10，适合卫生间。");
        phone.click("btn_save");
        assertEquals("保存成功", toast());
        assertTrue(screen() instanceof ConsultingMgmtActivity);

        // Delete asks through the shared dialog; after confirming, the question's text is no
        // longer found anywhere on screen.
        phone.click("tv_del");
        assertEquals("是否删除咨询", dialogMessage());
        phone.click("common_dialog_confirm");
        assertEquals("删除成功", toast());
        assertNull(phone.find("这款地砖防滑吗？适合卫生间吗？"));

        // Reviews are the screen's third tab.
        phone.click("btn_evaluate");
        assertEquals("送货及时，包装完好。", text("tv_geval_content"));
        // An explanation is saved on its own screen and then shown in the review row. A second
        // explanation uses the again screen, with its own field in the row.
        phone.click("ll_explain_save");
        assertTrue(screen() instanceof ExplainSaveActivity);
        phone.click("button");
        assertEquals("请输入解释内容", toast());
        phone.type("edt_geval_explain", "感谢支持");
        phone.click("button");
        assertEquals("评价成功", toast());
        assertEquals("感谢支持", text("tv_geval_explain"));

        phone.click("ll_geval_content_again");
        assertTrue(screen() instanceof ExplainAgainSaveActivity);
        phone.type("edt_geval_explain", "欢迎再次光临");
        phone.click("button");
        assertEquals("评价成功", toast());
        assertEquals("欢迎再次光临", text("tv_geval_explain_again"));
    }

    @Test
    public void complaintIsSearchedViewedAndAppealedWithAPhoto() throws Exception {
        phone.click("咨询管理");
        phone.click("btn_complaint");
        // The subject search type is picked before typing, so the keyword is sent together with
        // search_type=complain_subject.
        phone.click("tv_pull_down");
        phone.click("投诉主题");
        phone.type("et_input", "质量");
        phone.enter("et_input");
        assertEquals("投诉主题", text("tv_pull_down"));
        assertTrue(sent().contains("keyword=质量") && sent().contains("search_type=complain_subject"));

        // The complaint opens by clicking its subject text in the results.
        phone.click("商品质量问题");
        assertTrue(screen() instanceof ComplaintDetailsActivity);
        assertEquals("地砖表面有划痕，色差明显。", text("tv_complain_content"));
        phone.click("ll_order_dt");
        assertTrue(screen() instanceof CmplDtOrderActivity);
        assertEquals("8260111509310012", text("tv_pay_sn"));
        phone.back();
        phone.click("ll_consign");
        assertTrue(screen() instanceof CmplDtConsignActivity);
        assertEquals("安徽省 合肥市 蜀山区 长江西路 188 号", text("tv_address"));
        phone.back();

        // Submitting before any appeal text is entered is refused.
        phone.click("btn_submit");
        assertEquals("请输入申诉内容", toast());
        // Tapping the first picture slot asks for an image, and pickImage answers it. The slot
        // then shows a delete icon, and the submitted appeal carries the uploaded file name as
        // appeal_pic1.
        phone.click("iv_appeal_pic11");
        pickImage();
        assertEquals("图片上传成功", toast());
        assertTrue(phone.find("iv_del_appeal11") != null);
        phone.type("edt_input_appeal_message", "已安排换货");
        phone.click("btn_submit");
        assertEquals("提交成功", toast());
        assertTrue(sent().contains("appeal_pic1=appeal_31_1.jpg"));
        assertTrue(screen() instanceof ConsultingMgmtActivity);
    }

    /** The gallery the app asked for hands back a photo. */
    private void pickImage() throws Exception {
        // Writes a real 8 by 8 PNG so the picked file holds decodable image data.
        File photo = tmp.newFile("appeal.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // ShadowActivity.receiveResult looks for a started-for-result request equal to this
        // intent, so the action and type must match what the app asked for.
        Intent asked = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        shadowOf(screen()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Lets the app handle the returned photo before the upload toast is checked.
        phone.settle(500);
    }

    @Test
    public void appealedComplaintGoesToArbitrationAfterTheChat() throws Exception {
        phone.click("咨询管理");
        phone.click("btn_complaint");
        phone.click("商品质量问题");
        // The reply altered in beforeLogIn makes the complaint show the appeal message, and its
        // submit button offers arbitration.
        assertEquals("已安排补发", text("tv_appeal_message"));
        assertEquals("提交仲裁", text("btn_submit"));

        phone.click("ll_cmpl_talk");
        assertTrue(screen() instanceof CmplDtChatActivity);
        assertEquals("请商家在3日内给出处理意见。", text("tv_accuser_content"));
        // Sending posts the text as complain_talk and clears the input, which the empty-text check
        // confirms.
        phone.type("tv_complain_talk", "我们会尽快处理");
        phone.click("发送");
        assertTrue(sent().contains("complain_talk=我们会尽快处理"));
        assertEquals("", text("tv_complain_talk"));
        phone.back();

        // Submitting from the detail now posts op=apply_handle.
        phone.click("btn_submit");
        assertEquals("提交成功", toast());
        assertTrue(sent().contains("op=apply_handle"));
    }

    @Test
    public void missingRightsAndServerRefusalsStopTheJob() throws Exception {
        phone.click("申请退款");
        phone.click("tv_goods_name");
        // The refund detail is blocked by the no-rights dialog and the list stays current; the
        // dialog is dismissed before going back to the shortcuts.
        assertEquals("没有操作权限", dialogMessage());
        assertTrue(screen() instanceof RefundMgmtActivity);
        phone.click("common_dialog_confirm");
        phone.back();

        phone.click("申请退货");
        phone.click("tv_goods_name");
        // The return detail still opens, but the stubbed 400 reply's error shows as the toast and
        // the detail stays open.
        phone.type("edt_seller_message", "同意退货");
        phone.click("btn_confirm");
        assertEquals("该退货已处理", toast());
        assertTrue(screen() instanceof ReturnBefDtActivity);
    }
}
