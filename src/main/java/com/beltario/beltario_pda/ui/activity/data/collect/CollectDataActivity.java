/*
 * Drives a handheld data-collection screen: the user scans or types values into up to six fields
 * (stock, barcode, amount, batch, box gauge, tray gauge), and each Enter key-up or IME "next"
 * action tries to save one DataCollection record through the presenter. Which fields are active
 * comes from boolean intent extras, read in initEvent or onNewIntent and applied to the layout in
 * onResume. Presenter results come back through onSuccess keyed by message.what, which chains the
 * submit flow query → submit → delete → finish and refreshes the saved-record count. The
 * visibility of llBtn doubles as the "unsent records exist" flag that the back key and the config
 * action check before leaving.
 */
package com.beltario.beltario_pda.ui.activity.data.collect;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.config.UniqueConfig;
import com.beltario.beltario_pda.greendao.entity.DataCollection;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.data.CollectDataContact;
import com.beltario.beltario_pda.ui.presenterImp.data.CollectDataPresenter;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Uses CollectDataPresenter as mPresenter through BaseActivity and receives its results as the
 * CollectDataContact view.
 */
public class CollectDataActivity extends BaseActivity<CollectDataPresenter> implements CollectDataContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * jumpToConfig writes the current switches under these keys, and initEvent and onNewIntent
     * read them back; a key changed in one place but not the other silently falls back to the
     * default.
     */
    public static final String STOCK_KEY = "stock";
    public static final String CODE_KEY = "code";
    public static final String BATCH_KEY = "batch";
    public static final String AMMOUNT_KEY = "ammount";
    public static final String BOX_GAUGE_KEY = "box_gauge";
    public static final String TRAY_GAUGE_KEY = "tray_gauge";

    @BindView(R.id.ed_stock)
    EditText edStock;
    @BindView(R.id.rl_stock)
    LinearLayout rlStock;
    @BindView(R.id.ed_barcode)
    EditText edBarcode;
    @BindView(R.id.rl_code)
    LinearLayout rlCode;
    @BindView(R.id.ed_ammount)
    EditText edAmmount;
    @BindView(R.id.rl_ammount)
    LinearLayout rlAmmount;
    @BindView(R.id.ed_batch)
    EditText edBatch;
    @BindView(R.id.rl_batch)
    LinearLayout rlBatch;
    @BindView(R.id.ed_box_gauge)
    EditText edBoxGauge;
    @BindView(R.id.rl_box_gauge)
    LinearLayout rlBoxGauge;
    @BindView(R.id.ed_tray_gauge)
    EditText edTrayGauge;
    @BindView(R.id.rl_tray_gauge)
    LinearLayout rlTrayGauge;

    @BindView(R.id.cb_unique_code)
    CheckBox cbUniqueCode;
    @BindView(R.id.btn_for_detail)
    Button btnForDetail;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.cb_lock)
    CheckBox cbLock;

    /**
     * Member id from shared preferences; it scopes every presenter query, insert, submit and
     * delete, and is passed to the detail and config screens.
     */
    private String mMemberId;
    private DatePickerDialog mDialog;
    /**
     * Field switches; each one both shows its row in onResume and makes that field required in
     * addCollectData. Defaults when the extra is absent: stock, code and amount on, the other
     * three off.
     */
    private boolean switchStock, switchCode, switchAmmount, switchBatch, switchBoxGauge, switchTrayGauge;
    /**
     * Full unique codes already accepted in this activity instance, compared case-insensitively
     * before a new one is taken; they are kept untrimmed while the saved barcode is trimmed.
     */
    private List<String> uniqueCodeList = new ArrayList<>();
    /**
     * Records returned by queryData, held from QUERY_SUCCESS to SUBMIT_SUCCESS so the same list
     * that was submitted is the one deleted locally.
     */
    private List<DataCollection> mData;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_collect_data;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setStatuBar(R.color.color_main)
                .setTitle("数据采集")
                .setLeft(false)
                .setRightText("配置", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        exitPage();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // The right-hand config action first checks for unsent records; if llBtn
                        // is visible it asks for confirmation and deletes the member's records
                        // with code 278, which is the case in onSuccess that opens the config
                        // screen.
                        if (llBtn.getVisibility() == View.VISIBLE) {
                            new AlertInfoDialog.Builder(CollectDataActivity.this)
                                    .setContent("存在未提交的采集数据，修改配置将清除数据？")
                                    .setAlertClickListener(() ->
                                            mPresenter.deleteDataByMember(mMemberId, 278))
                                    .show();
                        } else {
                            jumpToConfig();
                        }
                    }
                }).bind();
    }

    /**
     * 物理返回键事件
     */
    private boolean exitPage() {
        // Unsent records exist only while llBtn is visible, which onSuccess sets when the count is
        // above zero. The left button deletes them and leaves, the right button starts the same
        // submit chain as the commit button. Returns true when the dialog was shown, false when
        // the page closed at once.
        if (llBtn.getVisibility() == View.VISIBLE) {
            new AlertInfoDialog.Builder(CollectDataActivity.this)
                    .setContent("存在未提交的采集数据，是否退出？")
                    .setLeftText("退出")
                    .setRightText("提交")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            // The activity finishes right away without waiting for the delete
                            // result; the 277 case in onSuccess also calls finish.
                            mPresenter.deleteDataByMember(mMemberId, 277);
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            mPresenter.queryData(mMemberId);
                        }
                    }).show();
            return true;
        }
        finish();
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so leaving goes through exitPage and its unsent-records
        // check; exitPage's return value is ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initEvent() {
        // Read once at setup; the switches below take their defaults when an extra is missing.
        mMemberId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        switchStock = getIntent().getBooleanExtra(STOCK_KEY, true);
        switchCode = getIntent().getBooleanExtra(CODE_KEY, true);
        switchAmmount = getIntent().getBooleanExtra(AMMOUNT_KEY, true);
        switchBatch = getIntent().getBooleanExtra(BATCH_KEY, false);
        switchBoxGauge = getIntent().getBooleanExtra(BOX_GAUGE_KEY, false);
        switchTrayGauge = getIntent().getBooleanExtra(TRAY_GAUGE_KEY, false);
        // Unchecking the lock clears stock and focuses it, because while the lock is checked the
        // stock value is kept across inserts (see the INSERT_SUCCESS case).
        cbLock.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (!checked) {
                edStock.setText("");
                edStock.requestFocus();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a new intent reaches this instance, for example from the config screen, the
        // switches are replaced here and onResume, which runs afterwards, applies them to the
        // rows.
        switchStock = intent.getBooleanExtra(STOCK_KEY, true);
        switchCode = intent.getBooleanExtra(CODE_KEY, true);
        switchAmmount = intent.getBooleanExtra(AMMOUNT_KEY, true);
        switchBatch = intent.getBooleanExtra(BATCH_KEY, false);
        switchBoxGauge = intent.getBooleanExtra(BOX_GAUGE_KEY, false);
        switchTrayGauge = intent.getBooleanExtra(TRAY_GAUGE_KEY, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visibility is reapplied on every resume so that changed switches take effect.
        rlStock.setVisibility(switchStock ? View.VISIBLE : View.GONE);
        rlAmmount.setVisibility(switchAmmount ? View.VISIBLE : View.GONE);
        rlCode.setVisibility(switchCode ? View.VISIBLE : View.GONE);
        rlBatch.setVisibility(switchBatch ? View.VISIBLE : View.GONE);
        rlBoxGauge.setVisibility(switchBoxGauge ? View.VISIBLE : View.GONE);
        rlTrayGauge.setVisibility(switchTrayGauge ? View.VISIBLE : View.GONE);
        // The unique-code checkbox shows only when the member is configured for unique codes and
        // the barcode field is enabled.
        cbUniqueCode.setVisibility(showUnique() ? View.VISIBLE : View.GONE);
        // Hidden until queryDataCount below reports a count above zero.
        llBtn.setVisibility(View.GONE);

        // Every field gets the same two listeners, so an Enter key-up or IME "next" in any field
        // attempts a save.
        edStock.setOnKeyListener(onKeyListener);
        edBarcode.setOnKeyListener(onKeyListener);
        edAmmount.setOnKeyListener(onKeyListener);
        edBatch.setOnKeyListener(onKeyListener);
        edBoxGauge.setOnKeyListener(onKeyListener);
        edTrayGauge.setOnKeyListener(onKeyListener);

        edStock.setOnEditorActionListener(editorActionListener);
        edBarcode.setOnEditorActionListener(editorActionListener);
        edAmmount.setOnEditorActionListener(editorActionListener);
        edBatch.setOnEditorActionListener(editorActionListener);
        edBoxGauge.setOnEditorActionListener(editorActionListener);
        edTrayGauge.setOnEditorActionListener(editorActionListener);

        if (switchStock) {
            edStock.requestFocus();
        }
        Calendar t = Calendar.getInstance();
        // The picker opens on today's date; its callback fills the batch field.
        mDialog = new DatePickerDialog(mContext, (datePicker, year, month, dayOfMonth) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
            // DatePicker months are zero-based, hence the +1; the string is unpadded, so month
            // index 2 and day 5 give year-3-5, which the parse and format round trip turns into
            // year-03-05.
            String dateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
            Date myDate = null;
            try {
                myDate = format.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            edBatch.setText(format.format(myDate));
            edBatch.setSelection(edBatch.getText().length());
            // Passes KEYCODE_ENTER to SystemUtil.excuteKey only after the batch text and cursor
            // are set, so the value is in place before any Enter handling.
            SystemUtil.excuteKey(KeyEvent.KEYCODE_ENTER);
        }, t.get(Calendar.YEAR), t.get(Calendar.MONTH), t.get(Calendar.DAY_OF_MONTH));
        // Refreshes the record count, which decides llBtn visibility and the detail button label.
        mPresenter.queryDataCount(mMemberId);
    }

    /**
     * 是否显示唯一码
     */
    public boolean showUnique() {
        // String.valueOf turns a null member id into the text "null" instead of throwing.
        return UniqueConfig.isUniqueCode(String.valueOf(mMemberId)) && switchCode;
    }

    @OnClick({R.id.label_batch_date, R.id.btn_commit, R.id.btn_for_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.label_batch_date: //日历弹框
                mDialog.show();
                break;
            case R.id.btn_commit:  //提交
                // Starts the chain QUERY_SUCCESS → submitData → SUBMIT_SUCCESS → deleteData →
                // DELETE_SUCCESS → finish.
                mPresenter.queryData(mMemberId);
                break;
            case R.id.btn_for_detail: //采集详情
                Intent intent = new Intent(mContext, DataDetailActivity.class);
                intent.putExtra("member_id", mMemberId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 采集数据
     */
    private void addCollectData() {
        // Text is trimmed, so whitespace-only input counts as empty.
        String stock = edStock.getText().toString().trim();
        String barcode = edBarcode.getText().toString().trim();
        String ammount = edAmmount.getText().toString().trim();
        String batch = edBatch.getText().toString().trim();
        String boxGauge = edBoxGauge.getText().toString().trim();
        String trayGauge = edTrayGauge.getText().toString().trim();

        // Any enabled field left empty silently stops the save; with stock and code on, Enter in
        // stock while the barcode is empty inserts nothing, and the next Enter once the barcode is
        // filled does the save.
        if (switchStock && TextUtils.isEmpty(stock)) return;
        if (switchCode && TextUtils.isEmpty(barcode)) return;
        if (switchAmmount && TextUtils.isEmpty(ammount)) return;
        if (switchBatch && TextUtils.isEmpty(batch)) return;
        if (switchBoxGauge && TextUtils.isEmpty(boxGauge)) return;
        if (switchTrayGauge && TextUtils.isEmpty(trayGauge)) return;

        // showUnique implies switchCode, so the barcode is non-empty here and substring(0, 1)
        // below cannot fail.
        if (showUnique() && cbUniqueCode.isChecked()) {
            // Duplicates are checked against the full scanned codes, ignoring case.
            for (int i = 0; i < uniqueCodeList.size(); i++) {
                if (uniqueCodeList.get(i).equalsIgnoreCase(barcode)) {
                    BeltaRioApplication.component().toast().shortToast("当前唯一码已被扫描");
                    return;
                }
            }
            // A code whose first character is a letter, or that starts with "92", needs at least
            // 21 characters and keeps its first 16; any other code needs at least 20 and keeps its
            // first 15. A 21-character code starting with "A" keeps 16, a 20-character code
            // starting with "1" keeps 15, and a 20-character code starting with "92" is rejected.
            int length = barcode.length();
            boolean upperCase = Pattern.matches(".*[a-zA-Z]+.*", barcode.substring(0, 1));
            boolean numeric = barcode.startsWith("92");
            boolean condition = upperCase || numeric ? (length >= 21) : (length >= 20);
            if (condition) {
                // The full code is remembered, so a later scan of it is refused even though only
                // the prefix is stored in the record.
                uniqueCodeList.add(barcode);
                length = upperCase || numeric ? 16 : 15;
                barcode = barcode.substring(0, length);
            } else {
                BeltaRioApplication.component().toast().shortToast("扫描唯一码格式错误");
                return;
            }
        }
        // Amount is converted by NumberUtils.getIntegerValue; disabled fields are still saved with
        // their current text, which may be empty.
        DataCollection dataCollection = new DataCollection(null, mMemberId, stock, barcode, NumberUtils.getIntegerValue(ammount),
                batch, boxGauge, trayGauge);
        mPresenter.insertData(dataCollection, switchAmmount);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // 278 and 277 are the codes passed to deleteDataByMember by the config action and the
            // exit dialog.
            case 278:
                //跳转配置页面
                jumpToConfig();
                break;
            case 277:
                finish();
                break;
            // After a save every field but stock is cleared; stock is cleared only when the lock
            // is off. Focus then goes to the first enabled field in the order stock, barcode,
            // amount, batch, box gauge, tray gauge, with stock skipped while locked.
            case CollectDataPresenter.INSERT_SUCCESSS: //插入数据成功
                edBarcode.setText("");
                edAmmount.setText("");
                edBatch.setText("");
                edBoxGauge.setText("");
                edTrayGauge.setText("");
                mPresenter.queryDataCount(mMemberId);
                if (switchStock && !cbLock.isChecked()) {
                    edStock.setText("");
                    // The field is made focusable before requestFocus, since requestFocus has no
                    // effect on a view that is not focusable.
                    edStock.setFocusable(true);
                    edStock.setFocusableInTouchMode(true);
                    edStock.requestFocus();
                } else if (switchCode) {
                    edBarcode.setFocusable(true);
                    edBarcode.setFocusableInTouchMode(true);
                    edBarcode.requestFocus();
                } else if (switchAmmount) {
                    edAmmount.setFocusable(true);
                    edAmmount.setFocusableInTouchMode(true);
                    edAmmount.requestFocus();
                } else if (switchBatch) {
                    edBatch.setFocusable(true);
                    edBatch.setFocusableInTouchMode(true);
                    edBatch.requestFocus();
                } else if (switchBoxGauge) {
                    edBoxGauge.setFocusable(true);
                    edBoxGauge.setFocusableInTouchMode(true);
                    edBoxGauge.requestFocus();
                } else if (switchTrayGauge) {
                    edTrayGauge.setFocusable(true);
                    edTrayGauge.setFocusableInTouchMode(true);
                    edTrayGauge.requestFocus();
                }
                break;
            // An empty list stops here with a toast; otherwise the list is kept in mData for the
            // delete step.
            case CollectDataPresenter.QUERY_SUCCESS:
                mData = (List<DataCollection>) message.obj;
                if (mData.size() == 0) {
                    BeltaRioApplication.component().toast().shortToast("当前没有可提交的数据");
                    return;
                }
                mPresenter.submitData(mMemberId, mData);
                break;
            case CollectDataPresenter.SUBMIT_SUCCESS: //提交成功
                // Only the records that were submitted are deleted locally, using the list saved
                // at QUERY_SUCCESS.
                mPresenter.deleteData(mData);
                break;
            case CollectDataPresenter.DELETE_SUCCESS: //删除成功
                BeltaRioApplication.component().toast().shortToast("提交成功");
                finish();
                break;
            // message.obj is cast to long, so it must hold a Long here.
            case CollectDataPresenter.QUERY_COUNT_SUCCESS:
                long count = (long) message.obj;
                if (count > 0) {
                    llBtn.setVisibility(View.VISIBLE);
                } else {
                    llBtn.setVisibility(View.GONE);
                }
                // MessageFormat formats the count with the default locale, so 1234 can show with
                // grouping as 1,234.
                btnForDetail.setText(MessageFormat.format("采集合计：{0}", count));
                break;
        }
    }

    /**
     * 跳转配置页面
     */
    private void jumpToConfig() {
        // The current switches go along so the config screen can start from them; the member id
        // goes under "member_id".
        Intent intent = new Intent(mContext, SelectConfigActivity.class);
        intent.putExtra("member_id", mMemberId);
        intent.putExtra(STOCK_KEY, switchStock);
        intent.putExtra(CODE_KEY, switchCode);
        intent.putExtra(BATCH_KEY, switchBatch);
        intent.putExtra(AMMOUNT_KEY, switchAmmount);
        intent.putExtra(BOX_GAUGE_KEY, switchBoxGauge);
        intent.putExtra(TRAY_GAUGE_KEY, switchTrayGauge);
        startActivity(intent);
    }

    @Override
    public void onError(String msg) {
        // Presenter errors are only toasted; field contents and visibility are left as they are.
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            // Acts on key-up only, so one press gives one save attempt rather than two.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    addCollectData();
                }
            }
            // Returning false leaves the key event unconsumed, so the field's default Enter
            // handling still runs.
            return false;
        }
    };

    private TextView.OnEditorActionListener editorActionListener = (textView, actionId, event) -> {
        // IME "next" also tries a save; returning false keeps the default move to the next field.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            addCollectData();
        }
        return false;
    };

}
