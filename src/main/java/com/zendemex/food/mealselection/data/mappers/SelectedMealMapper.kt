/*
 * Rebuilds a SelectedMeal from a cache entry by matching on its variant. Fields that a variant
 * does not store come back as an empty list or zero.
 */
package com.zendemex.food.mealselection.data.mappers

import com.zendemex.food.mealselection.data.model.SelectedMealCache
import com.zendemex.food.mealselection.model.ModularAddonSelection
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.usecase.Mapper

internal class SelectedMealMapper : Mapper<SelectedMealCache, SelectedMeal> {

    override fun apply(input: SelectedMealCache): SelectedMeal {
        // Addon and Course entries read back with preSelectedQuantity 0, so any value they held
        // before caching is not restored. Course pairing indexes become Selected items in the same
        // order, e.g. [1, 4] gives Selected(1), Selected(4).
        return when (input) {
            is SelectedMealCache.Addon ->
                SelectedMeal(
                    recipeId = input.recipeId,
                    quantity = input.quantity,
                    type = SelectedMeal.Type.Addon,
                    modularAddons = emptyList(),
                    preSelectedQuantity = 0
                )

            is SelectedMealCache.Course ->
                SelectedMeal(
                    recipeId = input.recipeId,
                    quantity = input.quantity,
                    type = SelectedMeal.Type.Course,
                    modularAddons = input.pairingIndexes.map { ModularAddonSelection.Selected(index = it) },
                    preSelectedQuantity = 0
                )

            is SelectedMealCache.PreSelectableAddon ->
                SelectedMeal(
                    recipeId = input.recipeId,
                    quantity = input.quantity,
                    type = SelectedMeal.Type.PreselectableAddon,
                    modularAddons = emptyList(),
                    preSelectedQuantity = input.preSelectedQuantity
                )
        }
    }
}
