/*
 * Wraps an ErrorComponent as a single-argument function over Throwable. Each error delivered to
 * invoke is handed unchanged to the component's onError, which handles the response.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.ErrorComponent

private class MyDeliveriesPresenterSetFlagAndShowUltimateUnpauseBottomSheetIfEligible2(
    private val errorComponent: ErrorComponent,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = errorComponent.onError(error)
}
