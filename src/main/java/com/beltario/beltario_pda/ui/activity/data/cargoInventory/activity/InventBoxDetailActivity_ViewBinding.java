/*
 * Binds the box-detail screen's own views on top of the base list binding. The constructor runs
 * the base binding first and then looks up the box-code text, both buttons and the button row,
 * sending button clicks to the activity's onClick. unbind clears this class's fields and listeners
 * before handing over to the base unbind.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class InventBoxDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private InventBoxDetailActivity target;

  private View btnPrintView;
  private View btnOpenView;

  public InventBoxDetailActivity_ViewBinding(InventBoxDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventBoxDetailActivity_ViewBinding(final InventBoxDetailActivity target, View source) {
    // The base list views are bound before this class binds its own fields.
    super(target, source);

    this.target = target;

    target.tvBoxCode = Utils.findRequiredViewAsType(source, R.id.tv_box_code, "field 'tvBoxCode'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_print, "field 'btnPrint' and method 'onClick'");
    target.btnPrint = Utils.castView(view, R.id.btn_print, "field 'btnPrint'", Button.class);
    btnPrintView = view;
    // Clicks that come too soon after another are dropped before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", Button.class);
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The button row is bound as a field only and gets no click listener.
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InventBoxDetailActivity target = this.target;
    // Throws when bindings were already cleared, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBoxCode = null;
    target.btnPrint = null;
    target.btnOpen = null;
    target.llButton = null;

    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
