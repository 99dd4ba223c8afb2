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
import com.zendemex.core.hellofriends.di.HelloFriendsModule;
import com.zendemex.core.loyaltychallenge.di.LoyaltyChallengeModule;
import com.zendemex.core.loyaltyonboardingflags.di.LoyaltyOnboardingFlagsDataModule;
import com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule;
import com.zendemex.data.configuration.di.ConfigurationModule;
import com.zendemex.data.customer.di.CustomerModule;
import com.zendemex.data.customeronboarding.di.DataModule;
import com.zendemex.data.customerwallet.di.ApiModule;
import com.zendemex.data.localfeaturetoggles.di.LocalFeatureTogglesModule;
import com.zendemex.data.menu.DefaultFutureMenuRepository;
import com.zendemex.data.notificationchannels.di.NotificationChannelsModule;
import com.zendemex.data.preset.di.PresetModule;
import com.zendemex.data.subscriberpreference.di.RepositoryModule;
import com.zendemex.deeplink.di.DeepLinkParserModule;
import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper;
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper;
import com.zendemex.experimentation.di.ExperimentationModule;
import com.zendemex.experimentation.di.OptimizelySdkModule;
import com.zendemex.featureflag.di.FeatureFlagModule;
import com.zendemex.features.accountdeletion.data.repository.DefaultAccountDeletionRepository;
import com.zendemex.features.challengeservice.di.HelloFriendsChallengeModule;
import com.zendemex.features.deeplinkhandler.di.DeeplinkHandlerModule;
import com.zendemex.features.deliverycheckin.di.DeliveryCheckInModule;
import com.zendemex.features.food.addonssubscription.DefaultAddonSubscriptionUnsubscribedComponent;
import com.zendemex.features.food.recipepreview.di.RecipePreviewNavigationModule;
import com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.IngredientUiModelMapper;
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent;
import com.zendemex.features.hellofriends.di.HelloFriendsDeepLinkModule;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule;
import com.zendemex.features.legacy.features.hmt.ui.mappers.ConfirmationUiModelMapper;
import com.zendemex.features.legacy.features.hmt.ui.mappers.DelayUiModelMapper;
import com.zendemex.features.legacy.features.menu.editable.domain.mapper.MenuViewInterfaceRecipesCarouselInfoMapper;
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons.AddOnsCategoryHandler;
import com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryActionsPublisher;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonCategoryTypeHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesPublisher;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.mapper.BlockedDeliveryMapper;
import com.zendemex.features.legacy.util.error.ErrorParser;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDataModule;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDeepLinkModule;
import com.zendemex.features.manualcreditpopup.di.ManualCreditPopupModule;
import com.zendemex.features.pastdeliveries.data.graphql.DefaultPastDeliveryGraphQLRepository;
import com.zendemex.features.pastdeliveries.domain.model.PastDeliveriesPage;
import com.zendemex.features.realtimeinappmsgs.data.eventmanager.DefaultSFMCEventManager;
import com.zendemex.features.realtimeinappmsgs.domain.eventmanager.SFMCEventManager;
import com.zendemex.features.realtimeinappmsgs.domain.flag.DefaultRealtimeInAppMsgCount;
import com.zendemex.features.realtimeinappmsgs.domain.flag.RealtimeInAppMsgCount;
import com.zendemex.features.realtimeinappmsgs.domain.usecase.CheckRealtimeInAppDisplayUseCase;
import com.zendemex.features.realtimeinappmsgs.domain.usecase.DefaultCheckRealtimeInAppMsgDisplayUseCase;
import com.zendemex.features.realtimeinappmsgs.domain.usecase.DefaultShowRealtimeInAppMsgDisplayUseCase;
import com.zendemex.features.realtimeinappmsgs.domain.usecase.ShowRealtimeInAppMsgDisplayUseCase;
import com.zendemex.features.seasonal.di.SeasonalDeepLinkModule;
import com.zendemex.features.seasonalbox.di.SeasonalBoxDataModule;
import com.zendemex.features.webbrowser.di.WebStorageModule;
import com.zendemex.food.cookingsteps.cooking.mapper.IngredientMapper;
import com.zendemex.food.editableordersummary.di.HfCalendarModule;
import com.zendemex.food.editableordersummary.domain.publisher.EditableOrderSummaryPublisher;
import com.zendemex.food.editableordersummary.ui.mapper.AddonCarouselItemListUiModelMapper;
import com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper;
import com.zendemex.food.editableweek.domain.mapper.EditableWeekCourseInfoMapper;
import com.zendemex.food.extramealpromocard.ui.mapper.DefaultExtraMealsPromoCardMapper;
import com.zendemex.food.mealselection.domain.MealSelector;
import com.zendemex.food.mealselection.domain.handlers.AddonsPairingActionHandler;
import com.zendemex.food.mealselection.domain.rulesets.DefaultRuleSetProvider;
import com.zendemex.food.mealselection.handler.ActionHandler;
import com.zendemex.food.mealselection.ruleset.RuleSetProvider;
import com.zendemex.food.recipeinfo.domain.provider.CaloriesAndPrepTimeVariationProvider;
import com.zendemex.graphql.network.GetPastDeliveriesQuery;
import com.zendemex.graphql.network.api.ApolloGraphQLClientMutationExecutor;
import com.zendemex.graphql.network.api.ApolloGraphQLClientQueryExecutor;
import com.zendemex.graphql.network.exectuor.DefaultApolloGraphQLClientMutationExecutor;
import com.zendemex.graphql.network.exectuor.DefaultApolloGraphQLClientQueryExecutor;
import com.zendemex.graphql.network.performance.DefaultFirebaseHttpMetricWrapper;
import com.zendemex.graphql.network.performance.FirebaseHttpMetricWrapper;
import com.zendemex.localisation.di.LocalisationModule;
import com.zendemex.menu.recipefeedback.data.repository.DefaultRecipeFeedbackGraphQlRepository;
import com.zendemex.performance.di.PerformanceModule;
import com.zendemex.sharingpanel.di.SharingPanelModule;
import com.zendemex.storage.di.StorageModule;
import com.zendemex.system.services.di.NetworkHelperModule;
import com.zendemex.system.services.di.SystemServiceModule;
import com.zendemex.tracking.di.AnalyticsModule;
import com.zendemex.tracking.di.TrackersModule;
import com.zendemex.usecase.Mapper;
import com.zendemex.usercentrics.di.UsercentricsClientModule;
import com.zendemex.web.client.di.WebClientModule;
import com.zendemex.weburl.di.WebUrlModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Holds the application-wide providers. Every field assigned through DoubleCheck.provider yields
   * one shared instance for the life of this object. Fields assigned a bare SwitchingProvider
   * build a fresh instance on every get().
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    /**
     * Each Provider field below starts null. It stays null until its initializeN method runs, so
     * calling get() on a consumer before then can fail.
     */
    private Provider<AddOnsCategoryHandler> addOnsCategoryHandlerProvider;

    private Provider<AddonCarouselItemListUiModelMapper> addonCarouselItemListUiModelMapperProvider;

    private Provider<AddonCategoryDataHelper> addonCategoryDataHelperProvider;

    private Provider<AddonCategoryTypeHelper> addonCategoryTypeHelperProvider;

    private Provider<AddonsPairingActionHandler> addonsPairingActionHandlerProvider;

    private Provider<CheckRealtimeInAppDisplayUseCase> bindCheckRealtimeInAppDisplayUseCaseProvider;

    /**
     * Typed against the generic Mapper interface, so the past-deliveries page mapper is reached
     * only by this exact type pair: query Data in, PastDeliveriesPage out.
     */
    private Provider<Mapper<GetPastDeliveriesQuery.Data, PastDeliveriesPage>> bindPastDeliveriesPageMapperProvider;

    private Provider<RealtimeInAppMsgCount> bindRealtimeInAppMsgCountProvider;

    private Provider<SFMCEventManager> bindSFMCEventManagerProvider;

    private Provider<ShowRealtimeInAppMsgDisplayUseCase> bindShowRealtimeInAppDisplayUseCaseProvider;

    /**
     * Keyed by the nested action type AddonsPairing. A handler for a different MealSelector.Action
     * is a separate binding.
     */
    private Provider<ActionHandler<MealSelector.Action.AddonsPairing>> bindsAddonsPairingsHandlerProvider;

    private Provider<ApolloGraphQLClientMutationExecutor> bindsApolloGraphQLClientMutationExecutorProvider;

    private Provider<ApolloGraphQLClientQueryExecutor> bindsApolloGraphQLClientQueryExecutorProvider;

    private Provider<FirebaseHttpMetricWrapper> bindsFirebaseHttpMetricWrapperProvider;

    /**
     * Interface-typed. Callers get whatever instance the wrapped default provider produces, shared
     * once cached.
     */
    private Provider<RuleSetProvider> bindsRuleSetProvider;

    private Provider<BlockedDeliveryMapper> blockedDeliveryMapperProvider;

    private Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider;

    private Provider<CaloriesAndPrepTimeVariationProvider> caloriesAndPrepTimeVariationProvider;

    /**
     * Fully qualified in the declaration, so it is distinct from any other
     * ChangeDeliveryDateTimeMapper type of the same simple name.
     */
    private Provider<com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.ChangeDeliveryDateTimeMapper> changeDeliveryDateTimeMapperProvider;

    private Provider<ConfirmationUiModelMapper> confirmationUiModelMapperProvider;

    private Provider<DefaultAccountDeletionRepository> defaultAccountDeletionRepositoryProvider;

    private Provider<DefaultAddonSubscriptionUnsubscribedComponent> defaultAddonSubscriptionUnsubscribedComponentProvider;

    private Provider<DefaultApolloGraphQLClientMutationExecutor> defaultApolloGraphQLClientMutationExecutorProvider;

    private Provider<DefaultApolloGraphQLClientQueryExecutor> defaultApolloGraphQLClientQueryExecutorProvider;

    private Provider<DefaultCheckRealtimeInAppMsgDisplayUseCase> defaultCheckRealtimeInAppMsgDisplayUseCaseProvider;

    private Provider<DefaultExtraMealsPromoCardMapper> defaultExtraMealsPromoCardMapperProvider;

    private Provider<DefaultFirebaseHttpMetricWrapper> defaultFirebaseHttpMetricWrapperProvider;

    private Provider<DefaultFutureMenuRepository> defaultFutureMenuRepositoryProvider;

    private Provider<DefaultMenuSelectionSavedPillComponent> defaultMenuSelectionSavedPillComponentProvider;

    private Provider<DefaultPastDeliveryGraphQLRepository> defaultPastDeliveryGraphQLRepositoryProvider;

    private Provider<DefaultRealtimeInAppMsgCount> defaultRealtimeInAppMsgCountProvider;

    private Provider<DefaultRecipeFeedbackGraphQlRepository> defaultRecipeFeedbackGraphQlRepositoryProvider;

    private Provider<DefaultRuleSetProvider> defaultRuleSetProvider;

    private Provider<DefaultSFMCEventManager> defaultSFMCEventManagerProvider;

    private Provider<DefaultShowRealtimeInAppMsgDisplayUseCase> defaultShowRealtimeInAppMsgDisplayUseCaseProvider;

    private Provider<DelayUiModelMapper> delayUiModelMapperProvider;

    private Provider<DeliveryActionsPublisher> deliveryActionsPublisherProvider;

    private Provider<EditableOrderSummaryPublisher> editableOrderSummaryPublisherProvider;

    private Provider<EditableWeekAddonInfoMapper> editableWeekAddonInfoMapperProvider;

    private Provider<EditableWeekCourseInfoMapper> editableWeekCourseInfoMapperProvider;

    private Provider<ErrorParser> errorParserProvider;

    private Provider<IngredientMapper> ingredientMapperProvider;

    private Provider<IngredientUiModelMapper> ingredientUiModelMapperProvider;

    private Provider<MenuViewInterfaceRecipesCarouselInfoMapper> menuViewInterfaceRecipesCarouselInfoMapperProvider;

    /**
     * Read by consumers through get(). It is assigned near the end of initialize5, so it must not
     * be used by anything resolved earlier in the same method.
     */
    private Provider<MyDeliveriesPublisher> myDeliveriesPublisherProvider;

    // Wires the next batch of providers; each id tells SwitchingProvider which binding to build.
    private void initialize5(final AdIdModule adIdModuleParam,
        final AdjustEventTokensModule adjustEventTokensModuleParam, final AdjustModule adjustModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final com.zendemex.core.customercomplaints.data.di.ApiModule apiModuleParam,
        final ApiModule apiModuleParam2,
        final com.zendemex.data.subscriberpreference.di.ApiModule apiModuleParam3,
        final com.zendemex.features.food.nutritionalcard.data.di.ApiModule apiModuleParam4,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthBridgeModule authBridgeModuleParam, final AuthModule authModuleParam,
        final BuildConfigurationModule buildConfigurationModuleParam, final CalendarModule calendarModuleParam,
        final ConfigurationModule configurationModuleParam, final CrmVendorsModule crmVendorsModuleParam,
        final CustomerDataModule customerDataModuleParam, final CustomerModule customerModuleParam,
        final DataModule dataModuleParam, final com.zendemex.data.deliverydate.di.DataModule dataModuleParam2,
        final com.zendemex.data.deliveryoptions.di.DataModule dataModuleParam3,
        final DebugLoggerProxyModule debugLoggerProxyModuleParam,
        final DeepLinkParserModule deepLinkParserModuleParam,
        final DeeplinkHandlerModule deeplinkHandlerModuleParam, final DeeplinksModule deeplinksModuleParam,
        final DeliveryCheckInModule deliveryCheckInModuleParam, final DeliveryModule deliveryModuleParam,
        final EndpointModule endpointModuleParam, final ExperimentationModule experimentationModuleParam,
        final ExperimentsModule experimentsModuleParam, final FeatureFlagModule featureFlagModuleParam,
        final GoogleAnalyticsModule googleAnalyticsModuleParam, final GoogleAuthModule googleAuthModuleParam,
        final GsonModule gsonModuleParam, final HelloFriendsChallengeModule helloFriendsChallengeModuleParam,
        final HelloFriendsDeepLinkModule helloFriendsDeepLinkModuleParam,
        final HelloFriendsModule helloFriendsModuleParam,
        final com.zendemex.features.hellofriends.di.HelloFriendsModule helloFriendsModuleParam2,
        final HfCalendarModule hfCalendarModuleParam, final ImageLoaderModule imageLoaderModuleParam,
        final LocalFeatureTogglesModule localFeatureTogglesModuleParam,
        final LocalisationAppModule localisationAppModuleParam,
        final LocalisationModule localisationModuleParam, final LoggingModule loggingModuleParam,
        final LogoutModule logoutModuleParam, final LoyaltyChallengeDataModule loyaltyChallengeDataModuleParam,
        final LoyaltyChallengeDeepLinkModule loyaltyChallengeDeepLinkModuleParam,
        final LoyaltyChallengeModule loyaltyChallengeModuleParam,
        final LoyaltyOnboardingFlagsDataModule loyaltyOnboardingFlagsDataModuleParam,
        final LoyaltyProgramModule loyaltyProgramModuleParam,
        final ManualCreditPopupModule manualCreditPopupModuleParam,
        final NetworkHelperModule networkHelperModuleParam, final NetworkModule networkModuleParam,
        final NotificationChannelsModule notificationChannelsModuleParam, final OkHttpModule okHttpModuleParam,
        final OptimizelyModule optimizelyModuleParam, final OptimizelySdkModule optimizelySdkModuleParam,
        final PerformanceModule performanceModuleParam, final PresetModule presetModuleParam,
        final RecipePreviewNavigationModule recipePreviewNavigationModuleParam,
        final com.zendemex.core.customercomplaints.data.di.RepositoryModule repositoryModuleParam,
        final RepositoryModule repositoryModuleParam2, final SalesForceModule salesForceModuleParam,
        final SeasonalBoxDataModule seasonalBoxDataModuleParam,
        final SeasonalDeepLinkModule seasonalDeepLinkModuleParam,
        final SerializationModule serializationModuleParam, final SharingModule sharingModuleParam,
        final SharingPanelModule sharingPanelModuleParam, final StorageModule storageModuleParam,
        final SystemServiceModule systemServiceModuleParam,
        final ThirdPartyLibsModule thirdPartyLibsModuleParam, final TrackersModule trackersModuleParam,
        final TrackingModule trackingModuleParam, final UsercentricsClientModule usercentricsClientModuleParam,
        final UsercentricsModule usercentricsModuleParam, final UtilsModule utilsModuleParam,
        final WebClientModule webClientModuleParam, final WebStorageModule webStorageModuleParam,
        final WebUrlModule webUrlModuleParam) {
      // The integer passed to SwitchingProvider selects which binding it builds, not the position
      // of this line. Two fields sharing an id would build the same type. DoubleCheck caches the
      // first result, so later get() calls return that same object.
      this.selectedVariationFlagProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 364));
      this.defaultMenuSelectionSavedPillComponentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 365));
      // Two fields are set here. defaultRuleSetProvider keeps the bare SwitchingProvider, so its
      // get() builds a new DefaultRuleSetProvider each time. bindsRuleSetProvider wraps that same
      // provider and hands out a single cached instance. Code that needs the shared instance must
      // use the binds field.
      this.bindsRuleSetProvider = DoubleCheck.provider(defaultRuleSetProvider = new SwitchingProvider<>(singletonCImpl, 366));
      // Same split as above: addonsPairingActionHandlerProvider is unscoped and
      // bindsAddonsPairingsHandlerProvider is the cached one. A direct get() on the first yields a
      // second, separate handler.
      this.bindsAddonsPairingsHandlerProvider = DoubleCheck.provider(addonsPairingActionHandlerProvider = new SwitchingProvider<>(singletonCImpl, 367));
      // Not wrapped in DoubleCheck, so every get() creates a new save-cart use case. No state is
      // shared between callers.
      this.saveCartMealSelectionUseCaseProvider = new SwitchingProvider<>(singletonCImpl, 368);
      // Also unscoped, like the line above. Each injection point receives its own instance.
      this.saveMealSelectionUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 369);
      // Assigned before the line with id 370, even though its id is higher. The ids do not follow
      // line order. Moving a line is harmless only as long as nothing calls get() before all
      // fields it reads are set.
      this.providesCustomerManagementApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 371));
      // Account-deletion repository: the interface field is cached, while
      // defaultAccountDeletionRepositoryProvider stays unscoped and builds a new repository per
      // get().
      this.provideAccountDeletionRepositoryProvider = DoubleCheck.provider(defaultAccountDeletionRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 370));
      this.newQuantityMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 372));
      this.editableWeekAddonInfoMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 373));
      // Id 375 precedes 374 here. The order of assignment, not the numeric order, decides which
      // fields exist at any moment during this method.
      this.caloriesAndPrepTimeVariationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 375));
      this.editableWeekCourseInfoMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 374));
      this.seamlessExtraMealPriceCalculatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 376));
      this.editableOrderSummaryPublisherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 377));
      this.defaultAddonSubscriptionUnsubscribedComponentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 378));
      // Customer-care chain: API (381), remote data source (380), repository (379). The fields are
      // assigned in descending id order, and the repository field comes last.
      this.providesCustomerCareApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 381));
      this.remoteCustomerCareDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 380));
      this.provideCustomerCareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 379));
      // Customer-complaints chain assigns the API (383) before the repository (382), the same
      // descending pattern as above.
      this.providesCustomerComplaintsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 383));
      this.provideCustomerComplaintsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 382));
      this.recipeDescriptionUiModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 384));
      this.nutritionValuesUiModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 385));
      this.ingredientUiModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 386));
      this.addonCategoryDataHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 387));
      this.calculateVoucherDiscountHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 388));
      // Referral API (390) is assigned before the referral repository (389).
      this.providesReferralApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 390));
      this.provideReferralRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 389));
      this.provideDevSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 391));
      this.delayUiModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 392));
      this.changeDeliveryDateTimeMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 393));
      this.confirmationUiModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 394));
      this.statsigExperimentStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 395));
      this.provideGetNumberOfMealsTextProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 396));
      this.provideGetNumberOfAddonsTextProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 397));
      this.addOnsCategoryHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 398));
      this.menuViewInterfaceRecipesCarouselInfoMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 399));
      this.defaultExtraMealsPromoCardMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 400));
      // Selected-recipe mapper (402) is assigned before the carousel UI model mapper (401), again
      // against numeric order.
      this.menuViewInterfaceSelectedRecipeMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 402));
      this.menuViewInterfaceRecipesCarouselUiModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 401));
      this.myMenuPublisherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 403));
      this.deliveryActionsPublisherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 404));
      // The interface field is cached. defaultSFMCEventManagerProvider stays unscoped, so a direct
      // get() on it creates a separate event manager from the shared one.
      this.bindSFMCEventManagerProvider = DoubleCheck.provider(defaultSFMCEventManagerProvider = new SwitchingProvider<>(singletonCImpl, 407));
      // Display use case (406) is set after the event manager (407) and before the check use case
      // (405). Each interface field holds one shared instance, and each Default... field builds
      // anew per get().
      this.bindShowRealtimeInAppDisplayUseCaseProvider = DoubleCheck.provider(defaultShowRealtimeInAppMsgDisplayUseCaseProvider = new SwitchingProvider<>(singletonCImpl, 406));
      this.bindRealtimeInAppMsgCountProvider = DoubleCheck.provider(defaultRealtimeInAppMsgCountProvider = new SwitchingProvider<>(singletonCImpl, 408));
      // Check use case, id 405, is assigned last of the four realtime in-app fields, after ids
      // 406, 407 and 408.
      this.bindCheckRealtimeInAppDisplayUseCaseProvider = DoubleCheck.provider(defaultCheckRealtimeInAppMsgDisplayUseCaseProvider = new SwitchingProvider<>(singletonCImpl, 405));
      this.myDeliveriesPublisherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 409));
      // Top-up experiment (411) is assigned before the payment banner use cases (410).
      this.topUpExperimentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 411));
      this.providePaymentBannerUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 410));
      this.errorParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 412));
      this.provideUsercentricsConsentCollectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 413));
      this.addonCategoryTypeHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 414));
      this.myDeliveriesSnackbarMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 415));
      this.trackDeliveryUiModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 416));
      this.blockedDeliveryMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 417));
      this.noMenuPlaceholderMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 418));
      this.postCutOffBeforeDeliveryQuantityFooterMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 419));
      this.pastDeliveriesDefaultErrorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 420));
      // GraphQL chain runs metric wrapper 425, HTTP 424, Apollo client 423, mutation executor 422,
      // recipe-feedback repository 421. All five fields are set before the query executor below.
      this.bindsFirebaseHttpMetricWrapperProvider = DoubleCheck.provider(defaultFirebaseHttpMetricWrapperProvider = new SwitchingProvider<>(singletonCImpl, 425));
      this.providesGraphQLHttpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 424));
      this.providesApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 423));
      // The mutation executor interface field is cached.
      // defaultApolloGraphQLClientMutationExecutorProvider is unscoped and builds a new executor
      // each get().
      this.bindsApolloGraphQLClientMutationExecutorProvider = DoubleCheck.provider(defaultApolloGraphQLClientMutationExecutorProvider = new SwitchingProvider<>(singletonCImpl, 422));
      // The recipe-feedback repository interface field is the cached one. The Default... field is
      // set to the raw provider with the same id 421.
      this.provideRecipeFeedbackGraphQlRepositoryProvider = DoubleCheck.provider(defaultRecipeFeedbackGraphQlRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 421));
      // The query executor (427) is assigned after the Apollo client field above. The
      // past-deliveries repository (426) is assigned two lines later.
      this.bindsApolloGraphQLClientQueryExecutorProvider = DoubleCheck.provider(defaultApolloGraphQLClientQueryExecutorProvider = new SwitchingProvider<>(singletonCImpl, 427));
      // Binds the generic Mapper to the page mapper. pastDeliveriesPageMapperProvider keeps the
      // unscoped provider with id 428.
      this.bindPastDeliveriesPageMapperProvider = DoubleCheck.provider(pastDeliveriesPageMapperProvider = new SwitchingProvider<>(singletonCImpl, 428));
      // Past-deliveries repository, id 426, is assigned after the query executor (427) and the
      // page mapper (428).
      this.providePastDeliveriesGraphQLRepositoryProvider = DoubleCheck.provider(defaultPastDeliveryGraphQLRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 426));
      this.personalInfoErrorMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 429));
      // The future-menu repository interface field is cached. defaultFutureMenuRepositoryProvider
      // builds a new repository on each get().
      this.provideFutureMenuRepositoryProvider = DoubleCheck.provider(defaultFutureMenuRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 430));
      this.reactivationWebDialogMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 431));
      this.providesReferralInviteApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 432));
      this.ingredientMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 433));
      // Last assignment in this batch, id 434. Ids here run from 364 to 434 with none skipped.
      this.addonCarouselItemListUiModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 434));
    }
  }
}
