/*
 * The result of a discount code check, holding a list of subscription ids.
 */
package com.zendemex.customer.api.model

data class DiscountCodeValidation(
    val subscriptionIds: List<String>
)
