/*
 * Looks up every widget of the inbound registration screen under a given root view and stores each
 * one in the matching field of InRegisterActivity. Clicks on nine of those views all go to the
 * activity's single onViewClicked handler, which receives the clicked view so it can tell them
 * apart. Every lookup is required, so the constructor fails at once if the layout lacks any of
 * these ids. The nine clickable views are also kept in fields here so that unbind can detach their
 * listeners. unbind reverses every field assignment and may succeed only once per binding.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.register;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.RequiredText;

public class InRegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private InRegisterActivity target;

    /**
     * Clickable views, kept only so unbind can remove their listeners. Each field holds the view
     * whose listener was set right after that field was assigned.
     */
    private View view2131297556;
    private View view2131296629;
    private View view2131297457;
    private View view2131297572;
    private View view2131297571;
    private View view2131297570;
    private View view2131296419;
    private View view2131296364;
    private View view2131296451;

    /**
     * Binds against the window's decor view, so each id is searched across the whole window. The
     * content view must already be set before this runs.
     */
    public InRegisterActivity_ViewBinding(InRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for each id. target is final because every click listener below
     * calls back into it.
     */
    public InRegisterActivity_ViewBinding(final InRegisterActivity target, View source) {
        this.target = target;

        View view;
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.tvInOrder = Utils.findRequiredViewAsType(source, R.id.tv_in_order, "field 'tvInOrder'", TextView.class);
        // findRequiredView throws if the id is missing, and the quoted text names the field and
        // handler in that error. castView then checks the type separately, so a view that exists
        // but is not a TextView fails with its own message.
        view = Utils.findRequiredView(source, R.id.tv_trans_method, "field 'tvTransMethod' and method 'onViewClicked'");
        target.tvTransMethod = Utils.castView(view, R.id.tv_trans_method, "field 'tvTransMethod'", TextView.class);
        view2131297556 = view;
        // The debouncing listener drops a second click that arrives while one is still being
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Every clickable view passes itself as p0, so the shared handler can tell which one
        // fired.
        view = Utils.findRequiredView(source, R.id.et_date, "field 'etDate' and method 'onViewClicked'");
        target.etDate = Utils.castView(view, R.id.et_date, "field 'etDate'", TextView.class);
        view2131296629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plate, "field 'tvPlate' and method 'onViewClicked'");
        target.tvPlate = Utils.castView(view, R.id.tv_plate, "field 'tvPlate'", TextView.class);
        view2131297457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain input fields get no listener, so unbind has no listener of theirs to detach.
        target.etArrivalDriver = Utils.findRequiredViewAsType(source, R.id.et_arrival_driver, "field 'etArrivalDriver'", EditText.class);
        target.etTransExpress = Utils.findRequiredViewAsType(source, R.id.et_trans_express, "field 'etTransExpress'", EditText.class);
        target.etCarryCode = Utils.findRequiredViewAsType(source, R.id.et_carry_code, "field 'etCarryCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_unload_method, "field 'tvUnloadMethod' and method 'onViewClicked'");
        target.tvUnloadMethod = Utils.castView(view, R.id.tv_unload_method, "field 'tvUnloadMethod'", TextView.class);
        view2131297572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unload_date, "field 'tvUnloadDate' and method 'onViewClicked'");
        target.tvUnloadDate = Utils.castView(view, R.id.tv_unload_date, "field 'tvUnloadDate'", TextView.class);
        view2131297571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etUnloadCount = Utils.findRequiredViewAsType(source, R.id.et_unload_count, "field 'etUnloadCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_unload_count_unit, "field 'tvUnloadCountUnit' and method 'onViewClicked'");
        target.tvUnloadCountUnit = Utils.castView(view, R.id.tv_unload_count_unit, "field 'tvUnloadCountUnit'", TextView.class);
        view2131297570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etBoxAmount = Utils.findRequiredViewAsType(source, R.id.et_box_amount, "field 'etBoxAmount'", EditText.class);
        // btnPart and btnAll are CheckedTextViews. Both send their clicks to the same handler,
        // which sees which one fired through the passed view.
        view = Utils.findRequiredView(source, R.id.btn_part, "field 'btnPart' and method 'onViewClicked'");
        target.btnPart = Utils.castView(view, R.id.btn_part, "field 'btnPart'", CheckedTextView.class);
        view2131296419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
        target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", CheckedTextView.class);
        view2131296364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The list is only looked up here. This binding sets no adapter or layout manager on it.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        view2131296451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These labels are bound as RequiredText. A layout entry of any other class fails inside
        // findRequiredViewAsType at this point.
        target.tvUnloadCountKey = Utils.findRequiredViewAsType(source, R.id.tv_unload_count_key, "field 'tvUnloadCountKey'", RequiredText.class);
        target.tvBoxAmountKey = Utils.findRequiredViewAsType(source, R.id.tv_box_amount_key, "field 'tvBoxAmountKey'", RequiredText.class);
        target.tvTransMethodKey = Utils.findRequiredViewAsType(source, R.id.tv_trans_method_key, "field 'tvTransMethodKey'", RequiredText.class);
        target.tvDateKey = Utils.findRequiredViewAsType(source, R.id.tv_date_key, "field 'tvDateKey'", RequiredText.class);
        target.tvPlateKey = Utils.findRequiredViewAsType(source, R.id.tv_plate_key, "field 'tvPlateKey'", RequiredText.class);
        target.tvUnloadMethodKey = Utils.findRequiredViewAsType(source, R.id.tv_unload_method_key, "field 'tvUnloadMethodKey'", RequiredText.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", RequiredText.class);
        target.tvTransferCode = Utils.findRequiredViewAsType(source, R.id.tv_transfer_code, "field 'tvTransferCode'", RequiredText.class);
    }

    @Override
    public void unbind() {
        InRegisterActivity target = this.target;
        // A second unbind throws instead of passing silently, because target was already nulled by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field marks the binding as used. The local copy keeps the activity
        // reachable for the resets below.
        this.target = null;


        // Nulling each field releases the activity's widget references. Activity code that reads
        // these fields after unbind gets null.
        target.idToolbar = null;
        target.tvInOrder = null;
        target.tvTransMethod = null;
        target.etDate = null;
        target.tvPlate = null;
        target.etArrivalDriver = null;
        target.etTransExpress = null;
        target.etCarryCode = null;
        target.tvUnloadMethod = null;
        target.tvUnloadDate = null;
        target.etUnloadCount = null;
        target.tvUnloadCountUnit = null;
        target.etBoxAmount = null;
        target.btnPart = null;
        target.btnAll = null;
        target.etRemark = null;
        target.rvList = null;
        target.btnSubmit = null;
        target.tvUnloadCountKey = null;
        target.tvBoxAmountKey = null;
        target.tvTransMethodKey = null;
        target.tvDateKey = null;
        target.tvPlateKey = null;
        target.tvUnloadMethodKey = null;
        target.tvCompany = null;
        target.tvTransferCode = null;

        // Removing each listener breaks the path from the view back to target through the
        // anonymous listener, so a view that outlives the screen does not keep the activity
        // reachable.
        view2131297556.setOnClickListener(null);
        view2131297556 = null;
        view2131296629.setOnClickListener(null);
        view2131296629 = null;
        view2131297457.setOnClickListener(null);
        view2131297457 = null;
        view2131297572.setOnClickListener(null);
        view2131297572 = null;
        view2131297571.setOnClickListener(null);
        view2131297571 = null;
        view2131297570.setOnClickListener(null);
        view2131297570 = null;
        view2131296419.setOnClickListener(null);
        view2131296419 = null;
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
        view2131296451.setOnClickListener(null);
        view2131296451 = null;
    }
}
