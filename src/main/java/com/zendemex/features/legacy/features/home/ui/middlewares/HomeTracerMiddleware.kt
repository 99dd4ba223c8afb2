/*
 * Stops the launch performance trace when the home screen sends HomeIntents.Tracer.StopTracing. It
 * emits HomeIntents.Ignored so the stream still produces one result per intent.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LaunchTraceFlow
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class HomeTracerMiddleware(
    private val tracer: Tracer,
) : BaseMviMiddleware<HomeIntents.Tracer, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<out HomeIntents.Tracer> = HomeIntents.Tracer::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * fromCallable delays stopTraceFlow until subscription, and an exception thrown there goes
     * down the stream to the error handler.
     */
    override fun processIntent(
        intent: HomeIntents.Tracer,
        state: HomeState,
    ): Observable<HomeIntents> =
        Observable.fromCallable {
            when (intent) {
                HomeIntents.Tracer.StopTracing -> {
                    // The trace is identified by the LaunchTraceFlow class.
                    tracer.stopTraceFlow(LaunchTraceFlow::class)
                }
            }

            // Ignored is returned after the side effect because the tracer produces no state
            // change.
            HomeIntents.Ignored
        }
}
