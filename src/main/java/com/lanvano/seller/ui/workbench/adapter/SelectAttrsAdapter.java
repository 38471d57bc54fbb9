/*
 * Renders one editable row per goods attribute and writes the seller's input back into the list
 * items. Each row's attr_typename picks the widget: "1" and "5" give free text, "3" a numeric
 * field whose decimal places come from attr_typecontent, "2" a drop-down whose comma-separated
 * options come from attr_typecontent, and "4" a date or time picker chosen by rq_11, rq_22 or
 * rq_33. All text fields share one AttrTextWatcher. AttrFocusListener points it at a row by
 * reading that field's position tag when it gains focus, so an edit is stored in the most recently
 * focused row. Drop-down and picker callbacks capture their own position and write attr_val
 * directly.
 */
package com.lanvano.seller.ui.workbench.adapter;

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
import com.lanvano.seller.bean.GoodsAttrs;
import com.lanvano.seller.util.DateTimeDialog;
import com.lanvano.seller.util.DateTimePickerDialog;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.SortDialog4;

import java.util.List;

/**
 * 修改属性的Adapter
 */
public class SelectAttrsAdapter extends BaseListAdapter<GoodsAttrs.DatasBean.GoodsDefineAttrListBean> {

    /**
     * One instance of each serves the whole adapter. The watcher's position field routes every
     * text edit, and only the focus listener changes it.
     */
    private AttrFocusListener focusListener = new AttrFocusListener();
    private AttrTextWatcher textWatcher = new AttrTextWatcher();

