/*
 * Ends the launch performance traces once deliveries have loaded, stopping LaunchTraceFlow before
 * MyMenuLaunchTraceFlow. Both calls are deferred until the returned Completable is subscribed.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LaunchTraceFlow
import com.zendemex.performance.flow.MyMenuLaunchTraceFlow
import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsDeliveriesLoadedStrategy(
    private val tracer: Tracer,
) {

    fun track(): Completable {
        return Completable.fromCallable {
            tracer.stopTraceFlow(LaunchTraceFlow::class)
            tracer.stopTraceFlow(MyMenuLaunchTraceFlow::class)
        }
    }
}
