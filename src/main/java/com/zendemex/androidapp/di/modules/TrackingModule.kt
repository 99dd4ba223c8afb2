/*
 * Provides the app's tracking objects for the singleton component: the Adjust, Braze, Facebook and
 * Optimizely trackers, the Firebase helpers, and the string and screen-name providers they use.
 * Customer, country and website values are bound as `() -> String` functions under string
 * qualifiers from the companion object. Each function reads its repository when it is called, so a
 * caller that calls it later sees a login or country change. Trackers marked @Singleton keep
 * whatever unscoped helper they received when first built. The same GtmOptimizelyTracker singleton
 * is also exposed as the experiments allocation interceptor.
 */
package com.zendemex.androidapp.di.modules

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.platform.i18n.SydalioStringProvider
import com.zendemex.androidapp.tracking.GtmOptimizelyTracker
import com.zendemex.androidapp.util.SydalioWithLoggingStringProvider
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.libs.optimizely.ExperimentsAllocationInterceptor
import com.zendemex.libs.optimizely.OptimizelySdk
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.adjust.AdjustParamsProvider
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.adjust.AdjustWrapper
import com.zendemex.tracking.appboy.AppboyParamsProvider
import com.zendemex.tracking.appboy.AppboyWrapper
import com.zendemex.tracking.appboy.BrazeTracker
import com.zendemex.tracking.facebook.FacebookEventsHelper
import com.zendemex.tracking.facebook.FacebookIdProvider
import com.zendemex.tracking.facebook.FacebookTracker
import com.zendemex.tracking.firebase.FirebaseBasicEventsMapper
import com.zendemex.tracking.firebase.FirebaseEcommerceEventsMapper
import com.zendemex.tracking.firebase.FirebaseEventBuilder
import com.zendemex.tracking.optimizely.OptimizelyTracker
import com.zendemex.tracking.sydalio.FirebaseFirestoreHelper
import com.zendemex.tracking.sydalio.SydalioKeyLogger
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.firebase.events.FirebaseParamsProvider
import com.zendemex.tracking.provider.MenuPreferenceProvider
import io.reactivex.rxjava3.core.Single
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * Builds the analytics trackers and the values they read about the customer and the country.
 * Country code and customer id are passed on as functions, so the trackers read current values.
 */
@Module
@InstallIn(SingletonComponent::class)
class TrackingModule {

    /**
     * Its AdjustParamsProvider is built here from the two id functions rather than injected, so it
     * reads the country and customer id on each call instead of holding values from startup.
     */
    @Provides
    @Singleton
    fun provideAdjustTracker(
        context: Context,
        @Named(COUNTRY_CODE) countryCode: () -> String,
        @Named(CUSTOMER_ID) customerId: () -> String,
        trackingDataCollector: TrackingDataCollector,
        adjustWrapper: AdjustWrapper
    ): AdjustTracker =
        AdjustTracker(
            context,
            AdjustParamsProvider(countryCode, customerId, trackingDataCollector),
            adjustWrapper
        )

    /**
     * Unscoped, so each injection gets a new provider; the singleton BrazeTracker keeps the one it
     * received when it was first built.
     */
    @Provides
    fun provideAppboyParamsProvider(
        @Named(COUNTRY_CODE) countryCodeProvider: () -> String,
        @Named(CUSTOMER_ID) customerIdProvider: () -> String,
        trackingDataCollector: TrackingDataCollector
    ): AppboyParamsProvider = AppboyParamsProvider(countryCodeProvider, customerIdProvider, trackingDataCollector)

    /**
     * One wrapper is shared by the Braze tracker and any other consumer in the component.
     */
    @Provides
    @Singleton
    fun provideAppboyWrapper(context: Context): AppboyWrapper = AppboyWrapper(context)

    @Provides
    @Singleton
    fun provideBrazeTracker(
        context: Context,
        appboyWrapper: AppboyWrapper,
        appboyParamsProvider: AppboyParamsProvider
    ): BrazeTracker = BrazeTracker(context, appboyWrapper, appboyParamsProvider)

