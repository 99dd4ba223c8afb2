/*
 * Groups, for one list row, the recipe card, its info block and the week-edit flags under a single
 * id, which satisfies ListItemUiModel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery.RecipeCardInfoUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery.RecipeCardUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

data class EditableWeekRecipeUiModel(
    override val id: String,
    val recipeCardUiModel: RecipeCardUiModel,
    val recipeCardInfoUiModel: RecipeCardInfoUiModel,
    val editableWeekUiModel: EditableWeekUiModel,
) : ListItemUiModel
