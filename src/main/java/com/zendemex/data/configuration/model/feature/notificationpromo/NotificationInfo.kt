/*
 * Holds the header, sub-text, background colour, image and link content of a promotional
 * notification as a kotlinx-serializable value.
 */
package com.zendemex.data.configuration.model.feature.notificationpromo

import kotlinx.serialization.Serializable

/**
 * None of the six properties has a default, so kotlinx.serialization decoding fails unless every
 * key is present.
 */
@Serializable
data class NotificationInfo(
    val headerText: String,
    val subText: String,
    val backgroundColor: String,
    val imageUrl: String,
    val linkUrl: String,
    val isDeeplink: Boolean
) {
    companion object {
        private val EMPTY: NotificationInfo = NotificationInfo(
            headerText = "",
            subText = "",
            backgroundColor = "",
            imageUrl = "",
            linkUrl = "",
            isDeeplink = false
        )
    }
}