    /**
     * Reads configurationRepository.country on every call, not once at injection, so a holder of
     * this function sees a country change.
     */
    @Provides
    @Named(COUNTRY_CODE)
    fun provideCountryCode(configurationRepository: ConfigurationRepository): () -> String =
        { configurationRepository.country.code }

    /**
     * Calls readCustomer() on every invocation and returns the id the repository holds at that
     * moment; provideUserIdOrPublicId shows how an empty id is handled there.
     */
    @Provides
    @Named(CUSTOMER_ID)
    fun provideCustomerId(customerRepository: CustomerRepository): () -> String =
        { customerRepository.readCustomer().id }

    /**
     * The Facebook app id is read once, when this helper is built; because FacebookTracker is a
     * singleton, it keeps the helper and the app id from its first creation.
     */
    @Provides
    fun provideFacebookEventHelper(context: Context, facebookIdProvider: FacebookIdProvider): FacebookEventsHelper =
        FacebookEventsHelper(context, facebookIdProvider.getAppId())

    @Provides
    @Singleton
    fun provideFacebookTracker(context: Context, facebookEventsHelper: FacebookEventsHelper): FacebookTracker =
        FacebookTracker(context, facebookEventsHelper)

    /**
     * Firebase gets the customer's uuid rather than the customer id.
     */
    @Provides
    @Named(FIREBASE_CUSTOMER_ID)
    fun provideFirebaseCustomerId(
        customerRepository: CustomerRepository,
        customerAttributesRepository: CustomerAttributesRepository
    ): () -> String = { customerAttributesRepository.readUuid() }

    /**
     * Unscoped: each injection wraps the FirebaseFirestore default instance in a new helper.
     */
    @Provides
    fun provideFirebaseFirestoreHelper(): FirebaseFirestoreHelper =
        FirebaseFirestoreHelper(FirebaseFirestore.getInstance())

    /**
     * The customer id and the country code are read when an experiment is allocated, not when the
     * tracker is built.
     */
    @Provides
    @Singleton
    fun provideGtmOptimizelyTracker(
        configurationRepository: ConfigurationRepository,
        customerRepository: CustomerRepository,
        trackingDataCollector: TrackingDataCollector,
        sharedScreenStorage: SharedScreenStorage,
        hfAnalytics: HFAnalytics
    ): GtmOptimizelyTracker =
        GtmOptimizelyTracker(
            dagger.Lazy { customerRepository.readCustomer().id },
            dagger.Lazy { configurationRepository.country.code },
            trackingDataCollector,
            sharedScreenStorage,
            hfAnalytics
        )

    /**
     * The public attributes lambda is passed before the full attributes lambda, and both re-read
     * the repository on every call.
     */
    @Provides
    @Singleton
    fun provideOptimizelyTracker(
        context: Context,
        customerAttributesRepository: CustomerAttributesRepository,
        optimizelySdk: OptimizelySdk
    ): OptimizelyTracker =
        OptimizelyTracker(
            context,
            { customerAttributesRepository.readPublicCustomerAttributes() },
            { customerAttributesRepository.readCustomerAttributes() },
            optimizelySdk
        )

    /**
     * Returns the GtmOptimizelyTracker singleton itself, so allocations reported through the
     * interceptor reach the same tracker instance.
     */
    @Provides
    fun providerGtmOptimizelyTracker(gtmOptimizelyTracker: GtmOptimizelyTracker): ExperimentsAllocationInterceptor =
        gtmOptimizelyTracker

    /**
     * The first function passed in is read as the country code; locale and login state are read
     * on each call.
     */
    @Provides
    fun provideFirebaseParamsProvider(
        @Named(COUNTRY_CODE) firebaseCustomerIdProvider: () -> String,
        trackingDataCollector: TrackingDataCollector,
        configurationRepository: ConfigurationRepository,
        customerRepository: CustomerRepository
    ): FirebaseParamsProvider =
        FirebaseParamsProvider(
            trackingDataCollector,
            firebaseCustomerIdProvider,
            { configurationRepository.country.locale },
            { customerRepository.readCustomer() != Customer.EMPTY }
        )

