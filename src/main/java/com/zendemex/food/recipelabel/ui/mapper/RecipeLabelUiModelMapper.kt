/*
 * Converts menu or recipe labels into label UI models. The three-argument forms take sold-out and
 * selection state, the others build from the label alone, and only the non-menu form requires a
 * non-null label.
 */
package com.zendemex.food.recipelabel.ui.mapper

import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.food.recipe.api.domain.model.RecipeLabel
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel

interface RecipeLabelUiModelMapper {

    fun toModelForMenu(label: RecipeMenu.Label?): RecipeLabelUiModel

    fun toRecipeLabelUiModel(
        label: RecipeLabel?,
        isSoldOut: Boolean,
        isSelected: Boolean
    ): RecipeLabelUiModel

    fun toModelForMenu(
        label: RecipeMenu.Label?,
        isSoldOut: Boolean,
        isSelected: Boolean
    ): RecipeLabelUiModel

    fun toModelForNonMenu(label: RecipeLabel): RecipeLabelUiModel
}
