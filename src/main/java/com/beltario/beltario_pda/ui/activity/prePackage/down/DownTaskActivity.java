/*
 * Entry screen for taking material down. A scanned task code is confirmed in a dialog and then
 * handed to the presenter to load, and every resume asks the presenter whether an unfinished task
 * exists. Presenter results come back through onSuccess, keyed by message.what. A loaded task
 * opens DownConfirmActivity at once, while an unfinished task is offered in a dialog to continue
 * or exit. The screen also listens on the event bus and closes itself on one event code, and
 * errors appear as short toasts.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.down;

import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PrePackDownContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PrePackDownPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownTaskActivity extends BaseActivity<PrePackDownPresenter> implements PrePackDownContact.View {

  @BindView(R.id.id_toolbar)
  Toolbar idToolbar;
  @BindView(R.id.st_scan_code)
  ScanText etScanCode;

  @Override
  protected int getResId() {
    return R.layout.activity_pre_pack_task;
  }

  @Override
  protected void setupComponent() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initToolBar() {
    ToolbarBuilder
        .builder(idToolbar, new WeakReference<>(this))
        .setTitle("材料下架")
        .setLeft(false)
        .setStatuBar(R.color.bar_bg)
        .setListener(new TitleOnclickListener() {
          @Override
          public void leftClick() {
            super.leftClick();
            // The base handling runs first, then the screen closes, so the back arrow always
            // leaves this screen.
            finish();
          }
        })
        .bind();
  }

  @Override
  protected boolean isUseEventBus() {
    return true;
  }

  @Override
  protected void initEvent() {
    initScanTextTemp(etScanCode);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The check runs on every resume, not only at creation, so coming back from another screen
    // repeats the unfinished-task check.
    mPresenter.checkPreTaskInfo();
  }

  @Override
  protected void handleScanResult(String result) {
    // The scan is added to the history before the dialog appears, so even a scan the user then
    // cancels is recorded.
    etScanCode.addHistory(result);
    new AlertInfoDialog.Builder(this).setContent("是否开始材料下架？").setCancelable(false)
        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
          @Override
          public void onLeftClick() {

          }

          @Override
          public void onRightClick() {
            // The task is loaded only on the right-hand button; the left one just dismisses the
            // dialog.
            mPresenter.loadPreTaskInfo(result);
          }
        }).show();
  }

  @Override
  public void onSuccess(Message message) {
    switch (message.what){
      // The same confirm screen is opened from both cases; the only difference is whether the user
      // is asked first.
      case PrePackDownPresenter.PRE_SALE_TASK:
        DownConfirmActivity.start(this, (PreSaleTaskBean) message.obj);
        break;
      case PrePackDownPresenter.CHECK_PRE_SALE_TASK:
        // an unfinished task exists; offer to continue it or leave
        new AlertInfoDialog.Builder(this).setContent("有未完成的任务，请先完成").setCancelable(false)
            .setLeftText("退出").setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
          @Override
          public void onLeftClick() {
            finish();
          }

          @Override
          public void onRightClick() {
            // message.obj is read when the button is pressed, so the task bean is the one
            // delivered with this result.
            PreSaleTaskBean bean = (PreSaleTaskBean)message.obj;
            DownConfirmActivity.start(DownTaskActivity.this, bean);
          }
        }).show();
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEventMsg(Event event) {
    if(event == null)
      return;
    // Any other event code is ignored, and a null event is dropped above.
    if(event.getCode() == 16777237)
      finish();
  }

  @Override
  public void onError(String message) {
    // Errors are shown as a short toast, so the user stays on this screen and can scan again.
    BeltaRioApplication.component().toast().shortToast(message);
  }
}
