/*
 * Lists what the main screen's presenter can ask its view to do: build the bottom navigation,
 * select tabs and show badges, open voucher and transaction screens, show and render the
 * reactivation button, jump to the next editable week, enable navigation, and show the
 * notification opt-in or a bottom sheet.
 */
package com.zendemex.features.legacy.ui.flows.main

import com.zendemex.core.stickybutton.ui.model.ReactivationButtonUiModel
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.TransactionProviderModel
import com.zendemex.features.legacy.ui.flows.main.deeplink.providers.TransactionIntentProvider
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationBottomSheetItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItemUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants.DialogType
import com.zendemex.legacy.presentation.MvpView
import com.zendemex.route.MainRoute

interface MainContract {
    interface View : MvpView {
        fun initBottomNavigation(navigationItems: List<NavigationItemUiModel>)
        fun setCurrentItem(currentItem: MainRoute.NavigationTabId)
        fun setBadgeVisibility(item: NavigationItem, badgeUiModel: NavigationItemUiModel.Badge)
        fun openGiftAndDiscount(voucherCode: String)
        fun openActivity(transactionProviderModel: TransactionProviderModel)
        fun getTransactionProvider(): TransactionIntentProvider
        /**
         * Visibility and the expanding percentage arrive together, so the view gets both in one
         * call.
         */
        fun showReactivationButton(isVisible: Boolean, expandingPercentage: Float)
        fun renderReactivationButton(reactivationButtonUIModel: ReactivationButtonUiModel)
        fun goToNextEditableWeek(subscriptionId: String)
        /**
         * Works like goToNextEditableWeek but also takes a DialogType, so the view knows which
         * dialog to show.
         */
        fun goToNextEditableWeekWithDialog(subscriptionId: String, dialogType: DialogType)
        fun triggerSydalioUpdate()
        fun enableBottomNavigation(enable: Boolean)
        fun showNotificationOptIn()
        fun showBottomSheet(bottomSheetItem: NavigationBottomSheetItem)
    }
}
