/*
 * Declares the view for the delivery check-in screen. The view adds MvpView and ProgressLoad
 * behaviour, renders one DeliveryCheckInUiModel and can close itself.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInUiModel;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface DeliveryCheckInContract {

    interface View extends MvpView, ProgressLoad {

        void renderModel(DeliveryCheckInUiModel deliveryCheckInUiModel);

        void close();

    }
}