    /**
     * The menu preference is the preset of the current active subscription.
     */
    @Provides
    fun provideMenuPreferenceProvider(
        getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase
    ): MenuPreferenceProvider =
        object : MenuPreferenceProvider {
            // This is a getter, not a stored value, so every read builds a new Single that maps
            // the active subscription to its preset; an error from the use case reaches
            // subscribers unchanged.
            override val menuPreference: Single<String>
                get() = getCurrentActiveSubscriptionUseCase.get(Unit).map { it.preset }
        }

    @Provides
    fun provideScreenNameProvider(sharedScreenStorage: SharedScreenStorage): ScreenNameProvider =
        ScreenNameProvider.Default(sharedScreenStorage)

    /**
     * Every string lookup goes through the Sydalio provider and past the key logger.
     */
    @Provides
    fun provideStringProvider(
        sydalioStringProvider: SydalioStringProvider,
        sydalioKeyLogger: SydalioKeyLogger
    ): StringProvider = SydalioWithLoggingStringProvider(sydalioStringProvider, sydalioKeyLogger)

    /**
     * The customer id when one is logged in, else the public id kept in preferences.
     */
    @Provides
    fun provideTrackingAppVersionProvider(): TrackingAppVersionProvider =
        object : TrackingAppVersionProvider {
            // These are fixed strings from the companion object, so the version reported to
            // tracking changes only when APP_VERSION is edited.
            override val appVersion: String = APP_VERSION
            override val appName: String = APP_NAME
        }

    /**
     * Example: customer id "c1" gives "c1". An empty id with "p9" stored under KEY_PUBLIC_ID gives
     * "p9". An empty id with nothing stored gives "". The lookup runs on every call, so a login
     * switches the result from the public id to the customer id.
     */
    @Provides
    @Named(USER_ID_OR_PUBLIC_ID)
    fun provideUserIdOrPublicId(
        customerRepository: CustomerRepository,
        sharedPrefsHelper: SharedPrefsHelper
    ): () -> String = {
        customerRepository.readCustomer().id.ifEmpty {
            // The elvis covers a null from getString, so the function never returns null.
            sharedPrefsHelper.getString(KEY_PUBLIC_ID, "") ?: ""
        }
    }

    /**
     * Reads the configured website URL on every call, so a configuration change is seen by later
     * callers.
     */
    @Provides
    @Named(WEBSITE_URL)
    fun provideWebsiteUrl(configurationRepository: ConfigurationRepository): () -> String =
        { configurationRepository.configuration.website.url }

    /**
     * The JvmName annotation fixes the JVM-level name of this provider method; the Kotlin name and
     * the returned type stay the same.
     */
    @Provides
    @JvmName("providesFirebaseEventBuilder\$app_21_46_productionRelease")
    fun providesFirebaseEventBuilder(
        firebaseBasicEventProcessor: FirebaseBasicEventsMapper,
        firebaseEcommerceEventProcessor: FirebaseEcommerceEventsMapper
    ): FirebaseEventBuilder = FirebaseEventBuilder(firebaseBasicEventProcessor, firebaseEcommerceEventProcessor)

    private companion object {
        const val COUNTRY_CODE = "countryCode"
        const val CUSTOMER_ID = "customerId"
        const val FIREBASE_CUSTOMER_ID = "firebaseCustomerId"
        const val USER_ID_OR_PUBLIC_ID = "userIdOrPublicId"
        const val WEBSITE_URL = "websiteUrl"
        const val KEY_PUBLIC_ID = "KEY_PUBLIC_ID"
        const val APP_VERSION = "21.46"
        const val APP_NAME = "zendemex"
    }
}
