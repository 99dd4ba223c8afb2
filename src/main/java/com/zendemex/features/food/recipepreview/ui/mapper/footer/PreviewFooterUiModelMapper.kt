package com.zendemex.features.food.recipepreview.ui.mapper.footer

import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterUiModel

/**
 * The main purpose of this mapper is to define how to display content in the footer.
 *
 * This class expects a PreviewFooterInfo as the input parameter and will return a PreviewFooterUiModel
 * instance.
 *
 * See [PreviewFooterUiModel] and [com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo] for more details of the individual mappings.
 *
 * The class takes other mappers to delegate the creation of the models.
 */
class PreviewFooterUiModelMapper(
    private val previewFooterAddUiModelMapper: PreviewFooterAddUiModelMapper,
    private val previewFooterQuantityUiModelMapper: PreviewFooterQuantityUiModelMapper,
    private val addonSubscriptionPreviewUiModelMapper: AddonSubscriptionPreviewUiModelMapper,
    private val previewFooterCookItUiModelMapper: PreviewFooterCookItUiModelMapper,
    private val previewRatingMapper: PreviewFooterRatingUiModelMapper
) {

    /**
     * The when covers every footer info kind, and each kind maps to exactly one footer model.
     */
    fun apply(item: PreviewFooterInfo): PreviewFooterUiModel = when (item) {
        is PreviewFooterInfo.EditableMeal -> {
            getEditableMealUiModel(item)
        }

        is PreviewFooterInfo.CookAndNutritions -> {
            previewFooterCookItUiModelMapper.apply(item)
        }

        is PreviewFooterInfo.Rating -> previewRatingMapper.apply(item)

        is PreviewFooterInfo.None -> {
            PreviewFooterUiModel.Empty
        }
    }

    /**
     * The subscription preview is built first because both branches need it, either as a whole or
     * only its subscription part.
     */
    private fun getEditableMealUiModel(item: PreviewFooterInfo.EditableMeal): PreviewFooterUiModel {
        val mealQuantity = item.mealQuantity
        val addonSubscriptionPreviewUiModel = addonSubscriptionPreviewUiModelMapper.apply(
            AddonSubscriptionPreviewUiModelMapper.Params(
                addonSubscriptionInfo = item.addonSubscriptionInfo,
                selectedMealQuantity = mealQuantity,
                isAddon = item.isAddon
            )
        )

        // A positive quantity shows the quantity editor; zero or less shows the add button
        // instead.
        return if (mealQuantity > 0) {
            PreviewFooterUiModel.Editable(
                recipeId = item.recipeId,
                quantitySelector = previewFooterQuantityUiModelMapper.toEditableRecipeFooterUiModel(
                    item
                ),
                addonSubscriptionPreviewUiModel = addonSubscriptionPreviewUiModel
            )
        } else {
            PreviewFooterUiModel.AddMeal(
                recipeId = item.recipeId,
                addMeal = previewFooterAddUiModelMapper.toEditableRecipeFooterUiModel(
                    item
                ),
                addonSubscriptionUiModel = addonSubscriptionPreviewUiModel.subscriptionUiModel
            )
        }
    }
}
