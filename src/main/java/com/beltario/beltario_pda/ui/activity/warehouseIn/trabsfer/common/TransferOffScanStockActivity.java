/*
 * This screen is where the user scans a storage location to start a transfer-off. Each accepted
 * scan is added to the scan field's history and passed on as the "stock_key" extra when opening
 * TransferOffScanCodeActivity. isScan and isUseEventBus both return true, which opts this screen
 * into the base class's scan handling and event delivery. An event with code 337 empties the field
 * so the next location can be scanned.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferOffScanStockActivity extends BaseActivity {
  @BindView(R.id.id_toolbar)
  Toolbar idToolbar;
  @BindView(R.id.st_scan_code)
  ScanText edStock;

  /**
   * No presenter is injected, because this screen only forwards scans and sends no requests.
   */
  @Override
  protected void setupComponent() {

  }

  @Override
  protected void initToolBar() {
    ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
            .setTitle("移库下架")
            .setLeft(false)
            .setStatuBar(R.color.color_main)
            .setListener(new TitleOnclickListener() {
              @Override
              public void leftClick() {
                super.leftClick();
                finish();
              }

              @Override
              public void rightClick() {
                super.rightClick();

              }
            })
            .bind();
  }

  @Override
  protected void initEvent() {
    // Key events from the scan field go to the inherited onKeyListenerImp.
    edStock.setOnKeyListener(onKeyListenerImp);
  }

  @Override
  protected boolean onScanSuccess(String value, int callbackCode) {
    // A false result from the base check ends the handling, so a rejected scan is neither stored
    // in history nor opened.
    if (!super.onScanSuccess(value, callbackCode)){
      return false;
    }

    edStock.addHistory(value);
    Intent intent = new Intent(mContext, TransferOffScanCodeActivity.class);
    intent.putExtra("stock_key", value);
    startActivity(intent);

    return true;
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEventCome(Event event) {
    if (event == null) {
      return;
    }

    // Code 337 clears the field and keeps this screen open. The batch selection screen closes
    // itself on the same code.
    if (event.getCode() == 337) {
      edStock.setText("");
    }
  }

  /**
   * Left empty because this screen issues no requests that report back.
   */
  @Override
  public void onSuccess(Message msg) {

  }

  @Override
  public void onError(String message) {

  }

  @Override
  protected int getResId() {
    return R.layout.activity_transfer_off_scan_stock;
  }

  @Override
  public boolean isScan() {
    return true;
  }

  @Override
  protected boolean isUseEventBus() {
    return true;
  }
}
