/*
 * Models the selected-recipes carousel for a week as either a filled Default state or an Empty
 * object. The Default state holds the recipe items together with the promo card, banner text and
 * resize-delivery data.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.food.extramealpromocard.ui.model.ExtraMealsPromoCardUiModel
import com.zendemex.singleweekordermanagement.domain.model.ResizeDeliveryComponentInfo
import com.zendemex.singleweekordermanagement.ui.model.SingleWeekFeatureAvailabilityUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

sealed class MenuViewInterfaceSelectedRecipesCarouselUiModel : ListItemUiModel {

    data class Default(
        val recipes: List<MenuViewInterfaceSelectedRecipeUiModel>,
        val weekId: String,
        val extraMealsPromoCardUiModel: ExtraMealsPromoCardUiModel,
        val bannerMessage: String,
        val resizeDeliveryButtonText: String,
        val resizeDeliveryComponentInfo: ResizeDeliveryComponentInfo,
        val singleWeekFeatureAvailabilityUiModel: SingleWeekFeatureAvailabilityUiModel,
    ) : MenuViewInterfaceSelectedRecipesCarouselUiModel() {

        /**
         * The id comes from the class name rather than weekId or recipes, so every Default
         * instance reports the same id.
         */
        override val id: String
            get() = Default::class.java.name
    }

    data object Empty : MenuViewInterfaceSelectedRecipesCarouselUiModel() {

        /**
         * Empty is a single object, so this id never changes between reads.
         */
        override val id: String
            get() = ""
    }
}
