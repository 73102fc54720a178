package com.beltario.beltario_pda.greendao.help;

/**
 * desc  : 盘点帮助类
 */

public class StockCheckHelp {

}
