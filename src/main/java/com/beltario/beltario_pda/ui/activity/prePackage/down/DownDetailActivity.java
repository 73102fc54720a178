/*
 * Shows the SKUs of a down task, which arrive as a parcelable list in the intent, with each row
 * giving position, barcode, name and a "taken down / total" count. Tapping a row that still has an
 * amount outstanding posts event 550 with that item and closes the screen. Tapping a finished row
 * only shows an alert. start packs the list under "LIST_KEY", and loadData reads it back from the
 * same key.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.down;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBeanTemp;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PrePackDownContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PrePackDownPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

import java.util.ArrayList;

public class DownDetailActivity extends BaseListActivity<PreCommodityBeanTemp, PrePackDownPresenter>
    implements PrePackDownContact.View {

  private ArrayList<PreCommodityBeanTemp> commodityBeans;

  @Override
  protected int getItemLayoutId() {
    return R.layout.item_pre_down_commodity;
  }

  @Override
  protected void setupComponent() {
  }

  @Override
  protected boolean isLoadMore() {
    // Paging is off because the whole list comes from the intent in one piece.
    return false;
  }

  @Override
  protected void loadData() {
    // The key must match the one used in start, or the list read here is null.
    commodityBeans = getIntent().getParcelableArrayListExtra("LIST_KEY");
    adapter.setNewInstance(commodityBeans);
  }

  @Override
  protected void setDataToView(BaseViewHolder helper, PreCommodityBeanTemp item) {
    helper.setText(R.id.tv_pos_code, item.getPosCode())
          .setText(R.id.tv_commodity_code, item.getBarCode())
          .setText(R.id.tv_commodity_name, item.getCommodityName())
          .setText(R.id.tv_commodity_amount, (item.getAmount() - item.getNeedAmount()) + " / " + item.getAmount())
          .setGone(R.id.iv_sort_state, item.getNeedAmount() > 0);
  }

  @Override
  public String setTitle() {
    return "下架明细";
  }

  @Override
  protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    // A needAmount of 0 or below counts as finished and cannot be selected again.
    if (((PreCommodityBeanTemp)adapter.getData().get(position)).getNeedAmount() > 0) {
      // notify the confirm screen which SKU to take down
      EventBusUtil.sendEvent(new Event<>(550, adapter.getData().get(position)));
      finish();
    } else
      onInfoAlert("已下架完成，不能重复下架");
  }

  public static void start(Activity activity, ArrayList<PreCommodityBeanTemp> commodityBeans) {
    Intent intent = new Intent(activity, DownDetailActivity.class);
    intent.putExtra("LIST_KEY", commodityBeans);
    activity.startActivity(intent);
  }
}
