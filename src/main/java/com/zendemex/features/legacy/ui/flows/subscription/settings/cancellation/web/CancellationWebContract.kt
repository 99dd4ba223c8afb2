/*
 * Declares the view side of the cancellation web screen's MVP pair. A presenter drives it to load
 * the page with an access token, run scripts in the page, show progress or an offline state, and
 * leave the flow either by finishing or by redirecting elsewhere.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants.DialogType
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.route.MainRoute

interface CancellationWebContract {
    /**
     * MVP View
     */
    interface View : MvpView, ProgressLoad {
        /**
         * In the fragment, this is the only exit whose OK result carries a reload-settings extra.
         */
        fun exitCancellationWithChanges()

        fun exitCancellationWithSuccess()

        fun exitCancellation()

        fun loadUrl(url: String, accessToken: String)

        fun runJavaScript(script: String)

        fun redirectToNextEditableWeek(subscriptionId: String)

        fun redirectToNextEditableWeekWithDialog(subscriptionId: String, dialogType: DialogType)

        fun redirectToGiftsAndDiscount()

        fun redirectToSpecificTab(tab: MainRoute.NavigationTabId)

        fun showNoInternetState()

        fun showSubscriptionReactivation()
    }
}
