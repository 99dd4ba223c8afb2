/*
 * Holds the inputs for BrowseEditableWeekListMapper, built from an editable week's info.
 */
package com.zendemex.features.browsebycategories.ui.shared.recipecard.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.food.editableweek.domain.model.EditableWeekRecipeInfo

/**
 * Menu items are mapped in list order, and a null subscriptionPreset is passed to both item
 * mappers unchanged.
 */
class BrowseEditableWeekListMapperParams(
    private val selectedRecipes: SelectedRecipes,
    val editableMenuItemList: List<EditableWeekRecipeInfo>,
    val deliveryDateStatus: DeliveryDate.Status,
    private val country: Country,
    val subscriptionPreset: String?
)
