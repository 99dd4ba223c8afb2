package com.zendemex.androidapp;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper;
import com.zendemex.domain.menu.usecase.AreAllMenuItemsSelectedUseCase;
import com.zendemex.domain.menu.usecase.ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase;
import com.zendemex.domain.menu.usecase.ReloadDeliveryDatesBySubscriptionUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.ConvertRecipeItemToCookItItemUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItViewModel;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.GetCookItInfoUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.analytics.CookItTrackingHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.analytics.NutritionTrackingHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.CookItAnalyticsMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.HideUndeliveredSectionMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.LoadCookItRecipesMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.MenuScrollTrackingMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.OpenCookingStepsMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.OpenNutritionalCardMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.OpenRecipeMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.ToggleUndeliveredSectionMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.RecipeListWithExtrasHeadersMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.LoadNoDeliveryRecipesMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryAnalyticsMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryEffectHandler;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryReducer;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryTrackingHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryViewModel;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.SeeUpcomingWeekMiddleware;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.analytics.UndeliveredMealsTrackingHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.mapper.NoDeliveryMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.GetNoMenuInfoUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.NoMenuPresenter;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.SendEditDeliveryOnboardingTooltipEventUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.ShouldSendManageWeekOnboardingTooltipEventFlag;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.ConvertRecipeItemToPcbdItemUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.GetPcbdInfoUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PcbdMapperWithoutHeaders;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PcbdPresenter;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PcbdStateMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PostCutoffBeforeDeliveryItemMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.GetMenuScrollTrackEventsUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollItemMapper;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.CancellationTrackingHelper;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.GetCancellationFunnelInfoUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.CancellationWebPresenter;
import com.zendemex.features.loyaltychallenge.domain.rewardactivationsuccess.usecase.GetRewardActivatedInfoUseCase;
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.mapper.RewardActivatedUiMapper;
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware.LoyaltyChallengeRewardActivatedAnalyticsMiddleware;
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware.LoyaltyChallengeRewardActivatedHandleCtaClickMiddleware;
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware.LoyaltyChallengeRewardActivatedLoadInitialDataMiddleware;
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware.LoyaltyChallengeRewardActivatedMiddlewareDelegate;
import com.zendemex.features.manualcreditpopup.domain.tracking.ManualCreditPopupTrackingHelper;
import com.zendemex.features.manualcreditpopup.domain.usecase.ManualCreditRedemptionUseCase;
import com.zendemex.features.manualcreditpopup.ui.mapper.ManualCreditPopupLoadInitialDataMapper;
import com.zendemex.features.manualcreditpopup.ui.middleware.ManualCreditPopupAnalyticsMiddleware;
import com.zendemex.features.manualcreditpopup.ui.middleware.ManualCreditPopupLoadInitialDataMiddleware;
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper;

