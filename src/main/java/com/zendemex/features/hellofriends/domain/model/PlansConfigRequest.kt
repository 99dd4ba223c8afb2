/*
 * Wraps a single customer as a request value.
 */
package com.zendemex.features.hellofriends.domain.model

import com.zendemex.customer.api.model.Customer

data class PlansConfigRequest(
    val customer: Customer,
)
