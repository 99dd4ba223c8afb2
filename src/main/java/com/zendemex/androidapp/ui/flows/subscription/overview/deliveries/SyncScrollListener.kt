/*
 * Keeps a second ViewPager in step with the main one while the parent listener still updates the
 * weekly tab layout. It records scroll-state changes so each page selection can be classified, and
 * copies pixel offsets as the main pager scrolls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.CustomTabLayout

class SyncScrollListener(
    private val mainViewPager: ViewPager,
    private val viewPagerToSync: ViewPager,
    tabLayoutWeeklyNav: CustomTabLayout
) : CustomTabLayout.CustomTabLayoutOnPageChangeListener(tabLayoutWeeklyNav) {

    /**
     * Both start at 0, which is ViewPager.SCROLL_STATE_IDLE.
     */
    private var scrollState: Int = 0
    private var previousScrollState: Int = 0
    private var newPageSelected: Boolean = false

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) return
        // After a selection, first jump the synced pager to the same page without animation, then
        // mirror the pixel scroll. The offsets line up only when both pagers have the same page
        // width.
        if (newPageSelected) {
            viewPagerToSync.setCurrentItem(mainViewPager.currentItem, false)
        }
        newPageSelected = false
        viewPagerToSync.scrollTo(mainViewPager.scrollX, 0)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        newPageSelected = true
        // Animate the synced pager only when the selection arrives as settling starts from idle or
        // just after settling ends.
        val startedSettling = (scrollState == ViewPager.SCROLL_STATE_SETTLING && previousScrollState == ViewPager.SCROLL_STATE_IDLE)
        val finishedSettling = (scrollState == ViewPager.SCROLL_STATE_IDLE && previousScrollState == ViewPager.SCROLL_STATE_SETTLING)
        if (startedSettling || finishedSettling) {
            viewPagerToSync.setCurrentItem(mainViewPager.currentItem, true)
        }
        viewPagerToSync.postInvalidate()
    }

    override fun onPageScrollStateChanged(scrollState: Int) {
        super.onPageScrollStateChanged(scrollState)
        // Keeps the prior state so onPageSelected can tell which transition happened.
        previousScrollState = this.scrollState
        this.scrollState = scrollState
    }
}
