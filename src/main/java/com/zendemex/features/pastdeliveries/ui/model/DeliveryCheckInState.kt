/*
 * Check-in visibility; only the shown case carries a week id.
 */
package com.zendemex.features.pastdeliveries.ui.model

sealed class DeliveryCheckInState {
    object Hidden : DeliveryCheckInState()

    data class ShouldBeShown(val weekId: String) : DeliveryCheckInState()
}
