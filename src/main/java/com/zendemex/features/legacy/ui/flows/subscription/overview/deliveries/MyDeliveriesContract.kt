/*
 * Declares the calls through which the deliveries overview logic drives its screen. View adds to
 * UIView and ProgressLoad the week navigation and tab updates, toolbar and collapsing toolbar
 * control, snackbars, dialogs, bottom sheets and drawers, and navigation to other flows. Calls
 * that target one delivery identify it by WeekId or by a delivery date id, with the subscription
 * id where needed. ScrollEndListener lets a caller act only after a week swipe has settled.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.legacy.features.checkin.early.ui.bottomsheet.EarlyCheckInBottomSheetUiModel
import com.zendemex.features.legacy.features.pausesurvey.domain.PauseSurveyDialogArguments
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.discountcommunication.SnackbarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabContentUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DialogUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.MegaAddonFlowUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.unpause.UnpauseConfirmationDialogUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

/**
 * Screen contract of the deliveries overview: the presenter and its associates drive the screen
 * only through these calls.
 */
interface MyDeliveriesContract {

    interface View : UIView, ProgressLoad {
        fun collapseNavigation()
        fun expandNavigation()
        fun showPauseSurveyPopup(arguments: PauseSurveyDialogArguments)
        fun showEarlyCheckInSnackbar(text: String)
        fun showEarlyCheckInBottomSheet(uiModel: EarlyCheckInBottomSheetUiModel, deliveryDateId: String)
        fun showUltimateUnpauseBottomSheet(subscriptionId: String, deliveryDateId: String)
        fun hideEarlyCheckInSnackbar()
        /**
         * The listener defaults to null, so callers that don't need to wait for the pager can
         * leave it out.
         */
        fun swipeToWeek(week: String, onScrollEndCallback: ScrollEndListener? = null)
        fun showSnackbar(message: String)
        fun dismissSnackbar()
        fun showUndonateSnackbar(model: SnackbarUiModel.Visible)
        /**
         * This and enableUserDragging both take isUserDraggingEnabled; which behavior is switched
         * depends on the method called, not the parameter name.
         */
        fun enableWeekNavigationSwiping(isUserDraggingEnabled: Boolean)
        fun updateWeeklyNav(deliveryTabUiModels: List<DeliveryTabUiModel>)
        fun enableUserDragging(isUserDraggingEnabled: Boolean)
        fun updateToolbar(subscriptionId: String, deliveryDateId: String)
        /**
         * Tab models and tab contents are passed as separate lists in one call, and weekToSelect
         * names the week to show after the update.
         */
        fun updateUI(deliveryTabUiModels: List<DeliveryTabUiModel>, deliveries: List<DeliveryTabContentUiModel>, weekToSelect: String)
        fun bindErrorPlaceholderView(model: ErrorPlaceholderUiModel)
        fun hideErrorPlaceholderView()
        fun isDeliveryToolbarVisible(isVisible: Boolean)
        fun isDeliveryToolbarBackArrowVisible(isVisible: Boolean)
        fun onSubscriptionIdReceived(subscriptionId: String)
        fun showDeliveryCheckIn(deliveryDateId: String)
        fun showRescheduleDeliveryDialog(weekId: WeekId)
        fun showEditDelivery(weekId: WeekId, forceShowOnboardingDialog: Boolean)
        fun showRefundOnPauseFeedback(weekId: WeekId)
        fun showEditableOrderSummary(weekId: WeekId, step: EditableOrderSummaryLauncherStep)
        fun requestAppReviewDialog()
        fun showResizeDeliveryDialog(weekId: WeekId)
        fun showResizeDeliverySuccessDialog(newSku: String, isWeekPaused: Boolean)
        fun showDonateSuccessDialog()
        fun showPreferencesUpdatedDialog(model: DialogUiModel.PrefsUpdatedDialogUiModel)
        fun showMultipleUpsDialog(model: DialogUiModel.MultipleUpsDialogUiModel)
        fun showDemandSteeringBottomSheet(subscriptionId: String, deliveryDateId: String)
        fun showHmtRescheduleDrawer(subscriptionId: String, deliveryDateId: String)
        /**
         * Two argument-free setters, this one and the next, switch whether the collapsing toolbar
         * may collapse.
         */
        fun setCollapsingToolbarCollapsable()
        fun setCollapsingToolbarNotCollapsable()
        /**
         * Takes the work to run once the app bar is expanded instead of returning a result, so
         * callers defer it.
         */
        fun waitUntilAppbarIsExpanded(function: () -> Unit)
        fun showPaymentMethodChangeScreen(subscriptionId: String, workflow: ChangePaymentMethodWorkflow)
        fun showUnpauseConfirmationDialog(model: UnpauseConfirmationDialogUiModel)
        /**
         * groupType is nullable here and in scrollToAddonCategory; scrollToAddon says whether an
         * add-on scroll is wanted at all.
         */
        fun navigateToNextEditableWeek(scrollToAddon: Boolean, groupType: String?)
        fun navigateToCustomerWalletDrawer()
        fun navigateToStorefront(weekId: WeekId)
        fun navigateToStorefrontSkippedWeek(weekId: WeekId)
        fun navigateToBrowseRoot(weekId: WeekId)
        fun navigateToNextEditableWeekAndScrollToRecipeLabel(labelHandle: String)
        fun navigateToCollection(week: WeekId, collectionHandle: String)
        fun navigateToMegaAddons(uiModel: MegaAddonFlowUiModel)
        /**
         * category is required while subcategory may be null.
         */
        fun navigateToBrowseScreen(week: WeekId, category: String, subcategory: String?)
        fun scrollEditableWeekToTop()
        fun scrollToAddonCategory(groupType: String?)
    }

    /**
     * Told once, when the week pager settles after a swipe.
     */
    interface ScrollEndListener {
        /**
         * Takes no arguments, so the caller must keep track of which week it asked swipeToWeek
         * for.
         */
        fun onScrollEnd()
    }
}
