package com.zendemex.androidapp;

import android.net.ConnectivityManager;
import com.google.common.collect.ImmutableSet;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.androidapp.di.modules.CalendarModule;
import com.zendemex.androidapp.di.modules.CalendarModule_ProvideDateTimeUtilsFactory;
import com.zendemex.androidapp.di.modules.LogoutModule;
import com.zendemex.androidapp.di.modules.LogoutModule_BindConfigurationFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindCustomerAttributesFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindCustomerFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindCustomerOnboardingFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindCustomerSubscriptionFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindCustomerWalletFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindFilterContentRepositoryFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindFreeFoodFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindMenuFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindNotificationChannelsFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindOrderFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindPaymentFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindPresetFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindPriceFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindRecipeFactory;
import com.zendemex.androidapp.di.modules.LogoutModule_BindSeasonalMenusFactory;
import com.zendemex.androidapp.di.modules.TrackingModule;
import com.zendemex.androidapp.di.modules.TrackingModule_ProvideGtmOptimizelyTrackerFactory;
import com.zendemex.androidapp.di.modules.TrackingModule_ProviderGtmOptimizelyTrackerFactory;
import com.zendemex.androidapp.tracking.GtmOptimizelyTracker;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.core.challenge.data.DefaultHelloFriendsChallengeRepository;
import com.zendemex.core.challenge.data.datasource.DiskHelloFriendsChallengeDataSource;
import com.zendemex.core.challenge.data.datasource.HelloFriendsChallengeApi;
import com.zendemex.core.challenge.data.datasource.RemoteHelloFriendsChallengeDataSource;
import com.zendemex.core.challenge.data.mapper.ChallengeDetailsMapper;
import com.zendemex.core.challenge.domain.HelloFriendsChallengeRepository;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.data.customeronboarding.datasource.CustomerOnboardingApi;
import com.zendemex.data.customeronboarding.datasource.RemoteCustomerOnboardingDataSource;
import com.zendemex.data.customeronboarding.mapper.CustomerOnboardingProfileMapper;
import com.zendemex.data.customeronboarding.mapper.OnboardingDeliveryProfileMapper;
import com.zendemex.data.customerwallet.mapper.BenefitsMapper;
import com.zendemex.data.customerwallet.mapper.DeliveryMapper;
import com.zendemex.data.customerwallet.mapper.OfferDistributionMapper;
import com.zendemex.data.customerwallet.mapper.PromisesMapper;
import com.zendemex.data.customerwallet.mapper.UnitsMapper;
import com.zendemex.data.menu.AddOnsSelectionRawMapper;
import com.zendemex.data.menu.MealSelectionRawMapper;
import com.zendemex.data.menu.SelectionRawMapper;
import com.zendemex.data.menu.mapper.AddonAdditionalInfoMapper;
import com.zendemex.data.menu.mapper.AddonPriceCatalogMapper;
import com.zendemex.data.menu.mapper.CategoriesDomainMapper;
import com.zendemex.data.menu.mapper.ChargeMapper;
import com.zendemex.data.menu.mapper.CourseModularityMapper;
import com.zendemex.data.menu.mapper.DefaultMealsSorter;
import com.zendemex.data.menu.mapper.ExtrasDomainMapper;
import com.zendemex.data.menu.mapper.MealsDomainMapper;
import com.zendemex.data.menu.mapper.MealsSortComparator;
import com.zendemex.data.menu.mapper.MenuDomainMapper;
import com.zendemex.data.menu.mapper.ParentCategoriesDomainMapper;
import com.zendemex.data.menu.mapper.RecipeCollectionsDomainMapper;
import com.zendemex.data.menu.mapper.RecipeMenuDomainMapper;
import com.zendemex.data.notificationchannels.datasource.disk.DiskNotificationChannelsDataSource;
import com.zendemex.data.notificationchannels.datasource.notificationmanager.ChannelNotificationsManager;
import com.zendemex.data.notificationchannels.di.NotificationChannelsModule;
import com.zendemex.data.notificationchannels.di.NotificationChannelsModule_ProvideChannelNotificationManagerFactory;
import com.zendemex.data.orders.datasource.MemoryOrderDataSource;
import com.zendemex.data.orders.datasource.mapper.OrderLinesMapper;
import com.zendemex.data.orders.datasource.mapper.OrderMapper;
import com.zendemex.data.payment.RetrofitUrlGenerator;
import com.zendemex.data.payment.datasource.MemoryPaymentDataSource;
import com.zendemex.data.payment.datasource.PaymentApi;
import com.zendemex.data.payment.datasource.RemotePaymentDataSource;
import com.zendemex.data.payment.datasource.mapper.BillingAddressMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentBalanceMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentBoxPriceMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentBoxStatusMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentChangeRequestMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentChangeStatusActionMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentChangeStatusResponseMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentTokenVerificationMapper;
import com.zendemex.data.payment.datasource.mapper.TopUpEligibilityDetailsMapper;
import com.zendemex.data.payment.datasource.mapper.TopUpOptionMapper;
import com.zendemex.data.payment.datasource.mapper.TopUpRequestMapper;
import com.zendemex.data.preset.datasource.MemoryPresetDataSource;
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository;
import com.zendemex.domain.customerwallet.CustomerWalletRepository;
import com.zendemex.domain.freefood.FreeFoodRepository;
import com.zendemex.domain.menu.repository.FilterContentRepository;
import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository;
import com.zendemex.domain.orders.repository.OrderRepository;
import com.zendemex.domain.payment.repository.PaymentRepository;
import com.zendemex.domain.price.repository.PriceRepository;
import com.zendemex.domain.seasonal.SeasonalMenusRepository;
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;
import com.zendemex.domain.subscription.repository.PresetRepository;
import com.zendemex.features.challengeservice.di.HelloFriendsChallengeModule;
import com.zendemex.features.challengeservice.di.HelloFriendsChallengeModule_BindHelloFriendsChallengeFactory;
import com.zendemex.features.challengeservice.di.HelloFriendsChallengeModule_ProvideChallengeServiceRepositoryFactory;
import com.zendemex.features.challengeservice.di.HelloFriendsChallengeModule_ProvideHelloFriendsChallengeApiFactory;
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository;
import com.zendemex.libs.optimizely.ExperimentsAllocationInterceptor;
import com.zendemex.storage.SharedPrefsHelper;
import com.zendemex.storage.cache.Cache;
import com.zendemex.system.services.di.SystemServiceModule;
import com.zendemex.system.services.di.SystemServiceModule_ProvideConnectivityManagerFactory;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.usecase.repository.LogoutBehaviour;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;
import retrofit2.Retrofit;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

    /**
     * Wires the application-wide object graph. Each private method below builds its result anew on
     * every call, so two callers never share an instance unless it comes from one of the Provider
     * fields, whose sharing depends on how that binding is declared.
     */
    private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents$SingletonC {
        /**
         * The Provider fields are not final and are read with get() inside the factory methods, so
         * they must all be assigned before any of those methods runs, or the call fails with a
         * NullPointerException.
         */
        private Provider<DiskHelloFriendsChallengeDataSource> diskHelloFriendsChallengeDataSourceProvider;
        private Provider<Cache> provideCacheProvider;
        private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;
        private Provider<CustomerAttributesRepository> provideCustomerAttributesRepositoryProvider;
        private Provider<CustomerOnboardingRepository> provideCustomerOnboardingRepositoryProvider;
        private Provider<CustomerRepository> provideCustomerRepositoryProvider;
        private Provider<CustomerSubscriptionRepository> provideCustomerSubscriptionRepositoryProvider;
        private Provider<CustomerWalletRepository> provideCustomerWalletRepositoryProvider;
        private Provider<FilterContentRepository> provideFilterContentRepositoryProvider;
        private Provider<FreeFoodRepository> provideFreeFoodRepositoryProvider;
        private Provider<MenuRepository> provideMenuRepositoryProvider;
        private Provider<NotificationChannelsRepository> provideNotificationChannelsRepositoryProvider;
        private Provider<OrderRepository> provideOrderRepositoryProvider;
        private Provider<PaymentRepository> providePaymentRepositoryProvider;
        private Provider<PresetRepository> providePresetRepositoryProvider;
        private Provider<PriceRepository> providePriceRepositoryProvider;
        private Provider<RecipeRepository> provideRecipeRepositoryProvider;
        private Provider<SeasonalMenusRepository> provideSeasonalMenusRepositoryProvider;
        private Provider<SharedPrefsHelper> provideSharedPreferenceHelperProvider;
        private Provider<SharedScreenStorage> provideSharedScreenStorageProvider;
        private Provider<TrackingDataCollector> provideTrackingDataCollectorProvider;
        private Provider<CustomerOnboardingApi> providesCustomerOnboardingApiProvider;
        private Provider<Json> providesJsonSerializerProvider;
        private Provider<PaymentApi> providesPaymentApiProvider;
        private Provider<Retrofit> providesRetrofitWithSerializationProvider;
        /**
         * Module instances are final and fixed for the component's lifetime; every factory method
         * passes the same module object to its static factory call.
         */
        private final ApplicationContextModule applicationContextModule;
        private final BuildConfigurationModule buildConfigurationModule;
        private final TrackingModule trackingModule;
        private final SystemServiceModule systemServiceModule;
        private final HelloFriendsChallengeModule helloFriendsChallengeModule;
        private final CalendarModule calendarModule;
        private final LogoutModule logoutModule;
        private final NotificationChannelsModule notificationChannelsModule;

        /**
         * The application context is resolved again on each call rather than held in a field, so
         * each call asks the module for a fresh ConnectivityManager.
         */
        private ConnectivityManager connectivityManager() {
            return SystemServiceModule_ProvideConnectivityManagerFactory.provideConnectivityManager(systemServiceModule,
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Java evaluates the arguments left to right, so the five dependencies are fetched in this
         * order on every call. A provider that does work on first get() runs it here before the
         * later ones.
         */
        private GtmOptimizelyTracker gtmOptimizelyTracker() {
            return TrackingModule_ProvideGtmOptimizelyTrackerFactory.provideGtmOptimizelyTracker(trackingModule,
                    provideConfigurationRepositoryProvider.get(), provideCustomerRepositoryProvider.get(),
                    provideTrackingDataCollectorProvider.get(), provideSharedScreenStorageProvider.get(), hFAnalytics());
        }

        /**
         * Wraps a newly built tracker, so every call produces a separate tracker and a separate
         * interceptor.
         */
        private ExperimentsAllocationInterceptor providerGtmOptimizelyTracker() {
            return TrackingModule_ProviderGtmOptimizelyTrackerFactory.providerGtmOptimizelyTracker(trackingModule,
                    gtmOptimizelyTracker());
        }

        /**
         * Contributes the single tracker-backed interceptor to the interceptor set.
         * ImmutableSet.of rejects a null element, so if the tracker provider returned null this
         * call would throw instead of yielding an empty set.
         */
        private Set<ExperimentsAllocationInterceptor> setOfExperimentsAllocationInterceptor() {
            return ImmutableSet.of(providerGtmOptimizelyTracker());
        }

        /**
         * Built from whatever Retrofit instance the provider returns; a new API object is created
         * per call.
         */
        private HelloFriendsChallengeApi helloFriendsChallengeApi() {
            return HelloFriendsChallengeModule_ProvideHelloFriendsChallengeApiFactory.provideHelloFriendsChallengeApi(helloFriendsChallengeModule, providesRetrofitWithSerializationProvider.get());
        }

        /**
         * New data source per call, each with its own freshly built API object from the method
         * above.
         */
        private RemoteHelloFriendsChallengeDataSource remoteHelloFriendsChallengeDataSource() {
            return new RemoteHelloFriendsChallengeDataSource(helloFriendsChallengeApi());
        }

        /**
         * Depends on the configuration repository, so the DateTimeUtils it returns reflects that
         * repository's configuration as it stands when the method is called.
         */
        private DateTimeUtils dateTimeUtils() {
            return CalendarModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(calendarModule, provideConfigurationRepositoryProvider.get());
        }

        private ChallengeDetailsMapper challengeDetailsMapper() {
            return new ChallengeDetailsMapper(dateTimeUtils());
        }

        /**
         * Combines the disk source taken from a provider with a remote source and mapper that are
         * built new each time. Calling this twice gives two repositories that can share the disk
         * source but not the remote source or mapper.
         */
        private DefaultHelloFriendsChallengeRepository defaultHelloFriendsChallengeRepository() {
            return new DefaultHelloFriendsChallengeRepository(diskHelloFriendsChallengeDataSourceProvider.get(), remoteHelloFriendsChallengeDataSource(), challengeDetailsMapper());
        }

        /**
         * Passes the concrete repository through the module to obtain the domain-facing interface,
         * so callers depend on the interface type only.
         */
        private HelloFriendsChallengeRepository helloFriendsChallengeRepository() {
            return HelloFriendsChallengeModule_ProvideChallengeServiceRepositoryFactory.provideChallengeServiceRepository(helloFriendsChallengeModule, defaultHelloFriendsChallengeRepository());
        }

        /**
         * Each call builds the full chain again: API, remote source, date utils, mapper,
         * repository, then the logout behaviour wrapping it.
         */
        private LogoutBehaviour.Async bindHelloFriendsChallenge() {
            return HelloFriendsChallengeModule_BindHelloFriendsChallengeFactory.bindHelloFriendsChallenge(helloFriendsChallengeModule, helloFriendsChallengeRepository());
        }

        /**
         * Each bind* method turns one repository into a LogoutBehaviour.Async. The repository
         * comes from its Provider on each call, so the behaviour acts on whatever instance that
         * provider hands out.
         */
        private LogoutBehaviour.Async bindConfiguration() {
            return LogoutModule_BindConfigurationFactory.bindConfiguration(logoutModule, provideConfigurationRepositoryProvider.get());
        }

        private LogoutBehaviour.Async bindCustomerAttributes() {
            return LogoutModule_BindCustomerAttributesFactory.bindCustomerAttributes(logoutModule, provideCustomerAttributesRepositoryProvider.get());
        }

        /**
         * The onboarding API comes from a provider; only the wrapping data source is new per call.
         */
        private RemoteCustomerOnboardingDataSource remoteCustomerOnboardingDataSource() {
            return new RemoteCustomerOnboardingDataSource(providesCustomerOnboardingApiProvider.get());
        }

        /**
         * The nested delivery-profile mapper is constructed inline, so it is never shared with any
         * other mapper.
         */
        private CustomerOnboardingProfileMapper customerOnboardingProfileMapper() {
            return new CustomerOnboardingProfileMapper(new OnboardingDeliveryProfileMapper());
        }

        private LogoutBehaviour.Async bindCustomerOnboarding() {
            return LogoutModule_BindCustomerOnboardingFactory.bindCustomerOnboarding(logoutModule, provideCustomerOnboardingRepositoryProvider.get());
        }

        private LogoutBehaviour.Async bindCustomer() {
            return LogoutModule_BindCustomerFactory.bindCustomer(logoutModule, provideCustomerRepositoryProvider.get());
        }

        private LogoutBehaviour.Async bindCustomerSubscription() {
            return LogoutModule_BindCustomerSubscriptionFactory.bindCustomerSubscription(logoutModule, provideCustomerSubscriptionRepositoryProvider.get());
        }

        /**
         * Benefits and delivery mappers are created inline, one pair per UnitsMapper.
         */
        private UnitsMapper unitsMapper() {
            return new UnitsMapper(new BenefitsMapper(), new DeliveryMapper());
        }

        private PromisesMapper promisesMapper() {
            return new PromisesMapper(unitsMapper());
        }

        /**
         * Ends up holding two distinct UnitsMapper objects: one passed directly and one inside the
         * PromisesMapper, since unitsMapper() is called once for each.
         */
        private OfferDistributionMapper offerDistributionMapper() {
            return new OfferDistributionMapper(unitsMapper(), promisesMapper());
        }

        private LogoutBehaviour.Async bindCustomerWallet() {
            return LogoutModule_BindCustomerWalletFactory.bindCustomerWallet(logoutModule, provideCustomerWalletRepositoryProvider.get());
        }

        private LogoutBehaviour.Async bindFilterContentRepository() {
            return LogoutModule_BindFilterContentRepositoryFactory.bindFilterContentRepository(logoutModule, provideFilterContentRepositoryProvider.get());
        }

        private LogoutBehaviour.Async bindFreeFood() {
            return LogoutModule_BindFreeFoodFactory.bindFreeFood(logoutModule, provideFreeFoodRepositoryProvider.get());
        }

        /**
         * The additional-info mapper is constructed inline and owned by this catalog mapper alone.
         */
        private AddonPriceCatalogMapper addonPriceCatalogMapper() {
            return new AddonPriceCatalogMapper(new AddonAdditionalInfoMapper());
        }

        private ExtrasDomainMapper extrasDomainMapper() {
            return new ExtrasDomainMapper(addonPriceCatalogMapper(), new RecipeMenuDomainMapper());
        }

        private CourseModularityMapper courseModularityMapper() {
            return new CourseModularityMapper(new ChargeMapper());
        }

        /**
         * RecipeMenuDomainMapper and ChargeMapper are instantiated here separately from the copies
         * in extrasDomainMapper() and courseModularityMapper(), so a menu mapper holds several
         * independent instances of each.
         */
        private MealsDomainMapper mealsDomainMapper() {
            return new MealsDomainMapper(new RecipeMenuDomainMapper(), courseModularityMapper(), new ChargeMapper());
        }

        private CategoriesDomainMapper categoriesDomainMapper() {
            return new CategoriesDomainMapper(new ParentCategoriesDomainMapper());
        }

        /**
         * Builds the whole menu mapping tree in one call: extras, meals, recipe collections and
         * categories, each with its own nested mappers.
         */
        private MenuDomainMapper menuDomainMapper() {
            return new MenuDomainMapper(extrasDomainMapper(), mealsDomainMapper(), new RecipeCollectionsDomainMapper(), categoriesDomainMapper());
        }

        /**
         * Meal and add-on selection mappers are created inline for each SelectionRawMapper.
         */
        private SelectionRawMapper selectionRawMapper() {
            return new SelectionRawMapper(new MealSelectionRawMapper(), new AddOnsSelectionRawMapper());
        }

        /**
         * The comparator is new per sorter; sorting order is decided by MealsSortComparator alone.
         */
        private DefaultMealsSorter defaultMealsSorter() {
            return new DefaultMealsSorter(new MealsSortComparator());
        }

        private LogoutBehaviour.Async bindMenu() {
            return LogoutModule_BindMenuFactory.bindMenu(logoutModule, provideMenuRepositoryProvider.get());
        }

        /**
         * Like connectivityManager(), resolves the application context on each call before asking
         * the module for the manager.
         */
        private ChannelNotificationsManager channelNotificationsManager() {
            return NotificationChannelsModule_ProvideChannelNotificationManagerFactory.provideChannelNotificationManager(notificationChannelsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Persists through the shared-preferences helper provided by its Provider, so data written
         * here lives as long as that storage does.
         */
        private DiskNotificationChannelsDataSource diskNotificationChannelsDataSource() {
            return new DiskNotificationChannelsDataSource(provideSharedPreferenceHelperProvider.get());
        }

        private LogoutBehaviour.Async bindNotificationChannels() {
            return LogoutModule_BindNotificationChannelsFactory.bindNotificationChannels(logoutModule, provideNotificationChannelsRepositoryProvider.get());
        }

        /**
         * The in-memory data sources for orders, payments and presets all read the same Cache
         * provider. If that provider returns one shared cache, they write into one shared store.
         */
        private MemoryOrderDataSource memoryOrderDataSource() {
            return new MemoryOrderDataSource(provideCacheProvider.get());
        }

        /**
         * The order-lines mapper is created inline, once per OrderMapper.
         */
        private OrderMapper orderMapper() {
            return new OrderMapper(customerAddressMapper(), new OrderLinesMapper());
        }

        private LogoutBehaviour.Async bindOrder() {
            return LogoutModule_BindOrderFactory.bindOrder(logoutModule, provideOrderRepositoryProvider.get());
        }

        private MemoryPaymentDataSource memoryPaymentDataSource() {
            return new MemoryPaymentDataSource(provideCacheProvider.get());
        }

        /**
         * Uses the payment API and JSON serializer from providers; only the data source object
         * itself is new per call.
         */
        private RemotePaymentDataSource remotePaymentDataSource() {
            return new RemotePaymentDataSource(providesPaymentApiProvider.get(), providesJsonSerializerProvider.get());
        }

        /**
         * Its PaymentMapper is a separate instance from the ones built for token verification and
         * top-up eligibility.
         */
        private PaymentBoxStatusMapper paymentBoxStatusMapper() {
            return new PaymentBoxStatusMapper(new PaymentMapper(), new PaymentBoxPriceMapper(), new PaymentBalanceMapper());
        }

        private PaymentChangeRequestMapper paymentChangeRequestMapper() {
            return new PaymentChangeRequestMapper(new BillingAddressMapper());
        }

        private PaymentChangeStatusResponseMapper paymentChangeStatusResponseMapper() {
            return new PaymentChangeStatusResponseMapper(new PaymentChangeStatusActionMapper());
        }

        /**
         * Holds its own PaymentMapper, not shared with the box-status or top-up mappers.
         */
        private PaymentTokenVerificationMapper paymentTokenVerificationMapper() {
            return new PaymentTokenVerificationMapper(new PaymentMapper());
        }

        private RetrofitUrlGenerator retrofitUrlGenerator() {
            return new RetrofitUrlGenerator(currentEndpointHelper());
        }

        /**
         * Holds its own PaymentMapper together with a new TopUpOptionMapper.
         */
        private TopUpEligibilityDetailsMapper topUpEligibilityDetailsMapper() {
            return new TopUpEligibilityDetailsMapper(new PaymentMapper(), new TopUpOptionMapper());
        }

        /**
         * The build-config provider is obtained from the module on each call and handed to the
         * request mapper.
         */
        private TopUpRequestMapper topUpRequestMapper() {
            return new TopUpRequestMapper(BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(buildConfigurationModule));
        }

        /**
         * Payment state reset on logout goes through whichever PaymentRepository the provider
         * returns at call time.
         */
        private LogoutBehaviour.Async bindPayment() {
            return LogoutModule_BindPaymentFactory.bindPayment(logoutModule, providePaymentRepositoryProvider.get());
        }

        private MemoryPresetDataSource memoryPresetDataSource() {
            return new MemoryPresetDataSource(provideCacheProvider.get());
        }

        private LogoutBehaviour.Async bindPreset() {
            return LogoutModule_BindPresetFactory.bindPreset(logoutModule, providePresetRepositoryProvider.get());
        }

        private LogoutBehaviour.Async bindPrice() {
            return LogoutModule_BindPriceFactory.bindPrice(logoutModule, providePriceRepositoryProvider.get());
        }

        /**
         * As with the other bind* methods, calling this twice yields two behaviour objects over
         * the repository the provider returns.
         */
        private LogoutBehaviour.Async bindRecipe() {
            return LogoutModule_BindRecipeFactory.bindRecipe(logoutModule, provideRecipeRepositoryProvider.get());
        }

        private LogoutBehaviour.Async bindSeasonalMenus() {
            return LogoutModule_BindSeasonalMenusFactory.bindSeasonalMenus(logoutModule, provideSeasonalMenusRepositoryProvider.get());
        }
    }
}
