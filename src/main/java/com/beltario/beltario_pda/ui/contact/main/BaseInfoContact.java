package com.beltario.beltario_pda.ui.contact.main;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.ui.bean.WarehouseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen and presenter pair for choosing the owner, warehouse and station before a task begins.
 */
public interface BaseInfoContact {
    interface View extends BaseView {
        /**
         * 设置货主数据
         *
         * @param memberInfoList
         */
        void setMemberData(List<MemberInfo> memberInfoList);

        /**
         * 设置仓库数据
         *
         * @param warehouseInfoList
         */
        void setWarehouseData(List<WarehouseInfo> warehouseInfoList);
    }

    /**
     * businessType is passed as a String, although its values are the numbers 1 to 4.
     * loadModelAndStrategy takes its module type as an int.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取可选货主列表
         *
         * @param businessType 业务类型（业务类型：1.入库 2.上架 3.出库 4.盘点）
         */
        void getMembersList(String businessType);

        /**
         * 判断单号格式，提示信息
         *
         * @param operateNo 操作码
         */
        void checkOperateNo(String operateNo, List<String> preInfo);

        /**
         * 获取可选仓库列表
         *
         * @param businessType 业务类型（业务类型：1.入库 2.上架 3.出库 4.盘点）
         */
        void getWarehouseList(String businessType);

        /**
         * 编辑任务扫码
         */
        void editTaskOperateNo(ArrayList<String> oldOperateNo, ArrayList<String> newOperateNo);


        /**
         * 获取分拣站
         */
        void getOperationStation();

        /**
         * 入驻仓服务并加载厂商/仓库/承租人选择
         *
         * @param type 模块类型 1:入库模块 2:上架模块
         */
        void loadModelAndStrategy(String tenantCode, String serviceCode, int type);
    }
}
