/*
 * Holds the immutable screen state for the editable order summary in an MVI flow: the week, menu,
 * basket and top bar models, the bottom sheet position, the SKUs, the floating button model and
 * the intent that button sends. The companion's empty value gives a starting instance with blank
 * fields.
 */
package com.zendemex.menu.editableordersummary.ui.model.mvi

import com.zendemex.base.presentation.mvi.State
import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.editableordersummary.ui.model.BasketInfoUiModel
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryTopBarUiModel
import com.zendemex.menu.editableordersummary.ui.model.TopBarConfirmOrderUiModel
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

/**
 * Only baseSku can be read from outside, because newSku is private. The floating button model and
 * isSavingSelection default to EMPTY and false.
 */
data class EditableOrderSummaryState(
    val weekId: WeekId,
    val menu: EditableOrderSummaryMenuUiModel,
    val basketInfo: BasketInfoUiModel,
    val topBarInfo: EditableOrderSummaryTopBarUiModel,
    val bottomSheetState: BottomSheetState,
    val baseSku: String,
    private val newSku: String,
    val menuFloatingCTAButtonUiModel: MenuFloatingCTAButtonUiModel = MenuFloatingCTAButtonUiModel.EMPTY,
    val menuFloatingButtonClickIntent: EditableOrderSummaryIntent,
    val topBarConfirmOrderUiModel: TopBarConfirmOrderUiModel,
    val isSavingSelection: Boolean = false
) : State {

    enum class BottomSheetState {
        COLLAPSED, EXPANDING, EXPANDED;

        /**
         * Unlike isExpanding, this is true only once the sheet has fully reached EXPANDED.
         */
        fun isExpanded(): Boolean {
            return this == EXPANDED
        }

        /**
         * This is true for both EXPANDING and EXPANDED, so a sheet in motion counts as open. Only
         * COLLAPSED gives false.
         */
        fun isExpanding(): Boolean {
            return this != COLLAPSED
        }
    }

    companion object {
        /**
         * Starts with a collapsed sheet, blank week ids and SKUs, and the Ignore intent for the
         * floating button until a real one is set.
         */
        val empty: EditableOrderSummaryState = EditableOrderSummaryState(
            weekId = WeekId("", ""),
            menu = EditableOrderSummaryMenuUiModel.EMPTY,
            basketInfo = BasketInfoUiModel.empty,
            topBarInfo = EditableOrderSummaryTopBarUiModel.EMPTY,
            bottomSheetState = BottomSheetState.COLLAPSED,
            baseSku = "",
            newSku = "",
            menuFloatingButtonClickIntent = EditableOrderSummaryIntent.Ignore,
            topBarConfirmOrderUiModel = TopBarConfirmOrderUiModel.EMPTY,
            isSavingSelection = false
        )
    }
}
