/*
 * Immutable delivery: a date and week string plus delivered recipes.
 */
package com.zendemex.core.customercomplaints.domain.model

data class CustomerDelivery(
    val deliveryDate: String,
    val recipes: List<Recipe>,
    val week: String
)
