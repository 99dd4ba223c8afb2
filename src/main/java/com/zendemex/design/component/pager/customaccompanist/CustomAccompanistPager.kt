package com.zendemex.design.component.pager.customaccompanist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.pager.ZestPagerUiModel
import com.zendemex.design.foundation.ZestSpacing
import dev.chrisbanes.snapper.SnapperFlingBehavior
import kotlin.math.min
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * Keeps only the components on the enabled axes, e.g. (3, 4) with only horizontal enabled becomes
 * (3, 0).
 */
private fun Offset.consume(
    horizontal: Boolean,
    vertical: Boolean,
): Offset = copy(
    x = if (horizontal) x else 0f,
    y = if (vertical) y else 0f
)

private fun Velocity.consume(
    horizontal: Boolean,
    vertical: Boolean,
): Velocity = copy(x = if (horizontal) x else 0f, y = if (vertical) y else 0f)

@Suppress("SpreadOperator")
@Composable
fun Pager(
    /**
     * The page models; each one's visibility state drives its enter and exit animation.
     */
    items: SnapshotStateList<ZestPagerUiModel>,
    modifier: Modifier,
    /**
     * The state object to be used to control or observe the list's state.
     */
    state: PagerState,
    /**
     * Reverse the direction of scrolling and layout.
     */
    reverseLayout: Boolean,
    /**
     * The space between the pages, in [Dp].
     */
    itemSpacing: Dp,
    /**
     * Lays the pages out in a column when true, otherwise in a row.
     */
    isVertical: Boolean,
    /**
     * The fling behavior of the underlying lazy list.
     */
    flingBehavior: FlingBehavior,
    /**
     * A factory of keys for the pages; it is not applied to the lazy list items.
     */
    key: ((index: Int) -> Any)?,
    /**
     * The content padding to be used by the layout. You can specify optional content
     * padding for the content before/after the list:
     * `contentPadding = PaddingValues(horizontal = 16.dp)`
     */
    contentPadding: PaddingValues,
    /**
     * The vertical alignment of pages within the [ZestPager].
     */
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    /**
     * The horizontal alignment of pages within the [ZestPager].
     */
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    enterAnimation: EnterTransition,
    exitAnimation: ExitTransition,
    /**
     * The page content, with [PagerScope] as receiver and the page index as argument.
     */
    content: @Composable PagerScope.(page: Int) -> Unit,
) {
    // Gives null whenever the fling behavior is not a SnapperFlingBehavior. It is rebuilt only
    // when flingBehavior changes.
    state.flingAnimationTarget = remember(flingBehavior) {
        {
            (flingBehavior as? SnapperFlingBehavior)?.animationTarget
        }
    }

    require(items.size >= 0) { "pageCount must be >= 0" }

    LaunchedEffect(items.size) {
        // Clamps the current page into the valid range when the item count changes, e.g. 3 items
        // with page 5 gives page 2. With no items, -1 is raised to 0.
        state.currentPage = min(items.size - 1, state.currentPage).coerceAtLeast(0)
    }

    LaunchedEffect(state) {
        // snapshotFlow emits the current value first, so at launch the idle value is normally the
        // starting state and not the end of a scroll. Dropping it means onScrollFinished runs only
        // after a scroll stops.
        snapshotFlow { state.isScrollInProgress }
            .filter { inProgress -> !inProgress }
            .drop(1)
            .collect { state.onScrollFinished() }
    }

    LaunchedEffect(state) {
        // The page is derived from layout only while idle, so layout changes during a drag or
        // fling don't move currentPage.
        snapshotFlow { state.currentLayoutPageInfo }.filter {
            !state.isScrollInProgress
        }.collect {
            state.updateCurrentPageBasedOnLazyListState()
        }
    }

    // Kept for as long as the same state is passed, so pages see one scope across recompositions.
    val scope = remember(state) { PagerScopeImpl(state = state) }

    // Consumes only along the pager's axis: horizontal for a row, vertical for a column.
    val consumeFlingNestedScrollConnection = ConsumeFlingNestedScrollConnection(
        consumeHorizontal = !isVertical,
        consumeVertical = isVertical
    )

    if (isVertical) {
        LazyColumn(
            modifier = modifier,
            state = state.lazyListState,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = Arrangement.spacedBy(
                space = itemSpacing,
                alignment = verticalAlignment
            ),
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior
        ) {
            itemsIndexed(items = items) { index, item ->
                AnimatedVisibility(
                    visibleState = item.isVisible,
                    enter = enterAnimation,
                    exit = exitAnimation
                ) {
                    // Each page fills the viewport height, and wrapContentSize centres the smaller
                    // content inside it.
                    Box(
                        modifier = Modifier
                            .nestedScroll(consumeFlingNestedScrollConnection)
                            .fillParentMaxHeight()
                            .wrapContentSize()
                    ) {
                        scope.content(index)
                    }
                }
            }
        }
    } else {
        LazyRow(
            modifier = modifier,
            state = state.lazyListState,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            horizontalArrangement = Arrangement.spacedBy(
                space = itemSpacing,
                alignment = horizontalAlignment
            ),
            verticalAlignment = verticalAlignment,
            flingBehavior = flingBehavior
        ) {
            itemsIndexed(items = items) { index, item ->
                AnimatedVisibility(
                    visibleState = item.isVisible,
                    enter = enterAnimation,
                    exit = exitAnimation
                ) {
                    // Each page fills the viewport width, and wrapContentSize centres the smaller
                    // content inside it.
                    Box(
                        modifier = Modifier
                            .nestedScroll(consumeFlingNestedScrollConnection)
                            .fillParentMaxWidth()
                            .wrapContentSize()
                    ) {
                        scope.content(index)
                    }
                }
            }
        }
    }
}

@Composable
fun HorizontalPager(
    items: SnapshotStateList<ZestPagerUiModel>,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(),
    reverseLayout: Boolean = false,
    itemSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(ZestSpacing.none),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: FlingBehavior = PagerDefaults.flingBehavior(state,
        endContentPadding = contentPadding.calculateEndPadding(LayoutDirection.Ltr)),
    key: ((index: Int) -> Any)? = null,
    enterAnimation: EnterTransition,
    exitAnimation: ExitTransition,
    content: @Composable PagerScope.(
        page: Int
    ) -> Unit,
) {
    // No horizontal alignment is passed, so pages use the default centre alignment.
    Pager(
        items = items,
        modifier = modifier,
        state = state,
        reverseLayout = reverseLayout,
        itemSpacing = itemSpacing,
        key = key,
        isVertical = false,
        flingBehavior = flingBehavior,
        contentPadding = contentPadding,
        verticalAlignment = verticalAlignment,
        enterAnimation = enterAnimation,
        exitAnimation = exitAnimation,
        content = content
    )
}

private class ConsumeFlingNestedScrollConnection(
    private val consumeHorizontal: Boolean,
    private val consumeVertical: Boolean,
) : NestedScrollConnection {
    /**
     * Claims the remaining fling velocity on the pager's axis after nested content has flung, so
     * ancestors get no leftover velocity along that axis. Cross-axis velocity passes through.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        available.consume(consumeHorizontal, consumeVertical)
    /**
     * Reports the remaining delta along the pager's axis as consumed after nested content has
     * scrolled, so ancestors, including the pager's own list, get no leftover drag on that axis.
     * Cross-axis deltas pass through.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return available.consume(consumeHorizontal, consumeVertical)
    }
}
