/*
 * Groups a Subscription, a preset name and a RecipeModularityVersion with seven Boolean flags as
 * read-only properties. As a data class, two instances are equal only when every field is equal.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.model

import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.domain.subscription.repository.model.Subscription

data class MyMenuInfo(
    val subscription: Subscription,
    val presetName: String,
    val recipeModularityVersion: RecipeModularityVersion,
    val isMegaAddonsEnabled: Boolean,
    val isSeamlessOneOffEnabled: Boolean,
    val isExtraMealsPromoCardEnabled: Boolean,
    val isMenuSortingEnabled: Boolean,
    val isAddOnsModularityEnabled: Boolean,
    val isWeeklySalesStrikethroughPriceEnabled: Boolean,
    val isAddonSectionsEnabled: Boolean
)
