/*
 * Draws the order summary as a full-size box holding a column, which shows the top bar and then
 * either the expanded content or nothing. While the bottom sheet is not expanded, a tap anywhere
 * on the column calls onHeaderTapAction. A blocking overlay is stacked on top while a selection is
 * being saved. The column's clickability reads isExpanded, but the choice of content reads
 * isExpanding.
 */
package com.zendemex.menu.editableordersummary.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.chargebanner.api.ui.view.ChargeInfoBannerProvider
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.food.autosave.cart.infobanner.api.ui.view.CartInfoBannerProvider
import com.zendemex.food.editableordersummary.ui.model.FeedbackUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.food.editableordersummary.ui.view.DisabledBox
import com.zendemex.food.editableordersummary.ui.view.ExpandedAreaWithFloatingCTAButton
import com.zendemex.food.editableordersummary.ui.view.ShowTopBar
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

/**
 * Holds no state of its own. The two MutableState holders and the providers are passed unchanged
 * to the expanded content, which can read and write them. Every user action leaves as an
 * EditableOrderSummaryIntent through onIntent.
 */
@Composable
fun EditableOrderSummaryScreen(
    modifier: Modifier = Modifier,
    state: EditableOrderSummaryState,
    onIntent: (EditableOrderSummaryIntent) -> Unit = {},
    feedbackUiModel: MutableState<FeedbackUiModel?>,
    cartInfoBannerProvider: CartInfoBannerProvider,
    chargeInfoBannerProvider: ChargeInfoBannerProvider,
    confirmationToastProvider: ConfirmationToastProvider,
    confirmationToast: MutableState<ConfirmationToastUiModel?>,
    debounceDelay: AutoSaveDebounceDelay,
    onHeaderTapAction: () -> Unit = {},
    openedFrom: EditableOrderSummaryLauncherStep,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier is applied to this column, not to the outer box, which always
        // fills the screen. The test tag is appended last, after the click handling.
        Column(
            modifier = modifier.fillMaxSize().onClickIfCollapsed(
                onClick = onHeaderTapAction,
                isSheetExpanded = state.bottomSheetState.isExpanded,
            ).testTag("eos_screen_header"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ShowTopBar(launcherStep = openedFrom, state, onIntent)
            // This reads isExpanding rather than the isExpanded flag used for clickability above,
            // so the two flags decide different things independently.
            if (state.bottomSheetState.isExpanding) {
                ExpandedAreaWithFloatingCTAButton(
                    state = state,
                    userIntent = onIntent,
                    feedbackUiModel = feedbackUiModel,
                    cartInfoBannerProvider = cartInfoBannerProvider,
                    chargeInfoBannerProvider = chargeInfoBannerProvider,
                    confirmationToastProvider = confirmationToastProvider,
                    confirmationToast = confirmationToast,
                    debounceDelay = debounceDelay,
                    onMenuFloatingCtaClick = {
                    // The floating button click is forwarded only when the CTA is a Default button with a
                    // non-null title; other CTA models ignore the tap.
                    if ((state.menuFloatingCTAButtonUiModel as? MenuFloatingCTAButtonUiModel.Default)?.title != null) {
                        // The intent sent is whatever the state already holds; it is not built
                        // here.
                        onIntent(state.menuFloatingButtonClickIntent)
                    }
                })
            } else {
                CollapsedArea()
            }
        }
        // Because it is declared after the column inside the same box, the overlay is drawn over
        // the column's content.
        if (state.isSavingSelection) {
            DisabledBox()
        }
    }
}

/**
 * If isSheetExpanded is false, the column gains a clickable that calls onClick. If it is true, the
 * receiver is returned unchanged, so no click handling is added at all.
 */
private fun Modifier.onClickIfCollapsed(onClick: () -> Unit, isSheetExpanded: Boolean): Modifier =
    if (!isSheetExpanded) {
        this.clickable(onClick = onClick)
    } else {
        this
    }

/**
 * A collapsed sheet shows only the top bar, so nothing is drawn below it.
 */
@Composable
private fun CollapsedArea() = Unit
