package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.UtilsModule_ProvideGetNumberOfAddonsTextFactory;
import com.zendemex.androidapp.di.modules.UtilsModule_ProvideGetNumberOfMealsTextFactory;
import com.zendemex.androidapp.image.di.ImageLoaderModule_ProvideImageLoaderFactory;
import com.zendemex.auth.di.AuthModule_ProvidesSessionApiFactory;
import com.zendemex.auth.repository.api.datasource.RemoteSessionDataSource;
import com.zendemex.cookbookrecipes.filter.ui.view.CookingTimeFilterCategory;
import com.zendemex.cookbookrecipes.filter.ui.view.CuisinesFilterCategory;
import com.zendemex.cookbookrecipes.filter.ui.view.EnergyFilterCategory;
import com.zendemex.cookbookrecipes.filter.ui.view.IngredientsFilterCategory;
import com.zendemex.cookbookrecipes.filter.ui.view.MultiFilterSelectionMapper;
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper;
import com.zendemex.core.customercomplaints.data.di.ApiModule_ProvidesCustomerComplaintsApiFactory;
import com.zendemex.core.customercomplaints.data.di.RepositoryModule_ProvideCustomerComplaintsRepositoryFactory;
import com.zendemex.core.customercomplaints.data.mapper.CustomerCertEligibilityMapper;
import com.zendemex.core.customercomplaints.data.mapper.CustomerComplaintMapper;
import com.zendemex.core.customercomplaints.data.mapper.SupportedWeekDeliveryDateMapper;
import com.zendemex.core.food.skippedstore.data.StatsigExperimentStateProvider;
import com.zendemex.core.hellofriends.di.HelloFriendsModule_ProvideReferralRepositoryFactory;
import com.zendemex.core.hellofriends.di.HelloFriendsModule_ProvidesReferralApiFactory;
import com.zendemex.data.configuration.DefaultFeatureLoader;
import com.zendemex.data.configuration.di.ConfigurationModule_ProvideUrlProviderFactory;
import com.zendemex.data.localfeaturetoggles.di.LocalFeatureTogglesModule_ProvideDevSettingsFactory;
import com.zendemex.data.localfeaturetoggles.di.LocalFeatureTogglesModule_ProvideDevSettingsRepositoryFactory;
import com.zendemex.data.reactivationsubscription.DefaultReactivationRepository;
import com.zendemex.data.reactivationsubscription.ReactivationSubscriptionMapper;
import com.zendemex.data.reactivationsubscription.RemoteReactivationDataSource;
import com.zendemex.data.reactivationsubscription.di.ReactivationSubscriptionModule_Companion_ProvidesReactivationApiFactory;
import com.zendemex.data.reactivationvoucher.DefaultOnSiteVoucherRepository;
import com.zendemex.data.reactivationvoucher.datasource.DefaultPricePresentationRepository;
import com.zendemex.data.reactivationvoucher.datasource.OnSiteVoucherRemoteDataSource;
import com.zendemex.data.reactivationvoucher.datasource.RemotePricePresentationDataSource;
import com.zendemex.data.reactivationvoucher.di.ReactivationVoucherModule_Companion_ProvidesOnSiteVoucherApiFactory;
import com.zendemex.data.reactivationvoucher.di.ReactivationVoucherModule_Companion_ProvidesPricePresentationApiFactory;
import com.zendemex.data.shop.DefaultShopRepository;
import com.zendemex.data.shop.datasource.RemoteShopDataSource;
import com.zendemex.data.shop.di.ShopModule_Companion_ProvidesShopApiFactory;
import com.zendemex.data.subscriberpreference.di.ApiModule_ProvideSubscriberPreferencesApiFactory;
import com.zendemex.data.subscriberpreference.di.RepositoryModule_ProvideSubscriberPreferencesRepositoryFactory;
import com.zendemex.data.subscriberpreference.mapper.DefaultSubscriberPreferencesMapper;
import com.zendemex.data.users.DefaultUsersRepository;
import com.zendemex.data.users.datasource.RemoteUsersDataSource;
import com.zendemex.data.users.di.UsersModule_Companion_ProvidesUserApiFactory;
import com.zendemex.deeplink.di.DeepLinkParserModule_ProvideDeepLinkActionsHandlerFactory;
import com.zendemex.domain.chargeatmealselection.experiment.ChargeAtMealSelectionExperiment;
import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper;
import com.zendemex.domain.menu.selection.mapper.NewQuantityMapper;
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper;
import com.zendemex.experimentation.v2.mapper.CustomerAttributesMapper;
import com.zendemex.experimentation.v2.provider.DefaultCustomerExperimentationUserProvider;
import com.zendemex.feature.chargeatmealselection.di.CheckoutModule_Companion_ProvideAnalyticsDataRepositoryFactory;
import com.zendemex.features.accountdeletion.data.repository.DefaultAccountDeletionRepository;
import com.zendemex.features.accountdeletion.di.AccountDeletionModule_Companion_ProvidesCustomerManagementApiFactory;
import com.zendemex.features.deliverycheckin.data.customercare.RemoteCustomerCareDataSource;
import com.zendemex.features.deliverycheckin.di.DeliveryCheckInModule_ProvideCustomerCareRepositoryFactory;
import com.zendemex.features.deliverycheckin.di.DeliveryCheckInModule_ProvidesCustomerCareApiFactory;
import com.zendemex.features.food.addonssubscription.DefaultAddonSubscriptionUnsubscribedComponent;
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipeDescriptionUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.IngredientAmountMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.IngredientUiModelMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue.NutritionValueFormatterMapper;
import com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue.NutritionValuesUiModelMapper;
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent;
import com.zendemex.features.legacy.features.hmt.ui.mappers.ConfirmationUiModelMapper;
import com.zendemex.features.legacy.features.hmt.ui.mappers.DelayUiModelMapper;
import com.zendemex.features.legacy.features.menu.editable.domain.mapper.AddOnCategoryInfoMapper;
import com.zendemex.features.legacy.features.menu.editable.domain.mapper.MenuViewInterfaceRecipesCarouselInfoMapper;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons.AddOnsCategoryHandler;
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.DestinationDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.FreeFoodTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.HomeTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.MenuTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.OpenReactivationDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.ProfileTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.ShopTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.tabs.SkipSubscriptionListHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.PaymentExpiredTokenNotificationPublisher;
import com.zendemex.features.legacy.util.ErrorHandler;
import com.zendemex.features.pastdeliveries.data.DefaultPastDeliveriesRepository;
import com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveriesDataSource;
import com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveryFavoritesDataSource;
import com.zendemex.features.pastdeliveries.data.datasource.RemotePastDeliveriesDataSource;
import com.zendemex.features.pastdeliveries.di.DataModule_Companion_ProvidesPastDeliveriesApiFactory;
import com.zendemex.features.reactivationhome.di.ReactivationHomeFragmentScreenProvider;
import com.zendemex.features.reactivationmymenu.navigation.ReactivationMyMenuFragmentScreenProvider;
import com.zendemex.features.shoplanding.navigation.ShopLandingScreenProvider;
import com.zendemex.food.addonssubscription.domain.mapper.AddonSubscriptionInfoMapper;
import com.zendemex.food.editableordersummary.domain.publisher.EditableOrderSummaryPublisher;
import com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper;
import com.zendemex.food.editableweek.domain.mapper.EditableWeekCourseInfoMapper;
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator;
import com.zendemex.food.mealselection.data.datasource.DefaultSelectionMemoryDataSource;
import com.zendemex.food.mealselection.data.datasource.handler.AddonUpdateParamsHandler;
import com.zendemex.food.mealselection.data.datasource.handler.CourseUpdateParamsHandler;
import com.zendemex.food.mealselection.data.datasource.handler.DiscardRecipeSelectionUpdateParamsHandler;
import com.zendemex.food.mealselection.data.datasource.handler.ModularAddonUpdateParamsHandler;
import com.zendemex.food.mealselection.data.mappers.SelectedMealCacheMapper;
import com.zendemex.food.mealselection.data.mappers.SelectedMealMapper;
import com.zendemex.food.mealselection.data.repository.DefaultMealsSelectionRepository;
import com.zendemex.food.mealselection.domain.DefaultSelectedMealsProvider;
import com.zendemex.food.mealselection.domain.handlers.AddonsPairingActionHandler;
import com.zendemex.food.mealselection.domain.rulesets.DefaultRuleSetProvider;
import com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag;
import com.zendemex.food.recipeinfo.domain.mapper.DefaultRecipeCaloriesMapper;
import com.zendemex.food.recipeinfo.domain.provider.CaloriesAndPrepTimeVariationProvider;
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider;
import com.zendemex.food.recipeselector.domain.mapper.EditableWeekCourseSelectionInfoMapper;
import com.zendemex.food.saveselection.domain.usecase.SaveCartMealSelectionUseCase;
import com.zendemex.food.saveselection.domain.usecase.SaveMealSelectionUseCaseImpl;
import com.zendemex.performance.flow.LoadChangePaymentMethodTraceFlow;
import com.zendemex.sharedui.utils.ProductUtil;
import com.zendemex.system.services.di.SystemServiceModule_ProvideAccessibilityHelperFactory;
import com.zendemex.system.services.di.SystemServiceModule_ProvideExternalStoragePermissionFactory;
import com.zendemex.system.services.implementation.BuildVersionProvider;
import com.zendemex.tracking.di.TrackersModule_ProvideTrackingEventFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

