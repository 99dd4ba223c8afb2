/*
 * Identifies a recipe within a given week of a given subscription.
 */
package com.zendemex.domain.recipe

data class RecipeId(
    val id: String,
    val weekId: String,
    val subscriptionId: String
)
