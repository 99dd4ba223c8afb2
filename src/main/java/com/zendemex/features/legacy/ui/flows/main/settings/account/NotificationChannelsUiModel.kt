/*
 * Display state for the notifications button. EMPTY equals the hidden, text-free model that the
 * mapper produces for Disabled.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

data class NotificationChannelsUiModel(
    val showNotificationsButton: Boolean,
    val notificationsButtonText: String,
    val notificationsButtonAccessibility: String
) {
    companion object {
        val EMPTY = NotificationChannelsUiModel(false, "", "")
    }
}
