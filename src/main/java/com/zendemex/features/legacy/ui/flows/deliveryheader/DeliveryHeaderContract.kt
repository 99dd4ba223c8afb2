/*
 * Declares what a delivery header view must offer its presenter under the MVP pattern: banner and
 * action rendering, link and dialog opening, tooltips, tap targets and bottom sheets.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.DeliveryActionsUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.DeliveryBannerUiModel
import com.zendemex.features.menuviewinterface.ui.MenuViewInterfaceContract
import com.zendemex.legacy.mvp.MvpView

interface DeliveryHeaderContract {

    /**
     * Any implementation must also provide every member of MvpView and
     * MenuViewInterfaceContract.View.
     */
    interface View : MvpView, MenuViewInterfaceContract.View {

        fun renderBanner(viewModel: DeliveryBannerUiModel)

        fun bindDeliveryActions(viewModel: DeliveryActionsUiModel)

        fun showDeliveryTrackingFeatureDiscovery(title: String, description: String)

        fun openLink(url: String, screenName: String)

        fun openTrackingDialog(trackingNumber: String, trackingUrl: String)

        /**
         * The price arrives as a ready String, so any formatting happens before this call.
         */
        fun showTopUpWalletBottomSheet(price: String)

        fun showRescheduleDeliveryBottomDrawer(screenName: String, eventName: String)

        /**
         * The open lambda is supplied by the caller together with the tooltip text.
         */
        fun showDeliveryCheckInTooltip(text: String, open: () -> Unit)

        fun showOrderSummaryDialog(image: String, date: String, isAllergens: Boolean)

        fun showEarlyCheckInTapTarget(text: String)

        fun hideDivider()
    }
}
