/*
 * Declares a reschedule view that moves between a delay view, an available-slots view and a
 * confirmation view, each built from its own UI model. Delay and slots have separate render and
 * show calls. Confirmation is rendered and shown in one call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.availableslots.AvailableSlotsUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation.RescheduleConfirmationUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay.DelayDialogUiModel;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface RescheduleDeliveryDayContract {
    public interface View extends MvpView, ProgressLoad {

      void showError(String message);

      void renderDelayView(DelayDialogUiModel delayDialogUiModel);

      void showDelayView();

      void showAvailableSlotsView();

      void renderAvailableSlotsView(AvailableSlotsUiModel availableSlotsUiModel);

      /**
       * isDelayMode tells the confirmation which of the two paths led to it.
       */
      void showConfirmationView(
          RescheduleConfirmationUiModel rescheduleConfirmationUiModel, boolean isDelayMode);

      void closeViewWithMessage(
          String rescheduleDeliveryDaySuccessMsg, String rescheduleDeliveryDelayMode);

      void hideRescheduleDeliveryDay();

      void close();
    }
}
