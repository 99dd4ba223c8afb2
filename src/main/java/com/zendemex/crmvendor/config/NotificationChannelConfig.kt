/*
 * Describes one notification channel by id, display name and integer importance.
 */
package com.zendemex.crmvendor.config

data class NotificationChannelConfig(
    val id: String,
    val name: String,
    val importance: Int,
)
