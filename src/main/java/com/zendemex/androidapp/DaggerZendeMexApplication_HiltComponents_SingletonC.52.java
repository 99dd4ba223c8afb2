package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.core.ordersummary.domain.OrderSummaryTrackingHelper;
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler;
import com.zendemex.domain.sustainabilitypromo.SustainabilityPromoTrackingHelper;
import com.zendemex.features.customerwallet.ui.view.WalletBenefitsCommunicationPillProvider;
import com.zendemex.features.legacy.features.checkin.early.domain.ForceShowEarlyCheckInHighlightStatusFlag;
import com.zendemex.features.legacy.features.topupwallet.domain.TopUpWalletTrackingHelper;
import com.zendemex.features.legacy.ui.flows.deliveryheader.DeliveryHeaderMapper;
import com.zendemex.features.legacy.ui.flows.deliveryheader.DeliveryHeaderPresenter;
import com.zendemex.features.legacy.ui.flows.deliveryheader.DeliveryHeaderTracingHelper;
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.DeliveryActionsMapper;
import com.zendemex.features.legacy.ui.flows.login.combined.CombinedLoginSignUpPresenter;
import com.zendemex.features.legacy.ui.flows.login.error.LoginErrorHandler;
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailEffectHandler;
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailReducer;
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailViewModel;
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware.LoadSavedEmailMiddleware;
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware.LoginWithEmailMiddleware;
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware.PasswordlessLoginEnabledMiddleware;
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.middleware.SignupMiddleware;
import com.zendemex.features.legacy.ui.flows.login.passwordless.finish.FinishPasswordlessLoginViewModel;
import com.zendemex.features.legacy.ui.flows.login.passwordless.finish.middleware.LoginWithMagicLinkMiddleware;
import com.zendemex.features.legacy.ui.flows.login.usecase.CredentialsLoginUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.CredentialsSignUpUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.FinishLoginWithMagicLinkUseCase;
import com.zendemex.features.legacy.ui.flows.main.guesthome.domain.GuestHomeTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.middleware.GuestHomeAnalyticsMiddleware;
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.middleware.GuestHomeLoadInitialDataMiddleware;
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.middleware.GuestHomeMiddlewareDelegate;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.AppSettingsPresenter;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxReducer;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.mapper.ExpiredTokenMessagesUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.mapper.InboxMessageUiModelMapper;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.InboxAnalyticsMiddleware;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.LoadInboxMessagesMiddleware;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.LoadPaymentTokenExpiredAnalyticsDataMiddleware;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.tracking.InboxTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.tracking.PaymentTokenExpiredInboxTrackingHelper;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.GetInboxMessagesUseCase;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.GetPaymentTokenInboxMessagesUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.earlyanddelay.EarlyAndDelayTrackingHelper;
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginEffectHandler;
import com.zendemex.features.passwordlesslogin.finish.ui.reducer.FinishPasswordlessLoginReducer;
import com.zendemex.features.paymentbanner.domain.tracking.PaymentBannerTrackingHelper;
import com.zendemex.features.paymentbanner.domain.tracking.event.PayNowClickTracking;
import com.zendemex.features.paymentbanner.domain.tracking.event.PayNowCloseTracking;
import com.zendemex.features.paymentbanner.domain.tracking.event.PayNowShowTracking;
import com.zendemex.features.paymentbanner.domain.tracking.processor.BannerTrackingFactory;
import com.zendemex.features.paymentbanner.domain.usecase.TrackPayNowEventUseCase;
import com.zendemex.features.sustainabilitypromo.domain.usecase.GetNotificationSustainabilityPromoUseCase;
import com.zendemex.features.sustainabilitypromo.ui.mapper.NotificationPromoUiModelMapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Dagger/Hilt singleton component. Each private factory method builds a fresh object graph on
 * every call unless the dependency comes through a Provider field, whose get() may return a shared
 * instance depending on its scoping.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped subcomponent. It reaches singleton bindings through singletonCImpl and
   * activity bindings through activityCImpl, so objects built here may depend on both, but never
   * the other way round.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Held as a Provider rather than built inline, so the editable menu mode handler can be scoped
     * or shared across the fragment instead of recreated for each presenter.
     */
    private Provider<EditableMenuModeHandler> providesEditableMenuModeHandlerProvider;
    private final SingletonCImpl singletonCImpl;
    private final ActivityCImpl activityCImpl;

    private DeliveryActionsMapper deliveryActionsMapper() {
      // Combines a shared string provider with button and badge mappers that are freshly built,
      // some locally and some through singleton accessors, each time this mapper is created.
      return new DeliveryActionsMapper(singletonCImpl.provideStringProvider.get(), editDeliveryButtonMapper(), orderSummaryButtonMapper(), singletonCImpl.defaultEditableOrderSummaryBadgeUiModelMapper(), singletonCImpl.menuViewInterfaceChangeMealsButtonMapper(), impossibleToMissDeliveryCheckInCardUiMapper());
    }

    private DeliveryHeaderMapper deliveryHeaderMapper() {
      return new DeliveryHeaderMapper(deliveryStateMapper(), deliveryBannerMapper(), deliveryActionsMapper());
    }

    private EarlyAndDelayTrackingHelper earlyAndDelayTrackingHelper() {
      // Delivery formatting comes from the activity component, while analytics and the customer
      // repository come from the singleton component. The two banner use cases are built per call.
      return new EarlyAndDelayTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), getDelayedBannerUseCase(), getEarlyBannerUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get(), activityCImpl.deliveryFormatter(), singletonCImpl.hFAnalytics());
    }

    private PayNowClickTracking payNowClickTracking() {
      return new PayNowClickTracking(singletonCImpl.firebaseTrackingEventProcessor());
    }

    private PayNowCloseTracking payNowCloseTracking() {
      return new PayNowCloseTracking(singletonCImpl.firebaseTrackingEventProcessor());
    }

    private PayNowShowTracking payNowShowTracking() {
      return new PayNowShowTracking(singletonCImpl.firebaseTrackingEventProcessor());
    }

    /**
     * The three PayNow tracking events each receive the processor returned by its own call to
     * firebaseTrackingEventProcessor(). Whether they share one processor depends on that singleton
     * method, not on this factory.
     */
    private BannerTrackingFactory bannerTrackingFactory() {
      return new BannerTrackingFactory(payNowClickTracking(), payNowCloseTracking(), payNowShowTracking());
    }

    /**
     * Combines the customer repository with the banner tracking factory. The result is new per
     * call and is consumed only through paymentBannerTrackingHelper().
     */
    private TrackPayNowEventUseCase trackPayNowEventUseCase() {
      return new TrackPayNowEventUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), bannerTrackingFactory());
    }

    private PaymentBannerTrackingHelper paymentBannerTrackingHelper() {
      return new PaymentBannerTrackingHelper(trackPayNowEventUseCase());
    }

    private OrderSummaryTrackingHelper orderSummaryTrackingHelper() {
      return new OrderSummaryTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    private TopUpWalletTrackingHelper topUpWalletTrackingHelper() {
      return new TopUpWalletTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    private DeliveryHeaderTracingHelper deliveryHeaderTracingHelper() {
      return new DeliveryHeaderTracingHelper(singletonCImpl.tracerProvider.get());
    }

    private ForceShowEarlyCheckInHighlightStatusFlag forceShowEarlyCheckInHighlightStatusFlag() {
      return new ForceShowEarlyCheckInHighlightStatusFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    /**
     * The constructor arguments are positional and must stay in the order the presenter declares
     * them. Several adjacent parameters share types (flags, tracking helpers, publishers), so a
     * swap would still compile but wire the wrong collaborator. Every call builds new mapper,
     * tracking and flag objects; only the Provider-backed arguments can be shared.
     */
    private DeliveryHeaderPresenter deliveryHeaderPresenter() {
      return new DeliveryHeaderPresenter(getCustomerWalletPillTrackingInfoUseCase(), getDeliveryHeaderInfoUseCase(), getDiscountCategoryUseCase(), getEarlyCheckInTrackingInfoUseCase(), getSelectMealsEvent(), singletonCImpl.defaultGetSelectedRecipesUseCase(), isAfterMealSelectionUseCase(), performPostDeliveryRescheduleActionsUseCase(), singletonCImpl.getCurrentActiveSubscriptionUseCase(), activityCImpl.setAddonsForLifePatchFailedFlagUseCase(), showOrderSummaryDialogAutomaticallyUseCase(), singletonCImpl.defaultStoreRootPageProvider(), singletonCImpl.defaultUpdateFiltersInfoUseCase(), updateImpossibleToMissDeliveryCheckInInteractionAsSeenUseCase(), getSummaryInfoUseCase(), getOrderHistoryUrlUseCase(), deliveryHeaderMapper(), singletonCImpl.menuViewInterfaceDisclaimerInfoMapper(), singletonCImpl.defaultSelectedItemsBadgeUiModelMapper(), customerWalletPillTrackingHelper(), deliveryCheckInTrackingHelper(), earlyAndDelayTrackingHelper(), earlyCheckInTrackingHelper(), paymentBannerTrackingHelper(), orderSummaryTrackingHelper(), topUpWalletTrackingHelper(), deliveryHeaderTracingHelper(), impossibleToMissDeliveryCheckInTrackingHelper(), bypassShouldShowDeliveryCheckInTooltipFlag(), forceShowEarlyCheckInHighlightStatusFlag(), shouldShowDeliveryCheckInTooltipFlag(), wasTISDelayedBannerShownFlag(), wasTISEarlyBannerShownFlag(), singletonCImpl.topUpBannerDismissedFlag(), singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get(), singletonCImpl.defaultMenuViewInterfaceBoxContentsCarouselFeature(), singletonCImpl.defaultMenuViewInterfaceEditDeliveryHeaderFeature(), singletonCImpl.defaultMenuViewInterfaceAnalyticsProcessor(), providesEditableMenuModeHandlerProvider.get(), singletonCImpl.deliveryActionsPublisherProvider.get(), singletonCImpl.myDeliveriesPublisherProvider.get(), singletonCImpl.myMenuPublisherProvider.get(), activityCImpl.defaultRouteCoordinator(), singletonCImpl.provideStringProvider.get(), singletonCImpl.tracerProvider.get(), activityCImpl.provideEditableMenuModeStatusProvider.get());
    }

    /**
     * Uses the fully qualified name to tell this MenuViewInterfaceDelegate apart from another
     * class of the same simple name. The pill provider is created directly with no dependencies,
     * so each delegate gets its own.
     */
    private com.zendemex.features.legacy.ui.flows.deliveryheader.view.MenuViewInterfaceDelegate menuViewInterfaceDelegate(
        ) {
      return new com.zendemex.features.legacy.ui.flows.deliveryheader.view.MenuViewInterfaceDelegate(new WalletBenefitsCommunicationPillProvider());
    }

    private CombinedLoginSignUpPresenter combinedLoginSignUpPresenter() {
      // The login/sign-up presenter draws its social sign-up, customer info and registration flag
      // from the activity component and everything else from singletons. Argument order must match
      // its constructor.
      return new CombinedLoginSignUpPresenter(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultAccessTokenRepositoryProvider.get(), singletonCImpl.loginTrackingHelperProvider.get(), singletonCImpl.errorParserProvider.get(), activityCImpl.socialSignUpUseCase(), activityCImpl.getCustomerRelatedInfoUseCase(), singletonCImpl.provideStringProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.errorHandlerProvider.get(), singletonCImpl.validationErrorMessages(), activityCImpl.hasUserRegistrationCompletedFlag(), activityCImpl.isGuestHomeRevampEnabledUseCase(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    private LoginErrorHandler loginErrorHandler() {
      return new LoginErrorHandler(singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideStringProvider.get());
    }

    private LoginSignupWithEmailEffectHandler loginSignupWithEmailEffectHandler() {
      return new LoginSignupWithEmailEffectHandler(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.urlGenerator(), singletonCImpl.provideStringProvider.get(), loginErrorHandler());
    }

    private LoadSavedEmailMiddleware loadSavedEmailMiddleware() {
      return new LoadSavedEmailMiddleware(singletonCImpl.defaultAccessTokenRepositoryProvider.get());
    }

    private PasswordlessLoginEnabledMiddleware passwordlessLoginEnabledMiddleware() {
      return new PasswordlessLoginEnabledMiddleware(singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private CredentialsLoginUseCase credentialsLoginUseCase() {
      return new CredentialsLoginUseCase(singletonCImpl.defaultAccessTokenRepositoryProvider.get());
    }

    private LoginWithEmailMiddleware loginWithEmailMiddleware() {
      // The credentials login use case is built here from the shared access token repository,
      // which is also passed directly, so both refer to whatever instance that Provider returns.
      return new LoginWithEmailMiddleware(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.defaultAccessTokenRepositoryProvider.get(), credentialsLoginUseCase(), activityCImpl.getCustomerRelatedInfoUseCase(), activityCImpl.isGuestHomeRevampEnabledUseCase(), singletonCImpl.urlGenerator(), singletonCImpl.loginTrackingHelperProvider.get(), singletonCImpl.provideStringProvider.get(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.validationErrorMessages(), singletonCImpl.tracerProvider.get(), activityCImpl.authTrackingHelper());
    }

    private CredentialsSignUpUseCase credentialsSignUpUseCase() {
      return new CredentialsSignUpUseCase(singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private SignupMiddleware signupMiddleware() {
      return new SignupMiddleware(credentialsSignUpUseCase(), singletonCImpl.loginTrackingHelperProvider.get(), activityCImpl.hasUserRegistrationCompletedFlag(), activityCImpl.authTrackingHelper());
    }

    private LoginSignupWithEmailViewModel loginSignupWithEmailViewModel() {
      // The reducer is created inline and has no dependencies. The effect handler and four
      // middlewares are passed in a fixed positional order that must match the view model
      // constructor.
      return new LoginSignupWithEmailViewModel(new LoginSignupWithEmailReducer(), loginSignupWithEmailEffectHandler(), loadSavedEmailMiddleware(), passwordlessLoginEnabledMiddleware(), loginWithEmailMiddleware(), signupMiddleware(), singletonCImpl.provideStringProvider.get());
    }

    private FinishLoginWithMagicLinkUseCase finishLoginWithMagicLinkUseCase() {
      // Passes the application context rather than an activity context, so the use case cannot
      // keep an activity alive. The restart handler and logout use case come from singleton
      // Providers.
      return new FinishLoginWithMagicLinkUseCase(singletonCImpl.defaultAccessTokenRepositoryProvider.get(), singletonCImpl.logoutUseCaseProvider.get(), activityCImpl.getCustomerRelatedInfoUseCase(), singletonCImpl.provideCustomerAttributesRepositoryProvider.get(), singletonCImpl.restartAppHandlerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private LoginWithMagicLinkMiddleware loginWithMagicLinkMiddleware() {
      return new LoginWithMagicLinkMiddleware(finishLoginWithMagicLinkUseCase(), activityCImpl.deepLinkRouteFactory(), singletonCImpl.loginTrackingHelperProvider.get(), activityCImpl.deepLinkModelBuilder(), activityCImpl.authTrackingHelper());
    }

    private FinishPasswordlessLoginViewModel finishPasswordlessLoginViewModel() {
      // The reducer and effect handler are built directly with no arguments. Only the magic-link
      // middleware carries injected dependencies.
      return new FinishPasswordlessLoginViewModel(new FinishPasswordlessLoginReducer(), new FinishPasswordlessLoginEffectHandler(), loginWithMagicLinkMiddleware());
    }

    private GuestHomeLoadInitialDataMiddleware guestHomeLoadInitialDataMiddleware() {
      return new GuestHomeLoadInitialDataMiddleware(activityCImpl.isGuestHomeRevampEnabledUseCase(), singletonCImpl.defaultUserSessionState());
    }

    private GuestHomeTrackingHelper guestHomeTrackingHelper() {
      return new GuestHomeTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private GuestHomeAnalyticsMiddleware guestHomeAnalyticsMiddleware() {
      return new GuestHomeAnalyticsMiddleware(guestHomeTrackingHelper());
    }

    private GuestHomeMiddlewareDelegate guestHomeMiddlewareDelegate() {
      return new GuestHomeMiddlewareDelegate(guestHomeLoadInitialDataMiddleware(), guestHomeAnalyticsMiddleware());
    }

    private AppSettingsPresenter appSettingsPresenter() {
      // Calls the module's static provider method directly instead of going through a cached
      // Provider, so a config provider is obtained on each call. The same pattern appears in
      // expiredTokenMessagesUiModelMapper().
      return new AppSettingsPresenter(BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
    }

    private InboxMessageUiModelMapper inboxMessageUiModelMapper() {
      return new InboxMessageUiModelMapper(singletonCImpl.colorProviderImpl(), singletonCImpl.urlPresentationCreator());
    }

    private NotificationPromoUiModelMapper notificationPromoUiModelMapper() {
      return new NotificationPromoUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.colorProviderImpl(), singletonCImpl.urlPresentationCreator());
    }

    private InboxReducer inboxReducer() {
      // The string, color and URL collaborators are shared by the two mappers through singleton
      // accessors, but each mapper instance is new per call.
      return new InboxReducer(singletonCImpl.provideStringProvider.get(), inboxMessageUiModelMapper(), notificationPromoUiModelMapper());
    }

    private GetInboxMessagesUseCase getInboxMessagesUseCase() {
      return new GetInboxMessagesUseCase(singletonCImpl.provideInboxMessageRepositoryProvider.get());
    }

    private ExpiredTokenMessagesUiModelMapper expiredTokenMessagesUiModelMapper() {
      return new ExpiredTokenMessagesUiModelMapper(singletonCImpl.provideStringProvider.get(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
    }

    private GetPaymentTokenInboxMessagesUseCase getPaymentTokenInboxMessagesUseCase() {
      // Mixes activity-scoped use cases (payment token status, the expired-token feature check)
      // with the singleton customer repository. This is why the object must be built in this
      // subcomponent and not higher up.
      return new GetPaymentTokenInboxMessagesUseCase(activityCImpl.getPaymentTokenStatusUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get(), activityCImpl.isExpiredTokenInboxNotificationEnabledUseCase(), expiredTokenMessagesUiModelMapper());
    }

    private GetNotificationSustainabilityPromoUseCase getNotificationSustainabilityPromoUseCase() {
      return new GetNotificationSustainabilityPromoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.isNotificationSustainabilityPromoEnabledUseCase());
    }

    private LoadInboxMessagesMiddleware loadInboxMessagesMiddleware() {
      // Aggregates three independent message sources: inbox, payment-token and sustainability
      // promo. Each use case is freshly constructed for this middleware.
      return new LoadInboxMessagesMiddleware(getInboxMessagesUseCase(), getPaymentTokenInboxMessagesUseCase(), getNotificationSustainabilityPromoUseCase());
    }

    private PaymentTokenExpiredInboxTrackingHelper paymentTokenExpiredInboxTrackingHelper() {
      return new PaymentTokenExpiredInboxTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private InboxTrackingHelper inboxTrackingHelper() {
      return new InboxTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private SustainabilityPromoTrackingHelper sustainabilityPromoTrackingHelper() {
      return new SustainabilityPromoTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private InboxAnalyticsMiddleware inboxAnalyticsMiddleware() {
      // The three tracking helpers are built separately but each is handed the same singleton
      // screen-name tracker Provider result and its own hFAnalytics() call.
      return new InboxAnalyticsMiddleware(paymentTokenExpiredInboxTrackingHelper(), inboxTrackingHelper(), sustainabilityPromoTrackingHelper());
    }

    private LoadPaymentTokenExpiredAnalyticsDataMiddleware loadPaymentTokenExpiredAnalyticsDataMiddleware(
        ) {
      // Shares the activity-scoped payment token status use case type with
      // getPaymentTokenInboxMessagesUseCase(). Each call to the activity accessor may still return
      // a separate instance.
      return new LoadPaymentTokenExpiredAnalyticsDataMiddleware(singletonCImpl.provideCustomerRepositoryProvider.get(), activityCImpl.getPaymentTokenStatusUseCase());
    }
  }
}
