/*
 * Connects B2BDownShelvesDetailActivity's toolbar and list to their views and clears them in
 * unbind. unbind may run once; a second call throws.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class B2BDownShelvesDetailActivity_ViewBinding implements Unbinder {
  private B2BDownShelvesDetailActivity target;

  public B2BDownShelvesDetailActivity_ViewBinding(B2BDownShelvesDetailActivity target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public B2BDownShelvesDetailActivity_ViewBinding(B2BDownShelvesDetailActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, while the activity is being bound.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    B2BDownShelvesDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.recyclerView = null;
  }
}
