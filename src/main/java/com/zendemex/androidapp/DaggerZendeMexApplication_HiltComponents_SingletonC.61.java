package com.zendemex.androidapp;
import com.zendemex.domain.reactivationpaymentmethods.usecase.IsReactivationNativePaymentMethodEnabledUseCase;
import com.zendemex.domain.reactivationvoucher.RemoveReactivationVoucherUseCase;
import com.zendemex.domain.reactivationvoucher.UpdateVoucherFromWebViewUseCase;
import com.zendemex.features.reactivationnativevoucher.ui.ReactivationNativeVoucherDelegate;
import com.zendemex.features.reactivationnativevoucher.ui.middleware.CheckVoucherValidityMiddleware;
import com.zendemex.features.reactivationwebview.domain.GetFinalReactivationUrlUseCase;
import com.zendemex.features.reactivationwebview.domain.GetReactivationWebViewUrlUseCase;
import com.zendemex.features.reactivationwebview.domain.TrackDeepLinkAppliedVoucherUseCase;
import com.zendemex.features.reactivationwebview.ui.helper.ReactivationWebViewTrackingHelper;
import com.zendemex.features.reactivationwebview.ui.mvp.ReactivationWebPresenter;
import com.zendemex.features.rewardprogressiondetails.domain.tracking.RewardProgressionDetailsTrackingHelper;
import com.zendemex.features.rewardprogressiondetails.ui.mapper.RewardProgressionDetailsLoadInitialDataMapper;
import com.zendemex.features.rewardprogressiondetails.ui.middleware.RewardProgressionDetailsAnalyticsMiddleware;
import com.zendemex.features.rewardprogressiondetails.ui.middleware.RewardProgressionDetailsLoadInitialDataMiddleware;
import com.zendemex.features.rewardprogressiondetails.ui.middleware.RewardProgressionDetailsMiddlewareDelegate;
import com.zendemex.features.rewardspopup.domain.tracking.RewardPopupTrackingHelper;
import com.zendemex.features.rewardspopup.ui.mapper.RewardsPopupLoadInitialDataMapper;
import com.zendemex.features.rewardspopup.ui.middleware.RewardPopupAnalyticsMiddleware;
import com.zendemex.features.rewardspopup.ui.middleware.RewardsPopupLoadInitialDataMiddleware;
import com.zendemex.features.rewardspopup.ui.middleware.RewardsPopupMiddlewareDelegate;
import com.zendemex.features.seamlessSelfReporting.domain.mapper.CustomerComplaintRequestMapper;
import com.zendemex.features.seamlessSelfReporting.domain.tracking.SelfReportingTrackingHelper;
import com.zendemex.features.seamlessSelfReporting.domain.usecase.GetCategoryUseCase;
import com.zendemex.features.seamlessSelfReporting.domain.usecase.GetChatUrlUseCase;
import com.zendemex.features.seamlessSelfReporting.domain.usecase.GetCustomerDeliveriesUseCase;
import com.zendemex.features.seamlessSelfReporting.domain.usecase.GetResolutionCreditsUseCase;
import com.zendemex.features.seamlessSelfReporting.domain.usecase.IsEntireMealIssueReportingDisabledUseCase;
import com.zendemex.features.seamlessSelfReporting.domain.usecase.PostCustomerComplaintsUseCase;
import com.zendemex.features.seamlessSelfReporting.ui.mappers.CustomerDeliveryUiMapper;
import com.zendemex.features.seamlessSelfReporting.ui.mappers.IngredientUiMapper;
import com.zendemex.features.seamlessSelfReporting.ui.mappers.IssueCountUiModelMapper;
import com.zendemex.features.seamlessSelfReporting.ui.mappers.RecipeUiModelMapper;
import com.zendemex.features.seamlessSelfReporting.ui.mappers.SeamlessSelfReportingUiModelMapper;
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.LoadIssuesCountMiddleware;
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.SeamlessSelfReportingLoadInitialDataMiddleware;
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.SeamlessSelfReportingLoadSelectBoxUiDataMiddleware;
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.SeamlessSelfReportingLoadSelectIssueDataMiddleware;
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.SeamlessSelfReportingMiddlewareDelegate;
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.SelfReportingAnalyticsMiddleware;
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.SelfReportingChatWithAgentMiddleware;
import com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare.SelfReportingSubmitIssuesMiddleware;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper.CategoryIssueStringProvider;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper.ChildCategoryUiMapper;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper.ChildSubCategoryUiMapper;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper.IngredientCategoryUiMapper;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper.RecipeCategoryUiMapper;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper.SeamlessSelfReportingIssueDetailUiMapper;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.middleware.CancelIssueSelectionMiddleware;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.middleware.IssueDetailAnalyticsMiddleware;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.middleware.IssueDetailMiddlewareDelegate;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.middleware.LoadIssueDetailInitialDataMiddleware;
import com.zendemex.features.seasonalbox.domain.mapper.SeasonalBoxErrorMessageMapper;
import com.zendemex.features.seasonalbox.domain.tracking.SeasonalTrackingHelper;
import com.zendemex.features.seasonalbox.domain.usecase.GetProductSeasonalBoxUseCase;
import com.zendemex.features.seasonalbox.ui.delegate.LandingMiddlewareDelegate;
import com.zendemex.features.seasonalbox.ui.mapper.LandingErrorMapper;
import com.zendemex.features.seasonalbox.ui.mapper.LandingMapper;
import com.zendemex.features.seasonalbox.ui.middleware.ApplySeasonalVoucherMiddleware;
import com.zendemex.features.seasonalbox.ui.middleware.GetProductFamiliesMiddleware;
import com.zendemex.features.seasonalbox.ui.middleware.LandingSeasonalBoxAnalyticsMiddleware;
import com.zendemex.features.sharingpanel.domain.usecase.IsAddAnotherEmailAllowedUseCase;
import com.zendemex.features.sharingpanel.ui.mvi.mapper.FreebieSharingPanelHeaderUiMapper;

