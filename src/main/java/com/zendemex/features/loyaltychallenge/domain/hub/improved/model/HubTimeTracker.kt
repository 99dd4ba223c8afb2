/*
 * Time left in a challenge: either unavailable, or remaining weeks plus days.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.improved.model

sealed interface HubTimeTracker {
    data object NotAvailable : HubTimeTracker
    data class Available(
        val weeksRemaining: Int,
        val daysRemaining: Int,
    ) : HubTimeTracker
}
