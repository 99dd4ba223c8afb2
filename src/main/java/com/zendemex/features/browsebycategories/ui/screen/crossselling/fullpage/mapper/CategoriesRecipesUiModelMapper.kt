/*
 * Builds the cross-selling page model with one subcategory entry per domain subcategory, kept in
 * input order. Each entry holds the editable recipes whose ids match that subcategory's `Addon`
 * items. Scroll position is always `KeepCurrent`, so the screen does not jump when the model is
 * rebuilt.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.mapper

import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.ScrollPosition
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CategoriesRecipesUiModel
import com.zendemex.usecase.Mapper

class CategoriesRecipesUiModelMapper :
    Mapper<CategoriesRecipesUiModelMapper.Params, CategoriesRecipesUiModel> {
    data class Params(
        val crossSellingSubcategory: List<CrossSellingSubcategory>,
        val editableRecipeInfo: BrowseRecipeUiModel,
    )

    override fun apply(input: Params): CategoriesRecipesUiModel =
        with(input) {
            /**
             * Only `Addon` items count; any other item type is dropped. The recipes keep the order
             * of `editableRecipes`, not the subcategory's item order. A recipe can appear under
             * several subcategories. A subcategory with no matching addons gets an empty list.
             */
            CategoriesRecipesUiModel(
                subcategories = crossSellingSubcategory.map { crossSellingSubcategory ->
                    val recipeIds =
                        crossSellingSubcategory.items
                            .filterIsInstance<Addon>()
                            .map {
                                it.recipe.id
                            }
                    CategoriesRecipesUiModel.SubcategoryUiModel(
                        subcategoryId = crossSellingSubcategory.id,
                        name = crossSellingSubcategory.name,
                        editableRecipes =
                            editableRecipeInfo.editableRecipes
                                .filter { it.recipeId in recipeIds },
                    )
                },
                scrollPosition = ScrollPosition.KeepCurrent,
            )
        }
}
