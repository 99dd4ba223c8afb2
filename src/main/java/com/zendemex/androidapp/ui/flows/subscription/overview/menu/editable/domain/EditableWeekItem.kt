/*
 * Wraps one recipe item as a single entry of an editable week.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.domain

import com.zendemex.androidapp.domain.subscription.model.RecipeItem

internal data class EditableWeekItem(
    val recipeItem: RecipeItem
)
