/*
 * Connects DownPosActivity to its layout. The two counter labels, the location container and the
 * scan field are looked up in source and stored on the activity. Both labels, plus the search and
 * confirm buttons, send debounced clicks to onViewClicked with the clicked view, which picks the
 * action by view ID. Each clickable view is kept in a field so that unbind can detach its
 * listener; unbind then clears the activity's fields and the base bindings, and it may run only
 * once.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class DownPosActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private DownPosActivity target;

  /**
   * Counter label tv_add_storage, held so that its listener can be removed.
   */
  private View view2131297204;

  /**
   * Counter label tv_sum_storage, held so that its listener can be removed.
   */
  private View view2131297531;

  /**
   * Search button, held so that its listener can be removed.
   */
  private View view2131296438;

  /**
   * Confirm button, held so that its listener can be removed.
   */
  private View view2131296383;

  public DownPosActivity_ViewBinding(DownPosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownPosActivity_ViewBinding(final DownPosActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The label is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_add_storage, "field 'tvAddStorage' and method 'onViewClicked'");
    target.tvAddStorage = Utils.castView(view, R.id.tv_add_storage, "field 'tvAddStorage'", TextView.class);
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sum_storage, "field 'tvSumStorage' and method 'onViewClicked'");
    target.tvSumStorage = Utils.castView(view, R.id.tv_sum_storage, "field 'tvSumStorage'", TextView.class);
    view2131297531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only stored; no listener is attached to them.
    target.rlCheckPos = Utils.findRequiredViewAsType(source, R.id.rl_check_pos, "field 'rlCheckPos'", RelativeLayout.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownPosActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddStorage = null;
    target.tvSumStorage = null;
    target.rlCheckPos = null;
    target.stScanCode = null;

    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;

    super.unbind();
  }
}
