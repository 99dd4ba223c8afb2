/*
 * Defines what a subscriptions list screen must offer: showing the mapped rows, progress, offline
 * and blocked states, and opening the overview, reactivation, seasonal description, deliveries or
 * a web page.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.mymenu

import com.zendemex.features.legacy.ui.flows.subscription.settings.BlockedMessageUiModel
import com.zendemex.legacy.mvp.UIView

internal interface SubscriptionsListContract {

    /**
     * Extends UIView, so every implementation also carries that base view contract.
     */
    interface View : UIView {
        fun setToolbarTitle(toolbarTitle: String)
        fun showSubscriptions(subscriptions: List<SubscriptionUiModel>)
        fun showNoInternetConnectionPlaceholder()
        fun showProgress(show: Boolean)
        fun openSubscriptionOverviewForWeek(subscriptionId: String, week: String)
        fun openSubscriptionReactivation(subscriptionId: String, screenName: String)
        fun openSeasonalDescription(productFamilyHandle: String)
        fun openMyDeliveries(subscriptionId: String)
        fun openWebView(url: String, title: String)
        fun renderBlockedMessage(blockedMessageUiModel: BlockedMessageUiModel)
    }
}
