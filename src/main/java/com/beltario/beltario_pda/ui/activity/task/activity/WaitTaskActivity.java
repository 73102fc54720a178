/*
 * Hosts two tabs of pending tasks, each backed by its own WaitTaskFragment. The fragments differ
 * only in the int stored under "TYPE_KEY". initEvent builds the tabs, the fragments and a pager
 * adapter, then links the tab layout to the pager. The tabs array and tabFragmentList are both
 * read by position, so entry i of one must match entry i of the other. The toolbar's left button
 * closes the activity.
 */
package com.beltario.beltario_pda.ui.activity.task.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.task.fragment.WaitTaskFragment;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.base.BaseViewPagerFragment;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WaitTaskActivity extends BaseActivity {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * Titles are paired by index with tabFragmentList, and each title also serves as the page
     * title shown by the linked tab layout.
     */
    private String[] tabs = {"仓库待处理", "我的待处理"};
    private List<BaseViewPagerFragment> tabFragmentList = new ArrayList<>();

    /**
     * Injects nothing, since this screen loads no data of its own.
     */
    @Override
    protected void setupComponent() {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_wait_task;
    }

    @Override
    public void onSuccess(Message message) {
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("待处理任务")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {

        for (int i = 0; i < tabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabs[i]));
        }
        Bundle bundle1 = new Bundle();
        WaitTaskFragment fragment1 = new WaitTaskFragment();
        // Type 1 goes with the first title and type 2 with the second. Each fragment reads this
        // value from its arguments.
        bundle1.putInt("TYPE_KEY", 1);
        fragment1.setArguments(bundle1);
        tabFragmentList.add(fragment1);

        Bundle bundle2 = new Bundle();
        WaitTaskFragment fragment2 = new WaitTaskFragment();
        bundle2.putInt("TYPE_KEY", 2);
        fragment2.setArguments(bundle2);
        tabFragmentList.add(fragment2);

        // FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem
        // only for a position whose fragment is not there yet.
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return tabFragmentList.get(i);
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
        // A limit equal to the tab count, which is 2, keeps both pages alive so switching tabs
        // does not rebuild either fragment.
        vpContent.setOffscreenPageLimit(tabs.length);
        // Passing false means the tabs are not rebuilt automatically when the adapter is replaced.
        tabLayout.setupWithViewPager(vpContent, false);
    }

}
