/*
 * Declares the presenter and view for shelving information tied to an inbound receipt: listing it
 * by receipt and storage area, committing it and removing committed rows.
 */
package com.beltario.beltario_pda.ui.contact.inStorage.shelf;

import com.beltario.beltario_pda.greendao.entity.MarkOnEntity;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface MarkOnInfoContract {
    interface View extends BaseView {

    }

    /**
     * Only deleteCommitInfo returns something: an RxJava Observable<Void>, which signals
     * completion or error to a subscriber and carries no data.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 上架信息列表
         *
         * @param id        入库单id
         * @param storageId 库区id
         */
        void queryOnInfo(String id, int storageId);

        /**
         * 提交上架信息
         *
         * @param code 入库单据id
         */
        void commitOnInfo(String code);

        /**
         * 删除表中已人工上架提交数据
         *
         * @param data
         */
        Observable<Void> deleteCommitInfo(List<MarkOnEntity> data);
    }
}
