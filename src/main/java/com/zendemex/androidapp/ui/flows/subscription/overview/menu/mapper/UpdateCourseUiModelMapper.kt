/*
 * Refreshes the display state of an existing menu recipe model from the values in Params.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.EditModeCardSize

class UpdateCourseUiModelMapper(
    private val recipeLabelMapper: RecipeLabelMapper,
    private val imageAlphaMapper: ImageAlphaMapper
) {

    fun apply(params: Params): MenuRecipeUiModel {
        // apply mutates the passed course and returns that same instance, so anyone holding it
        // sees the new values.
        return params.course.apply {
            showAddExtraMeal = params.shouldShowAddExtraMeal
            viewMode = params.isViewMode
            selectionComplete = params.isSelectionComplete
            cardSize = params.cardSize
            // The label and image alpha use the model's own shouldShowAsSoldOut and isSelected,
            // not anything in Params.
            recipeLabelUiModel = recipeLabelMapper.toModelForMenu(recipeLabel, shouldShowAsSoldOut, isSelected)
            imageAlpha = imageAlphaMapper.map(shouldShowAsSoldOut, isSelected)
        }
    }

    data class Params(
        val course: MenuRecipeUiModel,
        val shouldShowAddExtraMeal: Boolean,
        val isViewMode: Boolean,
        val isSelectionComplete: Boolean,
        val cardSize: EditModeCardSize
    )
}
