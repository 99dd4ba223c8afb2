/*
 * Forwards a confirm-order click to the shared analytics listener, labelled as coming from the
 * parent category screen.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

class ConfirmOrderClickLambda(private val listener: SharedAnalyticsActionListener) : (List<ConfirmOrderInfo>) -> Unit {
    /**
     * The list goes through exactly as received, so an empty list is forwarded as well.
     */
    override fun invoke(confirmInfo: List<ConfirmOrderInfo>) = listener.onConfirmOrderClick(confirmInfo, BrowseByCategoriesTrackingEvent.Screen.ParentCategory)
}
