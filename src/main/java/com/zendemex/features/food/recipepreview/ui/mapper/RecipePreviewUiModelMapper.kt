/*
 * Turns domain recipe preview data into the screen model. It hands the details part and the footer
 * part to their own mappers and combines the two results.
 */
package com.zendemex.features.food.recipepreview.ui.mapper

import com.zendemex.features.food.recipepreview.domain.model.RecipePreviewInfo
import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipePreviewDetailsUiModelMapper
import com.zendemex.features.food.recipepreview.ui.mapper.footer.PreviewFooterUiModelMapper
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewUiModel
import com.zendemex.usecase.Mapper

class RecipePreviewUiModelMapper(
    private val detailsUiModelMapper: RecipePreviewDetailsUiModelMapper,
    private val footerUiModelMapper: PreviewFooterUiModelMapper
) : Mapper<RecipePreviewInfo, RecipePreviewUiModel> {
    /**
     * The details mapper gets the header style and a flag that is true only when the footer is an
     * EditableMeal. The footer itself is mapped separately from the same footerInfo.
     */
    override fun apply(input: RecipePreviewInfo): RecipePreviewUiModel =
        RecipePreviewUiModel(
            detailsUiModelMapper.toModel(
                input.detailsInfo,
                input.footerInfo is PreviewFooterInfo.EditableMeal,
                input.headerStyle
            ),
            footerUiModelMapper.apply(input.footerInfo)
        )
}
