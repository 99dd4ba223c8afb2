/*
 * Describes one past week's delivery: its meals, addons that default to null, and a feedback flag
 * that defaults to false.
 */
package com.zendemex.food.pastdeliveries.api.domain.model

import com.zendemex.domain.menu.model.RecipeMenu

data class PastDelivery(
    val week: String,
    val hasDeliveryFeedback: Boolean = false,
    val meals: List<RecipeMenu>,
    val addons: List<RecipeMenu>? = null,
)
