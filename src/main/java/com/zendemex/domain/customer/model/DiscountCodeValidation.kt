/*
 * Carries the subscription ids returned when a discount code is validated.
 */
package com.zendemex.domain.customer.model

data class DiscountCodeValidation(
    val subscriptionIds: List<String>
)
