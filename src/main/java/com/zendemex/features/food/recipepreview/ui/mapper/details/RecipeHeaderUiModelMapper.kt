/*
 * Builds the header of a recipe preview. The route's header style selects between two header
 * variants, and both share the recipe name, headline and an image model. The image model and the
 * label model both derive their dimmed or selected look from the same sold-out flag and quantity.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details

import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewRecipeInfo
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeHeaderUiModel
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.route.RecipePreviewBottomSheetRoute

class RecipeHeaderUiModelMapper(
    private val stringProvider: StringProvider,
    private val recipeImageUiModelMapper: RecipeImageUiModelMapper,
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
) {

    /**
     * EXTENDED gets the full header with a recipe label. Every other style falls to the compact
     * header with a localized close button text instead of a label.
     */
    fun apply(
        recipeInfo: RecipePreviewRecipeInfo,
        headerStyle: RecipePreviewBottomSheetRoute.HeaderStyle,
    ): RecipeHeaderUiModel = when (headerStyle) {
        RecipePreviewBottomSheetRoute.HeaderStyle.EXTENDED -> {
            RecipeHeaderUiModel.Full(
                recipeImageUiModel = getImageUiModel(recipeInfo),
                title = recipeInfo.recipe.name,
                headline = recipeInfo.recipe.headline,
                labelUiModel = getLabelUiModel(recipeInfo),
            )
        }

        else -> {
            RecipeHeaderUiModel.Compat(
                recipeImageUiModel = getImageUiModel(recipeInfo),
                title = recipeInfo.recipe.name,
                headline = recipeInfo.recipe.headline,
                closeButtonText = stringProvider.getString("recipeModularity.addOn.closeRecipeDetails"),
            )
        }
    }

    /**
     * A recipe counts as selected when its quantity is above zero. For example, quantity 1 is
     * selected and quantity 0 is not. The label mapper uses the same rule.
     */
    private fun getImageUiModel(recipeInfo: RecipePreviewRecipeInfo) = recipeImageUiModelMapper.apply(
        imageUrl = recipeInfo.recipe.imageUrl,
        isSoldOut = recipeInfo.isSoldOut,
        isSelected = recipeInfo.quantity > 0,
    )

    /**
     * Only the EXTENDED branch calls this, so compact headers never build a label model.
     */
    private fun getLabelUiModel(recipeInfo: RecipePreviewRecipeInfo) = recipeLabelUiModelMapper.toRecipeLabelUiModel(
        label = recipeInfo.recipeLabel,
        isSoldOut = recipeInfo.isSoldOut,
        isSelected = recipeInfo.quantity > 0,
    )
}
