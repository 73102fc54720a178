/*
 * Turns the mark-on records stored locally for a receipt into one server commit, and reads those
 * records back for the view. commitOnInfo loads the receipt's rows and posts each container with
 * its position. It then deletes the committed rows, counts what remains through
 * MarkOnHelper.queryDataCount, and tells the view whether that count is zero. queryOnInfo reads
 * the rows filtered by mark type. deleteCommitInfo wraps the helper's delete so the commit chain
 * can flatMap into it. Both chains pass through HttpWrapper.SCHEDULERS_TRANSFORMER before
 * subscribing.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.MarkOnEntity;
import com.beltario.beltario_pda.greendao.help.MarkOnHelper;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.MarkOnInfoContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class MarkOnInfoPresenter extends BaseRxPresenter<MarkOnInfoContract.View> implements MarkOnInfoContract.Presenter {

    @Inject
    public MarkOnInfoPresenter() {
    }

    @Override
    public void commitOnInfo(String receiptId) {
        MarkOnHelper.queryForReceipt(receiptId)
                .flatMap(markOnLists -> {
                    Params params = new Params(1);
                    params.put("inID", receiptId);
                    ArrayList<Map<String, Object>> list = new ArrayList<>();
                    for (int i = 0; i < markOnLists.size(); i++) {
                        MarkOnEntity entity = markOnLists.get(i);
                        Map<String, Object> map = new HashMap<>();
                        // A row scanned by tray sends its tray ID as containerId and any other row
                        // sends its mark ID, so each entry carries one containerId and one
                        // posCode.
                        if (entity.isScanTaryCode()) {
                            map.put("containerId", entity.getTaryID());
                        } else {
                            map.put("containerId", entity.getMarkID());
                        }
                        map.put("posCode", entity.getStockOnNumber());
                        list.add(map);
                    }
                    params.put("boxPosList", list);
                    return BeltaRioApplication.component()
                            .httpWrapper()
                            .wrapper(BeltaRioApplication.component().http().markOnCommit(params))
                            .compose(mView.toLifecycle())
                            .map(new HttpResponseMapFunc<>())
                            .flatMap(result -> deleteCommitInfo(markOnLists))
                            .flatMap(aVoid -> MarkOnHelper.queryDataCount());
                })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Long>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Long data) {
                        // Example: with 0 rows left the view gets true with code 288, and any
                        // other count gives false.
                        mView.onSuccess(MessageCreator.createMessage(data == 0, 288));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void queryOnInfo(String receiptId, int markType) {
        // A markType of 1 sends the rows with code 272, and every other type sends them with 304.
        MarkOnHelper.queryForReceipt(receiptId, markType)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(markOnLists -> mView.onSuccess(MessageCreator.createMessage(markOnLists,
                        markType == 1 ? 272 : 304))
                );
    }

    @Override
    public Observable<Void> deleteCommitInfo(List<MarkOnEntity> data) {
        return MarkOnHelper.deleteListData(data);
    }
}
