/*
 * A list item for an editable week recipe that bundles card, card info and footer UI models behind
 * its id. These three models are private, so code outside the class cannot read them directly.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.domain

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardInfoUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

data class EditableWeekRecipeUiModel(
    override val id: String,
    private val recipeCardUiModel: RecipeCardUiModel,
    private val recipeCardInfoUiModel: RecipeCardInfoUiModel,
    private val footerUiModel: EditableRecipeFooterUiModel,
) : ListItemUiModel
