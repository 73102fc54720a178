/*
 * Shows an update prompt with a scrollable change log and an update button, and reports user
 * actions through DownloadListener. Pressing update calls beginDownload() and swaps the button for
 * a progress bar; the caller then pushes progress through setProgress() and can swap back with
 * switchViewState(false). The dialog is not cancellable, so a back press is only reported through
 * cancelClicked(), and the dialog stays open unless the caller dismisses it.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.utils.SystemUtil;

import java.text.MessageFormat;

public class DownloadDialog extends Dialog implements View.OnClickListener {
    private TextView tv_update_title;
    private TextView tv_update_log;
    private TextView btn_update;
    private FrameLayout fl_progress;
    private ProgressBar pb_progress;
    private TextView tv_progress_percent;

    private String updateInfo;
    private String updateTitle;

    private DownloadListener mListener;

    /**
     * Without a title, the layout's own title text is kept, since onCreate only sets non-empty
     * titles.
     */
    public DownloadDialog(Context context, String updateInfo, DownloadListener listener) {
        this(context, R.style.MyDialogStyle);
        this.updateInfo = updateInfo;
        this.mListener = listener;
    }

    public DownloadDialog(Context context, String updateTitle, String updateInfo, DownloadListener listener) {
        this(context, R.style.MyDialogStyle);
        this.updateInfo = updateInfo;
        this.updateTitle = updateTitle;
        this.mListener = listener;
    }

    /**
     * Leaves the log text, title and listener unset; with no listener the update button and the
     * back key do nothing.
     */
    public DownloadDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_update_apk, null);
        setContentView(view);
        tv_update_title = (TextView) view.findViewById(R.id.tv_update_title);
        if (!TextUtils.isEmpty(updateTitle)){
            tv_update_title.setText(updateTitle);
        }
        tv_update_log = (TextView) view.findViewById(R.id.tv_updatelog);
        tv_update_log.setText(updateInfo);
        btn_update = (TextView) view.findViewById(R.id.btn_update);
        fl_progress = (FrameLayout) view.findViewById(R.id.fl_progress);
        pb_progress = (ProgressBar) view.findViewById(R.id.pb_progress);
        tv_progress_percent = (TextView) view.findViewById(R.id.tv_percent);

        tv_update_log.setMovementMethod(ScrollingMovementMethod.getInstance());
        btn_update.setOnClickListener(this);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Only key-up is handled, so one press reports once; returning false passes the
                // key on, and because the dialog is not cancellable it stays open.
                if (keyCode == KeyEvent.KEYCODE_BACK && mListener != null && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    mListener.cancelClicked();
                }
                return false;
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // A click that SystemUtil.isDoubleClick flags is dropped before beginDownload is called.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        if (mListener != null) {
            mListener.beginDownload();
            switchViewState(true);
        }
    }

    /**
     * Only valid after the dialog has been shown, because the views are looked up in onCreate. The
     * label shows progress / 100 with integer division, so 4550 gives "下载百分比:45%", while the bar
     * gets the raw value.
     */
    public void setProgress(int progress) {
        pb_progress.setProgress(progress);
        tv_progress_percent.setText(MessageFormat.format("下载百分比:{0}%", progress / 100));
    }

    public void setUpdateText(String text) {
        btn_update.setText(text);
    }

    /**
     * True hides the update button and shows the progress area; false does the reverse.
     */
    public void switchViewState(boolean isDownloading) {
        if (isDownloading) {
            fl_progress.setVisibility(View.VISIBLE);
            btn_update.setVisibility(View.GONE);
        } else {
            fl_progress.setVisibility(View.GONE);
            btn_update.setVisibility(View.VISIBLE);
        }
    }

    public interface DownloadListener {
        void beginDownload();

        void cancelClicked();
    }
}
