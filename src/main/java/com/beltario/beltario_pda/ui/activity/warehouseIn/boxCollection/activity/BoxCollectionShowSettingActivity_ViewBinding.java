/*
 * Fills the show-setting activity's toolbar and six check box fields from its layout, and clears
 * them again on unbind. No listeners are attached here, because the activity registers its own
 * check listeners in initEvent.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

/*
* 箱唛采集 展示设置
* */
public class BoxCollectionShowSettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    private BoxCollectionShowSettingActivity target;

    public BoxCollectionShowSettingActivity_ViewBinding(BoxCollectionShowSettingActivity target) {
        // Lookups start at the window's decor view, so the activity's layout must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing from source or the view is not of the given type.
     */
    public BoxCollectionShowSettingActivity_ViewBinding(BoxCollectionShowSettingActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
        target.cbStyle = Utils.findRequiredViewAsType(source, R.id.cb_style, "field 'cbStyle'", CheckBox.class);
        target.cbQuality = Utils.findRequiredViewAsType(source, R.id.cb_quality, "field 'cbQuality'", CheckBox.class);
        target.cbColor = Utils.findRequiredViewAsType(source, R.id.cb_color, "field 'cbColor'", CheckBox.class);
        target.cbSize = Utils.findRequiredViewAsType(source, R.id.cb_size, "field 'cbSize'", CheckBox.class);
        target.cbBoxGuage = Utils.findRequiredViewAsType(source, R.id.cb_box_guage, "field 'cbBoxGuage'", CheckBox.class);
    }

    @Override
    public void unbind() {
        BoxCollectionShowSettingActivity target = this.target;
        // Guards against a second unbind, since the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are nulled here. The check listeners set by the activity stay on the
        // views.
        target.idToolbar = null;
        target.cbName = null;
        target.cbStyle = null;
        target.cbQuality = null;
        target.cbColor = null;
        target.cbSize = null;
        target.cbBoxGuage = null;
    }
}
