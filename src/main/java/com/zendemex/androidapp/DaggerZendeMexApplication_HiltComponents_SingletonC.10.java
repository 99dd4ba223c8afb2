package com.zendemex.androidapp;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zendemex.androidapp.di.modules.AuthBridgeModule;
import com.zendemex.androidapp.di.modules.AuthBridgeModule_ProvideCountryCodeProviderFactory;
import com.zendemex.androidapp.di.modules.AuthBridgeModule_ProvideCountryLocaleProviderFactory;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.androidapp.di.modules.ExperimentsModule;
import com.zendemex.androidapp.di.modules.ExperimentsModule_ProvideRegisteredExperimentsFactory;
import com.zendemex.androidapp.di.modules.TrackingModule;
import com.zendemex.androidapp.di.modules.TrackingModule_ProvideCountryCodeFactory;
import com.zendemex.androidapp.di.modules.TrackingModule_ProvideMenuPreferenceProviderFactory;
import com.zendemex.androidapp.di.modules.TrackingModule_ProvideUserIdOrPublicIdFactory;
import com.zendemex.auth.di.AuthModule;
import com.zendemex.auth.di.AuthModule_ProvideAuthInterceptorFactory;
import com.zendemex.auth.di.AuthModule_ProvidesUserAuthStatusFactory;
import com.zendemex.auth.di.OkHttpModule;
import com.zendemex.auth.di.OkHttpModule_ProvideInterceptorsFactory;
import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.auth.endpoint.EndpointSelectionRepository;
import com.zendemex.auth.interceptor.AuthInterceptor;
import com.zendemex.auth.repository.DefaultAccessTokenRepository;
import com.zendemex.auth.repository.api.AccessTokenApi;
import com.zendemex.auth.repository.api.datasource.RemoteAccessTokenDataSource;
import com.zendemex.auth.repository.mapper.AuthenticationRequestMapper;
import com.zendemex.core.hellofriends.di.HelloFriendsModule;
import com.zendemex.core.hellofriends.di.HelloFriendsModule_ProvideFreebieIntoHelloShareExperimentFactory;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.configuration.di.ConfigurationModule;
import com.zendemex.data.configuration.di.ConfigurationModule_ProvideCountryCodeProviderFactory;
import com.zendemex.data.configuration.di.ConfigurationModule_ProvideDefaultCountryProviderFactory;
import com.zendemex.data.configuration.model.Country;
import com.zendemex.data.customer.datasource.CustomerAttributesApi;
import com.zendemex.data.customer.datasource.RemoteCustomerAttributesDataSource;
import com.zendemex.data.subscription.mapper.BaseProductInfoMapper;
import com.zendemex.data.subscription.mapper.CustomerAddressMapper;
import com.zendemex.data.subscription.mapper.ProductTypeMapper;
import com.zendemex.data.subscription.mapper.RegionMapper;
import com.zendemex.data.subscription.mapper.SubscriptionDeliveryOptionMapper;
import com.zendemex.data.subscription.mapper.SubscriptionMapper;
import com.zendemex.data.subscription.mapper.VoucherInfoMapper;
import com.zendemex.data.voucher.datasource.MemoryVoucherDataSource;
import com.zendemex.data.voucher.mapper.DiscountSettingsMapper;
import com.zendemex.data.voucher.mapper.DiscountTypeMapper;
import com.zendemex.data.voucher.mapper.VoucherMapper;
import com.zendemex.data.voucher.mapper.VoucherTypeMapper;
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase;
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase;
import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.abtest.ABExperimentProviderProxy;
import com.zendemex.experimentation.abtest.ExperimentDataProviderProxy;
import com.zendemex.experimentation.abtest.FeatureExperimentProviderProxy;
import com.zendemex.experimentation.cache.ExperimentCacheManager;
import com.zendemex.experimentation.cache.FeatureToggleCacheManager;
import com.zendemex.experimentation.di.ExperimentationModule;
import com.zendemex.experimentation.di.ExperimentationModule_ProvideABTestingFeatureLoaderForCountryFactory;
import com.zendemex.experimentation.di.ExperimentationModule_ProvideExperimentResultCacheManagerFactory;
import com.zendemex.experimentation.di.ExperimentationModule_ProvideFeatureLoaderForCountryFactory;
import com.zendemex.experimentation.di.ExperimentationModule_ProvideFeatureToggleCacheManagerFactory;
import com.zendemex.experimentation.di.ExperimentationModule_ProvideFeatureToggleRepositoryFactory;
import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry;
import com.zendemex.experimentation.loader.FeatureLoaderForCountry;
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource;
import com.zendemex.experimentation.repository.FeatureToggleRepository;
import com.zendemex.experimentation.repository.MemoryLocalFeatureToggleDataSource;
import com.zendemex.features.hellofriends.di.HelloFriendsModule_ProvideHelloFriendsFreebieCardDisableFeatureFactory;
import com.zendemex.features.hellofriends.di.HelloFriendsModule_ProvideHelloFriendsHelloShareCardDisableFeatureFactory;
import com.zendemex.libs.optimizely.OptimizelySdk;
import com.zendemex.localisation.sydalio.SydalioStringProvider;
import com.zendemex.localisation.sydalio.SydalioWrapper;
import com.zendemex.performance.provider.PerformanceProvider;
import com.zendemex.storage.AssetsReader;
import com.zendemex.storage.SharedPrefsHelper;
import com.zendemex.storage.cache.Cache;
import com.zendemex.storage.di.StorageModule;
import com.zendemex.storage.di.StorageModule_ProvideAssetsHelperFactory;
import com.zendemex.system.services.implementation.PushNotificationTokenProviderImpl;
import com.zendemex.tracking.AnalyticsTrackingSettings;
import com.zendemex.tracking.DefaultHFAnalytics;
import com.zendemex.tracking.HFAnalytics;
import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.tracking.adjust.AdjustTracker;
import com.zendemex.tracking.adjust.AdjustWrapper;
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingDatasource;
import com.zendemex.tracking.datatracking.DataTrackingManager;
import com.zendemex.tracking.datatracking.LibsDataTrackingSettings;
import com.zendemex.tracking.di.AnalyticsModule;
import com.zendemex.tracking.di.AnalyticsModule_ProvideHFAnalyticsFactory;
import com.zendemex.tracking.di.TrackersModule;
import com.zendemex.tracking.di.TrackersModule_ProvideAdjustTrackerFactory;
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsUtils;
import com.zendemex.tracking.provider.MenuPreferenceProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

