package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.AdjustEventTokensModule_ProvidesAdjustEventTokensFactory;
import com.zendemex.domain.notificationoptin.ShouldShowNotificationOptInFromOnboardingUseCase;
import com.zendemex.domain.onboarding.experimentation.OnboardingPromoExperiment;
import com.zendemex.features.manualcreditpopup.ui.middleware.ManualCreditPopupMiddlewareDelegate;
import com.zendemex.features.notificationoptin.domain.NotificationOptInTrackingHelper;
import com.zendemex.features.notificationoptin.ui.mapper.NotificationOptInUiModelMapper;
import com.zendemex.features.notificationoptin.ui.middleware.NotificationOptInAnalyticsMiddleware;
import com.zendemex.features.notificationoptin.ui.middleware.NotificationOptInLoadInitialDataMiddleware;
import com.zendemex.features.notificationoptin.ui.middleware.NotificationOptInMiddlewareDelegate;
import com.zendemex.features.onboarding.domain.OnboardingTrackingHelper;
import com.zendemex.features.onboarding.domain.usecase.GetGuestUserPromoUseCase;
import com.zendemex.features.onboarding.domain.usecase.GetOnboardingPromoFieldsUseCase;
import com.zendemex.features.onboarding.domain.usecase.GetOnboardingPromoUseCase;
import com.zendemex.features.onboarding.domain.usecase.IsOnboardingPromoEnabledUseCase;
import com.zendemex.features.onboarding.domain.usecase.IsTrackingConsentManagementEnabledUseCase;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowEffectHandler;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowModelsMapper;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowReducer;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowViewModel;
import com.zendemex.features.onboarding.presentation.flow.middleware.CheckNotificationOptInMiddleware;
import com.zendemex.features.onboarding.presentation.flow.middleware.DiscountAcceptedMiddleware;
import com.zendemex.features.onboarding.presentation.flow.middleware.FlowAnalyticsMiddleware;
import com.zendemex.features.onboarding.presentation.flow.middleware.LoadInitialDataMiddleWare;
import com.zendemex.features.onboarding.presentation.flow.middleware.OnboardingPromoMiddleware;
import com.zendemex.features.onboarding.presentation.flow.middleware.SwitchCountrySelectedMiddleware;
import com.zendemex.features.onboarding.presentation.flow.middleware.UserLoggedInMiddleWare;
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageEffectHandler;
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageReducer;
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageViewModel;
import com.zendemex.features.onboarding.presentation.landing.middleware.LandingPageAnalyticsMiddleware;
import com.zendemex.features.onboarding.presentation.landing.middleware.OnboardingPromoMiddelware;
import com.zendemex.features.onboarding.presentation.landing.middleware.ShowTrackingConsentManagementMiddleware;
import com.zendemex.features.onboarding.presentation.landing.middleware.TrackingConsentManagementClickedMiddleware;
import com.zendemex.features.onboarding.presentation.promo.mapper.OnboardingPromoModelMapper;
import com.zendemex.features.onboarding.presentation.trackingconsent.TrackingConsentManagementModelMapper;
import com.zendemex.features.onboarding.util.UriUtils;
import com.zendemex.features.ordersummary.domain.usecase.GetOrderSummaryInfoUseCase;
import com.zendemex.features.ordersummary.domain.usecase.GetOrderSummaryMenuInfoUseCase;
import com.zendemex.features.ordersummary.ui.mapper.OrderSummaryListMapper;
import com.zendemex.features.ordersummary.ui.mapper.OrderSummaryMapper;
import com.zendemex.features.ordersummary.ui.mapper.OrderSummaryRecipeMapper;
import com.zendemex.features.ordersummary.ui.mapper.OrderSummarySubtitleMapper;
import com.zendemex.features.ordersummary.ui.screen.OrderSummaryPresenter;
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginAnalyticsMiddleware;
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginCheckEmailAppMiddleware;
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginLoadInitialDataMiddleware;
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginMiddlewareDelegate;
import com.zendemex.features.passwordlesslogin.confirmation.ui.middleware.ConfirmPasswordlessLoginResendEmailMiddleware;
import com.zendemex.features.passwordlesslogin.confirmation.usecase.CanOpenEmailAppUseCase;
import com.zendemex.features.passwordlesslogin.error.domain.PasswordlessLoginTrackingHelper;
import com.zendemex.features.passwordlesslogin.error.ui.middleware.PasswordlessLoginErrorAnalyticsMiddleware;
import com.zendemex.features.passwordlesslogin.error.ui.middleware.PasswordlessLoginErrorLoadContentMiddleware;
import com.zendemex.features.passwordlesslogin.error.ui.middleware.PasswordlessLoginErrorMiddlewareDelegate;
import com.zendemex.features.passwordlesslogin.start.domain.RequestLoginWithMagicLinkUseCase;
import com.zendemex.features.passwordlesslogin.start.ui.middleware.StartPasswordlessLoginLoadInitialDataMiddleware;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Hilt singleton component. Each nested component builds its objects from the bindings of its
 * parent components, so the nesting order follows Android lifetimes: singleton, then activity,
 * then fragment.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Every factory method here builds a new instance on each call,
   * because none of these bindings is cached in a field. Two calls to the same method give two
   * separate objects that share no state.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Parent singleton component. Values read through its provider fields come from that provider
     * and can outlive this fragment component.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent activity component. Helpers such as isGuestHomeRevampEnabledUseCase() and
     * languageHelper() are called on it freshly at each use site.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * The two middlewares are passed by position. Swapping their order in this call changes which
     * one the delegate treats as loader and which as analytics.
     */
    private ManualCreditPopupMiddlewareDelegate manualCreditPopupMiddlewareDelegate() {
      return new ManualCreditPopupMiddlewareDelegate(manualCreditPopupLoadInitialDataMiddleware(), manualCreditPopupAnalyticsMiddleware());
    }

    private NotificationOptInUiModelMapper notificationOptInUiModelMapper() {
      // provideStringProvider.get() is read on each construction rather than held. A mapper built
      // here gets whatever instance that provider returns at call time.
      return new NotificationOptInUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private NotificationOptInLoadInitialDataMiddleware notificationOptInLoadInitialDataMiddleware() {
      return new NotificationOptInLoadInitialDataMiddleware(notificationOptInUiModelMapper());
    }

    private NotificationOptInTrackingHelper notificationOptInTrackingHelper() {
      // hFAnalytics() is called per helper, so each tracking helper gets its own call result.
      return new NotificationOptInTrackingHelper(singletonCImpl.hFAnalytics());
    }

    private NotificationOptInAnalyticsMiddleware notificationOptInAnalyticsMiddleware() {
      return new NotificationOptInAnalyticsMiddleware(notificationOptInTrackingHelper());
    }

    private NotificationOptInMiddlewareDelegate notificationOptInMiddlewareDelegate() {
      return new NotificationOptInMiddlewareDelegate(notificationOptInLoadInitialDataMiddleware(), notificationOptInAnalyticsMiddleware());
    }

    private OnboardingFlowReducer onboardingFlowReducer() {
      return new OnboardingFlowReducer(singletonCImpl.isProductionBuildBoolean());
    }

    private OnboardingTrackingHelper onboardingTrackingHelper() {
      // The Adjust event tokens come from a static module method fed with the module instance the
      // singleton holds. Adding parameters to that provider means changing this call as well.
      return new OnboardingTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.provideScreenNameTrackerProvider.get(), AdjustEventTokensModule_ProvidesAdjustEventTokensFactory.providesAdjustEventTokens(singletonCImpl.adjustEventTokensModule));
    }

    private FlowAnalyticsMiddleware flowAnalyticsMiddleware() {
      // Flow analytics depends on the guest home revamp flag, so tracking follows the same gate as
      // the flow screens.
      return new FlowAnalyticsMiddleware(onboardingTrackingHelper(), activityCImpl.isGuestHomeRevampEnabledUseCase());
    }

    private OnboardingFlowModelsMapper onboardingFlowModelsMapper() {
      return new OnboardingFlowModelsMapper(singletonCImpl.provideStringProvider.get());
    }

    private LoadInitialDataMiddleWare loadInitialDataMiddleWare() {
      return new LoadInitialDataMiddleWare(singletonCImpl.provideStringProvider.get(), onboardingFlowModelsMapper(), activityCImpl.isGuestHomeRevampEnabledUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private UserLoggedInMiddleWare userLoggedInMiddleWare() {
      return new UserLoggedInMiddleWare(activityCImpl.isUserLoggedInUseCase(), activityCImpl.isGuestHomeRevampEnabledUseCase());
    }

    private OnboardingPromoExperiment onboardingPromoExperiment() {
      return new OnboardingPromoExperiment(singletonCImpl.experimentDataProviderProxy(), singletonCImpl.featureExperimentProviderProxy());
    }

    private GetOnboardingPromoFieldsUseCase getOnboardingPromoFieldsUseCase() {
      return new GetOnboardingPromoFieldsUseCase(onboardingPromoExperiment());
    }

    private IsOnboardingPromoEnabledUseCase isOnboardingPromoEnabledUseCase() {
      return new IsOnboardingPromoEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetOnboardingPromoUseCase getOnboardingPromoUseCase() {
      // Promo fields come from the experiment, and enablement comes from configuration plus the
      // universal toggle. Both are built anew for each promo use case.
      return new GetOnboardingPromoUseCase(getOnboardingPromoFieldsUseCase(), isOnboardingPromoEnabledUseCase());
    }

    private GetGuestUserPromoUseCase getGuestUserPromoUseCase() {
      // Every call rebuilds the whole promo chain: experiment, fields, enabled check and promo use
      // case.
      return new GetGuestUserPromoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), getOnboardingPromoUseCase());
    }

    private OnboardingPromoModelMapper onboardingPromoModelMapper() {
      return new OnboardingPromoModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.urlPresentationCreator());
    }

    private OnboardingPromoMiddleware onboardingPromoMiddleware() {
      // This chain and the one in discountAcceptedMiddleware() are built separately. Any state
      // inside GetGuestUserPromoUseCase is not shared between the promo display and discount
      // acceptance.
      return new OnboardingPromoMiddleware(getGuestUserPromoUseCase(), onboardingPromoModelMapper());
    }

    private DiscountAcceptedMiddleware discountAcceptedMiddleware() {
      return new DiscountAcceptedMiddleware(getGuestUserPromoUseCase());
    }

    private CheckNotificationOptInMiddleware checkNotificationOptInMiddleware() {
      return new CheckNotificationOptInMiddleware(activityCImpl.isNotificationOptInAvailableUseCase(), activityCImpl.isGuestHomeRevampEnabledUseCase());
    }

    private SwitchCountrySelectedMiddleware switchCountrySelectedMiddleware() {
      return new SwitchCountrySelectedMiddleware(singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.languageHelper(), singletonCImpl.provideStringProvider.get(), singletonCImpl.onConfigurationChangedListener());
    }

    /**
     * The order of these constructor arguments must match the OnboardingFlowViewModel constructor
     * exactly. Several of them share the middleware role, so a swap of two arguments of the same
     * type would still compile and break the flow. OnboardingFlowEffectHandler takes no
     * dependencies, so it is created inline.
     */
    private OnboardingFlowViewModel onboardingFlowViewModel() {
      return new OnboardingFlowViewModel(onboardingFlowReducer(), new OnboardingFlowEffectHandler(), flowAnalyticsMiddleware(), loadInitialDataMiddleWare(), userLoggedInMiddleWare(), onboardingPromoMiddleware(), discountAcceptedMiddleware(), checkNotificationOptInMiddleware(), switchCountrySelectedMiddleware());
    }

    private OnboardingLandingPageReducer onboardingLandingPageReducer() {
      return new OnboardingLandingPageReducer(singletonCImpl.provideStringProvider.get());
    }

    private OnboardingLandingPageEffectHandler onboardingLandingPageEffectHandler() {
      // A new UriUtils is created for each effect handler, and nothing else holds it.
      return new OnboardingLandingPageEffectHandler(new UriUtils());
    }

    private LandingPageAnalyticsMiddleware landingPageAnalyticsMiddleware() {
      return new LandingPageAnalyticsMiddleware(onboardingTrackingHelper(), singletonCImpl.adjustInternalTrackingHelperProvider.get(), singletonCImpl.provideWorkSchedulerProvider.get());
    }

    private ShouldShowNotificationOptInFromOnboardingUseCase shouldShowNotificationOptInFromOnboardingUseCase() {
      // Combines the guest home revamp flag with notification opt-in availability. Only the
      // landing page's initial data load uses this combination.
      return new ShouldShowNotificationOptInFromOnboardingUseCase(activityCImpl.isGuestHomeRevampEnabledUseCase(), activityCImpl.isNotificationOptInAvailableUseCase());
    }

    /**
     * This landing-page LoadInitialDataMiddleware has a different package from the flow's
     * LoadInitialDataMiddleWare. The fully qualified name keeps the two apart. Unlike the flow
     * version, it also needs the production-build flag, the plans URL and the notification opt-in
     * check.
     */
    private com.zendemex.features.onboarding.presentation.landing.middleware.LoadInitialDataMiddleware loadInitialDataMiddleware5(
        ) {
      return new com.zendemex.features.onboarding.presentation.landing.middleware.LoadInitialDataMiddleware(singletonCImpl.provideStringProvider.get(), singletonCImpl.isProductionBuildBoolean(), singletonCImpl.getPlansUrlUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get(), shouldShowNotificationOptInFromOnboardingUseCase());
    }

    private IsTrackingConsentManagementEnabledUseCase isTrackingConsentManagementEnabledUseCase(
        ) {
      return new IsTrackingConsentManagementEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private TrackingConsentManagementModelMapper trackingConsentManagementModelMapper() {
      return new TrackingConsentManagementModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private ShowTrackingConsentManagementMiddleware showTrackingConsentManagementMiddleware() {
      // Consent display depends on two enablement checks plus shared preferences. The stored
      // preference can therefore suppress the prompt even when both checks pass.
      return new ShowTrackingConsentManagementMiddleware(isTrackingConsentManagementEnabledUseCase(), isUsercentricsEnabledUseCase(), trackingConsentManagementModelMapper(), singletonCImpl.provideSharedPreferenceHelperProvider.get());
    }

    /**
     * Landing-page version of SwitchCountrySelectedMiddleware, in a different package from the
     * flow one. Besides the flow version's inputs, it also takes getPlansUrlUseCase().
     */
    private com.zendemex.features.onboarding.presentation.landing.middleware.SwitchCountrySelectedMiddleware switchCountrySelectedMiddleware2(
        ) {
      return new com.zendemex.features.onboarding.presentation.landing.middleware.SwitchCountrySelectedMiddleware(singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.languageHelper(), singletonCImpl.provideStringProvider.get(), singletonCImpl.getPlansUrlUseCase(), singletonCImpl.onConfigurationChangedListener());
    }

    private com.zendemex.features.onboarding.presentation.landing.middleware.UserLoggedInMiddleWare userLoggedInMiddleWare2(
        ) {
      // The landing variant only needs the login check. The flow variant also takes the guest home
      // revamp flag.
      return new com.zendemex.features.onboarding.presentation.landing.middleware.UserLoggedInMiddleWare(activityCImpl.isUserLoggedInUseCase());
    }

    /**
     * The landing page builds its own promo chain, separate from the flow's
     * onboardingPromoMiddleware(), so the two screens never share a promo use case instance.
     */
    private OnboardingPromoMiddelware onboardingPromoMiddelware() {
      return new OnboardingPromoMiddelware(getGuestUserPromoUseCase(), onboardingPromoModelMapper());
    }

    private com.zendemex.features.onboarding.presentation.landing.middleware.DiscountAcceptedMiddleware discountAcceptedMiddleware2(
        ) {
      return new com.zendemex.features.onboarding.presentation.landing.middleware.DiscountAcceptedMiddleware(getGuestUserPromoUseCase());
    }

    private TrackingConsentManagementClickedMiddleware trackingConsentManagementClickedMiddleware(
        ) {
      // Consent clicks reach the data tracking manager, its tracking helper, shared preferences
      // and the Firebase analytics instance from the singleton.
      return new TrackingConsentManagementClickedMiddleware(singletonCImpl.dataTrackingManager(), singletonCImpl.dataTrackingTrackingHelper(), singletonCImpl.provideSharedPreferenceHelperProvider.get(), singletonCImpl.firebaseAnalyticsProvider.get());
    }

    private OnboardingLandingPageViewModel onboardingLandingPageViewModel() {
      // Positional wiring: the argument order must match the OnboardingLandingPageViewModel
      // constructor. The CRM vendor helper comes from the singleton provider, so it is not rebuilt
      // with the view model.
      return new OnboardingLandingPageViewModel(onboardingLandingPageReducer(), onboardingLandingPageEffectHandler(), landingPageAnalyticsMiddleware(), loadInitialDataMiddleware5(), showTrackingConsentManagementMiddleware(), switchCountrySelectedMiddleware2(), userLoggedInMiddleWare2(), onboardingPromoMiddelware(), discountAcceptedMiddleware2(), trackingConsentManagementClickedMiddleware(), singletonCImpl.provideCrmVendorHelperProvider.get());
    }

    private GetOrderSummaryMenuInfoUseCase getOrderSummaryMenuInfoUseCase() {
      return new GetOrderSummaryMenuInfoUseCase(singletonCImpl.getMenuUseCase());
    }

    private GetOrderSummaryInfoUseCase getOrderSummaryInfoUseCase() {
      // The delivery date comes from the activity component, menu data from the singleton menu use
      // case, and date handling from dateTimeUtils().
      return new GetOrderSummaryInfoUseCase(activityCImpl.getDeliveryDateUseCase(), getOrderSummaryMenuInfoUseCase(), singletonCImpl.dateTimeUtils());
    }

    private OrderSummarySubtitleMapper orderSummarySubtitleMapper() {
      return new OrderSummarySubtitleMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * Nested Helper of OrderSummaryRecipeMapper. The short method name helper() is tied to this
     * class alone.
     */
    private OrderSummaryRecipeMapper.Helper helper() {
      return new OrderSummaryRecipeMapper.Helper(singletonCImpl.provideStringProvider.get());
    }

    private OrderSummaryRecipeMapper orderSummaryRecipeMapper() {
      // The recipe mapper and its Helper each get the string provider separately.
      return new OrderSummaryRecipeMapper(singletonCImpl.provideStringProvider.get(), helper());
    }

    private OrderSummaryListMapper orderSummaryListMapper() {
      return new OrderSummaryListMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter(), orderSummaryRecipeMapper());
    }

    private OrderSummaryMapper orderSummaryMapper() {
      // orderSummaryListMapper() and orderSummarySubtitleMapper() are both rebuilt here, so each
      // summary mapper owns its own sub-mappers.
      return new OrderSummaryMapper(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter(), orderSummarySubtitleMapper(), orderSummaryListMapper());
    }

    /**
     * Fully qualified because another OrderSummaryTrackingHelper type exists under the same simple
     * name.
     */
    private com.zendemex.features.ordersummary.domain.analytics.OrderSummaryTrackingHelper orderSummaryTrackingHelper2(
        ) {
      return new com.zendemex.features.ordersummary.domain.analytics.OrderSummaryTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    private OrderSummaryPresenter orderSummaryPresenter() {
      // Presenter inputs follow the constructor order: info use case, mapper, tracking helper,
      // then the dialog-displayed flag.
      return new OrderSummaryPresenter(getOrderSummaryInfoUseCase(), orderSummaryMapper(), orderSummaryTrackingHelper2(), wasOrderSummaryDialogDisplayedFlag());
    }

    private ConfirmPasswordlessLoginLoadInitialDataMiddleware confirmPasswordlessLoginLoadInitialDataMiddleware(
        ) {
      return new ConfirmPasswordlessLoginLoadInitialDataMiddleware(singletonCImpl.provideStringProvider.get());
    }

    private PasswordlessLoginTrackingHelper passwordlessLoginTrackingHelper() {
      // One tracking helper type serves both the confirmation and the error screens. Each
      // middleware still gets its own instance.
      return new PasswordlessLoginTrackingHelper(singletonCImpl.hFAnalytics());
    }

    private ConfirmPasswordlessLoginAnalyticsMiddleware confirmPasswordlessLoginAnalyticsMiddleware(
        ) {
      return new ConfirmPasswordlessLoginAnalyticsMiddleware(passwordlessLoginTrackingHelper());
    }

    private CanOpenEmailAppUseCase canOpenEmailAppUseCase() {
      // Uses the application context from the Hilt context module, not a fragment or activity
      // context. The check can therefore not hold on to this screen.
      return new CanOpenEmailAppUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ConfirmPasswordlessLoginCheckEmailAppMiddleware confirmPasswordlessLoginCheckEmailAppMiddleware(
        ) {
      return new ConfirmPasswordlessLoginCheckEmailAppMiddleware(canOpenEmailAppUseCase());
    }

    private RequestLoginWithMagicLinkUseCase requestLoginWithMagicLinkUseCase() {
      // Needs the access token repository, customer attributes and the current endpoint. Resending
      // the magic link goes through the same repositories as the start screen.
      return new RequestLoginWithMagicLinkUseCase(singletonCImpl.defaultAccessTokenRepositoryProvider.get(), singletonCImpl.provideCustomerAttributesRepositoryProvider.get(), singletonCImpl.currentEndpointHelper());
    }

    private ConfirmPasswordlessLoginResendEmailMiddleware confirmPasswordlessLoginResendEmailMiddleware(
        ) {
      return new ConfirmPasswordlessLoginResendEmailMiddleware(requestLoginWithMagicLinkUseCase(), singletonCImpl.provideStringProvider.get());
    }

    private ConfirmPasswordlessLoginMiddlewareDelegate confirmPasswordlessLoginMiddlewareDelegate(
        ) {
      // The four middlewares are passed in constructor order: load, analytics, email app check,
      // then resend.
      return new ConfirmPasswordlessLoginMiddlewareDelegate(confirmPasswordlessLoginLoadInitialDataMiddleware(), confirmPasswordlessLoginAnalyticsMiddleware(), confirmPasswordlessLoginCheckEmailAppMiddleware(), confirmPasswordlessLoginResendEmailMiddleware());
    }

    private PasswordlessLoginErrorLoadContentMiddleware passwordlessLoginErrorLoadContentMiddleware(
        ) {
      return new PasswordlessLoginErrorLoadContentMiddleware(singletonCImpl.provideStringProvider.get());
    }

    private PasswordlessLoginErrorAnalyticsMiddleware passwordlessLoginErrorAnalyticsMiddleware(
        ) {
      return new PasswordlessLoginErrorAnalyticsMiddleware(passwordlessLoginTrackingHelper());
    }

    private PasswordlessLoginErrorMiddlewareDelegate passwordlessLoginErrorMiddlewareDelegate(
        ) {
      return new PasswordlessLoginErrorMiddlewareDelegate(passwordlessLoginErrorLoadContentMiddleware(), passwordlessLoginErrorAnalyticsMiddleware());
    }

    private StartPasswordlessLoginLoadInitialDataMiddleware startPasswordlessLoginLoadInitialDataMiddleware(
        ) {
      // Reads the access token repository from the same singleton provider as
      // requestLoginWithMagicLinkUseCase().
      return new StartPasswordlessLoginLoadInitialDataMiddleware(singletonCImpl.defaultAccessTokenRepositoryProvider.get(), singletonCImpl.provideStringProvider.get());
    }
  }
}
