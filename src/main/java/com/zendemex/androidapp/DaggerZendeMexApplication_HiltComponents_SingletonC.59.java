package com.zendemex.androidapp;

import androidx.fragment.app.Fragment;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.core.paymentmethoddetail.ui.mapper.PaymentMethodIconMapper;
import com.zendemex.domain.reactivation.tracking.HFWeekProvider;
import com.zendemex.features.passwordlesslogin.start.ui.middleware.StartPasswordlessLoginAnalyticsMiddleware;
import com.zendemex.features.passwordlesslogin.start.ui.middleware.StartPasswordlessLoginGetLinkMiddleware;
import com.zendemex.features.passwordlesslogin.start.ui.middleware.StartPasswordlessLoginMiddlewareDelegate;
import com.zendemex.features.pastdeliveries.di.DomainModule_Companion_ProvideLocaleFactory;
import com.zendemex.features.pastdeliveries.domain.DefaultGetDeliveryDatesByRangeUseCase;
import com.zendemex.features.pastdeliveries.domain.DefaultGetPastDeliveriesForCurrentActiveSubscriptionUseCase;
import com.zendemex.features.pastdeliveries.domain.DefaultGetPastDeliveryFavoriteRecipesUseCase;
import com.zendemex.features.pastdeliveries.domain.DefaultShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase;
import com.zendemex.features.pastdeliveries.domain.usecase.DefaultGetPastDeliveriesPageUseCase;
import com.zendemex.features.pastdeliveries.ui.PastDeliveriesRedirectUiModelProvider;
import com.zendemex.features.pastdeliveries.ui.PastDeliveriesReducer;
import com.zendemex.features.pastdeliveries.ui.PastMenuListItemDiff;
import com.zendemex.features.pastdeliveries.ui.mappers.PastDeliveriesBlankStateMapper;
import com.zendemex.features.pastdeliveries.ui.mappers.PastDeliveriesFeedbackMapper;
import com.zendemex.features.pastdeliveries.ui.mappers.PastDeliveriesUiModelMapper;
import com.zendemex.features.pastdeliveries.ui.middleware.PastDeliveriesAddToFavoriteMiddleware;
import com.zendemex.features.pastdeliveries.ui.middleware.PastDeliveriesAnalyticsMiddleware;
import com.zendemex.features.pastdeliveries.ui.middleware.PastDeliveriesDeleteFavoriteMiddleware;
import com.zendemex.features.pastdeliveries.ui.middleware.PastDeliveriesLoadDeliveryCheckInMiddleware;
import com.zendemex.features.pastdeliveries.ui.middleware.PastDeliveriesLoadGraphQlInitialDataMiddleware;
import com.zendemex.features.pastdeliveries.ui.middleware.PastDeliveriesLoadInitialDataMiddleware;
import com.zendemex.features.pastdeliveries.ui.middleware.PastDeliveriesMiddlewareDelegate;
import com.zendemex.features.pastdeliveries.ui.middleware.PastDeliveriesRateRecipeMiddleware;
import com.zendemex.features.pastdeliveries.ui.middleware.UpdateRecipeFavoriteGraphQlMiddlewareDelegate;
import com.zendemex.features.pastdeliveries.ui.middleware.UpdateRecipeRateGraphQlMiddlewareDelegate;
import com.zendemex.features.pastdeliveries.util.DefaultPastDeliveriesDateFilter;
import com.zendemex.features.payment.ordercancellations.ui.mapper.OrderCancellationsUiModelMapper;
import com.zendemex.features.payment.ordercancellations.ui.mvi.middleware.OrderCancellationsMiddlewareDelegate;
import com.zendemex.features.paymentmethods.adyen.AdyenDropInConfigurationProvider;
import com.zendemex.features.paymentmethods.di.PaymentMethodDrawerFragmentModule_ProvidesEntryPointFactory;
import com.zendemex.features.paymentmethods.domain.mapper.PaymentEntryPointMapper;
import com.zendemex.features.paymentmethods.domain.mapper.PaymentVerificationMapper;
import com.zendemex.features.paymentmethods.domain.tracking.PaymentMethodTrackingUtils;
import com.zendemex.features.paymentmethods.domain.tracking.PaymentMethodsTrackingHelper;
import com.zendemex.features.paymentmethods.domain.usecase.GetClientKeyUseCase;
import com.zendemex.features.paymentmethods.domain.usecase.GetIdealIssuersUseCase;
import com.zendemex.features.paymentmethods.domain.usecase.GetPaymentMethodsUseCase;
import com.zendemex.features.paymentmethods.domain.usecase.PaymentVerificationUseCase;
import com.zendemex.features.paymentmethods.ui.mapper.AdyenDropInResponseMapper;
import com.zendemex.features.paymentmethods.ui.mvi.PaymentMethodsMiddlewareDelegate;
import com.zendemex.features.paymentmethods.ui.mvi.middleware.LoadPaymentMethodDetailsMiddleware;
import com.zendemex.features.paymentmethods.ui.mvi.middleware.PaymentMethodsAnalyticsMiddleware;
import com.zendemex.features.paymentmethods.ui.mvi.middleware.PaymentMethodsErrorMiddleware;
import com.zendemex.features.paymentmethods.ui.mvi.middleware.PaymentMethodsLoadInitialDataMiddleware;
import com.zendemex.features.paymentmethods.ui.mvi.middleware.SubmitBraintreePaymentDetailsMiddleware;
import com.zendemex.features.personalinfo.domain.NotificationChannelsTrackingHelper;
import com.zendemex.features.personalinfo.domain.PersonalInfoTrackingHelper;
import com.zendemex.features.personalinfo.domain.usecase.ConnectToSocialLoginProviderUseCase;
import com.zendemex.features.personalinfo.domain.usecase.DisconnectFromSocialLoginProviderUseCase;
import com.zendemex.features.personalinfo.domain.usecase.GetEmailPreferencesUrlUseCase;
import com.zendemex.features.personalinfo.domain.usecase.UpdateUserNamesUseCase;
import com.zendemex.route.PaymentMethodsRoute;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

