package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * Keeps the anchor carousel on its selected category while the app bar moves; the tab listener is
 * detached meanwhile, so the move selects no category.
 */
class AddonsAnchorCarouselOffsetListener(
    private val tabLayout: TabLayout,
    private val tabSelectionListener: TabLayout.OnTabSelectedListener,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        tabLayout.removeOnTabSelectedListener(tabSelectionListener)
        tabLayout.setScrollPosition(tabLayout.selectedTabPosition, 0f, true)
        tabLayout.addOnTabSelectedListener(tabSelectionListener)
    }
}
