/*
 * Handles a tap on the category drawer by first recording an analytics event and then opening the
 * drawer through the fragment.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsUiEvent

internal class OpenDrawerCategoryAction(
    private val fragment: ParentCategoryFragment
) : () -> Unit {
    override fun invoke() {
        // The tracking event is sent before the drawer opens, tagged with the fragment's current
        // weekId and the ParentCategory screen.
        fragment.composeTeaScreen.accept(
            intent = AnalyticsUiEvent.CategoryDrawerTapped(
                weekId = fragment.weekId,
                screen = BrowseByCategoriesTrackingEvent.Screen.ParentCategory
            )
        )
        fragment.openDrawerCategory()
    }
}
