/*
 * Acts as a Throwable handler that routes each error to the ErrorComponent's onError. It adds no
 * handling of its own, so all error treatment lives in that component.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.ErrorComponent

private class MyDeliveriesPresenterOnUndonateClick2(
    private val errorComponent: ErrorComponent,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = errorComponent.onError(error)

}
