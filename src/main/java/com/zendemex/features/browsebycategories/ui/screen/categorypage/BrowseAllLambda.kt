/*
 * Handles a browse-all tap on a cross-sell carousel. It first sends an analytics event to the
 * fragment's screen, then reloads the page for the chosen category and subcategory.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsUiEvent

class BrowseAllLambda(private val fragment: ParentCategoryFragment) : (String, String) -> Unit {
    override fun invoke(category: String, subCategory: String) {
        // The event uses the subcategoryId the fragment holds when tapped, not the subCategory
        // argument. That argument only feeds the reload below.
        fragment.composeTeaScreen.accept(
            AnalyticsUiEvent.CrossSellCarrouselBrowseAllTapped(
                fragment.weekId,
                category,
                fragment.subcategoryId,
                BrowseByCategoriesTrackingEvent.Screen.ParentCategory
            )
        )
        // The reload runs after the event is sent.
        fragment.loadData(category, subCategory)
    }
}
