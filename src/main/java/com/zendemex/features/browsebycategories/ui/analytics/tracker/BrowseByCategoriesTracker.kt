/*
 * Declares the contract for sending a browse-by-categories tracking event, returning a Completable
 * that reports when tracking is done.
 */
package com.zendemex.features.browsebycategories.ui.analytics.tracker

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import io.reactivex.rxjava3.core.Completable

interface BrowseByCategoriesTracker {

    fun track(event: BrowseByCategoriesTrackingEvent): Completable
}
