package com.zendemex.design.component.pager

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.zendemex.design.R
import com.zendemex.design.foundation.ZestColor

/**
 * ZestPager is a customizable horizontal pager component with optional page indicator.
 *
 * @param modifier [Modifier]
 * @param items List of [ZestPagerUiModel]
 * @param itemSpacingDp Between items' spacing
 * @param sidePagesShowWidthDp Pages on sides peeking width (it's best to use combined with itemSpacingDp)
 * @param showPageIndicator Enables/Disables indicator below pager
 * @param pageIndicatorWidthDp Page indicator width
 * @param pageIndicatorHeightDp Page indicator height
 * @param pageIndicatorSpacingDp Between indicators spacing
 * @param pageIndicatorTopPaddingDp Padding for indicator layout
 * @param pageIndicatorActiveResourceId Selected page indicator drawable
 * @param pageIndicatorInactiveResourceId Not selected page indicator drawable
 * @param pageIndicatorColor both pages indicators color
 * @param enterAnimation Enter animation for items
 * @param exitAnimation Exit animation for items
 * @param userScrollEnabled Lets the user swipe between pages
 * @param loadPage Page loading component
 * @param onPageSelected Calls on page select
 */
@Composable
fun ZestPager(
    modifier: Modifier = Modifier,
    items: SnapshotStateList<ZestPagerUiModel>,
    itemSpacingDp: Int = 10,
    sidePagesShowWidthDp: Int = 0,
    showPageIndicator: Boolean = true,
    pageIndicatorWidthDp: Int = 8,
    pageIndicatorHeightDp: Int = 8,
    pageIndicatorSpacingDp: Int = 8,
    pageIndicatorTopPaddingDp: Int = 8,
    pageIndicatorActiveResourceId: Int = R.drawable.ic_page_indicator_active,
    pageIndicatorInactiveResourceId: Int = R.drawable.ic_page_indicator_inactive,
    pageIndicatorColor: Color = ZestColor.Functional.neutral800,
    enterAnimation: EnterTransition = fadeIn(),
    exitAnimation: ExitTransition = fadeOut(),
    userScrollEnabled: Boolean = true,
    loadPage: @Composable (index: Int) -> Unit,
    onPageSelected: (index: Int) -> Unit = {}
) {
    // State is created here, so callers cannot drive or read the page; ZestPagerWithPagerState
    // takes it as a parameter instead.
    val state = rememberPagerState { items.size }
    val currentOnPageSelected by rememberUpdatedState(onPageSelected)

    // Keyed on state so the collector restarts only when a different PagerState is passed in, not
    // on every recomposition; it calls the latest onPageSelected the caller passed.
    LaunchedEffect(state) {
        // snapshotFlow emits the first page right away and then only on distinct changes, so
        // onPageSelected fires once on start and not again for repeated values.
        snapshotFlow { state.currentPage }
            .collect {
                currentOnPageSelected(it)
            }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = state,
            items = items,
            itemSpacingDp = itemSpacingDp,
            sidePagesShowWidthDp = sidePagesShowWidthDp,
            enterAnimation = enterAnimation,
            exitAnimation = exitAnimation,
            loadPage = loadPage,
            userScrollEnabled = userScrollEnabled
        )

        // The indicator reads the same state as the pager, so both stay in step whatever the
        // source of the state.
        if (showPageIndicator) {
            PagerIndicator(
                pageCount = items.size,
                pagerState = state,
                color = pageIndicatorColor,
                activeIconResource = pageIndicatorActiveResourceId,
                inactiveIconResource = pageIndicatorInactiveResourceId,
                indicatorWidth = pageIndicatorWidthDp,
                indicatorHeight = pageIndicatorHeightDp,
                spacing = pageIndicatorSpacingDp,
                paddingTop = pageIndicatorTopPaddingDp
            )
        }
    }
}

