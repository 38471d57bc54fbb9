/*
 * Walks through the seller's contract jobs after LoggedInTest's login. These cover browsing and
 * filtering contracts, a contract's menu actions, drawing up contracts with goods, attributes and
 * templates, contract texts, trade records and repayments, and then the form's checks, server
 * refusals, missing rights and repayments through the platform. Steps go through private helpers
 * that wrap Phone calls in assertions, so a name that matches nothing fails the test at that step,
 * with the name in the message. Requests are checked after the fact by assertSent, which searches
 * the lines the server printed since login, and server answers are changed beforehand with the
 * base class's answer and read.
 */
package com.lanvano.seller.ui.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.lanvano.seller.LoggedInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The seller's work with contracts: from the Mine tab's contract shortcuts, a contract's menu, the
 * new-contract form and the repayment screens, against the shop's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractJobsTest extends LoggedInTest {

    // ---- browse contracts by state and buyer, search, sort, credit

    @Test
    public void browseContractsByStateAndBuyerAndChangeCredit() throws Exception {
        // The newline joins the shortcut's two lines of text. This entry opens
        // ContractListActivity on the tab at position 1, and the list request carries
        // state_type=state_buyernew.
        click("合同管理\n待确认");
        assertScreen("ContractActivity");
        assertEquals(1, ((TabLayout) phone.find("tabs")).getSelectedTabPosition());
        assertSent("op=contracts_list", "state_type=state_buyernew");
        assertShown("zhangwei");
        assertShown("2026年度水泥供应合同");

        click("tv_pull_down");
        click("合同名称");
        type("et_input", "水泥");
        enter("et_input");
        // search_type names the field chosen in the drop-down and search_key carries the typed
        // text, so the two travel in one request.
        assertSent("op=contracts_list", "search_type=contracts_name", "search_key=水泥");

        click("ll_sort");
        click("应收总额");
        // Choosing this sort entry sends the orderby and keyword pair checked here.
        assertSent("op=contracts_list", "orderby=1", "keyword=3");

        // Tapping the stopped tab's title fetches the list again with that state.
        click("已停用");
        assertSent("op=contracts_list", "state_type=state_stop");

        // the buyer's credit summary
        click("iv_info");
        // The buyer's info icon opens a summary titled with the buyer's name, showing the balance
        // and the credit limit.
        assertScreen("PersonalInfoActivity");
        assertText("common_tv_title", "zhangwei");
        assertText("tv_yse", "¥56000.00");
        assertText("tv_xye", "¥15万元");
        phone.back();

        // all of the buyer's contracts, then one contract's credit
        click("tv_num");
        assertScreen("ContractAllActivity");
        assertText("common_tv_title", "zhangwei");
        assertShown("东鹏地砖采购合同");
        click("iv_info");
        assertScreen("ContractInfoActivity");
        // The ratio is shown as 12/30 followed by the quotient to two decimals, so 12 divided by
        // 30 gives 0.40.
        assertText("tv_sqb", "12/30=0.40");
        // The credit icon starts inactive. Tapping the credit text leaves both the credit and date
        // icons active, and tapping the date text then clears only the date icon.
        assertFalse(phone.find("iv_over_credit").isActivated());
        click("tv_credit");
        assertTrue(phone.find("iv_over_credit").isActivated());
        assertTrue(phone.find("iv_over_date").isActivated());
        click("tv_date");
        assertFalse(phone.find("iv_over_date").isActivated());

        // The new limit is typed in units of ten thousand and shown back with two decimals, so
        // typing 12 shows 12.00 in those units.
        click("tv_change");
        type("et_num", "12");
        click("tv_confirm");
        assertToast("修改成功");
        assertText("tv_xye", "¥12.00万元");
    }

    // ---- a contract's details and its menu

    @Test
    public void openAContractAndActOnItFromItsMenu() throws Exception {
        click("合同管理:2");
        click("2026年度水泥供应合同");
        assertScreen("ContractDetailsActivity");
        assertText("tv_buyer_name", "zhangwei");
        assertText("tv_credit_amount", "10万元");
        assertShown("交货地点");
        // Before the goods part is expanded, no goods row is shown.
        assertNull(phone.find("海螺 P.O42.5 普通硅酸盐水泥 50kg/袋"));
        click("ll_five_more");
        // After expanding, the list is scrolled up to five times until the goods row shows. Each
        // scroll has to move the list, so a list that ends without the row fails at the scroll.
        for (int i = 0; i < 5 && phone.find("海螺 P.O42.5 普通硅酸盐水泥 50kg/袋") == null; i++) {
            assertTrue(phone.scroll("recyclerView", true));
        }
        assertShown("海螺 P.O42.5 普通硅酸盐水泥 50kg/袋");

        // The title bar's right icon opens the contract menu. An empty reason for ending the
        // contract only raises a toast; once a reason is typed, the request goes through.
        menu("终止");
        click("tv_confirm");
        assertToast("请输入合同终止原因");
        type("et_reason", "工程取消");
        click("tv_confirm");
        assertToast("合同终止成功");

        menu("停用");
        click("确定");
        assertToast("合同停用成功");

        // The history and write-off screens are only checked to have asked for contract 301, and
        // are then left with back.
        menu("履历");
        assertScreen("ConfirmTextActivity");
        assertSent("op=contracts_text_list", "contracts_id=301");
        phone.back();

        menu("冲账");
        assertScreen("ContractRechActivity");
        assertSent("op=recharge_list", "contracts_id=301");
        phone.back();

        // Editing opens the new-contract form filled from the contract. Saving returns to the
        // details screen.
        menu("编辑");
        assertScreen("NewContractActivity");
        assertText("common_tv_title", "编辑合同");
        assertText("et_contract_name", "2026年度水泥供应合同");
        assertShown("东鹏 800x800 抛釉地砖");
        click("保存修改");
        assertToast("修改成功");
        assertScreen("ContractDetailsActivity");
        phone.back();

        // a stopped contract can be enabled or deleted
        click("lina");
        click("iv_setting");
        click("启用");
        click("确定");
        assertToast("合同启用成功");
        // After enabling, the list comes back with the first buyer open, so the second buyer has
        // to be tapped again before deleting its contract, 303.
        click("lina"); // the list has come back with the first buyer open
        click("iv_setting");
        click("删除");
        click("确定");
        assertToast("合同删除成功");
        assertSent("op=del_Contracts", "contracts_id=303");
    }

    // ---- draw up a contract

    @Test
    public void drawUpAContractForABuyerWithGoodsAndATemplate() throws Exception {
        click("新建合同");
        assertScreen("NewContractActivity");

        click("ll_add_buy");
        type("et_input", "li");
        click("btn_search");
        assertScreen("SelectBuyerResultActivity");
        // The buyer search sends the typed text as member_name. Picking a result returns to the
        // form with the buyer filled in.
        assertSent("op=get_member_list", "member_name=li");
        click("lina");
        assertScreen("NewContractActivity");
        assertText("tv_buyer_name", "lina");

        click("tv_add_goods");
        type("et_input", "东鹏");
        click("btn_search");
        // The goods search sends its text as goods_name. Both goods are picked from the results
        // before confirming.
        assertSent("op=getStoreGoods", "goods_name=东鹏");
        click("海螺 P.O42.5 普通硅酸盐水泥 50kg/袋");
        click("东鹏 800x800 抛釉地砖");
        click("btn_confirm");
        // The first row's price is shown with a currency sign and two decimals.
        assertText("tv_contract_price", "¥28.00");
        click("iv_editor:2");
        assertScreen("SelectGoodsEditorActivity");
        click("tv_preferential");
        click("折扣");
        type("et_contract_discount", "120");
        click("btn_confirm");
        // A discount over 100 is refused inside the editor and the editor stays open.
        assertToast("折扣率不能大于100");
        type("et_contract_discount", "95");
        type("et_amount", "300");
        click("btn_confirm");
        assertScreen("NewContractActivity");
        // With 95 and an amount of 300 accepted, the second row shows the discount as a percentage
        // and the amount.
        assertText("tv_contract_price:2", "95%");
        assertText("tv_amount:2", "数量：300");

        click("tv_addr");
        // Confirming the region picker fills the address. Only the leading province text is
        // checked.
        click("btu_on");
        assertTrue(text("tv_addr").startsWith("浙江省"));

        click("tv_contract_temp");
        assertScreen("SelectTemplateActivity");
        click("钢材供货框架合同");
        // The chosen template's name is shown with its label on the form.
        assertText("tv_contract", "合同模板名称：钢材供货框架合同");

        click("tv_send_addr");
        click("浙江省 湖州市 长兴县 雉城街道 2号仓库");
        // These choices come out in the add_contracts request as the flag fields checked at the
        // end of this test.
        click("iv_step");
        click("iv_price_hide");
        click("rdo_btn_self");
        click("rdo_btn_two");
        type("et_rec_delaydays", "3");
        click("rdo_btn_one_year");
        // Choosing one year sets the close time to the effective time with its year raised by one,
        // which oneYearAfter works out from the shown text.
        assertText("tv_close_time", oneYearAfter(text("tv_effective_time")));
        type("et_contract_sn", "HT20261201");
        type("et_contract_name", "地砖年度合同");
        type("et_consignee", "李娜");
        type("et_phone", "13800000003");
        type("et_contract_amount", "50");
        type("et_contract_num", "300");
        type("et_project_addr", "文一路1号");
        click("btn_submit");
        assertToast("新增成功");
        assertScreen("MainActivity");
        // The request carries the typed form fields along with the ids of the picked buyer (22),
        // template (12) and send address (6). The discount is matched as a quoted JSON pair
        // because it sits inside a JSON value of the request.
        assertSent("op=add_contracts", "buyer_id=22", "ct_id=12", "s_m_c=1", "contracts_sn=HT20261201", "daddress_id=6",
                "seller_confirm=2", "hidePrice=1", "rec_type=2", "rec_timetype=2m", "rec_delaydays=3", "\"discount\":\"95\"");
    }

    // ---- attribute templates

    @Test
    public void keepAttributeTemplates() throws Exception {
        click("新建合同");
        click("tv_add_tmp");
        // The attribute screen is reached from the new-contract form and returns to it with back.
        assertScreen("SelectAttrsActivity");

        click("common_iv_right");
        click("ll_add_attr");
        click("btnOk");
        // A nameless attribute is refused with a toast and the dialog stays.
        assertToast("请输入属性名称");
        type("et_title", "交货地点");
        type("et_options", "工地");
        click("btnOk");
        // After the first attribute is saved, a tip dialog appears and has to be closed before the
        // list can be checked.
        click("确定"); // the one-time tip about sliding rows
        assertShown("交货地点");

        // a row slides open to be edited or deleted
        click("common_iv_right");
        click("ll_add_attr");
        type("et_title", "付款方式");
        click("btnOk");
        // Swiping a row opens its edit and delete actions. Editing replaces the old name rather
        // than adding a row.
        swipe("付款方式", true);
        click("编辑");
        type("et_title", "结算方式");
        click("btnOk");
        assertNull(phone.find("付款方式"));
        assertShown("结算方式");
        swipe("结算方式", true);
        click("删除");
        click("确定");
        assertNull(phone.find("结算方式"));

        // save them as a template
        click("common_iv_right");
        click("ll_save_template");
        click("tv_confirm");
        // A template without a name is refused before any request.
        assertToast("请输入模板名称");
        type("et_num", "常用属性");
        click("tv_confirm");
        assertToast("保存成功");
        // The save request names the template and carries the attributes as JSON, including the
        // first attribute added.
        assertSent("op=save_contracts_define_temp", "temp_name=常用属性", "\"name\":\"交货地点\"");

        // delete one template, import another
        click("common_iv_right");
        click("ll_select_template");
        assertScreen("AttrTemplateActivity");
        // One server template is deleted and another is opened. Its details show its attributes,
        // and the finish button adds them to the attribute list.
        swipe("工程项目属性", true);
        click("删除");
        click("确定");
        assertToast("删除成功");
        assertNull(phone.find("工程项目属性"));
        click("质保属性");
        assertScreen("AttrTemplateDetailsActivity");
        assertShown("质保期(月)");
        click("完成");
        assertScreen("SelectAttrsActivity");
        assertShown("质保期(月)");

        // Going back hands both the typed and the imported attributes to the contract form.
        phone.back();
        assertScreen("NewContractActivity");
        assertShown("交货地点");
        assertShown("质保期(月)");
    }

    // ---- contract templates

    @Test
    public void browseReadAndDeleteContractTemplates() throws Exception {
        click("合同模板");
        assertScreen("ContractActivity");
        assertShown("T01-建材购销合同");
        type("et_input", "钢材");
        enter("et_input");
        // The template search sends the typed text as ct_name to the template list action.
        assertSent("act=seller_contracts_templet", "op=list", "ct_name=钢材");

        click("T02-钢材供货框架合同");
        assertScreen("SelectTemplateDetailsActivity");
        // A template's content is fetched by its id, which is 12 for this one.
        assertSent("op=getTempletContent", "ct_id=12");
        assertShown("tv_ct_name");
        phone.back();

        // getGlobalVisibleRect is false while the delete action is hidden behind the row. It turns
        // true once the swipe has slid the action into view.
        assertFalse(phone.find("tv_delete").getGlobalVisibleRect(new Rect()));
        swipe("T01-建材购销合同", true);
        assertTrue(phone.find("tv_delete").getGlobalVisibleRect(new Rect()));
        click("tv_delete");
        click("确定");
        assertToast("删除成功");
        // The deleted template is the first one, with id 11. The list screen stays open.
        assertSent("op=del_templet", "ct_id=11");
        assertScreen("ContractActivity");
    }

    // ---- contract texts

    @Test
    public void confirmOrDeleteContractTexts() throws Exception {
        click("合同管理\n文本确认");
        assertScreen("ConfirmTextActivity");
        assertShown("东鹏地砖采购合同");

        click("tv_look");
        assertScreen("ConfirmTextDetailsActivity");
        // The text's details are fetched by id 501, and the delete request at the end carries the
        // same id.
        assertSent("op=get_contracts_text", "ct_id=501");
        click("tv_affirm");
        click("确定");
        // Confirming the text returns to the list, where the same text can still be deleted.
        assertToast("确认成功");
        assertScreen("ConfirmTextActivity");

        click("tv_delete");
        click("确定");
        assertToast("删除成功");
        assertSent("op=del_contracts_text", "ct_id=501");
    }

    // ---- trade records

    @Test
    public void reviewTradeRecords() throws Exception {
        click("合同管理:2");
        click("btn_trading_record");
        // The trade-record list shows the contract number with its label, while the detail
        // screen's title shows the bare number.
        assertText("tv_contacts_sn", "合同编号:HT20261101");
        click("tv_contacts_sn");
        assertScreen("RecordDetailsActivity");
        assertText("common_tv_title", "HT20261101");
        // Available and frozen amounts are shown with two decimals, and the description line shows
        // the freeze entry.
        assertText("tv_avail", "¥44000.00");
        assertText("tv_freeze", "¥12000.00");
        assertText("tv_describe", "订单 2026111000003 赊销冻结 12000.00");
    }

    // ---- repayments

    @Test
    public void recordAndProcessRepayments() throws Exception {
        click("合同管理:2");
        click("iv_setting");
        click("冲账");
        assertScreen("ContractRechActivity");
        // The write-off screen for the first contract lists a record waiting to be submitted.
        assertShown("待提交");

        // add one, with a voucher
        click("common_iv_right");
        assertScreen("ContrAddRepActivity");
        // The add screen starts by showing the contract's available amount.
        assertText("tv_amount_available", "¥56000.00");
        type("edt_amount", "5000");
        click("tv_recharge_type");
        click("银行承兑汇票");
        type("edt_password", "123456");
        click("btnPay");
        // For a bill payment the drawer is required first, then the bank fields, then a voucher.
        // Each missing piece raises a toast and keeps the screen open.
        assertToast("请输入开票人");
        type("edt_drawer", "张伟");
        type("edt_issuing_bank", "中国工商银行杭州分行");
        type("edt_draft_no", "31020051 28765433");
        type("edt_endorsee", "蓝瓦诺建材旗舰店");
        click("btnPay");
        assertToast("请选择上传凭证");
        click("iv_recharge_pic");
        // The voucher is uploaded as soon as it is picked, and its toast shows before the payment
        // is sent.
        pickPicture();
        assertToast("图片上传成功");
        click("btnPay");
        assertToast("添加成功");
        assertScreen("ContractRechActivity");
        // The picture goes into the add request under the file name recharge_301_2.jpg, not the
        // local file name.
        assertSent("op=recharge_add", "ct_amount=5000", "recharge_pic=recharge_301_2.jpg", "contracts_id=301");

        // edit the one still to submit
        click("tv_modify");
        assertScreen("ContrAddRepActivity");
        // The edit screen opens filled with the pending record's amount of 6000.
        assertText("edt_amount", "6000");
        type("edt_amount", "6500");
        type("edt_password", "123456");
        click("btnPay");
        assertToast("修改成功");
        // The change goes out through the same recharge_add action, with the record's id 701
        // added.
        assertSent("op=recharge_add", "id=701", "ct_amount=6500");

        // submit it from its details, delete it from the list
        click("tv_contracts_sn");
        assertScreen("ContractRechDtActivity");
        assertText("tv_state_desc", "待提交");
        click("tv_submit");
        click("确定");
        assertToast("提交成功");
        assertScreen("ContractRechActivity");
        // Submitting from the details returns to the list. Deleting the same record then sends
        // recharge_del with its id.
        assertSent("op=recharge_sub", "id=701");
        click("tv_del");
        click("确定");
        assertToast("删除成功");
        assertSent("op=recharge_del", "id=701");

        // audit the one waiting
        click("tv_handle");
        assertScreen("ContractRechPassActivity");
        click("tv_audit");
        // The audit needs a remark before passing, and the missing remark only raises a toast.
        assertToast("请输入审核意见");
        type("edt_remark", "票据无误");
        click("tv_audit");
        click("确定");
        assertToast("通过成功");
        assertSent("op=recharge_edit", "verify_type=pass", "remark=票据无误");
        assertScreen("ContractRechActivity");
        click("tv_handle");
        type("edt_remark", "票据不清");
        click("tv_refuse");
        click("确定");
        assertToast("拒绝成功");
        // The refusal takes its own remark and sends the same edit action, this time with
        // verify_type=fail.
        assertSent("op=recharge_edit", "verify_type=fail");
    }

    // ---- the rules the jobs rest on

    /** Every check of the new-contract form, in the form's order, then a contract with an uploaded picture. */
    @Test
    public void newContractRefusesAnIncompleteForm() throws Exception {
        click("新建合同");
        // Each submitRefused call checks one rule. Filling that field then lets the next rule
        // raise its toast, so the calls follow the order in which the form checks its fields.
        submitRefused("请选择买家");
        click("ll_add_buy");
        click("zhangwei");
        submitRefused("请输入合同编号");
        type("et_contract_sn", "HT20261202");
        submitRefused("请输入合同名称");
        type("et_contract_name", "水泥补充合同");
        submitRefused("请输入收货人");
        type("et_consignee", "张伟");
        submitRefused("请输入联系电话");
        type("et_phone", "12345");
        // A five-digit number is refused in the phone field before a full mobile number is
        // accepted.
        submitRefused("请输入正确联系电话");
        type("et_phone", "13800000001");
        submitRefused("请选择所在地区");
        click("tv_addr");
        click("btu_on");
        // These two fields start filled, so they are emptied to reach their checks and then
        // refilled with 10 and 72.
        type("et_delivery_limit", "");
        submitRefused("请输入收货确认时限");
        type("et_delivery_limit", "10");
        type("et_affirm_limit", "");
        submitRefused("请输入订单确认时限");
        type("et_affirm_limit", "72");
        type("et_salesman_phone", "139");
        submitRefused("请输入正确业务员手机号码");
        // An empty salesman number passes while a short one was refused, so that field is only
        // checked when something is typed.
        type("et_salesman_phone", "");
        submitRefused("请输入合同拟定总金额");
        type("et_contract_amount", "20");
        submitRefused("请输入合同拟定总数量");
        type("et_contract_num", "100");

        // With credit sales chosen, the credit limit and the credit days may be neither both empty
        // nor both 0. Setting 30 days with a limit of 0 passes.
        click("rdo_btn_credit");
        submitRefused("合同信用额度和内控赊销天数不能都为空");
        type("et_credit_day", "0");
        submitRefused("赊销方式为赊销时，信用额度和赊销天数不能都为0");
        type("et_credit_amount", "0");
        submitRefused("赊销方式为赊销时，信用额度和赊销天数不能都为0");
        type("et_credit_day", "30");
        click("tv_disp_amount");
        // The warning amount is picked from its list. It goes out as warning_amount=30 next to
        // credit_day=30.
        click("30");
        submitRefused("请输入街道地址");
        type("et_project_addr", "文一路2号");

        // a required attribute must be filled
        click("tv_add_tmp");
        click("common_iv_right");
        click("ll_add_attr");
        type("et_title", "验收标准");
        // Ticking the select icon makes the new attribute required. The form then refuses until
        // its value is typed, and the value goes out as attr_val.
        click("iv_select");
        click("btnOk");
        click("确定");
        phone.back();
        submitRefused("请填写验收标准");
        type("et_options", "国标");
        submitRefused("请添加合同商品");
        click("tv_add_goods");
        click("海螺 P.O42.5 普通硅酸盐水泥 50kg/袋");
        click("东鹏 800x800 抛釉地砖");
        click("btn_confirm");
        // Two goods are added and the first is deleted after confirming, so only the second stays
        // on the form.
        click("iv_del");
        click("确定");
        assertNull(phone.find("海螺 P.O42.5 普通硅酸盐水泥 50kg/袋"));

        submitRefused("请选择合同模板");
        click("tv_contract_temp");
        click("建材购销合同");
        submitRefused("请选择关闭时间");
        click("tv_close_time");
        // A close date far in the past is refused against the effective time, and the two-year
        // option is picked instead.
        pickDate(2001, 1, 1);
        submitRefused("关闭时间不能大于生效时间");
        click("rdo_btn_two_year");

        // a picture instead of a template
        click("rdo_btn_buy");
        // The buyer-side option turns the template field into a picture upload, which then becomes
        // required.
        assertText("tv_contract_temp", "请上传图片");
        submitRefused("请选择上传图片");
        click("tv_contract_temp");
        pickPicture();
        assertToast("图片上传成功");
        click("btn_submit");
        assertToast("新增成功");
        // s_m_c is 0 here, where the template contract sent 1. word_rename carries the uploaded
        // picture's name.
        assertSent("op=add_contracts", "s_m_c=0", "word_rename=contract_302_1.jpg", "credit_type=2", "credit_day=30",
                "warning_amount=30", "\"attr_val\":\"国标\"");
    }

    /** What the server refuses reaches the seller as its own words. */
    @Test
    public void refusalsFromTheServerAreShown() throws Exception {
        // All the answers are set before the list opens. Stopping and ending return code 400 with
        // an error text, the template save returns datas 0, and the list first returns 500.
        answer("seller_contracts/contracts_stop", "{\"code\":400,\"datas\":{\"error\":\"合同有未完成订单，不能停用\"}}");
        answer("seller_contracts/contracts_cancel", "{\"code\":400,\"datas\":{\"error\":\"合同已终止\"}}");
        answer("seller_contracts/save_contracts_define_temp", "{\"code\":200,\"datas\":0}");
        // The list's stored answer is kept, so it can be put back before the retry prompt is
        // tapped.
        String list = read("seller_contracts/contracts_list");
        answer("seller_contracts/contracts_list", "{\"code\":500,\"datas\":{\"error\":\"系统繁忙\"}}");
        click("合同管理:2");
        // With the 500 answer, no contract row is shown.
        assertNull(phone.find("zhangwei"));
        answer("seller_contracts/contracts_list", list);
        click("加载失败，点击重试");
        assertShown("zhangwei");
        click("iv_setting");
        click("停用");
        click("确定");
        // The server's error text, not a fixed message, is what the toast shows.
        assertToast("合同有未完成订单，不能停用");
        click("iv_setting");
        click("终止");
        type("et_reason", "重复签订");
        click("tv_confirm");
        assertToast("合同已终止");

        // a template name in use: the seller may replace it
        phone.back();
        click("新建合同");
        click("tv_add_tmp");
        click("common_iv_right");
        click("ll_add_attr");
        type("et_title", "交货地点");
        click("btnOk");
        click("确定");
        click("common_iv_right");
        click("ll_add_attr");
        type("et_title", "交货地点");
        click("btnOk");
        // A second attribute with the same name is refused before any request.
        assertToast("属性名称已存在，请修改后重新添加");
        phone.back();
        click("common_iv_right");
        click("ll_save_template");
        type("et_num", "工程项目属性");
        click("tv_confirm");
        // With the save answer set to datas 0 above, saving under this name asks whether to
        // replace the template. Confirming sends the rename action instead of the plain save.
        assertShown("模版已存在是否替换模版？");
        click("确定");
        assertToast("保存成功");
        assertSent("op=save_contracts_define_temp_rename", "temp_name=工程项目属性");
    }

    /** A clerk whose account lacks rights sees no button for them and is stopped where one is tapped. */
    @Test
    public void aClerkWithoutRightsIsStopped() throws Exception {
        // Rewrites the stored login answer by replacing one text, so it relies on that exact text,
        // spacing included, being in the file. Four rights keys are put in place of that one
        // entry.
        answer("seller_login/index", read("seller_login/index").replace("\"seller_kp&save\": false",
                "\"seller_contracts&contracts_detail\": true, \"seller_contracts&contracts_stop\": true, "
                        + "\"seller_contracts&add_contracts\": true, \"seller_contracts&change_credit\": true"));
        // The seller logs out and logs in again under another name, and that login receives the
        // rewritten answer.
        click("iv_setting");
        click("btn_exit_login");
        click("确定");
        type("et_username", "clerk01");
        type("et_password", "secret");
        click("btn_login");
        assertScreen("MainActivity");
        click("合同管理:2");
        // With these rights set, the list has no add icon and the menu has no stop entry, while
        // ending still shows.
        assertNull(phone.find("common_iv_right"));
        click("iv_setting");
        assertNull(phone.find("停用"));
        assertShown("终止");
        click("tv_cancel");
        click("2026年度水泥供应合同");
        // Opening a contract's details shows the no-permission dialog, and closing it leaves the
        // list screen.
        assertShown("没有操作权限");
        click("确定");
        assertScreen("ContractActivity");
        click("iv_info:2");
        assertScreen("ContractInfoActivity");
        // The credit screen opens but offers no change button.
        assertNull(phone.find("tv_change"));
    }

    /** A shop that settles through the platform repays without bills: fewer fields, a last warning, its own request. */
    @Test
    public void repaymentsThroughThePlatformAskLessAndWarn() throws Exception {
        // With is_lyzgs set to 1, the write-off screens switch to the platform form: no tabs, no
        // bill fields and no voucher.
        answer("seller_contracts/recharge_list_info", "{\"code\":200,\"datas\":{\"is_lyzgs\":1}}");
        click("合同管理:2");
        click("iv_setting");
        click("冲账");
        assertNull(phone.find("tabs"));
        click("common_iv_right");
        assertNull(phone.find("edt_drawer"));
        assertNull(phone.find("iv_recharge_pic"));
        click("btnPay");
        // The checks run in order: amount given, amount above 0, payment password, then repayment
        // method.
        assertToast("请输入还款金额");
        type("edt_amount", "0");
        click("btnPay");
        assertToast("还款金额必须大于0");
        type("edt_amount", "800");
        click("btnPay");
        assertToast("请输入支付密码");
        type("edt_password", "123456");
        click("btnPay");
        assertToast("请选择还款方式");
        click("tv_recharge_type");
        click("现金");
        click("btnPay");
        // A last warning must be confirmed before the request is sent.
        assertShown("确认后将不能恢复，是否确认？");
        click("确定");
        assertToast("添加成功");
        // This payment uses its own ly_recharge_add action and sends the method as cash.
        assertSent("op=ly_recharge_add", "ct_amount=800", "recharge_type=cash");
    }

    // ---- helpers

    /** A tap on what is shown by that id's name or text; the test stops if nothing is. */
    private void click(String what) throws Exception {
        // Phone.click tells whether anything matched. The assertion turns a false result into a
        // failure that names what was looked for.
        assertTrue("nothing shown is called " + what, phone.click(what));
    }

    private void type(String field, String text) throws Exception {
        assertTrue("no field shown is called " + field, phone.type(field, text));
    }

    private void enter(String field) throws Exception {
        assertTrue("no field shown is called " + field, phone.enter(field));
    }

    private void swipe(String what, boolean toLeft) throws Exception {
        assertTrue("nothing shown is called " + what, phone.swipe(what, toLeft));
    }

    /**
     * Every contract-menu action is opened from the title bar's right icon first.
     */
    private void menu(String item) throws Exception {
        click("common_iv_right");
        click(item);
    }

    /**
     * Each refusal has to leave the form open, so a rule that let the contract through fails at
     * the screen check as well as at the toast.
     */
    private void submitRefused(String why) throws Exception {
        click("btn_submit");
        assertToast(why);
        assertScreen("NewContractActivity");
    }

    /** The phone's gallery hands a picture to the screen that asked for one. */
    private void pickPicture() throws Exception {
        // A 40x30 blue PNG is written to the app's cache folder so that there is a real file to
        // upload.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Through Robolectric's shadow, the result is delivered to the current screen as the
        // answer to its image-pick request, with the file's URI as the data. The wait then lets
        // the upload that follows complete.
        shadowOf(phone.current()).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        phone.settle(1000);
    }

    private void pickDate(int year, int month, int day) throws Exception {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month 1 is passed as 0. The positive button
        // applies the date, and the wait lets the form update.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle(500);
    }

    private static String oneYearAfter(String date) {
        // The first four characters are parsed as a number and raised by one, and the rest of the
        // text is added back unchanged.
        return (Integer.parseInt(date.substring(0, 4)) + 1) + date.substring(4);
    }

    private String text(String what) {
        // Unlike a bare cast, a missing name fails here with a message instead of a null-pointer
        // error.
        View v = phone.find(what);
        assertNotNull("nothing shown is called " + what, v);
        return ((TextView) v).getText().toString();
    }

    private void assertText(String what, String expected) {
        assertEquals(what, expected, text(what));
    }

    private void assertShown(String what) {
        assertNotNull("not shown: " + what, phone.find(what));
    }

    private void assertScreen(String name) {
        // Screens are compared by simple class name, so they are given as strings.
        assertEquals(name, phone.current().getClass().getSimpleName());
    }

    private void assertToast(String expected) {
        // Reads only the latest toast, so the check has to come right after the step that raised
        // it.
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Some request the server got holds all these parts. */
    private void assertSent(String... parts) {
        // Each line the server printed since the login, or since forget, is a candidate. Only
        // lines starting with GET or POST count, and a line passes when it contains every part.
        // For example, op=recharge_del and id=701 must both appear on the same request line;
        // finding them on two different lines does not pass.
        for (String line : sent().split("\n")) {
            boolean hasAll = line.startsWith("GET ") || line.startsWith("POST ");
            for (String part : parts) {
                hasAll &= line.contains(part);
            }
            if (hasAll) {
                return;
            }
        }
        // No request line held all the parts, so the failure lists them.
        throw new AssertionError("no request with " + String.join(", ", parts));
    }
}
