/*
 * Declares a floating discount view. It binds a UI model, hides itself, or opens a dialog built
 * from a formatted delivery date, a reason string and a nested Dialog model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel;
import com.zendemex.legacy.presentation.MvpView;

public interface DiscountAwarenessFloatingActionContract {
    public interface View extends MvpView {
        void bind(DiscountAwarenessUiModel uiModel);

        void showDiscountAwarenessDialog(String deliveryDateFormatted, String successReason,
                                         DiscountAwarenessUiModel.Dialog dialog);

        void hide();
    }
}
