/*
 * Entry point that takes a carousel Event and returns a Completable that records it.
 */
package com.zendemex.food.recipecustomization.ui.analytics.tracker

import com.zendemex.food.recipecustomization.ui.analytics.CustomizationAnalytics.Event
import io.reactivex.rxjava3.core.Completable

interface CustomizationCarouselTracker {

    fun track(event: Event): Completable
}
