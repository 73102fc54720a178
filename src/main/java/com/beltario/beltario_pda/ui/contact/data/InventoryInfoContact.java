/*
 * A contract whose Presenter requests a list by page number, warehouse code and a list of strings.
 */
package com.beltario.beltario_pda.ui.contact.data;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface InventoryInfoContact {

  interface View extends BaseView{

  }

  interface Presenter extends BasePresenter<View> {
    void requestList(int page,String warehouseCode,List<String> stList);
  }
}
