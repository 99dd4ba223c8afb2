package com.zendemex.androidapp;

import com.google.common.collect.ImmutableMap;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule;
import com.zendemex.androidapp.image.di.ImageLoaderModule;
import com.zendemex.androidapp.image.di.ImageLoaderModule_ProvideImageSaverFactory;
import com.zendemex.androidapp.image.loader.CoilWrapper;
import com.zendemex.androidapp.image.saver.ImageSaver;
import com.zendemex.auth.repository.DefaultSessionRepository;
import com.zendemex.auth.repository.api.datasource.RemoteSessionDataSource;
import com.zendemex.core.deliverycheckin.domain.usecase.GetDeliveryCheckInVersionUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInEnabledUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInFinalVersionEnabledUseCase;
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInMvpVersionEnabledUseCase;
import com.zendemex.core.loyalty.domain.usecase.GetLoyaltyScreenUseCase;
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository;
import com.zendemex.core.loyaltyprogram.domain.usecase.IsLoyaltyProgramAlphaFlagEnabledUseCase;
import com.zendemex.core.loyaltyprogram.domain.usecase.IsLoyaltyProgramEnabledUseCase;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.configuration.datasource.MemoryConfigurationDataSource;
import com.zendemex.data.shop.datasource.mapper.ShopMapper;
import com.zendemex.data.shop.datasource.mapper.ShopTypeMapper;
import com.zendemex.data.subscriberpreference.datasource.RemoteSubscriberPreferencesDataSource;
import com.zendemex.data.subscriberpreference.datasource.SubscriberPreferencesApi;
import com.zendemex.domain.customer.UsersRepository;
import com.zendemex.domain.customer.usecase.GetCustomerTypeUseCase;
import com.zendemex.domain.customerwallet.experiment.DefaultAmazonPrimeFreeShippingFeatureFlagState;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment;
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase;
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled;
import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository;
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase;
import com.zendemex.domain.shop.ShopRepository;
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase;
import com.zendemex.domain.subscription.usecase.GetCurrentInactiveSubscriptionUseCase;
import com.zendemex.domain.subscription.usecase.GetInactiveSubscriptionsUseCase;
import com.zendemex.domain.url.GetPlansUrlUseCase;
import com.zendemex.domain.url.GetWebUrlUseCase;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.featureflag.di.FeatureFlagModule;
import com.zendemex.featureflag.di.FeatureFlagModule_ProvideOptimizelyFeatureFlagFactory;
import com.zendemex.featureflag.di.FeatureFlagModule_ProvideRCSFeatureFlagFactory;
import com.zendemex.featureflag.di.FeatureFlagModule_ProvideStatsigFeatureFlagFactory;
import com.zendemex.featureflag.di.FeatureFlagModule_ProvidesFeatureFlagRepositoryFactory;
import com.zendemex.featureflagapi.FeatureFlagProvider;
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository;
import com.zendemex.features.deliverycheckin.domain.usecase.IsPhysicalDeliveryCheckInAllowedUseCase;
import com.zendemex.features.hellofriends.navigation.HelloFriendsScreenProvider;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule_ProvideDeepLinksProcessorFactory;
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetCheckoutFormUrlUseCase;
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetCheckoutSuccessUrlUseCase;
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetRedirectAdyenUrlUseCase;
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetShopDeepLinkModelUseCase;
import com.zendemex.features.legacy.features.deeplink.domain.usecase.ShouldRedirectToPastDeliveriesUseCase;
import com.zendemex.features.legacy.features.deeplink.mapper.ShopDeeplinkModelMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.DeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.HomeDeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.MenuDeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ProfileDeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ReactivationProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ShopDeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.tabs.SkipSubscriptionListHelper;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.navigation.FavouriteRecipeListScreenProvider;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowScreenProvider;
import com.zendemex.features.pastdeliveries.navigation.PastDeliveriesRedirectScreenProvider;
import com.zendemex.features.pastdeliveries.navigation.PastDeliveriesScreenProvider;
import com.zendemex.features.reactivationhome.di.ReactivationHomeFragmentScreenProvider;
import com.zendemex.features.reactivationmymenu.navigation.ReactivationMyMenuFragmentScreenProvider;
import com.zendemex.features.shoplanding.navigation.ShopLandingScreenProvider;
import com.zendemex.navigation.Screen;
import com.zendemex.navigation.ScreenProvider;
import com.zendemex.route.screen.FavouriteRecipeListScreen;
import com.zendemex.route.screen.HelloFriendsScreen;
import com.zendemex.route.screen.OnboardingFlowScreen;
import com.zendemex.route.screen.PastDeliveriesRedirectScreen;
import com.zendemex.route.screen.PastDeliveriesScreen;
import com.zendemex.route.screen.ReactivationHomeScreen;
import com.zendemex.route.screen.ReactivationMyMenuScreen;
import com.zendemex.route.screen.ShopLandingScreen;
import com.zendemex.sharedui.utils.ProductUtil;
import com.zendemex.storage.FileHelper;
import com.zendemex.storage.SharedPrefsHelper;
import com.zendemex.storage.di.StorageModule;
import com.zendemex.storage.di.StorageModule_ProvideFileHelperFactory;
import com.zendemex.system.services.NotificationPermissionManager;
import com.zendemex.system.services.di.SystemServiceModule;
import com.zendemex.system.services.di.SystemServiceModule_ProvideNotificationPermissionManagerFactory;
import com.zendemex.wrapper.statsig.api.StatsigWrapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component holding the application-wide object graph. Every builder below takes its dependencies
 * either from a stored Provider field or by calling another builder method, so the wiring can be
 * traced from here without other classes.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Singleton-level component. Fields typed Provider are resolved lazily through get(), while the
   * module fields are fixed at construction and passed into each static factory call.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {

    private Provider<FavouriteRecipeListScreenProvider> favouriteRecipeListScreenProvider;

    private Provider<HelloFriendsScreenProvider> helloFriendsScreenProvider;

    private Provider<MemoryConfigurationDataSource> memoryConfigurationDataSourceProvider;

    private Provider<OnboardingFlowScreenProvider> onboardingFlowScreenProvider;

    private Provider<PastDeliveriesRedirectScreenProvider> pastDeliveriesRedirectScreenProvider;

    private Provider<PastDeliveriesScreenProvider> pastDeliveriesScreenProvider;

    private Provider<ProductUtil> productUtilProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

    private Provider<CustomerRepository> provideCustomerRepositoryProvider;

    private Provider<CustomerSubscriptionRepository> provideCustomerSubscriptionRepositoryProvider;

    private Provider<DeliveryDateRepository> provideDeliveryDateRepository$delivery_date_releaseProvider;

    private Provider<LoyaltyOnboardingFlagsRepository> provideLoyaltyOnboardingFlagsRepositoryProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    private Provider<ReactivationVoucherRepository> provideReactivationVoucherRepositoryProvider;

    private Provider<SharedPrefsHelper> provideSharedPreferenceHelperProvider;

    private Provider<ShopRepository> provideShopRepositoryProvider;

    private Provider<SubscriberPreferencesApi> provideSubscriberPreferencesApiProvider;

    private Provider<UniversalToggle> provideUniversalToggleProvider;

    private Provider<UsersRepository> provideUsersRepositoryProvider;

    private Provider<StatsigWrapper> providesStatsigWrapperProvider;

    private Provider<ReactivationHomeFragmentScreenProvider> reactivationHomeFragmentScreenProvider;

    private Provider<ReactivationMyMenuFragmentScreenProvider> reactivationMyMenuFragmentScreenProvider;

    private Provider<RemoteSessionDataSource> remoteSessionDataSourceProvider;

    private Provider<ShopLandingScreenProvider> shopLandingScreenProvider;

    private Provider<SkipSubscriptionListHelper> skipSubscriptionListHelperProvider;

    private final BuildConfigurationModule buildConfigurationModule;

    private final ApplicationContextModule applicationContextModule;

    private final StorageModule storageModule;

    private final SystemServiceModule systemServiceModule;

    private final DeeplinksModule deeplinksModule;

    private final ImageLoaderModule imageLoaderModule;

    private final FeatureFlagModule featureFlagModule;

    /**
     * Keys are the Screen classes and values are Provider instances rather than built screen
     * providers, so a ScreenProvider is only created when get() is called on the entry for the
     * screen being requested.
     */
    private Map<Class<? extends Screen>, Provider<ScreenProvider<? extends Screen>>> mapOfClassOfAndProviderOfScreenProviderOf(
        ) {
      // The expected size of 8 matches the eight put calls below. ImmutableMap.build throws
      // IllegalArgumentException on a duplicate key, so each Screen class may appear only once;
      // adding a screen means adding one put here.
      return ImmutableMap.<Class<? extends Screen>, Provider<ScreenProvider<? extends Screen>>>builderWithExpectedSize(8)
          .put(FavouriteRecipeListScreen.class, favouriteRecipeListScreenProvider)
          .put(HelloFriendsScreen.class, helloFriendsScreenProvider)
          .put(OnboardingFlowScreen.class, onboardingFlowScreenProvider)
          .put(PastDeliveriesScreen.class, pastDeliveriesScreenProvider)
          .put(PastDeliveriesRedirectScreen.class, pastDeliveriesRedirectScreenProvider)
          .put(ReactivationHomeScreen.class, reactivationHomeFragmentScreenProvider)
          .put(ReactivationMyMenuScreen.class, reactivationMyMenuFragmentScreenProvider)
          .put(ShopLandingScreen.class, shopLandingScreenProvider)
          .build();
    }

    /**
     * Every call builds a new ImageSaver through the module factory using the application Context;
     * no instance is cached in this class.
     */
    private ImageSaver imageSaver() {
      return ImageLoaderModule_ProvideImageSaverFactory.provideImageSaver(imageLoaderModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Created anew on each call. The debug flag is read from the build configuration module at
     * construction time, so the wrapper keeps the value seen when it was built.
     */
    private CoilWrapper coilWrapper() {
      return new CoilWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), buildConfigurationModule.provideIsDebug());
    }

    private FileHelper fileHelper() {
      return StorageModule_ProvideFileHelperFactory.provideFileHelper(storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call wraps whatever instance remoteSessionDataSourceProvider returns; whether that
     * instance is shared depends on how the provider is bound.
     */
    private DefaultSessionRepository defaultSessionRepository() {
      return new DefaultSessionRepository(remoteSessionDataSourceProvider.get());
    }

    /**
     * Built on every call and passed into the RCS, Statsig and Optimizely feature flag builders,
     * so each of those providers receives its own repository object from this method.
     */
    private DevFeatureFlagRepository devFeatureFlagRepository() {
      return FeatureFlagModule_ProvidesFeatureFlagRepositoryFactory.providesFeatureFlagRepository(featureFlagModule, diskLocalFeatureTogglesDataSource());
    }

    /**
     * A fresh RCS-backed FeatureFlagProvider is assembled per call, combining the in-memory
     * configuration, the version checker and the dev flag repository. Several use cases below call
     * this separately, so each gets its own instance.
     */
    private FeatureFlagProvider rCSFeatureFlagFeatureFlagProvider() {
      return FeatureFlagModule_ProvideRCSFeatureFlagFactory.provideRCSFeatureFlag(featureFlagModule, memoryConfigurationDataSourceProvider.get(), versionChecker(), devFeatureFlagRepository());
    }

    private RemoteSubscriberPreferencesDataSource remoteSubscriberPreferencesDataSource() {
      return new RemoteSubscriberPreferencesDataSource(provideSubscriberPreferencesApiProvider.get());
    }

    /**
     * Shared building block for most URL use cases below; each caller gets a new GetWebUrlUseCase
     * wrapped around the url generator.
     */
    private GetWebUrlUseCase getWebUrlUseCase() {
      return new GetWebUrlUseCase(urlGenerator());
    }

    private ProfileDeepLinksProcessor profileDeepLinksProcessor() {
      return new ProfileDeepLinksProcessor(provideCustomerRepositoryProvider.get(), provideUsersRepositoryProvider.get(), provideConfigurationRepositoryProvider.get(), getWebUrlUseCase());
    }

    private ShopMapper shopMapper() {
      // ShopTypeMapper is created inline instead of being taken from a provider, so each
      // ShopMapper owns its own type mapper.
      return new ShopMapper(new ShopTypeMapper());
    }

    private ShopDeeplinkModelMapper shopDeeplinkModelMapper() {
      return new ShopDeeplinkModelMapper(productUtilProvider.get());
    }

    private GetShopDeepLinkModelUseCase getShopDeepLinkModelUseCase() {
      return new GetShopDeepLinkModelUseCase(provideShopRepositoryProvider.get(), shopDeeplinkModelMapper());
    }

    private GetPlansUrlUseCase getPlansUrlUseCase() {
      return new GetPlansUrlUseCase(provideConfigurationRepositoryProvider.get(), getWebUrlUseCase());
    }

    private GetAllSubscriptionsUseCase getAllSubscriptionsUseCase() {
      return new GetAllSubscriptionsUseCase(provideCustomerSubscriptionRepositoryProvider.get());
    }

    /**
     * Customer type depends on both the full subscription list and the current user session state;
     * both are rebuilt on each call.
     */
    private GetCustomerTypeUseCase getCustomerTypeUseCase() {
      return new GetCustomerTypeUseCase(getAllSubscriptionsUseCase(), defaultUserSessionState());
    }

    private GetCheckoutSuccessUrlUseCase getCheckoutSuccessUrlUseCase() {
      return new GetCheckoutSuccessUrlUseCase(provideConfigurationRepositoryProvider.get(), getWebUrlUseCase());
    }

    private GetCheckoutFormUrlUseCase getCheckoutFormUrlUseCase() {
      return new GetCheckoutFormUrlUseCase(provideConfigurationRepositoryProvider.get(), getWebUrlUseCase());
    }

    private GetRedirectAdyenUrlUseCase getRedirectAdyenUrlUseCase() {
      return new GetRedirectAdyenUrlUseCase(getWebUrlUseCase());
    }

    /**
     * Widest dependency set in this component, eleven arguments. Argument order must match the
     * ShopDeepLinksProcessor constructor exactly. The production-build boolean is read once per
     * construction.
     */
    private ShopDeepLinksProcessor shopDeepLinksProcessor() {
      return new ShopDeepLinksProcessor(getShopDeepLinkModelUseCase(), getPlansUrlUseCase(), getCustomerTypeUseCase(), getCheckoutSuccessUrlUseCase(), getCheckoutFormUrlUseCase(), getRedirectAdyenUrlUseCase(), urlGenerator(), currentEndpointHelper(), endpointUrlResolverHelper(), provideSharedPreferenceHelperProvider.get(), isProductionBuildBoolean());
    }

    private IsDeliveryCheckInFinalVersionEnabledUseCase isDeliveryCheckInFinalVersionEnabledUseCase(
        ) {
      return new IsDeliveryCheckInFinalVersionEnabledUseCase(provideConfigurationRepositoryProvider.get(), provideUniversalToggleProvider.get());
    }

    private IsDeliveryCheckInMvpVersionEnabledUseCase isDeliveryCheckInMvpVersionEnabledUseCase() {
      return new IsDeliveryCheckInMvpVersionEnabledUseCase(provideConfigurationRepositoryProvider.get(), provideUniversalToggleProvider.get());
    }

    /**
     * Takes both the final and the MVP check-in version use cases. Both read the same
     * configuration repository and universal toggle, each through its own instance.
     */
    private GetDeliveryCheckInVersionUseCase getDeliveryCheckInVersionUseCase() {
      return new GetDeliveryCheckInVersionUseCase(isDeliveryCheckInFinalVersionEnabledUseCase(), isDeliveryCheckInMvpVersionEnabledUseCase());
    }

    private IsDeliveryCheckInEnabledUseCase isDeliveryCheckInEnabledUseCase() {
      return new IsDeliveryCheckInEnabledUseCase(getDeliveryCheckInVersionUseCase());
    }

    /**
     * Physical check-in depends on a new RCS flag provider and on the chain that goes from enabled
     * to version to final or MVP, so building this creates that whole chain again.
     */
    private IsPhysicalDeliveryCheckInAllowedUseCase isPhysicalDeliveryCheckInAllowedUseCase() {
      return new IsPhysicalDeliveryCheckInAllowedUseCase(rCSFeatureFlagFeatureFlagProvider(), isDeliveryCheckInEnabledUseCase());
    }

    private IsLoyaltyProgramAlphaFlagEnabledUseCase isLoyaltyProgramAlphaFlagEnabledUseCase() {
      return new IsLoyaltyProgramAlphaFlagEnabledUseCase(provideLoyaltyOnboardingFlagsRepositoryProvider.get());
    }

    /**
     * Loyalty enablement combines the RCS flag provider with the alpha flag stored in the loyalty
     * onboarding flags repository.
     */
    private IsLoyaltyProgramEnabledUseCase isLoyaltyProgramEnabledUseCase() {
      return new IsLoyaltyProgramEnabledUseCase(rCSFeatureFlagFeatureFlagProvider(), isLoyaltyProgramAlphaFlagEnabledUseCase());
    }

    private GetLoyaltyScreenUseCase getLoyaltyScreenUseCase() {
      return new GetLoyaltyScreenUseCase(isLoyaltyProgramEnabledUseCase());
    }

    /**
     * Home deep links need the active subscription, the physical check-in gate, the loyalty screen
     * selection and web URLs. Every sub-chain is rebuilt for each processor instance.
     */
    private HomeDeepLinksProcessor homeDeepLinksProcessor() {
      return new HomeDeepLinksProcessor(provideConfigurationRepositoryProvider.get(), getCurrentActiveSubscriptionUseCase(), isPhysicalDeliveryCheckInAllowedUseCase(), getLoyaltyScreenUseCase(), getWebUrlUseCase());
    }

    /**
     * Uses the delivery date repository binding whose field name keeps its dollar-sign suffix;
     * that name must stay as it is to match the generated factory.
     */
    private ShouldRedirectToPastDeliveriesUseCase shouldRedirectToPastDeliveriesUseCase() {
      return new ShouldRedirectToPastDeliveriesUseCase(provideDeliveryDateRepository$delivery_date_releaseProvider.get(), getCurrentActiveSubscriptionUseCase());
    }

    private MenuDeepLinksProcessor menuDeepLinksProcessor() {
      return new MenuDeepLinksProcessor(provideMenuRepositoryProvider.get(), skipSubscriptionListHelperProvider.get(), shouldRedirectToPastDeliveriesUseCase());
    }

    private GetInactiveSubscriptionsUseCase getInactiveSubscriptionsUseCase() {
      return new GetInactiveSubscriptionsUseCase(provideCustomerSubscriptionRepositoryProvider.get());
    }

    private GetCurrentInactiveSubscriptionUseCase getCurrentInactiveSubscriptionUseCase() {
      return new GetCurrentInactiveSubscriptionUseCase(getInactiveSubscriptionsUseCase());
    }

    private UpdateReactivationVoucherUseCase updateReactivationVoucherUseCase() {
      return new UpdateReactivationVoucherUseCase(provideReactivationVoucherRepositoryProvider.get());
    }

    /**
     * Reactivation handling reads the current inactive subscription and updates the reactivation
     * voucher; both use cases are created per call.
     */
    private ReactivationProcessor reactivationProcessor() {
      return new ReactivationProcessor(getCurrentInactiveSubscriptionUseCase(), updateReactivationVoucherUseCase());
    }

    /**
     * Puts the five sub-processors together through the module factory. Building one
     * DeepLinksProcessor builds profile, shop, home, menu and reactivation processors along with
     * all their dependency chains, so calling this is not cheap.
     */
    private DeepLinksProcessor deepLinksProcessor() {
      return DeeplinksModule_ProvideDeepLinksProcessorFactory.provideDeepLinksProcessor(deeplinksModule, profileDeepLinksProcessor(), shopDeepLinksProcessor(), homeDeepLinksProcessor(), menuDeepLinksProcessor(), reactivationProcessor());
    }

    private DefaultAmazonPrimeFreeShippingFeatureFlagState defaultAmazonPrimeFreeShippingFeatureFlagState(
        ) {
      return new DefaultAmazonPrimeFreeShippingFeatureFlagState(rCSFeatureFlagFeatureFlagProvider());
    }

    /**
     * The experiment takes the country code supplier and two proxies, so the values are resolved
     * when the experiment reads them, not when this method runs.
     */
    private BrowseByCategoriesExperiment browseByCategoriesExperiment() {
      return new BrowseByCategoriesExperiment(countryCodeFunction0OfString2(), experimentDataProviderProxy(), featureExperimentProviderProxy());
    }

    private IsBrowseByCategoriesToggleEnabled isBrowseByCategoriesToggleEnabled() {
      return new IsBrowseByCategoriesToggleEnabled(provideConfigurationRepositoryProvider.get(), provideUniversalToggleProvider.get());
    }

    /**
     * Whether to show browse by categories combines the experiment result with the configuration
     * toggle.
     */
    private DefaultShouldShowBrowseByCategoriesUseCase defaultShouldShowBrowseByCategoriesUseCase(
        ) {
      return new DefaultShouldShowBrowseByCategoriesUseCase(browseByCategoriesExperiment(), isBrowseByCategoriesToggleEnabled());
    }

    private NotificationPermissionManager notificationPermissionManager() {
      return SystemServiceModule_ProvideNotificationPermissionManagerFactory.provideNotificationPermissionManager(systemServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Statsig and Optimizely providers follow the same pattern as the RCS provider, with the dev
     * flag repository as the last argument. Each call produces a new provider.
     */
    private FeatureFlagProvider statsigFeatureFlagFeatureFlagProvider() {
      return FeatureFlagModule_ProvideStatsigFeatureFlagFactory.provideStatsigFeatureFlag(featureFlagModule, providesStatsigWrapperProvider.get(), devFeatureFlagRepository());
    }

    private FeatureFlagProvider optimizelyFeatureFlagFeatureFlagProvider() {
      return FeatureFlagModule_ProvideOptimizelyFeatureFlagFactory.provideOptimizelyFeatureFlag(featureFlagModule, featureExperimentProviderProxy(), devFeatureFlagRepository());
    }
  }

}
