/*
 * Connects ReplenishmentOffActivity to its layout by looking up each required view by id,
 * assigning it to the activity's fields, and wiring the detail row's click to onViewClicked.
 * unbind reverses this once: it clears the fields and the row's listener, and throws if called
 * again.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.menu.TextPopView;

public class ReplenishmentOffActivity_ViewBinding implements Unbinder {
  private ReplenishmentOffActivity target;

  /**
   * Kept only so unbind can remove the detail row's listener; the row itself is not a field of the
   * activity.
   */
  private View llDetailView;

  @UiThread
  public ReplenishmentOffActivity_ViewBinding(ReplenishmentOffActivity target) {
    // Uses the window's decor view, so the content layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentOffActivity_ViewBinding(final ReplenishmentOffActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw with the given description, so
    // layout mismatches surface when binding.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edStockOff = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edStockOff'", ScanText.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", TextView.class);
    target.tvNeedCount = Utils.findRequiredViewAsType(source, R.id.tv_need_count, "field 'tvNeedCount'", TextView.class);
    target.tvGoodStock = Utils.findRequiredViewAsType(source, R.id.tv_good_stock, "field 'tvGoodStock'", TextView.class);
    target.tvGoodBatch = Utils.findRequiredViewAsType(source, R.id.tv_good_batch, "field 'tvGoodBatch'", TextPopView.class);
    target.tvLastCount = Utils.findRequiredViewAsType(source, R.id.tv_last_count, "field 'tvLastCount'", TextView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.llCommodityCode = Utils.findRequiredViewAsType(source, R.id.ll_commodity_code, "field 'llCommodityCode'", LinearLayout.class);
    target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", TextView.class);
    // The divider is stored as a plain View, so no type check is made for it.
    target.lineCommodityCode = Utils.findRequiredView(source, R.id.line_commodity_code, "field 'lineCommodityCode'");
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onViewClicked'");
    llDetailView = view;
    // The no-argument handler does not receive which view fired; debouncing drops rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishmentOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled right after the check, so a second unbind throws there.
    this.target = null;

    target.idToolbar = null;
    target.edStockOff = null;
    target.tvGoodName = null;
    target.tvGoodNumber = null;
    target.tvNeedCount = null;
    target.tvGoodStock = null;
    target.tvGoodBatch = null;
    target.tvLastCount = null;
    target.tvGoodType = null;
    target.llCommodityCode = null;
    target.tvCommodityCode = null;
    target.lineCommodityCode = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // cleared.
    llDetailView.setOnClickListener(null);
    llDetailView = null;
  }
}
