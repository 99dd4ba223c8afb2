/*
 * Bundles an email, a country and a customer into one immutable value.
 */
package com.zendemex.features.hellofriends.domain.model

import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.model.Country

data class HelloShareResendInviteEmail(
    val email: String,
    val country: Country,
    val customer: Customer,
)
