/*
 * Bundles what an editable order summary needs in one immutable value: country, selected recipes,
 * size limits for courses, meals and addons, a subscription product handle, product types keyed by
 * Int, an addon lookup result, and menu, people-count and funnel settings.
 */
package com.zendemex.menu.editableordersummary.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.menu.editableordersummary.domain.usecase.GetAddonsInEosResultUseCase

data class EditableOrderSummaryModel(
    val country: Country,
    val selectedRecipes: SelectedRecipes,
    val minCoursesSize: Int,
    val maxMealSize: Int,
    val maxAddonSize: Int,
    val subscriptionProductHandle: String,
    val productTypeMap: Map<Int, ProductType>,
    val addonsInEos: GetAddonsInEosResultUseCase.Result,
    val isMenuWeekHasAddons: Boolean,
    val numberOfPeople: Int,
    val isMenuSelectionFunnelEnabled: Boolean,
)
