/*
 * References to the ingredient and recipe that a complaint item concerns, all held as strings.
 */
package com.zendemex.core.customercomplaints.domain.model

data class CustomerComplaintAdditionalData(
    val ingredientSku: String,
    val recipeIndex: String,
    val recipeSku: String
)
