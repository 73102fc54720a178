/*
 * Lists the batches and quality grades of one barcode at one location and opens the confirm screen
 * for the row the user picks. initEvent reads the "stock_key" and BARCODE_KEY extras, connects the
 * adapter to mData and asks the presenter for the list. The presenter's result arrives in
 * onSuccess, which refills mData in place and refreshes the adapter. Tapping a row passes that
 * row's bean to jumpToConfirm, which sends it on as the "obj" extra unless nothing can be moved
 * off. An event with code 337 closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.TransferOffBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferOffSelectBatchContact;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common.TransferOffSelectBatchPresenter;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferOffSelectBatchActivity extends BaseActivity<TransferOffSelectBatchPresenter>
    implements TransferOffSelectBatchContact.View {
  /**
   * Intent extra key under which the scanned barcode is expected.
   */
  public static final String BARCODE_KEY = "barcode_key";
  @BindView(R.id.id_toolbar)
  Toolbar idToolbar;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  /**
   * This list is shared with mAdapter. It is only cleared and refilled, never reassigned, so the
   * adapter always shows this same list.
   */
  private List<TransferOffBean> mData = new ArrayList<>();
  private BaseQuickAdapter<TransferOffBean, BaseViewHolder> mAdapter;
  private String mStock;
  private String mBarcode;

  @Override
  protected void setupComponent() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initToolBar() {
    ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
        .setTitle("选择批次和良次品")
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
    mStock = getIntent().getStringExtra("stock_key");
    mBarcode = getIntent().getStringExtra(BARCODE_KEY);
    // The adapter holds mData itself, so a click position indexes straight into mData.
    mAdapter = new BaseQuickAdapter<TransferOffBean, BaseViewHolder>(R.layout.item_batch_quality, mData) {

      @Override
      protected void convert(BaseViewHolder helper, TransferOffBean item) {
        helper.setText(R.id.tv_item_batch_code, item.getDefaultBatch());
        ((TextPopView) helper.getView(R.id.tv_item_batch_code)).setPopInfo(item.getBatchDetailInfo());
      }
    };
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
    // The tapped row's bean is looked up from mData by position.
    mAdapter.setOnItemClickListener((adapter, view, position) -> jumpToConfirm(mData.get(position)));
    recyclerView.setAdapter(mAdapter);
    mPresenter.requestList(mStock, mBarcode);//根据库位和条码请求批次良次品
  }

  private void jumpToConfirm(TransferOffBean bean) {
    // A batch whose operable amount is 0 only shows a toast, and the user stays on this list. For
    // example, a row with 0 never reaches the confirm screen, while a row with 5 does.
    if (bean.getOperaAmount() == 0) {//若可下架为0则提示
      BeltaRioApplication.component().toast().shortToast("当前批次可下架数量为0，无需下架");
      return;
    }
    // The whole bean travels as the "obj" extra, so the confirm screen gets it without another
    // request.
    Intent intent = new Intent(mContext, TransferOffConfirmActivity.class);
    intent.putExtra("obj", bean);
    startActivity(intent);
  }

  @Override
  public void onError(String message) {
    BeltaRioApplication.component().toast().shortToast(message);

  }

  @Override
  public void onSuccess(Message msg) {
    // Any other message code is ignored.
    if (msg.what == TransferOffSelectBatchPresenter.QUERY_SUCCESS) {
      // This is an unchecked cast, so for QUERY_SUCCESS the presenter has to put a List of
      // TransferOffBean in msg.obj.
      List<TransferOffBean> list = (List<TransferOffBean>) msg.obj;
      // A null or empty result means nothing can be moved off here, so the screen shows a toast
      // and closes rather than showing an empty list.
      if (list == null || list.size() == 0) {
        BeltaRioApplication.component().toast().shortToast("该商品在此库位未存在可下架的库存");
        finish();
        return;
      }
      // The list is cleared before the new rows are added, so a repeated result replaces the old
      // rows instead of duplicating them.
      mData.clear();
      mData.addAll(list);
      mAdapter.notifyDataSetChanged();
    }
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEventCome(Event event) {
    if (event == null) {
      return;
    }

    // Code 337 closes this screen, while the location scan screen only clears its field on the
    // same code.
    if (event.getCode() == 337) {
      finish();
    }
  }

  @Override
  protected int getResId() {
    return R.layout.activity_transfer_on_select_batch;
  }

  @Override
  protected boolean isUseEventBus() {
    return true;
  }
}
