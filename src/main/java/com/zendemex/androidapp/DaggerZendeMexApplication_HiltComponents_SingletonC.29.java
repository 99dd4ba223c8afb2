package com.zendemex.androidapp;
import com.google.common.collect.ImmutableSet;
import com.zendemex.androidapp.crm.CrmVendorHelperComposite;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideVersionNameFactory;
import com.zendemex.androidapp.image.loader.ImageUrlBuilder;
import com.zendemex.androidapp.initializer.AdjustInitializer;
import com.zendemex.androidapp.initializer.AdjustInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.SydalioInitializer;
import com.zendemex.androidapp.initializer.SydalioInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.CrmVendorsInitializer;
import com.zendemex.androidapp.initializer.CrmVendorsInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.DataTrackingInitializer;
import com.zendemex.androidapp.initializer.DataTrackingInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.ExperimentationInitializer;
import com.zendemex.androidapp.initializer.ExperimentationInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.ForterInitializer;
import com.zendemex.androidapp.initializer.ForterInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.HFAnalyticsInitializer;
import com.zendemex.androidapp.initializer.HFAnalyticsInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.InitAppConfigInitializer;
import com.zendemex.androidapp.initializer.InitAppConfigInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.LifecycleCallbacksInitializer;
import com.zendemex.androidapp.initializer.LifecycleCallbacksInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.LogoutInitializer;
import com.zendemex.androidapp.initializer.LogoutInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.NetworkHelperInitializer;
import com.zendemex.androidapp.initializer.NetworkHelperInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.OptimizelyInitializer;
import com.zendemex.androidapp.initializer.OptimizelyInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.RxJavaErrorInitializer;
import com.zendemex.androidapp.initializer.RxJavaErrorInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.StrictModeInitializer;
import com.zendemex.androidapp.initializer.StrictModeInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.StringProviderInitializer;
import com.zendemex.androidapp.initializer.StringProviderInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.TimberInitializer;
import com.zendemex.androidapp.initializer.TimberInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.LorroviaInitializer;
import com.zendemex.androidapp.initializer.LorroviaInitializer_MembersInjector;
import com.zendemex.androidapp.initializer.UsercentricsInitializer;
import com.zendemex.androidapp.initializer.UsercentricsInitializer_MembersInjector;
import com.zendemex.androidapp.receiver.InstallReceiver;
import com.zendemex.androidapp.receiver.InstallReceiver_MembersInjector;
import com.zendemex.auth.LogoutNotifier;
import com.zendemex.core.pushnotification.PushNotificationHandler;
import com.zendemex.crmvendor.CrmHelpersProvider;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.experimentation.api.provider.ExperimentationProvider;
import com.zendemex.features.legacy.util.ZendeMexCrypter;
import com.zendemex.features.legacy.util.RxJavaErrorHandler;
import com.zendemex.features.legacy.util.strictmode.StrictModePolicyManager;
import com.zendemex.features.legacy.util.strictmode.StrictModePolicyProvider;
import com.zendemex.forter.ForterSdk;
import com.zendemex.libs.optimizely.OptimizelySdk;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.NavigationHub;
import com.zendemex.navigation.NavigationHub_MembersInjector;
import com.zendemex.system.services.NetworkHelper;
import com.zendemex.system.services.PushNotificationTokenProvider;
import com.zendemex.tracking.TrackingInterceptor;
import com.zendemex.tracking.adjust.AdjustWrapper;
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper;
import com.zendemex.lorrovia.LorroviaProvider;
import com.zendemex.usercentrics.api.UsercentricsClientInitializer;
import com.zendemex.web.client.cookies.CookieSetter;
import com.zendemex.web.client.implementation.DefaultWebClient;
import com.zendemex.web.client.implementation.DefaultWebClient_MembersInjector;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Set;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Root Hilt component for the application. It holds the process-wide providers, injects each app
 * initializer, the web client and the install receiver, and hands out builders for the
 * activity-retained and service child components.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Singleton-scope graph. Each Provider field is read with get() at the moment an initializer is
   * injected, so every provider field must be assigned before the first inject call runs.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    private Provider<AdjustInternalTrackingHelper> adjustInternalTrackingHelperProvider;

    private Provider<AdjustWrapper> adjustWrapperProvider;

    private Provider<ExperimentationProvider> bindExperimentationProvider$experimentation_v2_releaseProvider;

    private Provider<ForterSdk> bindsForterSdkWrapper$forter_releaseProvider;

    private Provider<CrmVendorHelperComposite> crmVendorHelperCompositeProvider;

    private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

    private Provider<LogoutNotifier> logoutNotifierProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

    private Provider<CrmHelpersProvider> provideCrmHelpersProvider;

    private Provider<CustomerAttributesRepository> provideCustomerAttributesRepositoryProvider;

    private Provider<NetworkHelper> provideNetworkHelperProvider;

    private Provider<OptimizelySdk> provideOptimizelySdkProvider;

    private Provider<PushNotificationTokenProvider> providePushNotificationTokenProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<UsercentricsClientInitializer> provideUsercentricsInitializerProvider;

    private Provider<CookieSetter> providesCookieSetterProvider;

    private Provider<String> providesEncryptedApplicationTokenProvider;

    private Provider<Timber.Tree[]> providesTimberTreeProvider;

    private Provider<TrackingInterceptor> providesTrackingInterceptorProvider;

    /**
     * Supplies the build-time values: the debug flag, the version name and the build config
     * provider. It is read directly on every injection instead of being cached in a Provider
     * field.
     */
    private final BuildConfigurationModule buildConfigurationModule;

    /**
     * Self-reference passed to the child component builders and to SwitchingProvider, so that
     * child graphs resolve singleton bindings against this same instance rather than a fresh one.
     */
    private final SingletonCImpl singletonCImpl = this;

    @Override
    public void injectZendeMexApplication(ZendeMexApplication zendeMexApplication) {
      injectZendeMexApplication2(zendeMexApplication);
    }

    @Override
    public void inject(AdjustInitializer adjustInitializer) {
      injectAdjustInitializer(adjustInitializer);
    }

    @Override
    public void inject(SydalioInitializer sydalioInitializer) {
      injectSydalioInitializer(sydalioInitializer);
    }

    @Override
    public void inject(CrmVendorsInitializer crmVendorsInitializer) {
      injectCrmVendorsInitializer(crmVendorsInitializer);
    }

    @Override
    public void inject(DataTrackingInitializer dataTrackingInitializer) {
      injectDataTrackingInitializer(dataTrackingInitializer);
    }

    @Override
    public void inject(ExperimentationInitializer experimentationInitializer) {
      injectExperimentationInitializer(experimentationInitializer);
    }

    @Override
    public void inject(HFAnalyticsInitializer hFAnalyticsInitializer) {
      injectHFAnalyticsInitializer(hFAnalyticsInitializer);
    }

    @Override
    public void inject(InitAppConfigInitializer initAppConfigInitializer) {
      injectInitAppConfigInitializer(initAppConfigInitializer);
    }

    @Override
    public void inject(NetworkHelperInitializer networkHelperInitializer) {
      injectNetworkHelperInitializer(networkHelperInitializer);
    }

    @Override
    public void inject(OptimizelyInitializer optimizelyInitializer) {
      injectOptimizelyInitializer(optimizelyInitializer);
    }

    @Override
    public void inject(StringProviderInitializer stringProviderInitializer) {
      injectStringProviderInitializer(stringProviderInitializer);
    }

    @Override
    public void inject(TimberInitializer timberInitializer) {
      injectTimberInitializer(timberInitializer);
    }

    @Override
    public void inject(LogoutInitializer logoutInitializer) {
      injectLogoutInitializer(logoutInitializer);
    }

    @Override
    public void inject(LifecycleCallbacksInitializer lifecycleCallbacksInitializer) {
      injectLifecycleCallbacksInitializer(lifecycleCallbacksInitializer);
    }

    @Override
    public void inject(LorroviaInitializer lorroviaInitializer) {
      injectLorroviaInitializer(lorroviaInitializer);
    }

    @Override
    public void inject(RxJavaErrorInitializer rxJavaErrorInitializer) {
      injectRxJavaErrorInitializer(rxJavaErrorInitializer);
    }

    @Override
    public void inject(StrictModeInitializer strictModeInitializer) {
      injectStrictModeInitializer(strictModeInitializer);
    }

    @Override
    public void inject(ForterInitializer forterInitializer) {
      injectForterInitializer(forterInitializer);
    }

    @Override
    public void inject(UsercentricsInitializer usercentricsInitializer) {
      injectUsercentricsInitializer(usercentricsInitializer);
    }

    @Override
    public void inject(DefaultWebClient defaultWebClient) {
      injectDefaultWebClient(defaultWebClient);
    }

    @Override
    public ImageUrlBuilder getImageUrlBuilder() {
      return imageUrlBuilderProvider.get();
    }

    @Override
    public void injectInstallReceiver(InstallReceiver installReceiver) {
      injectInstallReceiver2(installReceiver);
    }

    @Override
    public PushNotificationTokenProvider providePushNotificationTokenProvider() {
      return providePushNotificationTokenProvider.get();
    }

    @Override
    public PushNotificationHandler providePushNotificationHandler() {
      // A new handler is built on each call. Only the CRM helpers inside it come from the shared
      // provider.
      return new PushNotificationHandler(provideCrmHelpersProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always returns an empty set, so no Boolean contribution is bound for this key.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this singleton instance. Callers build a separate
      // child component per retained scope.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Only the worker factory is set on the application here. The initializers are injected
     * through their own inject overloads, so adding a field to the application needs a matching
     * line in this method.
     */
    private ZendeMexApplication injectZendeMexApplication2(
        ZendeMexApplication instance) {
      ZendeMexApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    private AdjustInitializer injectAdjustInitializer(AdjustInitializer instance) {
      // The token injected here is the encrypted form. The crypter injected two lines below is a
      // new instance on every call, which makes it unscoped, unlike the token and the wrapper.
      AdjustInitializer_MembersInjector.injectApplicationToken(instance, providesEncryptedApplicationTokenProvider.get());
      AdjustInitializer_MembersInjector.injectAdjustWrapper(instance, adjustWrapperProvider.get());
      AdjustInitializer_MembersInjector.injectCrypter(instance, new ZendeMexCrypter());
      // The debug flag is evaluated on each injection. AdjustInitializer and
      // HFAnalyticsInitializer both read it, so they always see the same build-time value.
      AdjustInitializer_MembersInjector.injectIsDebug(instance, buildConfigurationModule.provideIsDebug());
      return instance;
    }

    private SydalioInitializer injectSydalioInitializer(SydalioInitializer instance) {
      SydalioInitializer_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
      return instance;
    }

    private CrmVendorsInitializer injectCrmVendorsInitializer(CrmVendorsInitializer instance) {
      CrmVendorsInitializer_MembersInjector.injectCrmVendorHelperComposite(instance, crmVendorHelperCompositeProvider.get());
      return instance;
    }

    private DataTrackingInitializer injectDataTrackingInitializer(
        DataTrackingInitializer instance) {
      DataTrackingInitializer_MembersInjector.injectDataTrackingManager(instance, dataTrackingManager());
      return instance;
    }

    private ExperimentationInitializer injectExperimentationInitializer(
        ExperimentationInitializer instance) {
      ExperimentationInitializer_MembersInjector.injectExperimentationProvider(instance, bindExperimentationProvider$experimentation_v2_releaseProvider.get());
      return instance;
    }

    private HFAnalyticsInitializer injectHFAnalyticsInitializer(HFAnalyticsInitializer instance) {
      // All four trackers come from factory methods called on every injection, while the
      // repository, the interceptor and the debug flag come from providers or the module. The set
      // of dependencies must stay in step with the members of HFAnalyticsInitializer.
      HFAnalyticsInitializer_MembersInjector.injectAdjustTracker(instance, adjustTracker());
      HFAnalyticsInitializer_MembersInjector.injectFirebaseTracker(instance, firebaseTracker());
      HFAnalyticsInitializer_MembersInjector.injectOptimizelyTracker(instance, optimizelyTracker());
      HFAnalyticsInitializer_MembersInjector.injectStatsigTracker(instance, statsigTracker());
      HFAnalyticsInitializer_MembersInjector.injectCustomerAttributesRepository(instance, provideCustomerAttributesRepositoryProvider.get());
      HFAnalyticsInitializer_MembersInjector.injectTrackingInterceptor(instance, providesTrackingInterceptorProvider.get());
      HFAnalyticsInitializer_MembersInjector.injectHfAnalytics(instance, hFAnalytics());
      HFAnalyticsInitializer_MembersInjector.injectIsDebug(instance, buildConfigurationModule.provideIsDebug());
      return instance;
    }

    private InitAppConfigInitializer injectInitAppConfigInitializer(
        InitAppConfigInitializer instance) {
      // The country-model migration use case is injected alongside the configuration use case. The
      // order in which the two run is decided by InitAppConfigInitializer, not by the order of
      // these lines.
      InitAppConfigInitializer_MembersInjector.injectMigrateCountryModelUseCase(instance, migrateCountryModelUseCase());
      InitAppConfigInitializer_MembersInjector.injectInitConfigurationsUseCase(instance, initConfigurationsUseCase());
      return instance;
    }

    private NetworkHelperInitializer injectNetworkHelperInitializer(
        NetworkHelperInitializer instance) {
      NetworkHelperInitializer_MembersInjector.injectNetworkHelper(instance, provideNetworkHelperProvider.get());
      return instance;
    }

    private OptimizelyInitializer injectOptimizelyInitializer(OptimizelyInitializer instance) {
      OptimizelyInitializer_MembersInjector.injectOptimizelySdk(instance, provideOptimizelySdkProvider.get());
      // The interceptor set is built fresh for each injection, and the SDK comes from its
      // provider. The version name comes from the same module factory that InstallReceiver uses.
      OptimizelyInitializer_MembersInjector.injectOptimizelyInterceptors(instance, setOfExperimentsAllocationInterceptor());
      OptimizelyInitializer_MembersInjector.injectCustomerAttributesRepository(instance, provideCustomerAttributesRepositoryProvider.get());
      OptimizelyInitializer_MembersInjector.injectVersionName(instance, BuildConfigurationModule_ProvideVersionNameFactory.provideVersionName(buildConfigurationModule));
      return instance;
    }

    private StringProviderInitializer injectStringProviderInitializer(
        StringProviderInitializer instance) {
      StringProviderInitializer_MembersInjector.injectStringProvider(instance, provideStringProvider.get());
      return instance;
    }

    private TimberInitializer injectTimberInitializer(TimberInitializer instance) {
      // The provider yields an array of trees, so TimberInitializer receives every tree in a
      // single injection.
      TimberInitializer_MembersInjector.injectTimberTrees(instance, providesTimberTreeProvider.get());
      return instance;
    }

    private LogoutInitializer injectLogoutInitializer(LogoutInitializer instance) {
      LogoutInitializer_MembersInjector.injectLogoutNotifier(instance, logoutNotifierProvider.get());
      // The notifier comes from a provider, while the listener is built per injection by its
      // factory method.
      LogoutInitializer_MembersInjector.injectLogoutListener(instance, logoutListener());
      return instance;
    }

    private LifecycleCallbacksInitializer injectLifecycleCallbacksInitializer(
        LifecycleCallbacksInitializer instance) {
      LifecycleCallbacksInitializer_MembersInjector.injectHfLifecycleCallbacks(instance, hfLifecycleCallbacks());
      return instance;
    }

    private LorroviaInitializer injectLorroviaInitializer(LorroviaInitializer instance) {
      // LorroviaProvider, RxJavaErrorHandler and the strict-mode policy objects are plain new
      // instances, so each injection gets its own copy and nothing is shared through this graph.
      LorroviaInitializer_MembersInjector.injectLorroviaProvider(instance, new LorroviaProvider());
      return instance;
    }

    private RxJavaErrorInitializer injectRxJavaErrorInitializer(RxJavaErrorInitializer instance) {
      RxJavaErrorInitializer_MembersInjector.injectRxJavaErrorHandler(instance, new RxJavaErrorHandler());
      return instance;
    }

    private StrictModeInitializer injectStrictModeInitializer(StrictModeInitializer instance) {
      // The strict-mode initializer takes the same build config provider that DefaultWebClient
      // receives, both obtained through the module factory rather than through a stored Provider
      // field.
      StrictModeInitializer_MembersInjector.injectBuildConfigProvider(instance, BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(buildConfigurationModule));
      StrictModeInitializer_MembersInjector.injectStrictModePolicyProvider(instance, new StrictModePolicyProvider());
      StrictModeInitializer_MembersInjector.injectStrictModePolicyManager(instance, new StrictModePolicyManager());
      return instance;
    }

    private ForterInitializer injectForterInitializer(ForterInitializer instance) {
      ForterInitializer_MembersInjector.injectForterSdk(instance, bindsForterSdkWrapper$forter_releaseProvider.get());
      return instance;
    }

    private UsercentricsInitializer injectUsercentricsInitializer(
        UsercentricsInitializer instance) {
      UsercentricsInitializer_MembersInjector.injectUsercentricsInitializer(instance, provideUsercentricsInitializerProvider.get());
      return instance;
    }

    private DefaultWebClient injectDefaultWebClient(DefaultWebClient instance) {
      // The cookie setter is injected under the member name cookieManager. The types match the
      // injector signature, and only the name differs.
      DefaultWebClient_MembersInjector.injectCookieManager(instance, providesCookieSetterProvider.get());
      DefaultWebClient_MembersInjector.injectBuildConfigProvider(instance, BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(buildConfigurationModule));
      return instance;
    }

    private InstallReceiver injectInstallReceiver2(InstallReceiver instance) {
      // The receiver gets the version name plus the internal tracking helper. Both must be ready
      // before the receiver is used, because injection happens through injectInstallReceiver
      // before it runs.
      InstallReceiver_MembersInjector.injectVersionName(instance, BuildConfigurationModule_ProvideVersionNameFactory.provideVersionName(buildConfigurationModule));
      InstallReceiver_MembersInjector.injectAdjustInternalTrackingHelper(instance, adjustInternalTrackingHelperProvider.get());
      return instance;
    }

    /**
     * NavigationHub is filled with two maps keyed by class, one of navigator providers and one of
     * screen-provider providers. Entries are resolved lazily through those providers.
     */
    private NavigationHub injectNavigationHub(NavigationHub instance) {
      NavigationHub_MembersInjector.injectNavigators(instance, mapOfClassOfAndProviderOfRouteNavigatorOf());
      NavigationHub_MembersInjector.injectProviders(instance, mapOfClassOfAndProviderOfScreenProviderOf());
      return instance;
    }

    /**
     * A single Provider type dispatches on id to build the binding it stands for. The id must be
     * unique for each binding within this component, and it must not change for a given binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * The back-reference lets each provider reach the component's other bindings when it is
       * asked for a value.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
