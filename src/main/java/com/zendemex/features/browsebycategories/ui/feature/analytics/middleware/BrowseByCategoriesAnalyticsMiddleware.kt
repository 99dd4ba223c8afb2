/*
 * Sends each analytics command's event to the tracker, then emits one BrowseInternalEvent.Ignored
 * after tracking completes.
 */
package com.zendemex.features.browsebycategories.ui.feature.analytics.middleware

import com.zendemex.features.browsebycategories.ui.analytics.tracker.BrowseByCategoriesTracker
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsCommand
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class BrowseByCategoriesAnalyticsMiddleware(
    private val tracker: BrowseByCategoriesTracker,
) : SimpleMiddleware<AnalyticsCommand, BrowseInternalEvent> {

    override fun execute(command: AnalyticsCommand): Observable<BrowseInternalEvent> {
        // Ignored is emitted only after tracking completes; if tracking fails, the error passes
        // downstream and Ignored is never emitted.
        return tracker.track(command.event).andThen(Observable.just(BrowseInternalEvent.Ignored))
    }
}
