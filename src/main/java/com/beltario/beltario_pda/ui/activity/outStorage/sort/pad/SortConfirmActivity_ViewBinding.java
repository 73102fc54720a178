/*
 * Binds SortConfirmActivity's views and click handlers to its inflated layout. The one-argument
 * constructor searches from the window's decor view. The two-argument constructor lets the base
 * binding fill its own fields first. It then looks up each view by id, stores it in the activity's
 * fields and sends clicks on three views to target.onViewClicked. unbind may run only once: it
 * clears the fields, detaches the listeners and then hands off to the base class.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.pad;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.BarCodeText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SortConfirmActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null there, which marks the
   * bindings as cleared.
   */
  private SortConfirmActivity target;

  /**
   * Views that hold click listeners are kept here so unbind can detach them.
   */
  private View tvCommodityAmountView;

  /**
   * The error-mark button has no field on the activity, so this reference is the only handle
   * unbind has on it.
   */
  private View btnErrorMarkView;

  private View btnSortConfirmView;

  @UiThread
  public SortConfirmActivity_ViewBinding(SortConfirmActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortConfirmActivity_ViewBinding(final SortConfirmActivity target, View source) {
    // The base binding runs first, so the fields declared on BaseListActivity are bound before
    // this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.rvPosList = Utils.findRequiredViewAsType(source, R.id.rv_pos_list, "field 'rvPosList'", RecyclerView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    // A required lookup fails if the layout lacks this id; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount' and method 'onViewClicked'");
    target.tvCommodityAmount = Utils.castView(view, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
    tvCommodityAmountView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on the amount view reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", BarCodeText.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.idTvRight = Utils.findRequiredViewAsType(source, R.id.id_tv_right, "field 'idTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sort_confirm, "field 'btnSortConfirm' and method 'onViewClicked'");
    target.btnSortConfirm = Utils.castView(view, R.id.btn_sort_confirm, "field 'btnSortConfirm'", Button.class);
    btnSortConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click; onViewClicked tells it apart from the other clickable
    // views by the View it receives.
    view = Utils.findRequiredView(source, R.id.btn_error_mark, "method 'onViewClicked'");
    btnErrorMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SortConfirmActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.rvPosList = null;
    target.tvCommodityName = null;
    target.tvCommodityAmount = null;
    target.tvCommodityCode = null;
    target.refresh = null;
    target.idTvRight = null;
    target.btnSortConfirm = null;

    // Removing the anonymous listeners breaks their reference to the activity, so the views no
    // longer keep it alive.
    tvCommodityAmountView.setOnClickListener(null);
    tvCommodityAmountView = null;
    btnSortConfirmView.setOnClickListener(null);
    btnSortConfirmView = null;
    btnErrorMarkView.setOnClickListener(null);
    btnErrorMarkView = null;

    // The base class is unbound last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
