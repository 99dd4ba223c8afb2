/*
 * Builds the experimentation and analytics objects from their dependencies.
 * provideOptimizelyManager creates the SDK client, provideOptimizelyWrapper combines it with the
 * endpoint helper, customer attributes and the GTM tracker, and provideExperimentProvider reads
 * the provider out of that wrapper, so a manager must exist before the wrapper and the wrapper
 * before the provider.
 */
package com.zendemex.androidapp.data.di

import android.content.Context
import com.zendemex.androidapp.data.customerattributes.CustomerAttributesRepository
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseBasicEventProcessor
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseEcommerceEventProcessor
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseEventBuilder
import com.zendemex.androidapp.platform.tracking.optimizely.ExperimentProvider
import com.zendemex.androidapp.platform.tracking.optimizely.GtmOptimizelyTracker
import com.zendemex.androidapp.platform.tracking.optimizely.OptimizelyUserProfileService
import com.zendemex.androidapp.platform.tracking.optimizely.OptimizelyWrapper
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.optimizely.ab.android.sdk.OptimizelyManager
import java.util.concurrent.TimeUnit

class ExperimentationModule {
    /**
     * Declared internal, so only code in the same Kotlin module can call it; it just passes both
     * processors to FirebaseEventBuilder.
     */
    internal fun providesFirebaseEventBuilder(
        firebaseBasicEventProcessor: FirebaseBasicEventProcessor,
        firebaseEcommerceEventProcessor: FirebaseEcommerceEventProcessor
    ) = FirebaseEventBuilder(
        firebaseBasicEventProcessor,
        firebaseEcommerceEventProcessor
    )

    fun provideOptimizelyManager(
        context: Context,
        endpointHelper: BaseEndpointHelper,
        optimizelyUserProfileService: OptimizelyUserProfileService
    ): OptimizelyManager {
        // The datafile is refreshed every 6 hours and queued events are sent every 60 seconds; the
        // SDK key is read from the current endpoint once, when this builder runs.
        return OptimizelyManager.builder()
            .withDatafileDownloadInterval(6L, TimeUnit.HOURS)
            .withEventDispatchInterval(60L, TimeUnit.SECONDS)
            .withSDKKey(endpointHelper.currentEndpoint.optimizelySdkKey)
            .withUserProfileService(optimizelyUserProfileService)
            .build(context)
    }

    fun provideOptimizelyWrapper(
        endpointHelper: BaseEndpointHelper,
        customerAttributesRepository: CustomerAttributesRepository,
        optimizelyManager: OptimizelyManager,
        gtmOptimizelyTracker: GtmOptimizelyTracker
    ) = OptimizelyWrapper(
        endpointHelper,
        customerAttributesRepository,
        optimizelyManager,
        gtmOptimizelyTracker
    )

    /**
     * Taken from the wrapper's experimentProvider property rather than built here.
     */
    fun provideExperimentProvider(
        optimizelyWrapper: OptimizelyWrapper
    ): ExperimentProvider =
        optimizelyWrapper.experimentProvider
}
