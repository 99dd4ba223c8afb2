/*
 * Request data for a freebie invite: the address to invite and its country.
 */
package com.zendemex.sharingpanel.domain.model

import com.zendemex.data.configuration.model.Country

data class FreebieReferralInviteEmail(
    val email: String,
    val country: Country
)
