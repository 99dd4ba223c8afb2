/*
 * Chooses the preview action button for an addon recipe by finding the addon in the menu extras
 * whose recipe id matches the previewed one. The injected preview mappers build both footers from
 * the whole RecipePreviewButtonsInfo. The addon found here only decides which footer is used.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.PreviewAddMealAndModularityFooterMapper
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.PreviewQuantityAndModularityFooterMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewButtonsInfo

class PreviewActionButtonAddonMapper(
    private val previewAddMealAndModularityFooterMapper: PreviewAddMealAndModularityFooterMapper,
    private val previewQuantityAndModularityFooterMapper: PreviewQuantityAndModularityFooterMapper
) {

    fun apply(item: RecipePreviewButtonsInfo): PreviewActionButtonUiModel {
        val addon = item.menu
            ?.extras
            ?.addons
            ?.firstOrNull { it.recipe.id == item.recipeId }
            ?: return PreviewActionButtonUiModel.Empty

        // Any chosen quantity above zero shows the stepper, and zero shows the add button.
        return if (addon.quantityChosen > 0) {
            val quantityAndModularityFooter =
                previewQuantityAndModularityFooterMapper.toQuantityAndModularityFooterUiModel(item)
            PreviewActionButtonUiModel.Editable(quantityAndModularityFooter)
        } else {
            val addMealAndModularityFooter =
                previewAddMealAndModularityFooterMapper.toAddMealAndModularityFooterUiModel(item)
            PreviewActionButtonUiModel.AddMeal(addMealAndModularityFooter)
        }
    }
}
