/*
 * Connects RecordInfoActivity's @BindView fields and its submit click handler to the views of the
 * inflated layout, and undoes this on unbind. The constructor looks up each id under the source
 * view and assigns it to the activity's package-visible field, failing if a view is absent or of
 * the wrong type. unbind clears those fields and the click listener, so the activity and the
 * button stop referencing each other.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.record;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class RecordInfoActivity_ViewBinding implements Unbinder {
  private RecordInfoActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View btnRecordSubmit;

  public RecordInfoActivity_ViewBinding(RecordInfoActivity target) {
    // When only the activity is given, lookups start from the window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public RecordInfoActivity_ViewBinding(final RecordInfoActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edRecordNumber = Utils.findRequiredViewAsType(source, R.id.ed_record_number, "field 'edRecordNumber'", EditText.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", TextView.class);
    target.tvGoodStock = Utils.findRequiredViewAsType(source, R.id.tv_good_stock, "field 'tvGoodStock'", TextView.class);
    target.tvLastCount = Utils.findRequiredViewAsType(source, R.id.tv_last_count, "field 'tvLastCount'", TextView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.idImgRight = Utils.findRequiredViewAsType(source, R.id.id_img_right, "field 'idImgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_record_submit, "method 'onViewClicked'");
    btnRecordSubmit = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap on submit does not normally call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecordInfoActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edRecordNumber = null;
    target.tvGoodName = null;
    target.tvGoodNumber = null;
    target.tvGoodStock = null;
    target.tvLastCount = null;
    target.tvGoodType = null;
    target.idImgRight = null;

    // Removing the listener drops the button's hold on the anonymous class, which references the
    // activity.
    btnRecordSubmit.setOnClickListener(null);
    btnRecordSubmit = null;
  }
}
