/*
 * Declares a paged receipt list for shelving: queryMemberList takes a page number. The View
 * separates replacing the list from appending to it.
 */
package com.beltario.beltario_pda.ui.contact.inStorage.shelf;

import com.beltario.beltario_pda.greendao.entity.MarkOnEntity;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.MarkInfo;
import com.beltario.beltario_pda.ui.bean.ReceiptInfo;

import java.util.List;

import rx.Observable;

public interface MarkOnReceiptContract {

    interface View extends BaseView {

        void setNewData(List<ReceiptInfo.DataListBean> list);

        void loadMoreData(List<ReceiptInfo.DataListBean> list);
    }

    /**
     * insertToDB returns an Observable of the stored MarkOnEntity items instead of void, so a
     * caller can chain more work after the insert.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 请求入库单列表
         *
         * @param receiptId
         * @param page
         */
        void queryMemberList(String receiptId, int page);

        /**
         * 入库商品本地入库
         * @param data
         * @return
         */
        Observable<Iterable<MarkOnEntity>> insertToDB(MarkInfo data);

        /**
         * 获取上架商品信息
         *
         * @param receiptId
         */
        void queryMarkList(String receiptId);
    }
}
