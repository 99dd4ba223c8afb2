/*
 * Builds the app's startup initializers and wires each one's prerequisites: every provider takes a
 * StateTracker, and most also pass a list of initializers to depend on. InitAppConfigInitializer
 * depends on NetworkHelperInitializer. Firebase, Sydalio, Optimizely and Adjust depend on the
 * config initializer, and SalesForce depends on Firebase. HFAnalytics depends on Adjust, Firebase
 * and Optimizely, while DataTracking depends on Adjust, Firebase and HFAnalytics. All initializers
 * are collected into one flat list, with nulls dropped, and handed to AppInitializersManager.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.androidapp.appinitializer.AdjustInitializer
import com.zendemex.androidapp.appinitializer.AppImageLoaderInitializer
import com.zendemex.androidapp.appinitializer.AppInitializer
import com.zendemex.androidapp.appinitializer.AppInitializersManager
import com.zendemex.androidapp.appinitializer.SydalioInitializer
import com.zendemex.androidapp.appinitializer.ClipboardInitializer
import com.zendemex.androidapp.appinitializer.DataTrackingInitializer
import com.zendemex.androidapp.appinitializer.FirebaseInitializer
import com.zendemex.androidapp.appinitializer.ForterInitializer
import com.zendemex.androidapp.appinitializer.GtmOptimizelyTracker
import com.zendemex.androidapp.appinitializer.HFAnalyticsInitializer
import com.zendemex.androidapp.appinitializer.InitAppConfigInitializer
import com.zendemex.androidapp.appinitializer.InitializerStateTracker
import com.zendemex.androidapp.appinitializer.NetworkHelperInitializer
import com.zendemex.androidapp.appinitializer.OptimizelyInitializer
import com.zendemex.androidapp.appinitializer.SalesForceConfigProvider
import com.zendemex.androidapp.appinitializer.SalesForceInitializer
import com.zendemex.androidapp.appinitializer.StateTracker
import com.zendemex.androidapp.appinitializer.StrictModeInitializer
import com.zendemex.androidapp.appinitializer.StringProviderInitializer
import com.zendemex.androidapp.appinitializer.ThreeTenAbpInitializer
import com.zendemex.androidapp.appinitializer.TimberInitializer
import com.zendemex.androidapp.image.loader.ImageLoaderInitializer
import com.zendemex.androidapp.tracking.DataTrackingManager
import com.zendemex.androidapp.tracking.debugging.TrackingDebuggingHelper
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.domain.init.InitConfigurationsUseCase
import com.zendemex.i18n.StringProvider
import com.zendemex.libs.optimizely.OptimizelySdk
import com.zendemex.salesforce.wrapper.SalesForceHelper
import com.zendemex.system.services.NetworkHelper
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.adjust.AdjustWrapper
import com.zendemex.tracking.facebook.FacebookTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.optimizely.OptimizelyTracker

import timber.log.Timber

/**
 * Holds no state; every provider builds a new object from its parameters, except
 * provideStrictModeInitializer, which returns null.
 */
internal class AppInitializersModule {

    /**
     * The manager receives the list exactly as provideListOfAppInitializers built it;
     * prerequisites are carried by each initializer's own dependency list.
     */
    fun provideAppInitializers(dependencies: List<AppInitializer>) = AppInitializersManager(dependencies)

    /**
     * Typed as the StateTracker interface (written fully qualified, the same type as the import)
     * and backed by InitializerStateTracker; every initializer provider below takes a
     * StateTracker.
     */
    fun provideStateProvider(): com.zendemex.androidapp.appinitializer.StateTracker = InitializerStateTracker()

