/*
 * Turns one home-screen recipe plus its week context into the recipe card UI model. apply copies
 * the recipe's id, image, name and label, takes the disabled flag and subscription id from the
 * caller, reduces the delivery type to a UI enum, and hands the recipe with the full delivery type
 * to nudgeMapper for the customisation nudge.
 */
package com.zendemex.features.legacy.features.home.ui.reducers.mappers

import com.zendemex.core.reactivationfuturemenu.domain.model.HomeRecipe
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeRecipeUiModel
import com.zendemex.features.legacy.features.home.ui.view.component.RecipeThumbnailView

class HomeRecipesUiModelMapper(
    private val nudgeMapper: HomeRecipeNudgeMapper,
) {
    /**
     * The when in toDeliveryTypeUiModel has no else, so adding a subtype forces a new branch
     * there.
     */
    sealed class DeliveryType {
        /**
         * Carries the delivery status, which toDeliveryTypeUiModel drops but nudgeMapper still
         * receives.
         */
        data class Active(val deliveryStatus: DeliveryStatus) : DeliveryType()
        object Reactivation : DeliveryType()
    }

    /**
     * isWeekDisabled only sets the thumbnail's disabled flag; every other field is built the same
     * way for either value.
     */
    fun apply(
        item: HomeRecipe,
        isWeekDisabled: Boolean,
        subscriptionId: String,
        deliveryType: DeliveryType,
    ): HomeRecipeUiModel.Recipe {
        return HomeRecipeUiModel.Recipe(
            recipeId = item.recipeId,
            imageUrl = item.imageLink,
            zestThumbnailModel = RecipeThumbnailView.UiModel(
                title = item.name,
                isDisabled = isWeekDisabled,
            ),
            subscriptionId = subscriptionId,
            deliveryType = toDeliveryTypeUiModel(deliveryType = deliveryType),
            recipeLabel = item.label,
            customizationNudgeUiModel = nudgeMapper.apply(
                item = item,
                deliveryType = deliveryType,
            ),
        )
    }

    private fun toDeliveryTypeUiModel(deliveryType: DeliveryType) = when (deliveryType) {
        is DeliveryType.Active -> HomeDeliveryUiModel.DeliveryType.ACTIVE
        is DeliveryType.Reactivation -> HomeDeliveryUiModel.DeliveryType.REACTIVATION
    }
}
