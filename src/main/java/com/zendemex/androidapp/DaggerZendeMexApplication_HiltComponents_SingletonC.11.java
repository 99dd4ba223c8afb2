package com.zendemex.androidapp;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.zendemex.androidapp.crm.CrmConfigProvider;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.androidapp.di.modules.SalesForceModule;
import com.zendemex.androidapp.di.modules.SalesForceModule_ProvideCountryProviderFactory;
import com.zendemex.androidapp.di.modules.SalesForceModule_ProvideIsSalesforceEnabledFactory;
import com.zendemex.androidapp.di.modules.SalesForceModule_ProvideSalesForcePushNotificationHelperFactory;
import com.zendemex.androidapp.di.modules.TrackingModule;
import com.zendemex.androidapp.di.modules.TrackingModule_ProvideFirebaseCustomerIdFactory;
import com.zendemex.androidapp.di.modules.TrackingModule_ProvideFirebaseParamsProviderFactory;
import com.zendemex.auth.di.EndpointModule;
import com.zendemex.auth.endpoint.Endpoint;
import com.zendemex.auth.endpoint.EndpointSelectionHelper;
import com.zendemex.auth.endpoint.EndpointSelectionRepository;
import com.zendemex.auth.repository.DefaultAccessTokenRepository;
import com.zendemex.core.billingtransparency.di.BillingTransparencyModule_Companion_ProvideRegisteredExperimentsFactory;
import com.zendemex.core.pushnotification.SilentPushNotificationParser;
import com.zendemex.crmvendor.analytics.CrmAnalyticsTrackingHelper;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.configuration.datasource.DiskConfigurationDataSource;
import com.zendemex.data.configuration.di.ConfigurationModule;
import com.zendemex.data.configuration.di.ConfigurationModule_ProvideCountryProviderFactory;
import com.zendemex.data.configuration.model.Country;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.domain.init.InitConfigurationsUseCase;
import com.zendemex.domain.init.MigrateCountryModelUseCase;
import com.zendemex.domain.init.RefreshAccessTokenUseCase;
import com.zendemex.domain.init.UpdateConfigurationsUseCase;
import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.api.provider.PublicExperimentationUserProvider;
import com.zendemex.experimentation.v2.datasource.MemoryStickyVariationsDataSource;
import com.zendemex.experimentation.v2.datasource.RemoteStickyVariationsDataSource;
import com.zendemex.experimentation.v2.provider.ExperimentationUserIdResolver;
import com.zendemex.experimentation.v2.provider.StatsigExperimentationProvider;
import com.zendemex.experimentation.v2.provider.StatsigTrackingProvider;
import com.zendemex.experimentation.v2.repository.DefaultExperimentationStickyVariationsRepository;
import com.zendemex.experimentation.v2.usecase.DefaultGetStickyVariationsUseCase;
import com.zendemex.experimentation.v2.usecase.DefaultSaveStickyVariationsUseCase;
import com.zendemex.experimentation.version.AppVersionProvider;
import com.zendemex.experimentation.version.VersionChecker;
import com.zendemex.features.hellofriends.di.HelloFriendsModule_ProvideHelloFriendsNewLayoutExperimentFactory;
import com.zendemex.features.onboarding.di.OnboardingModule_Companion_ProvideOnboardingPromoExperimentFactory;
import com.zendemex.features.overrideexperimentation.data.DecisionTypeAdapter;
import com.zendemex.features.overrideexperimentation.data.DefaultOverriddenExperimentsRepository;
import com.zendemex.features.overrideexperimentation.data.DiskOverriddenExperimentsDataSource;
import com.zendemex.libs.optimizely.OptimizelySdk;
import com.zendemex.localisation.StringProvider;
import com.zendemex.salesforce.inboxmessages.SalesForceInboxMessagesProvider;
import com.zendemex.salesforce.wrapper.PushMessageManagerWrapper;
import com.zendemex.salesforce.wrapper.SalesForcePushNotificationHelper;
import com.zendemex.salesforce.wrapper.SfmcWrapper;
import com.zendemex.system.services.PushNotificationTokenProvider;
import com.zendemex.tracking.AnalyticsEventModifier;
import com.zendemex.tracking.AnalyticsEventValidator;
import com.zendemex.tracking.EventParametersProvider;
import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.tracking.di.TrackersModule;
import com.zendemex.tracking.di.TrackersModule_ProvideEventsParamsProviderFactory;
import com.zendemex.tracking.di.TrackersModule_ProvideOptimizelyTrackerFactory;
import com.zendemex.tracking.di.TrackersModule_ProvideStatsigTrackerFactory;
import com.zendemex.tracking.di.TrackersModule_ProviderFirebaseTrackerFactory;
import com.zendemex.tracking.events.processor.FirebaseTrackingEventProcessor;
import com.zendemex.tracking.firebase.FirebaseLifecycleCallbacks;
import com.zendemex.tracking.firebase.FirebaseTracker;
import com.zendemex.tracking.firebase.events.FirebaseAnalyticsHelper;
import com.zendemex.tracking.firebase.events.FirebaseAnalyticsProvider;
import com.zendemex.tracking.firebase.events.FirebaseBasicEventsMapper;
import com.zendemex.tracking.firebase.events.FirebaseEcommerceEventsMapper;
import com.zendemex.tracking.firebase.events.FirebaseEventBuilder;
import com.zendemex.tracking.firebase.events.FirebaseParamsProvider;
import com.zendemex.tracking.firebase.modification.FirebaseEventModifier;
import com.zendemex.tracking.firebase.modification.InternalEventRemovalModifier;
import com.zendemex.tracking.firebase.validation.EventEcommerceCategoryActionValidator;
import com.zendemex.tracking.firebase.validation.EventNameLengthValidator;
import com.zendemex.tracking.firebase.validation.EventNestedParametersValidator;
import com.zendemex.tracking.firebase.validation.EventParametersNameLengthValidator;
import com.zendemex.tracking.firebase.validation.EventParametersNamePrefixValidator;
import com.zendemex.tracking.firebase.validation.EventParametersSizeValidator;
import com.zendemex.tracking.firebase.validation.EventParametersValueLengthValidator;
import com.zendemex.tracking.firebase.validation.EventParametersValuePrefixValidator;
import com.zendemex.tracking.firebase.validation.FirebaseEventValidation;
import com.zendemex.tracking.optimizely.OptimizelyTracker;
import com.zendemex.tracking.statsig.StatsigTracker;
import com.zendemex.wrapper.statsig.api.DefaultExperimentationAttributesFactory;
import com.zendemex.wrapper.statsig.api.StatsigInitializer;
import com.zendemex.wrapper.statsig.api.StatsigWrapper;
import com.zendemex.wrapper.statsig.di.WrapperModule_ProvidesEnvironmentFactory;
import com.zendemex.wrapper.statsig.internal.IDProvider;
import com.zendemex.wrapper.statsig.internal.StatsigUserRepository;
import com.zendemex.wrapper.statsig.model.Environment;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

