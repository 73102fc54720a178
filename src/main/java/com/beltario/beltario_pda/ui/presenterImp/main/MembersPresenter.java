/*
 * Loads data for the member screen: the members list and, for a chosen member, the unique-code
 * scan strategy. Both calls go through the HTTP wrapper and are bound to the view lifecycle.
 * Results reach the view as onSuccess messages tagged with an integer code.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.ui.bean.StrategyBean;
import com.beltario.beltario_pda.ui.contact.main.MembersContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MembersPresenter extends BaseRxPresenter<MembersContract.View> implements MembersContract.Presenter {

    /**
     * Codes the view switches on for the strategy result; the failure code still arrives through
     * onSuccess, never onError.
     */
    public static final int USE_UNIQUECONFIG_SUCCESS = 0x00000110;
    public static final int USE_UNIQUECONFIG_FALSE = 0x00000111;

    @Inject
    public MembersPresenter() {
    }

    /**
     * 获取会员列表
     */
    @Override
    public void getMembersList() {
        // An empty Params object is sent; this method adds no keys to the request.
        Params params = new Params();
        Observable wrapper = BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getMemberByWarehouseID(params));
        wrapper.compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<MemberInfo>>())
                .subscribe(new ProgressSubscriber<List<MemberInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<MemberInfo> response) {
                        // The list goes to the view unchanged under message code 0x00001000.
                        mView.onSuccess(MessageCreator.createMessage(response, 0x00001000));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * 获取是独有项配置
     */
    @Override
    public void isUseUniqueCode(int memberId) {
        // Asks for one strategy, ByUniqueCodeScanCommodityType, for the given member id;
        // StrategyNameList is sent as a list even though it holds a single name.
        List< String> strategyList=new ArrayList<>();
        String strategyName="ByUniqueCodeScanCommodityType";
        strategyList.add(strategyName);
        Params params = new Params();
        params.put("MemberId",memberId);
        params.put("StrategyNameList",strategyList);
        Observable wrapper = BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getUniqueCodeType(params));
        wrapper.compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<StrategyBean>())
                .subscribe(new ProgressSubscriber<StrategyBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(StrategyBean strategyBean) {
                        // Walks from the strategy to its select-info model to the selected
                        // dictionary ids; that string is what the view receives under
                        // USE_UNIQUECONFIG_SUCCESS.
                        String selectDictionaryIDs = strategyBean.getByUniqueCodeScanCommodityType().getSelectInfoModel().getSelectDictionaryIDs();
                        mView.onSuccess(MessageCreator.createMessage(selectDictionaryIDs, USE_UNIQUECONFIG_SUCCESS));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // Any failure is reported through onSuccess as the string "0" with
                        // USE_UNIQUECONFIG_FALSE, so the view handles it as a configuration result
                        // rather than an error message.
                        mView.onSuccess(MessageCreator.createMessage("0", USE_UNIQUECONFIG_FALSE));
                    }
                });
    }
}
