/*
 * Home screen that hosts three fragments in a ViewPager, kept in step with a bottom navigation
 * bar. initEvent builds the fragments, passes the module list from the launching intent to the
 * workbench fragment, and links pager and navigation in both directions. Each onResume refreshes
 * the member, warehouse and operator labels from shared preferences, may prompt for a default
 * member, and asks the presenter for in-progress tasks. That result arrives in onSuccess and can
 * raise a deadline warning. EventBus events refresh the warehouse label or close the screen, and
 * onDestroy unregisters the screen receiver and dismisses any open dialog.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.service.ScreenBroadcastReceiver;
import com.beltario.beltario_pda.tools.ListAdapter;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.task.activity.TaskListActivity;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskDetailBean;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.ModelInfo;
import com.beltario.beltario_pda.ui.contact.main.MainContact;
import com.beltario.beltario_pda.ui.fragment.MineFragment;
import com.beltario.beltario_pda.ui.fragment.TaskFragment;
import com.beltario.beltario_pda.ui.fragment.WorkbenchFragment;
import com.beltario.beltario_pda.ui.presenterImp.main.MainPresenter;
import com.beltario.beltario_pda.utils.DensityUtils;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.MarqueeTextView;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContact.View {

    /**
     * The index in this array is the pager position, so its order must match the order in which
     * initEvent adds the fragments.
     */
    private static final int[] MENU_ID = {
            R.id.navigation_home,
            R.id.navigation_client,
            R.id.navigation_mine,
    };

    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.fab_member)
    FloatingActionButton fabMember;
    @BindView(R.id.tv_memeber)
    MarqueeTextView tvMemeber;
    @BindView(R.id.tv_factory)
    MarqueeTextView tvFactory;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.view_statue)
    View viewStatue;

    private WorkbenchFragment workbenchFragment;

    private TaskFragment taskFragment;

    private MineFragment mineFragment;

    /**
     * The order of this list defines the pages: workbench, task, mine.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private ScreenBroadcastReceiver receiver;

    /**
     * Deadline warning dialog. While it is non-null, further warnings are blocked, and only its
     * right button clears it.
     */
    private AlertInfoDialog dialog = null;

    /**
     * Prompt to choose a member, built again on every resume while no member ID is saved.
     */
    private AlertInfoDialog memberDialog = null;

    /**
     * Time of the last Back press, used for the double-press exit in onKeyDown.
     */
    private long firstTime = 0;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(MainActivity.this);
    }

    @Override
    protected void initToolBar() {
        // Above KitKat, the spacer view takes the status bar height so the content starts below
        // the bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewStatue.getLayoutParams();
            params.height = DensityUtils.getStatusBarHeight(mContext);
            viewStatue.setLayoutParams(params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String memberID = BeltaRioApplication.component().sp().getString("MEMBER_ID", "");
        String memberName = BeltaRioApplication.component().sp().getString("MEMBER_NAME", "");
        tvMemeber.setText(memberName);
        String workHouseID = BeltaRioApplication.component().sp().getString("warehouse_name");
        tvFactory.setText(workHouseID);
        // With no saved member, a prompt that cannot be cancelled opens BaseInfoActivity from its
        // right button. Because this runs in onResume, the prompt comes back on every resume until
        // a member is saved.
        if (TextUtils.isEmpty(memberID)) {
            fabMember.setImageResource(R.drawable.icon_normal_member);
            memberDialog = new AlertInfoDialog.Builder(MainActivity.this)
                    .setContent("请选择一个常用会员")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(MainActivity.this, BaseInfoActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .show();
        } else {
            fabMember.setImageResource(R.drawable.icon_select_member);
        }
        // The operator list is read through ListAdapter with an empty default. The greeting uses
        // the first entry, or a placeholder when the list is empty.
        List<String> userInfoList = BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ArrayList<String>(), new ListAdapter());
        if (userInfoList.isEmpty()) {
            tvUserName.setText("暂无");
        } else {
            tvUserName.setText(MessageFormat.format("{0}，你好！", userInfoList.get(0)));
        }
        // The in-progress task query runs on every resume, so the deadline check repeats each time
        // the screen comes back.
        mPresenter.getProgressTask();
    }

    @Override
    protected void initEvent() {
        receiver = new ScreenBroadcastReceiver();
        receiver.registerScreenBroadcastReceiver(MainActivity.this);
        String account = BeltaRioApplication.component().sp().getString("user_name");
        workbenchFragment = new WorkbenchFragment();
        taskFragment = new TaskFragment();
        mineFragment = new MineFragment();
        fragments.add(workbenchFragment);
        fragments.add(taskFragment);
        fragments.add(mineFragment);
        // The module list from the launching intent's "obj" extra is forwarded to the workbench
        // fragment under "LIST_KEY".
        ArrayList<ModelInfo.ModuleBean> list = getIntent().getParcelableArrayListExtra("obj");
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("LIST_KEY", list);
        workbenchFragment.setArguments(bundle);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the page count keeps all three fragments alive while the user switches
        // tabs.
        vpContent.setOffscreenPageLimit(fragments.size());
        vpContent.setAdapter(adapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager position indexes the menu items directly, which relies on the MENU_ID
                // and fragment orders matching.
                navigation.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tapping the item that is already checked does nothing. Otherwise the item is checked
        // here and the handler returns false.
        navigation.setOnNavigationItemSelectedListener(item -> {
            if (item.isChecked()) {
                return false;
            }
            item.setChecked(true);
            int position = 0;
            for (int i = 0; i < MENU_ID.length; i++) {
                if (item.getItemId() == MENU_ID[i]) {
                    position = i;
                    break;
                }
            }
            // smooth scroll only to an adjacent page
            boolean isScroll = (vpContent.getCurrentItem() + 1 == position) || (vpContent.getCurrentItem() - 1 == position);
            vpContent.setCurrentItem(position, isScroll);
            return false;
        });
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onSuccess(Message msg) {
        // Only message code 4096 is handled, and only the first task in the list is checked.
        if (msg.what == 4096) {
            List<TaskDetailBean> taskDetailBeans = (List<TaskDetailBean>) msg.obj;
            if (taskDetailBeans.size() > 0) {
                TaskDetailBean bean = taskDetailBeans.get(0);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                Date date1 = null;
                try {
                    date = sdf.parse(TimeUtils.getCurrentDate());
                    date1 = sdf.parse(bean.getExpectedEndTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // If either date fails to parse, the warning check is skipped.
                if (date == null || date1 == null) {
                    return;
                }
                long nowStamp = date.getTime();
                // Integer division truncates toward zero. With the end at 10:04:30 and now
                // 10:00:00, 270000 ms gives 4 minutes and a warning. A deadline 30 s in the past
                // gives -30000 / 60000 = 0, which still warns.
                int minInterval = (int) ((date1.getTime() - nowStamp) / (1000 * 60));
                // The window is 0 to 5 minutes inclusive, and the null check stops repeated
                // resumes from stacking warnings.
                if (minInterval <= 5 && minInterval >= 0 && dialog == null) {
                    dialog = new AlertInfoDialog.Builder(MainActivity.this)
                            .setContent("当前进行中任务即将到时，请及时处理")
                            .setShowLeft(false)
                            .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                @Override
                                public void onRightClick() {
                                    TaskListActivity.jumpToTaskList(MainActivity.this, 3);
                                    dialog = null;
                                }
                            })
                            .show();
                }
            }
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @OnClick(R.id.ll_factory)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_factory) {
            startActivity(new Intent(mContext, BaseInfoActivity.class));
        }
    }

    /**
     * POSTING mode runs this on the poster's thread, so the label update relies on the event being
     * posted from the main thread. One code reloads the warehouse name, another finishes the
     * screen, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 275:
                String workHouseID = BeltaRioApplication.component().sp().getString("warehouse_name");
                tvFactory.setText(workHouseID);
                break;
            case 306:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second Back press within 2000 ms ends the whole process with System.exit.
            // Otherwise a toast appears and the time is recorded. Returning true consumes Back, so
            // the screen never closes the normal way.
            if ((secondTime - firstTime) < 2000) {
                System.exit(0);
            } else {
                BeltaRioApplication.component().toast().shortToast("再按一次退出程序");
                firstTime = System.currentTimeMillis();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initEvent and dismisses any dialog still showing.
        if (receiver != null) {
            receiver.unRegisterScreenBroadcastReceiver(MainActivity.this);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
    }

    /**
     * Serves the pre-built fragments from the shared list by position, and its page count equals
     * the list size.
     */
    class FragmentAdapter extends FragmentStatePagerAdapter {

        private final ArrayList<Fragment> list;

        public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

}
