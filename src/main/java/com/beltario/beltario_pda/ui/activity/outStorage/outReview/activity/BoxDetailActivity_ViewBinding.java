/*
 * Butterknife binding for BoxDetailActivity: it finds the order-code text view and routes both
 * action buttons to onViewClicked, which tells them apart by view ID. unbind clears the field and
 * detaches both listeners.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class BoxDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BoxDetailActivity target;

  private View btnPrintMarkView;
  private View btnConfirmUnboxingView;

  public BoxDetailActivity_ViewBinding(BoxDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoxDetailActivity_ViewBinding(final BoxDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvOutCode = Utils.findRequiredViewAsType(source, R.id.tv_out_code, "field 'tvOutCode'", TextView.class);
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap cannot send two unboxing or print requests.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_print_mark, "method 'onViewClicked'");
    // The button views are kept so that unbind can remove their listeners later.
    btnPrintMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_unboxing, "method 'onViewClicked'");
    btnConfirmUnboxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BoxDetailActivity target = this.target;
    // A second unbind throws, because the target reference is dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOutCode = null;

    // Removing the listeners stops the buttons from holding the activity through the anonymous
    // click handlers after unbinding.
    btnPrintMarkView.setOnClickListener(null);
    btnPrintMarkView = null;
    btnConfirmUnboxingView.setOnClickListener(null);
    btnConfirmUnboxingView = null;

    super.unbind();
  }
}
