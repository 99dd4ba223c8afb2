/*
 * On a tap of the category drawer, records an analytics event for the root screen and then opens
 * the drawer through the fragment.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsUiEvent

internal class OpenDrawerCategoryAction(
    private val fragment: EditableMenuFragment
) : () -> Unit {
    override fun invoke() {
        // The tracking event goes first, carrying the fragment's weekId. If accept throws, the
        // drawer is not opened.
        fragment.composeTeaScreen.accept(
            AnalyticsUiEvent.CategoryDrawerTapped(
                weekId = fragment.weekId,
                screen = BrowseByCategoriesTrackingEvent.Screen.Root
            )
        )
        fragment.openDrawerCategory()
    }
}
