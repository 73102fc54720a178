package com.beltario.beltario_pda.ui.activity.outStorage.sort.contact;

import com.beltario.beltario_pda.greendao.entity.SortGoodsEntity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SortBatchBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

/**
 * Contract for batch and order sorting screens. Modes are passed as plain integers, and each
 * method's javadoc lists the accepted values.
 */
public interface SortContact {
    interface View extends BaseView {

    }

    /**
     * Accepted flag values: getWaitTask 1 or 2, bindContainer 1 or 2, checkContainer type 0 to 4,
     * waitTaskMsgInsert 0 or 1, batchCount type 0 or 1, loadBatchData 0 or 1. Other values are not
     * defined by this contract.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 待分拣批次
         *
         * @param pageIndex 当前页
         * @param flag      1:传具体参数查询 2：刷新页面
         */
        void getWaitTask(int pageIndex, int flag);

        /**
         * 获取批次关联的容器信息
         *
         * @param bindState
         * @param flag      1:获取容器信息 2：操作绑定
         * @param codes     绑定和解绑传-订单或批次编号、容器编号
         */
        void bindContainer(int bindState, int flag, List<String> codes);

        /**
         * 查询并校验容器、托盘、标签、封签是否被使用/被绑定
         *
         * @param type   相应类型：0:容器 1:托盘 2:标签 3:封签 4:周转箱（单品单件）
         * @param codeNo 编号
         */
        void checkContainer(int type, String codeNo);

        /**
         * 解除批次绑定
         * 1.批量
         * 2.单个
         */
        void unbindBatch(String memberId);

        /**
         * List overload for unbinding several batches; the String overload above unbinds one. A
         * bare null argument matches both overloads and fails to compile without a cast.
         */
        void unbindBatch(List<String> bindCodes);

        /**
         * 任务列表缓存数据入库
         *
         * @param dataListType 0:全部缓存，1：部分缓存
         * @param batchNoList
         */
        void waitTaskMsgInsert(int dataListType, List<SortBatchBean> batchNoList);

        /**
         * 统计批次
         *
         * @param type   分拣模式  0.订单分拣 1.批次分拣
         * @param status 批次状态
         */
        void batchCount(int type, int status);

        /**
         * 更新拣货批次/订单，拣货状态
         * 0：待分拣
         * 1：已分拣
         *
         * @param bean
         */
        void updateSortState(SortGoodsEntity bean);

        /**
         * 库存中查询商品信息
         *
         * @param code
         * @param isBarCode 是否为条形码(库存查询)
         */
        void queryGoodsForStock(String code, boolean isBarCode);

        /**
         * 根据批次编号+商品编码，查询/查询脏数据
         * 0：分拣完成
         * 1：分拣中、撤销中
         * 2：缓存单据
         *
         * @param code        批次编号
         * @param orderCode
         * @param commodityNo
         */
        void queryGoodsForBatch(String code, String orderCode, String commodityNo);

        /**
         * 获取批次中缓存的单据
         *
         * @param memberId
         * @param batchType
         */
        void queryCache(String memberId, int batchType);

        /**
         * 删除DB数据
         */
        void deleteAll();

        /**
         * 提交分拣信息
         *
         * @param memberId
         */
        void submitSortInfo(String memberId);

        /**
         * 获取批次类型
         */
        void batchTypeList();

        /**
         * 警告提示
         *
         * @param memberId
         * @param type
         * @param commodityId
         * @param posCode
         */
        void warnNotice(String memberId, NoticeEnum type, String commodityId, String posCode);

        /**
         * 加载批次信息
         *
         * @param flag      0: 加载批次信息 1：加载绑定订单信息
         * @param batchNos
         * @param orderCode
         */
        void loadBatchData(int flag, List<String> batchNos, List<String> orderCode);
    }
}
