/*
 * A contract whose Presenter offers a single submission, taking a member ID, a batch code and an
 * assembly-line string.
 */
package com.beltario.beltario_pda.ui.contact.data;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface GroupStatisticsContact {

  interface View extends BaseView{

  }

  interface Presenter extends BasePresenter<View> {

    void submitGroup(String memberId,String batchCode,String assemblyLne);
  }
}
