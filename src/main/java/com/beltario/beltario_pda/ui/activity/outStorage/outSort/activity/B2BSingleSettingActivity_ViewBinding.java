/*
 * Connects the toolbar and five checkboxes of B2BSingleSettingActivity to its layout by id and
 * nulls them again in unbind. No clicks are routed here, because the activity attaches its own
 * change listeners.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class B2BSingleSettingActivity_ViewBinding implements Unbinder {
    private B2BSingleSettingActivity target;


    public B2BSingleSettingActivity_ViewBinding(B2BSingleSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public B2BSingleSettingActivity_ViewBinding(B2BSingleSettingActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or not of the given type, so a missing
        // checkbox fails at binding.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
        target.cbBatch = Utils.findRequiredViewAsType(source, R.id.cb_batch, "field 'cbBatch'", CheckBox.class);
        target.cbQuality = Utils.findRequiredViewAsType(source, R.id.cb_quality, "field 'cbQuality'", CheckBox.class);
        target.cbColor = Utils.findRequiredViewAsType(source, R.id.cb_color, "field 'cbColor'", CheckBox.class);
        target.cbSize = Utils.findRequiredViewAsType(source, R.id.cb_size, "field 'cbSize'", CheckBox.class);
    }

    @Override
    public void unbind() {
        B2BSingleSettingActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.cbName = null;
        target.cbBatch = null;
        target.cbQuality = null;
        target.cbColor = null;
        target.cbSize = null;
    }
}
