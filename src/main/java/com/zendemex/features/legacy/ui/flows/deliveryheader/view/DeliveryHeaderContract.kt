/*
 * Declares the view half of the delivery header's MVP contract, which a presenter drives. It
 * covers rendering the banner and action models, opening dialogs, drawers and bottom sheets by
 * delivery date and subscription ids, and showing tooltips, tap targets and feature discovery.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.view

import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.DeliveryActionsUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.DeliveryBannerUiModel
import com.zendemex.features.menuviewinterface.ui.MenuViewInterfaceContract
import com.zendemex.legacy.mvp.MvpView

interface DeliveryHeaderContract {
    /**
     * Implementations must also satisfy the menu view interface contract, so one view serves both
     * roles.
     */
    interface View :
        MvpView,
        MenuViewInterfaceContract.View {
        fun renderBanner(bannerModel: DeliveryBannerUiModel)
        fun bindDeliveryActions(deliveryActions: DeliveryActionsUiModel)
        fun showTopUpWalletBottomSheet(weekId: String, subscriptionId: String)
        fun showOrderSummaryDialog(deliveryDateId: String, subscriptionId: String, automatically: Boolean)
        fun showDeliveryTrackingFeatureDiscovery(title: String, description: String)
        fun showRescheduleDeliveryBottomDrawer(deliveryDateId: String, subscriptionId: String)
        fun openTrackingDialog(deliveryDateId: String, subscriptionId: String)
        /**
         * doOnHidden is passed in by the caller, so any follow-up work depends on the
         * implementation invoking it once the tooltip is gone.
         */
        fun showDeliveryCheckInTooltip(message: String, doOnHidden: () -> Unit)
        fun hideBannerContainer()
        fun hideDivider()
        fun updateBackgroundColor(isSingleWeekEnabled: Boolean)
        fun dismissSaveSelectionPill()
        fun showEarlyCheckInTapTarget(text: String)
    }
}
