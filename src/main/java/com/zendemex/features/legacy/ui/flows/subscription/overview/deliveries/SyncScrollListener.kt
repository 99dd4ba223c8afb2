package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import androidx.viewpager.widget.ViewPager

import com.zendemex.features.legacy.view.material.tabs.CustomTabLayout

/**
 * Custom [CustomTabLayout.CustomTabLayoutOnPageChangeListener] used by the [mainViewPager] to scroll the [viewPagerToSync]
 * In case the mainViewpager selects an item, the viewPagerToSync scrolls to the same position
 * Also the selected position of the mainViewpager is communicated through [updateWeeklyNavSelection]
 */
internal class SyncScrollListener(
    private val mainViewPager: ViewPager,
    private val viewPagerToSync: ViewPager,
    tabLayoutWeeklyNav: CustomTabLayout,
    private val updateWeeklyNavSelection: (page: Int) -> Unit
) : CustomTabLayout.CustomTabLayoutOnPageChangeListener(tabLayoutWeeklyNav) {

    private var scrollState = 0
    private var previousScrollState = 0
    private var newPageSelected = false

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        // Offsets reported while idle are ignored; only drag or settle scrolls are mirrored.
        when (scrollState) {
            ViewPager.SCROLL_STATE_IDLE -> {
                // ignore
            }
            else -> {
                // The page switch is applied once, on the first scroll after a selection, before
                // pixel-level mirroring.
                if (newPageSelected) {
                    // Sync when a new page is selected
                    viewPagerToSync.setCurrentItem(mainViewPager.currentItem, false)
                    updateWeeklyNavSelection(mainViewPager.currentItem)
                }
                newPageSelected = false
                // Copies the raw horizontal offset so the synced pager tracks the finger mid-drag.
                viewPagerToSync.scrollTo(mainViewPager.scrollX, 0)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        newPageSelected = true

        // Selections during a drag are left to onPageScrolled; only these two settle/idle
        // transitions animate directly.
        when {
            scrollState == ViewPager.SCROLL_STATE_SETTLING && previousScrollState == ViewPager.SCROLL_STATE_IDLE -> {
                // Animate if settling started right after idle
                viewPagerToSync.setCurrentItem(mainViewPager.currentItem, true)
                updateWeeklyNavSelection(mainViewPager.currentItem)
            }
            scrollState == ViewPager.SCROLL_STATE_IDLE && previousScrollState == ViewPager.SCROLL_STATE_SETTLING -> {
                // Animate if idle was reached right after settling
                viewPagerToSync.setCurrentItem(mainViewPager.currentItem, true)
                updateWeeklyNavSelection(mainViewPager.currentItem)
            }
        }

        viewPagerToSync.postInvalidate()
    }

    /**
     * Keeps the last two states so onPageSelected can tell which transition it arrived in.
     */
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        previousScrollState = scrollState
        scrollState = state
    }
}
