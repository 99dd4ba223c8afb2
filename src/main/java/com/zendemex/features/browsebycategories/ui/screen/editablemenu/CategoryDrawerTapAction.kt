/*
 * Handles a tap on the category drawer entry. It first sends an analytics event carrying the week
 * id and the root screen tag to the fragment's screen, and only then opens the drawer.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsUiEvent

internal class CategoryDrawerTapAction(
    private val fragment: EditableMenuFragment,
) : () -> Unit {
    override fun invoke() {
        val trackEvent = AnalyticsUiEvent.CategoryDrawerTapped(
            fragment.weekId,
            BrowseByCategoriesTrackingEvent.Screen.Root,
        )
        fragment.composeTeaScreen.accept(
            trackEvent,
        )
        fragment.openDrawerCategory()
    }
}
