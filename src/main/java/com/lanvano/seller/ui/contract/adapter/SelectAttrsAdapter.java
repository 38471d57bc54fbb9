/*
 * Binds each Attribute in the list to a row that shows its sort order, name, type label and
 * required flag, then shows one editor chosen by attr_typename: a text field for "1" and "5", a
 * numeric field for "3", a tap-to-choose option list for "2", and a date or time picker for "4".
 * Each editor writes the user's input back into the same Attribute through setAttr_val, so the
 * list holds the form's current values. Text and numeric fields share one AttrFocusListener and
 * one AttrValueWatcher: focusing a field copies its tagged row position into the watcher, and
 * later edits are saved to that list entry.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Attribute;
import com.lanvano.seller.util.DateTimeDialog;
import com.lanvano.seller.util.DateTimePickerDialog;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.SortDialog4;

import java.util.List;

public class SelectAttrsAdapter extends BaseListAdapter<Attribute> {

    /**
     * One instance is attached to every text and numeric field, and it depends on each field's tag
     * holding that row's position.
     */
    private AttrFocusListener focusListener = new AttrFocusListener();
    /**
     * A single watcher serves all rows, and the Attribute it writes to depends on the position
     * that focusListener last set.
     */
    private AttrValueWatcher textWatcher = new AttrValueWatcher();

    public SelectAttrsAdapter(Context context, List<Attribute> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every view below is reset on each call, not only when the row is
        // first inflated.
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_attrs, null);
        }
        Attribute a = list.get(position);

        TextView tvSort = (TextView) convertView.findViewById(R.id.tv_sort);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tvType = (TextView) convertView.findViewById(R.id.tv_type);
        TextView star = (TextView) convertView.findViewById(R.id.tv_star);
        TextView isNecessary = (TextView) convertView.findViewById(R.id.tv_necessary);
        final ClearEditText etOptions = (ClearEditText) convertView.findViewById(R.id.et_options);
        final TextView tvOptions = (TextView) convertView.findViewById(R.id.tv_options);
        final Spinner spinner = (Spinner) convertView.findViewById(R.id.spinner);
        final ImageView ivDel = (ImageView) convertView.findViewById(R.id.ivDel);

        String[] types = mContext.getResources().getStringArray(R.array.attribute_type);

        tvSort.setText("排        序："+ a.getAttr_sort());
        tvTitle.setText(a.getAttr_name());
        int pos = 0;
        // attr_typename is a 1-based code, so "1" maps to index 0 of the attribute_type array; a
        // non-numeric code leaves pos at 0.
        try {
            pos = Integer.parseInt(a.getAttr_typename())-1;
        }catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        tvType.setText("属性类型："+ types[pos]);
        // "0" marks an optional attribute and hides the star, and any other value marks it
        // required; INVISIBLE keeps the star's space so the layout does not shift between rows.
        if(a.getAttr_type_ischeck().equals("0")) {
            isNecessary.setText("是否必填：否");
            star.setVisibility(View.INVISIBLE);
        }else {
            isNecessary.setText("是否必填：是");
            star.setVisibility(View.VISIBLE);
        }
        // All editors and the delete icon are hidden first so a recycled row never keeps the
        // editor of the attribute it showed before, and the branches below reveal only the one
        // needed.
        spinner.setVisibility(View.GONE);
        etOptions.setVisibility(View.GONE);
        tvOptions.setVisibility(View.GONE);
        tvTitle.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ivDel.setVisibility(View.GONE);

        if(a.getAttr_typename().equals("1") || a.getAttr_typename().equals("5")) {
            etOptions.setVisibility(View.VISIBLE);
            etOptions.setInputType(InputType.TYPE_CLASS_TEXT);
            // Clears any decimal-place filter a numeric row may have left on this recycled field.
            etOptions.setFilters(new InputFilter[0]);
            etOptions.setOnFocusChangeListener(focusListener);
            etOptions.setTag(position);
            // The watcher is removed before setText so that filling in the stored value does not
            // fire afterTextChanged and write into whatever row the watcher last pointed at; it is
            // added back once the text is set.
            etOptions.removeTextChangedListener(textWatcher);
            String attr_val = a.getAttr_val();
            if (!TextUtils.isEmpty(attr_val)) {
                etOptions.setText(attr_val);
            }else {
                // With no saved value, attr_typecontent acts as the default, and it is copied into
                // attr_val so the list holds it even if the user never edits the field.
                if(!TextUtils.isEmpty(a.getAttr_typecontent())) {
                    list.get(position).setAttr_val(a.getAttr_typecontent());
                    etOptions.setText(a.getAttr_typecontent());
                }else {
                    etOptions.setText("");
                }
            }
            etOptions.setHint("请填写" + a.getAttr_name());
            etOptions.addTextChangedListener(textWatcher);
        }else if(a.getAttr_typename().equals("3")) {//数字
            etOptions.setVisibility(View.VISIBLE);
            etOptions.setOnFocusChangeListener(focusListener);
            etOptions.setTag(position);
            // For numeric rows attr_typecontent holds the number of allowed decimal places, for
            // example "0" for whole numbers or "2" for two places.
            etOptions.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etOptions.removeTextChangedListener(textWatcher);
            String attr_val = a.getAttr_val();
            if(!TextUtils.isEmpty(attr_val)) {
                etOptions.setText(attr_val);
            }else {
                etOptions.setText("");
            }
            final String typeContent = a.getAttr_typecontent();
            etOptions.setHint("请填写"+a.getAttr_name());
            if(!TextUtils.isEmpty(typeContent)) {
                if("0".equals(typeContent)) {
                    etOptions.setHint("请填写整数位的"+a.getAttr_name());
                }else {
                    etOptions.setHint("请填写"+a.getAttr_typecontent()+"位小数的"+a.getAttr_name());
                }
            }

            // A null or non-numeric typeContent leaves dot at 0, which selects the digits-only
            // branch below.
            int dot = 0;
            try {
                dot = Integer.valueOf(typeContent);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (dot > 0) {
                //限制输入小数位数
                etOptions.setFilters(new InputFilter[]{
                        new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                                // source:当前输入的字符
                                // start:输入字符的开始位置
                                // end:输入字符的结束位置
                                // dest：当前已显示的内容
                                // dstart:当前光标开始位置
                                // dend:当前光标结束位置

                                if ("".equals(source.toString())) {
                                    return null;//删除字符不进行过滤
                                }
                                // The text already in the field is split at the dot, and the limit
                                // only applies when a dot exists and the cursor sits after it.
                                String[] str = dest.toString().split("\\.");
                                if (str.length > 1 && dstart > dest.toString().indexOf('.')) {
                                    //小数位数
                                    int x = str[1].length() + 1 - Integer.valueOf(typeContent);
                                    if (x > 0) {
                                        return source.subSequence(start, Math.max(start, end - x));
                                    }
                                }
                                return null;
                            }
                        }
                });
            }else {
                //整数验证
                etOptions.setFilters(new InputFilter[0]);
                // Accepting only digits means no dot or minus sign can be typed when no decimal
                // places are allowed.
                etOptions.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            }
            etOptions.addTextChangedListener(textWatcher);
        }else if(a.getAttr_typename().equals("2")) {
            tvOptions.setVisibility(View.VISIBLE);
            // Options are comma-separated in attr_typecontent, and full-width commas are turned
            // into ASCII ones first, so "A，B,C" yields the three options A, B and C.
            final String[] options = a.getAttr_typecontent().replace("，", ",").split(",");
            if(!TextUtils.isEmpty(a.getAttr_val())){
                tvOptions.setText(a.getAttr_val());
            }else {
                // With no stored choice, the first option is both shown and saved, so this
                // attribute never starts out empty.
                tvOptions.setText(options[0]);
                list.get(position).setAttr_val(tvOptions.getText().toString());
            }
            tvOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured as final, so the chosen option is stored in the row
                    // this click was bound for, and the label is updated to match.
                    new SortDialog4().showSortDialog(mContext, options, new SortDialog4.SortSelectListener() {
                        @Override
                        public void onSortSelected(int selectedIndex) {
                            list.get(position).setAttr_val(options[selectedIndex]);
                            tvOptions.setText(options[selectedIndex]);
                        }
                    });
                }
            });
        }else if(a.getAttr_typename().equals("4")){
            tvOptions.setVisibility(View.VISIBLE);
            //设置上次填入内容
            tvOptions.setText(a.getAttr_val());
            //日期+时间
            if(a.getAttr_typecontent().equals("rq_33")) {
                if (TextUtils.isEmpty(a.getAttr_val())) {
                    // The placeholder prompt is only displayed and is not written to attr_val, so
                    // the value stays empty until something is picked.
                    tvOptions.setText("请选择日期+时间");
                }
                tvOptions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DateTimePickerDialog dialog = new DateTimePickerDialog(mContext, "");
                        dialog.show2(tvOptions, new DateTimePickerDialog.DateTimeCallback() {
                            @Override
                            public void onDateTimeSelected(String date) {
                                // The callback only stores the picked string in the model;
                                // tvOptions is handed to show2, and this adapter does not set its
                                // text here.
                                list.get(position).setAttr_val(date);
                            }
                        });
                    }
                });
            }else if(a.getAttr_typecontent().equals("rq_11")) {//时间
                if(TextUtils.isEmpty(a.getAttr_val())) {
                    tvOptions.setText("请选择时间");
                }
                tvOptions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The trailing argument is 2 for the time picker here and 1 for the date
                        // picker below.
                        DateTimeDialog dialog = new DateTimeDialog(mContext, tvOptions, new DateTimePickerDialog.DateTimeCallback() {
                            @Override
                            public void onDateTimeSelected(String date) {
                                list.get(position).setAttr_val(date);
                            }
                        }, 2);
                        dialog.showPickerDialog();
                    }
                });
            }else if(a.getAttr_typecontent().equals("rq_22")) {//日期
                if(TextUtils.isEmpty(a.getAttr_val())) {
                    tvOptions.setText("请选择日期");
                }
                tvOptions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DateTimeDialog dialog = new DateTimeDialog(mContext, tvOptions, new DateTimePickerDialog.DateTimeCallback() {
                            @Override
                            public void onDateTimeSelected(String date) {
                                list.get(position).setAttr_val(date);
                            }
                        }, 1);
                        dialog.showPickerDialog();
                    }
                });
            }
        }

        return convertView;
    }

    /**
     * When a text or numeric field gains focus, its row index is read from the view tag set in
     * bindView, so the shared watcher edits that row.
     */
    class AttrFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus) {
                textWatcher.position = Integer.valueOf(v.getTag().toString());
            }
        }
    }

    class AttrValueWatcher implements TextWatcher {

        /**
         * Index of the row whose field was last focused; it stays 0 until any field gains focus.
         */
        private int position;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // For non-numeric rows the typed text also replaces attr_typecontent, so a rebind with
            // an empty value falls back to the user's text. Numeric rows keep attr_typecontent
            // because it holds the decimal-place count that the input filter reads.
            if(!list.get(position).getAttr_typename().equals("3")) {
                list.get(position).setAttr_typecontent(s.toString());
            }
            list.get(position).setAttr_val(s.toString());
        }
    }
}
