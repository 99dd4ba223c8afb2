/*
 * Converts an ErrorComponent into a function-typed error callback. Every Throwable passed to
 * invoke goes straight to onError, with no filtering or wrapping.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.ErrorComponent

private class MyDeliveriesPresenterOnUnskipClick2(
    private val errorComponent: ErrorComponent,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = errorComponent.onError(error)
}
