/*
 * Request for a HelloShare invite, adding the inviting customer to the email and country.
 */
package com.zendemex.sharingpanel.domain.model

import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.model.Country

data class HelloShareReferralInviteEmail(
    val email: String,
    val country: Country,
    val customer: Customer
)
