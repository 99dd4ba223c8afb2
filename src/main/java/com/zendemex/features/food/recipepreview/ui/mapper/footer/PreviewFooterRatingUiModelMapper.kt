package com.zendemex.features.food.recipepreview.ui.mapper.footer

import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterUiModel
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper

/**
 * The main purpose of this mapper is to define how to display ratings in the footer.
 * This class expects a PreviewFooterInfo.Rating as the input parameter and will return a
 * PreviewFooterUiModel instance.
 *
 * See [PreviewFooterUiModelMapper] for more details of how this is used.
 */
class PreviewFooterRatingUiModelMapper(
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper
) {
    /**
     * Passes on only the rating value and comment; the rest of the rating info is not used.
     */
    fun apply(item: PreviewFooterInfo.Rating): PreviewFooterUiModel =
        PreviewFooterUiModel.Rating(
            recipeRatingUiModelMapper.toUiModel(
                rating = item.rating.rating,
                comment = item.rating.comment
            )
        )
}
