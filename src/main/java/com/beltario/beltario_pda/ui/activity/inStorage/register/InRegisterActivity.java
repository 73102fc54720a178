/*
 * Arrival registration screen for one inbound order: it reads the order id and code from the
 * launching intent and asks the presenter for option lists. The user fills in transport, plate,
 * dates, unload details and up to four photos, and the screen submits a RegisterBean.
 * checkInputComplete both validates the form and copies every field into registerBean. Watched
 * text fields and dialog choices rerun it silently to enable the submit button, and the submit
 * click reruns it with alerts before calling the presenter. The photo grid keeps an ADD_TAG
 * sentinel as its last item while it holds fewer than four images, and the delete and
 * picker-result handlers restore that rule. The option dialogs do nothing until the presenter
 * delivers the base info through onSuccess.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.config.CacheConfig;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.RegisterBaseBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.RegisterBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.InRegisterContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.InRegisterPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.DateUtil;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.widget.RequiredText;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.dialog.VehicleDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.beltario.picker.Matisse;
import com.beltario.picker.MimeType;
import com.beltario.picker.engine.impl.PicassoEngine;
import com.beltario.picker.internal.entity.CaptureStrategy;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InRegisterActivity extends BaseActivity<InRegisterPresenter> implements InRegisterContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_in_order)
    TextView tvInOrder;
    @BindView(R.id.tv_date_key)
    RequiredText tvDateKey;
    @BindView(R.id.et_date)
    TextView etDate;
    @BindView(R.id.tv_trans_method_key)
    RequiredText tvTransMethodKey;
    @BindView(R.id.tv_trans_method)
    TextView tvTransMethod;
    @BindView(R.id.tv_plate_key)
    RequiredText tvPlateKey;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_company)
    RequiredText tvCompany;
    @BindView(R.id.et_trans_express)
    EditText etTransExpress;
    @BindView(R.id.tv_unload_method_key)
    RequiredText tvUnloadMethodKey;
    @BindView(R.id.tv_unload_method)
    TextView tvUnloadMethod;
    @BindView(R.id.tv_unload_date)
    TextView tvUnloadDate;
    @BindView(R.id.et_carry_code)
    EditText etCarryCode;
    @BindView(R.id.tv_transfer_code)
    RequiredText tvTransferCode;
    @BindView(R.id.btn_all)
    CheckedTextView btnAll;
    @BindView(R.id.btn_part)
    CheckedTextView btnPart;
    @BindView(R.id.tv_unload_count_key)
    RequiredText tvUnloadCountKey;
    @BindView(R.id.et_unload_count)
    EditText etUnloadCount;
    @BindView(R.id.tv_unload_count_unit)
    TextView tvUnloadCountUnit;
    @BindView(R.id.tv_box_amount_key)
    RequiredText tvBoxAmountKey;
    @BindView(R.id.et_box_amount)
    EditText etBoxAmount;
    @BindView(R.id.et_arrival_driver)
    EditText etArrivalDriver;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Request code for the photo picker; onActivityResult accepts results only when this value
     * matches.
     */
    private static final int REQUEST_CODE = 0x1001;
    /**
     * Filled field by field inside checkInputComplete and passed to the presenter on submit.
     */
    private RegisterBean registerBean;
    protected BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    /**
     * Sentinel entry in the adapter list that stands for the "add photo" cell rather than a file
     * path.
     */
    private static final String ADD_TAG = "IMG";
    private static final int MAX_IMG_COUNT = 4;
    /**
     * Zero means the cell size has not been computed yet; getItemResize caches it here on first
     * use.
     */
    private int mImageResize;
    /**
     * Stays null until the presenter's base info arrives, and the option selectors check it before
     * opening.
     */
    private RegisterBaseBean registerBaseBean;
    /**
     * Captured once when the screen opens and sent with the submission as its begin time.
     */
    private String beginTime;
    private long inID;
    private String inCode;

    /**
     * Only afterTextChanged does work: every edit to a watched field re-evaluates the form without
     * alerts and enables or disables submit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            btnSubmit.setEnabled(checkInputComplete(false));
        }
    };

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(InRegisterActivity.this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_in_register;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("到货通知")
                .setStatuBar(R.color.color_main)
                .setLeft(false)
                .setOperator(this)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        // The timestamp is taken here, at screen setup, not at submit time.
        beginTime = DateUtil.getNowDate(DateUtil.DEFAULT_FORMAT);
        // The keys must match the extras written in start(); a missing id falls back to 0.
        inID = getIntent().getLongExtra("ID_KEY", 0);
        inCode = getIntent().getStringExtra("INFO_KEY");
        registerBean = RegisterBean.getInstance();
        registerBean.setInID(inID);
        tvInOrder.setText(inCode);

        // Unload count and box amount start optional; optionsSelector marks them required only for
        // the "非发网卸货" unload method.
        tvBoxAmountKey.isRequired(false);
        etBoxAmount.addTextChangedListener(textWatcher);
        tvUnloadCountKey.isRequired(false);
        etUnloadCount.addTextChangedListener(textWatcher);
        tvDateKey.isRequired(true);
        tvPlateKey.isRequired(true);
        tvTransMethodKey.isRequired(true);
        tvUnloadMethodKey.isRequired(true);
        tvCompany.isRequired(true);
        tvTransferCode.isRequired(true);
        // The arrival date is prefilled with now, so that check passes until the user clears or
        // changes it.
        etDate.setText(DateUtil.format(new Date()));

        // The grid starts with just the add cell.
        List<String> list = new ArrayList<>();
        list.add(ADD_TAG);
        // The three columns set here are also read back in getItemResize and matched by the
        // decoration below.
        rvList.setLayoutManager(new GridLayoutManager(InRegisterActivity.this, 3));
        (mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_out_photo, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Hides the delete icon on the add cell only.
                helper.setGone(R.id.iv_delete, item.equals(ADD_TAG));
                ImageView imageView = helper.getView(R.id.iv_out_photo);
                int mResize = getItemResize();
                // Real photos are local file paths loaded as square, centre-cropped thumbnails of
                // the computed cell size.
                if (!item.equals(ADD_TAG)) {
                    Picasso.with(InRegisterActivity.this)
                            .load("file://" + item)
                            .placeholder(R.mipmap.icon_picture_holder)
                            .resize(mResize, mResize)
                            .centerCrop()
                            .into(imageView);
                } else {
                    // The add cell relies on its placeholder icon for what it shows.
                    Picasso.with(InRegisterActivity.this)
                            .load("file://" + item)
                            .placeholder(R.mipmap.icon_picture_add)
                            .into(imageView);
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Only the add cell opens the picker. Because it is the last item, size minus one is
            // the current photo count, e.g. two photos plus the add cell gives 2 < 4, so the
            // picker opens with room for two more.
            if (ADD_TAG.equals(mAdapter.getData().get(position))) {
                if (MAX_IMG_COUNT > mAdapter.getData().size() - 1) {
                    selectPhoto(mAdapter.getData().size() - 1);
                }
            }
        });

        mAdapter.addChildClickViewIds(R.id.iv_delete);
        // After removing a photo, the add cell is appended again if the list no longer ends with
        // it. For example, four photos with no add cell become three photos plus the add cell.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mAdapter.removeAt(position);
            if (!ADD_TAG.equals(mAdapter.getData().get(mAdapter.getData().size() - 1))) {
                mAdapter.addData(ADD_TAG);
            }
        });
        rvList.addItemDecoration(new GridItemDecoration(0, 3));
        rvList.setAdapter(mAdapter);

        // The reply reaches onSuccess and fills registerBaseBean for the option dialogs.
        mPresenter.loadRegisterBaseInfo(inID);
    }

    /**
     * 每个图片项的边长（按屏幕宽度与列数计算的正方形尺寸）
     */
    private int getItemResize() {
        // Computed once and cached. With a 1080 px wide screen and 3 columns the size is (1080 - 2
        // * 6) / 3 = 356 px.
        if (mImageResize == 0) {
            int totalSpan = ((GridLayoutManager) rvList.getLayoutManager()).getSpanCount();
            int mDividerSize = 6;
            mImageResize = (int) ((getResources().getDisplayMetrics().widthPixels - (totalSpan - 1) * mDividerSize) / totalSpan);
        }
        return mImageResize;
    }

    /**
     * selected is the number of photos already held, so the picker limit is what remains of the
     * four.
     */
    private void selectPhoto(int selected) {
        Matisse.from(InRegisterActivity.this)
                .choose(MimeType.ofImage(), false)// 仅显示图片
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .capture(true)//选择照片时，是否显示拍照
                .captureStrategy(new CaptureStrategy(true, CacheConfig.AUTHORITY))
                .maxSelectable(MAX_IMG_COUNT - selected)// 剩余可选数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 选择方向
                .thumbnailScale(0.85f)// 缩放比例
                .imageEngine(new PicassoEngine())
                .showSingleMediaType(true)
                .originalEnable(true)//是否可选原图
                .maxOriginalSize(10)// 最大原图size,仅当originalEnable为true的时候才有效
                .autoHideToolbarOnSingleTap(true)// Toolbar点击时是否可以隐藏
                .theme(R.style.Matisse_Dracula)// 黑色主题
                .forResult(REQUEST_CODE);// 请求码
    }

    @Override
    public void onSuccess(Message msg) {
        // Message codes come from the presenter; only the three handled here cause any action, and
        // others are ignored.
        switch (msg.what) {
            case 257:
                // Provides the transport, unload and unit option lists used by onViewClicked.
                registerBaseBean = (RegisterBaseBean) msg.obj;
                break;
            case 258:
                // The event is posted before the alert and finish so other listeners learn of the
                // registration as the screen closes.
                EventBusUtil.sendEvent(new Event<>(16777237));
                onSuccessAlert("到货登记成功！");
                finish();
                break;
            case 260:
                finish();
                break;
        }
    }

    @OnClick({R.id.btn_all, R.id.btn_part, R.id.btn_submit,
            R.id.et_date, R.id.tv_trans_method, R.id.tv_plate, R.id.tv_unload_method, R.id.tv_unload_date, R.id.tv_unload_count_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two buttons act as a mutually exclusive pair; only btnAll's state is sent as the
            // receipt flag.
            case R.id.btn_all:
                btnAll.setChecked(true);
                btnPart.setChecked(false);
                break;
            case R.id.btn_part:
                btnAll.setChecked(false);
                btnPart.setChecked(true);
                break;
            case R.id.btn_submit:
                // Runs the check with alerts shown; it also writes the form into registerBean, so
                // the bean is current when it is submitted.
                if (checkInputComplete(true)) {
                    mPresenter.submitRegister(registerBean);
                }
                break;
            case R.id.et_date:
                dateSelector(etDate);
                break;
            case R.id.tv_plate:
                // The dialog starts from the plate already shown, and its callback updates the
                // field and re-evaluates submit, because a TextView gets no text watcher here.
                VehicleDialog vehicleDialog = new VehicleDialog(InRegisterActivity.this, tvPlate.getText().toString().trim(), (plate) -> {
                    tvPlate.setText(plate);
                    btnSubmit.setEnabled(checkInputComplete(false));
                });
                vehicleDialog.show();
                break;
            case R.id.tv_trans_method:
                if (registerBaseBean != null) {
                    optionsSelector("选择运输方式", tvTransMethod, registerBaseBean.getTransportType());
                }
                break;
            case R.id.tv_unload_method:
                if (registerBaseBean != null) {
                    optionsSelector("选择卸货方式", tvUnloadMethod, registerBaseBean.getUnloadType());
                }
                break;
            case R.id.tv_unload_date:
                dateSelector(tvUnloadDate);
                break;
            case R.id.tv_unload_count_unit:
                if (registerBaseBean != null) {
                    optionsSelector("选择卸货量单位", tvUnloadCountUnit, registerBaseBean.getUnitType());
                }
                break;
        }
    }

    /**
     * Checks the required fields in a fixed order and stops at the first missing one, alerting
     * only when isShowMsg is true. Each value that passes is stored in registerBean before the
     * next check. It returns true only after all optional fields and the photo list have been
     * copied in as well.
     */
    private boolean checkInputComplete(boolean isShowMsg) {
        String transMethod = tvTransMethod.getText().toString().trim();
        if (TextUtils.isEmpty(transMethod)) {
            if (isShowMsg) {
                onInfoAlert("请选择运输方式！");
            }

            return false;
        }

        registerBean.setTransType(transMethod);

        String arrivalDate = etDate.getText().toString().trim();
        if (TextUtils.isEmpty(arrivalDate)) {
            if (isShowMsg) {
                onInfoAlert("请选择到货时间！");
            }

            return false;
        }
        registerBean.setArrivalDate(arrivalDate);

        String plate = tvPlate.getText().toString().trim();
        if (TextUtils.isEmpty(plate)) {
            if (isShowMsg) {
                onInfoAlert("请录入车牌号！");
            }
            return false;
        }
        registerBean.setPlate(plate);

        String unloadMethod = tvUnloadMethod.getText().toString().trim();
        if (TextUtils.isEmpty(unloadMethod)) {
            if (isShowMsg) {
                onInfoAlert("请选择卸货方式！");
            }
            return false;
        }
        registerBean.setUnloadType(unloadMethod);

        // Only this unload method demands a count and a box amount. The text must be non-empty and
        // NumberUtils must not read it as negative.
        if (unloadMethod.equalsIgnoreCase("非发网卸货")) {
            String unloadCount = etUnloadCount.getText().toString().trim();
            if (TextUtils.isEmpty(unloadCount) || NumberUtils.getIntegerValue(unloadCount, 0) < 0) {
                if (isShowMsg) {
                    onInfoAlert("请输入合理卸货量！");
                }

                return false;
            }
            registerBean.setUnloadAmount(unloadCount);

            String boxAmount = etBoxAmount.getText().toString().trim();
            if (TextUtils.isEmpty(boxAmount) || NumberUtils.getIntegerValue(boxAmount, 0) < 0) {
                if (isShowMsg) {
                    onInfoAlert("请输入合理箱数！");
                }

                return false;
            }
            registerBean.setBoxAmount(boxAmount);
        }

        // Optional fields are copied as typed, empty or not. Unload amount and box amount are
        // written here for every unload method.
        registerBean.setArrivalDriverMessage(etArrivalDriver.getText().toString().trim());
        registerBean.setArrivalMemo(etRemark.getText().toString().trim());
        registerBean.setCarryCode(etCarryCode.getText().toString().trim());
        registerBean.setTransExpress(etTransExpress.getText().toString().trim());
        registerBean.setUnloadUnit(tvUnloadCountUnit.getText().toString().trim());
        registerBean.setUnloadAmount(etUnloadCount.getText().toString().trim());
        registerBean.setBoxAmount(etBoxAmount.getText().toString().trim());
        registerBean.setReceipt(btnAll.isChecked());
        registerBean.setBeginTime(beginTime);

        // 列表末尾为添加按钮时，提交前去掉该占位项
        List<String> imgData = mAdapter.getData();
        // Sends the list as is when it is empty or full (no trailing add cell). Otherwise it sends
        // a copy without the last item, so the adapter keeps its add cell.
        if (imgData.isEmpty() || !ADD_TAG.equals(imgData.get(imgData.size() - 1))) {
            registerBean.setArrivalImg(mAdapter.getData());
        } else {
            List<String> deletePath = new ArrayList<>(mAdapter.getData());
            deletePath.remove(deletePath.size() - 1);
            registerBean.setArrivalImg(deletePath);
        }

        return true;
    }

    /**
     * The view's tag holds the index of the last confirmed choice, which preselects that row. The
     * default argument 0 is passed for when no choice has been made yet.
     */
    private void optionsSelector(String title, TextView textView, ArrayList<String> data) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(data.toArray(new String[data.size()]), NumberUtils.getIntegerValue(textView.getTag(), 0), null)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    // ListView reports -1 when no row is checked, and in that case nothing
                    // changes.
                    int resId = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                    if (resId != -1) {
                        textView.setTag(resId);
                        textView.setText(data.get(resId));
                        // Choosing "非发网卸货" marks count and box amount as required, the same text
                        // that checkInputComplete tests to enforce them.
                        if(textView.getId() == R.id.tv_unload_method){
                            tvUnloadCountKey.isRequired(data.get(resId).equalsIgnoreCase("非发网卸货"));
                            tvBoxAmountKey.isRequired(data.get(resId).equalsIgnoreCase("非发网卸货"));
                        }
                        btnSubmit.setEnabled(checkInputComplete(false));
                    }
                })
                .show();

        // The dialog is widened to 95% of the screen width after show(), once its window exists.
        Window alertWindow = alertDialog.getWindow();
        if (alertWindow != null) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            WindowManager.LayoutParams layoutParams = alertWindow.getAttributes();
            layoutParams.width = (int) (dm.widthPixels * 0.95);
            layoutParams.gravity = Gravity.CENTER;
            alertWindow.setAttributes(layoutParams);
        }
    }

    /**
     * Lets the user pick a date and time within the last five years up to now and writes it into
     * textView formatted by DateUtil, then re-evaluates submit.
     */
    private void dateSelector(TextView textView) {
        Date now = new Date();
        Date startDate = DateUtil.addOrSubYear(now, -5);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(now);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> {
            textView.setText(DateUtil.format(date));
            btnSubmit.setEnabled(checkInputComplete(false));
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(ContextCompat.getColor(InRegisterActivity.this, R.color.font_white))//设置选中项的颜色
                .setTextColorOut(ContextCompat.getColor(InRegisterActivity.this, R.color.font_gray))//设置没有被选中项的颜色
                .setSubmitColor(ContextCompat.getColor(InRegisterActivity.this, R.color.font_main))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(InRegisterActivity.this, R.color.font_white))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(InRegisterActivity.this, R.color.base_bg))//标题的背景颜色
                .setBgColor(ContextCompat.getColor(InRegisterActivity.this, R.color.bar_bg))//选择器背景颜色
                .setDate(selectedDate)// 设置选择器当前选中的日期
                .setRangDate(startCalendar, selectedDate)// 可选范围：五年前至今
                .isDialog(true)// 是否显示为对话框样式
                .build();
        // Pins the picker's container to the bottom at full width and gives its window a slide
        // animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        timePickerView.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results for other request codes.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> resPath = Matisse.obtainPathResult(data);
            if (resPath.isEmpty()) {
                onInfoAlert("未识别图片路径，请重新选择");
                return;
            }
            // Edits the adapter's own list in place. It drops the trailing add cell and appends
            // the new paths, and re-adds the add cell only if fewer than four remain. For example,
            // one photo plus two picks gives three photos plus the add cell.
            List<String> deletePath = mAdapter.getData();
            deletePath.remove(deletePath.size() - 1);
            deletePath.addAll(resPath);
            if (deletePath.size() < 4) {
                deletePath.add(ADD_TAG);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the screen with the extras that initEvent reads back under the same keys.
     */
    public static void start(Activity activity, long inID, String inCode) {
        Intent intent = new Intent(activity, InRegisterActivity.class);
        intent.putExtra("ID_KEY", inID);
        intent.putExtra("INFO_KEY", inCode);
        activity.startActivity(intent);
    }
}
