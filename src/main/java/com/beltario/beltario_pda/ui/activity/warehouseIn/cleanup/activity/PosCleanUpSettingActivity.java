/*
 * Lets the user narrow the clean-up query with two pairs of checkboxes held in a
 * PosCleanUpSettingBean received through the intent: sort/storage position type and good/bad
 * stock. Each pair maps to one field, where 0 means both boxes, 1 the first box only and 2 the
 * second only. The listeners never leave a pair with nothing ticked. On leaving through the
 * toolbar or the back key, the bean is posted as event 551, which PosCleanUpStartActivity adopts
 * as its new filter before reloading from page 1.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean.PosCleanUpSettingBean;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class PosCleanUpSettingActivity extends BaseActivity {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.cb_sort)
    CheckBox cbSort;
    @BindView(R.id.cb_storage)
    CheckBox cbStorage;
    @BindView(R.id.cb_good)
    CheckBox cbGood;
    @BindView(R.id.cb_bad)
    CheckBox cbBad;

    /**
     * Working filter. The checkbox listeners change it and back() posts it to the start screen.
     */
    PosCleanUpSettingBean settingBean;

    @Override
    protected int getResId() {
        return R.layout.activity_pos_clean_up_setting;
    }

    @Override
    protected void setupComponent() {
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("库位筛选")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // Posts the filter first and then closes the screen.
                        back();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // Reads the bean that jumpToSetting packed under the same OBJECT_KEY.
        settingBean = (PosCleanUpSettingBean) getIntent().getSerializableExtra("OBJECT_KEY");

        // Boxes are synced from the bean before any listener is attached. So this first round of
        // setChecked calls neither rewrites the bean nor raises the alert.
        cbSort.setChecked(settingBean.getPosType() == 1 || settingBean.getPosType() == 0);
        cbStorage.setChecked(settingBean.getPosType() == 2 || settingBean.getPosType() == 0);
        cbGood.setChecked(settingBean.getPosStock() == 1 || settingBean.getPosStock() == 0);
        cbBad.setChecked(settingBean.getPosStock() == 2 || settingBean.getPosStock() == 0);

        // Worked case from posType 0: unticking sort falls to the last branch, giving 2. Unticking
        // sort while storage is already off shows the alert, sets 1 and re-ticks sort. That
        // setChecked(true) fires this listener again, which lands in the isChecked branch and sets
        // 1 once more.
        cbSort.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked && cbStorage.isChecked()){
                settingBean.setPosType(0);
            }else if(isChecked){
                settingBean.setPosType(1);
            }else if(!cbStorage.isChecked()){
                onInfoAlert("分拣或存储库位至少选择一个");
                settingBean.setPosType(1);
                cbSort.setChecked(true);
            }else{
                settingBean.setPosType(2);
            }
        });

        // Mirror of the cbSort listener, with 2 meaning storage only. Together the two listeners
        // keep posType within 0 to 2.
        cbStorage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked && cbSort.isChecked()){
                settingBean.setPosType(0);
            }else if(isChecked){
                settingBean.setPosType(2);
            }else if(!cbSort.isChecked()){
                onInfoAlert("分拣或存储库位至少选择一个");
                settingBean.setPosType(2);
                cbStorage.setChecked(true);
            }else{
                settingBean.setPosType(1);
            }
        });

        // Same scheme for posStock: 0 means both, 1 good only and 2 bad only, and at least one box
        // stays ticked.
        cbGood.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked && cbBad.isChecked()){
                settingBean.setPosStock(0);
            }else if(isChecked){
                settingBean.setPosStock(1);
            }else if(!cbBad.isChecked()){
                onInfoAlert("良次品库位至少选择一个");
                settingBean.setPosStock(1);
                cbGood.setChecked(true);
            }else{
                settingBean.setPosStock(2);
            }
        });

        cbBad.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked && cbGood.isChecked()){
                settingBean.setPosStock(0);
            }else if(isChecked){
                settingBean.setPosStock(2);
            }else if(!cbGood.isChecked()){
                onInfoAlert("良次品库位至少选择一个");
                settingBean.setPosStock(2);
                cbBad.setChecked(true);
            }else{
                settingBean.setPosStock(1);
            }
        });
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also posts the filter, and the key event then goes on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Event code 551 is the one PosCleanUpStartActivity.onEventCome matches to take this bean
        // as its new filter.
        EventBusUtil.sendEvent(new Event(551, settingBean));
    }

    /**
     * Starts the screen without asking for a result. The edited filter comes back only through the
     * EventBus post in back().
     */
    public static void jumpToSetting(Activity activity, PosCleanUpSettingBean settingBean){
        Intent intenet = new Intent(activity, PosCleanUpSettingActivity.class);
        intenet.putExtra("OBJECT_KEY", settingBean);
        activity.startActivity(intenet);
    }
}
