/*
 * A contract whose Presenter fetches a member list filtered by an int member type.
 */
package com.beltario.beltario_pda.ui.contact.data;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface SelectMemberContact {

  interface View extends BaseView {

  }

  interface Presenter extends BasePresenter<View> {
    void getMembersList(int memberType);
  }
}
