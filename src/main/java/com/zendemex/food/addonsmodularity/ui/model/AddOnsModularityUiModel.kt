/*
 * Describes the single add-on row: either Hidden, or an AddOn holding the texts, price, selection
 * and enabled flag that AddOnsModularityMapper fills from the first modular add-on.
 */
package com.zendemex.food.addonsmodularity.ui.model

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.menu.model.RecipeMenu

sealed class AddOnsModularityUiModel : UiModel {
    object Hidden : AddOnsModularityUiModel()

    data class AddOn(
        val index: Int,
        val recipeId: String,
        val title: String,
        val price: String,
        val selected: Boolean,
        val isEnabled: Boolean,
        val accessibilityTitle: String,
        val recipeTags: List<RecipeMenu.Tag>,
    ) : AddOnsModularityUiModel()
}
