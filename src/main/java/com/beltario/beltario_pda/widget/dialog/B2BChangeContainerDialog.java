/*
 * A DialogFragment for swapping a container code: it shows the current code and takes a new one
 * from the keyboard or scanner Enter key, or from a camera scan screen. Both input paths go
 * through addData, which copies the code into the scan field and into tvChangeContainer. Confirm
 * reads only tvChangeContainer, so text typed without pressing Enter is not used. On confirm, the
 * new code goes to OnConfirmListener and the fragment dismisses. The window is made transparent in
 * onCreateView and sized in onStart.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.CommonScanActivity;
import com.beltario.beltario_pda.widget.ScanText;

/**
 * B2B更换容器 .
 */
public class B2BChangeContainerDialog extends DialogFragment {

    private String containerCode;
    TextView tvCurrentContainer;

    TextView tvChangeContainer;
    private OnConfirmListener mListener;
    Button btnCancel;
    Button btnConfirm;
    ScanText stScanCode;
    FrameLayout flCameraScan;

    private Context context;

    public B2BChangeContainerDialog(Context context, String containerCode, OnConfirmListener listener) {
        this.context = context;
        this.containerCode = containerCode;
        this.mListener = listener;
    }

    /**
     * The one the system calls when it recreates the dialog (rotation, restore): the fields above
     * can't come back, so onCreate closes it.
     */
    public B2BChangeContainerDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mListener is set only by the three-argument constructor, so null here means the fragment
        // was rebuilt through the no-argument one.
        if (mListener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_b2b_change_container, container, false);
        // The transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The dialog is 80% of the screen width: a 1080-pixel-wide display gives 864 pixels.
            // The height wraps the content.
            int width = (int)(dm.widthPixels * .8);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stScanCode = view.findViewById(R.id.st_scan_code);
        flCameraScan = view.findViewById(R.id.fl_camera_scan);
        tvCurrentContainer = view.findViewById(R.id.tv_current_container);
        tvChangeContainer = view.findViewById(R.id.tv_change_container);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        tvCurrentContainer.setText(containerCode);
        // Focus starts on the scan field so key input, including the Enter key handled below,
        // reaches it without a tap.
        stScanCode.requestFocus();
        stScanCode.setOnKeyListener(onKeyListenerImp);

        btnConfirm.setOnClickListener(v -> {
            // This checks the target text view, not the scan field, because only addData fills it.
            if (TextUtils.isEmpty(tvChangeContainer.getText())) {
                Toast.makeText(context, "请录入需要更换的容器号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mListener != null) {
                mListener.onConfirm(tvChangeContainer.getText().toString());
            }
            dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        // This only attaches the click handler; nothing is launched until the camera area is
        // tapped.
        jumpToScan();
    }

    /**
     * 跳转扫描页面
     */
    private void jumpToScan() {
        flCameraScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CommonScanActivity.class);
                // 336 is the request code that onActivityResult checks. Starting from the fragment
                // routes the result back to this fragment.
                startActivityForResult(intent, 336);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The value is accepted only when the request code is 336, the result code is 337 and the
        // "info" extra is not empty; any other result is ignored.
        if (requestCode == 336
                && resultCode == 337) {
            String value = data.getStringExtra("info");
            if (!TextUtils.isEmpty(value)) {
                addData(value);
            }
        }
    }

    /**
     * 键盘和扫码枪监听
     */
    protected View.OnKeyListener onKeyListenerImp = (view, keyCode, event) -> {

        // Acting only on ACTION_UP handles one Enter press once, rather than on both the down and
        // the up event. Returning true for every Enter event consumes it, so the EditText does not
        // handle it; every other key returns false and is processed normally.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            String code = ((EditText) view).getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                addData(code);
            }
        }
        return keyCode == KeyEvent.KEYCODE_ENTER;
    };

    /**
     * A new code replaces any earlier text, puts the cursor at the end of the scan field, and sets
     * the value that confirm reads.
     */
    private void addData( String itemId){
        stScanCode.setText(itemId);
        stScanCode.setSelection(stScanCode.getText().length());
        tvChangeContainer.setText(itemId);
    }

    public interface OnConfirmListener {
        void onConfirm(String containerCode);
    }
}