/**
 * Fragment-level component wiring that builds screen helpers, middleware and use cases
 * from the singleton and activity components.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Each factory method here builds a new object on every call. Dependencies read through a
   * singletonCImpl provider field come from the singleton component, and shared ones come from
   * activityCImpl. Nothing in this class caches an instance, so two callers of the same method get
   * two separate graphs.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * The singleton component is the source of app-wide providers such as configuration, strings
     * and analytics. It is read on every factory call, not copied into locals.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The activity component supplies use cases that several fragment-level objects share, such as
     * voucher validation and the stored reactivation voucher lookup.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * This takes voucher validation from the activity component rather than building it here, so
     * it receives whatever instance the activity component hands back.
     */
    private CheckVoucherValidityMiddleware checkVoucherValidityMiddleware() {
      return new CheckVoucherValidityMiddleware(activityCImpl.voucherValidationUseCase());
    }

    /**
     * The middlewares are passed in this order: load stored voucher, apply manually, analytics,
     * then validity check. The constructor is positional, so swapping two arguments of the same
     * type would still compile but wire them wrongly.
     */
    private ReactivationNativeVoucherDelegate reactivationNativeVoucherDelegate() {
      return new ReactivationNativeVoucherDelegate(loadStoredReactivationVoucherMiddleware(), applyVoucherManuallyMiddleware(), nativeVoucherAnalyticsMiddleware(), checkVoucherValidityMiddleware());
    }

    /**
     * The toggle provider and the configuration repository are both needed. This use case combines
     * a remote configuration value with a universal toggle to decide whether the native payment
     * method is on.
     */
    private IsReactivationNativePaymentMethodEnabledUseCase isReactivationNativePaymentMethodEnabledUseCase() {
      return new IsReactivationNativePaymentMethodEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    /**
     * The web URL comes from the activity component, and the payment-method flag is built fresh
     * here on each call.
     */
    private GetFinalReactivationUrlUseCase getFinalReactivationUrlUseCase() {
      return new GetFinalReactivationUrlUseCase(activityCImpl.getWebUrlUseCase(), isReactivationNativePaymentMethodEnabledUseCase());
    }

    /**
     * The access token, dev settings and configuration all feed URL construction. A new final-URL
     * use case is built on every call.
     */
    private GetReactivationWebViewUrlUseCase getReactivationWebViewUrlUseCase() {
      return new GetReactivationWebViewUrlUseCase(singletonCImpl.defaultAccessTokenRepositoryProvider.get(), singletonCImpl.provideDevSettingsProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), getFinalReactivationUrlUseCase());
    }

    /**
     * The screen name tracker comes from a provider, while hFAnalytics is a method call on the
     * singleton component.
     */
    private ReactivationWebViewTrackingHelper reactivationWebViewTrackingHelper() {
      return new ReactivationWebViewTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    /**
     * This wraps the reactivation voucher repository that the singleton component provides.
     */
    private RemoveReactivationVoucherUseCase removeReactivationVoucherUseCase() {
      return new RemoveReactivationVoucherUseCase(singletonCImpl.provideReactivationVoucherRepositoryProvider.get());
    }

    /**
     * It pairs the singleton's update use case with a fresh remove use case. The voucher state
     * changed by the web view can then be either updated or cleared.
     */
    private UpdateVoucherFromWebViewUseCase updateVoucherFromWebViewUseCase() {
      return new UpdateVoucherFromWebViewUseCase(singletonCImpl.updateReactivationVoucherUseCase(), removeReactivationVoucherUseCase());
    }

    /**
     * All three collaborators come from the activity component. They are the stored voucher, the
     * tracker and the validator used when a voucher arrives through a deep link.
     */
    private TrackDeepLinkAppliedVoucherUseCase trackDeepLinkAppliedVoucherUseCase() {
      return new TrackDeepLinkAppliedVoucherUseCase(activityCImpl.getStoredReactivationVoucherUseCase(), activityCImpl.reactivationTrackerHelper(), activityCImpl.voucherValidationUseCase());
    }

    /**
     * The presenter takes ten positional dependencies. Several come straight from singleton
     * providers: network helper, tracer, dialog mapper and strings. Each call to this method
     * builds a new presenter with its own URL, tracking and voucher-update graph.
     */
    private ReactivationWebPresenter reactivationWebPresenter() {
      return new ReactivationWebPresenter(getReactivationWebViewUrlUseCase(), reactivationWebViewTrackingHelper(), activityCImpl.refreshSubscriptionsUseCase(), activityCImpl.getStoredReactivationVoucherUseCase(), updateVoucherFromWebViewUseCase(), singletonCImpl.provideNetworkHelperProvider.get(), singletonCImpl.tracerProvider.get(), singletonCImpl.reactivationWebDialogMapperProvider.get(), singletonCImpl.provideStringProvider.get(), trackDeepLinkAppliedVoucherUseCase());
    }

    /**
     * The mapper needs only the shared string provider.
     */
    private RewardProgressionDetailsLoadInitialDataMapper rewardProgressionDetailsLoadInitialDataMapper() {
      return new RewardProgressionDetailsLoadInitialDataMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * This middleware receives a freshly built mapper.
     */
    private RewardProgressionDetailsLoadInitialDataMiddleware rewardProgressionDetailsLoadInitialDataMiddleware() {
      return new RewardProgressionDetailsLoadInitialDataMiddleware(rewardProgressionDetailsLoadInitialDataMapper());
    }

    /**
     * The tracking helper takes the screen name provider and the Firebase event processor from the
     * singleton component. The rewards popup helper below is built the same way.
     */
    private RewardProgressionDetailsTrackingHelper rewardProgressionDetailsTrackingHelper() {
      return new RewardProgressionDetailsTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    private RewardProgressionDetailsAnalyticsMiddleware rewardProgressionDetailsAnalyticsMiddleware() {
      return new RewardProgressionDetailsAnalyticsMiddleware(rewardProgressionDetailsTrackingHelper());
    }

    /**
     * The delegate bundles the load-initial-data and analytics middlewares for the reward
     * progression details screen.
     */
    private RewardProgressionDetailsMiddlewareDelegate rewardProgressionDetailsMiddlewareDelegate() {
      return new RewardProgressionDetailsMiddlewareDelegate(rewardProgressionDetailsLoadInitialDataMiddleware(), rewardProgressionDetailsAnalyticsMiddleware());
    }

    private RewardsPopupLoadInitialDataMapper rewardsPopupLoadInitialDataMapper() {
      return new RewardsPopupLoadInitialDataMapper(singletonCImpl.provideStringProvider.get());
    }

    private RewardsPopupLoadInitialDataMiddleware rewardsPopupLoadInitialDataMiddleware() {
      // The referral credit and reward scheme flag come from other factory methods of this
      // component, alongside the popup mapper.
      return new RewardsPopupLoadInitialDataMiddleware(getReferralCreditByCountryUseCase(), rewardSchemeCreditFlag(), rewardsPopupLoadInitialDataMapper());
    }

    private RewardPopupTrackingHelper rewardPopupTrackingHelper() {
      return new RewardPopupTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    private RewardPopupAnalyticsMiddleware rewardPopupAnalyticsMiddleware() {
      return new RewardPopupAnalyticsMiddleware(rewardPopupTrackingHelper());
    }

    /**
     * The delegate bundles the load-initial-data and analytics middlewares for the rewards popup.
     */
    private RewardsPopupMiddlewareDelegate rewardsPopupMiddlewareDelegate() {
      return new RewardsPopupMiddlewareDelegate(rewardsPopupLoadInitialDataMiddleware(), rewardPopupAnalyticsMiddleware());
    }

    /**
     * Deliveries, categories and complaint posting all read the same customer complaints
     * repository from the singleton component.
     */
    private GetCustomerDeliveriesUseCase getCustomerDeliveriesUseCase() {
      return new GetCustomerDeliveriesUseCase(singletonCImpl.provideCustomerComplaintsRepositoryProvider.get());
    }

    private SeamlessSelfReportingUiModelMapper seamlessSelfReportingUiModelMapper() {
      return new SeamlessSelfReportingUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * The ingredient mapper has no dependencies and is constructed inline.
     */
    private RecipeUiModelMapper recipeUiModelMapper() {
      return new RecipeUiModelMapper(new IngredientUiMapper());
    }

    private CustomerDeliveryUiMapper customerDeliveryUiMapper() {
      // Delivery mapping needs the recipe mapper, strings and date utilities. A new recipe and
      // ingredient mapper pair is built on every call.
      return new CustomerDeliveryUiMapper(recipeUiModelMapper(), singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils());
    }

    private SeamlessSelfReportingLoadInitialDataMiddleware seamlessSelfReportingLoadInitialDataMiddleware() {
      // The UI model mapper passed here is a separate instance from the ones given to the other
      // self-reporting middlewares, because each factory call builds a new one.
      return new SeamlessSelfReportingLoadInitialDataMiddleware(getCustomerDeliveriesUseCase(), seamlessSelfReportingUiModelMapper(), customerDeliveryUiMapper());
    }

    private SelfReportingTrackingHelper selfReportingTrackingHelper() {
      // This helper is shared by both the self-reporting and issue-detail analytics middlewares,
      // but each of them gets its own instance.
      return new SelfReportingTrackingHelper(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.hFAnalytics());
    }

    private SelfReportingAnalyticsMiddleware selfReportingAnalyticsMiddleware() {
      return new SelfReportingAnalyticsMiddleware(singletonCImpl.provideCustomerRepositoryProvider.get(), selfReportingTrackingHelper());
    }

    private SeamlessSelfReportingLoadSelectIssueDataMiddleware seamlessSelfReportingLoadSelectIssueDataMiddleware() {
      return new SeamlessSelfReportingLoadSelectIssueDataMiddleware(seamlessSelfReportingUiModelMapper());
    }

    private SeamlessSelfReportingLoadSelectBoxUiDataMiddleware seamlessSelfReportingLoadSelectBoxUiDataMiddleware() {
      return new SeamlessSelfReportingLoadSelectBoxUiDataMiddleware(seamlessSelfReportingUiModelMapper());
    }

    private GetResolutionCreditsUseCase getResolutionCreditsUseCase() {
      return new GetResolutionCreditsUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private PostCustomerComplaintsUseCase postCustomerComplaintsUseCase() {
      // Gson is passed through so the complaint request can be serialized when it is posted.
      return new PostCustomerComplaintsUseCase(singletonCImpl.provideCustomerComplaintsRepositoryProvider.get(), singletonCImpl.provideGsonProvider.get());
    }

    private SelfReportingSubmitIssuesMiddleware selfReportingSubmitIssuesMiddleware() {
      // The complaint request mapper has no dependencies and is created inline for each
      // middleware.
      return new SelfReportingSubmitIssuesMiddleware(getResolutionCreditsUseCase(), postCustomerComplaintsUseCase(), new CustomerComplaintRequestMapper(), seamlessSelfReportingUiModelMapper());
    }

    private GetChatUrlUseCase getChatUrlUseCase() {
      // The chat URL is read from the configuration repository.
      return new GetChatUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private SelfReportingChatWithAgentMiddleware selfReportingChatWithAgentMiddleware() {
      return new SelfReportingChatWithAgentMiddleware(getChatUrlUseCase(), singletonCImpl.provideStringProvider.get());
    }

    private IssueCountUiModelMapper issueCountUiModelMapper() {
      return new IssueCountUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private LoadIssuesCountMiddleware loadIssuesCountMiddleware() {
      return new LoadIssuesCountMiddleware(issueCountUiModelMapper());
    }

    private SeamlessSelfReportingMiddlewareDelegate seamlessSelfReportingMiddlewareDelegate() {
      // The seven middlewares are passed by position. Their order must match the delegate's
      // constructor parameters.
      return new SeamlessSelfReportingMiddlewareDelegate(seamlessSelfReportingLoadInitialDataMiddleware(), selfReportingAnalyticsMiddleware(), seamlessSelfReportingLoadSelectIssueDataMiddleware(), seamlessSelfReportingLoadSelectBoxUiDataMiddleware(), selfReportingSubmitIssuesMiddleware(), selfReportingChatWithAgentMiddleware(), loadIssuesCountMiddleware());
    }

    private GetCategoryUseCase getCategoryUseCase() {
      return new GetCategoryUseCase(singletonCImpl.provideCustomerComplaintsRepositoryProvider.get());
    }

    private IsEntireMealIssueReportingDisabledUseCase isEntireMealIssueReportingDisabledUseCase() {
      return new IsEntireMealIssueReportingDisabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    /**
     * Each category mapper below calls this method again, so one issue detail graph creates
     * several string-provider wrappers.
     */
    private CategoryIssueStringProvider categoryIssueStringProvider() {
      return new CategoryIssueStringProvider(singletonCImpl.provideStringProvider.get());
    }

    private ChildSubCategoryUiMapper childSubCategoryUiMapper() {
      return new ChildSubCategoryUiMapper(categoryIssueStringProvider());
    }

    private ChildCategoryUiMapper childCategoryUiMapper() {
      // The child category mapper gets its own sub-category mapper plus a separate string wrapper.
      return new ChildCategoryUiMapper(childSubCategoryUiMapper(), categoryIssueStringProvider());
    }

    private RecipeCategoryUiMapper recipeCategoryUiMapper() {
      // The recipe and ingredient category mappers each build their own child category mapper
      // chain.
      return new RecipeCategoryUiMapper(childCategoryUiMapper(), categoryIssueStringProvider());
    }

    private IngredientCategoryUiMapper ingredientCategoryUiMapper() {
      return new IngredientCategoryUiMapper(childCategoryUiMapper(), categoryIssueStringProvider());
    }

    private SeamlessSelfReportingIssueDetailUiMapper seamlessSelfReportingIssueDetailUiMapper() {
      return new SeamlessSelfReportingIssueDetailUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private LoadIssueDetailInitialDataMiddleware loadIssueDetailInitialDataMiddleware() {
      // The entire-meal flag is read from configuration and handed in with the category data and
      // the three mappers.
      return new LoadIssueDetailInitialDataMiddleware(getCategoryUseCase(), isEntireMealIssueReportingDisabledUseCase(), recipeCategoryUiMapper(), ingredientCategoryUiMapper(), seamlessSelfReportingIssueDetailUiMapper());
    }

    private IssueDetailAnalyticsMiddleware issueDetailAnalyticsMiddleware() {
      return new IssueDetailAnalyticsMiddleware(singletonCImpl.provideCustomerRepositoryProvider.get(), selfReportingTrackingHelper());
    }

    private IssueDetailMiddlewareDelegate issueDetailMiddlewareDelegate() {
      // The cancel middleware needs no dependencies and is created inline.
      return new IssueDetailMiddlewareDelegate(loadIssueDetailInitialDataMiddleware(), new CancelIssueSelectionMiddleware(), issueDetailAnalyticsMiddleware());
    }

    private ApplySeasonalVoucherMiddleware applySeasonalVoucherMiddleware() {
      // The voucher code use case is constructed with no arguments, using its fully qualified
      // name.
      return new ApplySeasonalVoucherMiddleware(new com.zendemex.features.seasonalbox.domain.usecase.ApplySeasonalVoucherCodeUseCase());
    }

    private GetProductSeasonalBoxUseCase getProductSeasonalBoxUseCase() {
      // Seasonal products come from a singleton method, not a provider field.
      return new GetProductSeasonalBoxUseCase(singletonCImpl.seasonalProductsRepository(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private LandingMapper landingMapper() {
      return new LandingMapper(singletonCImpl.provideStringProvider.get());
    }

    private SeasonalBoxErrorMessageMapper seasonalBoxErrorMessageMapper() {
      return new SeasonalBoxErrorMessageMapper(singletonCImpl.provideStringProvider.get());
    }

    private LandingErrorMapper landingErrorMapper() {
      // The error mapper wraps a separate message mapper, and both use the shared string provider.
      return new LandingErrorMapper(singletonCImpl.provideStringProvider.get(), seasonalBoxErrorMessageMapper());
    }

    private GetProductFamiliesMiddleware getProductFamiliesMiddleware() {
      return new GetProductFamiliesMiddleware(getProductSeasonalBoxUseCase(), landingMapper(), landingErrorMapper());
    }

    private SeasonalTrackingHelper seasonalTrackingHelper() {
      // The arguments here are analytics first, then the screen name tracker. That is the reverse
      // of the reactivation tracking helper above.
      return new SeasonalTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private LandingSeasonalBoxAnalyticsMiddleware landingSeasonalBoxAnalyticsMiddleware() {
      return new LandingSeasonalBoxAnalyticsMiddleware(seasonalTrackingHelper());
    }

    private LandingMiddlewareDelegate landingMiddlewareDelegate() {
      // The delegate combines voucher application, product family loading and analytics for the
      // seasonal landing screen.
      return new LandingMiddlewareDelegate(applySeasonalVoucherMiddleware(), getProductFamiliesMiddleware(), landingSeasonalBoxAnalyticsMiddleware());
    }

    private IsAddAnotherEmailAllowedUseCase isAddAnotherEmailAllowedUseCase() {
      // Whether another email may be added depends on configuration and on the freebie count from
      // the activity component.
      return new IsAddAnotherEmailAllowedUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.getFreebiesCountUseCase());
    }

    private FreebieSharingPanelHeaderUiMapper freebieSharingPanelHeaderUiMapper() {
      return new FreebieSharingPanelHeaderUiMapper(singletonCImpl.provideStringProvider.get());
    }
  }
}
