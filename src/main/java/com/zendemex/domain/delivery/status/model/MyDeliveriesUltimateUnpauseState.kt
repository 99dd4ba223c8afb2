/*
 * The unpause prompt is either hidden, or shown with a flag saying whether to play the reminder
 * animation.
 */
package com.zendemex.domain.delivery.status.model

sealed class MyDeliveriesUltimateUnpauseState {
    object Hide : MyDeliveriesUltimateUnpauseState()
    data class Show(val playReminderAnimation: Boolean) : MyDeliveriesUltimateUnpauseState()
}
