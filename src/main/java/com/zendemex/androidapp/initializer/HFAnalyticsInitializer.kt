/*
 * Prepares the analytics layer at startup. It starts a save of the customer's public id, then
 * registers four trackers with HFAnalytics, along with the interceptor and the debug flag.
 * Firebase, Optimizely and experimentation initializers are dependencies, so those run first.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.di.modules.InitializersEntryPoint
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.AnalyticsTracker
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.TrackingInterceptor
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.optimizely.OptimizelyTracker
import com.zendemex.tracking.statsig.StatsigTracker
import timber.log.Timber

class HFAnalyticsInitializer : HiltInitializer<Unit>() {

    @JvmField
    var isDebug = false

    lateinit var trackingInterceptor: TrackingInterceptor

    lateinit var customerAttributesRepository: CustomerAttributesRepository

    lateinit var hfAnalytics: HFAnalytics

    lateinit var adjustTracker: AdjustTracker

    lateinit var firebaseTracker: FirebaseTracker

    lateinit var optimizelyTracker: OptimizelyTracker

    lateinit var statsigTracker: StatsigTracker

    override fun initialize(context: Context) {
        // Success is ignored and errors are only logged through Timber, so a failed save does not
        // stop the tracker registration below.
        customerAttributesRepository.persistPublicIdIfEmpty()
            .withDefaultSchedulers()
            .subscribe(
                {},
                { Timber.e(it) },
            )

        // The list is typed AnalyticsTracker so that the four concrete trackers share one element
        // type and can be spread into register as varargs.
        val trackers = listOf<AnalyticsTracker>(
            adjustTracker,
            firebaseTracker,
            optimizelyTracker,
            statsigTracker,
        )
        hfAnalytics.register(isDebug, trackingInterceptor, *trackers.toTypedArray())
    }

    override fun inject(initializersEntryPoint: InitializersEntryPoint) {
        initializersEntryPoint.inject(this)
    }

    override val dependencies: List<Class<out Initializer<*>>> =
        listOf(
            FirebaseInitializer::class.java,
            OptimizelyInitializer::class.java,
            ExperimentationInitializer::class.java,
        )
}
