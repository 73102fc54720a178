/*
 * Shows a list of members and handles the one picked in one of two ways. If the launching intent
 * carries a Class under CLASS_KEY, that same intent is forwarded to the class with the member
 * attached, and this screen stays open. Otherwise the member's id, number and name go to shared
 * preferences, the presenter is asked about unique codes, and onSuccess finishes the screen once
 * the presenter answers. memberID and memberName are cached so that answer can store them
 * alongside the returned member type.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.ui.contact.main.MembersContract;
import com.beltario.beltario_pda.ui.presenterImp.main.MembersPresenter;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class MembersListActivity extends BaseListActivity<MemberInfo, MembersPresenter> implements MembersContract.View {

    /**
     * memberID and memberName are set by the selection branch of jumpToTransfer and read in
     * onSuccess; memberType holds the presenter's reply.
     */
    private String memberID, memberName, memberType;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("选择会员")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        // The back arrow closes the screen without choosing, so nothing is saved.
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_member;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The whole list is requested once after base setup; isLoadMore returning false and the
        // empty loadData mean no further pages are fetched.
        mPresenter.getMembersList();
    }

    @Override
    protected void setDataToView(BaseViewHolder baseViewHolder, MemberInfo memberInfo) {
        baseViewHolder.setText(R.id.tv_item_member_id, memberInfo.getMemberNo());
        baseViewHolder.setText(R.id.tv_item_member_name, memberInfo.getMemberName());
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row object is read back from the adapter at the clicked position and cast, since the
        // raw adapter type returns Object.
        MemberInfo memberInfo = (MemberInfo) baseQuickAdapter.getItem(i);
        jumpToTransfer(memberInfo);
    }

    /**
     * 选择用户成功后,跳转到传递的Class或者保存会员信息;
     *
     * @param bean 选中的会员
     */
    @Override
    public void jumpToTransfer(MemberInfo bean) {
        // Reusing getIntent carries every extra the caller passed, CLASS_KEY included, on to the
        // target activity along with the member.
        Intent intent = getIntent();
        Class mCls = (Class) intent.getSerializableExtra("CLASS_KEY");
        if (null != mCls) {
            intent.setClass(this, mCls);
            intent.putExtra("MEMBER_KEY", bean);
            // The id is also sent on its own under MEMBER_ID, beside the full member under
            // MEMBER_KEY.
            intent.putExtra("MEMBER_ID", bean.getMemberID());
            startActivity(intent);
        } else {
            mPresenter.isUseUniqueCode(bean.getMemberID());
            // Appending "" turns the id into text; a null name would be kept as the text "null".
            memberID = bean.getMemberID()+"";
            memberName = bean.getMemberName()+"";
            BeltaRioApplication.component().sp().setString("MEMBER_ID", bean.getMemberID()+"");
            BeltaRioApplication.component().sp().setString("MEMBER_NO", bean.getMemberNo());
            BeltaRioApplication.component().sp().setString("MEMBER_NAME", bean.getMemberName());
        }
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        switch (message.what) {
            case MembersPresenter.USE_UNIQUECONFIG_SUCCESS:
                memberType = (String) message.obj;
                // Example: a reply of "2" stores the unique-code id and type and rewrites
                // MEMBER_NAME, while "0", "" or null skip these keys; both ways the screen reports
                // success and closes.
                if (!"0".equals(memberType) && !TextUtils.isEmpty(memberType)) {//会员类型有效时保存唯一码会员信息;
                    BeltaRioApplication.component().sp().setString("UNIQUECODE_MEMBER_ID", memberID);
                    BeltaRioApplication.component().sp().setString("UNIQUECODE_MEMBER_TYPE", memberType);
                    BeltaRioApplication.component().sp().setString("MEMBER_NAME", memberName);
                }
                onSuccessAlert("选择成功！");
                finish();
                break;

            // On this reply only the MEMBER_ID, MEMBER_NO and MEMBER_NAME entries saved in
            // jumpToTransfer remain.
            case MembersPresenter.USE_UNIQUECONFIG_FALSE:
                onSuccessAlert("选择成功！");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public String setTitle() {
        return "选择会员";
    }
}
