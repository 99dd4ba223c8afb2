/*
 * Acts as a ScreenNameTracker only by handing every call to the injected tracker.
 */
package com.zendemex.cookbookrecipes.recipes.domain

import com.zendemex.tracking.ScreenNameTracker

internal class SearchFiltersTrackingHelper(private val screenTracker: ScreenNameTracker) :
    ScreenNameTracker by screenTracker