/**
 * Singleton-level Hilt component for the application. Each nested component reaches shared
 * bindings through its parent references rather than holding its own copies.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped component. Every factory method below builds a fresh object graph on each
   * call, and nothing is cached in fields. Only the `*Provider.get()` calls on `singletonCImpl`
   * reuse objects, as far as those providers do. Two methods that call the same helper therefore
   * receive separate instances, not a shared one.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Parent links. Singleton bindings come from `singletonCImpl`, activity-level use cases from
     * `activityCImpl`. Both must be set before any factory method runs, or the first call fails
     * with a NullPointerException.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private ConvertRecipeItemToCookItItemUseCase convertRecipeItemToCookItItemUseCase() {
      // The argument order must match the constructor parameter order exactly. A reordering of
      // same-typed parameters would still compile but wire the wrong dependency.
      return new ConvertRecipeItemToCookItItemUseCase(cookItDomainItemMapper(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetCookItInfoUseCase getCookItInfoUseCase() {
      // `AreAllMenuItemsSelectedUseCase` is built directly with `new` because it takes no
      // dependencies. Each call gets its own instance.
      return new GetCookItInfoUseCase(getDeliveryPageInfoUseCase(), getRecipeItemsUseCase(), new AreAllMenuItemsSelectedUseCase(), convertRecipeItemToCookItItemUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private LoadCookItRecipesMiddleware loadCookItRecipesMiddleware() {
      // The error handler comes from the singleton provider, so all middlewares that use it share
      // whatever instance that provider returns.
      return new LoadCookItRecipesMiddleware(getCookItInfoUseCase(), singletonCImpl.errorHandlerProvider.get());
    }

    private ToggleUndeliveredSectionMiddleware toggleUndeliveredSectionMiddleware() {
      // This calls `getCookItInfoUseCase()` again. `cookItViewModel()` calls it once through
      // `loadCookItRecipesMiddleware()` and once here, so the two middlewares hold two separate
      // use-case graphs. Any state inside the use case is not shared between them.
      return new ToggleUndeliveredSectionMiddleware(getCookItInfoUseCase());
    }

    private GetMenuScrollTrackEventsUseCase getMenuScrollTrackEventsUseCase() {
      return new GetMenuScrollTrackEventsUseCase(new GetMenuScrollTrackEventsUseCase.MenuScrollHelper());
    }

    private MenuScrollTrackingMiddleware menuScrollTrackingMiddleware() {
      return new MenuScrollTrackingMiddleware(getMenuScrollTrackEventsUseCase(), new MenuScrollItemMapper());
    }

    private CookItTrackingHelper cookItTrackingHelper() {
      // All three tracking helpers below wrap `singletonCImpl.hFAnalytics()`, which is called anew
      // each time. Whether they share one analytics object depends on that method, not on this
      // class.
      return new CookItTrackingHelper(singletonCImpl.hFAnalytics());
    }

    private UndeliveredMealsTrackingHelper undeliveredMealsTrackingHelper() {
      return new UndeliveredMealsTrackingHelper(singletonCImpl.hFAnalytics());
    }

    private NutritionTrackingHelper nutritionTrackingHelper() {
      return new NutritionTrackingHelper(singletonCImpl.hFAnalytics());
    }

    private CookItAnalyticsMiddleware cookItAnalyticsMiddleware() {
      // `undeliveredMealsTrackingHelper()` is also used by the no-delivery analytics middleware
      // and the PCBD presenter. Each caller gets its own helper, because the factory creates a new
      // one per call.
      return new CookItAnalyticsMiddleware(cookItTrackingHelper(), undeliveredMealsTrackingHelper(), nutritionTrackingHelper(), menuScrollNavigationTrackingHelper(), pastDeliveriesTracker());
    }

    private CookItViewModel cookItViewModel() {
      // The middlewares are passed positionally in the order the `CookItViewModel` constructor
      // declares them. Reordering them here breaks compilation only when the types differ.
      return new CookItViewModel(cookItReducer(), cookItEffectHandler(), loadCookItRecipesMiddleware(), toggleUndeliveredSectionMiddleware(), new OpenRecipeMiddleware(), new OpenCookingStepsMiddleware(), new OpenNutritionalCardMiddleware(), menuScrollTrackingMiddleware(), cookItAnalyticsMiddleware(), new HideUndeliveredSectionMiddleware());
    }

    private RecipeListWithExtrasHeadersMapper recipeListWithExtrasHeadersMapper() {
      return new RecipeListWithExtrasHeadersMapper(extrasHeaderTitleProvider());
    }

    private NoDeliveryMapper noDeliveryMapper() {
      return new NoDeliveryMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * The fully qualified name and the `2` suffix separate the `nodelivery` `ShowRecipesReducer`
     * from another class with the same simple name. Both exist in this component, so a plain
     * import would clash.
     */
    private com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.ShowRecipesReducer showRecipesReducer2() {
      return new com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.ShowRecipesReducer(noDeliveryItemMapper(), recipeListWithExtrasHeadersMapper(), noDeliveryMapper(), undeliveredHeaderMapper());
    }

    private NoDeliveryReducer noDeliveryReducer() {
      return new NoDeliveryReducer(showRecipesReducer2(), errorPlaceholderMapper());
    }

    private LoadNoDeliveryRecipesMiddleware loadNoDeliveryRecipesMiddleware() {
      return new LoadNoDeliveryRecipesMiddleware(getNoDeliveryInfoUseCase(), singletonCImpl.errorHandlerProvider.get());
    }

    /**
     * This is the `nodelivery` variant of `ToggleUndeliveredSectionMiddleware`. The cookit variant
     * of the same simple name is imported at the top. The `2` suffix keeps the factory method
     * names unique.
     */
    private com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.ToggleUndeliveredSectionMiddleware toggleUndeliveredSectionMiddleware2(
        ) {
      // Like the cookit variant, this builds a second, separate `getNoDeliveryInfoUseCase()`
      // graph, independent of the one in `loadNoDeliveryRecipesMiddleware()`.
      return new com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.ToggleUndeliveredSectionMiddleware(getNoDeliveryInfoUseCase());
    }

    private NoDeliveryTrackingHelper noDeliveryTrackingHelper() {
      return new NoDeliveryTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    private NoDeliveryAnalyticsMiddleware noDeliveryAnalyticsMiddleware() {
      return new NoDeliveryAnalyticsMiddleware(undeliveredMealsTrackingHelper(), menuScrollNavigationTrackingHelper(), noDeliveryTrackingHelper());
    }

    /**
     * This is the `nodelivery` counterpart of `MenuScrollTrackingMiddleware`. It is built from the
     * same scroll-track use case and item mapper as the cookit one, but gets fresh instances of
     * both.
     */
    private com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.MenuScrollTrackingMiddleware menuScrollTrackingMiddleware2(
        ) {
      return new com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.MenuScrollTrackingMiddleware(getMenuScrollTrackEventsUseCase(), new MenuScrollItemMapper());
    }

    private SeeUpcomingWeekMiddleware seeUpcomingWeekMiddleware() {
      // The first editable delivery date comes from the activity component, so the result follows
      // whatever delivery data the hosting activity holds.
      return new SeeUpcomingWeekMiddleware(activityCImpl.getFirstEditableDeliveryDateUseCase());
    }

    private NoDeliveryViewModel noDeliveryViewModel() {
      // The `nodelivery` `OpenRecipeMiddleware` and `HideUndeliveredSectionMiddleware` are fully
      // qualified here. They have the same simple names as the cookit middlewares used in
      // `cookItViewModel()`.
      return new NoDeliveryViewModel(noDeliveryReducer(), new NoDeliveryEffectHandler(), loadNoDeliveryRecipesMiddleware(), toggleUndeliveredSectionMiddleware2(), new com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.OpenRecipeMiddleware(), noDeliveryAnalyticsMiddleware(), menuScrollTrackingMiddleware2(), new com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.HideUndeliveredSectionMiddleware(), seeUpcomingWeekMiddleware());
    }

    private ShouldSendManageWeekOnboardingTooltipEventFlag shouldSendManageWeekOnboardingTooltipEventFlag(
        ) {
      return new ShouldSendManageWeekOnboardingTooltipEventFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private SendEditDeliveryOnboardingTooltipEventUseCase sendEditDeliveryOnboardingTooltipEventUseCase(
        ) {
      // The flag wrapper is built on every call, but its repository comes from the singleton
      // provider. Any flag state it reads or writes lives in the shared repository, not in the
      // wrapper.
      return new SendEditDeliveryOnboardingTooltipEventUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), shouldSendManageWeekOnboardingTooltipEventFlag(), editDeliveryTrackingHelper());
    }

    private GetNoMenuInfoUseCase getNoMenuInfoUseCase() {
      return new GetNoMenuInfoUseCase(sendEditDeliveryOnboardingTooltipEventUseCase(), getEditDeliveryButtonInfoUseCase());
    }

    private NoMenuPresenter noMenuPresenter() {
      return new NoMenuPresenter(getNoMenuInfoUseCase(), singletonCImpl.noMenuPlaceholderMapperProvider.get(), singletonCImpl.provideStringProvider.get());
    }

    private ConvertRecipeItemToPcbdItemUseCase convertRecipeItemToPcbdItemUseCase() {
      return new ConvertRecipeItemToPcbdItemUseCase(singletonCImpl.defaultRecipeTagInfoMapper());
    }

    private GetPcbdInfoUseCase getPcbdInfoUseCase() {
      // This reuses the same page-info and recipe-items use cases as `getCookItInfoUseCase()`,
      // plus the activity's delivery date. Each call still creates its own copies.
      return new GetPcbdInfoUseCase(activityCImpl.getDeliveryDateUseCase(), getDeliveryPageInfoUseCase(), getRecipeItemsUseCase(), new AreAllMenuItemsSelectedUseCase(), convertRecipeItemToPcbdItemUseCase());
    }

    private PostCutoffBeforeDeliveryItemMapper postCutoffBeforeDeliveryItemMapper() {
      // Two of these mappers come from singleton providers. The other three are rebuilt per call
      // through singleton or local factory methods.
      return new PostCutoffBeforeDeliveryItemMapper(recipeCardUiModelMapper(), singletonCImpl.defaultRecipeInfoTagsUiModelMapper(), singletonCImpl.postCutOffBeforeDeliveryQuantityFooterMapperProvider.get(), singletonCImpl.nonEditableWeekCustomizationNudgeUiModelMapper(), singletonCImpl.pastWeekRecipePairingNudgeUiModelMapper());
    }

    private PcbdMapperWithoutHeaders pcbdMapperWithoutHeaders() {
      return new PcbdMapperWithoutHeaders(postCutoffBeforeDeliveryItemMapper());
    }

    private PcbdStateMapper pcbdStateMapper() {
      // `postCutoffBeforeDeliveryItemMapper()` is invoked twice while building this mapper: once
      // directly and once inside `pcbdMapperWithoutHeaders()`. That yields two distinct item
      // mappers.
      return new PcbdStateMapper(postCutoffBeforeDeliveryItemMapper(), undeliveredHeaderMapper(), postCutoffMapperWithHeaders(), pcbdMapperWithoutHeaders());
    }

    private PcbdPresenter pcbdPresenter() {
      return new PcbdPresenter(getPcbdInfoUseCase(), pcbdStateMapper(), undeliveredMealsTrackingHelper(), errorPlaceholderMapper());
    }

    private CancellationTrackingHelper cancellationTrackingHelper() {
      // Gson, analytics and the screen-name tracker are taken from the singleton component, so
      // tracking payloads use the app-wide Gson configuration.
      return new CancellationTrackingHelper(singletonCImpl.provideGsonProvider.get(), singletonCImpl.hFAnalytics(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private ReloadDeliveryDatesBySubscriptionUseCase reloadDeliveryDatesBySubscriptionUseCase() {
      return new ReloadDeliveryDatesBySubscriptionUseCase(activityCImpl.getDeliveryDatesUseCase());
    }

    private ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase reloadDeliveryDatesAndEditableMenusBySubscriptionUseCase(
        ) {
      // This combines the singleton delivery-date repository with a reload use case built from the
      // activity's delivery-dates use case. The two sources therefore live at different scopes.
      return new ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase(singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), reloadDeliveryDatesBySubscriptionUseCase(), singletonCImpl.reloadMenuBySubscriptionUseCase());
    }

    private GetCancellationFunnelInfoUseCase getCancellationFunnelInfoUseCase() {
      return new GetCancellationFunnelInfoUseCase(singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultAccessTokenRepositoryProvider.get(), activityCImpl.getWebUrlUseCase());
    }

    private CancellationWebPresenter cancellationWebPresenter() {
      // The presenter receives both the raw delivery-date repository and the reload use case built
      // on top of it. Both resolve to the same singleton repository provider.
      return new CancellationWebPresenter(cancellationTrackingHelper(), singletonCImpl.provideNetworkHelperProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideSubscriptionRepositoryProvider.get(), singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), reloadDeliveryDatesAndEditableMenusBySubscriptionUseCase(), activityCImpl.webViewTrackingHelper(), getCancellationFunnelInfoUseCase());
    }

    private GetRewardActivatedInfoUseCase getRewardActivatedInfoUseCase() {
      // `getEnrollmentUseCase2` is named as it stands on the activity component. The translations
      // mapper has no dependencies and is created directly.
      return new GetRewardActivatedInfoUseCase(activityCImpl.getEnrollmentUseCase2(), singletonCImpl.loyaltyChallengeDynamicTranslationsFeatureFlagState(), new LoyaltyChallengeDynamicTranslationsMapper());
    }

    private RewardActivatedUiMapper rewardActivatedUiMapper() {
      return new RewardActivatedUiMapper(activityCImpl.loyaltyChallengeDefaultTranslationStringProvider(), singletonCImpl.provideStringProvider.get(), new AnnotatedTextMapper());
    }

    private LoyaltyChallengeRewardActivatedLoadInitialDataMiddleware loyaltyChallengeRewardActivatedLoadInitialDataMiddleware(
        ) {
      return new LoyaltyChallengeRewardActivatedLoadInitialDataMiddleware(getRewardActivatedInfoUseCase(), rewardActivatedUiMapper());
    }

    private LoyaltyChallengeRewardActivatedHandleCtaClickMiddleware loyaltyChallengeRewardActivatedHandleCtaClickMiddleware(
        ) {
      // The CTA middleware depends only on activity-level use cases, so it cannot be built without
      // the activity component.
      return new LoyaltyChallengeRewardActivatedHandleCtaClickMiddleware(activityCImpl.getHubProfileUseCase(), activityCImpl.getHubLegacyRewardsSectionUseCase(), activityCImpl.getFirstEditableDeliveryDateUseCase());
    }

    private LoyaltyChallengeRewardActivatedAnalyticsMiddleware loyaltyChallengeRewardActivatedAnalyticsMiddleware(
        ) {
      return new LoyaltyChallengeRewardActivatedAnalyticsMiddleware(singletonCImpl.firebaseTrackingEventProcessor(), activityCImpl.getHubTrackingInfoUseCase(), activityCImpl.getHubRewardTrackingInfoByIdUseCase());
    }

    private LoyaltyChallengeRewardActivatedMiddlewareDelegate loyaltyChallengeRewardActivatedMiddlewareDelegate(
        ) {
      // The delegate receives its three middlewares in a fixed positional order: load, CTA click,
      // analytics.
      return new LoyaltyChallengeRewardActivatedMiddlewareDelegate(loyaltyChallengeRewardActivatedLoadInitialDataMiddleware(), loyaltyChallengeRewardActivatedHandleCtaClickMiddleware(), loyaltyChallengeRewardActivatedAnalyticsMiddleware());
    }

    private ManualCreditRedemptionUseCase manualCreditRedemptionUseCase() {
      return new ManualCreditRedemptionUseCase(singletonCImpl.manualCreditRedemptionRepository());
    }

    private ManualCreditPopupLoadInitialDataMapper manualCreditPopupLoadInitialDataMapper() {
      // The build-config provider is obtained through the module's static factory on every call,
      // not through a cached provider. Each mapper gets whatever that factory method returns at
      // that moment.
      return new ManualCreditPopupLoadInitialDataMapper(singletonCImpl.provideStringProvider.get(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
    }

    private ManualCreditPopupLoadInitialDataMiddleware manualCreditPopupLoadInitialDataMiddleware(
        ) {
      return new ManualCreditPopupLoadInitialDataMiddleware(manualCreditRedemptionUseCase(), manualCreditPopupLoadInitialDataMapper());
    }

    private ManualCreditPopupTrackingHelper manualCreditPopupTrackingHelper() {
      // Both manual-credit analytics paths and the loyalty-challenge analytics use
      // `firebaseTrackingEventProcessor()` from the singleton component, so they send events
      // through the same processor setup.
      return new ManualCreditPopupTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    private ManualCreditPopupAnalyticsMiddleware manualCreditPopupAnalyticsMiddleware() {
      return new ManualCreditPopupAnalyticsMiddleware(manualCreditPopupTrackingHelper());
    }
  }
}
