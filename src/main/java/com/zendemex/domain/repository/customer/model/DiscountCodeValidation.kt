/*
 * Wraps a list of subscription ID strings.
 */
package com.zendemex.domain.repository.customer.model

data class DiscountCodeValidation(
    val subscriptionIds: List<String>
)
