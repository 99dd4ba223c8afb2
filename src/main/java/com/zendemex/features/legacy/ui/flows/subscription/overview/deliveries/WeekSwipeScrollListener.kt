/*
 * A one-shot page-change listener that, when the deliveries pager first settles to idle, notifies
 * the scroll-end listener and then detaches itself.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import androidx.viewpager.widget.ViewPager

class WeekSwipeScrollListener(
    private val onScrollEndCallback: MyDeliveriesContract.ScrollEndListener,
    private val fragment: MyDeliveriesFragment
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageScrollStateChanged(state: Int) {
        // Dragging and settling states are ignored, and the removal below reads fragment.binding,
        // which must still be available then.
        if (ViewPager.SCROLL_STATE_IDLE == state) {
            onScrollEndCallback.onScrollEnd()
            fragment.binding.viewPagerDeliveries
                .removeOnPageChangeListener(this)
        }
    }
}
