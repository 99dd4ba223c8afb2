/*
 * Builds the pager's fling behavior with the Snapper library. Flings drive the pager's lazy list
 * state, decay with the given spec, and then settle with a spring so that an item's start lines up
 * with the list start. The default travel cap is one layout span.
 */
package com.zendemex.design.component.pager.customaccompanist

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaults
import dev.chrisbanes.snapper.SnapperLayoutInfo
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior

object PagerDefaults {
    /**
     * Default fling cap, equal to the span between the start and end scroll offsets. For example,
     * a start of 0 and an end of 1080 px allow 1080 px, so one fling moves about one page when a
     * page fills the layout.
     */
    private val singlePageFlingDistance: (SnapperLayoutInfo) -> Float = { layoutInfo ->
        layoutInfo.endScrollOffset.toFloat() - layoutInfo.startScrollOffset
    }

    @Composable
    fun flingBehavior(
        state: PagerState,
        decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
        snapAnimationSpec: AnimationSpec<Float> = SnapperFlingBehaviorDefaults.springAnimationSpec,
        maximumFlingDistance: (SnapperLayoutInfo) -> Float = singlePageFlingDistance,
        distance: Dp = 0.dp,
    ): FlingBehavior = rememberSnapperFlingBehavior(
        lazyListState = state.lazyListState,
        snapOffsetForItem = SnapOffsets.Start,
        endContentPadding = distance,
        decayAnimationSpec = decayAnimationSpec,
        springAnimationSpec = snapAnimationSpec,
        maximumFlingDistance = maximumFlingDistance,
    )
}
