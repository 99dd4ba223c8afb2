package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.AdIdModule;
import com.zendemex.androidapp.di.modules.AdjustEventTokensModule;
import com.zendemex.androidapp.di.modules.AdjustModule;
import com.zendemex.androidapp.di.modules.AuthBridgeModule;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule;
import com.zendemex.androidapp.di.modules.CalendarModule;
import com.zendemex.androidapp.di.modules.CrmVendorsModule;
import com.zendemex.androidapp.di.modules.CustomerDataModule;
import com.zendemex.androidapp.di.modules.DeliveryModule;
import com.zendemex.androidapp.di.modules.ExperimentsModule;
import com.zendemex.androidapp.di.modules.GoogleAnalyticsModule;
import com.zendemex.androidapp.di.modules.GoogleAuthModule;
import com.zendemex.androidapp.di.modules.GsonModule;
import com.zendemex.androidapp.di.modules.LocalisationAppModule;
import com.zendemex.androidapp.di.modules.LogoutModule;
import com.zendemex.androidapp.di.modules.OptimizelyModule;
import com.zendemex.androidapp.di.modules.SalesForceModule;
import com.zendemex.androidapp.di.modules.SharingModule;
import com.zendemex.androidapp.di.modules.ThirdPartyLibsModule;
import com.zendemex.androidapp.di.modules.TrackingModule;
import com.zendemex.androidapp.di.modules.UsercentricsModule;
import com.zendemex.androidapp.di.modules.UtilsModule;
import com.zendemex.androidapp.image.di.ImageLoaderModule;
import com.zendemex.auth.di.AuthModule;
import com.zendemex.auth.di.EndpointModule;
import com.zendemex.auth.di.NetworkModule;
import com.zendemex.auth.di.OkHttpModule;
import com.zendemex.auth.di.SerializationModule;
import com.zendemex.cookbookrecipes.filter.ui.view.CookingTimeFilterCategory;
import com.zendemex.cookbookrecipes.filter.ui.view.CuisinesFilterCategory;
import com.zendemex.cookbookrecipes.filter.ui.view.EnergyFilterCategory;
import com.zendemex.cookbookrecipes.filter.ui.view.IngredientsFilterCategory;
import com.zendemex.cookbookrecipes.filter.ui.view.MultiFilterSelectionMapper;
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper;
import com.zendemex.core.hellofriends.di.HelloFriendsModule;
import com.zendemex.core.loyaltychallenge.di.LoyaltyChallengeModule;
import com.zendemex.core.loyaltyonboardingflags.di.LoyaltyOnboardingFlagsDataModule;
import com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule;
import com.zendemex.data.configuration.DefaultFeatureLoader;
import com.zendemex.data.configuration.di.ConfigurationModule;
import com.zendemex.data.customer.di.CustomerModule;
import com.zendemex.data.customeronboarding.di.DataModule;
import com.zendemex.data.customerwallet.di.ApiModule;
import com.zendemex.data.localfeaturetoggles.di.LocalFeatureTogglesModule;
import com.zendemex.data.notificationchannels.di.NotificationChannelsModule;
import com.zendemex.data.preset.di.PresetModule;
import com.zendemex.data.reactivationsubscription.DefaultReactivationRepository;
import com.zendemex.data.reactivationvoucher.DefaultOnSiteVoucherRepository;
import com.zendemex.data.reactivationvoucher.datasource.DefaultPricePresentationRepository;
import com.zendemex.data.reactivationvoucher.datasource.OnSiteVoucherRemoteDataSource;
import com.zendemex.data.shop.DefaultShopRepository;
import com.zendemex.data.subscriberpreference.di.RepositoryModule;
import com.zendemex.data.users.DefaultUsersRepository;
import com.zendemex.deeplink.di.DeepLinkParserModule;
import com.zendemex.domain.chargeatmealselection.experiment.ChargeAtMealSelectionExperiment;
import com.zendemex.experimentation.api.provider.CustomerExperimentationUserProvider;
import com.zendemex.experimentation.di.ExperimentationModule;
import com.zendemex.experimentation.di.OptimizelySdkModule;
import com.zendemex.experimentation.v2.provider.DefaultCustomerExperimentationUserProvider;
import com.zendemex.featureflag.di.FeatureFlagModule;
import com.zendemex.features.challengeservice.di.HelloFriendsChallengeModule;
import com.zendemex.features.deeplinkhandler.di.DeeplinkHandlerModule;
import com.zendemex.features.deliverycheckin.di.DeliveryCheckInModule;
import com.zendemex.features.food.recipepreview.di.RecipePreviewNavigationModule;
import com.zendemex.features.hellofriends.di.HelloFriendsDeepLinkModule;
import com.zendemex.features.hellofriends.navigation.HelloFriendsScreenProvider;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule;
import com.zendemex.features.legacy.ui.flows.launch.LaunchRouteNavigator;
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.DestinationDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.FreeFoodTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.HomeTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.MenuTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.OpenReactivationDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.navigation.FavouriteRecipeListScreenProvider;
import com.zendemex.features.legacy.util.ErrorHandler;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDataModule;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDeepLinkModule;
import com.zendemex.features.loyaltychallenge.navigation.LoyaltyChallengeRouteNavigator;
import com.zendemex.features.manualcreditpopup.di.ManualCreditPopupModule;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowScreenProvider;
import com.zendemex.features.pastdeliveries.data.DefaultPastDeliveriesRepository;
import com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveriesDataSource;
import com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveryFavoritesDataSource;
import com.zendemex.features.pastdeliveries.navigation.PastDeliveriesRedirectScreenProvider;
import com.zendemex.features.pastdeliveries.navigation.PastDeliveriesScreenProvider;
import com.zendemex.features.seasonal.di.SeasonalDeepLinkModule;
import com.zendemex.features.seasonalbox.di.SeasonalBoxDataModule;
import com.zendemex.features.webbrowser.di.WebStorageModule;
import com.zendemex.food.editableordersummary.di.HfCalendarModule;
import com.zendemex.food.mealselection.data.SelectedMealsProvider;
import com.zendemex.food.mealselection.data.datasource.DefaultSelectionMemoryDataSource;
import com.zendemex.food.mealselection.data.datasource.handler.AddonUpdateParamsHandler;
import com.zendemex.food.mealselection.data.datasource.handler.CourseUpdateParamsHandler;
import com.zendemex.food.mealselection.data.datasource.handler.DiscardRecipeSelectionUpdateParamsHandler;
import com.zendemex.food.mealselection.data.datasource.handler.ModularAddonUpdateParamsHandler;
import com.zendemex.food.mealselection.data.datasource.handler.UpdateParamsHandler;
import com.zendemex.food.mealselection.data.repository.DefaultMealsSelectionRepository;
import com.zendemex.food.mealselection.domain.DefaultSelectedMealsProvider;
import com.zendemex.food.mealselection.domain.MealsSelectionRepository;
import com.zendemex.localisation.di.LocalisationModule;
import com.zendemex.navigation.NavigationHub;
import com.zendemex.performance.di.PerformanceModule;
import com.zendemex.performance.flow.LoadChangePaymentMethodTraceFlow;
import com.zendemex.sharedui.utils.ProductUtil;
import com.zendemex.sharingpanel.di.SharingPanelModule;
import com.zendemex.storage.di.StorageModule;
import com.zendemex.system.services.di.NetworkHelperModule;
import com.zendemex.system.services.di.SystemServiceModule;
import com.zendemex.tracking.di.AnalyticsModule;
import com.zendemex.tracking.di.TrackersModule;
import com.zendemex.usercentrics.di.UsercentricsClientModule;
import com.zendemex.web.client.di.WebClientModule;
import com.zendemex.weburl.di.WebUrlModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Singleton-scoped component for the application. Each field below holds the Provider for one
 * binding, and an initializeN method fills it in.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Provider fields stay null until their initializeN slice runs. Every one must be assigned
   * before the component hands out any object that could reach it.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    private Provider<AddonUpdateParamsHandler> addonUpdateParamsHandlerProvider;
    private Provider<CustomerExperimentationUserProvider> bindCustomerExperimentationUserProvider$experimentation_v2_releaseProvider;
    private Provider<UpdateParamsHandler<MealsSelectionRepository.UpdateParams.Addon>> bindsAddonUpdateParamsHandlerProvider;
    private Provider<UpdateParamsHandler<MealsSelectionRepository.UpdateParams.Course>> bindsCourseUpdateParamsHandlerProvider;
    private Provider<UpdateParamsHandler<MealsSelectionRepository.UpdateParams.DiscardRecipeSelection>> bindsDiscardRecipeSelectionUpdateParamsHandlerProvider;
    private Provider<UpdateParamsHandler<MealsSelectionRepository.UpdateParams.ModularAddon>> bindsModularAddonUpdateParamsHandlerProvider;
    private Provider<SelectedMealsProvider> bindsSelectedMealsProvider;
    private Provider<ChargeAtMealSelectionExperiment> chargeAtMealSelectionExperimentProvider;
    private Provider<CookingTimeFilterCategory> cookingTimeFilterCategoryProvider;
    private Provider<CourseUpdateParamsHandler> courseUpdateParamsHandlerProvider;
    private Provider<CuisinesFilterCategory> cuisinesFilterCategoryProvider;
    private Provider<DefaultCustomerExperimentationUserProvider> defaultCustomerExperimentationUserProvider;
    private Provider<DefaultFeatureLoader> defaultFeatureLoaderProvider;
    private Provider<DefaultMealsSelectionRepository> defaultMealsSelectionRepositoryProvider;
    private Provider<DefaultOnSiteVoucherRepository> defaultOnSiteVoucherRepositoryProvider;
    private Provider<DefaultPastDeliveriesRepository> defaultPastDeliveriesRepositoryProvider;
    private Provider<DefaultPricePresentationRepository> defaultPricePresentationRepositoryProvider;
    private Provider<DefaultReactivationRepository> defaultReactivationRepositoryProvider;
    private Provider<DefaultSelectedMealsProvider> defaultSelectedMealsProvider;
    private Provider<DefaultSelectionMemoryDataSource> defaultSelectionMemoryDataSourceProvider;
    private Provider<DefaultShopRepository> defaultShopRepositoryProvider;
    private Provider<DefaultUsersRepository> defaultUsersRepositoryProvider;
    private Provider<DestinationDeepLinkMapper> destinationDeepLinkMapperProvider;
    private Provider<DiscardRecipeSelectionUpdateParamsHandler> discardRecipeSelectionUpdateParamsHandlerProvider;
    private Provider<EnergyFilterCategory> energyFilterCategoryProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<FavouriteRecipeListScreenProvider> favouriteRecipeListScreenProvider;
    private Provider<FreeFoodTabDeepLinkMapper> freeFoodTabDeepLinkMapperProvider;
    private Provider<HelloFriendsScreenProvider> helloFriendsScreenProvider;
    private Provider<HomeTabDeepLinkMapper> homeTabDeepLinkMapperProvider;
    private Provider<IngredientsFilterCategory> ingredientsFilterCategoryProvider;
    private Provider<LaunchRouteNavigator> launchRouteNavigatorProvider;
    private Provider<LoadChangePaymentMethodTraceFlow> loadChangePaymentMethodTraceFlowProvider;
    private Provider<LoginTrackingHelper> loginTrackingHelperProvider;
    private Provider<LoyaltyChallengeRouteNavigator> loyaltyChallengeRouteNavigatorProvider;
    private Provider<MemoryPastDeliveriesDataSource> memoryPastDeliveriesDataSourceProvider;
    private Provider<MemoryPastDeliveryFavoritesDataSource> memoryPastDeliveryFavoritesDataSourceProvider;
    private Provider<MenuTabDeepLinkMapper> menuTabDeepLinkMapperProvider;
    private Provider<ModularAddonUpdateParamsHandler> modularAddonUpdateParamsHandlerProvider;
    private Provider<MultiFilterSelectionMapper> multiFilterSelectionMapperProvider;
    private Provider<NavigationHub> navigationHubProvider;
    private Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider;
    private Provider<OnSiteVoucherRemoteDataSource> onSiteVoucherRemoteDataSourceProvider;
    private Provider<OnboardingFlowScreenProvider> onboardingFlowScreenProvider;
    private Provider<OpenReactivationDeepLinkMapper> openReactivationDeepLinkMapperProvider;
    private Provider<PastDeliveriesRedirectScreenProvider> pastDeliveriesRedirectScreenProvider;
    private Provider<PastDeliveriesScreenProvider> pastDeliveriesScreenProvider;
    private Provider<ProductUtil> productUtilProvider;

    // Creates the providers for this slice of bindings; scoped bindings are wrapped in DoubleCheck.
    private void initialize4(final AdIdModule adIdModuleParam,
        final AdjustEventTokensModule adjustEventTokensModuleParam,
        final AdjustModule adjustModuleParam, final AnalyticsModule analyticsModuleParam,
        final com.zendemex.core.customercomplaints.data.di.ApiModule apiModuleParam,
        final ApiModule apiModuleParam0,
        final com.zendemex.data.subscriberpreference.di.ApiModule apiModuleParam1,
        final com.zendemex.features.food.nutritionalcard.data.di.ApiModule apiModuleParam2,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthBridgeModule authBridgeModuleParam, final AuthModule authModuleParam,
        final BuildConfigurationModule buildConfigurationModuleParam,
        final CalendarModule calendarModuleParam,
        final ConfigurationModule configurationModuleParam,
        final CrmVendorsModule crmVendorsModuleParam,
        final CustomerDataModule customerDataModuleParam,
        final CustomerModule customerModuleParam, final DataModule dataModuleParam,
        final com.zendemex.data.deliverydate.di.DataModule dataModuleParam0,
        final com.zendemex.data.deliveryoptions.di.DataModule dataModuleParam1,
        final DebugLoggerProxyModule debugLoggerProxyModuleParam,
        final DeepLinkParserModule deepLinkParserModuleParam,
        final DeeplinkHandlerModule deeplinkHandlerModuleParam,
        final DeeplinksModule deeplinksModuleParam,
        final DeliveryCheckInModule deliveryCheckInModuleParam,
        final DeliveryModule deliveryModuleParam, final EndpointModule endpointModuleParam,
        final ExperimentationModule experimentationModuleParam,
        final ExperimentsModule experimentsModuleParam,
        final FeatureFlagModule featureFlagModuleParam,
        final GoogleAnalyticsModule googleAnalyticsModuleParam,
        final GoogleAuthModule googleAuthModuleParam, final GsonModule gsonModuleParam,
        final HelloFriendsChallengeModule helloFriendsChallengeModuleParam,
        final HelloFriendsDeepLinkModule helloFriendsDeepLinkModuleParam,
        final HelloFriendsModule helloFriendsModuleParam,
        final com.zendemex.features.hellofriends.di.HelloFriendsModule helloFriendsModuleParam0,
        final HfCalendarModule hfCalendarModuleParam,
        final ImageLoaderModule imageLoaderModuleParam,
        final LocalFeatureTogglesModule localFeatureTogglesModuleParam,
        final LocalisationAppModule localisationAppModuleParam,
        final LocalisationModule localisationModuleParam,
        final LoggingModule loggingModuleParam, final LogoutModule logoutModuleParam,
        final LoyaltyChallengeDataModule loyaltyChallengeDataModuleParam,
        final LoyaltyChallengeDeepLinkModule loyaltyChallengeDeepLinkModuleParam,
        final LoyaltyChallengeModule loyaltyChallengeModuleParam,
        final LoyaltyOnboardingFlagsDataModule loyaltyOnboardingFlagsDataModuleParam,
        final LoyaltyProgramModule loyaltyProgramModuleParam,
        final ManualCreditPopupModule manualCreditPopupModuleParam,
        final NetworkHelperModule networkHelperModuleParam,
        final NetworkModule networkModuleParam,
        final NotificationChannelsModule notificationChannelsModuleParam,
        final OkHttpModule okHttpModuleParam, final OptimizelyModule optimizelyModuleParam,
        final OptimizelySdkModule optimizelySdkModuleParam,
        final PerformanceModule performanceModuleParam, final PresetModule presetModuleParam,
        final RecipePreviewNavigationModule recipePreviewNavigationModuleParam,
        final com.zendemex.core.customercomplaints.data.di.RepositoryModule repositoryModuleParam,
        final RepositoryModule repositoryModuleParam0,
        final SalesForceModule salesForceModuleParam,
        final SeasonalBoxDataModule seasonalBoxDataModuleParam,
        final SeasonalDeepLinkModule seasonalDeepLinkModuleParam,
        final SerializationModule serializationModuleParam,
        final SharingModule sharingModuleParam, final SharingPanelModule sharingPanelModuleParam,
        final StorageModule storageModuleParam, final SystemServiceModule systemServiceModuleParam,
        final ThirdPartyLibsModule thirdPartyLibsModuleParam,
        final TrackersModule trackersModuleParam, final TrackingModule trackingModuleParam,
        final UsercentricsClientModule usercentricsClientModuleParam,
        final UsercentricsModule usercentricsModuleParam, final UtilsModule utilsModuleParam,
        final WebClientModule webClientModuleParam,
        final WebStorageModule webStorageModuleParam, final WebUrlModule webUrlModuleParam) {
      // Plain SwitchingProvider, not wrapped in DoubleCheck, so every get() builds a new instance.
      // The integer is the case id the SwitchingProvider dispatches on. It must match exactly one
      // case and stay unique across all slices.
      this.seamlessSelfReportingRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 277);
      this.seasonalBoxRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 278);
      this.seasonalLandingRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 279);
      this.seasonalDescriptionRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 280);
      this.seasonalPostPurchaseNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 281);
      this.seasonalRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 282);
      this.sharingPanelRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 283);
      this.shopLandingRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 284);
      this.soldOutConfirmationDialogRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 285);
      this.standaloneWalletRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 286);
      this.storefrontRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 287);
      this.topUpWalletRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 288);
      this.walletDrawerRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 289);
      this.webBrowserRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 290);
      this.loyaltyChallengeRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 291);
      this.paymentRetryRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 292);
      this.launchRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 293);
      this.shopPurchasePageRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 294);
      // Screen providers from here to 265 are also unscoped, so each lookup yields a fresh
      // instance.
      this.favouriteRecipeListScreenProvider = new SwitchingProvider<>(singletonCImpl, 295);
      this.helloFriendsScreenProvider = new SwitchingProvider<>(singletonCImpl, 296);
      this.onboardingFlowScreenProvider = new SwitchingProvider<>(singletonCImpl, 297);
      this.pastDeliveriesScreenProvider = new SwitchingProvider<>(singletonCImpl, 298);
      this.pastDeliveriesRedirectScreenProvider = new SwitchingProvider<>(singletonCImpl, 299);
      this.reactivationHomeFragmentScreenProvider = new SwitchingProvider<>(singletonCImpl, 300);
      this.reactivationMyMenuFragmentScreenProvider = new SwitchingProvider<>(singletonCImpl, 301);
      this.shopLandingScreenProvider = new SwitchingProvider<>(singletonCImpl, 302);
      // Wrapped in DoubleCheck, so the first get() creates the NavigationHub and later calls
      // return that same object. Its id, 217, sits outside this slice's 277 to 363 range. Ids need
      // not follow assignment order, only stay unique.
      this.navigationHubProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 217));
      this.provideExternalStoragePermissionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 303));
      this.provideImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 304));
      this.provideAccessibilityHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 305));
      // Id 307 is assigned before 306. Ids are only lookup keys, so their order here does not have
      // to follow the numbers.
      this.providesSessionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 307));
      // A SwitchingProvider resolves its dependencies through the component's fields when get()
      // runs, not when it is created. So the order of these assignments matters only in that every
      // field must be set before the first get().
      this.remoteSessionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 306));
      // Same pattern as the session pair above. The preferences API (309) and repository (308) are
      // both memoized, so callers share one instance of each.
      this.provideSubscriberPreferencesApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 309));
      this.provideSubscriberPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 308));
      this.providesUserApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 312));
      this.remoteUsersDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 311));
      // Two fields get values here. defaultUsersRepositoryProvider keeps the raw, unscoped
      // provider, and provideUsersRepositoryProvider wraps it in DoubleCheck. Calling the raw
      // field bypasses the cache and builds a second DefaultUsersRepository. For one shared
      // instance, inject through the wrapped field.
      this.provideUsersRepositoryProvider = DoubleCheck.provider(this.defaultUsersRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 310));
      this.providesShopApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 315));
      this.remoteShopDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 314));
      // Same split as the users repository. defaultShopRepositoryProvider is uncached, and
      // provideShopRepositoryProvider memoizes id 313.
      this.provideShopRepositoryProvider = DoubleCheck.provider(this.defaultShopRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 313));
      this.productUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 316));
      this.skipSubscriptionListHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 317));
      // The deep link mappers from 318 to 324 are each memoized, so every consumer of a given
      // mapper shares one instance.
      this.freeFoodTabDeepLinkMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 318));
      this.menuTabDeepLinkMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 319));
      this.homeTabDeepLinkMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 320));
      this.openReactivationDeepLinkMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 321));
      this.profileTabDeepLinkMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 322));
      this.shopTabDeepLinkMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 323));
      this.destinationDeepLinkMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 324));
      this.paymentExpiredTokenNotificationPublisherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 325));
      this.providesReactivationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 328));
      this.remoteReactivationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 327));
      // defaultReactivationRepositoryProvider keeps the uncached provider for id 326. Only
      // provideReactivationRepositoryProvider guarantees a single instance.
      this.provideReactivationRepositoryProvider = DoubleCheck.provider(this.defaultReactivationRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 326));
      this.providesOnSiteVoucherApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 331));
      this.onSiteVoucherRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 330));
      // Same raw-plus-wrapped split for id 329. A get() on defaultOnSiteVoucherRepositoryProvider
      // creates a new repository every time.
      this.provideOnSiteVoucherRepositoryProvider = DoubleCheck.provider(this.defaultOnSiteVoucherRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 329));
      this.providesPricePresentationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 334));
      this.remotePricePresentationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 333));
      // Same raw-plus-wrapped split for id 332. Use providePricePresentationRepositoryProvider to
      // share one instance.
      this.providePricePresentationRepositoryProvider = DoubleCheck.provider(this.defaultPricePresentationRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 332));
      this.provideDeepLinkActionsHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 335));
      this.errorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 336));
      this.nonMenuRecipeMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 337));
      this.defaultFeatureLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 338));
      this.providesPastDeliveriesApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 341));
      this.remotePastDeliveriesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 340));
      // The two in-memory data sources are memoized. Any state they hold is kept for the
      // component's lifetime and shared by every consumer. A second instance from an unscoped path
      // would start with separate state.
      this.memoryPastDeliveriesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 342));
      this.memoryPastDeliveryFavoritesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 343));
      // The repository id 339 is lower than the data source ids 340 to 343 assigned just above.
      // Its raw field defaultPastDeliveriesRepositoryProvider is unscoped, and
      // providePastDeliveriesRepositoryProvider is the cached one.
      this.providePastDeliveriesRepositoryProvider = DoubleCheck.provider(this.defaultPastDeliveriesRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 339));
      this.loginTrackingHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 344));
      this.provideDevSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 345));
      this.loadChangePaymentMethodTraceFlowProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 346));
      this.provideUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 347));
      this.multiFilterSelectionMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 348));
      this.cookingTimeFilterCategoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 349));
      this.energyFilterCategoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 350));
      this.ingredientsFilterCategoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 351));
      this.cuisinesFilterCategoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 352));
      this.provideTrackingEventProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 353));
      this.provideAnalyticsDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 354));
      // The raw DefaultCustomerExperimentationUserProvider (356) is stored separately from the
      // cached CustomerExperimentationUserProvider binding. Each get() on the raw field builds a
      // new object.
      this.bindCustomerExperimentationUserProvider$experimentation_v2_releaseProvider = DoubleCheck.provider(this.defaultCustomerExperimentationUserProvider = new SwitchingProvider<>(singletonCImpl, 356));
      // Memoized, so the experiment object (355) is created once and shared for the component's
      // lifetime.
      this.chargeAtMealSelectionExperimentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 355));
      // defaultSelectedMealsProvider is the unscoped form of id 358. bindsSelectedMealsProvider
      // caches it behind the SelectedMealsProvider type.
      this.bindsSelectedMealsProvider = DoubleCheck.provider(this.defaultSelectedMealsProvider = new SwitchingProvider<>(singletonCImpl, 358));
      // The four handler bindings from 322 to 325 each expose a typed UpdateParamsHandler through
      // a DoubleCheck wrapper. The concrete-type field beside each one stays unscoped, so the two
      // fields can hand out different instances.
      this.bindsAddonUpdateParamsHandlerProvider = DoubleCheck.provider(this.addonUpdateParamsHandlerProvider = new SwitchingProvider<>(singletonCImpl, 360));
      this.bindsModularAddonUpdateParamsHandlerProvider = DoubleCheck.provider(this.modularAddonUpdateParamsHandlerProvider = new SwitchingProvider<>(singletonCImpl, 361));
      this.bindsCourseUpdateParamsHandlerProvider = DoubleCheck.provider(this.courseUpdateParamsHandlerProvider = new SwitchingProvider<>(singletonCImpl, 362));
      this.bindsDiscardRecipeSelectionUpdateParamsHandlerProvider = DoubleCheck.provider(this.discardRecipeSelectionUpdateParamsHandlerProvider = new SwitchingProvider<>(singletonCImpl, 363));
      // The memory data source (359) is memoized. Consumers reaching it through this field share
      // one in-memory selection state.
      this.defaultSelectionMemoryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 359));
      // Assigned last, but its id 357 sits below the handler and data source ids. Since lookup is
      // lazy, this is fine as long as all those fields are set before the first get() on this
      // provider.
      this.defaultMealsSelectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 357));
    }

  }
}
