/*
 * Pairs the notification icon and status bar color as integer values.
 */
package com.zendemex.crmvendor.config

data class NotificationUiConfig(
    val notificationIcon: Int,
    val statusBarColor: Int,
)