/**
 * Root singleton component for the application. The Provider fields hold dependencies that are
 * fetched through get(). The private factory methods below build a new object on every call, so
 * nothing they return is shared unless it comes from a Provider.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Holds the installed modules and the Providers for the singleton graph. Module instances are
   * final; Provider fields are not final, so they must be set before any factory method that reads
   * them runs.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    private final EndpointModule endpointModule;

    private final ApplicationContextModule applicationContextModule;

    private final BuildConfigurationModule buildConfigurationModule;

    private final TrackingModule trackingModule;

    private final TrackersModule trackersModule;

    private final com.zendemex.features.hellofriends.di.HelloFriendsModule helloFriendsModule2;

    private final SalesForceModule salesForceModule;

    private final ConfigurationModule configurationModule;

    /**
     * Each Provider below is read through get() at the moment a factory method runs. Whether two
     * get() calls return the same instance depends on how that Provider was set up, not on these
     * methods.
     */
    private Provider<UniversalToggle> provideUniversalToggleProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

    private Provider<DiskConfigurationDataSource> diskConfigurationDataSourceProvider;

    private Provider<DefaultAccessTokenRepository> defaultAccessTokenRepositoryProvider;

    private Provider<EndpointSelectionRepository> provideEndpointSelectionRepositoryProvider;

    private Provider<CustomerAttributesRepository> provideCustomerAttributesRepositoryProvider;

    private Provider<CustomerRepository> provideCustomerRepositoryProvider;

    private Provider<StatsigInitializer> providesStatsigInitializerProvider;

    private Provider<StatsigWrapper> providesStatsigWrapperProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<DiskOverriddenExperimentsDataSource> diskOverriddenExperimentsDataSourceProvider;

    private Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

    private Provider<TrackingDataCollector> provideTrackingDataCollectorProvider;

    private Provider<String> providesGAEventBrandParamProvider;

    private Provider<FirebaseBasicEventsMapper> firebaseBasicEventsMapperProvider;

    private Provider<FirebaseEcommerceEventsMapper> firebaseEcommerceEventsMapperProvider;

    private Provider<EventParametersNameLengthValidator> eventParametersNameLengthValidatorProvider;

    private Provider<EventNameLengthValidator> eventNameLengthValidatorProvider;

    private Provider<EventParametersNamePrefixValidator> eventParametersNamePrefixValidatorProvider;

    private Provider<EventParametersSizeValidator> eventParametersSizeValidatorProvider;

    private Provider<EventParametersValueLengthValidator> eventParametersValueLengthValidatorProvider;

    private Provider<EventParametersValuePrefixValidator> eventParametersValuePrefixValidatorProvider;

    private Provider<EventEcommerceCategoryActionValidator> eventEcommerceCategoryActionValidatorProvider;

    private Provider<EventNestedParametersValidator> eventNestedParametersValidatorProvider;

    private Provider<FirebaseEventValidation> firebaseEventValidationProvider;

    private Provider<InternalEventRemovalModifier> internalEventRemovalModifierProvider;

    private Provider<FirebaseEventModifier> firebaseEventModifierProvider;

    private Provider<OptimizelySdk> provideOptimizelySdkProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<MemoryStickyVariationsDataSource> memoryStickyVariationsDataSourceProvider;

    private Provider<RemoteStickyVariationsDataSource> remoteStickyVariationsDataSourceProvider;

    private Provider<PublicExperimentationUserProvider> bindPublicExperimentationUserProvider$experimentation_v2_releaseProvider;

    private Provider<DefaultExperimentationAttributesFactory> providesUserAttributesServiceProvider;

    private Provider<Endpoint> providesProductionEndPointProvider;

    private Provider<PushNotificationTokenProvider> providePushNotificationTokenProvider;

    /**
     * Builds a new experiment object on each call. The country code is passed as a Function0, so
     * it is read when the experiment asks for it, not when the experiment is built.
     */
    private Experiment<? extends Variant> provideHelloFriendsNewLayoutExperiment() {
      return HelloFriendsModule_ProvideHelloFriendsNewLayoutExperimentFactory.provideHelloFriendsNewLayoutExperiment(helloFriendsModule2, aBExperimentProviderProxy(), countryCodeFunction0OfString2());
    }

    private Experiment<? extends Variant> provideRegisteredExperiments2() {
      return BillingTransparencyModule_Companion_ProvideRegisteredExperimentsFactory.provideRegisteredExperiments(aBExperimentProviderProxy());
    }

    private Experiment<? extends Variant> provideOnboardingPromoExperiment() {
      return OnboardingModule_Companion_ProvideOnboardingPromoExperimentFactory.provideOnboardingPromoExperiment(experimentDataProviderProxy(), featureExperimentProviderProxy());
    }

    private Set<Experiment<? extends Variant>> setOfExperimentOf() {
      // The size 7 is only a capacity hint. addAll takes a whole collection, so the set can end up
      // larger or smaller. ImmutableSet keeps the order in which elements were first added and
      // drops later ones that are equal. If a registered experiment equals one of the single
      // experiments added after it, only the first copy stays.
      return ImmutableSet.<Experiment<? extends Variant>>builderWithExpectedSize(7).addAll(provideRegisteredExperiments()).add(provideFreebieIntoHelloShareExperiment()).add(provideHelloFriendsFreebieCardDisableFeature()).add(provideHelloFriendsHelloShareCardDisableFeature()).add(provideHelloFriendsNewLayoutExperiment()).add(provideRegisteredExperiments2()).add(provideOnboardingPromoExperiment()).build();
    }

    private AppVersionProvider appVersionProvider() {
      return new AppVersionProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private VersionChecker versionChecker() {
      return new VersionChecker(appVersionProvider());
    }

    private Function0<Boolean> namedFunction0OfBoolean() {
      // The configuration repository is wrapped in DoubleCheck.lazy, so it is not resolved until
      // the flag function first needs it, and is then cached in that Lazy. The universal toggle,
      // by contrast, is resolved right away on every call.
      return SalesForceModule_ProvideIsSalesforceEnabledFactory.provideIsSalesforceEnabled(salesForceModule, DoubleCheck.lazy(provideConfigurationRepositoryProvider), provideUniversalToggleProvider.get(), dataTrackingManager());
    }

    /**
     * Returns a new use case on every call. Two callers never share one, even though both may
     * receive the same token repository from the Provider.
     */
    private RefreshAccessTokenUseCase refreshAccessTokenUseCase() {
      return new RefreshAccessTokenUseCase(defaultAccessTokenRepositoryProvider.get(), currentEndpointHelper());
    }

    private UpdateConfigurationsUseCase updateConfigurationsUseCase() {
      return new UpdateConfigurationsUseCase(refreshAccessTokenUseCase(), provideConfigurationRepositoryProvider.get());
    }

    /**
     * Each parser gets its own chain: a new UpdateConfigurationsUseCase, which holds its own new
     * RefreshAccessTokenUseCase.
     */
    private SilentPushNotificationParser silentPushNotificationParser() {
      return new SilentPushNotificationParser(updateConfigurationsUseCase(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(buildConfigurationModule));
    }

    private CrmAnalyticsTrackingHelper crmAnalyticsTrackingHelper() {
      return new CrmAnalyticsTrackingHelper(hFAnalytics());
    }

    private SalesForcePushNotificationHelper salesForcePushNotificationHelper() {
      // The push message manager and SFMC wrappers are created with new here. Each helper
      // therefore has its own wrapper instances, never shared with other helpers.
      return SalesForceModule_ProvideSalesForcePushNotificationHelperFactory.provideSalesForcePushNotificationHelper(salesForceModule, silentPushNotificationParser(), providePushNotificationTokenProvider.get(), crmAnalyticsTrackingHelper(), new PushMessageManagerWrapper(), new SfmcWrapper());
    }

    private EndpointSelectionHelper endpointSelectionHelper() {
      return new EndpointSelectionHelper(provideEndpointSelectionRepositoryProvider.get());
    }

    /**
     * Not cached. The staging flag is worked out again from the selection repository on every
     * call, so a change in the selected endpoint shows up on the next call.
     */
    private boolean isStagingEndpointBoolean() {
      return endpointModule.provideStagingEndpointFlag(endpointSelectionHelper());
    }

    private Function0<String> namedFunction0OfString3() {
      // Like the Salesforce enabled flag, this defers resolving the configuration repository until
      // the country is first asked for.
      return SalesForceModule_ProvideCountryProviderFactory.provideCountryProvider(salesForceModule, DoubleCheck.lazy(provideConfigurationRepositoryProvider));
    }

    private Function0<String> namedFunction0OfString4() {
      return TrackingModule_ProvideFirebaseCustomerIdFactory.provideFirebaseCustomerId(trackingModule, provideCustomerRepositoryProvider.get(), provideCustomerAttributesRepositoryProvider.get());
    }

    private CrmConfigProvider crmConfigProvider() {
      return new CrmConfigProvider(provideStringProvider.get());
    }

    private SalesForceInboxMessagesProvider salesForceInboxMessagesProvider() {
      // The debug flag is read from the build configuration module when the provider is built, not
      // from a Provider.
      return new SalesForceInboxMessagesProvider(buildConfigurationModule.provideIsDebug());
    }

    /**
     * Every call makes a new repository over the memory and remote data sources. The get and save
     * use cases each receive a separate repository object, so any state kept inside the repository
     * itself is not shared between them.
     */
    private DefaultExperimentationStickyVariationsRepository defaultExperimentationStickyVariationsRepository(
        ) {
      return new DefaultExperimentationStickyVariationsRepository(remoteStickyVariationsDataSourceProvider.get(), memoryStickyVariationsDataSourceProvider.get());
    }

    private DefaultGetStickyVariationsUseCase defaultGetStickyVariationsUseCase() {
      return new DefaultGetStickyVariationsUseCase(defaultExperimentationStickyVariationsRepository());
    }

    private DefaultSaveStickyVariationsUseCase defaultSaveStickyVariationsUseCase() {
      return new DefaultSaveStickyVariationsUseCase(defaultExperimentationStickyVariationsRepository());
    }

    private Environment environment() {
      // The environment comes from comparing the current endpoint with the production endpoint,
      // and is worked out again on every call.
      return WrapperModule_ProvidesEnvironmentFactory.providesEnvironment(currentEndpointHelper(), providesProductionEndPointProvider.get());
    }

    private Function0<Country> currentCountryFunction0OfCountry() {
      // Unlike the Salesforce country function, this resolves the configuration repository right
      // away, when the function is created.
      return ConfigurationModule_ProvideCountryProviderFactory.provideCountryProvider(configurationModule, provideConfigurationRepositoryProvider.get());
    }

    private IDProvider iDProvider() {
      return new IDProvider(provideCustomerAttributesRepositoryProvider.get(), provideCustomerRepositoryProvider.get());
    }

    private StatsigUserRepository statsigUserRepository() {
      // Each user repository gets a new IDProvider built from the current customer and attributes
      // repositories.
      return new StatsigUserRepository(providesUserAttributesServiceProvider.get(), iDProvider());
    }

    private FirebaseTrackingEventProcessor firebaseTrackingEventProcessor() {
      return new FirebaseTrackingEventProcessor(hFAnalytics());
    }

    private StatsigExperimentationProvider statsigExperimentationProvider() {
      // This provider is given new get and save use cases. As noted above, each of those holds its
      // own sticky variations repository.
      return new StatsigExperimentationProvider(defaultGetStickyVariationsUseCase(), defaultSaveStickyVariationsUseCase(), providesStatsigInitializerProvider.get(), providesStatsigWrapperProvider.get(), firebaseTrackingEventProcessor(), isProductionBuildBoolean());
    }

    private DecisionTypeAdapter decisionTypeAdapter() {
      return new DecisionTypeAdapter(provideGsonProvider.get());
    }

    private DefaultOverriddenExperimentsRepository defaultOverriddenExperimentsRepository(
        ) {
      return new DefaultOverriddenExperimentsRepository(diskOverriddenExperimentsDataSourceProvider.get());
    }

    private FirebaseAnalyticsHelper firebaseAnalyticsHelper() {
      return new FirebaseAnalyticsHelper(firebaseAnalyticsProvider.get());
    }

    private EventParametersProvider eventParametersProvider() {
      // The production flag is passed as a plain boolean, so its value is fixed when the params
      // provider is built.
      return TrackersModule_ProvideEventsParamsProviderFactory.provideEventsParamsProvider(trackersModule, provideTrackingDataCollectorProvider.get(), isProductionBuildBoolean(), providesGAEventBrandParamProvider.get());
    }

    private FirebaseEventBuilder firebaseEventBuilder() {
      return new FirebaseEventBuilder(firebaseBasicEventsMapperProvider.get(), firebaseEcommerceEventsMapperProvider.get());
    }

    private FirebaseParamsProvider firebaseParamsProvider() {
      return TrackingModule_ProvideFirebaseParamsProviderFactory.provideFirebaseParamsProvider(trackingModule, namedFunction0OfString(), provideTrackingDataCollectorProvider.get(), provideConfigurationRepositoryProvider.get(), provideCustomerRepositoryProvider.get());
    }

    private Set<AnalyticsEventValidator> nestedFirebaseValidatorSetOfAnalyticsEventValidator() {
      // The six validators used for nested parameters. This set leaves out the ecommerce category
      // and action validator and the nested parameters validator, so nested values never go
      // through those two checks. ImmutableSet.of keeps the order given here, and iteration
      // follows that order. If two Providers return the same instance, only the first copy stays.
      return ImmutableSet.<AnalyticsEventValidator>of(eventNameLengthValidatorProvider.get(), eventParametersNameLengthValidatorProvider.get(), eventParametersNamePrefixValidatorProvider.get(), eventParametersSizeValidatorProvider.get(), eventParametersValueLengthValidatorProvider.get(), eventParametersValuePrefixValidatorProvider.get());
    }

    private Set<AnalyticsEventValidator> firebaseValidatorSetOfAnalyticsEventValidator() {
      // The full top-level validator set has eight entries. The first two are in the opposite
      // order from the nested set, so anything that relies on iteration order will run the name
      // length checks in a different order for the two sets.
      return ImmutableSet.<AnalyticsEventValidator>of(eventParametersNameLengthValidatorProvider.get(), eventNameLengthValidatorProvider.get(), eventParametersNamePrefixValidatorProvider.get(), eventParametersSizeValidatorProvider.get(), eventParametersValueLengthValidatorProvider.get(), eventParametersValuePrefixValidatorProvider.get(), eventEcommerceCategoryActionValidatorProvider.get(), eventNestedParametersValidatorProvider.get());
    }

    private Set<AnalyticsEventModifier> firebaseModifierSetOfAnalyticsEventModifier() {
      // Only one modifier is registered. An event goes through just the internal event removal
      // modifier.
      return ImmutableSet.<AnalyticsEventModifier>of(internalEventRemovalModifierProvider.get());
    }

    private FirebaseLifecycleCallbacks firebaseLifecycleCallbacks() {
      // Builds its own FirebaseAnalyticsHelper. Both helpers wrap whatever
      // firebaseAnalyticsProvider.get() returns at the time.
      return new FirebaseLifecycleCallbacks(firebaseAnalyticsHelper());
    }

    private FirebaseTracker firebaseTracker() {
      // firebaseAnalyticsHelper() runs twice here: once as a direct argument and once inside
      // firebaseLifecycleCallbacks(). The tracker and its lifecycle callbacks therefore hold two
      // different helper objects. The validation and modifier objects come from Providers rather
      // than from the set methods above.
      return TrackersModule_ProviderFirebaseTrackerFactory.providerFirebaseTracker(trackersModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), firebaseAnalyticsHelper(), firebaseEventBuilder(), firebaseParamsProvider(), isProductionBuildBoolean(), namedFunction0OfString4(), firebaseEventValidationProvider.get(), firebaseEventModifierProvider.get(), firebaseLifecycleCallbacks());
    }

    private OptimizelyTracker optimizelyTracker() {
      // The Optimizely tracker reads customer attributes through the same Provider that IDProvider
      // uses.
      return TrackersModule_ProvideOptimizelyTrackerFactory.provideOptimizelyTracker(trackersModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCustomerAttributesRepositoryProvider.get(), provideOptimizelySdkProvider.get());
    }

    private StatsigTrackingProvider statsigTrackingProvider() {
      return new StatsigTrackingProvider(providesStatsigWrapperProvider.get());
    }

    private ExperimentationUserIdResolver experimentationUserIdResolver() {
      return new ExperimentationUserIdResolver(isProductionBuildBoolean());
    }

    private StatsigTracker statsigTracker() {
      // The Statsig tracking provider is new on every call, but it wraps the shared StatsigWrapper
      // from the Provider, just as the experimentation provider does.
      return TrackersModule_ProvideStatsigTrackerFactory.provideStatsigTracker(trackersModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), statsigTrackingProvider(), bindPublicExperimentationUserProvider$experimentation_v2_releaseProvider.get());
    }

    private MigrateCountryModelUseCase migrateCountryModelUseCase() {
      // Migration works directly on the disk configuration data source, not through the
      // configuration repository.
      return new MigrateCountryModelUseCase(diskConfigurationDataSourceProvider.get());
    }

    private InitConfigurationsUseCase initConfigurationsUseCase() {
      return new InitConfigurationsUseCase(provideConfigurationRepositoryProvider.get());
    }
  }
}
