/*
 * Contract for the B2B collection screen: the view adds nothing to BaseView, and the presenter
 * checks containers, finds and checks a collection place, then confirms the collection.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface B2BCollectContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void checkContainer(String containerCode);

        void getCollectPlace(List<String> containerIdList);

        void checkCollectPlace(String collectPlaceCode);

        void confirmCollect(List<String> containerIdList, String collectId);

    }

}
