/*
 * Carries a customer's country plus enabled and disabled entries as plain strings.
 */
package com.zendemex.domain.subscriberpreference.model

data class UpdatePreferencesRequest(
    val country: String,
    val customerId: String,
    val enabled: List<String>,
    val disabled: List<String>
)
