/*
 * Bundles the week data that BrowseEditableWeekListMapper needs; that mapper reads only the menu
 * items, delivery date status and subscription preset.
 */
package com.zendemex.core.browsebycategories.widgets.recipeCard.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.food.editableweek.domain.model.EditableWeekRecipeInfo

/**
 * The private properties still count in the generated equals, hashCode and copy.
 */
data class BrowseEditableWeekListMapperParams(
    private val selectedRecipes: SelectedRecipes,
    val editableMenuItemList: List<EditableWeekRecipeInfo>,
    val deliveryDateStatus: DeliveryDate.Status,
    private val country: Country,
    val subscriptionPreset: String?
)
