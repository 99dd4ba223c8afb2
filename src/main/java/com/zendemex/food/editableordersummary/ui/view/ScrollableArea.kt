/*
 * Builds the scrollable order-summary list: either an empty-box section or the saved-selection
 * message, cart banner and selected courses, followed by add-ons, a filler item, the basket, the
 * charge banner and an optional bottom spacer. The list state is shared with
 * HandleTrackingWhenReachBottom, which pairs the last finished drag with OnReachedTheEnd to send a
 * ScrollToBottom analytics intent. The Surface joins Compose nested scrolling to a hosting View's
 * nested scrolling through the interop connection.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.zendemex.chargebanner.api.ui.view.ChargeInfoBannerProvider
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.autosave.cart.infobanner.api.ui.view.CartInfoBannerProvider
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.food.editableordersummary.ui.view.addonscarousel.unselectedAddons
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Composable
fun ScrollableArea(
    state: EditableOrderSummaryState,
    cartInfoBannerProvider: CartInfoBannerProvider,
    chargeInfoBannerProvider: ChargeInfoBannerProvider,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
    debounceDelay: AutoSaveDebounceDelay,
    modifier: Modifier = Modifier,
) {
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    // Created here rather than inside the list so the same state can also be read by the
    // bottom-reach tracking after the Surface.
    val scrollState = rememberLazyListState()
    Surface(modifier = modifier.nestedScroll(nestedScrollInterop)) {
        LazyColumn(
            modifier = Modifier.testTag("eos_screen_scrollable_area"),
            state = scrollState,
        ) {
            // A non-null empty-box model replaces only the message, cart banner and courses; the
            // add-on, basket and banner sections below are added in both cases.
            when {
                state.menu.emptyBoxSectionUiModel != null -> {
                    emptyBoxSection(state.menu.emptyBoxSectionUiModel, userIntent)
                }

                else -> {
                    // This starts from a fresh modifier, so anything the caller set on the surface
                    // stays on the surface only.
                    infoMessage(
                        message = state.savedSelectionMessage,
                        iconRes = R.drawable.ic_circle_exclamation_mark_outline_24,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = ZestSpacing.small_2)
                            .testTag("eos_screen_selected_saved_message"),
                    )
                    cartInfoBanner(state.cartInfoBannerUiModel, cartInfoBannerProvider)
                    selectedCourses(
                        menu = state.menu,
                        userIntent = userIntent,
                        debounceDelay = debounceDelay,
                    )
                }
            }

            state.menu.selectedAddonsSectionUiModel?.let { selectedAddonsSectionUiModel ->
                selectedAddonsSection(selectedAddonsSectionUiModel, userIntent, debounceDelay)
            }

            unselectedAddons(state.menu, userIntent)

            // Always-present item that draws nothing but is given at least 1dp of height, so it
            // takes layout space.
            item {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 1.dp),
                )
            }

            basket(state)

            chargeInfoBanner(state.chargeInfoBannerUiModel, chargeInfoBannerProvider)

            // Added only when the floating button model differs from EMPTY. Being the last item,
            // it is then the one that must be visible for the end to count as reached.
            if (state.menuFloatingCTAButtonUiModel != MenuFloatingCTAButtonUiModel.EMPTY) {
                item {
                    Spacer(modifier = Modifier.height(80.dp))
                }
            }
        }
    }

    HandleTrackingWhenReachBottom(scrollState, userIntent)
}

@Composable
private fun HandleTrackingWhenReachBottom(
    state: LazyListState,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
) {
    // Remembering keeps one filtered flow across recompositions, so collectAsState does not
    // restart its collection each time.
    val interactions = remember {
        state.interactionSource.interactions.filter { it is DragInteraction.Stop }
    }

    // Null until the first drag ends. After that it stays a Stop, because only Stop events pass
    // the filter, so the check below holds once any drag has finished.
    val interaction by interactions.collectAsState(initial = null)

    OnReachedTheEnd(state) {
        if (interaction is DragInteraction.Stop) {
            userIntent(EditableOrderSummaryIntent.TrackAnalyticEvents(AnalyticsEvent.ScrollToBottom))
        }
    }
}

@Composable
private fun OnReachedTheEnd(
    state: LazyListState,
    action: () -> Unit,
) {
    // Reading layoutInfo during composition makes this recompose as items scroll in and out of
    // view.
    val lastElement = state.layoutInfo.visibleItemsInfo.lastOrNull()
    // With 12 items, the end is reached when the last visible index is 11. For an empty list,
    // lastElement is null and the result is false.
    val isReachedToTheBottom = lastElement != null &&
        (lastElement.index == state.layoutInfo.totalItemsCount - 1)

    // Runs the action whenever the last item has become visible
    LaunchedEffect(isReachedToTheBottom) {
        // Each launch captures one plain Boolean, so the flow emits that value once. The action
        // therefore runs once each time the key turns true, and the filter skips launches where it
        // turned false.
        snapshotFlow { isReachedToTheBottom }
            .filter { it }
            .distinctUntilChanged()
            .collect { action() }
    }
}
