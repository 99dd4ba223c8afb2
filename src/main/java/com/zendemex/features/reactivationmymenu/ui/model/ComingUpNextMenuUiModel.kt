/*
 * Holds the recipe cards for the coming-up-next menu, and EMPTY is one shared instance with no
 * cards.
 */
package com.zendemex.features.reactivationmymenu.ui.model

import com.zendemex.base.presentation.model.UiModel

data class ComingUpNextMenuUiModel(
    val recipes: List<ComingUpRecipeCardUiModel>,
) : UiModel {

    companion object {
        val EMPTY = ComingUpNextMenuUiModel(
            recipes = emptyList(),
        )
    }
}
