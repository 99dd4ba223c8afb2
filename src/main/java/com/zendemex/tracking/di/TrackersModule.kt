/*
 * Builds the app's tracker objects from injected collaborators, mostly by calling constructors
 * with named arguments. The TrackingDataCollector made here is backed by its own preferences file.
 * It supplies both the Adjust parameters and the shared event parameters when it is passed to
 * those factories. Customer and country data reach the trackers as lambdas, which are evaluated
 * each time a tracker calls them, not when the factory runs. Screen-name tracking and event
 * tracking both send through HFAnalytics, while the Optimizely and Statsig trackers get their
 * experimentation data from repositories and providers.
 */
package com.zendemex.tracking.di

import android.content.Context
import com.google.gson.Gson
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.experimentation.api.provider.ExperimentationTrackingProvider
import com.zendemex.experimentation.api.provider.PublicExperimentationUserProvider
import com.zendemex.libs.optimizely.OptimizelySdk
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.tracking.AnalyticsEventModifierChain
import com.zendemex.tracking.AnalyticsEventValidatorChain
import com.zendemex.tracking.DefaultScreenNameTracker
import com.zendemex.tracking.EventParametersProvider
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.adjust.AdjustParamsProvider
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.adjust.AdjustWrapper
import com.zendemex.tracking.firebase.FirebaseLifecycleCallbacks
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsUtils
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper
import com.zendemex.tracking.firebase.events.FirebaseEventBuilder
import com.zendemex.tracking.firebase.events.FirebaseParamsProvider
import com.zendemex.tracking.optimizely.OptimizelyTracker
import com.zendemex.tracking.provider.MenuPreferenceProvider
import com.zendemex.tracking.provider.TrackingAppVersionProvider
import com.zendemex.tracking.statsig.StatsigTracker
import com.zendemex.tracking.utils.DefaultEventTracker
import com.zendemex.tracking.utils.EventTracker

class TrackersModule {
    /**
     * Builds AdjustParamsProvider inline from the two string lambdas and the collector, so callers
     * never create it themselves. The lambdas are passed on without being called here.
     */
    fun provideAdjustTracker(
        context: Context,
        countryCodeProvider: () -> String,
        customerIdProvider: () -> String,
        trackingDataCollector: TrackingDataCollector,
        adjustWrapper: AdjustWrapper,
    ): AdjustTracker =
        AdjustTracker(
            context = context,
            adjustParamsProvider = AdjustParamsProvider(
                countryCodeProvider = countryCodeProvider,
                customerIdProvider = customerIdProvider,
                trackingDataCollector = trackingDataCollector,
            ),
            wrapper = adjustWrapper,
        )

    /**
     * isProductionBuild and brand are given once, when the provider is built, so a different value
     * needs a new provider.
     */
    fun provideEventsParamsProvider(
        trackingDataCollector: TrackingDataCollector,
        isProductionBuild: Boolean,
        brand: String,
    ): EventParametersProvider =
        EventParametersProvider(
            trackingDataCollector = trackingDataCollector,
            isProductionBuild = isProductionBuild,
            brand = brand,
        )

    /**
     * Some argument names differ from the tracker's own: the validator chain goes in as
     * analyticsEventValidationChain and the modifier chain as eventModifierChain.
     */
    fun providerFirebaseTracker(
        context: Context,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        firebaseEventBuilder: FirebaseEventBuilder,
        firebaseParamsProvider: FirebaseParamsProvider,
        isProductionBuild: Boolean,
        customerIdProvider: () -> String,
        analyticsEventValidatorChain: AnalyticsEventValidatorChain,
        firebaseEventModifierChain: AnalyticsEventModifierChain,
        firebaseLifecycleCallbacks: FirebaseLifecycleCallbacks,
    ): FirebaseTracker =
        FirebaseTracker(
            context = context,
            firebaseAnalyticsHelper = firebaseAnalyticsHelper,
            firebaseEventBuilder = firebaseEventBuilder,
            firebaseParamsProvider = firebaseParamsProvider,
            isProductionBuild = isProductionBuild,
            analyticsEventValidationChain = analyticsEventValidatorChain,
            eventModifierChain = firebaseEventModifierChain,
            firebaseLifecycleCallbacks = firebaseLifecycleCallbacks,
            customerIdProvider = customerIdProvider,
        )

    /**
     * Each call of the returned function creates a fresh FirebaseCrashlyticsUtils before setting
     * the identifier, so no instance is kept between calls.
     */
    fun provideFirebaseCrashlyticsUtilsSetUserIdentifier(): (String) -> Unit =
        { customerId: String -> FirebaseCrashlyticsUtils().setUserIdentifier(customerId) }

    /**
     * Follows the same pattern with two arguments, forwarded in order: the key first, then the
     * message.
     */
    fun provideFirebaseCrashlyticsUtilsSetParameter(): (String, String) -> Unit =
        { key: String, message: String -> FirebaseCrashlyticsUtils().setParameter(key, message) }

    /**
     * Both attribute providers are lambdas, so the repository is read each time OptimizelyTracker
     * calls them, not when this method runs.
     */
    fun provideOptimizelyTracker(
        context: Context,
        customerAttributesRepository: CustomerAttributesRepository,
        optimizelySdk: OptimizelySdk,
    ): OptimizelyTracker =
        OptimizelyTracker(
            context = context,
            publicAttrsProvider = { customerAttributesRepository.readPublicCustomerAttributes() },
            customerAttrsProvider = {
                customerAttributesRepository.readCustomerAttributes()
            },
            optimizelySdk = optimizelySdk,
        )

    /**
     * Passes its three dependencies straight to the constructor without changing them.
     */
    fun provideStatsigTracker(
        context: Context,
        trackingProvider: ExperimentationTrackingProvider,
        publicExperimentationUserProvider: PublicExperimentationUserProvider,
    ): StatsigTracker =
        StatsigTracker(
            context = context,
            trackingProvider = trackingProvider,
            publicExperimentationUserProvider = publicExperimentationUserProvider,
        )

    /**
     * Binds the interface to DefaultScreenNameTracker and passes HFAnalytics as analyticsFacade,
     * so screen events go out through the same analytics object as other events.
     */
    fun provideScreenNameTracker(
        sharedScreenStorage: SharedScreenStorage,
        advertisingIdProvider: AdvertisingIdProvider,
        appVersionProvider: TrackingAppVersionProvider,
        menuPreferenceProvider: MenuPreferenceProvider,
        hfAnalytics: HFAnalytics,
    ): ScreenNameTracker =
        DefaultScreenNameTracker(
            analyticsFacade = hfAnalytics,
            sharedScreenStorage = sharedScreenStorage,
            appVersionProvider = appVersionProvider,
            advertisingIdProvider = advertisingIdProvider,
            menuPreferenceProvider = menuPreferenceProvider,
        )

    /**
     * Creates its own SharedPrefsHelper over the file named "TrackingDataCollector", which keeps
     * collector data apart from other preference files. Each call makes a new helper over that
     * same file.
     */
    fun provideTrackingDataCollector(
        context: Context,
        gson: Gson,
    ): TrackingDataCollector =
        TrackingDataCollector(
            sharedPrefsHelper = SharedPrefsHelper(
                context = context,
                fileName = "TrackingDataCollector",
                gson = gson,
            ),
        )

    /**
     * Binds EventTracker to DefaultEventTracker, which wraps the given HFAnalytics.
     */
    fun provideTrackingEvent(hfAnalytics: HFAnalytics): EventTracker =
        DefaultEventTracker(hfAnalytics = hfAnalytics)
}
