/*
 * Confirms where the scanned containers are collected. It receives the container list through the
 * intent, asks the presenter for a suggested collect place, and lets the user accept either that
 * place or another scanned place. Results come back in onSuccess, keyed by message code. Once a
 * place is accepted, the confirm button sends the container IDs with the chosen place's ID. On
 * success it sends event 560 so the start screen clears its list, then it finishes.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BCollectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BWaitSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BCollectContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BCollectPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class B2BConfirmCollectActivity
    extends BaseActivity<B2BCollectPresenter>
    implements B2BCollectContact.View {

  @BindView(R.id.id_toolbar)
  Toolbar idToolbar;
  @BindView(R.id.st_scan_code)
  ScanText stScanCode;
  @BindView(R.id.tv_container_code)
  TextView tvContainerCode;
  @BindView(R.id.tv_collect_notice)
  TextView tvCollectNotice;
  @BindView(R.id.tv_collect_code)
  TextView tvCollectCode;
  @BindView(R.id.btn_confirm)
  Button btnConfirm;

  /**
   * Received from B2BCollectStartActivity under LIST_KEY.
   */
  private ArrayList<B2BWaitSortBean> waitSortBeanList;
  /**
   * The container IDs taken from that list, not the scanned codes; they are what is shown and what
   * is sent to the presenter.
   */
  private List<String> containerIDList;
  /**
   * The most recent place, from either the recommendation or a scanned check; confirming uses its
   * collect ID.
   */
  private B2BCollectBean collectBean;

  /**
   * Both start and initEvent use this key, so the list is read back under the key it was written
   * with.
   */
  private static final String LIST_KEY = "LIST_KEY";

  @Override
  protected int getResId() {
    return R.layout.activity_b2b_confirm_collect;
  }

  @Override
  protected void initToolBar() {
    ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
        .setTitle("确认集货")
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
  protected void handleScanResult(String code) {
    super.handleScanResult(code);
    stScanCode.addHistory(code);
    // Scanning the suggested code, ignoring case, accepts it at once without a server check; any
    // other code is checked by the presenter and reported as CHECK_COLLECT_PLACE.
    if (code.equalsIgnoreCase(tvCollectCode.getText().toString())) {
      onSuccessAlert("扫描成功");
      tvCollectNotice.setText("扫描集货地");
      btnConfirm.setVisibility(View.VISIBLE);
    } else {
      mPresenter.checkCollectPlace(code);
    }
  }

  @Override
  protected void initEvent() {
    initScanTextTemp(stScanCode);
    waitSortBeanList = getIntent().getParcelableArrayListExtra(LIST_KEY);
    containerIDList = new ArrayList<>();
    for (int i = 0; i < waitSortBeanList.size(); i++) {
      containerIDList.add(waitSortBeanList.get(i).getContainerID());
    }
    // Shows the IDs in List.toString form, for example "[12, 15]" for two containers.
    tvContainerCode.setText(containerIDList.toString());
    // The reply arrives as RECOMMEND_COLLECT and fills in the suggested place.
    mPresenter.getCollectPlace(containerIDList);
  }

  @Override
  public void onSuccess(Message msg) {
    switch (msg.what) {
      // suggested collect place
      case B2BCollectPresenter.RECOMMEND_COLLECT:
        collectBean = (B2BCollectBean) msg.obj;
        tvCollectCode.setText(collectBean.getCollectCode());
        break;

      // scanned collect place accepted
      case B2BCollectPresenter.CHECK_COLLECT_PLACE:
        // A different scanned place replaces the recommendation, so the next confirm sends this
        // place's ID.
        collectBean = (B2BCollectBean) msg.obj;
        onSuccessAlert("扫描成功");
        tvCollectNotice.setText("扫描集货地");
        btnConfirm.setVisibility(View.VISIBLE);
        tvCollectCode.setText(collectBean.getCollectCode());
        break;

      // collect confirmed
      case B2BCollectPresenter.CONFIRM_COLLECT:
        // The start screen listens for code 560 and empties its container list.
        EventBusUtil.sendEvent(new Event<>(560));
        onSuccessAlert("集货成功");
        finish();
        break;
    }
  }

  @Override
  protected void setupComponent() {
    getActivityComponent().inject(this);
  }

  @OnClick(R.id.btn_confirm)
  public void onClick() {
    // Sends the same container IDs that were used to request the recommendation.
    mPresenter.confirmCollect(containerIDList, collectBean.getCollectID());
  }

  /**
   * Passes the list as an intent extra under LIST_KEY, which initEvent reads back.
   */
  public static void start(Activity context, ArrayList<B2BWaitSortBean> list) {
    Intent intent = new Intent(context, B2BConfirmCollectActivity.class);
    intent.putExtra(LIST_KEY, list);
    context.startActivity(intent);
  }
}
