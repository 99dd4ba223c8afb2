/*
 * Serializable request body for a freebie invite, holding the email, country code and locale.
 */
package com.zendemex.sharingpanel.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FreebieReferralInviteEmailRaw(
    val email: String,
    val country: String,
    val locale: String
)