// Generated Dagger component for the application singleton.
// SwitchingProvider.get3 creates the objects with ids 300 to 399.
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    /**
     * Points at itself so the nested providers can reach the component's fields and factory
     * methods through one reference.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each instance holds only the owning component and an int id. get3 dispatches on that id, so
     * one class can stand in for many bindings. Renumbering a case without updating the field that
     * uses that id makes the field build the wrong type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * Builds the object for one id in the range 300 to 399. Any other id falls through to the
       * AssertionError below, so an id is only valid here if it lies in that range and has a case.
       * Each return casts to T without a check. If an id is wired to a Provider of the wrong type,
       * nothing fails here; the ClassCastException surfaces later, where the caller uses the
       * value.
       */
      private T get3() {
        switch (id) {
          case 300: // com.zendemex.features.reactivationhome.di.ReactivationHomeFragmentScreenProvider
          return (T) new ReactivationHomeFragmentScreenProvider();

          case 301: // com.zendemex.features.reactivationmymenu.navigation.ReactivationMyMenuFragmentScreenProvider
          return (T) new ReactivationMyMenuFragmentScreenProvider();

          case 302: // com.zendemex.features.shoplanding.navigation.ShopLandingScreenProvider
          return (T) new ShopLandingScreenProvider();

          case 303:
          // Passes a fresh BuildVersionProvider on every call. Whether the returned permission
          // object is reused depends on how the calling provider field caches it, not on this
          // case.
          return (T) SystemServiceModule_ProvideExternalStoragePermissionFactory.provideExternalStoragePermission(singletonCImpl.systemServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new BuildVersionProvider());

          case 304:
          // Reads the image URL builder through its provider field but calls coilWrapper()
          // directly. The builder therefore follows that field's caching, while the wrapper is
          // produced anew each time this case runs.
          return (T) ImageLoaderModule_ProvideImageLoaderFactory.provideImageLoader(singletonCImpl.imageLoaderModule, singletonCImpl.imageUrlBuilderProvider.get(), singletonCImpl.coilWrapper());

          case 305:
          return (T) SystemServiceModule_ProvideAccessibilityHelperFactory.provideAccessibilityHelper(singletonCImpl.systemServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 306: // com.zendemex.auth.repository.api.datasource.RemoteSessionDataSource
          // Depends on case 307 through providesSessionApiProvider. The session API must be
          // resolvable before this data source can be built.
          return (T) new RemoteSessionDataSource(singletonCImpl.providesSessionApiProvider.get());

          case 307:
          // Like most API cases here, this builds on the serialization-based Retrofit provider.
          // Every API sharing that provider inherits the same client configuration.
          return (T) AuthModule_ProvidesSessionApiFactory.providesSessionApi(singletonCImpl.authModule, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 308:
          // Supplies the remote data source by direct call and a new mapper on each call. Only the
          // repository returned by the module factory is handed out.
          return (T) RepositoryModule_ProvideSubscriberPreferencesRepositoryFactory.provideSubscriberPreferencesRepository(singletonCImpl.repositoryModule, singletonCImpl.remoteSubscriberPreferencesDataSource(), new DefaultSubscriberPreferencesMapper());

          case 309:
          return (T) ApiModule_ProvideSubscriberPreferencesApiFactory.provideSubscriberPreferencesApi(singletonCImpl.apiModule3, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 310:
          // Chain for users: this repository needs 311, which needs 312, which needs the shared
          // Retrofit instance.
          return (T) new DefaultUsersRepository(singletonCImpl.remoteUsersDataSourceProvider.get());

          case 311: // com.zendemex.data.users.datasource.RemoteUsersDataSource
          return (T) new RemoteUsersDataSource(singletonCImpl.providesUserApiProvider.get());

          case 312:
          return (T) UsersModule_Companion_ProvidesUserApiFactory.providesUserApi(singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 313:
          // shopMapper() is called directly, so every build of this repository gets its own
          // mapper. The remote data source comes from the provider field of case 314.
          return (T) new DefaultShopRepository(singletonCImpl.remoteShopDataSourceProvider.get(), singletonCImpl.shopMapper());

          case 314: // com.zendemex.data.shop.datasource.RemoteShopDataSource
          return (T) new RemoteShopDataSource(singletonCImpl.providesShopApiProvider.get());

          case 315:
          return (T) ShopModule_Companion_ProvidesShopApiFactory.providesShopApi(singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 316: // com.zendemex.sharedui.utils.ProductUtil
          return (T) new ProductUtil(singletonCImpl.provideStringProvider.get());

          case 317: // com.zendemex.features.legacy.ui.flows.main.tabs.SkipSubscriptionListHelper
          // Needs both the customer repository provider and a fresh active-subscriptions use case
          // from a direct call.
          return (T) new SkipSubscriptionListHelper(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.getActiveSubscriptionsUseCase());

          case 318: // com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.FreeFoodTabDeepLinkMapper
          return (T) new FreeFoodTabDeepLinkMapper();

          case 319: // com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.MenuTabDeepLinkMapper
          return (T) new MenuTabDeepLinkMapper();

          case 320: // com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.HomeTabDeepLinkMapper
          return (T) new HomeTabDeepLinkMapper(singletonCImpl.provideStringProvider.get());

          case 321: // com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.OpenReactivationDeepLinkMapper
          return (T) new OpenReactivationDeepLinkMapper();

          case 322: // com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.ProfileTabDeepLinkMapper
          return (T) new ProfileTabDeepLinkMapper(singletonCImpl.provideStringProvider.get());

          case 323: // com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.ShopTabDeepLinkMapper
          return (T) new ShopTabDeepLinkMapper(singletonCImpl.provideStringProvider.get());

          case 324: // com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.DestinationDeepLinkMapper
          return (T) new DestinationDeepLinkMapper();

          case 325: // com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.PaymentExpiredTokenNotificationPublisher
          return (T) new PaymentExpiredTokenNotificationPublisher();

          case 326:
          // A new ReactivationSubscriptionMapper is created each time this case runs. The data
          // source comes from case 327, which depends on the API from case 328.
          return (T) new DefaultReactivationRepository(singletonCImpl.remoteReactivationDataSourceProvider.get(), new ReactivationSubscriptionMapper());

          case 327: // com.zendemex.data.reactivationsubscription.RemoteReactivationDataSource
          return (T) new RemoteReactivationDataSource(singletonCImpl.providesReactivationApiProvider.get());

          case 328:
          return (T) ReactivationSubscriptionModule_Companion_ProvidesReactivationApiFactory.providesReactivationApi(singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 329:
          // Voucher chain: 329 depends on 330, which depends on 331 and the serialization-based
          // Retrofit.
          return (T) new DefaultOnSiteVoucherRepository(singletonCImpl.onSiteVoucherRemoteDataSourceProvider.get());

          case 330: // com.zendemex.data.reactivationvoucher.datasource.OnSiteVoucherRemoteDataSource
          return (T) new OnSiteVoucherRemoteDataSource(singletonCImpl.providesOnSiteVoucherApiProvider.get());

          case 331:
          return (T) ReactivationVoucherModule_Companion_ProvidesOnSiteVoucherApiFactory.providesOnSiteVoucherApi(singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 332:
          // Price presentation chain: 332 depends on 333, which depends on 334.
          return (T) new DefaultPricePresentationRepository(singletonCImpl.remotePricePresentationDataSourceProvider.get());

          case 333: // com.zendemex.data.reactivationvoucher.datasource.RemotePricePresentationDataSource
          return (T) new RemotePricePresentationDataSource(singletonCImpl.providesPricePresentationApiProvider.get());

          case 334:
          return (T) ReactivationVoucherModule_Companion_ProvidesPricePresentationApiFactory.providesPricePresentationApi(singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 335:
          // Needs only the deep link parser module and no other binding.
          return (T) DeepLinkParserModule_ProvideDeepLinkActionsHandlerFactory.provideDeepLinkActionsHandler(singletonCImpl.deepLinkParserModule);

          case 336: // com.zendemex.features.legacy.util.ErrorHandler
          return (T) new ErrorHandler(singletonCImpl.provideNetworkHelperProvider.get(), singletonCImpl.provideStringProvider.get());

          case 337: // com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper
          // Gathers seven collaborators. The context comes straight from the application context
          // module rather than from a provider field, and the calories mapper is always new.
          return (T) new NonMenuRecipeMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.defaultRecipeLabelUiModelMapper(), singletonCImpl.provideStringProvider.get(), singletonCImpl.imageUrlBuilderProvider.get(), singletonCImpl.defaultRecipeDurationFormatter(), new DefaultRecipeCaloriesMapper(), singletonCImpl.urlPresentationCreator());

          case 338: // com.zendemex.data.configuration.DefaultFeatureLoader
          return (T) new DefaultFeatureLoader(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());

          case 339: // com.zendemex.features.pastdeliveries.data.DefaultPastDeliveriesRepository
          // Combines one remote source and two in-memory sources. Cases 342 and 343 both read
          // provideCacheProvider, so the two memory sources share whatever cache that provider
          // returns.
          return (T) new DefaultPastDeliveriesRepository(singletonCImpl.remotePastDeliveriesDataSourceProvider.get(), singletonCImpl.memoryPastDeliveriesDataSourceProvider.get(), singletonCImpl.memoryPastDeliveryFavoritesDataSourceProvider.get(), singletonCImpl.pastDeliveriesDomainMapper());

          case 340: // com.zendemex.features.pastdeliveries.data.datasource.RemotePastDeliveriesDataSource
          return (T) new RemotePastDeliveriesDataSource(singletonCImpl.providesPastDeliveriesApiProvider.get());

          case 341:
          // This is the one API case in this range built on the Gson-based Retrofit provider
          // rather than the serialization-based one. Switching it changes how past delivery
          // responses are parsed.
          return (T) DataModule_Companion_ProvidesPastDeliveriesApiFactory.providesPastDeliveriesApi(singletonCImpl.providesRetrofitWithGsonProvider.get());

          case 342: // com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveriesDataSource
          // Shares provideCacheProvider with 343 and 359.
          return (T) new MemoryPastDeliveriesDataSource(singletonCImpl.provideCacheProvider.get());

          case 343: // com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveryFavoritesDataSource
          return (T) new MemoryPastDeliveryFavoritesDataSource(singletonCImpl.provideCacheProvider.get());

          case 344: // com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper
          return (T) new LoginTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.provideScreenNameTrackerProvider.get());

          case 345:
          // Dev settings come from a repository built by direct call here. Case 391 builds the
          // module-provided dev settings repository separately, so the two are separate objects.
          return (T) LocalFeatureTogglesModule_ProvideDevSettingsFactory.provideDevSettings(singletonCImpl.localFeatureTogglesModule, singletonCImpl.defaultDevSettingsRepository());

          case 346: // com.zendemex.performance.flow.LoadChangePaymentMethodTraceFlow
          return (T) new LoadChangePaymentMethodTraceFlow();

          case 347:
          // Combines the configuration repository with a directly built URL generator.
          return (T) ConfigurationModule_ProvideUrlProviderFactory.provideUrlProvider(singletonCImpl.configurationModule, singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.urlGenerator());

          case 348: // com.zendemex.cookbookrecipes.filter.ui.view.MultiFilterSelectionMapper
          return (T) new MultiFilterSelectionMapper();

          case 349: // com.zendemex.cookbookrecipes.filter.ui.view.CookingTimeFilterCategory
          return (T) new CookingTimeFilterCategory(singletonCImpl.provideStringProvider.get());

          case 350: // com.zendemex.cookbookrecipes.filter.ui.view.EnergyFilterCategory
          return (T) new EnergyFilterCategory(singletonCImpl.provideStringProvider.get());

          case 351: // com.zendemex.cookbookrecipes.filter.ui.view.IngredientsFilterCategory
          return (T) new IngredientsFilterCategory(singletonCImpl.provideStringProvider.get());

          case 352: // com.zendemex.cookbookrecipes.filter.ui.view.CuisinesFilterCategory
          return (T) new CuisinesFilterCategory(singletonCImpl.provideStringProvider.get());

          case 353:
          // Uses hFAnalytics() by direct call, the same way case 344 does.
          return (T) TrackersModule_ProvideTrackingEventFactory.provideTrackingEvent(singletonCImpl.trackersModule, singletonCImpl.hFAnalytics());

          case 354:
          // Takes no arguments from the component and depends on no other binding.
          return (T) CheckoutModule_Companion_ProvideAnalyticsDataRepositoryFactory.provideAnalyticsDataRepository();

          case 355: // com.zendemex.domain.chargeatmealselection.experiment.ChargeAtMealSelectionExperiment
          // Needs the same two experimentation providers as cases 362 and 395. All three read the
          // same provider fields, so they see the same experimentation state if those fields
          // cache.
          return (T) new ChargeAtMealSelectionExperiment(singletonCImpl.bindExperimentationProvider$experimentation_v2_releaseProvider.get(), singletonCImpl.bindCustomerExperimentationUserProvider$experimentation_v2_releaseProvider.get());

          case 356: // com.zendemex.experimentation.v2.provider.DefaultCustomerExperimentationUserProvider
          // Pulls three provider-backed repositories plus a new CustomerAttributesMapper and a
          // directly built user id resolver.
          return (T) new DefaultCustomerExperimentationUserProvider(singletonCImpl.providesUserAttributesServiceProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideCustomerAttributesRepositoryProvider.get(), new CustomerAttributesMapper(), singletonCImpl.experimentationUserIdResolver());

          case 357: // com.zendemex.food.mealselection.data.repository.DefaultMealsSelectionRepository
          // Depends on case 358 through bindsSelectedMealsProvider and on case 359 through the
          // memory data source field. Both must resolve before the repository exists.
          return (T) new DefaultMealsSelectionRepository(singletonCImpl.bindsSelectedMealsProvider.get(), singletonCImpl.defaultSelectionMemoryDataSourceProvider.get());

          case 358: // com.zendemex.food.mealselection.domain.DefaultSelectedMealsProvider
          return (T) new DefaultSelectedMealsProvider(singletonCImpl.getMenuUseCase());

          case 359: // com.zendemex.food.mealselection.data.datasource.DefaultSelectionMemoryDataSource
          // The last four arguments are the handlers from cases 360 to 363, taken through their
          // binding fields. They are passed in the order addon, modular addon, course, discard,
          // and that order must match the constructor's parameter order.
          return (T) new DefaultSelectionMemoryDataSource(singletonCImpl.provideCacheProvider.get(), new SelectedMealMapper(), new SelectedMealCacheMapper(), singletonCImpl.bindsAddonUpdateParamsHandlerProvider.get(), singletonCImpl.bindsModularAddonUpdateParamsHandlerProvider.get(), singletonCImpl.bindsCourseUpdateParamsHandlerProvider.get(), singletonCImpl.bindsDiscardRecipeSelectionUpdateParamsHandlerProvider.get());

          case 360: // com.zendemex.food.mealselection.data.datasource.handler.AddonUpdateParamsHandler
          return (T) new AddonUpdateParamsHandler();

          case 361: // com.zendemex.food.mealselection.data.datasource.handler.ModularAddonUpdateParamsHandler
          return (T) new ModularAddonUpdateParamsHandler();

          case 362: // com.zendemex.food.mealselection.data.datasource.handler.CourseUpdateParamsHandler
          return (T) new CourseUpdateParamsHandler();

          case 363: // com.zendemex.food.mealselection.data.datasource.handler.DiscardRecipeSelectionUpdateParamsHandler
          return (T) new DiscardRecipeSelectionUpdateParamsHandler();

          case 364: // com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag
          return (T) new SelectedVariationFlag(singletonCImpl.bindsFlagRepositoryProvider.get());

          case 365: // com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent
          return (T) new DefaultMenuSelectionSavedPillComponent();

          case 366: // com.zendemex.food.mealselection.domain.rulesets.DefaultRuleSetProvider
          // Nine rule sets are passed in a fixed order, each built by a direct call. Reordering
          // them would silently hand a rule set to the wrong constructor slot wherever the
          // parameter types coincide.
          return (T) new DefaultRuleSetProvider(singletonCImpl.addCourseRuleSet(), singletonCImpl.addCourseWithCustomizationRuleSet(), singletonCImpl.addAddonRuleSet(), singletonCImpl.increaseCourseQuantityRuleSet(), singletonCImpl.decreaseCourseQuantityRuleSet(), singletonCImpl.increaseAddonQuantityRuleSet(), singletonCImpl.decreaseAddonQuantityRuleSet(), singletonCImpl.subscribeToAddonRuleSet(), singletonCImpl.unpairAddonRuleSet());

          case 367: // com.zendemex.food.mealselection.domain.handlers.AddonsPairingActionHandler
          // Reads the meals selection repository of case 357 through its provider field.
          return (T) new AddonsPairingActionHandler(singletonCImpl.defaultMealsSelectionRepositoryProvider.get());

          case 368: // com.zendemex.food.saveselection.domain.usecase.SaveCartMealSelectionUseCase
          // Builds the cart command provider, the executor and the saving state flag anew on each
          // call.
          return (T) new SaveCartMealSelectionUseCase(singletonCImpl.saveCartCommandProvider(), singletonCImpl.saveCartCommandExecutor(), singletonCImpl.mealChoiceSavingStateFlag());

          case 369: // com.zendemex.food.saveselection.domain.usecase.SaveMealSelectionUseCaseImpl
          // Passes eight use cases in constructor order. mealChoiceSavingStateFlag() is called
          // here and again in case 368, so each case gets its own instance from a direct call.
          return (T) new SaveMealSelectionUseCaseImpl(singletonCImpl.saveOneOffChangesUseCase(), singletonCImpl.saveSelectionUseCase(), singletonCImpl.isOneOffNeededForSavingUseCase(), singletonCImpl.getCurrentProductTypeUseCase(), singletonCImpl.getCoursesForSavingUseCase(), singletonCImpl.getAddonsForSavingUseCase(), singletonCImpl.getModularAddonsForSavingUseCase(), singletonCImpl.mealChoiceSavingStateFlag());

          case 370: // com.zendemex.features.accountdeletion.data.repository.DefaultAccountDeletionRepository
          // The remote customer management source is built directly. Case 371 supplies the API
          // that source relies on.
          return (T) new DefaultAccountDeletionRepository(singletonCImpl.remoteCustomerManagementDataSource());

          case 371:
          return (T) AccountDeletionModule_Companion_ProvidesCustomerManagementApiFactory.providesCustomerManagementApi(singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 372: // com.zendemex.domain.menu.selection.mapper.NewQuantityMapper
          return (T) new NewQuantityMapper();

          case 373: // com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper
          // The tags mapper is the only collaborator from a component method. The label provider
          // and subscription mapper are always new.
          return (T) new EditableWeekAddonInfoMapper(new AddonLabelProvider(), singletonCImpl.defaultAddonTagsInfoMapper(), new AddonSubscriptionInfoMapper());

          case 374: // com.zendemex.food.editableweek.domain.mapper.EditableWeekCourseInfoMapper
          // Its flag argument comes from rCSFeatureFlagFeatureFlagProvider() by direct call, while
          // both experimentation values come from shared provider fields.
          return (T) new EditableWeekCourseInfoMapper(singletonCImpl.defaultRecipeTagInfoMapper(), singletonCImpl.editableWeekModularityInfoMapper(), new EditableWeekCourseSelectionInfoMapper(), singletonCImpl.defaultAutoSaveFeatureFlagState());

          case 375: // com.zendemex.food.recipeinfo.domain.provider.CaloriesAndPrepTimeVariationProvider
          return (T) new CaloriesAndPrepTimeVariationProvider(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), singletonCImpl.bindExperimentationProvider$experimentation_v2_releaseProvider.get(), singletonCImpl.bindCustomerExperimentationUserProvider$experimentation_v2_releaseProvider.get());

          case 376: // com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator
          return (T) new SeamlessExtraMealPriceCalculator();

          case 377: // com.zendemex.food.editableordersummary.domain.publisher.EditableOrderSummaryPublisher
          return (T) new EditableOrderSummaryPublisher();

          case 378: // com.zendemex.features.food.addonssubscription.DefaultAddonSubscriptionUnsubscribedComponent
          return (T) new DefaultAddonSubscriptionUnsubscribedComponent(singletonCImpl.provideStringProvider.get());

          case 379:
          // Reads the customer care data source of case 380 through its provider field. That
          // source uses the API from case 381, built on the serialization-based Retrofit.
          return (T) DeliveryCheckInModule_ProvideCustomerCareRepositoryFactory.provideCustomerCareRepository(singletonCImpl.deliveryCheckInModule, singletonCImpl.remoteCustomerCareDataSourceProvider.get());

          case 380: // com.zendemex.features.deliverycheckin.data.customercare.RemoteCustomerCareDataSource
          return (T) new RemoteCustomerCareDataSource(singletonCImpl.providesCustomerCareApiProvider.get());

          case 381:
          return (T) DeliveryCheckInModule_ProvidesCustomerCareApiFactory.providesCustomerCareApi(singletonCImpl.deliveryCheckInModule, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 382:
          // Seven arguments in constructor order. Three of the mappers are created fresh on each
          // call, and the rest come from component methods.
          return (T) RepositoryModule_ProvideCustomerComplaintsRepositoryFactory.provideCustomerComplaintsRepository(singletonCImpl.repositoryModule2, singletonCImpl.remoteCustomerComplaintsDataSource(), singletonCImpl.categoryMapper(), new CustomerComplaintMapper(), singletonCImpl.customerDeliveryMapper(), new CustomerCertEligibilityMapper(), new SupportedWeekDeliveryDateMapper());

          case 383:
          return (T) ApiModule_ProvidesCustomerComplaintsApiFactory.providesCustomerComplaintsApi(singletonCImpl.apiModule4, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 384: // com.zendemex.features.food.recipepreview.ui.mapper.details.RecipeDescriptionUiModelMapper
          return (T) new RecipeDescriptionUiModelMapper(singletonCImpl.inAppTranslationProvider(), singletonCImpl.provideStringProvider.get());

          case 385: // com.zendemex.features.food.recipepreview.ui.mapper.details.nutrition.nutritionvalue.NutritionValuesUiModelMapper
          return (T) new NutritionValuesUiModelMapper(new NutritionValueFormatterMapper());

          case 386: // com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.IngredientUiModelMapper
          // Uses the application context directly and a fresh IngredientAmountMapper. The image
          // URL builder is shared through its provider field, as in 304 and 337.
          return (T) new IngredientUiModelMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideStringProvider.get(), singletonCImpl.ingredientAllergenMapper(), new IngredientAmountMapper(), singletonCImpl.imageUrlBuilderProvider.get());

          case 387: // com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
          return (T) new AddonCategoryDataHelper(singletonCImpl.provideStringProvider.get());

          case 388: // com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
          return (T) new CalculateVoucherDiscountHelper();

          case 389:
          // The referral repository is built by direct call. Case 390 provides the referral API it
          // depends on, through the same helloFriendsModule.
          return (T) HelloFriendsModule_ProvideReferralRepositoryFactory.provideReferralRepository(singletonCImpl.helloFriendsModule, singletonCImpl.defaultReferralRepository());

          case 390:
          return (T) HelloFriendsModule_ProvidesReferralApiFactory.providesReferralApi(singletonCImpl.helloFriendsModule, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 391:
          return (T) LocalFeatureTogglesModule_ProvideDevSettingsRepositoryFactory.provideDevSettingsRepository(singletonCImpl.localFeatureTogglesModule, singletonCImpl.diskLocalFeatureTogglesDataSource());

          case 392: // com.zendemex.features.legacy.features.hmt.ui.mappers.DelayUiModelMapper
          return (T) new DelayUiModelMapper(singletonCImpl.dateTimeUtils(), singletonCImpl.provideStringProvider.get());

          case 393: // com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangeDeliveryDateTimeMapper
          // Written with its fully qualified name in place of an import. The three day and price
          // mappers are built directly each time.
          return (T) new com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangeDeliveryDateTimeMapper(singletonCImpl.changeDayMapper(), singletonCImpl.changeDayWindowMapper(), singletonCImpl.changedDeliveryDateTimePriceMapper(), singletonCImpl.provideStringProvider.get());

          case 394: // com.zendemex.features.legacy.features.hmt.ui.mappers.ConfirmationUiModelMapper
          return (T) new ConfirmationUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.deliveryFormatter());

          case 395: // com.zendemex.core.food.skippedstore.data.StatsigExperimentStateProvider
          return (T) new StatsigExperimentStateProvider(singletonCImpl.bindExperimentationProvider$experimentation_v2_releaseProvider.get(), singletonCImpl.bindCustomerExperimentationUserProvider$experimentation_v2_releaseProvider.get());

          case 396:
          // Cases 396 and 397 both read productUtilProvider (case 316), so meal and add-on text
          // share one ProductUtil if that field caches.
          return (T) UtilsModule_ProvideGetNumberOfMealsTextFactory.provideGetNumberOfMealsText(singletonCImpl.utilsModule, singletonCImpl.productUtilProvider.get());

          case 397:
          return (T) UtilsModule_ProvideGetNumberOfAddonsTextFactory.provideGetNumberOfAddonsText(singletonCImpl.utilsModule, singletonCImpl.productUtilProvider.get());

          case 398: // com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons.AddOnsCategoryHandler
          return (T) new AddOnsCategoryHandler(new AddOnCategoryInfoMapper());

          case 399: // com.zendemex.features.legacy.features.menu.editable.domain.mapper.MenuViewInterfaceRecipesCarouselInfoMapper
          // Shares dateTimeUtils() with case 392, and shares defaultRecipeTagInfoMapper() with
          // case 374, through direct calls.
          return (T) new MenuViewInterfaceRecipesCarouselInfoMapper(singletonCImpl.defaultRecipeTagInfoMapper(), singletonCImpl.dateTimeUtils());

          // Reaching this means the id has no case in this range. Throwing an AssertionError turns
          // a wiring mismatch into an immediate failure instead of returning null into a typed
          // Provider.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
