/*
 * Asks the user to pick one of two product categories for an inventory order, tapping tv_good or
 * tv_bad. The choice is passed to CargoInventCommodityActivity as stock type 1 or 2, together with
 * the order id received in the intent, and this screen then finishes. It is reached from the order
 * list both for new orders (empty id) and for ready orders without a stock type.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.contact.CargoInventContact;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.presenter.CargoInventPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class ChooseProductActivity extends BaseActivity<CargoInventPresenter> implements CargoInventContact.View {
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_bad)
    TextView tvBad;

    /**
     * An empty string when a new order is being created, or the existing order's id; null if
     * started without the extra.
     */
    private String orderID;

    @Override
    protected int getResId() {
        return R.layout.activtiy_cargo_choose_product;
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("货物清点")
                .setStatuBar(R.color.color_main)
                .setLeft(false)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // Must run before any click, because onClick forwards this value unchanged.
        orderID = getIntent().getStringExtra("ID_KEY");
    }

    @OnClick({R.id.tv_good, R.id.tv_bad})
    public void onClick(View view) {
        // Both cases finish after launching, so pressing back on the commodity screen returns to
        // the order list, not here.
        switch (view.getId()) {
            case R.id.tv_good:
                CargoInventCommodityActivity.start(this, 1, orderID);
                finish();
                break;
            case R.id.tv_bad:
                CargoInventCommodityActivity.start(this, 2, orderID);
                finish();
                break;
            // No other view is registered for this handler, so nothing is done here.
            default:
        }
    }

    @Override
    public void onSuccess(Message msg) {

    }

    /**
     * Callers pass "" for a new order; the extra key matches the one read in initEvent.
     */
    public static void start(Activity activity, String ID) {
        Intent intent = new Intent(activity, ChooseProductActivity.class);
        intent.putExtra("ID_KEY", ID);
        activity.startActivity(intent);
    }
}
