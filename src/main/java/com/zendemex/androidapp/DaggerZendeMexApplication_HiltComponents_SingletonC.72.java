package com.zendemex.androidapp;

import android.app.Activity;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase;
import com.zendemex.core.payment.verification.PaymentUnskipVerificationPresenter;
import com.zendemex.core.payment.verification.mapper.PaymentChangeStateMapper;
import com.zendemex.core.payment.verification.usecases.GetAccessTokenUseCase;
import com.zendemex.core.payment.verification.usecases.GetPaymentChangeFormStateUseCase;
import com.zendemex.core.payment.verification.usecases.GetPaymentChangeFormUrlUseCase;
import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonExpansionUseCase;
import com.zendemex.core.stickybutton.ui.ReactivationButtonUiHelper;
import com.zendemex.deeplink.DeepLinkRouteFactory;
import com.zendemex.deeplink.domain.model.DeepLinkModel;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter;
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase;
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus;
import com.zendemex.domain.onboarding.usecase.IsUserLoggedInUseCase;
import com.zendemex.domain.orders.GetOrderUseCase;
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase;
import com.zendemex.domain.subscription.usecase.GetSubscriptionsInfoUseCase;
import com.zendemex.domain.tracking.UpdateCrmUserAttributesUseCase;
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase;
import com.zendemex.domain.update.ForceUpdateUseCase;
import com.zendemex.domain.url.GetWebUrlUseCase;
import com.zendemex.features.deeplinkhandler.di.DeeplinkHandlerModule_ProvideUrlConnectionProviderFactory;
import com.zendemex.features.deeplinkhandler.domain.DeeplinkHandlerTrackingHelper;
import com.zendemex.features.deeplinkhandler.domain.usecase.GetConfigurationValidityUseCase;
import com.zendemex.features.deeplinkhandler.domain.usecase.GetRedirectedUrlUseCase;
import com.zendemex.features.deeplinkhandler.listener.DeferredDeepLinkListener;
import com.zendemex.features.deeplinkhandler.ui.DeepLinkHandlerPresenter;
import com.zendemex.features.food.nutritionalcard.domain.analytics.NutritionalCardTrackingHelper;
import com.zendemex.features.food.nutritionalcard.domain.usecase.GetNutritionalCardUseCase;
import com.zendemex.features.food.nutritionalcard.ui.view.NutritionalCardPresenter;
import com.zendemex.features.food.seasonal.legacy.SeasonalDeliveryDateTimeFormatter;
import com.zendemex.features.food.seasonal.legacy.description.SeasonalDescriptionMapper;
import com.zendemex.features.food.seasonal.legacy.description.SeasonalDescriptionPresenter;
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingMapper;
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingPresenter;
import com.zendemex.features.food.seasonal.legacy.postpurchase.SeasonalPostPurchaseMapper;
import com.zendemex.features.food.seasonal.legacy.postpurchase.SeasonalPostPurchasePresenter;
import com.zendemex.features.languageselection.domain.usecase.UpdateUserLocaleUseCase;
import com.zendemex.features.languageselection.ui.LanguageSelectionPresenter;
import com.zendemex.features.legacy.ui.flows.launch.DetectSydalioFailureUseCase;
import com.zendemex.features.legacy.ui.flows.launch.LaunchPresenter;
import com.zendemex.features.legacy.ui.flows.launch.LaunchSetupUseCase;
import com.zendemex.features.legacy.ui.flows.launch.SendInformationUseCase;
import com.zendemex.features.legacy.ui.flows.launch.UpdateTrackingAndCrmUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.FetchCustomerUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.SendTrackingInformationUseCase;
import com.zendemex.features.legacy.ui.flows.login.usecase.SyncExperimentProfileUseCase;
import com.zendemex.features.legacy.ui.flows.main.deeplink.MainDeeplinkHandler;
import com.zendemex.localisation.extensions.LanguageHelper;
import com.zendemex.navigation.DefaultRouteCoordinator;
import com.zendemex.navigation.factory.FragmentScreenFactory;
import com.zendemex.navigation.router.ContextRouter;
import com.zendemex.navigation.router.DefaultRouter;
import com.zendemex.web.WebViewTrackingHelper;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-style component for the application singleton scope, holding the activity-retained and
 * activity subcomponent implementations that are nested in it.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Builder for the activity-retained component. It only accepts a non-null
   * SavedStateHandleHolder, and build() refuses to run until one has been set.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder handle) {
      // Fails fast on null here, so build() never sees a holder that was passed in as null.
      this.savedStateHandleHolder = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ZendeMexApplication_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder was never set. Without this check, the component would be
      // built with a null holder and would fail later, far from the call that caused it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity-retained component implementation. It keeps a reference to the singleton component so
   * that scoped bindings are shared down the chain.
   */
  private static final class ActivityRetainedCImpl extends ZendeMexApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference, kept so that providers and child components can be handed this exact
     * instance the same way as the other component references.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * A single Provider class serves every binding of this component. The integer id selects which
     * factory runs, which avoids one provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Must match one of the case labels in get(). Any other value reaches the default branch and
       * throws an AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id maps to exactly one binding. A new binding needs its own case, and ids must stay
        // unique, or get() returns the wrong type through the unchecked cast.
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.LifecycleModule.ProvideActivityRetainedLifecycleFactory
          // The unchecked cast is valid only because id 0 is always created for a Provider of the
          // retained lifecycle type.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reaching this branch means a provider was built with an id that has no case. An
          // AssertionError surfaces that at the first get() call instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity subcomponent implementation. Most dependencies are built fresh on every call, while
   * singleton-scoped ones come from the providers on singletonCImpl.
   */
  private static final class ActivityCImpl extends ZendeMexApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, kept in the same form as the other component fields so that nested providers
     * can reach this component.
     */
    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    /**
     * These provider fields are not final because they are assigned in initialize(), after the
     * constructor has set the component references.
     */
    private Provider<FragmentScreenFactory> fragmentScreenFactoryProvider;

    private Provider<ContextRouter> contextRouterProvider;

    private Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider;

    private Provider<ReactivationButtonUiHelper> reactivationButtonUiHelperProvider;

    private Provider<EditableMenuModeStatus> provideEditableMenuModeStatusProvider;

    private Provider<ReactivationButtonExpansionUseCase> reactivationButtonExpansionUseCaseProvider;

    /**
     * The three references are assigned before initialize() runs, because the providers built
     * there capture singletonCImpl, activityRetainedCImpl and this component.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      // Must stay last in the constructor. Moving it earlier would let the providers read fields
      // that are still null.
      initialize(activityParam);
    }

    /**
     * Each call returns a new use case. Only the token repository, obtained through the singleton
     * provider, is shared between calls.
     */
    private GetAccessTokenUseCase getAccessTokenUseCase() {
      return new GetAccessTokenUseCase(singletonCImpl.defaultAccessTokenRepositoryProvider.get());
    }

    private GetWebUrlUseCase getWebUrlUseCase() {
      return new GetWebUrlUseCase(singletonCImpl.urlGenerator());
    }

    private GetPaymentChangeFormUrlUseCase getPaymentChangeFormUrlUseCase() {
      return new GetPaymentChangeFormUrlUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), getWebUrlUseCase());
    }

    private PaymentChangeStateMapper paymentChangeStateMapper() {
      return new PaymentChangeStateMapper(singletonCImpl.provideStringProvider.get());
    }

    private GetPaymentChangeFormStateUseCase getPaymentChangeFormStateUseCase() {
      // Builds the whole chain fresh on every call. The three collaborators are not shared with
      // other presenters in this component.
      return new GetPaymentChangeFormStateUseCase(getAccessTokenUseCase(), getPaymentChangeFormUrlUseCase(), paymentChangeStateMapper());
    }

    private WebViewTrackingHelper webViewTrackingHelper() {
      return new WebViewTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private PaymentUnskipVerificationPresenter paymentUnskipVerificationPresenter() {
      // Presenter for payment unskip verification. The string provider is passed both inside the
      // mapper chain and directly, and both come from the same singleton provider.
      return new PaymentUnskipVerificationPresenter(getPaymentChangeFormStateUseCase(), singletonCImpl.provideNetworkHelperProvider.get(), singletonCImpl.screenNameProvider(), singletonCImpl.provideStringProvider.get(), singletonCImpl.firebaseTrackingEventProcessor(), webViewTrackingHelper());
    }

    private GetConfigurationValidityUseCase getConfigurationValidityUseCase() {
      return new GetConfigurationValidityUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private DeepLinkRouteFactory deepLinkRouteFactory() {
      // The build config provider is obtained from the module factory on each call rather than
      // from a cached provider field.
      return new DeepLinkRouteFactory(singletonCImpl.provideDeepLinkParserProvider.get(), singletonCImpl.defaultUserSessionState(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule), singletonCImpl.firebaseTrackingEventProcessor());
    }

    private ForceUpdateUseCase forceUpdateUseCase() {
      return new ForceUpdateUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.appVersionProvider(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetRedirectedUrlUseCase getRedirectedUrlUseCase() {
      // The URL connection provider comes from the deeplink handler module on each call, so every
      // GetRedirectedUrlUseCase gets its own instance.
      return new GetRedirectedUrlUseCase(DeeplinkHandlerModule_ProvideUrlConnectionProviderFactory.provideUrlConnectionProvider(singletonCImpl.deeplinkHandlerModule));
    }

    private DeeplinkHandlerTrackingHelper deeplinkHandlerTrackingHelper() {
      return new DeeplinkHandlerTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private DeepLinkHandlerPresenter deepLinkHandlerPresenter() {
      // Nine collaborators are passed in constructor order. Reordering the arguments would only
      // compile if the types still line up, so keep the order in step with the constructor
      // signature.
      return new DeepLinkHandlerPresenter(singletonCImpl.updateConfigurationsUseCase(), getConfigurationValidityUseCase(), deepLinkRouteFactory(), forceUpdateUseCase(), getRedirectedUrlUseCase(), deeplinkHandlerTrackingHelper(), singletonCImpl.crmAnalyticsTrackingHelper(), webViewTrackingHelper(), singletonCImpl.adjustInternalTrackingHelperProvider.get());
    }

    private DefaultRouter defaultRouter() {
      return new DefaultRouter(singletonCImpl.navigationHubProvider.get());
    }

    private DefaultRouteCoordinator defaultRouteCoordinator() {
      // DoubleCheck.lazy defers calling contextRouterProvider until the router is first needed,
      // then returns that same instance on every later access from this coordinator.
      return new DefaultRouteCoordinator(DoubleCheck.lazy(contextRouterProvider));
    }

    private DeepLinkModel.Builder deepLinkModelBuilder() {
      // A new builder is created on each call. Builders hold mutable state, so they should not be
      // shared.
      return new DeepLinkModel.Builder(singletonCImpl.firebaseTrackingEventProcessor(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
    }

    private GetDeliveryDateUseCase getDeliveryDateUseCase() {
      return new GetDeliveryDateUseCase(singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get());
    }

    private GetOrderUseCase getOrderUseCase() {
      return new GetOrderUseCase(singletonCImpl.provideOrderRepositoryProvider.get());
    }

    private GetNutritionalCardUseCase getNutritionalCardUseCase() {
      return new GetNutritionalCardUseCase(singletonCImpl.defaultNutritionalCardsRepository(), getOrderUseCase());
    }

    private NutritionalCardTrackingHelper nutritionalCardTrackingHelper() {
      return new NutritionalCardTrackingHelper(singletonCImpl.hFAnalytics());
    }

    private NutritionalCardPresenter nutritionalCardPresenter() {
      return new NutritionalCardPresenter(singletonCImpl.provideExternalStoragePermissionProvider.get(), getDeliveryDateUseCase(), getNutritionalCardUseCase(), nutritionalCardTrackingHelper(), singletonCImpl.provideStringProvider.get());
    }

    private DeliveryFormatter deliveryFormatter() {
      return new DeliveryFormatter(singletonCImpl.dateTimeUtils());
    }

    private SeasonalDeliveryDateTimeFormatter seasonalDeliveryDateTimeFormatter() {
      // dateTimeUtils() is called twice, once directly and once through deliveryFormatter(), so
      // the formatter may receive two separate instances.
      return new SeasonalDeliveryDateTimeFormatter(singletonCImpl.dateTimeUtils(), deliveryFormatter());
    }

    private SeasonalDescriptionMapper seasonalDescriptionMapper() {
      return new SeasonalDescriptionMapper(singletonCImpl.provideStringProvider.get(), seasonalDeliveryDateTimeFormatter(), singletonCImpl.dateTimeUtils());
    }

    private GetAllSubscriptionsUseCase getAllSubscriptionsUseCase() {
      return new GetAllSubscriptionsUseCase(singletonCImpl.provideCustomerSubscriptionRepositoryProvider.get());
    }

    /**
     * Uses the fully qualified name, most likely to avoid a clash with another class of the same
     * simple name that is reachable in this file.
     */
    private com.zendemex.features.food.seasonal.legacy.SeasonalTrackingHelper seasonalTrackingHelper() {
      return new com.zendemex.features.food.seasonal.legacy.SeasonalTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private SeasonalDescriptionPresenter seasonalDescriptionPresenter() {
      // Presenter for the seasonal description screen. The repositories are singleton-scoped,
      // while the mapper, the subscriptions use case and the tracking helper are new on each call.
      return new SeasonalDescriptionPresenter(singletonCImpl.provideSeasonalProductsRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideSeasonalVoucherRepositoryProvider.get(), seasonalDescriptionMapper(), singletonCImpl.provideStringProvider.get(), getAllSubscriptionsUseCase(), seasonalTrackingHelper());
    }

    /**
     * The fully qualified name here keeps this use case apart from any other class of the same
     * simple name.
     */
    private com.zendemex.domain.seasonal.GetProductSeasonalBoxUseCase getProductSeasonalBoxUseCase() {
      return new com.zendemex.domain.seasonal.GetProductSeasonalBoxUseCase(singletonCImpl.provideSeasonalProductsRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private SeasonalLandingMapper seasonalLandingMapper() {
      return new SeasonalLandingMapper(singletonCImpl.provideStringProvider.get());
    }

    private SeasonalLandingPresenter seasonalLandingPresenter() {
      // Presenter for the seasonal landing screen. The tracking helper is rebuilt on each call, so
      // it is not the same instance used by the description presenter.
      return new SeasonalLandingPresenter(singletonCImpl.provideSeasonalVoucherRepositoryProvider.get(), getProductSeasonalBoxUseCase(), seasonalLandingMapper(), singletonCImpl.provideStringProvider.get(), seasonalTrackingHelper(), singletonCImpl.provideAccessibilityHelperProvider.get());
    }

    private SeasonalPostPurchaseMapper seasonalPostPurchaseMapper() {
      return new SeasonalPostPurchaseMapper(singletonCImpl.provideStringProvider.get(), seasonalDeliveryDateTimeFormatter());
    }

    private SeasonalPostPurchasePresenter seasonalPostPurchasePresenter() {
      return new SeasonalPostPurchasePresenter(singletonCImpl.provideSeasonalProductsRepositoryProvider.get(), seasonalPostPurchaseMapper());
    }

    private LanguageHelper languageHelper() {
      return new LanguageHelper(singletonCImpl.provideCachedStringProvider.get());
    }

    private UpdateUserLocaleUseCase updateUserLocaleUseCase() {
      return new UpdateUserLocaleUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.defaultAccessTokenRepositoryProvider.get());
    }

    private LanguageSelectionPresenter languageSelectionPresenter() {
      // Presenter for language selection. It gets the menu and recipe repositories alongside the
      // customer and locale collaborators.
      return new LanguageSelectionPresenter(languageHelper(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideStringProvider.get(), singletonCImpl.provideCrmVendorHelperProvider.get(), singletonCImpl.provideMenuRepositoryProvider.get(), singletonCImpl.provideRecipeRepositoryProvider.get(), updateUserLocaleUseCase());
    }

    private SendTrackingInformationUseCase sendTrackingInformationUseCase() {
      return new SendTrackingInformationUseCase(singletonCImpl.providesAdsProvider.get(), singletonCImpl.defaultSessionRepository());
    }

    private SendInformationUseCase sendInformationUseCase() {
      return new SendInformationUseCase(sendTrackingInformationUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideCustomerAttributesRepositoryProvider.get(), singletonCImpl.defaultExperimentationStickyVariationsRepository());
    }

    private GetSubscriptionsInfoUseCase getSubscriptionsInfoUseCase() {
      return new GetSubscriptionsInfoUseCase(singletonCImpl.provideCustomerSubscriptionRepositoryProvider.get());
    }

    private DetectSydalioFailureUseCase detectSydalioFailureUseCase() {
      return new DetectSydalioFailureUseCase(singletonCImpl.provideSharedPreferenceHelperProvider.get(), singletonCImpl.provideStringProvider.get());
    }

    private IsUserLoggedInUseCase isUserLoggedInUseCase() {
      return new IsUserLoggedInUseCase(singletonCImpl.defaultAccessTokenRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private UpdateTrackingInfoUseCase updateTrackingInfoUseCase() {
      return new UpdateTrackingInfoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.firebaseAnalyticsHelper(), singletonCImpl.provideTrackingDataCollectorProvider.get());
    }

    private UpdateCrmUserAttributesUseCase updateCrmUserAttributesUseCase() {
      return new UpdateCrmUserAttributesUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideCrmVendorHelperProvider.get());
    }

    private UpdateTrackingAndCrmUseCase updateTrackingAndCrmUseCase() {
      // Composes three use cases. The login check is built fresh on each call, in the same way as
      // the tracking and CRM updaters.
      return new UpdateTrackingAndCrmUseCase(isUserLoggedInUseCase(), updateTrackingInfoUseCase(), updateCrmUserAttributesUseCase());
    }

    private FetchCustomerUseCase fetchCustomerUseCase() {
      return new FetchCustomerUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private SyncExperimentProfileUseCase syncExperimentProfileUseCase() {
      return new SyncExperimentProfileUseCase(singletonCImpl.countryCodeFunction0OfString(), singletonCImpl.experimentSyncProviderProxy(), singletonCImpl.hFAnalytics());
    }

    private LaunchSetupUseCase launchSetupUseCase() {
      // forceUpdateUseCase() and updateConfigurationsUseCase() are also used by the deeplink
      // presenter, but each call site gets its own instance.
      return new LaunchSetupUseCase(singletonCImpl.updateConfigurationsUseCase(), updateTrackingAndCrmUseCase(), forceUpdateUseCase(), fetchCustomerUseCase(), syncExperimentProfileUseCase(), singletonCImpl.defaultUserSessionState(), singletonCImpl.wasOnboardingSkippedFlag());
    }

    private IsGuestHomeRevampEnabledUseCase isGuestHomeRevampEnabledUseCase() {
      return new IsGuestHomeRevampEnabledUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private LaunchPresenter launchPresenter() {
      // Presenter for the launch flow. deepLinkRouteFactory() is rebuilt here, separately from the
      // one the deeplink handler presenter uses.
      return new LaunchPresenter(singletonCImpl.tracerProvider.get(), singletonCImpl.logoutNotifierProvider.get(), deepLinkRouteFactory(), sendInformationUseCase(), getSubscriptionsInfoUseCase(), detectSydalioFailureUseCase(), launchSetupUseCase(), isGuestHomeRevampEnabledUseCase());
    }

    private DeferredDeepLinkListener deferredDeepLinkListener() {
      // Holds the activity passed to this component, so a listener must not outlive that activity.
      return new DeferredDeepLinkListener(activity, defaultRouteCoordinator());
    }

    private GetFreebiesCountUseCase getFreebiesCountUseCase() {
      return new GetFreebiesCountUseCase(singletonCImpl.provideFreeFoodRepositoryProvider.get());
    }

  }
}
