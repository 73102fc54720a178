/*
 * Binds MarkOnInfoDetailActivity's toolbar on top of the bindings made by
 * BaseListActivity_ViewBinding, using the window's decor view as root unless another is given. The
 * parent binds first. On unbind, the toolbar is cleared and the target is dropped before the
 * parent unbinds, and a second call throws.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class MarkOnInfoDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MarkOnInfoDetailActivity target;

  @UiThread
  public MarkOnInfoDetailActivity_ViewBinding(MarkOnInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarkOnInfoDetailActivity_ViewBinding(MarkOnInfoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The toolbar lookup fails if the layout has no view with this id.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MarkOnInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;

    super.unbind();
  }
}
