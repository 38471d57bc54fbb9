/*
 * Connects the complaint-details screen's layout views to the activity's fields and sends taps on
 * the clickable ones to the activity's single onClick handler. bind looks up each view by resource
 * id through the finder, casts it to the field's type and assigns it. Sixteen of those views also
 * get a DebouncingOnClickListener whose doClick passes the tapped view to target.onClick, where
 * the handler switches on the view id. unbind sets to null every field that bind assigned, in the
 * same order, so the activity keeps no view references once it is unbound. bind must run before
 * any code reads these fields, because they stay null until it does.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

/**
 * T is bounded by ComplaintDetailsActivity so the code can write the activity's package-visible
 * fields and call its onClick directly. Implementing ButterKnife.ViewBinder is what lets
 * ButterKnife call bind and unbind for the activity.
 */
public class ComplaintDetailsActivity$$ViewBinder<T extends com.lanvano.seller.ui.workbench.activity.ComplaintDetailsActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The finder hides whether source is an Activity or a View. findRequiredView fails when the id
     * is not in the inflated layout, and castView fails when the view is not of the field's type.
     * The quoted description text goes into that failure message, so a broken layout can be traced
     * to the field or method that needed it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // A field-only view is looked up and cast in one expression. The cast target comes from
        // the field's declared type, MyListView here, so the layout element with this id must be
        // that widget or a subclass of it.
        target.mMyListView = finder.castView((View) finder.findRequiredView(source, R.id.my_list_view, "field 'mMyListView'"), R.id.my_list_view, "field 'mMyListView'");
        target.mTvShippingFee = finder.castView((View) finder.findRequiredView(source, R.id.tv_shipping_fee, "field 'mTvShippingFee'"), R.id.tv_shipping_fee, "field 'mTvShippingFee'");
        target.mTvOrderAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_amount, "field 'mTvOrderAmount'"), R.id.tv_order_amount, "field 'mTvOrderAmount'");
        target.mTvOrderSn = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_sn, "field 'mTvOrderSn'"), R.id.tv_order_sn, "field 'mTvOrderSn'");
        // Clickable views are held in a local variable so that one looked-up instance both fills
        // the field and receives the listener. The description names both the field and onClick
        // because a missing view would break both.
        View view1 = finder.findRequiredView(source, R.id.ll_order_dt, "field 'mLlOrderDt' and method 'onClick'");
        target.mLlOrderDt = finder.castView(view1, R.id.ll_order_dt, "field 'mLlOrderDt'");
        ((View) view1).setOnClickListener(new DebouncingOnClickListener() {

            // DebouncingOnClickListener turns a burst of rapid taps into a single doClick call, so
            // a quick double tap does not, for example, open two screens.
            public void doClick(
                    View p0
            ) {
                // target is the final parameter captured by this listener, and the view is passed
                // on unchanged so that onClick can tell the sixteen sources apart by getId.
                target.onClick(p0);
            }

        });

        target.mTvReciverName = finder.castView((View) finder.findRequiredView(source, R.id.tv_reciver_name, "field 'mTvReciverName'"), R.id.tv_reciver_name, "field 'mTvReciverName'");
        // Same lookup, cast and listener pattern as above. A tap on the consign row reaches the
        // same onClick, which picks its branch by the ll_consign id.
        View view2 = finder.findRequiredView(source, R.id.ll_consign, "field 'mLlConsign' and method 'onClick'");
        target.mLlConsign = finder.castView(view2, R.id.ll_consign, "field 'mLlConsign'");
        ((View) view2).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        // These text fields show the accuser, subject, time and content of the complaint. They are
        // only filled in later by the activity, so bind just stores the references.
        target.mTvAccuserName = finder.castView((View) finder.findRequiredView(source, R.id.tv_accuser_name, "field 'mTvAccuserName'"), R.id.tv_accuser_name, "field 'mTvAccuserName'");
        target.mTvComplainSubjectContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_complain_subject_content, "field 'mTvComplainSubjectContent'"), R.id.tv_complain_subject_content, "field 'mTvComplainSubjectContent'");
        target.mTvComplainDatetime = finder.castView((View) finder.findRequiredView(source, R.id.tv_complain_datetime, "field 'mTvComplainDatetime'"), R.id.tv_complain_datetime, "field 'mTvComplainDatetime'");
        target.mTvComplainContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_complain_content, "field 'mTvComplainContent'"), R.id.tv_complain_content, "field 'mTvComplainContent'");
        // Each of the three complaint pictures is clickable, and onClick maps each one to a fixed
        // preview index.
        View view3 = finder.findRequiredView(source, R.id.iv_complain_pic1, "field 'mIvComplainPic1' and method 'onClick'");
        target.mIvComplainPic1 = finder.castView(view3, R.id.iv_complain_pic1, "field 'mIvComplainPic1'");
        ((View) view3).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        View view4 = finder.findRequiredView(source, R.id.iv_complain_pic2, "field 'mIvComplainPic2' and method 'onClick'");
        target.mIvComplainPic2 = finder.castView(view4, R.id.iv_complain_pic2, "field 'mIvComplainPic2'");
        ((View) view4).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        View view5 = finder.findRequiredView(source, R.id.iv_complain_pic3, "field 'mIvComplainPic3' and method 'onClick'");
        target.mIvComplainPic3 = finder.castView(view5, R.id.iv_complain_pic3, "field 'mIvComplainPic3'");
        ((View) view5).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        target.mTvAppealDatetime = finder.castView((View) finder.findRequiredView(source, R.id.tv_appeal_datetime, "field 'mTvAppealDatetime'"), R.id.tv_appeal_datetime, "field 'mTvAppealDatetime'");
        target.mTvAppealMessage = finder.castView((View) finder.findRequiredView(source, R.id.tv_appeal_message, "field 'mTvAppealMessage'"), R.id.tv_appeal_message, "field 'mTvAppealMessage'");
        // The three pictures of an earlier appeal are wired the same way as the complaint
        // pictures, each to its own id.
        View view6 = finder.findRequiredView(source, R.id.iv_appeal_pic1, "field 'mIvAppealPic1' and method 'onClick'");
        target.mIvAppealPic1 = finder.castView(view6, R.id.iv_appeal_pic1, "field 'mIvAppealPic1'");
        ((View) view6).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        View view7 = finder.findRequiredView(source, R.id.iv_appeal_pic2, "field 'mIvAppealPic2' and method 'onClick'");
        target.mIvAppealPic2 = finder.castView(view7, R.id.iv_appeal_pic2, "field 'mIvAppealPic2'");
        ((View) view7).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        View view8 = finder.findRequiredView(source, R.id.iv_appeal_pic3, "field 'mIvAppealPic3' and method 'onClick'");
        target.mIvAppealPic3 = finder.castView(view8, R.id.iv_appeal_pic3, "field 'mIvAppealPic3'");
        ((View) view8).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        target.mLlAppealMsg = finder.castView((View) finder.findRequiredView(source, R.id.ll_appeal_msg, "field 'mLlAppealMsg'"), R.id.ll_appeal_msg, "field 'mLlAppealMsg'");
        target.mEdtInputAppealMessage = finder.castView((View) finder.findRequiredView(source, R.id.edt_input_appeal_message, "field 'mEdtInputAppealMessage'"), R.id.edt_input_appeal_message, "field 'mEdtInputAppealMessage'");
        // These three views are the input slots for new appeal pictures. Their taps go to the same
        // onClick, which decides between picking a picture and previewing it.
        View view9 = finder.findRequiredView(source, R.id.iv_appeal_pic11, "field 'mIvAppealPic11' and method 'onClick'");
        target.mIvAppealPic11 = finder.castView(view9, R.id.iv_appeal_pic11, "field 'mIvAppealPic11'");
        ((View) view9).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        View view10 = finder.findRequiredView(source, R.id.iv_appeal_pic21, "field 'mIvAppealPic21' and method 'onClick'");
        target.mIvAppealPic21 = finder.castView(view10, R.id.iv_appeal_pic21, "field 'mIvAppealPic21'");
        ((View) view10).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        View view11 = finder.findRequiredView(source, R.id.iv_appeal_pic31, "field 'mIvAppealPic31' and method 'onClick'");
        target.mIvAppealPic31 = finder.castView(view11, R.id.iv_appeal_pic31, "field 'mIvAppealPic31'");
        ((View) view11).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        // The three delete icons clear their matching input slot. Each one needs its own listener,
        // because onClick tells them apart only by id.
        View view12 = finder.findRequiredView(source, R.id.iv_del_appeal11, "field 'mIvDelAppeal11' and method 'onClick'");
        target.mIvDelAppeal11 = finder.castView(view12, R.id.iv_del_appeal11, "field 'mIvDelAppeal11'");
        ((View) view12).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        View view13 = finder.findRequiredView(source, R.id.iv_del_appeal21, "field 'mIvDelAppeal21' and method 'onClick'");
        target.mIvDelAppeal21 = finder.castView(view13, R.id.iv_del_appeal21, "field 'mIvDelAppeal21'");
        ((View) view13).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        View view14 = finder.findRequiredView(source, R.id.iv_del_appeal31, "field 'mIvDelAppeal31' and method 'onClick'");
        target.mIvDelAppeal31 = finder.castView(view14, R.id.iv_del_appeal31, "field 'mIvDelAppeal31'");
        ((View) view14).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        target.mLlAppealInputMsg = finder.castView((View) finder.findRequiredView(source, R.id.ll_appeal_input_msg, "field 'mLlAppealInputMsg'"), R.id.ll_appeal_input_msg, "field 'mLlAppealInputMsg'");
        target.mTvcmplTalk = finder.castView((View) finder.findRequiredView(source, R.id.tv_cmpl_talk, "field 'mTvcmplTalk'"), R.id.tv_cmpl_talk, "field 'mTvcmplTalk'");
        // The talk row is clickable, while the tv_cmpl_talk text view just above it is bound only
        // as a field.
        View view15 = finder.findRequiredView(source, R.id.ll_cmpl_talk, "field 'mLlCmplTalk' and method 'onClick'");
        target.mLlCmplTalk = finder.castView(view15, R.id.ll_cmpl_talk, "field 'mLlCmplTalk'");
        ((View) view15).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        target.mLlFinalHandle = finder.castView((View) finder.findRequiredView(source, R.id.ll_final_handle, "field 'mLlFinalHandle'"), R.id.ll_final_handle, "field 'mLlFinalHandle'");
        target.mTvFinalHandleMessage = finder.castView((View) finder.findRequiredView(source, R.id.tv_final_handle_message, "field 'mTvFinalHandleMessage'"), R.id.tv_final_handle_message, "field 'mTvFinalHandleMessage'");
        target.mTvFinalHandleDatetime = finder.castView((View) finder.findRequiredView(source, R.id.tv_final_handle_datetime, "field 'mTvFinalHandleDatetime'"), R.id.tv_final_handle_datetime, "field 'mTvFinalHandleDatetime'");
        // The submit button shares the common onClick. What a tap does there depends on the
        // button's current text, not on which view id it has.
        View view16 = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = finder.castView(view16, R.id.btn_submit, "field 'mBtnSubmit'");
        ((View) view16).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }

        });

        // The remaining views are field-only. They are the panels and texts that the activity
        // shows, hides or fills after the detail loads.
        target.mLlSubmit = finder.castView((View) finder.findRequiredView(source, R.id.ll_submit, "field 'mLlSubmit'"), R.id.ll_submit, "field 'mLlSubmit'");
        target.mTvNoImg = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_img, "field 'mTvNoImg'"), R.id.tv_no_img, "field 'mTvNoImg'");
        target.mTvAppealNoImg = finder.castView((View) finder.findRequiredView(source, R.id.tv_appeal_no_img, "field 'mTvAppealNoImg'"), R.id.tv_appeal_no_img, "field 'mTvAppealNoImg'");
        target.mTvModifyAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_modify_amount, "field 'mTvModifyAmount'"), R.id.tv_modify_amount, "field 'mTvModifyAmount'");
        target.mLlModifyAmount = finder.castView((View) finder.findRequiredView(source, R.id.ll_modify_amount, "field 'mLlModifyAmount'"), R.id.ll_modify_amount, "field 'mLlModifyAmount'");
        target.mTvOrderRefundAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_refund_amount, "field 'mTvOrderRefundAmount'"), R.id.tv_order_refund_amount, "field 'mTvOrderRefundAmount'");
        target.mLlOrderRefundAmount = finder.castView((View) finder.findRequiredView(source, R.id.ll_order_refund_amount, "field 'mLlOrderRefundAmount'"), R.id.ll_order_refund_amount, "field 'mLlOrderRefundAmount'");
        target.mTvActualAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_actual_amount, "field 'mTvActualAmount'"), R.id.tv_actual_amount, "field 'mTvActualAmount'");
    }

    /**
     * Clears the same fields that bind set. Listeners already attached to the views are left in
     * place, and they still hold target.
     */
    @Override
    public void unbind(T target) {
        target.mMyListView = null;
        target.mTvShippingFee = null;
        target.mTvOrderAmount = null;
        target.mTvOrderSn = null;
        target.mLlOrderDt = null;
        target.mTvReciverName = null;
        target.mLlConsign = null;
        target.mTvAccuserName = null;
        target.mTvComplainSubjectContent = null;
        target.mTvComplainDatetime = null;
        target.mTvComplainContent = null;
        target.mIvComplainPic1 = null;
        target.mIvComplainPic2 = null;
        target.mIvComplainPic3 = null;
        target.mTvAppealDatetime = null;
        target.mTvAppealMessage = null;
        target.mIvAppealPic1 = null;
        target.mIvAppealPic2 = null;
        target.mIvAppealPic3 = null;
        target.mLlAppealMsg = null;
        target.mEdtInputAppealMessage = null;
        target.mIvAppealPic11 = null;
        target.mIvAppealPic21 = null;
        target.mIvAppealPic31 = null;
        target.mIvDelAppeal11 = null;
        target.mIvDelAppeal21 = null;
        target.mIvDelAppeal31 = null;
        target.mLlAppealInputMsg = null;
        target.mTvcmplTalk = null;
        target.mLlCmplTalk = null;
        target.mLlFinalHandle = null;
        target.mTvFinalHandleMessage = null;
        target.mTvFinalHandleDatetime = null;
        target.mBtnSubmit = null;
        target.mLlSubmit = null;
        target.mTvNoImg = null;
        target.mTvAppealNoImg = null;
        target.mTvModifyAmount = null;
        target.mLlModifyAmount = null;
        target.mTvOrderRefundAmount = null;
        target.mLlOrderRefundAmount = null;
        target.mTvActualAmount = null;
    }
}
