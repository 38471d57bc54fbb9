/*
 * Shows a centred dialog for adding or editing a vehicle's plate number. Once the plate validates,
 * it passes a new CarIndexEntity.DatasBean holding the trimmed plate to the listener. A null bean
 * opens add mode with an empty field; otherwise the field is pre-filled and the cursor is placed
 * at its end. Cancel closes the dialog without calling the listener.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.utils.ToastUtils;
import com.android.common.utils.ScreenUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CarIndexEntity;
import com.lanvano.seller.util.SellerUiUtils;

public class VehicleEditDialog {

    private LayoutDialog dialog;

    public void show(Context context, CarIndexEntity.DatasBean bean,
                     final OnVehicleConfirmListener listener) {
        dialog = new LayoutDialog(context, R.style.custom_dialog,
                R.layout.vehicle_manages_dialog, ScreenUtils.getScreenWidth(context),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

        TextView title = dialog.findViewById(R.id.tv_title);
        final ClearEditText carNo = dialog.findViewById(R.id.edt_car_no);
        if (bean != null) {
            title.setText("编辑车辆信息");
            carNo.setText(bean.getCar_no());
            carNo.setSelection(carNo.getText().toString().length());
        } else {
            title.setText("添加车辆信息");
        }

        TextView confirm = dialog.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input, and input rejected by SellerUiUtils.isValidPlateNumber, each show a
                // toast and keep the dialog open.
                if (SellerUiUtils.isTextEmpty(carNo)) {
                    ToastUtils.showToast("请输入车牌号");
                } else if (!SellerUiUtils.isValidPlateNumber(SellerUiUtils.getTrimmedText(carNo))) {
                    ToastUtils.showToast("请输入正确车牌号");
                } else {
                    // Only car_no is set on the new bean; no other field of the bean given to show
                    // is carried over.
                    CarIndexEntity.DatasBean bean = new CarIndexEntity.DatasBean();

                    bean.setCar_no(SellerUiUtils.getTrimmedText(carNo));

                    listener.onConfirm(bean);
                    dialog.dismiss();
                }
            }
        });

        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public interface OnVehicleConfirmListener {
        void onConfirm(CarIndexEntity.DatasBean bean);
    }

}
