/*
 * Connects MarkOnInfoActivity's annotated fields and its confirm click to the views inside the
 * given root, which by default is the window's decor view. The constructor looks up each required
 * view by id and fails if one is missing. The confirm button calls onViewClicked through a
 * DebouncingOnClickListener. unbind reverses all of this: it clears the target reference and the
 * view fields, detaches the click listener, and throws if it is called a second time.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarkOnInfoActivity_ViewBinding implements Unbinder {
  private MarkOnInfoActivity target;

  /**
   * Holds the confirm view so that unbind can remove its click listener.
   */
  private View view2131297411;

  @UiThread
  public MarkOnInfoActivity_ViewBinding(MarkOnInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarkOnInfoActivity_ViewBinding(final MarkOnInfoActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvMarkOnCount = Utils.findRequiredViewAsType(source, R.id.tv_mark_on_count, "field 'tvMarkOnCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mark_on_confirm, "method 'onViewClicked'");
    view2131297411 = view;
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
    MarkOnInfoActivity target = this.target;
    // target is set to null on the first unbind, and that is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvMarkOnCount = null;
    target.recyclerView = null;
    target.refresh = null;

    // Detaching the listener stops the confirm view from calling back into an activity whose
    // bindings have been cleared.
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
  }
}
