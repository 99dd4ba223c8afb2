package com.zendemex.design.component.pager

import androidx.compose.animation.core.MutableTransitionState

/**
 * Base of the items shown by [ZestPager]. Each item holds its own visibility, which starts hidden
 * and targets visible, so the pager's enter animation runs when the page first appears.
 */
abstract class ZestPagerUiModel {
    val isVisible: MutableTransitionState<Boolean> = MutableTransitionState(false).apply { targetState = true }
}
