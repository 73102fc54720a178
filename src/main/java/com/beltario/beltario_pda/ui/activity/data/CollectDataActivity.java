/*
 * Runs a data-capture screen in which boolean Intent extras decide which of four inputs (stock,
 * barcode, amount, batch) are shown and required. Each Add press validates the shown inputs and
 * hands one DataCollection record to the presenter for storing. A scan fills whichever input has
 * focus. Commit starts a chain through onSuccess: query this member's stored records, submit them,
 * delete them locally, then close. Each step starts only when the previous one reports success,
 * and mData carries the queried list forward to the delete step.
 */
package com.beltario.beltario_pda.ui.activity.data;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CollectDataActivity extends BaseActivity<CollectDataPresenter> implements CollectDataContact.View {
    @BindView(R.id.ed_stock)
    EditText edStock;
    @BindView(R.id.rl_stock)
    RelativeLayout rlStock;
    @BindView(R.id.ed_barcode)
    EditText edBarcode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.ed_ammount)
    EditText edAmmount;
    @BindView(R.id.rl_ammount)
    RelativeLayout rlAmmount;
    @BindView(R.id.ed_batch)
    EditText edBatch;
    @BindView(R.id.rl_batch)
    RelativeLayout rlBatch;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.cb_unique_code)
    CheckBox cbUniqueCode;

    /**
     * Extra keys read in initEvent; a caller must use these same keys, or the flags stay false.
     */
    public static final String STOCK_KEY = "stock", CODE_KEY = "code", AMMOUNT_KEY = "ammount", BATCH_KEY = "batch";
    /**
     * Set once in initEvent and false when the extra is absent; a false flag hides that input's
     * row and skips its empty check on Add.
     */
    private boolean switchStock, switchCode, switchAmmount, switchBatch;
    private int mMemberId;
    /**
     * Full barcode text of each unique code added on this screen. It is kept only in memory, so
     * duplicates are caught only while this activity instance lives.
     */
    private List<String> uniqueCodeList = new ArrayList<>();

    /**
     * Holds the list from QUERY_SUCCESS so that SUBMIT_SUCCESS deletes exactly the records that
     * were submitted.
     */
    private List<DataCollection> mData;

    @Override
    protected int getResId() {
        return R.layout.activity_collect_data;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setStatuBar(R.color.color_main)
                .setTitle("数据采集")
                .setLeft(false)
                .setRightImg(R.drawable.icon_scan, true)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        jumpToScan();
                    }
                })
                .bind();
    }

    /**
     * Returns false when the base class rejects the scan or when the code is placed into a focused
     * input, and true only when none of the four inputs has focus. Inputs are checked in the order
     * stock, barcode, amount, batch.
     */
    @Override
    protected boolean onScanSuccess(String code, int barcodeType) {
        if (!super.onScanSuccess(code, barcodeType)) {
            return false;
        }
        if (edStock.isFocused()) {
            edStock.setText(code);
            edStock.setSelection(edStock.getText().length());
            // The cursor is moved to the end of the scanned text before an Enter key event is
            // sent.
            SystemUtil.excuteKey(KeyEvent.KEYCODE_ENTER);
            return false;
        }
        if (edBarcode.isFocused()) {
            edBarcode.setText(code);
            edBarcode.setSelection(edBarcode.getText().length());
            SystemUtil.excuteKey(KeyEvent.KEYCODE_ENTER);
            return false;
        }
        if (edAmmount.isFocused()) {
            edAmmount.setText(code);
            edAmmount.setSelection(edAmmount.getText().length());
            SystemUtil.excuteKey(KeyEvent.KEYCODE_ENTER);
            return false;
        }
        if (edBatch.isFocused()) {
            edBatch.setText(code);
            edBatch.setSelection(edBatch.getText().length());
            SystemUtil.excuteKey(KeyEvent.KEYCODE_ENTER);
            return false;
        }
        return true;
    }

    @Override
    protected void initEvent() {
        Intent intent = getIntent();
        // Defaults to 0 when absent; the id goes into every record, every query and the
        // unique-code check.
        mMemberId = intent.getIntExtra("member_id", 0);
        switchStock = intent.getBooleanExtra(STOCK_KEY, false);
        switchCode = intent.getBooleanExtra(CODE_KEY, false);
        switchAmmount = intent.getBooleanExtra(AMMOUNT_KEY, false);
        switchBatch = intent.getBooleanExtra(BATCH_KEY, false);

        rlStock.setVisibility(switchStock ? View.VISIBLE : View.GONE);
        rlAmmount.setVisibility(switchAmmount ? View.VISIBLE : View.GONE);
        rlCode.setVisibility(switchCode ? View.VISIBLE : View.GONE);
        rlBatch.setVisibility(switchBatch ? View.VISIBLE : View.GONE);

        cbUniqueCode.setVisibility(showUnique() ? View.VISIBLE : View.GONE);
    }

    /**
     * True only when the barcode input is enabled and UniqueConfig accepts the member id as a
     * string. Add checks this again, together with the checkbox.
     */
    public boolean showUnique() {
        return UniqueConfig.isUniqueCode(String.valueOf(mMemberId)) && switchCode;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    /**
     * Add refuses the first shown input that is empty, in the order stock, barcode, amount, batch;
     * hidden inputs may be empty and are still read and stored as trimmed text.
     */
    @OnClick({R.id.btn_add, R.id.btn_for_detail, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add: {
                String stock = edStock.getText().toString().trim();
                String code = edBarcode.getText().toString().trim();
                String ammount_s = edAmmount.getText().toString().trim();
                String batch = edBatch.getText().toString().trim();
                if (switchStock && TextUtils.isEmpty(stock)) {
                    BeltaRioApplication.component().toast().shortToast("库位不能为空");
                    return;
                }
                if (switchCode && TextUtils.isEmpty(code)) {
                    BeltaRioApplication.component().toast().shortToast("条码不能为空");
                    return;
                }
                if (switchAmmount && TextUtils.isEmpty(ammount_s)) {
                    BeltaRioApplication.component().toast().shortToast("数量不能为空");
                    return;
                }
                if (switchBatch && TextUtils.isEmpty(batch)) {
                    BeltaRioApplication.component().toast().shortToast("批次不能为空");
                    return;
                }
                // Here code is never empty, because showUnique needs switchCode and an empty
                // barcode was already refused, so substring(0, 1) below cannot fail. The duplicate
                // check ignores case and compares against the full scanned text.
                if (showUnique() && cbUniqueCode.isChecked()) {
                    for (int i = 0; i < uniqueCodeList.size(); i++) {
                        if (uniqueCodeList.get(i).equalsIgnoreCase(code)) {
                            BeltaRioApplication.component().toast().shortToast("当前唯一码已被扫描");
                            return;
                        }
                    }

                    int length = code.length();
                    // Codes starting with a letter or "92" keep a 16-char prefix, others a 15-char prefix
                    boolean matchs = Pattern.matches(".*[a-zA-Z]+.*", code.substring(0, 1));
                    boolean is92 = code.startsWith("92");
                    // Example: "12" followed by 18 more characters (length 20, digit first, not
                    // "92") keeps its first 15 characters. "A" followed by 20 characters (length
                    // 21) keeps 16. "92" followed by 18 characters (length 20) is refused, because
                    // that case needs 21.
                    if (((!matchs && !is92) ? (length >= 20) : (length >= 21))) {
                        code = code.substring(0, (!matchs && !is92) ? 15 : 16);
                    } else {
                        BeltaRioApplication.component().toast().shortToast("扫描唯一码格式错误");
                        return;
                    }
                }
                // An empty amount is stored as 0. Text that is not an int, or is outside the int
                // range, is refused with a toast.
                int ammount;
                try {
                    ammount = TextUtils.isEmpty(ammount_s) ? 0 : Integer.parseInt(ammount_s);
                } catch (NumberFormatException e) {
                    BeltaRioApplication.component().toast().shortToast("数量格式错误");
                    return;
                }
                // Stores the untrimmed scan from the input rather than the shortened code,
                // matching what the duplicate loop compares. It is added only after every check,
                // including the amount parse, has passed.
                if (showUnique() && cbUniqueCode.isChecked()) {
                    uniqueCodeList.add(edBarcode.getText().toString().trim());
                }
                DataCollection dataCollection = new DataCollection(null, mMemberId, stock, code, ammount, batch);
                // Passes the amount flag along with the record. The reply arrives in onSuccess or
                // onError.
                mPresenter.insertData(dataCollection, switchAmmount);
            }
            break;
            case R.id.btn_for_detail: {
                Intent intent = new Intent(mContext, DataDetailActivity.class);
                intent.putExtra("member_id", mMemberId);
                startActivity(intent);
            }
            break;
            // Starts the query, submit and delete chain handled in onSuccess.
            case R.id.btn_commit: {
                mPresenter.queryData(mMemberId);
            }
            break;
        }
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // record inserted
            case CollectDataPresenter.INSERT_SUCCESSS: {
                // Clears all four inputs, then puts focus on the first shown input (stock,
                // barcode, amount, batch), so the next scan lands there.
                edBarcode.setText("");
                edAmmount.setText("");
                edBatch.setText("");
                edStock.setText("");
                if (switchStock) {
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
                }
            }
            break;
            // local records queried
            case CollectDataPresenter.QUERY_SUCCESS: {
                // An empty result ends the chain with a toast; nothing is submitted.
                mData = (List<DataCollection>) message.obj;
                if (mData.size() == 0) {
                    BeltaRioApplication.component().toast().shortToast("当前没有可提交的数据");
                    return;
                }
                mPresenter.submitData(mMemberId, mData);
            }
            break;
            // records submitted
            case CollectDataPresenter.SUBMIT_SUCCESS: {
                // Deletes the same list that was submitted, taken from the earlier query.
                mPresenter.deleteData(mData);
            }
            break;
            // submitted records deleted locally
            case CollectDataPresenter.DELETE_SUCCESS: {
                BeltaRioApplication.component().toast().shortToast("提交成功");
                finish();
            }
            break;
        }
    }

    /**
     * Any failing step only shows the message. Later steps never start, so records that were not
     * submitted stay stored for the next commit.
     */
    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

}
