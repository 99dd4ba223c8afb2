/*
 * Builds the subtitle for a delayed delivery, using a fixed string chosen by tracking availability
 * when no new date is known, and otherwise the early-or-delayed provider's message for that date.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.localisation.StringProvider

class DelayedDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val earlyOrDelayedDeliveryMessageProvider: EarlyOrDelayedDeliveryMessageProvider,
) {
    fun get(
        hasTracking: Boolean,
        showTrackingMessage: Boolean,
        trackingDeliveryDate: String?,
    ): String {
        // A null date means no new date is known, and only then does hasTracking pick the text.
        if (trackingDeliveryDate == null) {
            return if (hasTracking) {
                stringProvider.getString("deliveryStatus.delayed.subtitle.withTracking")
            } else {
                stringProvider.getString("deliveryStatus.delayed.subtitle")
            }
        }

        return earlyOrDelayedDeliveryMessageProvider.get(trackingDeliveryDate, showTrackingMessage)
    }
}