/**
 * Holds the per-fragment dependency graph of the application's Hilt singleton component. Most
 * objects below are built fresh on every call, and only values read through singletonCImpl
 * providers are shared.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped part of the graph. It reaches singleton bindings through singletonCImpl and
   * activity bindings through activityCImpl, so it must not outlive the activity it was created
   * for.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    /**
     * Each call returns a new middleware instance. Callers that need one shared instance must keep
     * the returned reference themselves.
     */
    private StartPasswordlessLoginAnalyticsMiddleware startPasswordlessLoginAnalyticsMiddleware() {
      return new StartPasswordlessLoginAnalyticsMiddleware(passwordlessLoginTrackingHelper());
    }

    private StartPasswordlessLoginGetLinkMiddleware startPasswordlessLoginGetLinkMiddleware() {
      return new StartPasswordlessLoginGetLinkMiddleware(requestLoginWithMagicLinkUseCase(), singletonCImpl.validationErrorMessages());
    }

    /**
     * The delegate receives its three middlewares in a fixed constructor order: load initial data,
     * analytics, then get link. Swapping arguments of the same type here would compile but wire
     * them wrongly.
     */
    private StartPasswordlessLoginMiddlewareDelegate startPasswordlessLoginMiddlewareDelegate() {
      return new StartPasswordlessLoginMiddlewareDelegate(startPasswordlessLoginLoadInitialDataMiddleware(), startPasswordlessLoginAnalyticsMiddleware(), startPasswordlessLoginGetLinkMiddleware());
    }

    private PastDeliveriesBlankStateMapper pastDeliveriesBlankStateMapper() {
      return new PastDeliveriesBlankStateMapper(singletonCImpl.provideStringProvider.get());
    }

    private PastDeliveriesFeedbackMapper pastDeliveriesFeedbackMapper() {
      return new PastDeliveriesFeedbackMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * PastMenuListItemDiff is created directly rather than looked up, so every reducer gets its
     * own diff instance.
     */
    private PastDeliveriesReducer pastDeliveriesReducer() {
      return new PastDeliveriesReducer(new PastMenuListItemDiff(), pastDeliveriesBlankStateMapper(), pastDeliveriesFeedbackMapper());
    }

    private DefaultGetPastDeliveryFavoriteRecipesUseCase defaultGetPastDeliveryFavoriteRecipesUseCase() {
      return new DefaultGetPastDeliveryFavoriteRecipesUseCase(singletonCImpl.providePastDeliveriesRepositoryProvider.get());
    }

    /**
     * This builds a new favorite-recipes use case on every call. The repository behind it comes
     * from a singleton provider, so every instance still shares the same repository.
     */
    private DefaultGetPastDeliveriesForCurrentActiveSubscriptionUseCase defaultGetPastDeliveriesForCurrentActiveSubscriptionUseCase() {
      return new DefaultGetPastDeliveriesForCurrentActiveSubscriptionUseCase(singletonCImpl.getCurrentSubscriptionUseCase(), defaultGetPastDeliveryFavoriteRecipesUseCase(), defaultGetPastDeliveriesUseCase());
    }

    private DefaultGetDeliveryDatesByRangeUseCase defaultGetDeliveryDatesByRangeUseCase() {
      return new DefaultGetDeliveryDatesByRangeUseCase(singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), singletonCImpl.getCurrentSubscriptionUseCase());
    }

    /**
     * The Locale is wrapped in a Function0 instead of being resolved once. The configuration
     * repository is captured now, but the locale itself is read from it whenever the function is
     * invoked.
     */
    private Function0<Locale> function0OfLocale() {
      return DomainModule_Companion_ProvideLocaleFactory.provideLocale(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private PastDeliveriesUiModelMapper pastDeliveriesUiModelMapper() {
      return new PastDeliveriesUiModelMapper(singletonCImpl.defaultRecipeLabelUiModelMapper(), singletonCImpl.provideStringProvider.get(), singletonCImpl.defaultRecipeFavoriteAccessibilityProvider(), singletonCImpl.urlPresentationCreator(), singletonCImpl.dateTimeUtils(), function0OfLocale());
    }

    /**
     * The date filter is instantiated directly with no dependencies. The delivery check-in flag is
     * read from the singleton component and is not scoped to this fragment.
     */
    private PastDeliveriesLoadInitialDataMiddleware pastDeliveriesLoadInitialDataMiddleware() {
      return new PastDeliveriesLoadInitialDataMiddleware(defaultGetPastDeliveriesForCurrentActiveSubscriptionUseCase(), defaultGetDeliveryDatesByRangeUseCase(), pastDeliveriesUiModelMapper(), new DefaultPastDeliveriesDateFilter(), singletonCImpl.isDeliveryCheckInEnabledUseCase());
    }

    /**
     * The rate, add-favorite and delete-favorite middlewares all get the same singleton error
     * handler, so error behaviour stays consistent across these actions.
     */
    private PastDeliveriesRateRecipeMiddleware pastDeliveriesRateRecipeMiddleware() {
      return new PastDeliveriesRateRecipeMiddleware(rateRecipeUseCase(), singletonCImpl.pastDeliveriesDefaultErrorHandlerProvider.get());
    }

    private PastDeliveriesAddToFavoriteMiddleware pastDeliveriesAddToFavoriteMiddleware() {
      return new PastDeliveriesAddToFavoriteMiddleware(singletonCImpl.defaultAddRecipeToFavoritesUseCase(), singletonCImpl.pastDeliveriesDefaultErrorHandlerProvider.get());
    }

    private PastDeliveriesDeleteFavoriteMiddleware pastDeliveriesDeleteFavoriteMiddleware() {
      return new PastDeliveriesDeleteFavoriteMiddleware(singletonCImpl.defaultDeleteRecipeFromFavoritesUseCase(), singletonCImpl.pastDeliveriesDefaultErrorHandlerProvider.get());
    }

    private PastDeliveriesAnalyticsMiddleware pastDeliveriesAnalyticsMiddleware() {
      return new PastDeliveriesAnalyticsMiddleware(pastDeliveriesTracker());
    }

    private DefaultShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase defaultShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase() {
      return new DefaultShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase(isDeliveryCheckInAllowedUseCase(), shouldShowDeliveryCheckInAutomaticallyFlag(), wasDeliveryCheckInShownForWeekFlag(), lastShownDeliveryCheckInAutomaticallyWeekIdFlag());
    }

    private PastDeliveriesLoadDeliveryCheckInMiddleware pastDeliveriesLoadDeliveryCheckInMiddleware() {
      return new PastDeliveriesLoadDeliveryCheckInMiddleware(defaultShouldShowDeliveryCheckInAutomaticallyOnPastDeliveriesUseCase());
    }

    private UpdateRecipeFavoriteGraphQlMiddlewareDelegate updateRecipeFavoriteGraphQlMiddlewareDelegate() {
      return new UpdateRecipeFavoriteGraphQlMiddlewareDelegate(singletonCImpl.defaultGraphQLPastDeliveryFeature(), singletonCImpl.defaultUpdateRecipeFavoriteGraphQlUseCase());
    }

    private UpdateRecipeRateGraphQlMiddlewareDelegate updateRecipeRateGraphQlMiddlewareDelegate() {
      return new UpdateRecipeRateGraphQlMiddlewareDelegate(singletonCImpl.defaultGraphQLPastDeliveryFeature(), singletonCImpl.defaultUpdateRecipeRateGraphQlUseCase());
    }

    private DefaultGetPastDeliveriesPageUseCase defaultGetPastDeliveriesPageUseCase() {
      return new DefaultGetPastDeliveriesPageUseCase(singletonCImpl.getCurrentSubscriptionUseCase(), singletonCImpl.providePastDeliveriesGraphQLRepositoryProvider.get());
    }

    private PastDeliveriesLoadGraphQlInitialDataMiddleware pastDeliveriesLoadGraphQlInitialDataMiddleware() {
      return new PastDeliveriesLoadGraphQlInitialDataMiddleware(singletonCImpl.defaultGraphQLPastDeliveryFeature(), defaultGetPastDeliveriesPageUseCase());
    }

    /**
     * The delegate takes nine middlewares positionally. Both the legacy and the GraphQL paths are
     * always wired, and selecting between them is left to the middlewares, which receive
     * defaultGraphQLPastDeliveryFeature.
     */
    private PastDeliveriesMiddlewareDelegate pastDeliveriesMiddlewareDelegate() {
      return new PastDeliveriesMiddlewareDelegate(pastDeliveriesLoadInitialDataMiddleware(), pastDeliveriesRateRecipeMiddleware(), pastDeliveriesAddToFavoriteMiddleware(), pastDeliveriesDeleteFavoriteMiddleware(), pastDeliveriesAnalyticsMiddleware(), pastDeliveriesLoadDeliveryCheckInMiddleware(), updateRecipeFavoriteGraphQlMiddlewareDelegate(), updateRecipeRateGraphQlMiddlewareDelegate(), pastDeliveriesLoadGraphQlInitialDataMiddleware());
    }

    private PastDeliveriesRedirectUiModelProvider pastDeliveriesRedirectUiModelProvider() {
      return new PastDeliveriesRedirectUiModelProvider(singletonCImpl.provideStringProvider.get());
    }

    private OrderCancellationsUiModelMapper orderCancellationsUiModelMapper() {
      return new OrderCancellationsUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    /**
     * The numeric suffix tells this method apart from other LoadInitialDataMiddleware types with
     * the same simple name, so the fully qualified class name is required.
     */
    private com.zendemex.features.payment.ordercancellations.ui.mvi.middleware.LoadInitialDataMiddleware loadInitialDataMiddleware6() {
      return new com.zendemex.features.payment.ordercancellations.ui.mvi.middleware.LoadInitialDataMiddleware(singletonCImpl.provideCustomerRepositoryProvider.get(), orderCancellationsUiModelMapper());
    }

    /**
     * A fresh HFWeekProvider is created for every analytics middleware, and the customer
     * repository is the shared singleton.
     */
    private com.zendemex.features.payment.ordercancellations.ui.mvi.middleware.AnalyticsMiddleware analyticsMiddleware3() {
      return new com.zendemex.features.payment.ordercancellations.ui.mvi.middleware.AnalyticsMiddleware(singletonCImpl.provideCustomerRepositoryProvider.get(), new HFWeekProvider(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    private OrderCancellationsMiddlewareDelegate orderCancellationsMiddlewareDelegate() {
      return new OrderCancellationsMiddlewareDelegate(loadInitialDataMiddleware6(), analyticsMiddleware3());
    }

    /**
     * The entry point is derived from the fragment each time it is requested. Every payment
     * middleware and the Adyen configuration get a value for this specific fragment, so the
     * fragment must be set before any of them are built.
     */
    private PaymentMethodsRoute.EntryPoint entryPoint() {
      return PaymentMethodDrawerFragmentModule_ProvidesEntryPointFactory.providesEntryPoint(fragment);
    }

    /**
     * The payment methods, client key and iDEAL issuers use cases all read from the same singleton
     * payment and configuration repositories.
     */
    private GetPaymentMethodsUseCase getPaymentMethodsUseCase() {
      return new GetPaymentMethodsUseCase(singletonCImpl.providePaymentRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetClientKeyUseCase getClientKeyUseCase() {
      return new GetClientKeyUseCase(singletonCImpl.providePaymentRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private com.zendemex.features.paymentmethods.ui.mapper.PaymentMethodUiModelMapper paymentMethodUiModelMapper2() {
      return new com.zendemex.features.paymentmethods.ui.mapper.PaymentMethodUiModelMapper(singletonCImpl.provideStringProvider.get(), new PaymentMethodIconMapper());
    }

    /**
     * The entry point, the use cases and the mapper are all recreated for each middleware. Nothing
     * is cached between calls to this method.
     */
    private PaymentMethodsLoadInitialDataMiddleware paymentMethodsLoadInitialDataMiddleware() {
      return new PaymentMethodsLoadInitialDataMiddleware(entryPoint(), getPaymentMethodsUseCase(), getClientKeyUseCase(), paymentMethodUiModelMapper2(), singletonCImpl.provideStringProvider.get());
    }

    private AdyenDropInResponseMapper adyenDropInResponseMapper() {
      return new AdyenDropInResponseMapper(singletonCImpl.provideStringProvider.get());
    }

    private GetIdealIssuersUseCase getIdealIssuersUseCase() {
      return new GetIdealIssuersUseCase(singletonCImpl.providePaymentRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    /**
     * The Braintree native flag comes from the activity graph, not the singleton one, so its value
     * follows the hosting activity.
     */
    private LoadPaymentMethodDetailsMiddleware loadPaymentMethodDetailsMiddleware() {
      return new LoadPaymentMethodDetailsMiddleware(adyenDropInResponseMapper(), getIdealIssuersUseCase(), activityCImpl.isBraintreeNativeChangePaymentMethodEnabled(), singletonCImpl.provideStringProvider.get());
    }

    private PaymentMethodsTrackingHelper paymentMethodsTrackingHelper() {
      return new PaymentMethodsTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.provideSharedScreenStorageProvider.get(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private PaymentMethodsAnalyticsMiddleware paymentMethodsAnalyticsMiddleware() {
      return new PaymentMethodsAnalyticsMiddleware(entryPoint(), paymentMethodsTrackingHelper(), new PaymentMethodTrackingUtils());
    }

    private PaymentVerificationUseCase paymentVerificationUseCase() {
      return new PaymentVerificationUseCase(singletonCImpl.dateTimeUtils(), singletonCImpl.providePaymentRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.getCurrentActiveSubscriptionUseCase(), singletonCImpl.getCurrentInactiveSubscriptionUseCase());
    }

    /**
     * The build config provider is obtained from the module instance held by singletonCImpl on
     * every call. The entry point mapper and the verification mapper are plain new instances.
     */
    private SubmitBraintreePaymentDetailsMiddleware submitBraintreePaymentDetailsMiddleware() {
      return new SubmitBraintreePaymentDetailsMiddleware(entryPoint(), new PaymentEntryPointMapper(), paymentVerificationUseCase(), new PaymentVerificationMapper(), singletonCImpl.provideStringProvider.get(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
    }

    private PaymentMethodsErrorMiddleware paymentMethodsErrorMiddleware() {
      return new PaymentMethodsErrorMiddleware(singletonCImpl.provideStringProvider.get());
    }

    /**
     * This delegate receives five middlewares positionally, in this order: initial load, details,
     * analytics, Braintree submit, error. Keep this order aligned with the constructor.
     */
    private PaymentMethodsMiddlewareDelegate paymentMethodsMiddlewareDelegate() {
      return new PaymentMethodsMiddlewareDelegate(paymentMethodsLoadInitialDataMiddleware(), loadPaymentMethodDetailsMiddleware(), paymentMethodsAnalyticsMiddleware(), submitBraintreePaymentDetailsMiddleware(), paymentMethodsErrorMiddleware());
    }

    /**
     * The Adyen configuration depends on the fragment entry point, so it can only be built once
     * the fragment is available.
     */
    private AdyenDropInConfigurationProvider adyenDropInConfigurationProvider() {
      return new AdyenDropInConfigurationProvider(BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule), singletonCImpl.provideConfigurationRepositoryProvider.get(), entryPoint(), singletonCImpl.endpointSelectionHelper());
    }

    /**
     * Connecting and disconnecting social login share the same singleton access token repository.
     */
    private ConnectToSocialLoginProviderUseCase connectToSocialLoginProviderUseCase() {
      return new ConnectToSocialLoginProviderUseCase(singletonCImpl.defaultAccessTokenRepositoryProvider.get());
    }

    private DisconnectFromSocialLoginProviderUseCase disconnectFromSocialLoginProviderUseCase() {
      return new DisconnectFromSocialLoginProviderUseCase(singletonCImpl.defaultAccessTokenRepositoryProvider.get());
    }

    private UpdateUserNamesUseCase updateUserNamesUseCase() {
      return new UpdateUserNamesUseCase(singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private PersonalInfoTrackingHelper personalInfoTrackingHelper() {
      return new PersonalInfoTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.firebaseTrackingEventProcessor());
    }

    private NotificationChannelsTrackingHelper notificationChannelsTrackingHelper() {
      return new NotificationChannelsTrackingHelper(singletonCImpl.hFAnalytics());
    }

    /**
     * The web URL use case comes from the activity graph. The user, configuration and customer
     * repositories are singletons.
     */
    private GetEmailPreferencesUrlUseCase getEmailPreferencesUrlUseCase() {
      return new GetEmailPreferencesUrlUseCase(singletonCImpl.provideUsersRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.getWebUrlUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }
  }
}
