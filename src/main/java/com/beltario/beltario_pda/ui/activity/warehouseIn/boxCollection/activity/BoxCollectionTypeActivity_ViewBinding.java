/*
 * Binds BoxCollectionTypeActivity to its layout for ButterKnife. The constructor looks up the
 * toolbar and both check boxes by id and stores them in the activity's fields. It also gives five
 * views click listeners that all forward to onViewClicked. Those five views are kept so that
 * unbind can detach them and null the activity's fields. unbind works once; a second call throws.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.SmoothCheckBox;

public class BoxCollectionTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BoxCollectionTypeActivity target;

  private View llOutBoxView;
  private View llInBoxView;
  private View btnToBoxView;
  private View tvBoxSettingView;
  private View tvShowSettingView;

  public BoxCollectionTypeActivity_ViewBinding(BoxCollectionTypeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated into
    // the activity. A required lookup fails if an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public BoxCollectionTypeActivity_ViewBinding(final BoxCollectionTypeActivity target,
      View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.cbOutBox = Utils.findRequiredViewAsType(source, R.id.cb_out_box, "field 'cbOutBox'", SmoothCheckBox.class);
    target.cbInBox = Utils.findRequiredViewAsType(source, R.id.cb_in_box, "field 'cbInBox'", SmoothCheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_out_box, "method 'onViewClicked'");
    llOutBoxView = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // cannot start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in_box, "method 'onViewClicked'");
    llInBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_box, "method 'onViewClicked'");
    btnToBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_setting, "method 'onViewClicked'");
    tvBoxSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_setting, "method 'onViewClicked'");
    tvShowSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BoxCollectionTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so that any later call hits the guard above.
    this.target = null;

    target.idToolbar = null;
    target.cbOutBox = null;
    target.cbInBox = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep it
    // reachable.
    llOutBoxView.setOnClickListener(null);
    llOutBoxView = null;
    llInBoxView.setOnClickListener(null);
    llInBoxView = null;
    btnToBoxView.setOnClickListener(null);
    btnToBoxView = null;
    tvBoxSettingView.setOnClickListener(null);
    tvBoxSettingView = null;
    tvShowSettingView.setOnClickListener(null);
    tvShowSettingView = null;
  }
}
