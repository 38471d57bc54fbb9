/*
 * Builds a bottom sheet for creating or editing one product attribute: its sort value, name, type,
 * type-specific content and three on/off flags. show starts a blank form, while showForEdit fills
 * the form from an Attribute and remembers its list position; both create the LayoutDialog before
 * initView looks up its views. The chosen type is kept as a numeric string in attrType and sets
 * the options field's hint, input type and filtering, or swaps the field for a time-type picker.
 * save checks the fields by type, encodes the time label and flags as strings, and posts the
 * result on the RxBus under "select_attrs". Cancelling asks whether to keep editing and, if so,
 * reopens a new dialog holding the current values.
 */
package com.lanvano.seller.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.rx.RxBus;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Attribute;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AttributeDialog {

    private LayoutDialog dialog;
    private ClearEditText sortEdit;
    private ClearEditText titleEdit;
    private ClearEditText optionsEdit;
    private ImageView selectImage;
    private ImageView shareImage;
    private ImageView disableImage;
    private TextView sortText;
    private TextView timeText;
    private LinearLayout timeLayout;
    /**
     * Type code as a string: the picker index plus one, so index 3 gives "4", the time type. Empty
     * or null means no type is chosen, and save refuses it.
     */
    private String attrType;
    /**
     * Holds the displayed time label, not its stored code; save and the cancel path turn the three
     * known labels into "rq_11", "rq_22" or "rq_33".
     */
    private String timeType;
    /**
     * List position of the attribute being edited; -1 means a new attribute, which save posts
     * without the change flag.
     */
    private int position = -1;
    /**
     * While true, the options watcher limits the field to one digit from 0 to 4; only the type
     * with code "3" turns it on.
     */
    private boolean decimalEnabled = false;
    /**
     * Options text as it was before the latest edit, kept so the watcher can roll back an edit
     * that leaves more than one digit.
     */
    private String lastText = "";

    /**
     * Opens the form for a new attribute; position keeps its current value, which is -1 on a fresh
     * instance, so save treats the result as an addition.
     */
    public void show(final Context context) {
        dialog = new LayoutDialog(context, R.style.custom_dialog,
                R.layout.dialog_add_attr,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);

        initView(context, null);

        dialog.show();
    }

    /**
     * position is stored before initView so that both save and the cancel path can pass it on.
     */
    public void showForEdit(final Context context, final Attribute attribute, int position) {
        dialog = new LayoutDialog(context, R.style.custom_dialog,
                R.layout.dialog_add_attr,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        this.position = position;
        initView(context, attribute);
        dialog.show();
    }

    /**
     * Binds the views and listeners, applies the text-type defaults, then overwrites them from
     * attribute when it is not null. The defaults must run first because edit mode only changes
     * what the stored attribute specifies, so an attribute with no type code keeps the text hint
     * and input type.
     */
    private void initView(final Context context, final Attribute attribute) {
        selectImage = dialog.findViewById(R.id.iv_select);
        shareImage = dialog.findViewById(R.id.iv_share);
        disableImage = dialog.findViewById(R.id.iv_disable);
        sortEdit = dialog.findViewById(R.id.et_sort);
        titleEdit = dialog.findViewById(R.id.et_title);
        timeText = dialog.findViewById(R.id.tv_select_time);
        timeLayout = dialog.findViewById(R.id.ll_select_time);
        sortText = dialog.findViewById(R.id.tv_select_sort);
        optionsEdit = dialog.findViewById(R.id.et_options);

        // Each flag image toggles its selected state; save reads isSelected to build the flag
        // strings.
        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage.setSelected(!selectImage.isSelected());
            }
        });

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage.setSelected(!shareImage.isSelected());
            }
        });

        disableImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableImage.setSelected(!disableImage.isSelected());
            }
        });

        // save dismisses the dialog only when every check passes; otherwise a toast explains the
        // problem and the form stays open.
        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(context, attribute);
            }
        });

        // A new attribute starts with share and disable on and select off; edit mode sets all
        // three again below.
        shareImage.setSelected(true);
        disableImage.setSelected(true);

        // attrTypes indices line up with the type codes minus one; the edit path depends on this
        // when it reads attrTypes[code - 1].
        final String[] attrTypes = context.getResources().getStringArray(R.array.attribute_type);
        final String[] timeTypes = context.getResources().getStringArray(R.array.time_type);

        // The time picker stores the chosen label both in timeType and on screen.
        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SortDialog4 dialog = new SortDialog4();
                dialog.showSortDialog(context, timeTypes, new SortDialog4.SortSelectListener() {
                    @Override
                    public void onSortSelected(int position) {
                        timeType = timeTypes[position];
                        timeText.setText(timeType);
                    }
                });
            }
        });

        // Type picker: the chosen index sets attrType and reconfigures the options field. Index 3
        // is listed last but is the time type; the other cases reuse the options field with
        // different hints and input types.
        sortText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SortDialog4 dialog = new SortDialog4();
                dialog.showSortDialog(context, attrTypes, new SortDialog4.SortSelectListener() {
                    @Override
                    public void onSortSelected(int position) {
                        attrType = position + 1 + "";
                        sortText.setText(attrTypes[position]);
                        switch (position) {
                            case 0:
                                timeLayout.setVisibility(View.GONE);
                                optionsEdit.setVisibility(View.VISIBLE);
                                optionsEdit.setHint("请输入文本类型");
                                optionsEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                                showKeyboard(optionsEdit);
                                decimalEnabled = false;
                                break;

                            case 1:
                                timeLayout.setVisibility(View.GONE);
                                optionsEdit.setVisibility(View.VISIBLE);
                                optionsEdit.setHint("请输入属性可选值，多个值用逗号隔开");
                                optionsEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                                showKeyboard(optionsEdit);
                                decimalEnabled = false;
                                break;

                            // The field is cleared before switching to numeric input, so text
                            // typed for another type is dropped instead of failing the 0 to 4
                            // check in save. decimalEnabled is set last so the filter applies only
                            // to later typing.
                            case 2:
                                timeLayout.setVisibility(View.GONE);
                                optionsEdit.setVisibility(View.VISIBLE);
                                optionsEdit.setText("");
                                optionsEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                optionsEdit.setHint("请输入0为整型，1为一位小数，2为两位小数…最多4位小数");
                                showKeyboard(optionsEdit);
                                decimalEnabled = true;
                                break;

                            case 4:
                                timeLayout.setVisibility(View.GONE);
                                optionsEdit.setVisibility(View.VISIBLE);
                                optionsEdit.setHint("请输入文本类型");
                                optionsEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                                showKeyboard(optionsEdit);
                                decimalEnabled = false;
                                break;

                            // Time type: no text is typed, so the keyboard is hidden for both
                            // edits and the time row replaces the options field. "仅时间" is
                            // preselected, so save has a timeType even if the time picker is never
                            // opened.
                            case 3:
                                hideKeyboard(optionsEdit);
                                hideKeyboard(titleEdit);
                                timeLayout.setVisibility(View.VISIBLE);
                                optionsEdit.setVisibility(View.GONE);
                                timeText.setText("仅时间");
                                timeType = "仅时间";
                                break;
                        }
                    }
                });
            }
        });

        // Filters the options field only while decimalEnabled is on; on other types the watcher
        // just records lastText.
        optionsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (decimalEnabled) {
                    // Example: with "1" in the field, typing "2" gives "12". Stripping keeps "12",
                    // which is longer than one character, so text falls back to lastText "1".
                    // Typing "7" into an empty field strips to "", so the field is cleared. If
                    // lastText is not a single digit from 0 to 4, the fallback is "".
                    String text = optionsEdit.getText().toString();
                    Pattern patternTemp = Pattern.compile("[^0-4]");
                    Matcher matcherTemp = patternTemp.matcher(text);
                    text = matcherTemp.replaceAll("").trim();

                    if (text.length() > 1) {
                        text = lastText.matches("[0-4]?") ? lastText : "";
                    }

                    // The field is rewritten only when the filtered text differs. setText fires
                    // this watcher again, and on that pass the text already matches, which ends
                    // the loop; the cursor is then moved to the end.
                    if (!optionsEdit.getText().toString().equals(text)) {
                        optionsEdit.setText(text);
                        optionsEdit.setSelection(text.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Default form state for a new attribute: text type with code "1", options field shown and
        // the keyboard requested.
        timeLayout.setVisibility(View.GONE);
        optionsEdit.setVisibility(View.VISIBLE);
        optionsEdit.setHint("请输入文本类型");
        optionsEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        showKeyboard(optionsEdit);
        sortText.setText("文本类");
        attrType = 1 + "";

        if (attribute != null) {
            attrType = attribute.getAttr_typename();
            sortEdit.setText(attribute.getAttr_sort());
            if (!TextUtils.isEmpty(attrType)) {
                // The stored code must be numeric, or Integer.valueOf throws, and must be from 1
                // to attrTypes.length, or the array index goes out of range.
                sortText.setText(attrTypes[Integer.valueOf(attrType) - 1]);

                if (attrType.equals("4")) {
                    // Maps the stored time code back to its label. An unrecognised code stays in
                    // timeType unchanged and timeText is left as it was.
                    timeType = attribute.getAttr_typecontent();
                    if (!TextUtils.isEmpty(timeType)) {
                        if (timeType.equals("rq_11")) {
                            timeText.setText("仅时间");
                            timeType = "仅时间";
                        } else if (timeType.equals("rq_22")) {
                            timeText.setText("仅日期");
                            timeType = "仅日期";
                        } else if (timeType.equals("rq_33")) {
                            timeText.setText("日期+时间");
                            timeType = "日期+时间";
                        }
                    }
                    timeLayout.setVisibility(View.VISIBLE);
                    optionsEdit.setVisibility(View.GONE);
                } else {
                    // The content is set before decimalEnabled may turn on, so a stored value is
                    // shown without passing through the digit filter.
                    optionsEdit.setText(attribute.getAttr_typecontent());
                    timeLayout.setVisibility(View.GONE);
                    optionsEdit.setVisibility(View.VISIBLE);
                    if (attrType.equals("3")) {
                        optionsEdit.setHint("请输入0为整数，1为一位小数，2为两位小数，3为三位小数，4为四位小数");
                        optionsEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        decimalEnabled = true;
                    } else if (attrType.equals("2")) {
                        optionsEdit.setHint("请输入属性可选值，多个值用逗号隔开");
                    } else {
                        optionsEdit.setHint("请输入文本内容");
                    }
                }
            } else {
                // With no type code, only the sort and options text are restored. attrType stays
                // empty, so save asks for a type.
                optionsEdit.setText(attribute.getAttr_typecontent());
            }

            titleEdit.setText(attribute.getAttr_name());

            // An ischeck of "1" selects the image; any other value, an empty string or null clears
            // it. ischange sets the disable image the same way below.
            if (!TextUtils.isEmpty(attribute.getAttr_type_ischeck())) {
                if (attribute.getAttr_type_ischeck().equals("1")) {
                    selectImage.setSelected(true);
                } else {
                    selectImage.setSelected(false);
                }
            } else {
                selectImage.setSelected(false);
            }

            if (!TextUtils.isEmpty(attribute.getAttr_type_ischange())) {
                if (attribute.getAttr_type_ischange().equals("1")) {
                    disableImage.setSelected(true);
                } else {
                    disableImage.setSelected(false);
                }
            } else {
                disableImage.setSelected(false);
            }

            // Share counts as on for "1" or "3", but save writes only "1" or "2", so a loaded "3"
            // is saved back as "1".
            if (!TextUtils.isEmpty(attribute.getAttr_type_isshare())) {
                if (attribute.getAttr_type_isshare().equals("1") || attribute.getAttr_type_isshare().equals("3")) {
                    shareImage.setSelected(true);
                } else {
                    shareImage.setSelected(false);
                }
            } else {
                shareImage.setSelected(false);
            }

        }

        // Cancelling closes this dialog. The confirmation's "编辑" button copies the current fields
        // into a new Attribute and opens a new AttributeDialog at the same position. That copy is
        // not validated and keeps full-width commas; save on the reopened form handles both.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                new ConfirmDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("信息尚未保存，是否继续编辑?")
                        .setCancelable(true)
                        .setPositiveButton("编辑", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int id) {
                                String sort = sortEdit.getText().toString();
                                String title = titleEdit.getText().toString();
                                String options = optionsEdit.getText().toString();
                                String selectState = "0";
                                if (selectImage.isSelected()) {
                                    selectState = "1";
                                }
                                // Uses the same label-to-code mapping as save, so the reopened
                                // form's edit path can turn the code back into a label.
                                if (!TextUtils.isEmpty(attrType) && attrType.equals("4") && timeType != null) {
                                    if (timeType.equals("仅时间")) {
                                        options = "rq_11";
                                    } else if (timeType.equals("仅日期")) {
                                        options = "rq_22";
                                    } else if (timeType.equals("日期+时间")) {
                                        options = "rq_33";
                                    }
                                }
                                String disableState = "0";
                                if (disableImage.isSelected()) {
                                    disableState = "1";
                                }
                                String shareState = "2";
                                if (shareImage.isSelected()) {
                                    shareState = "1";
                                }
                                Attribute attr = new Attribute(sort, title,
                                        attrType, options,
                                        selectState, shareState, disableState);
                                AttributeDialog editDialog = new AttributeDialog();
                                // The new dialog opens in edit mode even for a new attribute;
                                // passing this position, which may be -1, keeps save treating it
                                // as an addition.
                                editDialog.showForEdit(context, attr, AttributeDialog.this.position);
                            }
                        }).show();
            }
        });
    }

    /**
     * Checks in order: a name, a type, options for type "2", a single digit from 0 to 4 for type
     * "3", and a time label for type "4". The first failure shows a toast and returns with the
     * dialog still open.
     */
    private void save(Context context, Attribute attribute) {
        String sort = sortEdit.getText().toString();
        String title = titleEdit.getText().toString();
        String options = optionsEdit.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入属性名称");
        } else if (TextUtils.isEmpty(attrType)) {
            ToastUtils.show("请选择属性类型");
        } else if (attrType.equals("2") && TextUtils.isEmpty(options)) {
            ToastUtils.show("请输入属性可选值");
        } else {
            // Example: options "3" passes; "5", "12" or "" show the toast. A value loaded in edit
            // mode never went through the watcher, so it is checked here.
            if (attrType.equals("3")) {
                if (TextUtils.isEmpty(options)) {
                    ToastUtils.show("可选值必须是0～4之间的整数");
                    return;
                } else if (!options.equals("0")) {
                    if (!options.equals("1")) {
                        if (!options.equals("2")) {
                            if (!options.equals("3")) {
                                if (!options.equals("4")) {
                                    ToastUtils.show("可选值必须是0～4之间的整数");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Type "4" replaces the hidden options text with the time code; a label outside the
            // three known ones leaves options unchanged.
            if (attrType.equals("4")) {
                if (TextUtils.isEmpty(timeType)) {
                    ToastUtils.show("请选择时间类型");
                    return;
                } else {
                    if (timeType.equals("仅时间")) {
                        options = "rq_11";
                    } else if (timeType.equals("仅日期")) {
                        options = "rq_22";
                    } else if (timeType.equals("日期+时间")) {
                        options = "rq_33";
                    }
                }
            }
            // Flag encoding: select and disable are "1" when on and "0" when off; share is "1"
            // when on and "2" when off.
            String selectState = "0";
            if (selectImage.isSelected()) {
                selectState = "1";
            }
            String shareState = "2";
            if (shareImage.isSelected()) {
                shareState = "1";
            }
            String disableState = "0";
            if (disableImage.isSelected()) {
                disableState = "1";
            }

            // Full-width commas become ASCII commas, so "a，b" is posted as "a,b".
            Attribute attr = new Attribute(sort, title,
                    attrType, options.replace("，", ","),
                    selectState, shareState, disableState);
            // An edit carries the change flag and its original position, so the "select_attrs"
            // subscriber can tell it apart from a new entry and locate it.
            if (position != -1) {
                attr.setIsChange(true);
                attr.setPosition(position);
            }
            // The dialog is dismissed only after the attribute has been posted.
            RxBus.getInstance().post("select_attrs", attr);
            dialog.dismiss();
        }
    }


    /**
     * 显示键盘
     */
    private void showKeyboard(EditText editText) {
        // Focus is requested first because the input method shows for the view that currently has
        // focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(EditText editText) {
        // Hides the keyboard through the edit's window token; no focus is needed here.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

}
