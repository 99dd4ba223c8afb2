/*
 * Returns the list of Recipe entries selected for a given WeekId.
 */
package com.zendemex.food.analytics.components

import com.zendemex.food.analytics.model.selection.Recipe
import com.zendemex.food.menu.api.WeekId

interface GetSelectedRecipesProvider {
    fun get(weekId: WeekId): List<Recipe>
}
