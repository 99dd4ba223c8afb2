/*
 * Carries the loyalty value and week id added to each cancellation-prompt analytics event.
 */
package com.zendemex.features.payment.ordercancellations.domain.analytics

data class AnalyticsDataModel(val loyalty: Int, val weekId: String)
