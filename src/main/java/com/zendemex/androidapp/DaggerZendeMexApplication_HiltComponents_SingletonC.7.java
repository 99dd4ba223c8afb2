package com.zendemex.androidapp;
import android.webkit.CookieManager;

import com.apollographql.apollo3.ApolloClient;
import com.zendemex.auth.endpoint.Endpoint;
import com.zendemex.auth.repository.api.AccessTokenApi;
import com.zendemex.auth.repository.api.SessionTrackingApi;
import com.zendemex.configuration.api.data.UrlProvider;
import com.zendemex.core.customercomplaints.data.datasource.CustomerComplaintsApi;
import com.zendemex.core.hellofriends.data.datasource.ReferralApi;
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository;
import com.zendemex.core.loyaltyonboardingflags.data.datasource.RemoteOnboardingFlagsDataSource;
import com.zendemex.core.loyaltyonboardingflags.data.datasource.api.LoyaltyOnboardingFlagsApi;
import com.zendemex.core.loyaltyprogram.data.datasource.RemoteLoyaltyProgramDataSource;
import com.zendemex.core.loyaltyprogram.domain.LoyaltyProgramRepository;
import com.zendemex.data.configuration.datasource.ConfigurationApi;
import com.zendemex.data.configuration.datasource.RemoteConfigurationDataSource;
import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.data.customer.datasource.CustomerApi;
import com.zendemex.data.customer.datasource.CustomerAttributesApi;
import com.zendemex.data.customer.datasource.RemoteCustomerDataSource;
import com.zendemex.data.customeronboarding.datasource.CustomerOnboardingApi;
import com.zendemex.data.customersubscription.datasource.CustomerSubscriptionApi;
import com.zendemex.data.customersubscription.datasource.RemoteCustomerSubscriptionDataSource;
import com.zendemex.data.customerwallet.datasource.CustomerWalletApi;
import com.zendemex.data.customerwallet.datasource.RemoteCustomerWalletDataSource;
import com.zendemex.data.deliverydate.datasource.DeliveryDateApi;
import com.zendemex.data.deliverydate.datasource.RemoteDeliveryDateDataSource;
import com.zendemex.data.deliveryoptions.datasource.DeliveryDatesOptionsApi;
import com.zendemex.data.deliveryoptions.datasource.RemoteDeliveryDatesOptionsDataSource;
import com.zendemex.data.freefood.datasource.FreeFoodApi;
import com.zendemex.data.freefood.datasource.RemoteFreeFoodDataSource;
import com.zendemex.data.menu.datasource.CartApi;
import com.zendemex.data.menu.datasource.MenuApi;
import com.zendemex.data.menu.datasource.MenuApiOld;
import com.zendemex.data.menu.datasource.RemoteCartDataSource;
import com.zendemex.data.menu.datasource.RemoteMenuDataSource;
import com.zendemex.data.menu.datasource.RemoteMenuDataSourceOld;
import com.zendemex.data.notificationchannels.datasource.NotificationChannelsDataSource;
import com.zendemex.data.orders.datasource.OrderApi;
import com.zendemex.data.orders.datasource.RemoteOrderDataSource;
import com.zendemex.data.payment.datasource.PaymentApi;
import com.zendemex.data.preset.datasource.PresetApi;
import com.zendemex.data.preset.datasource.RemotePresetDataSource;
import com.zendemex.data.price.datasource.PriceApi;
import com.zendemex.data.price.datasource.RemotePriceDataSource;
import com.zendemex.data.reactivationsubscription.ReactivationApi;
import com.zendemex.data.reactivationsubscription.RemoteReactivationDataSource;
import com.zendemex.data.reactivationvoucher.OnSiteVoucherRepository;
import com.zendemex.data.reactivationvoucher.PricePresentationRepository;
import com.zendemex.data.reactivationvoucher.datasource.OnSiteVoucherProviderApi;
import com.zendemex.data.reactivationvoucher.datasource.PricePresentationApi;
import com.zendemex.data.reactivationvoucher.datasource.RemotePricePresentationDataSource;
import com.zendemex.data.seasonal.SeasonalApi;
import com.zendemex.data.shop.ShopApi;
import com.zendemex.data.subscriberpreference.datasource.SubscriberPreferencesApi;
import com.zendemex.data.subscription.datasource.SubscriptionApi;
import com.zendemex.data.users.UsersApi;
import com.zendemex.data.voucher.datasource.AdditionalVoucherApi;
import com.zendemex.data.voucher.datasource.RemoteAdditionalVoucherDataSource;
import com.zendemex.data.voucher.datasource.VoucherApi;
import com.zendemex.domain.customer.UsersRepository;
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository;
import com.zendemex.domain.orders.repository.OrderRepository;
import com.zendemex.domain.payment.repository.PaymentRepository;
import com.zendemex.domain.price.repository.PriceRepository;
import com.zendemex.domain.reactivation.ReactivationRepository;
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository;
import com.zendemex.domain.seasonal.SeasonalMenusRepository;
import com.zendemex.domain.seasonal.SeasonalProductsRepository;
import com.zendemex.domain.seasonal.SeasonalVoucherRepository;
import com.zendemex.domain.shop.ShopRepository;
import com.zendemex.domain.subscriberpreference.SubscriberPreferencesRepository;
import com.zendemex.domain.subscription.repository.MultipleSubscriptionRepository;
import com.zendemex.domain.subscription.repository.PresetRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.domain.voucher.repository.VoucherRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.features.accountdeletion.data.CustomerManagementApi;
import com.zendemex.features.deliverycheckin.data.customercare.CustomerCareApi;
import com.zendemex.features.deliverycheckin.data.customercare.RemoteCustomerCareDataSource;
import com.zendemex.features.food.nutritionalcard.data.datasource.NutritionalCardsApi;
import com.zendemex.features.food.nutritionalcard.data.datasource.RemoteNutritionalCardsDataSource;
import com.zendemex.features.food.recipefeedback.navigation.RateRecipeNavigator;
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipeDescriptionUiModelMapper;
import com.zendemex.features.loyaltychallenge.data.datasource.LoyaltyChallengeApi;
import com.zendemex.features.loyaltychallenge.data.datasource.RemoteLoyaltyChallengeDataSource;
import com.zendemex.features.pastdeliveries.data.datasource.PastDeliveriesApi;
import com.zendemex.features.pastdeliveries.data.datasource.RemotePastDeliveriesDataSource;
import com.zendemex.features.pastdeliveries.data.graphql.PastDeliveryGraphQLRepository;
import com.zendemex.features.paymentbanner.domain.model.PaymentBanner;
import com.zendemex.features.reactivationhome.di.ReactivationHomeFragmentScreenProvider;
import com.zendemex.features.reactivationmymenu.navigation.ReactivationMyMenuFragmentScreenProvider;
import com.zendemex.features.reactivationmymenu.navigation.ReactivationMyMenuRouteNavigator;
import com.zendemex.features.reactivationnativevoucher.navigation.ReactivationNativeVoucherRouteNavigator;
import com.zendemex.features.reactivationwebview.navigation.ReactivationRouteNavigator;
import com.zendemex.features.reactivationwebview.navigation.ReactivationWebViewNavigator;
import com.zendemex.features.reactivationwebview.ui.mapper.ReactivationWebDialogMapper;
import com.zendemex.food.cookingsteps.navigation.RecipeCookingStepsActivityRouteNavigator;
import com.zendemex.food.pastdeliveries.api.domain.repository.PastDeliveriesRepository;
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository;
import com.zendemex.food.recipe.data.api.RecipeApi;
import com.zendemex.food.recipe.data.datasource.RemoteRecipeDataSource;
import com.zendemex.libs.optimizely.OptimizelySdk;
import com.zendemex.libs.optimizely.wrapper.OptimizelySdkKeys;
import com.zendemex.localisation.StringProvider;
import com.zendemex.menu.recipefeedback.api.domain.repository.RecipeFeedbackGraphQlRepository;
import com.zendemex.menu.recipefeedback.data.api.CulinaryFeedbackApi;
import com.zendemex.menu.recipefeedback.data.datasource.RemoteCulinaryFeedbackDataSource;
import com.zendemex.navigation.Route;
import com.zendemex.navigation.RouteNavigator;
import com.zendemex.performance.provider.PerformanceProvider;
import com.zendemex.salesforce.configuration.ConfigurationFactory;
import com.zendemex.salesforce.wrapper.SalesForceClientWrapper;
import com.zendemex.sharingpanel.data.datasource.ReferralInviteApi;
import com.zendemex.storage.SharedPrefsHelper;
import com.zendemex.system.services.PushNotificationTokenProvider;
import com.zendemex.system.services.SystemHelper;
import com.zendemex.system.services.WorkScheduler;
import com.zendemex.tracking.ScreenNameTracker;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.tracking.TrackingInterceptor;
import com.zendemex.tracking.utils.EventTracker;
import com.zendemex.usecase.ObservableUseCase;
import com.zendemex.usercentrics.api.UsercentricsClientInitializer;
import com.zendemex.usercentrics.api.UsercentricsConsentCollector;
import com.zendemex.usercentrics.wrapper.UsercentricsClientWrapper;
import com.zendemex.web.client.cookies.CookieSetter;
import com.zendemex.wrapper.statsig.DefaultStatsigWrapper;
import com.zendemex.wrapper.statsig.api.DefaultExperimentationAttributesFactory;
import com.zendemex.wrapper.statsig.api.StatsigInitializer;
import com.zendemex.wrapper.statsig.api.StatsigWrapper;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Holds the singleton-level dependency graph; each field is a javax.inject.Provider whose get()
 * yields the bound value, so whether callers share one instance or get a fresh one depends on the
 * binding, not on the field.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Extends ZendeMexApplication_HiltComponents.SingletonC, so every type it can supply must be
   * reachable through one of the Provider fields below or through that parent type.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    /**
     * Statsig wrapper provider; providesStatsigWrapperProvider supplies the StatsigWrapper type,
     * so two fields cover the same area at different types.
     */
    private Provider<DefaultStatsigWrapper> providesDefaultStatsigWrapperProvider;

    private Provider<DefaultExperimentationAttributesFactory> providesUserAttributesServiceProvider;

    private Provider<StatsigInitializer> providesStatsigInitializerProvider;

    /**
     * Interface-typed Statsig provider, next to the concrete DefaultStatsigWrapper field.
     */
    private Provider<StatsigWrapper> providesStatsigWrapperProvider;

    /**
     * One of four Provider<String> fields; the type alone does not separate a client id from a
     * token or a tracking parameter, so the field name is the only guard against passing the wrong
     * string.
     */
    private Provider<String> providesProductionGoogleServerClientIdProvider;

    /**
     * Provider<String> like the client-id fields; the value comes from the binding and is never
     * built here.
     */
    private Provider<String> providesEncryptedApplicationTokenProvider;

    private Provider<ApolloClient> providesApolloClientProvider;

    /**
     * Staging Endpoint; providesProductionEndPointProvider has the same type, so a wrong pick
     * still compiles and only shows at run time.
     */
    private Provider<Endpoint> providesStagingEndPointProvider;

    /**
     * Staging OptimizelySdkKeys; shares its type with providesProductionOptimizelySdkKeysProvider,
     * so keep each field tied to its own environment.
     */
    private Provider<OptimizelySdkKeys> providesStagingOptimizelySdkKeysProvider;

    /**
     * Production OptimizelySdkKeys; the counterpart of the staging keys field.
     */
    private Provider<OptimizelySdkKeys> providesProductionOptimizelySdkKeysProvider;

    /**
     * Staging counterpart of providesProductionGoogleServerClientIdProvider; both share the String
     * type, so only the name keeps the environments apart.
     */
    private Provider<String> providesStagingGoogleServerClientIdProvider;

    private Provider<ConfigurationApi> providesConfigurationApiProvider;

    private Provider<RemoteConfigurationDataSource> remoteConfigurationDataSourceProvider;

    private Provider<DeliveryDatesOptionsApi> providesDeliveryDateOptionApiProvider;

    private Provider<OnSiteVoucherProviderApi> providesOnSiteVoucherApiProvider;

    private Provider<Json> providesJsonSerializerProvider;

    /**
     * Converter factory from the Json provider; it is the serialization side of the two Retrofit
     * setups.
     */
    private Provider<Converter.Factory> provideSerializationConverterFactoryProvider;

    /**
     * Authenticated OkHttpClient; providesGraphQLHttpProvider is also an OkHttpClient, so requests
     * meant for one client must not be routed through the other.
     */
    private Provider<OkHttpClient> providesAuthenticatedOkHttpClientProvider;

    private Provider<RemoteOnboardingFlagsDataSource> remoteOnboardingFlagsDataSourceProvider;

    /**
     * Production Endpoint; pairs with providesStagingEndPointProvider, and both must stay distinct
     * bindings.
     */
    private Provider<Endpoint> providesProductionEndPointProvider;

    /**
     * OkHttpClient for GraphQL traffic; same type as the authenticated client above.
     */
    private Provider<OkHttpClient> providesGraphQLHttpProvider;

    private Provider<RemoteLoyaltyChallengeDataSource> remoteLoyaltyChallengeDataSourceProvider;

    /**
     * First SharedPrefsHelper provider; two more of the same type follow, and swapping them still
     * type-checks.
     */
    private Provider<SharedPrefsHelper> provideSharedPreferenceHelperProvider;

    /**
     * Supplies an array of Timber.Tree; an empty array is a valid value and would plant no trees.
     */
    private Provider<Timber.Tree[]> providesTimberTreeProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<LoyaltyOnboardingFlagsApi> providesLoyaltyOnboardingFlagsApiProvider;

    private Provider<UsercentricsClientInitializer> provideUsercentricsInitializerProvider;

    private Provider<UsercentricsConsentCollector> provideUsercentricsConsentCollectorProvider;

    private Provider<LoyaltyChallengeApi> providesLoyaltyChallengeApiProvider;

    private Provider<EventTracker> provideTrackingEventProvider;

    /**
     * Supplies the Android WebView CookieManager; providesCookieSetterProvider is a separate
     * binding for writing cookies.
     */
    private Provider<CookieManager> providesCookieManagerProvider;

    private Provider<ReactivationWebDialogMapper> reactivationWebDialogMapperProvider;

    /**
     * The $loyalty_program_release suffix is part of the field name and must be kept as is when
     * referring to this provider.
     */
    private Provider<LoyaltyProgramRepository> provideRepository$loyalty_program_releaseProvider;

    private Provider<TrackingDataCollector> provideTrackingDataCollectorProvider;

    private Provider<SessionTrackingApi> providesSessionApiProvider;

    /**
     * Second of three SharedPrefsHelper providers in this component; the fields differ only by
     * numeric suffix, so pick the field by the binding it was wired to, not by type, or data may
     * end up in the wrong preferences store.
     */
    private Provider<SharedPrefsHelper> provideSharedPreferenceHelperProvider2;

    private Provider<SharedScreenStorage> provideSharedScreenStorageProvider;

    private Provider<ScreenNameTracker> provideScreenNameTrackerProvider;

    private Provider<TrackingInterceptor> providesTrackingInterceptorProvider;

    /**
     * One of two Retrofit providers; this one pairs with the serialization converter factory,
     * while providesRetrofitWithGsonProvider is the other, and APIs built on the wrong one would
     * decode responses with the other converter.
     */
    private Provider<Retrofit> providesRetrofitWithSerializationProvider;

    private Provider<CustomerCareApi> providesCustomerCareApiProvider;

    private Provider<OrderApi> providesOrderApiProvider;

    private Provider<RemoteOrderDataSource> remoteOrderDataSourceProvider;

    private Provider<UniversalToggle> provideUniversalToggleProvider;

    private Provider<NotificationChannelsDataSource> provideNotificationChannelsDataSourceProvider;

    private Provider<SubscriberPreferencesApi> provideSubscriberPreferencesApiProvider;

    /**
     * Like the loyalty program field, the $delivery_date_release suffix is part of the name.
     */
    private Provider<DeliveryDateApi> providesDeliveryDateApi$delivery_date_releaseProvider;

    private Provider<RemoteDeliveryDateDataSource> remoteDeliveryDateDataSourceProvider;

    private Provider<ConfigurationFactory> providesRegionConfigurationMapperProvider;

    /**
     * Another Provider<String>; a mix-up with the other string providers would compile but send
     * the wrong value at run time.
     */
    private Provider<String> providesGAEventBrandParamProvider;

    private Provider<RecipeCookingStepsActivityRouteNavigator> recipeCookingStepsActivityRouteNavigatorProvider;

    /**
     * Typed as RouteNavigator<? extends Route>; provideRecipePreviewFragmentNavigatorProvider has
     * the same wildcard type, so the bottom-sheet and fragment navigators are told apart only by
     * name.
     */
    private Provider<RouteNavigator<? extends Route>> provideRecipePreviewBottomSheetNavigatorProvider;

    private Provider<RateRecipeNavigator> rateRecipeNavigatorProvider;

    private Provider<RecipeDescriptionUiModelMapper> recipeDescriptionUiModelMapperProvider;

    private Provider<MenuApi> providesMenuApiProvider;

    /**
     * Old-style menu data source; it lives beside remoteMenuDataSourceProvider and
     * providesMenuApiOldProvider, so keep each data source paired with its own API.
     */
    private Provider<RemoteMenuDataSourceOld> remoteMenuDataSourceOldProvider;

    private Provider<RecipeApi> providesRecipeApiProvider;

    private Provider<RemoteRecipeDataSource> remoteRecipeDataSourceProvider;

    private Provider<RemoteCartDataSource> remoteCartDataSourceProvider;

    private Provider<OptimizelySdk> provideOptimizelySdkProvider;

    private Provider<PerformanceProvider> provideTraceProvider;

    private Provider<RemoteCulinaryFeedbackDataSource> remoteCulinaryFeedbackDataSourceProvider;

    private Provider<CulinaryFeedbackApi> providesCulinaryFeedbackApiProvider;

    private Provider<RecipeFeedbackGraphQlRepository> provideRecipeFeedbackGraphQlRepositoryProvider;

    private Provider<PastDeliveryGraphQLRepository> providePastDeliveriesGraphQLRepositoryProvider;

    private Provider<PastDeliveriesApi> providesPastDeliveriesApiProvider;

    private Provider<RemotePastDeliveriesDataSource> remotePastDeliveriesDataSourceProvider;

    private Provider<PastDeliveriesRepository> providePastDeliveriesRepositoryProvider;

    /**
     * Old menu API, distinct from providesMenuApiProvider; both are separate bindings.
     */
    private Provider<MenuApiOld> providesMenuApiOldProvider;

    private Provider<PriceApi> providesPriceApiProvider;

    private Provider<RemotePriceDataSource> remotePriceDataSourceProvider;

    private Provider<RemoteMenuDataSource> remoteMenuDataSourceProvider;

    private Provider<FreeFoodApi> providesFreeFoodApiProvider;

    private Provider<RemoteFreeFoodDataSource> remoteFreeFoodDataSourceProvider;

    private Provider<ShopApi> providesShopApiProvider;

    private Provider<PaymentApi> providesPaymentApiProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<AdditionalVoucherApi> providesAdditionalVoucherProvider;

    private Provider<RemoteAdditionalVoucherDataSource> remoteAdditionalVoucherDataSourceProvider;

    private Provider<NutritionalCardsApi> providesNutritionalCardsApiProvider;

    private Provider<RemoteNutritionalCardsDataSource> remoteNutritionalCardsDataSourceProvider;

    private Provider<AccessTokenApi> providesAccessTokenApiProvider;

    private Provider<AdvertisingIdProvider> providesAdsProvider;

    private Provider<CartApi> providesCartApiProvider;

    private Provider<RemoteCustomerDataSource> remoteCustomerDataSourceProvider;

    private Provider<CustomerOnboardingApi> providesCustomerOnboardingApiProvider;

    private Provider<CustomerApi> providesCustomerApiProvider;

    private Provider<CustomerManagementApi> providesCustomerManagementApiProvider;

    private Provider<UsersApi> providesUserApiProvider;

    private Provider<RemoteCustomerSubscriptionDataSource> remoteCustomerSubscriptionDataSourceProvider;

    private Provider<VoucherApi> providesVoucherApiProvider;

    private Provider<CustomerSubscriptionApi> providesCustomerSubscriptionApiProvider;

    private Provider<RemoteCustomerWalletDataSource> remoteCustomerWalletDataSourceProvider;

    private Provider<CustomerWalletApi> providesCustomerWalletApiProvider;

    private Provider<WorkScheduler> provideWorkSchedulerProvider;

    private Provider<PricePresentationApi> providesPricePresentationApiProvider;

    private Provider<RemotePricePresentationDataSource> remotePricePresentationDataSourceProvider;

    private Provider<PresetApi> providesPresetApiProvider;

    private Provider<RemotePresetDataSource> remotePresetDataSourceProvider;

    private Provider<ReactivationApi> providesReactivationApiProvider;

    private Provider<RemoteReactivationDataSource> remoteReactivationDataSourceProvider;

    private Provider<CookieSetter> providesCookieSetterProvider;

    private Provider<ReactivationHomeFragmentScreenProvider> reactivationHomeFragmentScreenProvider;

    private Provider<ReactivationWebViewNavigator> reactivationWebViewNavigatorProvider;

    private Provider<ReactivationMyMenuRouteNavigator> reactivationMyMenuRouteNavigatorProvider;

    /**
     * Fragment counterpart of provideRecipePreviewBottomSheetNavigatorProvider, with the same
     * wildcard RouteNavigator type.
     */
    private Provider<RouteNavigator<? extends Route>> provideRecipePreviewFragmentNavigatorProvider;

    private Provider<ReactivationNativeVoucherRouteNavigator> reactivationNativeVoucherRouteNavigatorProvider;

    private Provider<ReactivationVoucherRepository> provideReactivationVoucherRepositoryProvider;

    private Provider<VoucherRepository> provideVoucherRepositoryProvider;

    private Provider<PricePresentationRepository> providePricePresentationRepositoryProvider;

    private Provider<RecipeRepository> provideRecipeRepositoryProvider;

    private Provider<PriceRepository> providePriceRepositoryProvider;

    private Provider<ReactivationMyMenuFragmentScreenProvider> reactivationMyMenuFragmentScreenProvider;

    private Provider<SystemHelper> provideSystemHelperProvider;

    private Provider<UsersRepository> provideUsersRepositoryProvider;

    private Provider<ReactivationRouteNavigator> reactivationRouteNavigatorProvider;

    private Provider<ReferralApi> providesReferralApiProvider;

    private Provider<ReferralInviteApi> providesReferralInviteApiProvider;

    private Provider<RemoteLoyaltyProgramDataSource> remoteLoyaltyProgramDataSourceProvider;

    private Provider<PushNotificationTokenProvider> providePushNotificationTokenProvider;

    private Provider<CustomerComplaintsApi> providesCustomerComplaintsApiProvider;

    private Provider<UrlProvider> provideUrlProvider;

    private Provider<ReferralRepository> provideReferralRepositoryProvider;

    /**
     * Gson-backed Retrofit; the same type as providesRetrofitWithSerializationProvider, so the
     * field name decides which converter an API gets.
     */
    private Provider<Retrofit> providesRetrofitWithGsonProvider;

    private Provider<MultipleSubscriptionRepository> providesMultipleSubscriptionRepositoryProvider;

    private Provider<OnSiteVoucherRepository> provideOnSiteVoucherRepositoryProvider;

    private Provider<CustomerAttributesApi> providesCustomerAttributesApiProvider;

    private Provider<UsercentricsClientWrapper> providesUsercentricsWrapperProvider;

    private Provider<SalesForceClientWrapper> providesSalesForceClientWrapperProvider;

    private Provider<SeasonalApi> providesSeasonalApiProvider;

    private Provider<SeasonalMenusRepository> provideSeasonalMenusRepositoryProvider;

    private Provider<SeasonalProductsRepository> provideSeasonalProductsRepositoryProvider;

    private Provider<SeasonalVoucherRepository> provideSeasonalVoucherRepositoryProvider;

    private Provider<ReactivationRepository> provideReactivationRepositoryProvider;

    private Provider<SubscriptionApi> providesSubscriptionApiProvider;

    private Provider<RemoteDeliveryDatesOptionsDataSource> remoteDeliveryDatesOptionsDataSourceProvider;

    private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

    private Provider<ShopRepository> provideShopRepositoryProvider;

    /**
     * Supplies a List of use cases that each map Unit to a PaymentBanner; an empty list is a valid
     * value, so consumers must cope with zero banners.
     */
    private Provider<List<ObservableUseCase<Unit, PaymentBanner>>> providePaymentBannerUseCasesProvider;

    private Provider<NotificationChannelsRepository> provideNotificationChannelsRepositoryProvider;

    /**
     * Third SharedPrefsHelper provider; see the note on provideSharedPreferenceHelperProvider2
     * about telling the same-typed fields apart.
     */
    private Provider<SharedPrefsHelper> provideSharedPreferenceHelperProvider3;

    private Provider<SubscriberPreferencesRepository> provideSubscriberPreferencesRepositoryProvider;

    private Provider<PresetRepository> providePresetRepositoryProvider;

    private Provider<RemoteCustomerCareDataSource> remoteCustomerCareDataSourceProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;
  }
}
