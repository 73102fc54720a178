/*
 * Sets the activity's three view fields from views found by id and sends clicks on the settings
 * icon, the create button and the cancel button to onViewClicked. Each listener is a ButterKnife
 * DebouncingOnClickListener, which drops rapid repeat clicks before doClick runs. The clickable
 * views are kept in fields so unbind can remove their listeners. unbind clears the view fields,
 * detaches each listener and drops the held views. It may run only once, because target is set to
 * null first and a second call throws.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.accept;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class ReplenishmentGoodActivity_ViewBinding implements Unbinder {
  private ReplenishmentGoodActivity target;

  /**
   * Holds the create button so unbind can detach its listener.
   */
  private View view2131296426;

  /**
   * Holds the cancel button so unbind can detach its listener.
   */
  private View view2131296370;

  /**
   * Holds the settings icon so unbind can detach its listener.
   */
  private View view2131296764;

  public ReplenishmentGoodActivity_ViewBinding(ReplenishmentGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplenishmentGoodActivity_ViewBinding(final ReplenishmentGoodActivity target,
      View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.idTvRight = Utils.findRequiredViewAsType(source, R.id.id_tv_right, "field 'idTvRight'", TextView.class);
    // All three clicks go to the same onViewClicked, which picks the action from the view's id.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replenishment_create, "method 'onViewClicked'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_replenishment, "method 'onViewClicked'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplenishmentGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.recyclerView = null;
    target.idTvRight = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // unbound activity.
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
