/*
 * Adapts an ErrorComponent into a Throwable handler. Each error given to invoke is forwarded
 * unchanged to the component's onError.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.ErrorComponent

private class MyDeliveriesPresenterGetFirstSkippableWeekAndPerformAction2(
    private val errorComponent: ErrorComponent,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = errorComponent.onError(error)
}
