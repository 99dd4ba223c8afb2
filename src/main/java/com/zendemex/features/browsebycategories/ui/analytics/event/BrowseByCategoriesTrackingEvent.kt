/*
 * Tracking events for browse-by-categories, each tied to one of five screens.
 */
package com.zendemex.features.browsebycategories.ui.analytics.event

import com.zendemex.tracking.events.TrackingEvent

/**
 * Browse-by-categories events; each one names the screen it is sent from.
 */
interface BrowseByCategoriesTrackingEvent : TrackingEvent {
    val screen: Screen

    /**
     * Each screen carries two labels: a full screen name in value and a short camel-case key in
     * step.
     */
    enum class Screen(val value: String, val step: String) {
        Root("BrowseByCategories", "root"),
        ParentCategory("BrowseByCategoriesParentCategory", "parentCategory"),
        Drawer("BrowseByCategoriesDrawer", "drawer"),
        CrossSelling("BrowseByCategoriesCrossSelling", "crossSelling"),
        CrossSellingFullPage("BrowseByCategoriesCrossSellingFullPage", "crossSellingFullPage"),
    }
}
