/*
 * Holds the add-ons screen state as a data class that implements the MVI State type, so updates
 * are new copies rather than changes in place. The companion supplies the starting value: loading,
 * with no items or category ranges, a hidden FAB, empty price and CTA models, and "-1" for the
 * subscription, menu, week and selected category position.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.PriceCalculationModel
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.base.presentation.mvi.State

/**
 * hasChanges, isFromTwoStepFlow and menuId are private, so outside code can set them through the
 * constructor or copy but cannot read them. The trailing parameters have defaults, so newState
 * leaves them unset.
 */
data class AddonsState(
    val items: List<AddonUiModel>,
    val categoryIndexRangeMap: Map<String, IntRange>,
    val selectedCategoryPosition: Int,
    val isEditMode: Boolean,
    private val hasChanges: Boolean,
    val isLoading: Boolean,
    private val isFromTwoStepFlow: Boolean,
    val isAddonUpdateFromViewMode: Boolean,
    val subscriptionId: String,
    private val menuId: String,
    val week: String,
    val calculationModel: PriceCalculationModel,
    val fabState: AddonsFabState,
    val menuFloatingCTAButtonUiModel: MenuFloatingCTAButtonUiModel,
    val launchedFromEditableOrderSummary: Boolean = false,
    val isAutoSaveOnboardingPresented: Boolean = false,
    val isInteractionsEnabled: Boolean = true,
    val unskipFloatingButtonUiModel: UnskipFloatingButtonUiModel = UnskipFloatingButtonUiModel.Hidden,
    val isViewMode: Boolean = false,
    val isUnskipFromSkippedStoreFinished: Boolean = true,
    val shouldAnimateFooter: Boolean = false,
    val shouldDisplayTopSnackBar: Boolean = false,
) : State {
    companion object {
        /**
         * newState is one shared val, so every caller starts from the same instance.
         */
        val newState = AddonsState(
            items = emptyList(),
            categoryIndexRangeMap = emptyMap(),
            selectedCategoryPosition = -1,
            isEditMode = false,
            hasChanges = false,
            isLoading = true,
            isFromTwoStepFlow = false,
            isAddonUpdateFromViewMode = false,
            subscriptionId = "-1",
            menuId = "-1",
            week = "-1",
            calculationModel = PriceCalculationModel.EMPTY,
            fabState = AddonsFabState.HIDDEN,
            menuFloatingCTAButtonUiModel = MenuFloatingCTAButtonUiModel.EMPTY,
        )
    }
}
