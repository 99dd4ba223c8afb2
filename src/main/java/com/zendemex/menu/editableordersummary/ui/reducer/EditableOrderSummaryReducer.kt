/*
 * Turns each order summary intent into a new immutable state by copying the old one, filling text
 * from localized keys through the string provider. Unhandled intents return the old state
 * unchanged. The top bar model is written by three intents. LoadTopBar rebuilds it while carrying
 * over the expanded flag and total price. OnBasketCalculated updates only the price, and
 * SetBottomSheetState updates only the expanded flag. Because of this, these intents can arrive in
 * any order without one erasing what another set.
 */
package com.zendemex.menu.editableordersummary.ui.reducer

import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryTopBarUiModel
import com.zendemex.food.editableordersummary.ui.model.TopBarConfirmOrderUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

class EditableOrderSummaryReducer(private val stringProvider: StringProvider) :
    Reducer<EditableOrderSummaryState, EditableOrderSummaryIntent> {
    /**
     * On initial load, isStartedFromMvi is true only when the launcher step is MENU_VIEW_MVI or
     * BROWSE_CONFIRM; any other step sets it to false.
     */
    override fun invoke(
        old: EditableOrderSummaryState,
        intent: EditableOrderSummaryIntent
    ): EditableOrderSummaryState = when (intent) {
        is EditableOrderSummaryIntent.InitialData.Load -> old.copy(
            weekId = intent.weekId,
            isStartedFromMvi = intent.screen == EditableOrderSummaryLauncherStep.MENU_VIEW_MVI ||
                intent.screen == EditableOrderSummaryLauncherStep.BROWSE_CONFIRM
        )

        is EditableOrderSummaryIntent.Internal.BelowMinimumMeals ->
            old.copy(isBelowMinimumMeals = intent.isBelowMinimumMealsRequired)

        is EditableOrderSummaryIntent.OpenBrowseByCategories -> old.copy(isOpenBrowseByCategories = true)

        is EditableOrderSummaryIntent.Internal.LoadTopBar -> {
            val selectedItemBadge = intent.selectedItemsBadgeUiModel
            // isExpanded and totalPrice are read from the old top bar so that a reload keeps the
            // sheet position and the last calculated price. The close message and close content
            // description share one string key.
            val topBarUiModel = EditableOrderSummaryTopBarUiModel(
                header = stringProvider.getString(
                    "myMenu.editableOrderSummary.yourOrder"
                ),
                selectedItemsBadgeUiModel = selectedItemBadge,
                date = intent.date,
                isExpanded = old.topBarInfo.isExpanded,
                totalPrice = old.topBarInfo.totalPrice,
                closeMessage = stringProvider.getString("myMenu.editableOrderSummary.accessibility.close"),
                closeContentDescription = stringProvider.getString("myMenu.editableOrderSummary.accessibility.close"),
                isEnabled = intent.isEnabled
            )

            // The confirm-order top bar is rebuilt from localized strings on every LoadTopBar, and
            // baseSku is set only here.
            old.copy(
                topBarInfo = topBarUiModel,
                baseSku = intent.baseSku,
                topBarConfirmOrderUiModel = TopBarConfirmOrderUiModel(
                    backArrowAccessibility = stringProvider.getString(
                        "myMenu.editableOrderSummary.topBar.confirmOrder.backArrow.accessibility"
                    ),
                    title = stringProvider.getString(
                        "myMenu.editableOrderSummary.topBar.confirmOrder.title"
                    )
                )
            )
        }

        is EditableOrderSummaryIntent.Internal.LoadMeals -> {
            // Meals loading replaces the menu and newSku but leaves baseSku as LoadTopBar last set
            // it.
            old.copy(
                menu = intent.menu,
                newSku = intent.newSku
            )
        }

        is EditableOrderSummaryIntent.Internal.OnBasketCalculated -> {
            // The basket total is copied into the top bar so the header price matches the basket
            // summary.
            old.copy(
                basketInfo = intent.basketInfoUiModel,
                topBarInfo = old.topBarInfo.copy(
                    totalPrice = intent.basketInfoUiModel.totalUiModel.totalPrice
                )
            )
        }

        is EditableOrderSummaryIntent.SetBottomSheetState -> {
            // The sheet state and the top bar's expanded flag are updated together so they never
            // disagree.
            old.copy(
                bottomSheetState = intent.state,
                topBarInfo = old.topBarInfo.copy(
                    isExpanded = intent.state.isExpanded
                )
            )
        }

        is EditableOrderSummaryIntent.Internal.UpdateFloatingCTAButton -> {
            // isSavingSelection is derived from the button model. For example, a Progress model
            // sets it to true, and any other model clears it.
            old.copy(
                menuFloatingCTAButtonUiModel = intent.uiModel,
                menuFloatingButtonClickIntent = intent.clickIntent,
                isSavingSelection = intent.uiModel == MenuFloatingCTAButtonUiModel.Progress
            )
        }

        else -> old
    }

    companion object
}
