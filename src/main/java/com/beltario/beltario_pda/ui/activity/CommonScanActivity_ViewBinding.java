/*
 * Connects CommonScanActivity's annotated fields and click handlers to a view hierarchy, and
 * reverses this in unbind. The constructor looks up each id under source and writes the view into
 * the matching activity field; findRequiredViewAsType fails if the view is missing or has the
 * wrong type. The two clickable views are kept in fields so unbind can remove their listeners.
 * unbind then clears every reference it set.
 */
package com.beltario.beltario_pda.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.scan.MyImageView;

public final class CommonScanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings are already cleared.
   */
  private CommonScanActivity target;

  /**
   * Kept only so unbind can remove its click listener. qrcodeIcBackView is kept for the same
   * reason.
   */
  private View ivLightView;

  private View qrcodeIcBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public CommonScanActivity_ViewBinding(CommonScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonScanActivity_ViewBinding(final CommonScanActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", SurfaceView.class);
    target.captureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'captureScanLine'", ImageView.class);
    target.scanImage = Utils.findRequiredViewAsType(source, R.id.scan_image, "field 'scanImage'", MyImageView.class);
    target.captureCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'captureCropView'", RelativeLayout.class);
    target.captureContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'captureContainer'", LinearLayout.class);
    View view;
    // The quoted description names the target method and appears in the exception if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_light, "method 'onViewClicked'");
    ivLightView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled. Both buttons forward the clicked view, so onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_ic_back, "method 'onViewClicked'");
    qrcodeIcBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommonScanActivity target = this.target;
    // This guard makes unbind single-use: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.capturePreview = null;
    target.captureScanLine = null;
    target.scanImage = null;
    target.captureCropView = null;
    target.captureContainer = null;

    // Listeners are removed before the view references are dropped. The anonymous listeners hold
    // target, and leaving them attached would keep the activity reachable through the views.
    ivLightView.setOnClickListener(null);
    ivLightView = null;
    qrcodeIcBackView.setOnClickListener(null);
    qrcodeIcBackView = null;
  }
}
