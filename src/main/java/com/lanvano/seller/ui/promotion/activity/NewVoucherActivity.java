/*
 * Screen for creating a voucher or editing an existing one. It loads a voucher template through
 * the presenter, turns the template's lists into bottom-list choices, validates the form and sends
 * it as a multipart form. Edit mode is chosen by a Voucher.DatasBean passed in the "data" extra:
 * the template request then carries the voucher id, the fields are prefilled, and submit calls
 * editVoucher2 with the state and id instead of addVoucher. The selected* fields hold the current
 * choices that the dialogs, fillEditData and submit share, and they are only meaningful after
 * showVoucherTemplate has stored templateData.
 */
package com.lanvano.seller.ui.promotion.activity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.utils.DateUtils;
import com.android.common.utils.FilePaths;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Voucher;
import com.lanvano.seller.bean.VoucherTemplate;
import com.lanvano.seller.ui.promotion.contract.VoucherTemplateContract;
import com.lanvano.seller.ui.promotion.model.NewVoucherModel;
import com.lanvano.seller.ui.promotion.presenter.VoucherPresenter;
import com.lanvano.seller.util.DateTimeDialog;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.ImagePicker;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.BottomListDialog;
import com.lanvano.seller.widget.ClearEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class NewVoucherActivity extends BaseActivity<VoucherPresenter, NewVoucherModel> implements VoucherTemplateContract.VoucherTemplateView {

  @Bind(R.id.et_voucher_name)
  ClearEditText mEtVoucherName;
  @Bind(R.id.tv_store_sort)
  TextView mTvStoreSort;
  @Bind(R.id.tv_had_type)
  TextView mTvHadType;
  @Bind(R.id.tv_date)
  TextView mTvDate;
  @Bind(R.id.tv_price)
  TextView mTvPrice;
  @Bind(R.id.et_total)
  ClearEditText mEtTotal;
  @Bind(R.id.tv_limit)
  TextView mTvLimit;
  @Bind(R.id.et_money)
  ClearEditText mEtMoney;
  @Bind(R.id.tv_lv)
  TextView mTvLv;
  @Bind(R.id.et_desc)
  ClearEditText mEtDesc;
  @Bind(R.id.iv_add)
  ImageView mIvAdd;
  @Bind(R.id.ll_sort)
  LinearLayout mLlSort;
  @Bind(R.id.ll_limit)
  LinearLayout mLlLimit;
  @Bind(R.id.ll_lv)
  LinearLayout mLlLv;
  @Bind(R.id.scrollView)
  ScrollView mScrollView;
  @Bind(R.id.tv_date_tips)
  TextView mTvDateTips;
  @Bind(R.id.rdo_group_state)
  RadioGroup mRdoGroupState;
  @Bind(R.id.ll_state)
  LinearLayout mLlState;

  /**
   * Local path of the picked and compressed image, null until onActivityResult sets it. When it is
   * empty, submit attaches no file, which is accepted only in edit mode.
   */
  private String imagePath;

  /**
   * These dialogs are built in showVoucherTemplate from the template's lists; storeSortDialog is
   * built only when isOwnShop == 1.
   */
  private BottomListDialog storeSortDialog;
  private BottomListDialog hadTypeDialog;
  private BottomListDialog priceDialog;
  private BottomListDialog limitDialog;
  private BottomListDialog lvDialog;

  /**
   * Template payload from the last load. fillEditData and submit read it directly, so they assume
   * the template has arrived.
   */
  private VoucherTemplate.DatasBean templateData;
  /**
   * Each selected* field is the list element behind the text shown in its TextView. It is set by a
   * dialog pick, by the first-item default or by fillEditData.
   */
  private VoucherTemplate.DatasBean.GettypeArrayBean selectedGetType;
  private VoucherTemplate.DatasBean.PricelistBean selectedPrice;
  private VoucherTemplate.DatasBean.MemberGradeBean selectedGrade;
  private VoucherTemplate.DatasBean.StoreClassBean selectedStoreClass;

  /**
   * Non-null only in edit mode; initView reads it from the intent.
   */
  private Voucher.DatasBean editVoucher;

  private String voucherState = "1";//代金券启用状态，默认为启用

  public static void start(Context context) {
    Intent intent = new Intent(context, NewVoucherActivity.class);
    context.startActivity(intent);
  }

  /**
   * Parcels the voucher under "data", the key initView reads to switch into edit mode.
   */
  public static void startEdit(Context context, Voucher.DatasBean data) {
    Intent intent = new Intent(context, NewVoucherActivity.class);
    intent.putExtra("data", data);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_new_voucher;
  }

  @Override
  public void initView() {
    // For intents built by start() this returns null, which keeps the screen in create mode.
    editVoucher = getIntent().getParcelableExtra("data");
    if (editVoucher != null) {
      mTitleBar.setTitleText("编辑代金券");
      // Only edit mode shows the enable/disable row. Name, date, total, minimum spend, description
      // and image are prefilled here, while the choices that depend on the template wait for
      // fillEditData.
      mLlState.setVisibility(View.VISIBLE);
      mEtVoucherName.setText(editVoucher.getVoucher_t_title());
      mTvDate.setText(SellerUiUtils.formatDate(editVoucher.getVoucher_t_end_date()));
      mEtTotal.setText(editVoucher.getVoucher_t_total());
      mEtMoney.setText(editVoucher.getVoucher_t_limit());
      mEtDesc.setText(editVoucher.getVoucher_t_desc());
      ImageLoader.load(mContext, mIvAdd, editVoucher.getVoucher_t_customimg());
      if (editVoucher.getVoucher_t_state().equals("1")) {
        mRdoGroupState.check(R.id.rdo_btn_valid);
      } else {
        mRdoGroupState.check(R.id.rdo_btn_invalid);
      }
    } else {
      mTitleBar.setTitleText("新增代金券");
    }
    // The title-bar back and the system back both go through confirmExit, so leaving the screen
    // always asks the user first.
    mTitleBar.setOnBackListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        confirmExit();
      }
    });

    SellerUiUtils.addDecimalLimitWatcher(mEtMoney);

    // ScrollView先于子控件获取焦点，触摸时取走焦点
    mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    mScrollView.setFocusable(true);
    mScrollView.setFocusableInTouchMode(true);
    // Taking focus on touch pulls focus away from the edit fields. Returning false lets the
    // ScrollView still handle the touch and scroll.
    mScrollView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        v.requestFocusFromTouch();
        return false;
      }
    });


    // Maps the two radio ids to the state codes that submit sends as tstate in edit mode. Any
    // other id leaves voucherState unchanged.
    mRdoGroupState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
          case R.id.rdo_btn_valid:
            voucherState = "1";
            break;
          case R.id.rdo_btn_invalid:
            voucherState = "2";
            break;
        }
      }
    });

    loadTemplate();
  }

  @Override
  public void onReload() {
    super.onReload();
    loadTemplate();
  }

  /**
   * Shows the loading state, then asks the presenter for the template. The user key is always
   * sent; in edit mode the voucher id also goes under "tid" and the edit variant is called. The
   * result comes back through showVoucherTemplate or one of the tip callbacks.
   */
  private void loadTemplate() {
    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
    Map<String, String> map = new HashMap<>();
    map.put("key", UserSession.getInstance().getKey());
    if (editVoucher != null) {
      //代金券id
      map.put("tid", editVoucher.getVoucher_t_id());
      mPresenter.loadVoucherTemplateForEdit(map);
    } else {
      mPresenter.loadVoucherTemplate(map);
    }
  }

  /**
   * 获取代金券模板信息
   */
  @Override
  public void showVoucherTemplate(VoucherTemplate template) {
    // Stores the template and builds one dialog per choice list. Each dialog keeps its own label
    // list, filled in the same order as the template list it came from, so the position a dialog
    // reports indexes both lists.
    templateData = template.getDatas();
    // When isOwnShop != 1 the store class row is hidden and submit takes sc_id from the template
    // instead. The tip shows the package period that bounds the end date.
    if (templateData.getIsOwnShop() != 1) {
      mLlSort.setVisibility(View.GONE);
      mTvDateTips.setText("有效期应在套餐有效期内，正使用的套餐有效期为"
          + SellerUiUtils.formatDate(templateData.getQuotainfo().getQuota_starttime())
          + " ~ " + SellerUiUtils.formatDate(templateData.getQuotainfo().getQuota_endtime()));
    } else {
      final List<String> storeClassNames = new ArrayList<>();
      for (VoucherTemplate.DatasBean.StoreClassBean bean : templateData.getStore_class()) {
        storeClassNames.add(bean.getSc_name());
      }
      storeSortDialog = new BottomListDialog(mContext, storeClassNames, new BottomListDialog.OnSelectListener() {
        @Override
        public void onSelect(int position) {
          mTvStoreSort.setText(storeClassNames.get(position));
          selectedStoreClass = templateData.getStore_class().get(position);
        }
      });
    }

    final List<String> gettypeNames = new ArrayList<>();
    for (VoucherTemplate.DatasBean.GettypeArrayBean bean : templateData.getGettype_array()) {
      gettypeNames.add(bean.getName());
    }
    hadTypeDialog = new BottomListDialog(mContext, gettypeNames, new BottomListDialog.OnSelectListener() {
      @Override
      public void onSelect(int position) {
        mTvHadType.setText(gettypeNames.get(position));
        selectedGetType = templateData.getGettype_array().get(position);
        //根据领取方式动态显示隐藏
        switch (selectedGetType.getEng_name()) {
          case "free":
            mLlLimit.setVisibility(View.VISIBLE);
            mLlLv.setVisibility(View.VISIBLE);
            break;
          case "points":
            mLlLimit.setVisibility(View.VISIBLE);
            mLlLv.setVisibility(View.VISIBLE);
            break;
          case "pwd":
            mLlLimit.setVisibility(View.GONE);
            mLlLv.setVisibility(View.GONE);
            break;
        }
      }
    });

    final List<String> priceNames = new ArrayList<>();
    for (VoucherTemplate.DatasBean.PricelistBean bean : templateData.getPricelist()) {
      priceNames.add(bean.getVoucher_price() + "元");
    }
    // Price defaults to the first entry, so submit's price check fails only when the list is
    // empty.
    if (!ListUtils.isEmpty(templateData.getPricelist())) {
      mTvPrice.setText(templateData.getPricelist().get(0).getVoucher_price() + "元");
      selectedPrice = templateData.getPricelist().get(0);
    }
    priceDialog = new BottomListDialog(mContext, priceNames, new BottomListDialog.OnSelectListener() {
      @Override
      public void onSelect(int position) {
        mTvPrice.setText(priceNames.get(position));
        selectedPrice = templateData.getPricelist().get(position);
      }
    });

    final List<String> limitNames = new ArrayList<>();
    limitNames.add("不限");
    // The limit options are 不限 plus one entry per count up to the template limit: "3" yields 不限,
    // 1张, 2张, 3张. A null or non-numeric value throws NumberFormatException and leaves times at 0,
    // so only 不限 remains; a negative value gives the same result through the loop bound.
    int times = 0;
    try {
      times = Integer.valueOf(templateData.getPromotion_voucher_buyertimes_limit());
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    for (int i = 1; i <= times; i++) {
      limitNames.add(String.valueOf(i) + "张");
    }
    limitDialog = new BottomListDialog(mContext, limitNames, new BottomListDialog.OnSelectListener() {
      @Override
      public void onSelect(int position) {
        // Only the label changes here; submit derives eachlimit by parsing this text back.
        mTvLimit.setText(limitNames.get(position));
      }
    });

    final List<String> gradeNames = new ArrayList<>();
    for (VoucherTemplate.DatasBean.MemberGradeBean bean : templateData.getMember_grade()) {
      gradeNames.add(bean.getLevel_name());
    }
    // Member grade also defaults to the first entry when the list is non-empty.
    if (!ListUtils.isEmpty(templateData.getMember_grade())) {
      mTvLv.setText(templateData.getMember_grade().get(0).getLevel_name());
      selectedGrade = templateData.getMember_grade().get(0);
    }
    lvDialog = new BottomListDialog(mContext, gradeNames, new BottomListDialog.OnSelectListener() {
      @Override
      public void onSelect(int position) {
        mTvLv.setText(gradeNames.get(position));
        selectedGrade = templateData.getMember_grade().get(position);
      }
    });

    //如果是编辑，需要加载已有数据
    fillEditData();
  }

  /**
   * Runs after the dialogs are built, so edit-mode values overwrite the first-item defaults. Each
   * loop matches by store class id, get-type key, price string or level; when nothing matches, the
   * existing value stays.
   */
  private void fillEditData() {
    //回显数据
    if (editVoucher != null) {
      //店铺分类
      if (templateData.getIsOwnShop() == 1) {
        for (VoucherTemplate.DatasBean.StoreClassBean bean : templateData.getStore_class()) {
          if (bean.getSc_id().equals(editVoucher.getVoucher_t_sc_id())) {
            selectedStoreClass = bean;
            mTvStoreSort.setText(bean.getSc_name());
          }
        }
      }
      //领取方式
      for (VoucherTemplate.DatasBean.GettypeArrayBean bean : templateData.getGettype_array()) {
        // Matching the voucher's get-type key also reapplies the row visibility, which the limit
        // and grade blocks below test.
        if (bean.getEng_name().equals(editVoucher.getVoucher_t_gettype_key())) {
          mTvHadType.setText(bean.getName());
          selectedGetType = bean;
          //根据领取方式动态显示隐藏
          switch (selectedGetType.getEng_name()) {
            case "free":
              mLlLimit.setVisibility(View.VISIBLE);
              mLlLv.setVisibility(View.VISIBLE);
              break;
            case "points":
              mLlLimit.setVisibility(View.VISIBLE);
              mLlLv.setVisibility(View.VISIBLE);
              break;
            case "pwd":
              mLlLimit.setVisibility(View.GONE);
              mLlLv.setVisibility(View.GONE);
              break;
          }
        }
      }
      //面额
      final List<String> priceNames = new ArrayList<>();
      for (VoucherTemplate.DatasBean.PricelistBean bean : templateData.getPricelist()) {
        if (bean.getVoucher_price().equals(editVoucher.getVoucher_t_price())) {
          mTvPrice.setText(bean.getVoucher_price() + "元");
          selectedPrice = bean;
        }
      }
      //限制
      if (mLlLimit.getVisibility() == View.VISIBLE) {
        // A stored limit that is empty or "0" is shown as 不限, and "2" becomes "2张". These are the
        // same labels the limit dialog produces.
        if (!TextUtils.isEmpty(editVoucher.getVoucher_t_eachlimit())
            && !"0".equals(editVoucher.getVoucher_t_eachlimit())) {
          mTvLimit.setText(editVoucher.getVoucher_t_eachlimit() + "张");
        } else {
          mTvLimit.setText("不限");
        }
      }
      //等级
      if (mLlLimit.getVisibility() == View.VISIBLE) {
        final List<String> gradeNames = new ArrayList<>();
        for (VoucherTemplate.DatasBean.MemberGradeBean bean : templateData.getMember_grade()) {
          // The level is compared as text, so an int level of 3 matches a stored "3".
          if (String.valueOf(bean.getLevel()).equals(editVoucher.getVoucher_t_mgradelimit())) {
            mTvLv.setText(bean.getLevel_name());
            selectedGrade = bean;
          }
        }
      }
    }
  }

  /**
   * 提交数据
   */
  private void submit() {
    // The checks run in form order and stop at the first failure with a toast, so only one message
    // is shown per attempt.
    if (SellerUiUtils.isTextEmpty(mEtVoucherName)) {
      ToastUtils.show("请输入代金券名称");
      return;
    }
    if (templateData.getIsOwnShop() == 1 && selectedStoreClass == null) {
      ToastUtils.show("请选择店铺分类");
      return;
    }
    if (selectedGetType == null) {
      ToastUtils.show("请选择领取方式");
      return;
    }
    if (selectedPrice == null) {
      ToastUtils.show("请选择面额");
      return;
    }
    // A member grade is required unless the get type is pwd.
    if (!selectedGetType.getEng_name().equals("pwd") && selectedGrade == null) {
      ToastUtils.show("请选择会员等级");
      return;
    }

    String endDate = mTvDate.getText().toString();
    // This placeholder text means no date was picked, and it is sent as an empty end date.
    if (endDate.equals("请选择")) {
      endDate = "";
    } else {
      // The end date is compared as a string against today in yyyy-MM-dd, which follows calendar
      // order when both strings share that format. Today itself is rejected, so the end date must
      // be tomorrow or later.
      if (endDate.compareTo(DateUtils.format("yyyy-MM-dd")) <= 0) {
        ToastUtils.show("有效期不能小于今天");
        return;
      }
      // For shops with isOwnShop != 1, the end date must also be no later than the package end
      // time, formatted the same way.
      if (templateData.getIsOwnShop() != 1
          && endDate.compareTo(SellerUiUtils.formatUnixDate(templateData.getQuotainfo().getQuota_endtime())) > 0) {
        ToastUtils.show("有效期不能大于套餐结束时间");
        return;
      }
    }

    String total = SellerUiUtils.getTrimmedText(mEtTotal);
    if (TextUtils.isEmpty(total)) {
      ToastUtils.show("请输入可发放总数");
      return;
    }
    // The pattern accepts only an optionally signed run of digits, and the compare against "0"
    // rules out zero and negatives. "12" passes while "12.5" and "-3" fail; for pwd, "1001" also
    // fails the upper bound.
    Pattern p = Pattern.compile("^[-\\+]?[\\d]*$");
    if (selectedGetType.getEng_name().equals("pwd")) {
      //口令
      if (DecimalMath.compare(total, "0") <= 0 || DecimalMath.compare(total, "1000") > 0 || !p.matcher(total).matches()) {
        ToastUtils.show("发放总数应为1~1000之间的整数");
        return;
      }
    } else {
      //其他
      if (DecimalMath.compare(total, "0") <= 0 || !p.matcher(total).matches()) {
        ToastUtils.show("可发放数量必须为大于0的整数");
        return;
      }
    }

    String eachLimit;
    // Turns the chosen label back into a number: "3张" becomes "3" and 不限 becomes an empty string.
    String limit = mTvLimit.getText().toString();
    if (limit.equals("不限")) {
      eachLimit = "";
    } else {
      eachLimit = limit.replace("张", "");
    }

    String money = SellerUiUtils.getTrimmedText(mEtMoney);
    if (TextUtils.isEmpty(money)) {
      ToastUtils.show("请输入消费金额");
      return;
    }
    // The minimum spend must be greater than the chosen face value: with a price of "50", "50" is
    // rejected and "50.01" is accepted.
    if (DecimalMath.compare(money, selectedPrice.getVoucher_price()) <= 0) {
      ToastUtils.show("消费金额须大于面额");
      return;
    }
    if (SellerUiUtils.isTextEmpty(mEtDesc)) {
      ToastUtils.show("请输入代金券描述");
      return;
    }
    //如果是新增，需要上传图片。编辑情况下图片可以不重新上传
    if (TextUtils.isEmpty(imagePath) && editVoucher == null) {
      ToastUtils.show("请选择代金券图片");
      return;
    }

    // Adds every validated value as a form field. The image, store class, limit and grade parts
    // are appended conditionally below.
    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    multipartBuilder.addFormDataPart("txt_template_title", SellerUiUtils.getTrimmedText(mEtVoucherName))
        .addFormDataPart("txt_template_total", total)
        .addFormDataPart("select_template_price", selectedPrice.getVoucher_price())
        .addFormDataPart("txt_template_limit", money)
        .addFormDataPart("txt_template_describe", SellerUiUtils.getTrimmedText(mEtDesc))
        .addFormDataPart("gettype_sel", selectedGetType.getEng_name())
        .addFormDataPart("txt_template_enddate", endDate);

    if (!TextUtils.isEmpty(imagePath)) {
      File file = new File(imagePath);
      multipartBuilder.addFormDataPart("customimg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }
    // sc_id comes from the chosen store class when isOwnShop == 1, and otherwise from the
    // template.
    if (templateData.getIsOwnShop() == 1) {
      multipartBuilder.addFormDataPart("sc_id", selectedStoreClass.getSc_id());//店铺分类
    } else {
      multipartBuilder.addFormDataPart("sc_id", templateData.getSc_id());//店铺分类
    }
    // eachlimit and mgrade_limit are sent only for non-pwd types, matching the rows hidden for
    // pwd. selectedGrade is non-null here because of the earlier check.
    if (!selectedGetType.getEng_name().equals("pwd")) {
      multipartBuilder.addFormDataPart("eachlimit", eachLimit) //限制
          .addFormDataPart("mgrade_limit", String.valueOf(selectedGrade.getLevel()));//等级
    }

    // Create and edit go to different presenter calls, and only the edit request carries tstate
    // and tid.
    if (editVoucher == null) {
      mPresenter.addVoucher(multipartBuilder.build());
    } else {
      multipartBuilder.addFormDataPart("tstate", voucherState);
      multipartBuilder.addFormDataPart("tid", editVoucher.getVoucher_t_id());
      mPresenter.editVoucher2(multipartBuilder.build());
    }

  }

  @Override
  public void onBackPressed() {
    confirmExit();
  }

  /**
   * Only the positive button finishes the activity; cancelling the dialog leaves the screen open.
   */
  private void confirmExit() {
    new ConfirmDialog.Builder(mContext)
        .setTitle("提示")
        .setMessage("代金券尚未保存，是否退出编辑?")
        .setCancelable(true)
        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
          @Override
          public void onConfirm(Dialog dialog, int which) {
            finish();
          }
        })
        .show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only successful results are handled. 256 is the same request code that onClick passes to
    // ImagePicker.pickImage.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 256:
          imagePath = ImagePicker.getImagePath(this, data, FilePaths.IMAGE_DIR);
          // The path returned by compressImage replaces the picked one, so submit uploads whatever
          // file that path names.
          imagePath = ImagePicker.compressImage(imagePath);
          mIvAdd.setImageBitmap(ImagePicker.decodeImage(imagePath));
          break;
      }
    }
    // super runs for every request code, whether or not it was handled above.
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void stopLoading() {
    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
  }

  @Override
  public void showEmptyTip() {
    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
  }

  @Override
  public void showErrorTip(String msg) {
    // The message is not used; only the error state is shown.
    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
  }

  /**
   * Each listed id has a matching listener in the view binder. The dialog cases rely on
   * showVoucherTemplate having built the dialogs, and storeSortDialog exists only when isOwnShop
   * == 1.
   */
  @OnClick({R.id.tv_date, R.id.btn_confirm, R.id.iv_add,
      R.id.tv_price, R.id.tv_limit, R.id.tv_store_sort,
      R.id.tv_had_type, R.id.tv_lv
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_date:
        // The picker is given mTvDate, whose text submit later reads as the end date.
        new DateTimeDialog(this, mTvDate, 1).showPickerDialog();
        break;
      case R.id.btn_confirm:
        submit();
        break;
      case R.id.iv_add:
        ImagePicker.pickImage(mContext, 256);
        break;
      case R.id.tv_price:
        priceDialog.show();
        break;
      case R.id.tv_limit:
        limitDialog.show();
        break;
      case R.id.tv_store_sort:
        storeSortDialog.show();
        break;
      case R.id.tv_had_type:
        hadTypeDialog.show();
        break;
      case R.id.tv_lv:
        lvDialog.show();
        break;
      default:
        break;
    }
  }
}
