/*
 * Holds the whole addons-screen state as one immutable value, which the reducer replaces with
 * copies, starting from the shared initial value in the companion object.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.PriceCalculationModel
import com.zendemex.base.presentation.State

/**
 * Because this is a data class, copy changes only the named fields, which is how each reducer
 * branch updates it.
 */
data class AddonsState(
    val items: List<AddonUiModel>,
    val categoryIndexRangeMap: Map<String, IntRange>,
    val selectedCategoryPosition: Int,
    val isEditMode: Boolean,
    val hasChanges: Boolean,
    val isLoading: Boolean,
    val isFromTwoStepFlow: Boolean,
    val isAddonUpdateFromViewMode: Boolean,
    val subscriptionId: String,
    val menuId: String,
    val week: String,
    val calculationModel: PriceCalculationModel,
    val fabState: AddonsFabState
) : State {
    companion object {
        /**
         * Before any data loads, isLoading starts true, selectedCategoryPosition -1 lies outside
         * any list index, and the ids and week hold the string "-1" instead of null.
         */
        val newState = AddonsState(
            items = emptyList(),
            selectedCategoryPosition = -1,
            categoryIndexRangeMap = emptyMap(),
            isEditMode = false,
            hasChanges = false,
            isLoading = true,
            isFromTwoStepFlow = false,
            isAddonUpdateFromViewMode = false,
            subscriptionId = "-1",
            menuId = "-1",
            week = "-1",
            calculationModel = PriceCalculationModel.EMPTY,
            fabState = AddonsFabState.HIDDEN
        )
    }
}
