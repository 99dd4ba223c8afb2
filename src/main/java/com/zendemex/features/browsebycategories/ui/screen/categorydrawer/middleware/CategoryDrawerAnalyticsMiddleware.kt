/*
 * Turns each analytics command into a tracking call on the injected tracker, then feeds a single
 * Ignored event back so that the command still yields an Internal event.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.middleware

import com.zendemex.features.browsebycategories.ui.analytics.tracker.BrowseByCategoriesTracker
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerCommand
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class CategoryDrawerAnalyticsMiddleware(
    private val tracker: BrowseByCategoriesTracker,
) : SimpleMiddleware<CategoryDrawerCommand.AnalyticsCommand, CategoryDrawerEvent.Internal> {

    override fun execute(command: CategoryDrawerCommand.AnalyticsCommand): Observable<CategoryDrawerEvent.Internal> {
        // Ignored is emitted only once the tracking call completes; an error from track ends the
        // returned stream with that error and no event.
        return tracker.track(command.event).andThen(Observable.just(CategoryDrawerEvent.Internal.Ignored))
    }
}