import okhttp3.Interceptor;

/**
 * Singleton Dagger/Hilt component. SingletonCImpl holds the provider fields for the singleton
 * bindings and the helper methods that build tracking, storage, experimentation and
 * authentication objects from them.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

    /**
     * Hilt's singleton component. Every private helper below builds a new object graph on each
     * call. Objects are shared only through the Provider fields, so two calls to the same helper
     * return two separate instances.
     */
    private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {

        private Provider<AdjustWrapper> adjustWrapperProvider;

        private Provider<DefaultAccessTokenRepository> defaultAccessTokenRepositoryProvider;

        private Provider<DefaultHFAnalytics> defaultHFAnalyticsProvider;

        private Provider<FirebaseCrashlyticsUtils> firebaseCrashlyticsUtilsProvider;

        private Provider<MemoryLocalFeatureToggleDataSource> memoryLocalFeatureToggleDataSourceProvider;

        /**
         * These are typed as Provider<Object> and only get their worker-factory type through the
         * raw casts in the worker map below. Whatever is stored here has to be a
         * WorkerAssistedFactory for the matching worker, or the mistake only shows when that
         * worker is created.
         */
        private Provider<Object> adjustInternalTrackingWorker_AssistedFactoryProvider;

        private Provider<Object> retryRemoteLogoutWork_AssistedFactoryProvider;

        private Provider<Object> timerNotificationWork_AssistedFactoryProvider;

        private Provider<Object> voucherValidationWork_AssistedFactoryProvider;

        private Provider<Cache> provideCacheProvider;

        private Provider<TrackingDataCollector> provideTrackingDataCollectorProvider;

        private Provider<SharedPrefsHelper> provideSharedPreferenceHelperProvider;

        private Provider<PerformanceProvider> provideTraceProvider;

        private Provider<OptimizelySdk> provideOptimizelySdkProvider;

        private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

        private Provider<CustomerRepository> provideCustomerRepositoryProvider;

        private Provider<CustomerSubscriptionRepository> provideCustomerSubscriptionRepositoryProvider;

        private Provider<EndpointSelectionRepository> provideEndpointSelectionRepositoryProvider;

        private Provider<AccessTokenApi> providesAccessTokenApiProvider;

        private Provider<CustomerAttributesApi> providesCustomerAttributesApiProvider;

        private final TrackersModule trackersModule;

        private final ApplicationContextModule applicationContextModule;

        private final BuildConfigurationModule buildConfigurationModule;

        private final TrackingModule trackingModule;

        private final OkHttpModule okHttpModule;

        private final StorageModule storageModule;

        private final AuthModule authModule;

        private final AuthBridgeModule authBridgeModule;

        private final ConfigurationModule configurationModule;

        private final AnalyticsModule analyticsModule;

        private final ExperimentationModule experimentationModule;

        private final ExperimentsModule experimentsModule;

        private final HelloFriendsModule helloFriendsModule;

        /**
         * This class comes from a different package but has the same simple name as
         * helloFriendsModule's type, so it is written fully qualified. Both fields must stay,
         * because the freebie experiment uses the first and the two card-disable features use the
         * second.
         */
        private final com.zendemex.features.hellofriends.di.HelloFriendsModule helloFriendsModule2;

        /**
         * The build config provider and the production flag are computed again on every call
         * rather than stored.
         */
        private boolean isProductionBuildBoolean() {
          return buildConfigurationModule.provideIsProductionBuild(BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(buildConfigurationModule));
        }

        private CurrentEndpointHelper currentEndpointHelper() {
          return new CurrentEndpointHelper(provideEndpointSelectionRepositoryProvider.get());
        }

        private RemoteAccessTokenDataSource remoteAccessTokenDataSource() {
          return new RemoteAccessTokenDataSource(providesAccessTokenApiProvider.get());
        }

        private AuthenticationRequestMapper authenticationRequestMapper() {
          return new AuthenticationRequestMapper(currentEndpointHelper());
        }

        private AssetsReader assetsReader() {
          return StorageModule_ProvideAssetsHelperFactory.provideAssetsHelper(storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private Function0<Country> defaultCountryFunction0OfCountry() {
          return ConfigurationModule_ProvideDefaultCountryProviderFactory.provideDefaultCountryProvider(configurationModule, BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(buildConfigurationModule));
        }

        private Function0<String> countryCodeFunction0OfString() {
          // DoubleCheck.lazy wraps the configuration repository provider, so get() is not called
          // while this provider is built. It is called once on first use, and that value is then
          // reused by this Lazy. The locale provider below has its own Lazy, so each resolves the
          // repository separately.
          return AuthBridgeModule_ProvideCountryCodeProviderFactory.provideCountryCodeProvider(authBridgeModule, DoubleCheck.lazy(provideConfigurationRepositoryProvider));
        }

        private Function0<String> countryLocaleFunction0OfString() {
          return AuthBridgeModule_ProvideCountryLocaleProviderFactory.provideCountryLocaleProvider(authBridgeModule, DoubleCheck.lazy(provideConfigurationRepositoryProvider));
        }

        private AuthInterceptor authInterceptor() {
          // The access token repository is passed as a Lazy, so building the interceptor does not
          // need the repository yet. Resolving it eagerly here would create it whenever the
          // interceptor is built. The country code, locale, endpoint helper and build config are
          // fresh instances for this interceptor.
          return AuthModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(authModule, DoubleCheck.lazy(defaultAccessTokenRepositoryProvider), countryCodeFunction0OfString(), countryLocaleFunction0OfString(), currentEndpointHelper(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(buildConfigurationModule));
        }

        private Set<Interceptor> provideInterceptors() {
          // Each call builds a new AuthInterceptor, so every interceptor set gets its own
          // instance.
          return OkHttpModule_ProvideInterceptorsFactory.provideInterceptors(okHttpModule, authInterceptor());
        }

        private Set<Interceptor> setOfInterceptor() {
          // ImmutableSet.copyOf keeps the iteration order of the module's set and drops
          // duplicates. Callers therefore see interceptors in the order the module produced them,
          // and the set cannot be modified.
          return ImmutableSet.copyOf(provideInterceptors());
        }

        private CustomerAddressMapper customerAddressMapper() {
          return new CustomerAddressMapper(new RegionMapper());
        }

        private VoucherInfoMapper voucherInfoMapper() {
          return new VoucherInfoMapper(new DiscountTypeMapper(), new VoucherTypeMapper());
        }

        private SubscriptionMapper subscriptionMapper() {
          // The sub-mappers are created inline for this SubscriptionMapper and are not shared with
          // the voucher mappers further down, even where the types match.
          return new SubscriptionMapper(new SubscriptionDeliveryOptionMapper(), customerAddressMapper(), new ProductTypeMapper(), voucherInfoMapper(), new BaseProductInfoMapper());
        }

        private GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase() {
          return new GetActiveSubscriptionsUseCase(provideCustomerSubscriptionRepositoryProvider.get());
        }

        private GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase() {
          // This wraps a fresh GetActiveSubscriptionsUseCase over the shared subscription
          // repository. Only the repository is shared between callers.
          return new GetCurrentActiveSubscriptionUseCase(getActiveSubscriptionsUseCase());
        }

        private MenuPreferenceProvider menuPreferenceProvider() {
          return TrackingModule_ProvideMenuPreferenceProviderFactory.provideMenuPreferenceProvider(trackingModule, getCurrentActiveSubscriptionUseCase());
        }

        private HFAnalytics hFAnalytics() {
          return AnalyticsModule_ProvideHFAnalyticsFactory.provideHFAnalytics(analyticsModule, defaultHFAnalyticsProvider.get());
        }

        private AdjustInternalTrackingDatasource adjustInternalTrackingDatasource() {
          return new AdjustInternalTrackingDatasource(provideSharedPreferenceHelperProvider.get());
        }

        private SydalioStringProvider sydalioStringProvider() {
          return new SydalioStringProvider(new SydalioWrapper());
        }

        private MemoryVoucherDataSource memoryVoucherDataSource() {
          return new MemoryVoucherDataSource(provideCacheProvider.get());
        }

        private DiscountSettingsMapper discountSettingsMapper() {
          return new DiscountSettingsMapper(new DiscountTypeMapper());
        }

        private VoucherMapper voucherMapper() {
          // Two separate DiscountTypeMapper instances end up in this graph: one passed directly,
          // and one inside the DiscountSettingsMapper.
          return new VoucherMapper(new DiscountTypeMapper(), new VoucherTypeMapper(), discountSettingsMapper());
        }

        // Worker class names mapped to their assisted factory providers
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
          return ImmutableMap.of("com.zendemex.features.onboarding.tracking.AdjustInternalTrackingWorker", (Provider) adjustInternalTrackingWorker_AssistedFactoryProvider, "com.zendemex.features.legacy.features.logout.RetryRemoteLogoutWork", (Provider) retryRemoteLogoutWork_AssistedFactoryProvider, "com.zendemex.food.cookingsteps.timers.TimerNotificationWork", (Provider) timerNotificationWork_AssistedFactoryProvider, "com.zendemex.features.legacy.features.deeplink.domain.VoucherValidationWork", (Provider) voucherValidationWork_AssistedFactoryProvider);
        }

        private HiltWorkerFactory hiltWorkerFactory() {
          // The map, and so the factory, is rebuilt on every call. The assisted factory providers
          // inside it are the shared fields.
          return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }

        private PushNotificationTokenProviderImpl pushNotificationTokenProviderImpl() {
          return new PushNotificationTokenProviderImpl(provideSharedPreferenceHelperProvider.get());
        }

        private Function0<String> namedFunction0OfString() {
          // This is one of three country code sources. It reads the configuration repository
          // eagerly, through get(), when called. The AuthBridgeModule source defers that read with
          // a Lazy, and countryCodeFunction0OfString2 goes through ConfigurationModule instead.
          // Tracking and the per-country experiment loaders use this one.
          return TrackingModule_ProvideCountryCodeFactory.provideCountryCode(trackingModule, provideConfigurationRepositoryProvider.get());
        }

        private Function0<String> namedFunction0OfString2() {
          // The user or public id function is built from the customer repository and shared
          // preferences. Both are resolved when this method runs, not when the function is
          // invoked.
          return TrackingModule_ProvideUserIdOrPublicIdFactory.provideUserIdOrPublicId(trackingModule, provideCustomerRepositoryProvider.get(), provideSharedPreferenceHelperProvider.get());
        }

        private AdjustTracker adjustTracker() {
          // Argument order matters here. The first Function0 is the country code and the second is
          // the user or public id, and both have the same type String. Swapping them would still
          // compile.
          return TrackersModule_ProvideAdjustTrackerFactory.provideAdjustTracker(trackersModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), namedFunction0OfString(), namedFunction0OfString2(), provideTrackingDataCollectorProvider.get(), adjustWrapperProvider.get());
        }

        private AnalyticsTrackingSettings analyticsTrackingSettings() {
          // Each call creates a new AdjustTracker and a new HFAnalytics wrapper. Only the
          // DefaultHFAnalytics inside the wrapper is shared.
          return new AnalyticsTrackingSettings(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), adjustTracker(), hFAnalytics());
        }

        private LibsDataTrackingSettings libsDataTrackingSettings() {
          return new LibsDataTrackingSettings(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideTraceProvider.get(), firebaseCrashlyticsUtilsProvider.get());
        }

        private DataTrackingManager dataTrackingManager() {
          // This combines the analytics settings and the library tracking settings with shared
          // preferences. Calling it rebuilds both settings objects and the tracker under them.
          return new DataTrackingManager(provideSharedPreferenceHelperProvider.get(), analyticsTrackingSettings(), libsDataTrackingSettings());
        }

        private DiskLocalFeatureTogglesDataSource diskLocalFeatureTogglesDataSource() {
          return new DiskLocalFeatureTogglesDataSource(provideSharedPreferenceHelperProvider.get());
        }

        private FeatureToggleRepository featureToggleRepository() {
          return ExperimentationModule_ProvideFeatureToggleRepositoryFactory.provideFeatureToggleRepository(experimentationModule, diskLocalFeatureTogglesDataSource());
        }

        private RemoteCustomerAttributesDataSource remoteCustomerAttributesDataSource() {
          return new RemoteCustomerAttributesDataSource(providesCustomerAttributesApiProvider.get());
        }

        private ExperimentCacheManager experimentCacheManager() {
          // Every call makes a new cache manager, but all of them wrap the same
          // MemoryLocalFeatureToggleDataSource from its provider. Experiment results are therefore
          // shared through that data source, not through the manager. The feature toggle cache
          // manager below wraps the same data source.
          return ExperimentationModule_ProvideExperimentResultCacheManagerFactory.provideExperimentResultCacheManager(experimentationModule, memoryLocalFeatureToggleDataSourceProvider.get());
        }

        private Function0<Boolean> userAuthStatusFunction0OfBoolean() {
          // This function is built over the shared access token repository, which is resolved
          // eagerly here. The Lazy is used only in the interceptor.
          return AuthModule_ProvidesUserAuthStatusFactory.providesUserAuthStatus(authModule, defaultAccessTokenRepositoryProvider.get());
        }

        private ABExperimentProviderProxy aBExperimentProviderProxy() {
          // The Optimizely SDK instance is shared, while the cache manager and auth status
          // function are fresh for each proxy.
          return new ABExperimentProviderProxy(provideOptimizelySdkProvider.get(), experimentCacheManager(), userAuthStatusFunction0OfBoolean());
        }

        private ABTestingFeatureHandlerForCountry aBTestingFeatureHandlerForCountry() {
          // The per-country loader gets the tracking country code function, not the
          // ConfigurationModule one.
          return ExperimentationModule_ProvideABTestingFeatureLoaderForCountryFactory.provideABTestingFeatureLoaderForCountry(experimentationModule, namedFunction0OfString(), aBExperimentProviderProxy());
        }

        private Function0<String> countryCodeFunction0OfString2() {
          return ConfigurationModule_ProvideCountryCodeProviderFactory.provideCountryCodeProvider(configurationModule, provideConfigurationRepositoryProvider.get());
        }

        private ExperimentDataProviderProxy experimentDataProviderProxy() {
          return new ExperimentDataProviderProxy(provideOptimizelySdkProvider.get(), experimentCacheManager());
        }

        private FeatureToggleCacheManager featureToggleCacheManager() {
          return ExperimentationModule_ProvideFeatureToggleCacheManagerFactory.provideFeatureToggleCacheManager(experimentationModule, memoryLocalFeatureToggleDataSourceProvider.get());
        }

        private FeatureExperimentProviderProxy featureExperimentProviderProxy() {
          return new FeatureExperimentProviderProxy(provideOptimizelySdkProvider.get(), featureToggleCacheManager(), userAuthStatusFunction0OfBoolean());
        }

        private FeatureLoaderForCountry featureLoaderForCountry() {
          return ExperimentationModule_ProvideFeatureLoaderForCountryFactory.provideFeatureLoaderForCountry(experimentationModule, namedFunction0OfString(), featureExperimentProviderProxy());
        }

        private Set<Experiment<? extends Variant>> provideRegisteredExperiments() {
          // Here aBExperimentProviderProxy and featureExperimentProviderProxy are each built
          // twice: once inside the country loaders and once as direct arguments. These are
          // distinct proxy objects over the same SDK and the same memory data source.
          return ExperimentsModule_ProvideRegisteredExperimentsFactory.provideRegisteredExperiments(experimentsModule, aBTestingFeatureHandlerForCountry(), provideConfigurationRepositoryProvider.get(), countryCodeFunction0OfString2(), aBExperimentProviderProxy(), experimentDataProviderProxy(), featureExperimentProviderProxy(), featureLoaderForCountry());
        }

        private Experiment<? extends Variant> provideFreebieIntoHelloShareExperiment() {
          // This experiment gets the ConfigurationModule country code, while the registered
          // experiments' loaders use the tracking one.
          return HelloFriendsModule_ProvideFreebieIntoHelloShareExperimentFactory.provideFreebieIntoHelloShareExperiment(helloFriendsModule, aBExperimentProviderProxy(), countryCodeFunction0OfString2());
        }

        private Experiment<? extends Variant> provideHelloFriendsFreebieCardDisableFeature() {
          // The freebie card and HelloShare card features each get their own
          // FeatureExperimentProviderProxy.
          return HelloFriendsModule_ProvideHelloFriendsFreebieCardDisableFeatureFactory.provideHelloFriendsFreebieCardDisableFeature(helloFriendsModule2, featureExperimentProviderProxy());
        }

        private Experiment<? extends Variant> provideHelloFriendsHelloShareCardDisableFeature() {
          return HelloFriendsModule_ProvideHelloFriendsHelloShareCardDisableFeatureFactory.provideHelloFriendsHelloShareCardDisableFeature(helloFriendsModule2, featureExperimentProviderProxy());
        }
  }
}
