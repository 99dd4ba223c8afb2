/*
 * Wraps a tracking callback so that it only receives DiscountCommunicationTrackingInfo values
 * other than Empty, and drops Empty without calling the wrapped event.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DiscountCommunicationTrackingInfo

internal class DiscountCommunicationTrackingFilter(
    private val event: (DiscountCommunicationTrackingInfo) -> Unit,
) : (DiscountCommunicationTrackingInfo) -> Unit {
    override fun invoke(data: DiscountCommunicationTrackingInfo) {
        // Kotlin's != uses equals here, so any value equal to Empty is filtered out, not only that
        // exact instance.
        data.takeIf { it != DiscountCommunicationTrackingInfo.Empty }?.let {
            event(it)
        }
    }
}
