/*
 * Holds visibility, label and accessibility text for one notifications button; the EMPTY instance
 * hides the button and leaves both texts blank.
 */
package com.zendemex.features.personalinfo.ui.model

data class NotificationChannelsUiModel(
    val showNotificationsButton: Boolean,
    val notificationsButtonText: String,
    val notificationsButtonAccessibility: String,
) {

    companion object {
        val EMPTY = NotificationChannelsUiModel(
            showNotificationsButton = false,
            notificationsButtonText = "",
            notificationsButtonAccessibility = ""
        )
    }
}
