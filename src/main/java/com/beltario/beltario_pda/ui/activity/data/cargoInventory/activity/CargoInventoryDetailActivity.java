/*
 * Shows one inventory order as two swipeable tabs, the count details and the box-sealing details.
 * start packs the order id and a type into the intent. initEvent reads them back, builds one
 * fragment per tab with those values as arguments, and attaches the fragments to a ViewPager
 * linked to the TabLayout. Pressing the toolbar's back item finishes the screen.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.fragment.CargoInventBoxFragment;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.fragment.CargoInventoryFragment;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.base.BaseViewPagerFragment;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CargoInventoryDetailActivity extends BaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;


    /**
     * Index-aligned with tabFragmentList: the adapter takes page titles from this array and pages
     * from the list, so both must keep the same length and order.
     */
    private String[] tabs = new String[]{"清点详情", "封箱详情"};
    private List<BaseViewPagerFragment> tabFragmentList = new ArrayList<>();

    @Override
    protected void initToolBar() {
        // The left toolbar action only finishes this activity; no result is returned to the
        // caller.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("货物清点")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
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
        // ID is null if the activity was opened without start; type falls back to 1 when the extra
        // is absent.
        String ID = getIntent().getStringExtra("ID_KEY");
        int type = getIntent().getIntExtra("TYPE_KEY", 1);

        for (int i = 0; i < tabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabs[i]));
        }

        // One Bundle instance is handed to both fragments, so the box fragment receives ID_KEY as
        // well as TYPE_KEY.
        Bundle bundle = new Bundle();
        bundle.putString("ID_KEY", ID);
        CargoInventoryFragment checkDetailFragment = new CargoInventoryFragment();
        checkDetailFragment.setArguments(bundle);
        tabFragmentList.add(checkDetailFragment);

        CargoInventBoxFragment fragment = new CargoInventBoxFragment();
        bundle.putInt("TYPE_KEY", type);
        fragment.setArguments(bundle);
        tabFragmentList.add(fragment);

        // The fragments are created once above and returned by position. With this behavior only
        // the page on screen reaches the resumed state; the other stays merely started.
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return tabFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        // A limit equal to the tab count (2) keeps both pages alive, so switching tabs does not
        // destroy and rebuild the other fragment's view.
        vpContent.setOffscreenPageLimit(tabs.length);
        // With autoRefresh false, the tabs are filled from the adapter's page titles at this call
        // and are not rebuilt if the adapter later reports a data change.
        tabLayout.setupWithViewPager(vpContent, false);
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    protected void setupComponent() {

    }

    /**
     * The only place that sets ID_KEY and TYPE_KEY for this screen; CargoInventoryStartActivity
     * passes the order's status as the type.
     */
    public static void start(Activity activity, String ID, int type) {
        Intent intent = new Intent(activity, CargoInventoryDetailActivity.class);
        intent.putExtra("ID_KEY", ID);
        intent.putExtra("TYPE_KEY", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getResId() {
        // The layout must contain id_toolbar, tab_layout and vp_content, because the view binding
        // requires all three.
        return R.layout.activity_wait_task;
    }
}
