/*
 * One delivered week with its meal recipes, nullable add-ons and a feedback flag.
 */
package com.zendemex.domain.pastdeliveries.model

import com.zendemex.domain.menu.model.RecipeMenu

data class PastDelivery(
    val week: String,
    val hasDeliveryFeedback: Boolean = false,
    val meals: List<RecipeMenu>,
    val addons: List<RecipeMenu>? = null
)
