/*
 * Base for the app's small input dialogs: when the dialog is first created it inflates the layout
 * a subclass names in resId(), wires the shared cancel button and then calls the subclass's
 * initEvent() to bind its own views and confirm logic. The order matters, because initEvent()
 * implementations read mView and the buttons that initView() fills in. The dialog cannot be
 * cancelled by the back key and takes 80% of the screen width.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.beltario.beltario_pda.R;

/**
 * 公用的dialog对话框
 * <p>
 * 在这个dialog中只对取消和is否进行控制，主体布局由各自填充
 */

public abstract class CommonDialog extends Dialog implements DialogInterface.OnDismissListener {
    private Context mContext;
    protected View mView;
    protected Button btn_confirm, btn_cancel;

    public CommonDialog(Context context) {
        this(context,R.style.MyDialogStyle);
    }


    public CommonDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    /**
     * Every layout returned by resId() needs a btn_cancel, which gets a listener here with no null
     * check; btn_confirm is only looked up and left for initEvent() to wire.
     */
    protected void initView() {
        setOnDismissListener(this);
        mView = LayoutInflater.from(mContext).inflate(resId(), null);
        setContentView(mView);
        btn_cancel = (Button) mView.findViewById(R.id.btn_cancel);
        btn_confirm = (Button) mView.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(view -> dismiss());
        setCancelable(false);
        //设置当前Dialog的宽度
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // The width is 80% of the screen in pixels, truncated: a 720 px wide display gives 576.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 传入层候id
     *
     * @return
     */
    protected abstract int resId();
    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        //需要把Context置空，否则会内存泄漏
        this.mContext = null;
    }
}
