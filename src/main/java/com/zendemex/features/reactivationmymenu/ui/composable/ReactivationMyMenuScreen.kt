/*
 * Shows the reactivation my-menu tab from one state object. A non-empty error model shows a
 * centred retryable error. Otherwise a lazy list shows an optional reactivation plan section
 * followed by one card per upcoming recipe. Scroll changes are forwarded with the measured height
 * of the plan section. The private wrapper adds an elevated surface and inner padding around the
 * shared reactivation section and passes both callbacks through.
 */
package com.zendemex.features.reactivationmymenu.ui.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.material.Surface
import com.zendemex.core.reactivationsection.ui.composable.ReactivationSection
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.core.reactivationsharedui.composable.RetryableError
import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabState
import com.zendemex.navigation.Route

/**
 * The opt-in is needed for animateItemPlacement on the plan item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReactivationMyMenuScreen(
    state: ReactivationMyMenuTabState,
    onAnalyticsEvent: (ReactivationEvent) -> Unit,
    onNavigationRequest: (Route) -> Unit,
    onRetryClicked: () -> Unit,
    onScroll: (Float, Int, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The remembered list state also keys the scroll effect, so the collector starts once instead
    // of on every recomposition.
    val scrollState = rememberLazyListState()

    // Holds the plan item's height in pixels. It stays 0f until that item is laid out and keeps
    // its last value if the section later disappears, because nothing resets it.
    var reactivationPlanItemHeight by remember { mutableStateOf(0f) }

    // Reports the plan section height together with the first visible item and its offset on every scroll change
    LaunchedEffect(scrollState) {
        // Only the index and offset are read inside the snapshot block, so a pair equal to the
        // last one emits nothing and a change in height alone triggers no report. For example,
        // scrolling 120 px into item 0 with a 300 px section reports (300f, 0, 120).
        snapshotFlow {
            scrollState.firstVisibleItemIndex to scrollState.firstVisibleItemScrollOffset
        }.collect {
            onScroll(
                reactivationPlanItemHeight,
                it.first,
                it.second
            )
        }
    }
    // The error check comes first, so any non-EMPTY error hides the whole list even when plan or
    // recipe data is present.
    if (state.errorUiModel != ErrorUiModel.EMPTY) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            RetryableError(
                Modifier,
                state.errorUiModel,
                onRetryClicked
            )
        }
    } else {
        LazyColumn(modifier = modifier, state = scrollState) {
            // When the section is EMPTY it is not added, so the first recipe becomes index 0 in
            // what onScroll receives.
            if (state.reactivationPlanSectionUiModel != ReactivationSectionUiModel.EMPTY) {
                item {
                    // The section re-measures its height on every layout and animates when its
                    // position in the list changes.
                    MyMenuReactivationSection(
                        model = state.reactivationPlanSectionUiModel,
                        onAnalyticsEvent = onAnalyticsEvent,
                        onNavigationRequest = onNavigationRequest,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { coordinates ->
                                reactivationPlanItemHeight = coordinates.size.height.toFloat()
                            }
                            .animateItemPlacement()
                    )
                }
            }

            // All rows share one null content type and have no keys, so rows are matched by
            // position.
            items(
                items = state.comingUpNextMenuUiModel.recipes,
                contentType = { null }
            ) { recipe ->
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(
                            horizontal = ZestSpacing.small_2,
                            vertical = ZestSpacing.extraSmall
                        )
                        .testTag("recipeItem"),
                    contentAlignment = Alignment.TopStart
                ) {
                    DeactivatedDeliveryRecipeCard(
                        model = recipe,
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                    )
                }
            }
        }
    }
}

@Composable
private fun MyMenuReactivationSection(
    model: ReactivationSectionUiModel,
    onAnalyticsEvent: (ReactivationEvent) -> Unit,
    onNavigationRequest: (Route) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding goes inside the surface, so the elevated background spans the full width given by
    // the modifier.
    Surface(
        modifier = modifier,
        elevation = ZestElevation.small,
    ) {
        ReactivationSection(
            model = model,
            onAnalyticsEvent = { onAnalyticsEvent(it) },
            onNavigationRequest = { onNavigationRequest(it) },
            modifier = Modifier
                .padding(ZestSpacing.small_2)
        )
    }
}
