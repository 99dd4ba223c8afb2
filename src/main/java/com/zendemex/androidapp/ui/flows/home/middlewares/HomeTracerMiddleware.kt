/*
 * Handles Tracer intents. Only StopTracing stops the LaunchTraceFlow trace, and any other Tracer
 * intent passes without effect. The result is Ignored in every case.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LaunchTraceFlow
import io.reactivex.rxjava3.core.Observable

internal class HomeTracerMiddleware(
    private val tracer: Tracer
) : BaseMiddleware<HomeIntents.Tracer, HomeIntents, HomeState>() {

    override fun processIntent(intent: HomeIntents.Tracer, state: HomeState): Observable<HomeIntents> =
        Observable.fromCallable {
            // This is an equality check, so only StopTracing matches and other Tracer subtypes
            // fall through.
            if (intent == HomeIntents.Tracer.StopTracing) {
                tracer.stopTraceFlow(LaunchTraceFlow::class)
            }
            // Ignored is emitted after the optional stop, including when nothing was stopped.
            HomeIntents.Ignored
        }

    /**
     * The filter is the whole Tracer type rather than StopTracing alone, which is why
     * processIntent checks the intent itself.
     */
    override fun getFilterType(): Class<out HomeIntents.Tracer> = HomeIntents.Tracer::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents =
        HomeIntents.Error(throwable)
}
