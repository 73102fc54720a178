/*
 * Binds a Presenter to a View that adds nothing to BaseView. The Presenter looks up a member's
 * commodity owner, pages orders by receipt code, and fetches order detail that it inserts locally
 * as code references and warehouse-in rows. It also adds to or queries received amounts keyed by
 * commodity, inbound order, member and warehouse.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.contact;

import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

/**
 * 项目： BeltaRio_PDA
 * 入库收货模块P层
 */

public interface WareHouseContact extends BaseView {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void getCommodityOwner(int memberId);

        void getWareHouseOrderList(String receiptCode, int pageSize, int pageIndex);

        void requestOrderDetail(String receiptCode);

        void insertOrderDetail(List<CodeReference> codeReferences, List<WarehouseIn> warehouseInList);

        void addCommodityAmount(int totalAmount,int commodityId,int addAmount,long inId,int memberId,int warehouseId);

        void selectGoodsByCode(String code);

        void queryReceiptAmount(long commodityId, long inId, int memberId,int warehouseId);
    }
}
