/*
 * Gives analytics the recipes selected for a week. It fetches the selected meals for the week id
 * and subscription, waits for the first emission and converts each meal into a Recipe with its id,
 * quantity and item type.
 */
package com.zendemex.features.food.autosave.domain.component.analytics

import com.zendemex.food.analytics.ItemType
import com.zendemex.food.analytics.components.GetSelectedRecipesProvider
import com.zendemex.food.analytics.model.selection.Recipe
import com.zendemex.food.mealselection.domain.SelectedRecipesFetcher
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId

internal class DefaultGetSelectedRecipesProvider(
    private val selectedRecipesFetcher: SelectedRecipesFetcher
) : GetSelectedRecipesProvider {

    override fun get(weekId: WeekId): List<Recipe> {
        // blockingFirst blocks the calling thread until the fetcher emits, and it throws if the
        // stream ends without emitting anything.
        return selectedRecipesFetcher.getSelectedMeals(weekId.id, weekId.subscriptionId)
            .blockingFirst()
            .map {
                Recipe(
                    id = it.recipeId,
                    quantity = it.quantity,
                    itemType = it.type.toItemType()
                )
            }
    }

    private fun SelectedMeal.Type.toItemType(): ItemType {
        return when (this) {
            // Only Course maps to COURSE; every other meal type is reported as ADDON.
            SelectedMeal.Type.Course -> ItemType.COURSE
            else -> ItemType.ADDON
        }
    }
}