    public SelectAttrsAdapter(Context context, List<GoodsAttrs.DatasBean.GoodsDefineAttrListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {

        View view;
        if(convertView == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_attrs, null);
        }else{
            view = convertView;
        }

        final GoodsAttrs.DatasBean.GoodsDefineAttrListBean item = list.get(position);
        TextView tvSort = (TextView) view.findViewById(R.id.tv_sort);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvType = (TextView) view.findViewById(R.id.tv_type);
        TextView tvStar = (TextView) view.findViewById(R.id.tv_star);
        TextView tvNecessary = (TextView) view.findViewById(R.id.tv_necessary);
        final ClearEditText etOption = (ClearEditText) view.findViewById(R.id.et_options);
        final TextView tvOption = (TextView) view.findViewById(R.id.tv_options);
        Spinner sp  = (Spinner)view.findViewById(R.id.spinner);
        ImageView ivDel =  (ImageView) view.findViewById(R.id.ivDel);

        // Indexed by attr_typename minus one, so typename "1" reads element 0 and "4" reads
        // element 3.
        String[] array = mContext.getResources().getStringArray(R.array.attribute_type);

        tvSort.setText("排        序："+item.getAttr_sort());
        tvTitle.setText(item.getAttr_name());
        // type stays 0 when attr_typename is not a number; "3" gives 2.
        int type=0;
        try {
            type=Integer.parseInt(item.getAttr_typename())-1;
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

        tvType.setText("属性类型："+array[type]);

        // With an empty flag only the star is hidden; tvNecessary keeps whatever text the reused
        // view already had.
        if(!TextUtils.isEmpty(item.getAttr_type_ischeck())){
            if(item.getAttr_type_ischeck().equals("0")){//是否必填（0非必填 1必填）
                tvNecessary.setText("是否必填：否");
                tvStar.setVisibility(View.INVISIBLE);
            }else{
                tvNecessary.setText("是否必填：是");
                tvStar.setVisibility(View.VISIBLE);
            }
        }else{
            tvStar.setVisibility(View.INVISIBLE);
        }

        // "1" locks the inputs and greys them. Any other value, empty included, enables them again.
        if("1".equals(item.getAttr_type_ischange())){
            etOption.setEnabled(false);
            tvOption.setEnabled(false);
            sp.setEnabled(false);
            tvOption.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_bg_grag));
            etOption.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_bg_grag));
        }else{
            etOption.setEnabled(true);
            tvOption.setEnabled(true);
            sp.setEnabled(true);
        }

        // Resets the widgets before the type switch, because a recycled view may carry another
        // row's visibility, filters and click listener. Each branch below turns on only what its
        // type needs.
        sp.setVisibility(View.GONE);
        etOption.setVisibility(View.GONE);
        tvOption.setVisibility(View.GONE);
        tvTitle.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);//右对齐, 垂直居中
        ivDel.setVisibility(View.GONE);
        // Clears any decimal filter a previous type "3" row installed on this reused field.
        etOption.setFilters(new InputFilter[0]);
        tvOption.setOnClickListener(null);

        if(item.getAttr_typename().equals("1") ){//输入文字框 1
            //type:1为输入文字
            etOption.setVisibility(View.VISIBLE);
            etOption.setOnFocusChangeListener(focusListener);
            etOption.setTag(position);
            etOption.setInputType(InputType.TYPE_CLASS_TEXT);
            // The watcher is detached before setText, so filling the field does not fire
            // afterTextChanged and write this text into the row the watcher currently points at.
            // It is added back after the text is set.
            etOption.removeTextChangedListener(textWatcher);

            // A saved attr_val wins; otherwise attr_typecontent is shown as the starting text.
            String attr_val = item.getAttr_val();
            if(!TextUtils.isEmpty(attr_val)){
                etOption.setText(attr_val);
            }else{
                etOption.setText(item.getAttr_typecontent());
            }
            etOption.setHint("请填写"+item.getAttr_name());
            etOption.addTextChangedListener(textWatcher);
        } else if(item.getAttr_typename().equals("5")){//类型5, 与输入文字框相同处理
            etOption.setVisibility(View.VISIBLE);
            etOption.setOnFocusChangeListener(focusListener);
            etOption.setTag(position);
            etOption.setInputType(InputType.TYPE_CLASS_TEXT);
            etOption.removeTextChangedListener(textWatcher);

            String attr_val = item.getAttr_val();
            if(!TextUtils.isEmpty(attr_val)){
                etOption.setText(attr_val);
            }else{
                etOption.setText(item.getAttr_typecontent());
            }
            etOption.setHint("请填写"+item.getAttr_name());
            etOption.addTextChangedListener(textWatcher);
        } else if(item.getAttr_typename().equals("3")){//输入数字框
            //type:3为输入数字
            etOption.setVisibility(View.VISIBLE);
            etOption.setOnFocusChangeListener(focusListener);
            etOption.setTag(position);
            etOption.removeTextChangedListener(textWatcher);//移除文本变化监听
            etOption.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
            String attr_val = item.getAttr_val();
            etOption.setHint("请填写整数位的"+item.getAttr_name());
            if(!TextUtils.isEmpty(attr_val)){
                etOption.setText(attr_val);
            }else{
                etOption.setText("");
            }
            // For type "3", attr_typecontent holds the number of decimal places; empty or "0"
            // keeps the integer-only hint set above.
            final String typeContent = item.getAttr_typecontent();
            if(!TextUtils.isEmpty(typeContent)&&!"0".equals(typeContent)){
                etOption.setHint("请填写"+ item.getAttr_typecontent() + "位小数的"+item.getAttr_name());
            }
            // countP stays 0 when the count is not numeric, which falls through to the digits-only
            // key listener.
            int countP = 0;
            try {
                countP=Integer.valueOf(typeContent);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            if(countP>0){
                // Example with 2 decimals: dest is "12.34" and a digit is typed after the dot, so
                // i = 2 + 1 - 2 = 1. One char is cut from a one-char source, which leaves it
                // empty, and the digit is dropped. With dest "12.3", i is 0 and the input is kept.
                etOption.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    /**
                     * @param source 新输入的内容
                     * @param start  新输入内容的起始下标
                     * @param end   新输入内容的结束下标(不含)
                     * @param dest  输入之前文本框内容
                     * @param dstart 被替换部分的起始下标
                     * @param dend 被替换部分的结束下标
                     * @return null表示保留输入, 否则为截断后的输入
                     */
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        CharSequence result = null;

                        // Deletions arrive with an empty source and are never trimmed.
                        if(!"".equals(source.toString())){
                            // split drops trailing empty strings, so "12." yields one part and the
                            // first decimal digit is never checked. The limit applies only when
                            // the insertion point lies past the integer part.
                            String[] split = dest.toString().split("\\.");
                            if(split.length>1 && dstart>split[0].length()) {
                                // typeContent already parsed to a positive countP, so this valueOf
                                // does not throw here.
                                int i = split[1].length() + 1 - Integer.valueOf(typeContent);
                                if (i>0) {
                                    // Math.max keeps the end at or above start; when the excess is
                                    // larger than the pasted text, the whole insertion becomes
                                    // empty instead of an invalid range.
                                    result = source.subSequence(start, Math.max(start, end-i));//截掉超出的小数位
                                }
                            }
                        }
                        return  result;
                    }
                }});
            } else{
                // With no decimal places the key listener accepts only the ten digits, so no dot
                // can be entered.
                etOption.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            }
            etOption.addTextChangedListener(textWatcher);
        }else if(item.getAttr_typename().equals("2")){//下拉框 2
            //type:2为下拉框
            tvOption.setVisibility(View.VISIBLE);
            final String options  = item.getAttr_typecontent();
            // Full-width commas are turned into ASCII ones so options may be separated by either
            // kind.
            String replace = options.replace("，", ",");
            final String[] options1 = replace.split(",");
            if(!TextUtils.isEmpty(item.getAttr_val())){
                tvOption.setText(item.getAttr_val());
            }else{
                // With no saved value, the first option is shown and also stored, so a row the
                // seller never touches still carries a value.
                tvOption.setText(options1[0]);
                list.get(position).setAttr_val(tvOption.getText().toString());
            }

            tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SortDialog4 dia = new SortDialog4();
                    dia.showSortDialog(mContext, options1, new SortDialog4.SortSelectListener() {
                        @Override
                        public void onSortSelected(int index) {
                            // The chosen index is looked up in this row's captured options1, and
                            // the same string goes to both the item and the label.
                            list.get(position).setAttr_val(options1[index]);
                            tvOption.setText(options1[index]);
                        }
                    });
                }
            });
        }else if(item.getAttr_typename().equals("4")){//日期框 4
            //type:4为选择日期/时间, typecontent: rq_11时间 rq_22日期 rq_33日期+时间
            tvOption.setVisibility(View.VISIBLE);
            // Shows any saved value; the branches below put a prompt in its place when it is
            // empty.
            tvOption.setText(item.getAttr_val());

            if(item.getAttr_typecontent().equals("rq_33")){//如果值为 33，那么就是日期+时间

                if(TextUtils.isEmpty(item.getAttr_val())){
                    tvOption.setText("请选择日期+时间");
                }
                tvOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(mContext, "");
                        // The callback only stores the picked string as this row's attr_val;
                        // tvOption is handed to the dialog as well.
                        dateTimePickerDialog.show2(tvOption, new DateTimePickerDialog.DateTimeCallback() {
                            @Override
                            public void onDateTimeSelected(String date) {
                                list.get(position).setAttr_val(date);
                            }
                        });
                    }
                });
            }else if(item.getAttr_typecontent().equals("rq_11")){//如果值为 11，那么就是时间

                if(TextUtils.isEmpty(item.getAttr_val())){
                    tvOption.setText("请选择时间");
                }

                tvOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The rq_11 and rq_22 cases build the same DateTimeDialog and differ only
                        // in the last argument, 2 here and 1 below.
                        DateTimeDialog dateTimeDialog=new DateTimeDialog(mContext,tvOption,new DateTimePickerDialog.DateTimeCallback() {
                            @Override
                            public void onDateTimeSelected(String date) {
                                list.get(position).setAttr_val(date);
                            }
                        },2);
                        dateTimeDialog.showPickerDialog();
                    }
                });


            }else if(item.getAttr_typecontent().equals("rq_22")){//如果值为 22，那么就是日期

                if(TextUtils.isEmpty(item.getAttr_val())){
                    tvOption.setText("请选择日期");
                }

                tvOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DateTimeDialog dateTimeDialog=new DateTimeDialog(mContext,tvOption,new DateTimePickerDialog.DateTimeCallback() {
                            @Override
                            public void onDateTimeSelected(String date) {
                                list.get(position).setAttr_val(date);
                            }
                        },1);
                        dateTimeDialog.showPickerDialog();
                    }
                });
            }
        }


        return view;
    }


    /**
     * position is the row that afterTextChanged writes into; it starts at 0 and moves only when a
     * text field gains focus.
     */
    class AttrTextWatcher implements TextWatcher{
        int position;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Type "3" leaves attr_typecontent alone because it holds the decimal count read at
            // bind time; every other text type copies the typed text into it as well as into
            // attr_val.
            if(!list.get(position).getAttr_typename().equals("3")){
                list.get(position).setAttr_typecontent(s.toString());
            }
            list.get(position).setAttr_val(s.toString());
        }
    }

    class AttrFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus){
                // The tag was set to the row position during bind, so focusing a field points the
                // shared watcher at that row before any typing.
                int pos = Integer.valueOf(v.getTag().toString());
                textWatcher.position = pos;
            }
        }

    }
}