/**
 * ZestPagerWithPagerState is a customizable horizontal pager component with optional page indicator.
 * This is similar to [ZestPager] with additional param of [PagerState]
 *
 * @param modifier [Modifier]
 * @param items List of [ZestPagerUiModel]
 * @param itemSpacingDp Between items' spacing
 * @param sidePagesShowWidthDp Pages on sides peeking width (it's best to use combined with itemSpacingDp)
 * @param showPageIndicator Enables/Disables indicator below pager
 * @param pageIndicatorWidthDp Page indicator width
 * @param pageIndicatorHeightDp Page indicator height
 * @param pageIndicatorSpacingDp Between indicators spacing
 * @param pageIndicatorTopPaddingDp Padding for indicator layout
 * @param pageIndicatorActiveResourceId Selected page indicator drawable
 * @param pageIndicatorInactiveResourceId Not selected page indicator drawable
 * @param pageIndicatorColor both pages indicators color
 * @param enterAnimation Enter animation for items
 * @param exitAnimation Exit animation for items
 * @param loadPage Page loading component
 * @param state Current page's state
 * @param disablePagingOnScroll Stops the user from swiping between pages
 * @param onPageSelected Calls on page select
 */
@Composable
fun ZestPagerWithPagerState(
    modifier: Modifier = Modifier,
    items: SnapshotStateList<ZestPagerUiModel>,
    itemSpacingDp: Int = 10,
    sidePagesShowWidthDp: Int = 0,
    showPageIndicator: Boolean = true,
    pageIndicatorWidthDp: Int = 8,
    pageIndicatorHeightDp: Int = 8,
    pageIndicatorSpacingDp: Int = 8,
    pageIndicatorTopPaddingDp: Int = 8,
    pageIndicatorActiveResourceId: Int = R.drawable.ic_page_indicator_active,
    pageIndicatorInactiveResourceId: Int = R.drawable.ic_page_indicator_inactive,
    pageIndicatorColor: Color = ZestColor.Functional.neutral800,
    enterAnimation: EnterTransition = fadeIn(),
    exitAnimation: ExitTransition = fadeOut(),
    loadPage: @Composable (index: Int) -> Unit,
    state: PagerState = rememberPagerState { items.size },
    disablePagingOnScroll: Boolean = false,
    onPageSelected: (index: Int) -> Unit = {}
) {
    val currentOnPageSelected by rememberUpdatedState(onPageSelected)

    // Same page tracking as ZestPager, but the state may come from the caller, so a new instance
    // restarts collection.
    LaunchedEffect(state) {
        snapshotFlow { state.currentPage }
            .collect { currentOnPageSelected(it) }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = state,
            items = items,
            itemSpacingDp = itemSpacingDp,
            sidePagesShowWidthDp = sidePagesShowWidthDp,
            enterAnimation = enterAnimation,
            exitAnimation = exitAnimation,
            loadPage = loadPage,
            userScrollEnabled = !disablePagingOnScroll
        )

        if (showPageIndicator) {
            PagerIndicator(
                pageCount = items.size,
                pagerState = state,
                color = pageIndicatorColor,
                activeIconResource = pageIndicatorActiveResourceId,
                inactiveIconResource = pageIndicatorInactiveResourceId,
                indicatorWidth = pageIndicatorWidthDp,
                indicatorHeight = pageIndicatorHeightDp,
                spacing = pageIndicatorSpacingDp,
                paddingTop = pageIndicatorTopPaddingDp
            )
        }
    }
}

/**
 * Internal composable to display a horizontal page indicator for [ZestPager].
 * Shows inactive indicators for background and an active one with a smooth position offset animation.
 *
 * @param pageCount The total number of pages.
 * @param pagerState The [PagerState] to track the current page.
 * @param color The tint color applied to the indicators.
 * @param activeIconResource The drawable resource ID for the active indicator.
 * @param inactiveIconResource The drawable resource ID for the inactive indicator.
 * @param indicatorWidth The width of each indicator in dp.
 * @param indicatorHeight The height of each indicator in dp.
 * @param spacing The horizontal space between indicators in dp.
 * @param paddingTop The top padding for the entire indicator layout in dp.
 */