    /**
     * Collects all sixteen initializers into one list. If the strict-mode slot comes from
     * provideStrictModeInitializer, it is null, so listOfNotNull drops it and fifteen remain. The
     * list order does not follow the dependency lists: initAppConfigInitializer comes last,
     * although Adjust, Sydalio and Firebase appear earlier and name it as a prerequisite.
     */
    fun provideListOfAppInitializers(
        adjustInitializer: AdjustInitializer,
        initAppConfigInitializer: InitAppConfigInitializer,
        appImageLoaderInitializer: AppImageLoaderInitializer,
        hfAnalyticsInitializer: HFAnalyticsInitializer,
        networkHelperInitializer: NetworkHelperInitializer,
        sfInitializer: SalesForceInitializer,
        optimizelyInitializer: OptimizelyInitializer,
        initializer: StrictModeInitializer?,
        sydalioInitializer: SydalioInitializer,
        firebaseInitializer: FirebaseInitializer,
        clipboardInitializer: ClipboardInitializer,
        stringProviderInitializer: StringProviderInitializer,
        dataTrackingInitializer: DataTrackingInitializer,
        forterInitializer: ForterInitializer,
        timberInitializer: TimberInitializer,
        threeTenAbpInitializer: ThreeTenAbpInitializer
    ): List<AppInitializer> = listOfNotNull(
        adjustInitializer,
        sydalioInitializer,
        clipboardInitializer,
        firebaseInitializer,
        sfInitializer,
        appImageLoaderInitializer,
        hfAnalyticsInitializer,
        initializer,
        stringProviderInitializer,
        threeTenAbpInitializer,
        timberInitializer,
        dataTrackingInitializer,
        optimizelyInitializer,
        forterInitializer,
        networkHelperInitializer,
        initAppConfigInitializer
    )

    /**
     * Network helper setup is the config initializer's only prerequisite. Here stateTracker comes
     * before the dependency list in the constructor, unlike Firebase and Sydalio, whose
     * constructors take the list first.
     */
    fun provideInitAppConfigInitializer(
        initConfigurationsUseCase: InitConfigurationsUseCase,
        networkInitializer: NetworkHelperInitializer,
        stateTracker: StateTracker
    ) = InitAppConfigInitializer(
        initConfigurationsUseCase,
        stateTracker,
        listOf(networkInitializer)
    )

    /**
     * Firebase waits on app config only. SalesForce, HFAnalytics and DataTracking in turn list
     * Firebase, which puts it in the middle of the chain.
     */
    fun provideFirebaseInitializer(
        initAppConfigInitializer: InitAppConfigInitializer,
        stateTracker: StateTracker
    ) = FirebaseInitializer(
        listOf(initAppConfigInitializer),
        stateTracker
    )

    /**
     * Sydalio needs only the app config initializer, and its constructor takes the dependency list
     * before the tracker.
     */
    fun provideSydalioInitiazer(
        initAppConfigInitializer: InitAppConfigInitializer,
        stateTracker: StateTracker
    ) = SydalioInitializer(listOf(initAppConfigInitializer), stateTracker)

    /**
     * String provider depends on Sydalio, which in turn depends on the app config initializer.
     */
    fun provideStringProviderInitializer(
        sydalioInitializer: SydalioInitializer,
        stringProvider: StringProvider,
        stateTracker: StateTracker
    ) = StringProviderInitializer(stringProvider, listOf(sydalioInitializer), stateTracker)

    /**
     * SalesForce setup lists Firebase as its only prerequisite, so its chain reaches app config
     * and the network helper through Firebase.
     */
    fun provideSalesForcerInitializerSalesForceInitializer(
        salesForceHelper: SalesForceHelper,
        configProvider: SalesForceConfigProvider,
        firebaseInitializer: FirebaseInitializer,
        stateTracker: StateTracker
    ): SalesForceInitializer {
        // Argument order here is helper, config provider, tracker, then dependency list; the
        // tracker sits before the list, unlike in FirebaseInitializer.
        return SalesForceInitializer(
            salesForceHelper,
            configProvider,
            stateTracker,
            listOf(firebaseInitializer)
        )
    }

    /**
     * Data tracking lists Adjust, Firebase and HFAnalytics. HFAnalytics itself lists Adjust and
     * Firebase, so those two are reached both directly and through it.
     */
    fun provideDataTrackingInitializer(
        adjustInitializer: AdjustInitializer,
        firebaseInitializer: FirebaseInitializer,
        hfAnalyticsInitializer: HFAnalyticsInitializer,
        dataTrackingManager: DataTrackingManager,
        stateTracker: StateTracker
    ) = DataTrackingInitializer(
        dataTrackingManager,
        listOf(
            adjustInitializer,
            firebaseInitializer,
            hfAnalyticsInitializer
        ),
        stateTracker
    )

