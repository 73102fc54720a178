/*
 * A compound scan-input widget that inflates layout_scan_input into itself and wires up several
 * parts: a code EditText, a clear button shown only while the field has text, a camera button, a
 * label for the last scanned code, and an optional unique-code checkbox. The camera button calls
 * the registered OnScanListener, or, if none is set, starts CommonScanActivity for result with
 * request code 336. The two attribute-taking constructors store context, run init, and only then
 * run setAttributes, because setAttributes writes to views that init looks up. Most public methods
 * null-check the child views and forward to the EditText, checkbox or camera button.
 */
package com.beltario.beltario_pda.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.config.UniqueConfig;
import com.beltario.beltario_pda.ui.activity.CommonScanActivity;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.KeyBoardUtils;

/**
 * Description：扫描输入的自定义view
 */
public class ScanText extends FrameLayout {

    private FrameLayout flCameraScan;
    private EditText etInputCode;
    private FrameLayout flClear;
    private TextView tvPreviousScan;
    private CheckBox cbUniqueCode;
    /**
     * Kept because init and setAttributes run inside the constructors. The camera click casts it
     * to BaseActivity, so without a listener the widget must be hosted in a BaseActivity.
     */
    private Context context;
    private LinearLayout llHistory;
    /**
     * When null, a camera click launches CommonScanActivity instead of calling back.
     */
    private OnScanListener scanListener;

