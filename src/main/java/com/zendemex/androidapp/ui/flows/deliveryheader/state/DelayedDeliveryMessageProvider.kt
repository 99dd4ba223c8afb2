/*
 * Builds the subtitle for a delayed delivery: a fixed string when no new date is known, otherwise
 * the early-or-delayed message for that date.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import com.zendemex.i18n.StringProvider

class DelayedDeliveryMessageProvider(
    private val stringProvider: StringProvider,
    private val earlyOrDelayedDeliveryMessageProvider: EarlyOrDelayedDeliveryMessageProvider
) {
    /**
     * hasTracking only matters when date is null, and withTracking only matters when a date
     * exists.
     */
    fun get(hasTracking: Boolean, withTracking: Boolean, date: String?): String =
        if (date == null) {
            if (hasTracking) {
                stringProvider.getString("deliveryStatus.delayed.subtitle.withTracking")
            } else {
                stringProvider.getString("deliveryStatus.delayed.subtitle")
            }
        } else {
            earlyOrDelayedDeliveryMessageProvider.get(date, withTracking)
        }
}
