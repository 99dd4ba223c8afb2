package com.zendemex.food.menu.api

/**
 * This class represents the unique identification of a recipe
 * @property id the recipe id
 * @property weekId the week id
 * @property subscriptionId the subscription id
 */
data class RecipeId(
    val id: String,
    val weekId: String,
    val subscriptionId: String
)
