/*
 * Declares a dialog view that renders a DiscountAwarenessUiModel.Dialog, the same nested type the
 * floating action view receives, and can dismiss itself.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.dialog;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel;
import com.zendemex.legacy.presentation.MvpView;

public interface DiscountAwarenessDialogContract {
    public interface View extends MvpView {
        void render(DiscountAwarenessUiModel.Dialog successReasonDialog);

        void dismissDialog();
    }
}
