/*
 * Decoded notification channel settings, with nullable name and importance, hidden by default.
 */
package com.zendemex.data.configuration.model.feature

import kotlinx.serialization.Serializable

@Serializable
class NotificationChannel(
    val channel: String?,
    val importance: Int?,
    val visible: Boolean = false,
)
