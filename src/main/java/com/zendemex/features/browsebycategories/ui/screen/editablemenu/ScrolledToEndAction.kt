/*
 * Reports a scrolled-to-end event to the analytics listener, fixed to the root screen; the action
 * takes no arguments, so the caller supplies no context.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

internal class ScrolledToEndAction(
    private val listener: SharedAnalyticsActionListener
) : () -> Unit {
    override fun invoke() {
        listener.onScrolledToEnd(BrowseByCategoriesTrackingEvent.Screen.Root)
    }
}
