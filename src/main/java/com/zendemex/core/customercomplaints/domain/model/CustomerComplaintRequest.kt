/*
 * Immutable value for a single complaint entry.
 */
package com.zendemex.core.customercomplaints.domain.model

/**
 * Only ingredientSku and recipeSku may be null; tags and error carry lists of strings.
 */
data class CustomerComplaintRequest(
    val name: String,
    val categoryName: String,
    val categoryId: String,
    val ingredientSku: String?,
    val imagePath: String,
    val recipeName: String,
    val recipeId: String,
    val recipeIndex: String,
    val recipeSku: String?,
    val orderId: String,
    val orderItemId: String,
    val tags: List<String>,
    val error: List<String>
)
