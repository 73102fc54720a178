/*
 * Binds a Presenter for scanning goods into boxes during receipt to a View that adds nothing to
 * BaseView. The Presenter loads an order's boxes and box detail, the member's new-commodity
 * strategy, and receipt or goods lists. It checks barcodes and order codes for new or cold-chain
 * commodities, and manages box contents through scans, saving, finishing a box and completing the
 * receipt. Order and user identifiers travel as Strings here, and box contents travel as lists of
 * ReceiptBoxCommodityBean alongside the current BatchEntity.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.contact;

import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptSettingBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.CheckNewGoodsModel;

import java.util.List;

/**
 * 项目： BeltaRio_PDA
 * 入库收货(收货)模块P层
 */

public interface WareHouseReceiptContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void getInOrderBoxList(String inID);

        void getOrderBoxDetailList(String inId);

        void getNewCommodityStrategy(String memberId);

        void submitNewGoodsMsg(CheckNewGoodsModel model);

        void requestReceiptList(String inCode, int type);

        void requestGoodList(String inCode);

        void saveBoxMsg(String inID, BatchEntity batchEntity, List<ReceiptBoxCommodityBean> scanBoxCommodityList);

        void completeReceipt(List<ReceiptBoxCommodityBean> boxCommodityList, String userID);

        void scanCommodityList(BatchEntity batchEntity, String commodityBarcode, List<ReceiptBoxCommodityBean> receiptBoxCommodityBeans, String code,int mark);

        void finishThisBox(String inID, List<ReceiptBoxCommodityBean> boxCommodityList);

        void checkBox(String inCode, List<ReceiptBoxCommodityBean> receiptBoxCommodityBeans, String oldInCode, ReceiptSettingBean option);

        void checkColdChainCommodity(String inCode,boolean isScanBox);

        void checkIsNewCommodity(String barCode,String inId);

        void orderCommodityManager(String inID,List<ReceiptBoxCommodityBean> boxCommodityList,boolean isAdd);
    }
}
