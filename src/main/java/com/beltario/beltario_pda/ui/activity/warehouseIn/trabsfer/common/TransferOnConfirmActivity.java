/*
 * Confirms a transfer-on and then submits the amount the user enters. It shows the barcode, the
 * name, the operable amount with its stock type, an optional batch and the target location, taken
 * from the TransferOnBean and the "stock_key" passed in. When the button is clicked, the amount
 * must be above zero and no more than the bean's operable amount. commitTransferOn then sends it
 * with the bean's member, commodity, batch and stock type values. On COMMIT_SUCCESS the screen
 * shows a toast, finishes and posts an event with code 338.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.TransferOnBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferOnConfirmContact;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common.TransferOnConfirmPresenter;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

public class TransferOnConfirmActivity extends BaseActivity<TransferOnConfirmPresenter>
    implements TransferOnConfirmContact.View {
  @BindView(R.id.id_toolbar)
  Toolbar idToolbar;
  @BindView(R.id.tv_bar_code)
  TextView tvBarCode;
  @BindView(R.id.tv_good_name)
  TextView tvGoodName;
  @BindView(R.id.tv_stock_off)
  TextView tvStockOff;
  @BindView(R.id.tv_stock_batch)
  TextPopView tvStockBatch;
  @BindView(R.id.tv_quality)
  TextView tvQuality;
  @BindView(R.id.ed_ammount)
  EditText tvAmmount;
  @BindView(R.id.ll_batch)
  LinearLayout llBatch;
  @BindView(R.id.line_batch)
  View lineBatch;
  /**
   * Null when the intent carries no "obj" parcel. In that case initEvent leaves the views
   * unfilled.
   */
  private TransferOnBean mData;
  private String mStock;

  @Override
  protected void setupComponent() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initToolBar() {
    ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
        .setTitle("移库上架")
        .setLeft(false)
        .setStatuBar(R.color.color_main)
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
    mData = getIntent().getParcelableExtra("obj");
    mStock = getIntent().getStringExtra("stock_key");
    // Without a bean, none of the fields are filled in, including the location.
    if (mData == null) {
      return;
    }

    tvBarCode.setText(mData.getBarCode());
    tvGoodName.setText(mData.getCommodityName());
    // For example, an operable amount of 12 with stock type name A shows "12（A）". Turning the
    // number into a string first keeps MessageFormat from adding grouping, so 1200 would otherwise
    // appear as "1,200".
    tvQuality.setText(MessageFormat.format("{0}（{1}）", "" + mData.getOperaAmount(), mData.getStockTypeName()));
    if (TextUtils.isEmpty(mData.getDefaultBatch())) {//隐藏批次控件
      // When there is no default batch, the batch row and its divider are both hidden. Otherwise
      // both are shown, and the batch's details are set on the popup view.
      llBatch.setVisibility(View.GONE);
      lineBatch.setVisibility(View.GONE);
    } else {
      llBatch.setVisibility(View.VISIBLE);
      lineBatch.setVisibility(View.VISIBLE);
      tvStockBatch.setPopInfo(mData.getBatchDetailInfo());
      tvStockBatch.setText(mData.getDefaultBatch());
    }

    // The location comes from the "stock_key" extra read above.
    tvStockOff.setText(mStock);
  }

  @Override
  public void onError(String message) {
    BeltaRioApplication.component().toast().shortToast(message);

  }

  @Override
  public void onSuccess(Message msg) {
    if (msg.what == TransferOnConfirmPresenter.COMMIT_SUCCESS) {
      BeltaRioApplication.component().toast().shortToast("上架成功");
      // The event with code 338 is posted after finish is called. finish only schedules the close,
      // so the post still runs.
      finish();
      EventBusUtil.sendEvent(new Event<>(338));
    }
  }

  @OnClick(R.id.btn_transfer_complete)
  public void onViewClicked() {
    // Repeated taps inside the double-click window are dropped, so a commit is not sent twice from
    // quick taps.
    if (SystemUtil.isDoubleClick()) {
      return;
    }
    // Surrounding spaces are trimmed before the amount is checked.
    String amount = tvAmmount.getText().toString().trim();
    // A zero or less from strToInt rejects the input before Integer.parseInt runs.
    if (TranslateUtils.strToInt(amount) <= 0) {
      BeltaRioApplication.component().toast().shortToast("请输入大于0数字");
      return;
    }
    // This check allows an amount equal to the limit. For example, with 10 operable, an input of
    // 12 is refused and an input of 10 goes through.
    if (Integer.parseInt(amount) > mData.getOperaAmount()) {
      BeltaRioApplication.component().toast().shortToast("数量不能大于可上架数量");
      return;
    }

    // The amount is parsed again here and sent together with the bean's values and the location
    // from the intent.
    mPresenter.commitTransferOn(
        mData.getMemberId(),
        mData.getCommodityID(),
        Integer.parseInt(amount),
        mData.getProductBatchID(),
        mData.getStockType(),
        mStock
    );
  }

  @Override
  protected int getResId() {
    return R.layout.activity_transfer_on_confirm;
  }
}