    /**
     * This constructor inflates the layout but applies no XML attributes.
     */
    public ScanText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ScanText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // init must come first, since setAttributes uses etInputCode and llHistory, which init
        // assigns.
        init();
        setAttributes(attrs);
    }

    public ScanText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
        setAttributes(attrs);
    }


    private void init() {
        // Passing this as root attaches the layout's children directly to this FrameLayout, so
        // view is this widget.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_scan_input, this);
        flCameraScan = view.findViewById(R.id.fl_camera_scan);
        etInputCode = view.findViewById(R.id.et_input_code);
        flClear = view.findViewById(R.id.fl_clear);
        tvPreviousScan = view.findViewById(R.id.tv_previous_scan);
        cbUniqueCode = view.findViewById(R.id.cb_unique_code);
        llHistory = view.findViewById(R.id.ll_history);
        etInputCode.setFocusable(true);
        etInputCode.setFocusableInTouchMode(true);
        // The field takes focus so key input lands in it at once, while the soft keyboard is then
        // hidden.
        etInputCode.requestFocus();
        KeyBoardUtils.hideKeyBoard(etInputCode, context);
        etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    flClear.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the clear button's space, so the field's
                    // width does not jump as text appears.
                    flClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Setting empty text fires afterTextChanged, which hides the clear button again.
        flClear.setOnClickListener(v -> etInputCode.setText(""));
        flCameraScan.setOnClickListener(v -> {
            if (scanListener != null) {
                scanListener.onScan();
            } else {
                // The result goes to the host activity's onActivityResult under request code 336;
                // this widget never reads it.
                Intent intent = new Intent(context, CommonScanActivity.class);
                ((BaseActivity) context).startActivityForResult(intent, 336);
            }
        });
    }

    /**
     * 设置属性
     */
    private void setAttributes(AttributeSet attrs) {
        // Reads are by index into R.styleable.ScanText: 0 is max length (default 64), 1 shows
        // history (default true), 2 is the hint; reordering the styleable changes what each read
        // returns.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ScanText);
        String hint = attributes.getString(2);
        etInputCode.setHint(hint);
        int maxLength = attributes.getInt(0, 64);
        etInputCode.setInputType(InputType.TYPE_CLASS_TEXT);
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        // Replaces any existing filters with just this length filter.
        etInputCode.setFilters(filters);
        boolean isShowHistory = attributes.getBoolean(1, true);
        llHistory.setVisibility(isShowHistory ? View.VISIBLE : View.GONE);
    }

    /**
     * 扫描后调用
     */
    public void addHistory(String code) {
        // A null or empty code leaves both the field and the label unchanged.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (etInputCode != null) {
            // Clears the field for the next entry and moves the code into the previous-scan label.
            etInputCode.setText("");
            tvPreviousScan.setText(code);
            KeyBoardUtils.hideKeyBoard(etInputCode, context);
        }

    }

    public String getText() {
        if (etInputCode != null) {
            Editable text = etInputCode.getText();
            // Returns trimmed text, and "" when there is nothing, so callers never get null.
            return text != null ? text.toString().trim() : "";
        }
        return "";
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (etInputCode != null) {
            etInputCode.setEnabled(enabled);
        }
    }

    public void setText(String text) {
        if (etInputCode != null) {
            etInputCode.setText(text);
        }
    }

    public void setMaxLength(int maxLength) {
        if (etInputCode != null) {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            etInputCode.setFilters(filters);
        }
    }

    public void setHint(String hint) {
        if (etInputCode != null) {
            etInputCode.setHint(hint);
        }
    }

    public void isShowScan(boolean isShowScan) {
        if (flCameraScan != null) {
            // GONE also frees the button's space in the layout.
            flCameraScan.setVisibility(isShowScan ? View.VISIBLE : View.GONE);
        }
    }

    public void getFocus() {
        if (etInputCode != null) {
            etInputCode.setFocusable(true);
            etInputCode.setFocusableInTouchMode(true);
            etInputCode.requestFocus();
        }
    }

    /**
     * 清除输入框焦点
     */
    @Override
    public void clearFocus() {
        if (etInputCode != null) {
            // Only the EditText's focus is cleared; super.clearFocus is not called for this frame.
            etInputCode.clearFocus();
        }
    }

    public boolean isUseUnique() {
        // A hidden checkbox means unique mode is off, whatever its checked state.
        if (cbUniqueCode != null && cbUniqueCode.getVisibility() == VISIBLE) {
            return cbUniqueCode.isChecked();
        }
        return false;
    }

    public void setChecked(boolean checked) {
        // Ignored while the checkbox is hidden, so call showUnique or isShowUnique first.
        if (cbUniqueCode != null && cbUniqueCode.getVisibility() == VISIBLE) {
            cbUniqueCode.setChecked(checked);
        }
    }

    /**
     * 是否展示唯一码（系统账号配置了唯一码）
     */
    public void isShowUnique(boolean isShowUnique) {
        // Shown only when the caller asks and the member id stored under MEMBER_ID passes
        // UniqueConfig.isUniqueCode; a missing id is passed as "".
        boolean isUnique = UniqueConfig.isUniqueCode(BeltaRioApplication.component().sp().getString("MEMBER_ID", ""));
        if (cbUniqueCode != null) {
            cbUniqueCode.setVisibility(isShowUnique && isUnique ? VISIBLE : GONE);
        }
    }

    public void showUnique() {
        boolean isUnique = UniqueConfig.isUniqueCode(BeltaRioApplication.component().sp().getString("MEMBER_ID", ""));
        // Only ever makes the checkbox visible; for a non-unique member, the current visibility is
        // left as it is.
        if (cbUniqueCode != null && isUnique) {
            cbUniqueCode.setVisibility(VISIBLE);
        }

    }

    public void hideUnique() {
        if (cbUniqueCode != null) {
            cbUniqueCode.setVisibility(GONE);
        }
    }

    public void isClick(boolean isClick) {
        if (etInputCode != null) {
            // Turning focusability off stops taps and typing from reaching the field, and
            // setClickable(false) disables the camera button.
            etInputCode.setFocusable(isClick);
            etInputCode.setFocusableInTouchMode(isClick);
        }
        if (flCameraScan != null) {
            flCameraScan.setClickable(isClick);
        }
    }

    public interface OnScanListener {
        void onScan();
    }

    /**
     * 设置输入框光标位置
     */
    public void setSelection(int position) {
        // There is no null check, and the position must lie within the current text length, or
        // EditText throws IndexOutOfBoundsException.
        etInputCode.setSelection(position);
    }

    @Override
    public void setOnKeyListener(OnKeyListener onKeyListener) {
        // Key events are routed to the EditText instead of this frame, and super is not called.
        if (etInputCode != null) {
            etInputCode.setOnKeyListener(onKeyListener);
        }
    }

    public void setOnScanListener(OnScanListener onScanListener) {
        this.scanListener = onScanListener;
    }
}
