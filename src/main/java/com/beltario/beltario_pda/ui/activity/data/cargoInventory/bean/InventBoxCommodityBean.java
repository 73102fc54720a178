package com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean;

/**
 * 货品盘点  装箱详情  商品列表bean
 */
public class InventBoxCommodityBean {
}
