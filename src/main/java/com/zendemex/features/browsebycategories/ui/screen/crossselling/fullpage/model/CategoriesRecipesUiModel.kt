/*
 * Immutable state for the recipe list, pairing the subcategories with a ScrollPosition instruction
 * for where the list should move.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model

import com.zendemex.core.browsebycategories.widgets.recipeCard.model.ScrollPosition
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

data class CategoriesRecipesUiModel(

    val subcategories: List<SubcategoryUiModel>,
    val scrollPosition: ScrollPosition,
) {

    /**
     * One subcategory section; subcategoryId is a plain String, the same type that
     * OnSubcategoryPillClick and OnScrollToSubcategory carry.
     */
    data class SubcategoryUiModel(
        val subcategoryId: String,
        val name: String,
        val editableRecipes: List<EditableRecipeUiModel>,
    )

    companion object {

        private val EMPTY = CategoriesRecipesUiModel(
            subcategories = emptyList(),
            scrollPosition = ScrollPosition.KeepCurrent,
        )
    }
}
