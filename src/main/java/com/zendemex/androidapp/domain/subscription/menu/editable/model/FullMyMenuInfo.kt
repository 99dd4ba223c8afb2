/*
 * Bundles everything an editable menu screen reads in one immutable value: the add-on entries,
 * modularity options, the subscription and delivery date, several feature switches and prepared UI
 * models.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable.model

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.base.presentation.model.UiModel

/**
 * Has no logic of its own; generated equality compares every field, including both UI model lists,
 * so two values are equal only when all their content matches.
 */
data class FullMyMenuInfo(
    val menuId: String,
    val addonInfoList: List<AddOnEditableMenuInfo>,
    val modularityList: List<Modularity>,
    val subscription: Subscription,
    val shouldShowModularity: Boolean,
    val isNewMealSelectionEnabled: Boolean,
    val isSeamlessOneOffEnabled: Boolean,
    val isMegaAddonsEnabled: Boolean,
    val isRecipePreviewEnabled: Boolean,
    val isOldRecipePreviewEnabled: Boolean,
    val deliveryDate: DeliveryDateRaw,
    val uiModels: List<UiModel>,
    val hiddenModularityVariationMealsList: List<UiModel>,
    val maxMealSizeForSeamless: Int,
    val mealsAvailableToProductType: Map<Int, ProductType>
)
