/*
 * Holds one recipe with its star rating, favourite flag and optional add-on info. The comment text
 * and hasComment are private, so only this class reads them.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.model

import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityInfo

data class RateItem(
    val recipeItem: RecipeItem,
    val rating: Int,
    private val hasComment: Boolean,
    val isFavorite: Boolean,
    private val comment: String,
    val addonModularityInfo: AddonModularityInfo?
)
