/*
 * Binds MainActivity's layout views to its fields and routes debounced clicks on R.id.ll_factory
 * to onViewClicked. unbind later clears every one of those references. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any root it is
 * given. Each lookup throws when the id is absent or the view has the wrong type, so a layout
 * missing one of these views fails at bind time rather than on first use. unbind works once: it
 * nulls target first, so a second call throws.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.MarqueeTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Kept only so unbind can detach the click listener it sets on this view.
     */
    private View view7f090254;

    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view holds the whole window content, so every id set with setContentView can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.viewStatue = Utils.findRequiredView(source, R.id.view_statue, "field 'viewStatue'");
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", MarqueeTextView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
        target.fabMember = Utils.findRequiredViewAsType(source, R.id.fab_member, "field 'fabMember'", FloatingActionButton.class);
        target.tvMemeber = Utils.findRequiredViewAsType(source, R.id.tv_memeber, "field 'tvMemeber'", MarqueeTextView.class);
        view7f090254 = Utils.findRequiredView(source, R.id.ll_factory, "method 'onViewClicked'");
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view7f090254.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Guards against a double unbind, which would otherwise clear fields on an activity that
        // no longer owns these views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatue = null;
        target.tvUserName = null;
        target.tvFactory = null;
        target.vpContent = null;
        target.navigation = null;
        target.fabMember = null;
        target.tvMemeber = null;

        // Removing the listener first drops the view's reference to target through the anonymous
        // class.
        view7f090254.setOnClickListener(null);
        view7f090254 = null;
    }
}