@Composable
private fun PagerIndicator(
    pageCount: Int,
    pagerState: PagerState,
    color: Color,
    activeIconResource: Int,
    inactiveIconResource: Int,
    indicatorWidth: Int,
    indicatorHeight: Int,
    spacing: Int,
    paddingTop: Int
) {
    // Converted to whole pixels once here because the offset lambda works in IntOffset pixels and
    // must use the same rounding as the dp sizes laid out in the row.
    val indicatorWidthPx = with(LocalDensity.current) { indicatorWidth.dp.roundToPx() }
    val spacingPx = with(LocalDensity.current) { spacing.dp.roundToPx() }

    // CenterStart stacks the active dot over the first inactive one, so an x offset of zero lines
    // up with page 0.
    Box(
        modifier = Modifier.padding(PaddingValues(top = paddingTop.dp)),
        contentAlignment = Alignment.CenterStart
    ) {
        // Background: Inactive indicators
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One modifier is built and shared by every inactive indicator, so all of them get the
            // same size, drawable and tint.
            val indicatorModifier = Modifier
                .size(width = indicatorWidth.dp, height = indicatorHeight.dp)
                .paint(
                    painter = painterResource(inactiveIconResource),
                    colorFilter = ColorFilter.tint(color = color)
                )
            // With pageCount 0 no background indicators are drawn, but the active dot is still
            // drawn at offset zero.
            repeat(pageCount) {
                Box(modifier = indicatorModifier)
            }
        }

        // Foreground: Active indicator
        Box(
            modifier = Modifier
                .offset {
                    // Fractional position drives a smooth slide, e.g. page 1 with offset 0.5 gives
                    // 1.5, so the dot sits halfway between the second and third indicators.
                    val currentPosition = pagerState.currentPage + pagerState.currentPageOffsetFraction
                    // Clamps the position to the last indicator so overscroll or a stale page
                    // index can't push the dot past the row; coerceAtLeast(0) keeps the upper
                    // bound valid when pageCount is 0, since coerceIn would throw if the range
                    // were 0..-1.
                    val targetPosition = currentPosition.coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())

                    // Each step moves by one indicator plus one gap, matching the spacedBy row
                    // behind it; with 8dp width and 8dp spacing at density 2, position 1.5 gives
                    // (16 + 16) * 1.5 = 48px.
                    IntOffset(
                        x = ((spacingPx + indicatorWidthPx) * targetPosition).toInt(),
                        y = 0
                    )
                }
                .size(width = indicatorWidth.dp, height = indicatorHeight.dp)
                .paint(
                    painter = painterResource(activeIconResource),
                    colorFilter = ColorFilter.tint(color = color)
                )
        )
    }
}

@Composable
private fun HorizontalPager(
    state: PagerState,
    items: SnapshotStateList<ZestPagerUiModel>,
    itemSpacingDp: Int,
    sidePagesShowWidthDp: Int,
    enterAnimation: EnterTransition,
    exitAnimation: ExitTransition,
    loadPage: @Composable (index: Int) -> Unit,
    userScrollEnabled: Boolean = true
) {
    // Page count follows items.size, and the items list is snapshot state, so adding or removing
    // items recomposes the pager with the new count.
    HorizontalPager(
        modifier = Modifier.wrapContentHeight(),
        state = state,
        // contentPadding for showing previous/next page - set to 0 to disable
        contentPadding = PaddingValues(horizontal = sidePagesShowWidthDp.dp),
        // pageSpacing for spacing between pages
        pageSpacing = itemSpacingDp.dp,
        userScrollEnabled = userScrollEnabled
    ) { index ->
        val item = items[index]
        // Visibility is driven by each item's own state, so a page keeps its slot in the pager
        // even while its content is hidden or animating out.
        AnimatedVisibility(
            visibleState = item.isVisible,
            enter = enterAnimation,
            exit = exitAnimation
        ) {
            // The index is passed instead of the item, so loadPage has to resolve content against
            // the same items list.
            loadPage(index)
        }
    }
}
