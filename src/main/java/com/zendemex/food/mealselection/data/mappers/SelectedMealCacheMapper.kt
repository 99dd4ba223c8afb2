/*
 * Converts a SelectedMeal to the cache variant chosen by its type. It copies the recipe id and
 * quantity and keeps only the fields that the chosen variant holds.
 */
package com.zendemex.food.mealselection.data.mappers

import com.zendemex.food.mealselection.data.model.SelectedMealCache
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.usecase.Mapper

internal class SelectedMealCacheMapper : Mapper<SelectedMeal, SelectedMealCache> {

    override fun apply(input: SelectedMeal): SelectedMealCache {
        return when (input.type) {
            // Only the indexes are stored, e.g. Selected(1) and Selected(4) become [1, 4].
            SelectedMeal.Type.Course ->
                SelectedMealCache.Course(
                    recipeId = input.recipeId,
                    quantity = input.quantity,
                    pairingIndexes = input.modularAddons.map { it.index },
                )

            // preSelectedQuantity and modularAddons are not stored for plain addons.
            SelectedMeal.Type.Addon ->
                SelectedMealCache.Addon(
                    recipeId = input.recipeId,
                    quantity = input.quantity,
                )

            // This is the only variant that keeps preSelectedQuantity.
            SelectedMeal.Type.PreselectableAddon ->
                SelectedMealCache.PreSelectableAddon(
                    recipeId = input.recipeId,
                    quantity = input.quantity,
                    preSelectedQuantity = input.preSelectedQuantity,
                )
        }
    }
}
