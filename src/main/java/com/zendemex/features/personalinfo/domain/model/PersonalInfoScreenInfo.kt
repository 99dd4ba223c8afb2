package com.zendemex.features.personalinfo.domain.model

import com.zendemex.data.configuration.model.Country

/**
 * Read-only bundle for the personal info screen holding identity, country, credits, login kind,
 * notification channel state, subscription id and account deletion flag.
 */
data class PersonalInfoScreenInfo(
    val country: Country,
    val customerId: String,
    val customerLoginInfo: CustomerLoginInfo,
    val credits: Float,
    val email: String,
    val firstName: String,
    val isAccountDeletionEnabled: Boolean,
    val lastName: String,
    val notificationChannelsInfo: NotificationChannelsInfo,
    val subscriptionId: String
)
