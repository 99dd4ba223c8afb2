/*
 * Chooses the preview action button for a meal recipe by finding the course in the menu meals
 * whose recipe id matches the previewed one. The injected preview mappers build both footers from
 * the whole RecipePreviewButtonsInfo. The course found here only decides which footer is used.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.PreviewAddMealAndModularityFooterMapper
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.PreviewQuantityAndModularityFooterMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewButtonsInfo

class PreviewActionButtonCourseMapper(
    private val previewAddMealAndModularityFooterMapper: PreviewAddMealAndModularityFooterMapper,
    private val previewQuantityAndModularityFooterMapper: PreviewQuantityAndModularityFooterMapper
) {

    fun apply(item: RecipePreviewButtonsInfo): PreviewActionButtonUiModel {
        val course = item.menu
            ?.meals
            ?.courses
            ?.firstOrNull { it.recipe.id == item.recipeId }
            ?: return PreviewActionButtonUiModel.Empty

        // The course's selected quantity decides the footer: above zero shows the stepper, and
        // zero shows the add button.
        return if (course.selection.quantity > 0) {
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
