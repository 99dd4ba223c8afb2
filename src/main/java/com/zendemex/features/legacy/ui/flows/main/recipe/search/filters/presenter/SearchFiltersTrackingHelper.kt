/*
 * Forwards every ScreenNameTracker call to the injected tracker and adds no behaviour of its own.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter

import com.zendemex.tracking.ScreenNameTracker

class SearchFiltersTrackingHelper(private val screenTracker: ScreenNameTracker) : ScreenNameTracker by screenTracker
