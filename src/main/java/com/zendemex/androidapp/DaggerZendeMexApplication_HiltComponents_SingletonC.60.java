package com.zendemex.androidapp;
import com.zendemex.core.cookbookcta.domain.mapper.CookbookHomeBannerMapper;
import com.zendemex.core.cookbookcta.domain.usecase.GetCookbookHomeBannerUseCase;
import com.zendemex.core.reactivationfuturemenu.domain.mapper.ComingUpNextMenuDomainMapper;
import com.zendemex.core.reactivationfuturemenu.domain.mapper.HomeRecipeDomainMapper;
import com.zendemex.core.reactivationfuturemenu.domain.usecase.GetComingUpNextMenuUseCase;
import com.zendemex.core.reactivationfuturemenu.domain.usecase.GetReactivationHomeMenuUseCase;
import com.zendemex.core.reactivationsection.domain.usecase.GetReactivationFeatureAvailabilityUseCase;
import com.zendemex.core.reactivationsection.domain.usecase.GetReactivationSectionModelUseCase;
import com.zendemex.core.reactivationsection.domain.usecase.experiments.IsReactivationBaselineExperimentEnabledUseCase;
import com.zendemex.core.reactivationsection.domain.usecase.experiments.ReactivationVoucherDiscoverabilityEnabledUseCase;
import com.zendemex.core.reactivationsection.ui.mapper.ReactivationSectionMapper;
import com.zendemex.core.reactivationsharedui.mapper.ErrorUiModelMapper;
import com.zendemex.core.reactivationtipcarousel.domain.mapper.ReactivationTipsUiModelMapper;
import com.zendemex.core.stickybutton.util.ReactivationCtaUtil;
import com.zendemex.domain.reactivation.utility.ReactivationPriceCalculationUtility;
import com.zendemex.features.personalinfo.domain.usecase.GetNotificationChannelsInfoUseCase;
import com.zendemex.features.personalinfo.domain.usecase.GetPersonalInfoScreenInfoUseCase;
import com.zendemex.features.personalinfo.ui.PersonalInfoPresenter;
import com.zendemex.features.personalinfo.ui.mapper.AccountDeletionUiMapper;
import com.zendemex.features.personalinfo.ui.mapper.CustomerLoginUiMapper;
import com.zendemex.features.personalinfo.ui.mapper.NotificationChannelsUiMapper;
import com.zendemex.features.personalinfo.ui.mapper.PersonalInfoUiMapper;
import com.zendemex.features.plansettings.domain.GetPauseButtonTrackingInfoUseCase;
import com.zendemex.features.plansettings.domain.PlanSettingsTrackingHelper;
import com.zendemex.features.plansettings.domain.ReloadMenusBySubscriptionUseCase;
import com.zendemex.features.plansettings.domain.ReloadSubscriptionUseCase;
import com.zendemex.features.plansettings.presentation.LoadInitialInfoMiddleware;
import com.zendemex.features.plansettings.presentation.PlanSettingsEffectHandler;
import com.zendemex.features.plansettings.presentation.PlanSettingsReducer;
import com.zendemex.features.plansettings.presentation.PlanSettingsViewModel;
import com.zendemex.features.plansettings.presentation.ProcessWebViewActionMiddleware;
import com.zendemex.features.plansettings.presentation.ProcessWebViewTrackActionMiddleware;
import com.zendemex.features.plansettings.presentation.ProcessWebViewUpdateActionMiddleware;
import com.zendemex.features.plansettings.presentation.WebviewAnalyticsMiddleware;
import com.zendemex.features.reactivationhome.domain.mapper.ReactivationHomeConfigurationMapper;
import com.zendemex.features.reactivationhome.domain.usecase.GetReactivationHomeConfigurationUseCase;
import com.zendemex.features.reactivationhome.ui.ReactivationHomeMiddlewareDelegate;
import com.zendemex.features.reactivationhome.ui.mapper.ComingUpNextMenuUiModelMapper;
import com.zendemex.features.reactivationhome.ui.mapper.DeliveriesSectionUiModelMapper;
import com.zendemex.features.reactivationhome.ui.mapper.ReactivationBannersSectionMapper;
import com.zendemex.features.reactivationhome.ui.mapper.ReactivationHomeGreetingsMapper;
import com.zendemex.features.reactivationhome.ui.middleware.LoadReactivationHomePlanSectionMiddleware;
import com.zendemex.features.reactivationhome.ui.middleware.LoadScrollableReactivateButtonMiddleware;
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeAnalyticsMiddleware;
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeBannersMiddleware;
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeCookbookMiddleware;
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeDeliveriesSectionMiddleware;
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeGreetingsMiddleware;
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeInitialMiddleware;
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeTipsMiddleware;
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationProcessErrorMiddleware;
import com.zendemex.features.reactivationmymenu.domain.usecase.GetCompleteComingUpNextMenuUseCase;
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.ErrorProcessingMiddleware;
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.LoadComingUpRecipesMiddleware;
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.LoadReactivationMyMenuPlanSectionMiddleware;
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.LoadReactivationSubscriptionMiddleware;
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.ReactivationMyMenuAnalyticsMiddleware;
import com.zendemex.features.reactivationmymenu.ui.tea.middleware.ReactivationMyMenuTabMiddlewareDelegate;
import com.zendemex.features.reactivationnativevoucher.ui.mapper.ReactivationNativeVoucherUiMapper;
import com.zendemex.features.reactivationnativevoucher.ui.middleware.ApplyVoucherManuallyMiddleware;
import com.zendemex.features.reactivationnativevoucher.ui.middleware.LoadStoredReactivationVoucherMiddleware;
import com.zendemex.features.reactivationnativevoucher.ui.middleware.NativeVoucherAnalyticsMiddleware;

