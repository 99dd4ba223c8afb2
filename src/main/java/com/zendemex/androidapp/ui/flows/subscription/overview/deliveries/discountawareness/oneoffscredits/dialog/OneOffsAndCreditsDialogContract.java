/*
 * Declares a dialog view that renders the OneOffsAndCreditsUiModel nested inside
 * DiscountAwarenessUiModel.Dialog and can dismiss itself. It shares that model family with the
 * other discount awareness views.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.oneoffscredits.dialog;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel;
import com.zendemex.legacy.presentation.MvpView;

public interface OneOffsAndCreditsDialogContract {
    public interface View extends MvpView {

        void render(DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel uiModel);

        void dismissDialog();
    }
}