    /**
     * The six trackers and helpers are only passed on to HFAnalyticsInitializer. Its prerequisites
     * are Adjust, Firebase and Optimizely, and each of those lists the app config initializer in
     * turn.
     */
    fun provideHFAnalyticsInitializer(
        adjustTracker: AdjustTracker,
        firebaseTracker: FirebaseTracker,
        trackingDebuggingHelper: TrackingDebuggingHelper,
        customerAttributesRepository: CustomerAttributesRepository,
        optimizelyTracker: OptimizelyTracker,
        facebookTracker: FacebookTracker,
        firebaseInitializer: FirebaseInitializer,
        optimizelyInitializer: OptimizelyInitializer,
        adjustInitializer: AdjustInitializer,
        stateTracker: StateTracker
    ) = HFAnalyticsInitializer(
        adjustTracker,
        firebaseTracker,
        trackingDebuggingHelper,
        customerAttributesRepository,
        optimizelyTracker,
        facebookTracker,
        listOf(
            adjustInitializer,
            firebaseInitializer,
            optimizelyInitializer
        ),
        stateTracker
    )

    /**
     * Optimizely depends on app config only. A CustomerAttributesRepository is also handed to
     * HFAnalyticsInitializer.
     */
    fun provideOptimizelyInitializer(
        optimizelySdk: OptimizelySdk,
        gtmOptimizelyTracker: GtmOptimizelyTracker,
        customerAttributesRepository: CustomerAttributesRepository,
        stateTracker: StateTracker,
        initAppConfigInitializer: InitAppConfigInitializer
    ) = OptimizelyInitializer(
        optimizelySdk,
        gtmOptimizelyTracker,
        customerAttributesRepository,
        stateTracker,
        listOf(initAppConfigInitializer)
    )

    /**
     * Adjust needs only the app config initializer, and both HFAnalytics and DataTracking list it.
     */
    fun provideAdjustInitializer(
        adjustWrapper: AdjustWrapper,
        stateTracker: StateTracker,
        initAppConfigInitializer: InitAppConfigInitializer
    ) = AdjustInitializer(
        adjustWrapper,
        stateTracker,
        listOf(initAppConfigInitializer)
    )

    /**
     * Built without a dependency list, like the clipboard, Forter, network helper, Timber and
     * ThreeTenAbp initializers; it takes only the wrapped ImageLoaderInitializer and the tracker.
     */
    fun provideAppImageLoaderInitializer(
        imageLoaderInitializer: ImageLoaderInitializer,
        stateTracker: StateTracker
    ) = AppImageLoaderInitializer(imageLoaderInitializer, stateTracker)

    /**
     * stateTracker is passed by name, so any other constructor parameters must have defaults.
     */
    fun provideClipboardInitializer(
        stateTracker: StateTracker
    ) = ClipboardInitializer(stateTracker = stateTracker)

    fun provideForterInitializer(stateTracker: StateTracker) = ForterInitializer(stateTracker)

    /**
     * Network helper setup is the base of the config chain, since InitAppConfigInitializer lists
     * it as its sole prerequisite.
     */
    fun provideNetworkHelperInitializer(networkHelper: NetworkHelper, stateTracker: StateTracker) =
        NetworkHelperInitializer(networkHelper, stateTracker)

    /**
     * The Timber.Tree array, such as the one FlavorModule.providesTimberTree builds, goes first in
     * the constructor, reversing this function's parameter order.
     */
    fun provideTimberInitializer(stateTracker: StateTracker, tree: Array<Timber.Tree>) =
        TimberInitializer(tree, stateTracker)

    /**
     * As with the clipboard initializer, the tracker is the only named argument, so any other
     * constructor parameters take their defaults.
     */
    fun provideThreeTenAbpInitializer(
        stateTracker: StateTracker
    ): ThreeTenAbpInitializer = ThreeTenAbpInitializer(stateTracker = stateTracker)

    /**
     * Returns null, so listOfNotNull in provideListOfAppInitializers leaves strict mode out of the
     * startup list.
     */
    fun provideStrictModeInitializer(stateTracker: StateTracker): StrictModeInitializer? = null
}
