/*
 * Holds the single immutable MVI state for the editable order summary screen, implementing the
 * shared State contract. It gathers the week, the banner, menu, basket and top-bar UI models, the
 * bottom sheet phase, the SKUs, the floating button's model and click intent, and a set of screen
 * flags. New states come from copy() on an existing one, starting from the companion's empty
 * value.
 */
package com.zendemex.food.editableordersummary.ui.model.mvi

import com.zendemex.chargebanner.api.ui.model.ChargeInfoBannerUiModel
import com.zendemex.food.autosave.cart.infobanner.api.ui.model.CartInfoBannerUiModel
import com.zendemex.food.editableordersummary.ui.model.BasketInfoUiModel
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryTopBarUiModel
import com.zendemex.food.editableordersummary.ui.model.TopBarConfirmOrderUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.base.presentation.mvi.State

/**
 * newSku is private, so nothing outside the class can read it. Callers can still set it through
 * the constructor or copy(), because Kotlin data classes include every constructor property in
 * copy().
 */
data class EditableOrderSummaryState(
    val weekId: WeekId,
    val cartInfoBannerUiModel: CartInfoBannerUiModel,
    val chargeInfoBannerUiModel: ChargeInfoBannerUiModel,
    val menu: EditableOrderSummaryMenuUiModel,
    val basketInfo: BasketInfoUiModel,
    val topBarInfo: EditableOrderSummaryTopBarUiModel,
    val bottomSheetState: BottomSheetState,
    val savedSelectionMessage: String = "",
    val baseSku: String,
    private val newSku: String,
    val menuFloatingCTAButtonUiModel: MenuFloatingCTAButtonUiModel = MenuFloatingCTAButtonUiModel.EMPTY,
    val menuFloatingButtonClickIntent: EditableOrderSummaryIntent,
    val topBarConfirmOrderUiModel: TopBarConfirmOrderUiModel,
    val isSavingSelection: Boolean = false,
    val isPricingDetailsTrackingTriggered: Boolean = false,
    val isOpenBrowseByCategories: Boolean = false,
    val isStartedFromMvi: Boolean = false,
    val isBelowMinimumMeals: Boolean = false,
    val isUiEnabled: Boolean = true,
) : State {

    /**
     * The bottom sheet moves through three phases, from COLLAPSED through EXPANDING to EXPANDED.
     */
    enum class BottomSheetState {
        COLLAPSED,
        EXPANDING,
        EXPANDED,
        ;

        val isExpanded: Boolean get() = this == EXPANDED
        /**
         * This is true for both EXPANDING and EXPANDED, so a fully open sheet also reports
         * isExpanding. For example, EXPANDED gives isExpanded = true and isExpanding = true, while
         * COLLAPSED gives false for both.
         */
        val isExpanding: Boolean get() = this != COLLAPSED
    }

    companion object {
        /**
         * The starting state has blank week ids and SKUs, EMPTY models, a collapsed sheet and an
         * Ignore click intent. isUiEnabled is the only flag that starts true.
         */
        val empty = EditableOrderSummaryState(
            weekId = WeekId("", ""),
            cartInfoBannerUiModel = CartInfoBannerUiModel.EMPTY,
            chargeInfoBannerUiModel = ChargeInfoBannerUiModel.EMPTY,
            menu = EditableOrderSummaryMenuUiModel.EMPTY,
            basketInfo = BasketInfoUiModel.empty,
            topBarInfo = EditableOrderSummaryTopBarUiModel.Tag.EMPTY,
            bottomSheetState = BottomSheetState.COLLAPSED,
            savedSelectionMessage = "",
            baseSku = "",
            newSku = "",
            menuFloatingCTAButtonUiModel = MenuFloatingCTAButtonUiModel.EMPTY,
            menuFloatingButtonClickIntent = EditableOrderSummaryIntent.Ignore,
            topBarConfirmOrderUiModel = TopBarConfirmOrderUiModel.EMPTY,
            isSavingSelection = false,
            isPricingDetailsTrackingTriggered = false,
            isOpenBrowseByCategories = false,
            isStartedFromMvi = false,
            isBelowMinimumMeals = false,
            isUiEnabled = true,
        )
    }
}
