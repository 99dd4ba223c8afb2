/*
 * Sends each PreviewActionButtonInfo case to its UI model. Cook-and-nutrition info goes to the
 * cook-it mapper and rating info goes to the rating mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

internal class PreviewActionButtonMapper(
    private val previewActionCookItMapper: PreviewActionCookItMapper,
    private val previewRatingMapper: RecipeActionRatingMapper
) {

    fun toUiModel(info: PreviewActionButtonInfo): PreviewActionButtonUiModel {
        return when (info) {
            is PreviewActionButtonInfo.CookAndNutritions ->
                previewActionCookItMapper.apply(info)
            is PreviewActionButtonInfo.Rating -> previewRatingMapper.apply(info)
            // None and EditableMeal both yield Empty here. The when is exhaustive over the sealed
            // class, so a new case will not compile until it is listed.
            PreviewActionButtonInfo.None,
            is PreviewActionButtonInfo.EditableMeal -> PreviewActionButtonUiModel.Empty
        }
    }

}
