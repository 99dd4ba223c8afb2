/*
 * Drops empty meals from a selection unless the add-ons subscription flag is on, in which case the
 * list is returned unchanged.
 */
package com.zendemex.features.food.addonssubscription.domain.mealselector

import com.zendemex.food.addonssubscription.domain.provider.AddOnsSubscriptionFeatureFlagState
import com.zendemex.food.mealselection.domain.SelectedMealFilter
import com.zendemex.food.mealselection.model.SelectedMeal

class DefaultSelectedMealFilter(
    private val addOnsSubscriptionFeatureFlagState: AddOnsSubscriptionFeatureFlagState
) : SelectedMealFilter {

    /**
     * Evaluated once per instance, so later flag changes are ignored by this filter.
     */
    private val isSubscriptionAddonDisabled: Boolean by lazy {
        !addOnsSubscriptionFeatureFlagState.isEnabled
    }

    override fun filter(meals: List<SelectedMeal>): List<SelectedMeal> {
        return if (isSubscriptionAddonDisabled) {
            // Quantity 0 with any modular add-on stays; quantity 0 with none is dropped.
            meals.filter { it.quantity > 0 || it.modularAddons.isNotEmpty() }
        } else {
            meals
        }
    }
}
