/*
 * Chooses the preview action button for a recipe still open to editing, based on the quantity
 * chosen for it in the menu. Courses and addons are looked up in separate lists by recipe id. A
 * positive quantity gives a quantity selector, zero or less gives an add-meal button, and no match
 * gives Empty. Each button's footer model comes from one of the two injected footer mappers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.PreviewAddMealAndModularityFooterMapper
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.PreviewQuantityAndModularityFooterMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewButtonsInfo

internal class PreviewActionButtonEditableMealMapper(
    private val previewAddMealAndModularityFooterMapper: PreviewAddMealAndModularityFooterMapper,
    private val previewQuantityAndModularityFooterMapper: PreviewQuantityAndModularityFooterMapper
) {

    fun apply(item: RecipePreviewButtonsInfo): PreviewActionButtonUiModel {
        // isAddon picks which list is searched. Only the first entry whose recipe id matches is
        // read, and a course with no selection gives null.
        val quantity = when (item.isAddon) {
            false -> item.menu.meals.courses.firstOrNull { it.recipe.id == item.recipeId }?.selection?.quantity
            true -> item.menu.extras.addons.firstOrNull { it.recipe.id == item.recipeId }?.quantityChosen
        }
        // For example, quantity 2 gives Editable and 0 gives AddMeal. A null quantity skips the
        // let and falls back to Empty.
        return quantity
            ?.let { qty ->
                when {
                    qty > 0 -> editable(item)
                    else -> addMeal(item)
                }
            }
            ?: PreviewActionButtonUiModel.Empty
    }

    private fun editable(
        item: RecipePreviewButtonsInfo
    ): PreviewActionButtonUiModel.Editable {
        return PreviewActionButtonUiModel.Editable(
            previewQuantityAndModularityFooterMapper
                .toEditableRecipeFooterUiModel(item)
        )
    }

    private fun addMeal(
        item: RecipePreviewButtonsInfo
    ): PreviewActionButtonUiModel.AddMeal {
        return PreviewActionButtonUiModel.AddMeal(
            previewAddMealAndModularityFooterMapper
                .toEditableRecipeFooterUiModel(item)
        )
    }

}
