/*
 * Builds a list of scanned containers for B2B collection and passes the list on to the confirm
 * screen. A scanned code is first checked against the containers already in the list,
 * case-insensitively. Only new codes go to the presenter, and its accepted result arrives in
 * onSuccess, which appends it. The confirm button is visible only while the list is non-empty.
 * Removing an item asks the user first. When the confirm screen reports success through EventBus,
 * the list is cleared.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.collect;

import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BWaitSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BCollectContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BCollectPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class B2BCollectStartActivity
    extends BaseListActivity<B2BWaitSortBean, B2BCollectPresenter>
    implements B2BCollectContact.View {

  @BindView(R.id.id_toolbar)
  Toolbar idToolbar;
  @BindView(R.id.st_scan_code)
  ScanText etScanCode;
  @BindView(R.id.btn_confirm)
  Button btnConfirm;

  @Override
  protected int getResId() {
    return R.layout.activity_b2b_collect_start;
  }

  @Override
  public String setTitle() {
    return "B2B集货";
  }

  @Override
  protected void initEvent() {
    super.initEvent();
    initScanTextTemp(etScanCode);
    btnConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The cast requires the adapter's backing list to be an ArrayList, because start needs an
        // ArrayList to put the list into the intent.
        ArrayList<B2BWaitSortBean> list = (ArrayList<B2BWaitSortBean>) adapter.getData();
        B2BConfirmCollectActivity.start(B2BCollectStartActivity.this, list);
      }
    });
  }

  @Override
  protected void handleScanResult(String code) {
    super.handleScanResult(code);
    etScanCode.addHistory(code);
    // The match ignores case, so scanning "c001" after "C001" is rejected as a duplicate and never
    // reaches the presenter.
    for (int i = 0; i < adapter.getData().size(); i++) {
      if (code.equalsIgnoreCase(adapter.getItem(i).getContainerCode())) {
        onInfoAlert("该容器已添加");
        return;
      }
    }
    // The result arrives asynchronously, as CHECK_COLLECT_CONTAINER in onSuccess.
    mPresenter.checkContainer(code);
  }

  @Override
  public void onSuccess(Message msg) {
    super.onSuccess(msg);
    switch (msg.what) {
      // container check result
      case B2BCollectPresenter.CHECK_COLLECT_CONTAINER:
        B2BWaitSortBean bean = (B2BWaitSortBean) msg.obj;
        adapter.addData(bean);
        adapter.notifyDataSetChanged();
        // The button is hidden again when the last item is removed or when the list is cleared by
        // the event.
        if (btnConfirm.getVisibility() == View.GONE) {
          btnConfirm.setVisibility(View.VISIBLE);
        }
        break;
    }
  }

  @Override
  protected boolean isLoadMore() {
    return false;
  }

  @Override
  protected boolean isUseEventBus() {
    // Needed for onEventCome below to receive events.
    return true;
  }

  @Override
  protected void setupComponent() {
    getActivityComponent().inject(this);
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.item_b2b_collect_start;
  }

  @Override
  protected void setDataToView(BaseViewHolder helper, B2BWaitSortBean item) {
    helper.setText(R.id.tv_container_code, item.getContainerCode());
  }

  @Override
  protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    new AlertInfoDialog.Builder(this)
        .setContent("确认删除该容器号吗？")
        .setAlertClickListener(() -> {
        // position is the one captured when the item was tapped, and the removal happens only
        // after the user confirms.
        adapter.removeAt(position);
        if (adapter.getData().size() == 0) {
          btnConfirm.setVisibility(View.GONE);
        }
      }).show();
  }

  @Override
  protected void loadData() {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventCome(Event event) {
    if (event == null) {
      return;
    }
    // collect confirmed on the next screen
    if (event.getCode() == 560) {
      adapter.getData().clear();
      adapter.notifyDataSetChanged();
      btnConfirm.setVisibility(View.GONE);
    }
  }

}
