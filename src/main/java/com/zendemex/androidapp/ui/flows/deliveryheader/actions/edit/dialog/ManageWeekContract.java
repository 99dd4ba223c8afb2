/*
 * Declares the view of the manage-week bottom dialog: it renders an
 * EditDeliveryBottomDialogUiModel and opens sub-dialogs for the delivery-day change, its
 * confirmation, box size, donation, onboarding and discount communication. It also shows errors,
 * shows loading through ProgressLoad and closes, either plainly or with a skip result.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxModel;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDeliveryDayInfo;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationInfo;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog.DiscountCommunicationDialogUiModel;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate.DonateModel;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model.EditDeliveryBottomDialogUiModel;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.onboarding.ManageWeekOnboardingUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DiscountCommunicationTrackingInfo;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface ManageWeekContract {
    public interface View extends MvpView, ProgressLoad {
      void hideOptions();

      void showError(String message);

      /**
       * Sets a DeliverySkipped result and closes, unlike close(), which carries no result.
       */
      void setSkippedResultAndClose(ManageWeekResult.DeliverySkipped skipResult);

      /**
       * Each of these sub-dialogs pairs with its own hide call: day change, its confirmation, box
       * size and donation.
       */
      void showChangeDateDialog(ChangeDeliveryDayInfo deliveryDayInfo);

      void showChangeDateConfirmationDialog(ChangeDeliveryDayConfirmationInfo deliveryDayInfo);

      void hideChangeDayDialog();

      void hideChangeDateConfirmationDialog();

      void showChangeBoxDialog(ChangeBoxModel changeBoxModel);

      void hideChangeBoxDialog();

      /**
       * The onboarding and discount-communication dialogs have no hide call in this contract.
       */
      void showManageWeekOnboardingDialog(ManageWeekOnboardingUiModel onboardingUiModel);

      void showDonateDialog(DonateModel donateModel);

      void hideDonateDialog();

      void renderModel(EditDeliveryBottomDialogUiModel model);

      /**
       * Takes the dialog model together with its tracking info, a model from the subscription
       * overview deliveries package.
       */
      void showDiscountCommunicationDialog(DiscountCommunicationDialogUiModel discountCommunicationDialogModel,
          DiscountCommunicationTrackingInfo trackingInfo);

      void close();
    }
}
