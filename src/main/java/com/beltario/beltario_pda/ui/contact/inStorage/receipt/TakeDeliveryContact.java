/*
 * Declares the presenter and view for receiving goods into storage. The presenter covers checking
 * codes, owners, counts and permissions, building batches, uploading, finishing or cancelling the
 * job, checking new goods and loading box print lists. All methods return void and the View adds
 * nothing to BaseView, so outcomes go through what BaseView offers. Ids are typed unevenly: the
 * warehouse id is an int here but a String in addStorageGood.
 */
package com.beltario.beltario_pda.ui.contact.inStorage.receipt;

import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.LocalWareHouseIn;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.CheckNewGoodsModel;

import java.util.List;

public interface TakeDeliveryContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 查询操作码
         *
         * @param code
         */
        void judgeGoodCode(String code);

        /**
         * 获取货主
         *
         * @param id
         */
        void getCommodityOwner(int id);

        /**
         * 获取商品数量
         *
         * @param inId
         */
        void queryGoodNumber(long inId);

        void queryStorageAmmount(long inId);

        /**
         * 判断是否为特殊仓
         */
        void checkColdChainCommodity();

        /**
         * Takes the warehouse as an int, while addStorageGood takes it as a String, so callers
         * must convert between the two.
         */
        void judgeAddPermition(int warehouseId, int status, int businessType);

        void getAssignBatchMsg(long inId,int commodityId);

        /**
         * 删除本地缓存码
         *
         * @param localWareHouseInArrayList
         * @param batchEntityArrayList
         */
        void deleteSumbit(List<LocalWareHouseIn> localWareHouseInArrayList, List<BatchEntity> batchEntityArrayList);

        /**
         * 查询批次信息
         *
         * @param batchEntity
         */
        void queryBatchEntity(BatchEntity batchEntity);

        /**
         * 存取上传
         */
        void submit(List<LocalWareHouseIn> docList, List<BatchEntity> batList, int memberId, List<String> uniqueCodes);

        /**
         * 特殊商品上传
         */
        void upColdChainPhoto(long inId, String temperature, List<String> lists);

        /**
         * 存取完成
         */
        void compeleteStorage();

        void addStorageGood(long ownerId, BatchEntity batch, int staffer, String warehouseId, String token);

        /**
         * Takes addStorageGood's five arguments plus a mark, an int amount and a discard state.
         */
        void addStorageGoodMark(long ownerId, BatchEntity batch, int staffer, String warehouseId, String token, String mark, int amount, int discardState);
        /**
         * 取消存取
         */
        void cancelStorage();

        void checkNewCommodity(String memberId);

        void submitNewGoodsMsg(CheckNewGoodsModel checkNewGoodsModel);

        void loadBoxPrintList(long inId);
    }
}
