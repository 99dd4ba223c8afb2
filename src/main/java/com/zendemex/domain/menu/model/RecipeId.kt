package com.zendemex.domain.menu.model

/**
 * A unique identifier of a Recipe for one specific Subscription + Week combination.
 */
data class RecipeId(
    val id: String,
    val weekId: String,
    val subscriptionId: String,
)
