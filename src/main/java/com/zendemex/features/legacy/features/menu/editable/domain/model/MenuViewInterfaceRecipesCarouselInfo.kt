/*
 * Immutable carousel row for one week. It holds the chosen recipes and add-ons next to the promo,
 * resize and single-week availability data shown with them. Being an EditableMenuItem, it can go
 * into the menu's row list.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.singleweekordermanagement.domain.model.ResizeDeliveryComponentInfo
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo

data class MenuViewInterfaceRecipesCarouselInfo(
    val selectedCourses: List<MenuViewInterfaceSelectedRecipe>,
    val selectedAddons: List<MenuViewInterfaceSelectedAddon>,
    val selectedModularAddon: List<MenuViewInterfaceSelectedAddon>,
    val weekId: String,
    val extraMealsPromoCardInfo: ExtraMealsPromoCardInfo,
    val resizeDeliveryComponentInfo: ResizeDeliveryComponentInfo,
    val singleWeekFeatureAvailabilityInfo: SingleWeekFeatureAvailabilityInfo
) : EditableMenuItem
