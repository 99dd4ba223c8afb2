/*
 * Snapshot of list scroll position plus the reactivation section's height.
 */
package com.zendemex.core.stickybutton.domain.model

data class ReactivationScroll(
    val reactivationSectionHeight: Float,
    val firstVisibleItemIndex: Int,
    val firstVisibleItemScrollOffset: Int
)
