/*
 * Forwards confirmed order details to the shared analytics listener and always tags them with the
 * root screen as their source.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

internal class ConfirmOrderInfoListener(
    private val listener: SharedAnalyticsActionListener,
) : (List<ConfirmOrderInfo>) -> Unit {
    override fun invoke(confirmInfo: List<ConfirmOrderInfo>) {
        // The list goes through unchanged, so an empty list is still forwarded and reported as a
        // confirm-order click.
        listener.onConfirmOrderClick(confirmInfo, BrowseByCategoriesTrackingEvent.Screen.Root)
    }
}
