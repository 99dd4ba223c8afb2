/*
 * Declares the view for a delivery-day change dialog: it renders an EditDeliveryRescheduleUiModel,
 * shows error text and reports loading through ProgressLoad.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model.EditDeliveryRescheduleUiModel;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface ChangeDeliveryDayContract {
    public interface View extends MvpView, ProgressLoad {

        void bind(final EditDeliveryRescheduleUiModel model);

        void showError(final String message);
    }
}
