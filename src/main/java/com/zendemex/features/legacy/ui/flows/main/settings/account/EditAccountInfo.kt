/*
 * Holds one account's customer id, email, name, notification channel and login details.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

data class EditAccountInfo(
    val customerId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val notificationChannelsInfo: NotificationChannelsInfo,
    val customerLoginInfo: CustomerLoginInfo
)
