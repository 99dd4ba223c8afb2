/*
 * Forwards each processed deep link to the presenter's onNewDeeplink. This lets the presenter be
 * passed wherever a ProcessedDeepLink consumer is expected.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink

private class MyDeliveriesPresenterProceedWithDeepLinks1(
    private val presenter: MyDeliveriesPresenter,
) : (ProcessedDeepLink) -> Unit {

    override fun invoke(deepLink: ProcessedDeepLink) = presenter.onNewDeeplink(deepLink)

}
