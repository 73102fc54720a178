/*
 * Shows six check boxes whose states are stored as boolean preferences under BOX_COLLECTION_*
 * keys. initEvent first loads each box from its key. It then attaches a listener that writes the
 * box back whenever it is toggled, so each change is saved at once with no confirm step. The
 * stored value is the inverse of the check state: a checked box writes false, and a stored true
 * shows the box unchecked.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.os.Message;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/*
* 箱唛采集 展示设置
* */
public class BoxCollectionShowSettingActivity extends BaseActivity<BasePresenter<BaseView>> {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.cb_name)
    CheckBox cbName;
    @BindView(R.id.cb_style)
    CheckBox cbStyle;
    @BindView(R.id.cb_quality)
    CheckBox cbQuality;
    @BindView(R.id.cb_color)
    CheckBox cbColor;
    @BindView(R.id.cb_size)
    CheckBox cbSize;
    @BindView(R.id.cb_box_guage)
    CheckBox cbBoxGuage;


    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initToolBar() {
        // Back just closes the screen; nothing has to be saved here, because each toggle has
        // already been written.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("显示设置")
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
        // Example: if BOX_COLLECTION_NAME holds true, cbName starts unchecked, and ticking it then
        // stores false.
        cbName.setChecked(!BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_NAME"));
        cbStyle.setChecked(!BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_STYLE"));
        cbQuality.setChecked(!BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_QUALITY"));
        cbColor.setChecked(!BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_COLOR"));
        cbSize.setChecked(!BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_SIZE"));
        cbBoxGuage.setChecked(!BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_GUAGE"));
        // Listeners are attached only after all six setChecked calls. Otherwise loading the saved
        // states would fire them and write each value straight back.
        cbName.setOnCheckedChangeListener((buttonView, isChecked) ->
                BeltaRioApplication.component().sp().setBoolean("BOX_COLLECTION_NAME", !isChecked));
        cbStyle.setOnCheckedChangeListener((buttonView, isChecked) ->
                BeltaRioApplication.component().sp().setBoolean("BOX_COLLECTION_STYLE", !isChecked));
        cbQuality.setOnCheckedChangeListener((buttonView, isChecked) ->
                BeltaRioApplication.component().sp().setBoolean("BOX_COLLECTION_QUALITY", !isChecked));
        cbColor.setOnCheckedChangeListener((buttonView, isChecked) ->
                BeltaRioApplication.component().sp().setBoolean("BOX_COLLECTION_COLOR", !isChecked));
        cbSize.setOnCheckedChangeListener((buttonView, isChecked) ->
                BeltaRioApplication.component().sp().setBoolean("BOX_COLLECTION_SIZE", !isChecked));
        cbBoxGuage.setOnCheckedChangeListener((buttonView, isChecked) ->
                BeltaRioApplication.component().sp().setBoolean("BOX_COLLECTION_GUAGE", !isChecked));
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_collection_show_setting;
    }

    @Override
    public void onSuccess(Message message) {

    }
}