/**
 * Dagger-generated Hilt component. Each private factory method below builds a new object graph on
 * every call, so nothing here is cached beyond what the singleton or activity providers hold.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component. It reaches app-wide bindings through singletonCImpl and
   * activity-wide bindings through activityCImpl, so a fragment graph can depend on both but never
   * the reverse.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Every call returns a fresh use case. Here that is a new instance inside each
     * getPersonalInfoScreenInfoUseCase, and the repositories it wraps come from shared providers.
     */
    private GetNotificationChannelsInfoUseCase getNotificationChannelsInfoUseCase() {
      return new GetNotificationChannelsInfoUseCase(singletonCImpl.notificationManager(), singletonCImpl.provideNotificationChannelsRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * The notification-channels use case is built inline instead of taken from a provider. Two
     * callers in one graph therefore get separate instances.
     */
    private GetPersonalInfoScreenInfoUseCase getPersonalInfoScreenInfoUseCase() {
      return new GetPersonalInfoScreenInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), singletonCImpl.provideFreeFoodRepositoryProvider.get(), getNotificationChannelsInfoUseCase(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private CustomerLoginUiMapper customerLoginUiMapper() {
      return new CustomerLoginUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private NotificationChannelsUiMapper notificationChannelsUiMapper() {
      return new NotificationChannelsUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private AccountDeletionUiMapper accountDeletionUiMapper() {
      return new AccountDeletionUiMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * The three child mappers are built freshly here. Each receives the same string provider
     * instance from the singleton provider.
     */
    private PersonalInfoUiMapper personalInfoUiMapper() {
      return new PersonalInfoUiMapper(singletonCImpl.provideStringProvider.get(), customerLoginUiMapper(), notificationChannelsUiMapper(), accountDeletionUiMapper());
    }

    /**
     * The constructor argument order must match the PersonalInfoPresenter constructor exactly.
     * Several arguments share types, so swapping two of them could still compile while wiring the
     * wrong dependency.
     */
    private PersonalInfoPresenter personalInfoPresenter() {
      return new PersonalInfoPresenter(connectToSocialLoginProviderUseCase(), disconnectFromSocialLoginProviderUseCase(), updateUserNamesUseCase(), personalInfoTrackingHelper(), resetPasswordUseCase(), singletonCImpl.provideNotificationChannelsRepositoryProvider.get(), notificationChannelsTrackingHelper(), singletonCImpl.provideCrmVendorHelperProvider.get(), singletonCImpl.personalInfoErrorMapperProvider.get(), singletonCImpl.provideStringProvider.get(), activityCImpl.localNotificationChannels(), singletonCImpl.validationErrorMessages(), getEmailPreferencesUrlUseCase(), getPersonalInfoScreenInfoUseCase(), personalInfoUiMapper());
    }

    /**
     * The web URL use case comes from the activity component. This ties the middleware's lifetime
     * inputs to the hosting activity.
     */
    private LoadInitialInfoMiddleware loadInitialInfoMiddleware() {
      return new LoadInitialInfoMiddleware(singletonCImpl.provideDevSettingsProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultAccessTokenRepositoryProvider.get(), activityCImpl.getWebUrlUseCase());
    }

    private ProcessWebViewTrackActionMiddleware processWebViewTrackActionMiddleware() {
      return new ProcessWebViewTrackActionMiddleware(activityCImpl.webViewTrackingHelper());
    }

    private ReloadSubscriptionUseCase reloadSubscriptionUseCase() {
      return new ReloadSubscriptionUseCase(singletonCImpl.provideSubscriptionRepositoryProvider.get());
    }

    /**
     * Delivery dates come from the activity scope, while the menu reload use case and the meals
     * selection repository come from the singleton scope.
     */
    private ReloadMenusBySubscriptionUseCase reloadMenusBySubscriptionUseCase() {
      return new ReloadMenusBySubscriptionUseCase(activityCImpl.getDeliveryDatesUseCase(), singletonCImpl.reloadMenuBySubscriptionUseCase(), singletonCImpl.defaultMealsSelectionRepositoryProvider.get());
    }

    /**
     * Subscription, delivery dates and menus are reloaded through three separate use cases. Each
     * is created anew whenever this middleware is built.
     */
    private ProcessWebViewUpdateActionMiddleware processWebViewUpdateActionMiddleware() {
      return new ProcessWebViewUpdateActionMiddleware(reloadSubscriptionUseCase(), reloadDeliveryDatesBySubscriptionUseCase(), reloadMenusBySubscriptionUseCase());
    }

    private PlanSettingsTrackingHelper planSettingsTrackingHelper() {
      return new PlanSettingsTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private GetPauseButtonTrackingInfoUseCase getPauseButtonTrackingInfoUseCase() {
      return new GetPauseButtonTrackingInfoUseCase(singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private WebviewAnalyticsMiddleware webviewAnalyticsMiddleware() {
      return new WebviewAnalyticsMiddleware(singletonCImpl.tracerProvider.get(), planSettingsTrackingHelper(), getPauseButtonTrackingInfoUseCase());
    }

    /**
     * The reducer, effect handler and ProcessWebViewActionMiddleware have no dependencies, so they
     * are constructed directly. The argument order of the middlewares follows the view model
     * constructor.
     */
    private PlanSettingsViewModel planSettingsViewModel() {
      return new PlanSettingsViewModel(new PlanSettingsReducer(), new PlanSettingsEffectHandler(), loadInitialInfoMiddleware(), new ProcessWebViewActionMiddleware(), processWebViewTrackActionMiddleware(), processWebViewUpdateActionMiddleware(), webviewAnalyticsMiddleware());
    }

    private GetReactivationHomeConfigurationUseCase getReactivationHomeConfigurationUseCase() {
      return new GetReactivationHomeConfigurationUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), new ReactivationHomeConfigurationMapper());
    }

    private ReactivationHomeInitialMiddleware reactivationHomeInitialMiddleware() {
      return new ReactivationHomeInitialMiddleware(getReactivationHomeConfigurationUseCase(), activityCImpl.getReactivationSubscriptionUseCase());
    }

    private ReactivationHomeGreetingsMapper reactivationHomeGreetingsMapper() {
      return new ReactivationHomeGreetingsMapper(singletonCImpl.provideStringProvider.get());
    }

    private ReactivationHomeGreetingsMiddleware reactivationHomeGreetingsMiddleware() {
      return new ReactivationHomeGreetingsMiddleware(singletonCImpl.provideCustomerRepositoryProvider.get(), reactivationHomeGreetingsMapper());
    }

    private ReactivationVoucherDiscoverabilityEnabledUseCase reactivationVoucherDiscoverabilityEnabledUseCase() {
      return new ReactivationVoucherDiscoverabilityEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private IsReactivationBaselineExperimentEnabledUseCase isReactivationBaselineExperimentEnabledUseCase(
        ) {
      // Both experimentation bindings are internal-module providers, which is why their names
      // carry the module suffix. They are shared singleton instances.
      return new IsReactivationBaselineExperimentEnabledUseCase(singletonCImpl.bindExperimentationProvider$experimentation_v2_releaseProvider.get(), singletonCImpl.bindCustomerExperimentationUserProvider$experimentation_v2_releaseProvider.get());
    }

    /**
     * Availability combines the voucher discoverability toggle with the baseline experiment check.
     * Each of these is rebuilt on every call.
     */
    private GetReactivationFeatureAvailabilityUseCase getReactivationFeatureAvailabilityUseCase() {
      return new GetReactivationFeatureAvailabilityUseCase(reactivationVoucherDiscoverabilityEnabledUseCase(), isReactivationBaselineExperimentEnabledUseCase());
    }

    /**
     * The section model use case is shared in shape by the home and my-menu plan sections. Each
     * caller still gets its own instance.
     */
    private GetReactivationSectionModelUseCase getReactivationSectionModelUseCase() {
      return new GetReactivationSectionModelUseCase(activityCImpl.getReactivationDiscountUseCase(), getReactivationFeatureAvailabilityUseCase());
    }

    private ReactivationSectionMapper reactivationSectionMapper() {
      // The price calculation utility has no dependencies and is instantiated per mapper.
      return new ReactivationSectionMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.productUtilProvider.get(), new ReactivationPriceCalculationUtility());
    }

    private LoadReactivationHomePlanSectionMiddleware loadReactivationHomePlanSectionMiddleware(
        ) {
      return new LoadReactivationHomePlanSectionMiddleware(getReactivationSectionModelUseCase(), reactivationSectionMapper());
    }

    private ReactivationTipsUiModelMapper reactivationTipsUiModelMapper() {
      return new ReactivationTipsUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private ReactivationHomeTipsMiddleware reactivationHomeTipsMiddleware() {
      return new ReactivationHomeTipsMiddleware(reactivationTipsUiModelMapper());
    }

    /**
     * The future menu repository is a singleton, so every coming-up-next use case built here reads
     * from the same repository instance.
     */
    private GetComingUpNextMenuUseCase getComingUpNextMenuUseCase() {
      return new GetComingUpNextMenuUseCase(singletonCImpl.provideFutureMenuRepositoryProvider.get());
    }

    private ComingUpNextMenuDomainMapper comingUpNextMenuDomainMapper() {
      return new ComingUpNextMenuDomainMapper(new HomeRecipeDomainMapper());
    }

    /**
     * The home menu wraps the same kind of coming-up-next use case that
     * getCompleteComingUpNextMenuUseCase uses. Each wrapper holds a separate instance.
     */
    private GetReactivationHomeMenuUseCase getReactivationHomeMenuUseCase() {
      return new GetReactivationHomeMenuUseCase(getComingUpNextMenuUseCase(), comingUpNextMenuDomainMapper());
    }

    private ComingUpNextMenuUiModelMapper comingUpNextMenuUiModelMapper() {
      // Delivery formatting is activity-scoped, while string, date and system helpers are
      // singletons.
      return new ComingUpNextMenuUiModelMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter(), singletonCImpl.dateTimeUtils(), singletonCImpl.provideSystemHelperProvider.get());
    }

    private DeliveriesSectionUiModelMapper deliveriesSectionUiModelMapper() {
      return new DeliveriesSectionUiModelMapper(comingUpNextMenuUiModelMapper(), singletonCImpl.provideStringProvider.get());
    }

    private ReactivationHomeDeliveriesSectionMiddleware reactivationHomeDeliveriesSectionMiddleware(
        ) {
      return new ReactivationHomeDeliveriesSectionMiddleware(getReactivationHomeMenuUseCase(), deliveriesSectionUiModelMapper());
    }

    private ReactivationBannersSectionMapper reactivationBannersSectionMapper() {
      return new ReactivationBannersSectionMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.colorProviderImpl(), singletonCImpl.urlPresentationCreator());
    }

    private ReactivationHomeBannersMiddleware reactivationHomeBannersMiddleware() {
      return new ReactivationHomeBannersMiddleware(reactivationBannersSectionMapper());
    }

    private GetCookbookHomeBannerUseCase getCookbookHomeBannerUseCase() {
      // getHomeConfigurationUseCase and cookbookCtaUiModelMapper are members of this component
      // that are not shown in this section.
      return new GetCookbookHomeBannerUseCase(getHomeConfigurationUseCase(), new CookbookHomeBannerMapper());
    }

    private ReactivationHomeCookbookMiddleware reactivationHomeCookbookMiddleware() {
      return new ReactivationHomeCookbookMiddleware(getCookbookHomeBannerUseCase(), cookbookCtaUiModelMapper());
    }

    private ReactivationHomeAnalyticsMiddleware reactivationHomeAnalyticsMiddleware() {
      return new ReactivationHomeAnalyticsMiddleware(activityCImpl.reactivationTrackerHelper());
    }

    private LoadScrollableReactivateButtonMiddleware loadScrollableReactivateButtonMiddleware() {
      // The button expansion use case comes from an activity-scoped provider. The home and my-menu
      // variants of this middleware therefore share one instance within an activity.
      return new LoadScrollableReactivateButtonMiddleware(activityCImpl.reactivationButtonExpansionUseCaseProvider.get(), new ReactivationCtaUtil());
    }

    private ErrorUiModelMapper errorUiModelMapper() {
      return new ErrorUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private ReactivationProcessErrorMiddleware reactivationProcessErrorMiddleware() {
      return new ReactivationProcessErrorMiddleware(errorUiModelMapper());
    }

    private ReactivationHomeMiddlewareDelegate reactivationHomeMiddlewareDelegate() {
      // The delegate receives ten middlewares. Their order follows the
      // ReactivationHomeMiddlewareDelegate constructor parameters, so changing it requires
      // matching that signature.
      return new ReactivationHomeMiddlewareDelegate(reactivationHomeInitialMiddleware(), reactivationHomeGreetingsMiddleware(), loadReactivationHomePlanSectionMiddleware(), reactivationHomeTipsMiddleware(), reactivationHomeDeliveriesSectionMiddleware(), reactivationHomeBannersMiddleware(), reactivationHomeCookbookMiddleware(), reactivationHomeAnalyticsMiddleware(), loadScrollableReactivateButtonMiddleware(), reactivationProcessErrorMiddleware());
    }

    private GetCompleteComingUpNextMenuUseCase getCompleteComingUpNextMenuUseCase() {
      return new GetCompleteComingUpNextMenuUseCase(getComingUpNextMenuUseCase());
    }

    /**
     * This is a different class that shares its simple name with the home-screen
     * ComingUpNextMenuUiModelMapper. The suffix 2 and the fully qualified name keep the two apart.
     */
    private com.zendemex.features.reactivationmymenu.ui.mvi.mapper.ComingUpNextMenuUiModelMapper comingUpNextMenuUiModelMapper2(
        ) {
      return new com.zendemex.features.reactivationmymenu.ui.mvi.mapper.ComingUpNextMenuUiModelMapper(singletonCImpl.defaultRecipeTagInfoMapper(), singletonCImpl.defaultRecipeLabelUiModelMapper(), singletonCImpl.defaultRecipeInfoTagsUiModelMapper(), singletonCImpl.urlPresentationCreator());
    }

    private LoadComingUpRecipesMiddleware loadComingUpRecipesMiddleware() {
      return new LoadComingUpRecipesMiddleware(getCompleteComingUpNextMenuUseCase(), comingUpNextMenuUiModelMapper2());
    }

    private LoadReactivationMyMenuPlanSectionMiddleware loadReactivationMyMenuPlanSectionMiddleware(
        ) {
      // This method is identical in wiring to the home plan-section middleware, but it builds a
      // distinct class for the my-menu tab.
      return new LoadReactivationMyMenuPlanSectionMiddleware(getReactivationSectionModelUseCase(), reactivationSectionMapper());
    }

    private LoadReactivationSubscriptionMiddleware loadReactivationSubscriptionMiddleware() {
      return new LoadReactivationSubscriptionMiddleware(activityCImpl.getReactivationSubscriptionUseCase());
    }

    /**
     * This is the my-menu package variant of LoadScrollableReactivateButtonMiddleware, hence the
     * fully qualified name and the suffix 2.
     */
    private com.zendemex.features.reactivationmymenu.ui.tea.middleware.LoadScrollableReactivateButtonMiddleware loadScrollableReactivateButtonMiddleware2(
        ) {
      return new com.zendemex.features.reactivationmymenu.ui.tea.middleware.LoadScrollableReactivateButtonMiddleware(activityCImpl.reactivationButtonExpansionUseCaseProvider.get(), new ReactivationCtaUtil());
    }

    private ErrorProcessingMiddleware errorProcessingMiddleware() {
      // The same error mapper type is reused here as in the home flow. Each call builds a new
      // instance.
      return new ErrorProcessingMiddleware(errorUiModelMapper());
    }

    private ReactivationMyMenuAnalyticsMiddleware reactivationMyMenuAnalyticsMiddleware() {
      return new ReactivationMyMenuAnalyticsMiddleware(activityCImpl.reactivationTrackerHelper());
    }

    private ReactivationMyMenuTabMiddlewareDelegate reactivationMyMenuTabMiddlewareDelegate() {
      // The argument order follows the ReactivationMyMenuTabMiddlewareDelegate constructor.
      return new ReactivationMyMenuTabMiddlewareDelegate(loadComingUpRecipesMiddleware(), loadReactivationMyMenuPlanSectionMiddleware(), loadReactivationSubscriptionMiddleware(), loadScrollableReactivateButtonMiddleware2(), errorProcessingMiddleware(), reactivationMyMenuAnalyticsMiddleware());
    }

    private ReactivationNativeVoucherUiMapper reactivationNativeVoucherUiMapper() {
      return new ReactivationNativeVoucherUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private LoadStoredReactivationVoucherMiddleware loadStoredReactivationVoucherMiddleware() {
      return new LoadStoredReactivationVoucherMiddleware(activityCImpl.getStoredReactivationVoucherUseCase(), reactivationNativeVoucherUiMapper());
    }

    private ApplyVoucherManuallyMiddleware applyVoucherManuallyMiddleware() {
      // The voucher update use case is obtained from the singleton component, not the activity
      // one.
      return new ApplyVoucherManuallyMiddleware(singletonCImpl.updateReactivationVoucherUseCase());
    }

    private NativeVoucherAnalyticsMiddleware nativeVoucherAnalyticsMiddleware() {
      // The tracker helper is the same activity-provided helper used by the home and my-menu
      // analytics middlewares.
      return new NativeVoucherAnalyticsMiddleware(activityCImpl.reactivationTrackerHelper());
    }
  }
}
