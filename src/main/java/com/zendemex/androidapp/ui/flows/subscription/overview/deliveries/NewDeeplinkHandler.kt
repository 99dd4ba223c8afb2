/*
 * A callback that forwards each ProcessedDeepLink unchanged to the presenter's onNewDeeplink.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink

private class NewDeeplinkHandler(private val receiver: MyDeliveriesPresenter) : (ProcessedDeepLink) -> Unit {
    override fun invoke(deepLink: ProcessedDeepLink) {
        receiver.onNewDeeplink(deepLink)
    }
}
