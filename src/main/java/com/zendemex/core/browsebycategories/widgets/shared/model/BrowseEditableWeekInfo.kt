/*
 * Groups the country, preset, delivery date, main category ID, editable order summary, menu items,
 * cross-selling subcategories and selected recipes that browse widgets read for one editable week.
 */
package com.zendemex.core.browsebycategories.widgets.shared.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.food.editableweek.domain.model.EditableWeekRecipeInfo

/**
 * customerId is private, yet as a primary constructor property it still takes part in equals,
 * hashCode, copy and toString.
 */
data class BrowseEditableWeekInfo(
    val country: Country,
    val subscriptionPreset: String,
    val deliveryDate: DeliveryDate,
    private val customerId: String,
    val mainCategoryId: String,
    val editableOrderSummaryInfo: SummaryInfo.EditableOrderSummaryInfo,
    val editableMenuItemList: List<EditableWeekRecipeInfo>,
    val crossSellingSubcategories: List<CrossSellingSubcategory>,
    val selectedRecipes: SelectedRecipes
)
