/*
 * Splits a manage-week screen into two contracts. View is driven by its caller to show options,
 * dialogs, errors and progress. Listener carries outcomes outward, such as reloads, messages, and
 * skip and donate results. Unlike most sibling contracts, it imports MvpView and ProgressLoad from
 * the androidapp packages rather than the legacy ones.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek;

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate;
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo;
import com.zendemex.androidapp.presentation.ProgressLoad;
import com.zendemex.androidapp.ui.flows.mvpbase.MvpView;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize.ChangeBoxModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.ChangeDeliveryDayInfo;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationInfo;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog.DiscountCommunicationDialogUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate.DonateModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.onboarding.ManageWeekOnboardingUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleManageWeekUiModel;

public interface ManageWeekContract {
    /**
     * Receives outcomes rather than drawing UI; onManageWeekSkipSuccess and
     * showDonateSuccessDialog both carry the affected DeliveryDate.
     */
    public interface Listener {
        void reloadDeliveries(String deliveryId);

        void showChangeBoxSizeConfirmDialog(String boxSize);

        void showMessage(String message);

        void onManageWeekSkipSuccess(DeliveryDate deliveryDate);

        void showDonateSuccessDialog(DeliveryDate deliveryDate);
    }

    /**
     * Each option has a show call that carries its label text. Skip has a matching hide, and the
     * donate, change day, change box and date confirmation dialogs each have their own hide call.
     * showOptions and hideOptions toggle the whole set.
     */
    public interface View extends MvpView, ProgressLoad {
        void showError(String message);

        void close();

        void displayDeliveryDateAndTime(String dateAndTime);

        void showOptions();

        void hideOptions();

        void showSkipOption(String date);

        void hideSkipOption();

        void hideDonateDialog();

        void hideChangeDayDialog();

        void showChangeDateOption(String date);

        void showDonationOption(String donateText);

        void showSkipWarningDialog();

        void showChangeBoxSizeOption(String boxSize);

        void showChangeBoxDialog(ChangeBoxModel changeBoxModel);

        void hideChangeBoxDialog();

        void showShippingBanner(BundleManageWeekUiModel bundleManageWeekUiModel);

        void showManageWeekOnboardingDialog(ManageWeekOnboardingUiModel onboarding);

        void showChangeDateDialog(ChangeDeliveryDayInfo changeDeliveryDayInfo);

        void showChangeDateConfirmationDialog(ChangeDeliveryDayConfirmationInfo changeDeliveryDayConfirmationInfo);

        void hideChangeDateConfirmationDialog();

        /**
         * Tracking info is passed next to the dialog model, keeping display data and tracking data
         * in separate parameters.
         */
        void showDiscountCommunicationDialog(DiscountCommunicationDialogUiModel discountCommunicationDialogUiModel,
                                             DiscountCommunicationTrackingInfo trackingInfo);

        void showDonateDialog(DonateModel donateModel);

        /**
         * Takes plain text, unlike the dialog form, which takes a full model.
         */
        void displayDiscountCommunicationPill(String discountCommunicationText);
    }
}
