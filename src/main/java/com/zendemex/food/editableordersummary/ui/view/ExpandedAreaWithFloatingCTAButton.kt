/*
 * Lays out the expanded order summary as two layers in a full-size box. The bottom layer is a
 * column with a divider, a feedback bar and a scrollable area. The top layer is a column pinned to
 * the bottom edge with a confirmation toast and, when present, a floating menu button. The public
 * composable only arranges these layers and passes the state, providers, debounce delay and intent
 * callback down to ExpandedArea. The feedback and toast MutableStates are passed through as they
 * are, so their owner can show or clear messages from outside.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zendemex.chargebanner.api.ui.view.ChargeInfoBannerProvider
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.food.autosave.cart.infobanner.api.ui.view.CartInfoBannerProvider
import com.zendemex.food.editableordersummary.ui.model.FeedbackUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.menu.floatingcta.ui.view.MenuFloatingCTAButton

/**
 * userIntent defaults to a no-op, so intents from the scrollable area are dropped unless the
 * caller supplies a handler.
 */
@Composable
internal fun ExpandedAreaWithFloatingCTAButton(
    state: EditableOrderSummaryState,
    feedbackUiModel: MutableState<FeedbackUiModel?>,
    cartInfoBannerProvider: CartInfoBannerProvider,
    chargeInfoBannerProvider: ChargeInfoBannerProvider,
    confirmationToastProvider: ConfirmationToastProvider,
    confirmationToast: MutableState<ConfirmationToastUiModel?>,
    onMenuFloatingCtaClick: () -> Unit,
    debounceDelay: AutoSaveDebounceDelay,
    userIntent: (EditableOrderSummaryIntent) -> Unit = {},
) {
    // Box draws its children in order, so the second column overlaps the first instead of sitting
    // below it, and content can scroll behind the toast and button.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ExpandedArea(
                feedbackUiModel = feedbackUiModel,
                cartInfoBannerProvider = cartInfoBannerProvider,
                chargeInfoBannerProvider = chargeInfoBannerProvider,
                debounceDelay = debounceDelay,
                state = state,
                userIntent = userIntent,
            )
        }

        // Only this column is aligned to the bottom centre, and its height follows its content, so
        // it covers just the lower part of the screen.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(all = ZestSpacing.small_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Adds a fixed small gap above the toast inside the overlay.
            Spacer(modifier = Modifier.fillMaxWidth().height(ZestSpacing.small_2))

            // With hasCta false and an empty onViewCartClick, the toast has no view-cart action on
            // this screen.
            confirmationToastProvider.ProvideComposable(
                modifier = Modifier.padding(
                    start = ZestSpacing.extraSmall,
                    top = ZestSpacing.small_2,
                    end = ZestSpacing.extraSmall,
                    bottom = ZestSpacing.small_2,
                ),
                uiModel = confirmationToast,
                hasCta = false,
                onViewCartClick = {},
            )

            // The button is left out when the model equals the EMPTY value by equals(), so an
            // empty model takes no space in the overlay.
            if (state.menuFloatingCTAButtonUiModel != MenuFloatingCTAButtonUiModel.EMPTY) {
                MenuFloatingCTAButton(
                    model = state.menuFloatingCTAButtonUiModel,
                    modifier = Modifier.padding(start = ZestSpacing.small_1, end = ZestSpacing.small_1),
                    onClick = { onMenuFloatingCtaClick() },
                )
            }
        }
    }
}

/**
 * This is an extension on ColumnScope so that ScrollableArea can be given a weight, which is why
 * it can only be called inside a Column.
 */
@Composable
private fun ColumnScope.ExpandedArea(
    state: EditableOrderSummaryState,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
    feedbackUiModel: MutableState<FeedbackUiModel?>,
    cartInfoBannerProvider: CartInfoBannerProvider,
    chargeInfoBannerProvider: ChargeInfoBannerProvider,
    debounceDelay: AutoSaveDebounceDelay,
) {
    ZestDivider(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.divider_height)),
    )
    FeedbackBar(feedbackUiModel)
    // weight(1f) gives the scrollable area the height left after the divider and feedback bar, so
    // it scrolls within that space.
    ScrollableArea(
        modifier = Modifier.weight(1f),
        state = state,
        userIntent = userIntent,
        cartInfoBannerProvider = cartInfoBannerProvider,
        chargeInfoBannerProvider = chargeInfoBannerProvider,
        debounceDelay = debounceDelay,
    )
}
