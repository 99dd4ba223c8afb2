/*
 * Immutable ingredient record tied to its recipe by index, name and SKU.
 */
package com.zendemex.core.customercomplaints.domain.model

data class Ingredient(
    val displayName: String,
    val imagePath: String,
    val recipeIndex: Int,
    val recipeName: String,
    val recipeSku: String,
    val shipped: Boolean,
    val sku: String
)
