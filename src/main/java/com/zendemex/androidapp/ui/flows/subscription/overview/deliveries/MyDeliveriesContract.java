/*
 * Declares the view for a deliveries overview built from weekly tabs under a collapsing toolbar.
 * The caller drives it through four groups of calls. Layout calls cover updateUI, updateWeeklyNav,
 * the toolbar, and expanding or collapsing the navigation. Week navigation calls swipe to, or
 * navigate to, editable, skippable or rateable weeks. Transient messages include snackbars,
 * dialogs, bottom sheets and drawers. The last group handles floating or banner overlays. Two
 * methods take Kotlin Function0<Unit> callbacks that the caller supplies for later work.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekParams;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet.EmptyWalletParams;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.SnackbarUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DialogUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.MegaAddonFlowUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.PauseSurveyDialogArguments;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.unpause.UnpauseConfirmationDialogUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ExtraMealPriceBannerUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel;
import com.zendemex.legacy.presentation.ProgressLoad;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MyDeliveriesContract {
    public interface View extends UIView, ProgressLoad {
        /**
         * bindErrorPlaceholderView and hideErrorPlaceholderView form the show and hide pair for
         * the error state.
         */
        void bindErrorPlaceholderView(ErrorPlaceholderUiModel errorPlaceholderUiModel);

        void collapseNavigation();

        void dismissSnackbar();

        void enableUserDragging(boolean enable);

        void enableWeekNavigationSwiping(boolean enable);

        void expandNavigation();

        void hideEarlyCheckInSnackbar();

        void hideErrorPlaceholderView();

        void hideFloatingActionView();

        void hideSeamlessExtraMealPriceBanner();

        void navigateToMegaAddons(MegaAddonFlowUiModel megaAddonFlowUiModel);

        /**
         * shouldScroll lets the caller decide whether arriving on the week also scrolls; weekId
         * names the target week.
         */
        void navigateToNextEditableWeek(boolean shouldScroll, String weekId);

        void navigateToNextEditableWeekAndScrollToRecipeLabel(String recipeLabel);

        void navigateToNextSkippableWeek();

        void navigateToNextSkippableWeekAndShowManageWeekFeatureDiscovery();

        void navigateToRateableWeek();

        void onSubscriptionIdReceived(String id);

        void reloadFloatingActionView(String billingDate, String price);

        void scrollEditableWeekToTop();

        void scrollToAddonCategory(String addonCategoryId);

        void setCollapsingToolbarCollapsable();

        void setCollapsingToolbarNotCollapsable();

        void showAfterMealSelectionConfirmationDialog(String primaryText, String secondaryText);

        void showChangeBoxSizeSuccessDialog(String subscriptionId);

        void showCrmDiscountDialog(String title, String message);

        void showDeliveryCheckIn(String deliveryId);

        /**
         * Function0<Unit> must return a value, so Java callers supply onAction as a lambda that
         * returns Unit.INSTANCE.
         */
        void showDiscountCommunicationSnackbar(SnackbarUiModel.DiscountCommunication discountCommunication, Function0<Unit> onAction);

        void showDonateSuccessDialog();

        void showEarlyCheckInBottomSheet(String title, String description);

        void showEarlyCheckInSnackbar(String title, String description);

        void showEmptyWallet(EmptyWalletParams emptyWalletParams);

        void showFloatingActionView();

        void showHmtRescheduleDrawer(String weekId, String subscriptionId);

        void showManageWeek(ManageWeekParams manageWeekParams);

        void showMessageSnackBar(String message);

        void showMultipleUpsDialog(DialogUiModel.MultipleUpsDialogUiModel multipleUpsDialogUiModel);

        void showPauseSurveyPopup(PauseSurveyDialogArguments pauseSurveyDialogArguments);

        /**
         * Takes the old payment method id together with the subscription id when opening the
         * change screen.
         */
        void showPaymentMethodChangeScreen(String subscriptionId, String oldPaymentMethodId);

        void showPreferencesUpdatedDialog(DialogUiModel.PrefsUpdatedDialogUiModel prefsUpdatedDialogUiModel);

        void showSeamlessExtraMealPriceBanner(ExtraMealPriceBannerUiModel extraMealPriceBannerUiModel);

        /**
         * isFromSelectedGroup is sent to the drawer along with the week and subscription ids.
         */
        void showSeamlessRescheduleInfoDrawer(boolean isFromSelectedGroup, String weekId, String subscriptionId);

        void showSnackbar(String message);

        void showToolbar();

        /**
         * Carries weekId with the message, so the snackbar is tied to a specific week.
         */
        void showUndonateSnackbar(String message, String weekId);

        void showUnpauseConfirmationDialog(UnpauseConfirmationDialogUiModel unpauseConfirmationDialogUiModel);

        void swipeToWeek(String weekId);

        void updateToolbar(String title, String subtitle);

        /**
         * Sends tabs and weeks in one call, with weekId naming the week to select; updateWeeklyNav
         * sends tabs alone.
         */
        void updateUI(List<DeliveryTabUiModel> tabs, List<Delivery> weeks, String weekId);

        void updateWeeklyNav(List<DeliveryTabUiModel> tabs);

        /**
         * The caller hands over the work to run as a Function0<Unit> rather than waiting for
         * expansion itself.
         */
        void waitUntilAppbarIsExpanded(Function0<Unit> onExpanded);
    }
}
