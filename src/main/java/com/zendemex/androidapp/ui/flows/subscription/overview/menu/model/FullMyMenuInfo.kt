/*
 * Gathers the data for one menu in a single value: its id, the subscription and delivery date,
 * add-on entries, prepared UI models, hidden variation meals, meal size limits, feature flags and
 * the current sorting.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.model

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.repository.model.SortingType
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription

/**
 * Equality covers all twelve fields, including the lists and map, so two instances that differ in
 * any one of them are unequal.
 */
data class FullMyMenuInfo(
    val menuId: String,
    val addonInfoList: List<AddOnEditableMenuInfo>,
    val subscription: Subscription,
    val isSeamlessOneOffEnabled: Boolean,
    val isMegaAddonsEnabled: Boolean,
    val deliveryDate: DeliveryDate,
    val uiModels: List<UiModel>,
    val hiddenModularityVariationMealsList: List<MenuRecipeUiModel>,
    val minMealSize: Int,
    val maxMealSize: Int,
    val mealsAvailableToProductType: Map<Int, ProductType>,
    val currentSortingType: SortingType
)
