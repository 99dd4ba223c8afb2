/*
 * Decides whether a home recipe card shows the recipe customization nudge. apply requires the
 * recipe's own showNudge flag and a delivery type accepted by isWeekRunningOrDelivered. That check
 * accepts only Active weeks whose status class appears in the fixed companion list. A shown nudge
 * always has the same icon.
 */
package com.zendemex.features.legacy.features.home.ui.reducers.mappers

import com.zendemex.core.reactivationfuturemenu.domain.model.HomeRecipe
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.food.recipecustomization.R
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel

class HomeRecipeNudgeMapper {

    fun apply(
        item: HomeRecipe,
        deliveryType: HomeRecipesUiModelMapper.DeliveryType
    ): CustomizationNudgeUiModel {
        // Both conditions must hold: the recipe asks for the nudge, and the week's status is in
        // the allowed list. Otherwise EMPTY is returned. The nudge text is empty, and the nudge
        // is marked selected.
        return if (!item.showNudge || !isWeekRunningOrDelivered(deliveryType)) {
            return CustomizationNudgeUiModel.EMPTY
        } else {
            CustomizationNudgeUiModel(
                icon = R.drawable.ic_recipe_customization,
                text = "",
                isSelected = true
            )
        }
    }

    /**
     * Reactivation weeks never qualify. For Active weeks, the status's runtime KClass is compared
     * by equality with the listed classes, so a Paused, Donated, Blocked, ReadyForFeedback,
     * UltimateUnpause or Undefined status returns false.
     */
    private fun isWeekRunningOrDelivered(deliveryType: HomeRecipesUiModelMapper.DeliveryType): Boolean {
        return when (deliveryType) {
            is HomeRecipesUiModelMapper.DeliveryType.Active -> {
                customizationNudgeDeliveryStatuses.contains(deliveryType.deliveryStatus::class)
            }
            is HomeRecipesUiModelMapper.DeliveryType.Reactivation -> false
        }
    }

    private companion object {
        /**
         * Statuses for which a nudge may be shown; adding or removing a class here changes nudge
         * visibility for every recipe card of such a week.
         */
        private val customizationNudgeDeliveryStatuses = listOf(
            DeliveryStatus.Upcoming::class,
            DeliveryStatus.Delayed::class,
            DeliveryStatus.Early::class,
            DeliveryStatus.Packing::class,
            DeliveryStatus.Failed::class,
            DeliveryStatus.OnTheWay::class,
            DeliveryStatus.ReadyToCook::class
        )
    }
}
