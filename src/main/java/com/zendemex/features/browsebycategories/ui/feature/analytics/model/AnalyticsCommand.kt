/*
 * Wraps a browse-by-categories tracking event so it can be passed wherever a BrowseCommand is
 * expected.
 */
package com.zendemex.features.browsebycategories.ui.feature.analytics.model

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand

/**
 * As a data class, two commands holding equal events compare equal.
 */
data class AnalyticsCommand(val event: BrowseByCategoriesTrackingEvent) : BrowseCommand
