/*
 * Carries the inputs for one delivery week's editable menu: the date and its menu, the
 * subscription preset, and the extra-meals promo card, resize and single-week availability info.
 * Because it is a data class, equality and copy cover all eight fields, the private ones included.
 */
package com.zendemex.food.editableweek.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.singleweekordermanagement.domain.model.ResizeDeliveryComponentInfo
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo

/**
 * Callers pass in country and selectedRecipes, but they are private, so only this class's own code
 * can read them.
 */
data class MenuRecipeInfo(
    val deliveryDate: DeliveryDate,
    val menu: Menu,
    val subscriptionPreset: String,
    private val country: Country,
    private val selectedRecipes: SelectedRecipes,
    val extraMealsPromoCardInfo: ExtraMealsPromoCardInfo,
    val resizeDeliveryComponentInfo: ResizeDeliveryComponentInfo,
    val singleWeekAvailabilityInfo: SingleWeekFeatureAvailabilityInfo
)
