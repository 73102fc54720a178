/*
 * Pairs the view and presenter contracts for the outbound photo screen: the presenter looks up an
 * order and uploads its images, and the view plays a sound by resource ID.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.io.IOException;
import java.util.List;

public interface OutPhotoContact {

    interface View extends BaseView {
        void scanVoice(int voiceId);
    }

    interface Presenter extends BasePresenter<View> {
        void getOutOrderInfo(int warehouseId, String outCode);

        void uploadOutImg(long wareHouseID, long outId, List<String> list)throws IOException;
    }
}
