/*
 * Connects the setting activity's annotated fields and its single click handler to the views of
 * its layout. The constructor looks up each required view and casts it into the matching field. It
 * then attaches a debouncing listener that forwards the clicked view to onViewClicked. The reset
 * and confirm views get a listener only, because the activity has no field for them. Each view
 * with a listener is also kept in a private field so that unbind can detach it. unbind works once:
 * it clears the target, nulls the activity's view fields and removes all eight listeners.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

/*
* 箱唛采集设置
* */
public class BoxCollectionSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, and that null is how a second unbind
     * call is detected.
     */
    private BoxCollectionSettingActivity target;

    /**
     * These eight fields hold the views that carry click listeners, kept only so that unbind can
     * remove those listeners later.
     */
    private View view2131296416;
    private View view2131296365;
    private View view2131296414;
    private View view2131296442;
    private View view2131296413;
    private View view2131296441;
    private View view2131297494;
    private View view2131296385;

    public BoxCollectionSettingActivity_ViewBinding(BoxCollectionSettingActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set, or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public BoxCollectionSettingActivity_ViewBinding(final BoxCollectionSettingActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if the id is absent or the view has the wrong type. The
        // quoted text names the field or method for that error message.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        // One lookup serves both the field and the click listener, so the view is found once and
        // reused for both.
        view = Utils.findRequiredView(source, R.id.btn_nice, "field 'btnNice' and method 'onViewClicked'");
        target.btnNice = Utils.castView(view, R.id.btn_nice, "field 'btnNice'", TextView.class);
        view2131296416 = view;
        // DebouncingOnClickListener filters rapid repeat taps before passing the view on. Because
        // every button shares one handler, onViewClicked picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bad, "field 'btnBad' and method 'onViewClicked'");
        target.btnBad = Utils.castView(view, R.id.btn_bad, "field 'btnBad'", TextView.class);
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_multiple_sku, "field 'btnMultipleSku' and method 'onViewClicked'");
        target.btnMultipleSku = Utils.castView(view, R.id.btn_multiple_sku, "field 'btnMultipleSku'", TextView.class);
        view2131296414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_single_sku, "field 'btnSingleSku' and method 'onViewClicked'");
        target.btnSingleSku = Utils.castView(view, R.id.btn_single_sku, "field 'btnSingleSku'", TextView.class);
        view2131296442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_multiple_batch, "field 'btnMultipleBatch' and method 'onViewClicked'");
        target.btnMultipleBatch = Utils.castView(view, R.id.btn_multiple_batch, "field 'btnMultipleBatch'", TextView.class);
        view2131296413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_single_batch, "field 'btnSingleBatch' and method 'onViewClicked'");
        target.btnSingleBatch = Utils.castView(view, R.id.btn_single_batch, "field 'btnSingleBatch'", TextView.class);
        view2131296441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_reset_scan and btn_confirm_box have no field in the activity, so they are only looked
        // up and wired to the handler.
        view = Utils.findRequiredView(source, R.id.tv_reset_scan, "method 'onViewClicked'");
        view2131297494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_box, "method 'onViewClicked'");
        view2131296385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BoxCollectionSettingActivity target = this.target;
        // A second call fails here, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above trips on any later call even if the
        // rest of this method throws.
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.idToolbar = null;
        target.btnNice = null;
        target.btnBad = null;
        target.btnMultipleSku = null;
        target.btnSingleSku = null;
        target.btnMultipleBatch = null;
        target.btnSingleBatch = null;

        // Each anonymous listener captures target, so removing the listeners also removes the
        // views' path back to the activity.
        view2131296416.setOnClickListener(null);
        view2131296416 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131296414.setOnClickListener(null);
        view2131296414 = null;
        view2131296442.setOnClickListener(null);
        view2131296442 = null;
        view2131296413.setOnClickListener(null);
        view2131296413 = null;
        view2131296441.setOnClickListener(null);
        view2131296441 = null;
        view2131297494.setOnClickListener(null);
        view2131297494 = null;
        view2131296385.setOnClickListener(null);
        view2131296385 = null;
    }
}
