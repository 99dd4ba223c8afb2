package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.CrmVendorsModule_ProvideCrmVendorHelperFactory;
import com.zendemex.core.challenge.data.datasource.DiskHelloFriendsChallengeDataSource;
import com.zendemex.core.loyaltyonboardingflags.data.datasource.MemoryOnboardingFlagsDataSource;
import com.zendemex.core.loyaltyonboardingflags.data.datasource.RemoteOnboardingFlagsDataSource;
import com.zendemex.core.loyaltyonboardingflags.data.mapper.OnboardingFlagMapper;
import com.zendemex.core.loyaltyonboardingflags.di.LoyaltyOnboardingFlagsDataModule_ProvideLoyaltyOnboardingFlagsRepositoryFactory;
import com.zendemex.core.loyaltyonboardingflags.di.LoyaltyOnboardingFlagsDataModule_ProvidesLoyaltyOnboardingFlagsApiFactory;
import com.zendemex.core.loyaltyprogram.data.datasource.MemoryLoyaltyProgramDataSource;
import com.zendemex.core.loyaltyprogram.data.datasource.RemoteLoyaltyProgramDataSource;
import com.zendemex.core.loyaltyprogram.data.mapper.EnrollmentRawListMapper;
import com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule_ProvideApi$loyalty_program_releaseFactory;
import com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule_ProvideRepository$loyalty_program_releaseFactory;
import com.zendemex.data.customeronboarding.datasource.MemoryCustomerOnboardingDataSource;
import com.zendemex.data.customeronboarding.di.DataModule_ProvideCustomerOnboardingRepositoryFactory;
import com.zendemex.data.customeronboarding.di.DataModule_ProvidesCustomerOnboardingApiFactory;
import com.zendemex.data.customeronboarding.mapper.OnboardingDeliveryProfileMapper;
import com.zendemex.data.customerwallet.datasource.DefaultDiskCustomerWalletDataSource;
import com.zendemex.data.customerwallet.datasource.DefaultMemoryCustomerWalletDataSource;
import com.zendemex.data.customerwallet.datasource.RemoteCustomerWalletDataSource;
import com.zendemex.data.customerwallet.di.ApiModule_ProvidesCustomerWalletApiFactory;
import com.zendemex.data.customerwallet.di.RepositoryModule_Companion_ProvideCustomerWalletRepositoryFactory;
import com.zendemex.data.deliverydate.datasource.MemoryDeliveryDateDataSource;
import com.zendemex.data.deliverydate.datasource.RemoteDeliveryDateDataSource;
import com.zendemex.data.deliverydate.di.DataModule_ProvideDeliveryDateRepository$delivery_date_releaseFactory;
import com.zendemex.data.deliverydate.di.DataModule_ProvidesDeliveryDateApi$delivery_date_releaseFactory;
import com.zendemex.data.deliveryoptions.datasource.RemoteDeliveryDatesOptionsDataSource;
import com.zendemex.data.deliveryoptions.di.DataModule_ProvideDeliveryDateOptionRepositoryFactory;
import com.zendemex.data.deliveryoptions.di.DataModule_ProvidesDeliveryDateOptionApiFactory;
import com.zendemex.data.freefood.DefaultFreeFoodRepository;
import com.zendemex.data.freefood.FreeFoodMapper;
import com.zendemex.data.freefood.datasource.DiskFreeFoodDataSource;
import com.zendemex.data.freefood.datasource.MemoryFreeFoodDataSource;
import com.zendemex.data.freefood.datasource.RemoteFreeFoodDataSource;
import com.zendemex.data.freefood.di.FreeFoodModule_Companion_ProvidesFreeFoodApiFactory;
import com.zendemex.data.menu.DefaultFilterContentRepository;
import com.zendemex.data.menu.DefaultMenuRepository;
import com.zendemex.data.menu.datasource.MemoryFilterContentDataSource;
import com.zendemex.data.menu.datasource.MemoryMenuDataSource;
import com.zendemex.data.menu.datasource.RemoteCartDataSource;
import com.zendemex.data.menu.datasource.RemoteMenuDataSource;
import com.zendemex.data.menu.datasource.RemoteMenuDataSourceOld;
import com.zendemex.data.menu.datasource.menu.MenuRawSelectionUpdater;
import com.zendemex.data.menu.di.MenuModule_Companion_ProvidesCartApiFactory;
import com.zendemex.data.menu.di.MenuModule_Companion_ProvidesMenuApiFactory;
import com.zendemex.data.menu.di.MenuModule_Companion_ProvidesMenuApiOldFactory;
import com.zendemex.data.notificationchannels.di.NotificationChannelsModule_ProvideNotificationChannelsDataSourceFactory;
import com.zendemex.data.notificationchannels.di.NotificationChannelsModule_ProvideNotificationChannelsRepositoryFactory;
import com.zendemex.data.orders.DefaultOrderRepository;
import com.zendemex.data.orders.datasource.RemoteOrderDataSource;
import com.zendemex.data.orders.di.OrdersModule_Companion_ProvidesOrderApiFactory;
import com.zendemex.data.payment.DefaultPaymentRepository;
import com.zendemex.data.payment.datasource.mapper.PayNowStatusMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentBalanceMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentClientKeyMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentIdealIssuerResponseMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentStatusMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentTypeMapper;
import com.zendemex.data.payment.datasource.mapper.PaymentVerificationRequestMapper;
import com.zendemex.data.payment.datasource.mapper.TopUpResponseMapper;
import com.zendemex.data.payment.di.PaymentModule_Companion_ProvidesPaymentApiFactory;
import com.zendemex.data.preset.datasource.RemotePresetDataSource;
import com.zendemex.data.preset.di.PresetModule_ProvidePresetRepositoryFactory;
import com.zendemex.data.preset.di.PresetModule_ProvidesPresetApiFactory;
import com.zendemex.data.price.DefaultPriceRepository;
import com.zendemex.data.price.datasource.MemoryPriceDataSource;
import com.zendemex.data.price.datasource.RemotePriceDataSource;
import com.zendemex.data.price.datasource.mapper.CalculationInfoMapper;
import com.zendemex.data.price.datasource.mapper.ProductInfoCalculationRequestMapper;
import com.zendemex.data.price.di.PriceModule_Companion_ProvidesPriceApiFactory;
import com.zendemex.data.reactivationvoucher.DefaultReactivationVoucherRepository;
import com.zendemex.data.reactivationvoucher.datasource.DiskReactivationVoucherDataSource;
import com.zendemex.data.reactivationvoucher.datasource.MemoryReactivationVoucherDataSource;
import com.zendemex.data.reactivationvoucher.datasource.mapper.ReactivationVoucherMapper;
import com.zendemex.data.seasonal.di.SeasonalModule_Companion_ProvidesSeasonalApiFactory;
import com.zendemex.data.seasonal.menus.DefaultSeasonalMenusRepository;
import com.zendemex.data.seasonal.menus.datasource.mapper.SeasonalMenusMapper;
import com.zendemex.data.seasonal.menus.datasource.memory.MemorySeasonalMenusDataSource;
import com.zendemex.data.seasonal.menus.datasource.remote.RemoteSeasonalMenusDataSource;
import com.zendemex.data.seasonal.products.DefaultSeasonalProductsRepository;
import com.zendemex.data.seasonal.products.datasource.mapper.SeasonalProductMapper;
import com.zendemex.data.seasonal.products.datasource.memory.MemorySeasonalProductsDataSource;
import com.zendemex.data.seasonal.products.datasource.remote.RemoteSeasonalProductsDataSource;
import com.zendemex.data.seasonal.voucher.DefaultSeasonalVoucherRepository;
import com.zendemex.data.seasonal.voucher.datasource.memory.MemorySeasonalVoucherDataSource;
import com.zendemex.data.subscription.DefaultSubscriptionRepository;
import com.zendemex.data.subscription.datasource.MemoryProductOptionsDataSource;
import com.zendemex.data.subscription.datasource.RemoteSubscriptionDataSource;
import com.zendemex.data.subscription.di.SubscriptionModule_Companion_ProvidesSubscriptionApiFactory;
import com.zendemex.data.voucher.DefaultAdditionalVoucherRepository;
import com.zendemex.data.voucher.datasource.RemoteAdditionalVoucherDataSource;
import com.zendemex.data.voucher.di.VoucherModule_Companion_ProvidesAdditionalVoucherFactory;
import com.zendemex.features.food.nutritionalcard.data.datasource.MemoryNutritionalCardsDataSource;
import com.zendemex.features.food.nutritionalcard.data.datasource.RemoteNutritionalCardsDataSource;
import com.zendemex.features.food.nutritionalcard.data.di.ApiModule_ProvidesNutritionalCardsApiFactory;
import com.zendemex.features.legacy.features.logout.LogoutUseCase;
import com.zendemex.features.loyaltychallenge.data.datasource.MemoryLoyaltyChallengeDataSource;
import com.zendemex.features.loyaltychallenge.data.datasource.RemoteLoyaltyChallengeDataSource;
import com.zendemex.features.loyaltychallenge.data.mapper.ActivateRewardMapper;
import com.zendemex.features.loyaltychallenge.data.mapper.ActivateRewardPatcher;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDataModule_ProvideLoyaltyChallengeRepositoryFactory;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDataModule_ProvidesLoyaltyChallengeApiFactory;
import com.zendemex.flag.internal.DefaultFlagsRepository;
import com.zendemex.flag.internal.datasource.MemoryFlagsDataSource;
import com.zendemex.food.recipe.data.datasource.DiskRecipeDataSource;
import com.zendemex.food.recipe.data.datasource.MemoryRecipeDataSource;
import com.zendemex.food.recipe.data.datasource.RemoteRecipeDataSource;
import com.zendemex.food.recipe.data.mapper.AllRecipeFiltersDataStorageMapper;
import com.zendemex.food.recipe.data.mapper.DefaultRecipeMapper;
import com.zendemex.food.recipe.data.mapper.RecipeIngredientFamilyMapper;
import com.zendemex.food.recipe.data.mapper.RecipeSuggestionMapper;
import com.zendemex.food.recipe.data.repository.DefaultRecipeRepository;
import com.zendemex.food.recipe.di.RecipeModule_Companion_ProvideSharedPreferenceHelperFactory;
import com.zendemex.food.recipe.di.RecipeModule_Companion_ProvidesRecipeApiFactory;
import com.zendemex.menu.recipefeedback.data.datasource.MemoryCulinaryFeedbackDataSource;
import com.zendemex.menu.recipefeedback.data.datasource.RemoteCulinaryFeedbackDataSource;
import com.zendemex.menu.recipefeedback.data.mapper.RecipeRatingMapper;
import com.zendemex.menu.recipefeedback.data.repository.DefaultCulinaryFeedbackRepository;
import com.zendemex.menu.recipefeedback.di.CulinaryFeedbackModule_Companion_ProvidesCulinaryFeedbackApiFactory;
import com.zendemex.performance.Tracer;
import com.zendemex.system.services.di.NetworkHelperModule_ProvideNetworkHelperFactory;
import com.zendemex.system.services.implementation.ConnectivityWrapper;
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsLogger;
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsTree;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    /**
     * Self reference kept so nested providers can reach the component's fields through the same
     * name everywhere.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves many bindings; the id field alone decides which object get()
     * builds, so two fields of different types must never share an id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every dependency is read from this component at build time, not captured early, so a
       * provider can be created before the fields it reads are set.
       */
      private final SingletonCImpl singletonCImpl;
      /**
       * Selects the branch in the switch below. This method covers ids 100 to 199 only; any other
       * value reaches the default branch and fails.
       */
      private final int id;

      // Builds the singleton-scoped binding that belongs to the given provider id.
      private T get1() {
        // Each branch casts to T without a check. The cast only holds if the id passed in matches
        // the type of the provider field it is stored in; a mismatch surfaces later as a
        // ClassCastException at the caller, not here.
        switch (id) {
          case 100: // DebugLoggerProxyModule_ProvidesTrackingInterceptorFactory
          return (T) DebugLoggerProxyModule_ProvidesTrackingInterceptorFactory.providesTrackingInterceptor(singletonCImpl.debugLoggerProxyModule);

          case 101: // com.zendemex.system.services.di.NetworkHelperModule_ProvideNetworkHelperFactory
          // The network helper reads the connectivity wrapper through its provider, so building id
          // 101 also builds id 102 when it has not been built yet.
          return (T) NetworkHelperModule_ProvideNetworkHelperFactory.provideNetworkHelper(singletonCImpl.networkHelperModule, singletonCImpl.connectivityWrapperProvider.get());

          case 102: // com.zendemex.system.services.implementation.ConnectivityWrapper
          return (T) new ConnectivityWrapper(singletonCImpl.connectivityManager());

          case 103: // LoggingModule_ProvidesTimberTreeFactory
          // The Timber tree is built from the Crashlytics tree, which in turn needs the
          // Crashlytics logger, so requesting id 103 resolves 104 and 105 in that order.
          return (T) LoggingModule_ProvidesTimberTreeFactory.providesTimberTree(singletonCImpl.loggingModule, singletonCImpl.firebaseCrashlyticsTreeProvider.get());

          case 104: // com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsTree
          return (T) new FirebaseCrashlyticsTree(singletonCImpl.firebaseCrashlyticsLoggerProvider.get());

          case 105: // com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsLogger
          return (T) new FirebaseCrashlyticsLogger();

          case 106: // com.zendemex.features.legacy.features.logout.LogoutUseCase
          // The logout use case pulls in two sets, analytics, the Google client, the work
          // scheduler, a flag, the CRM helper, the access token repository and an experiment sync
          // proxy. Adding or reordering a constructor parameter must be matched here argument for
          // argument, because several of these share no type that the compiler could use to catch
          // a swap.
          return (T) new LogoutUseCase(singletonCImpl.setOfAsync(), singletonCImpl.setOfSync(), singletonCImpl.firebaseAnalyticsProvider.get(), singletonCImpl.provideGoogleClientProvider.get(), singletonCImpl.provideWorkSchedulerProvider.get(), singletonCImpl.wasOnboardingSkippedFlag(), singletonCImpl.provideCrmVendorHelperProvider.get(), singletonCImpl.defaultAccessTokenRepositoryProvider.get(), singletonCImpl.experimentSyncProviderProxy());

          case 107: // com.zendemex.core.challenge.data.datasource.DiskHelloFriendsChallengeDataSource
          return (T) new DiskHelloFriendsChallengeDataSource(singletonCImpl.provideSharedPreferenceHelperProvider.get());

          case 108: // com.zendemex.data.customeronboarding.di.DataModule_ProvideCustomerOnboardingRepositoryFactory
          // The remote data source and the profile mapper come from direct method calls, while the
          // memory source comes from a provider; only the provider-backed one is shared through
          // its field.
          return (T) DataModule_ProvideCustomerOnboardingRepositoryFactory.provideCustomerOnboardingRepository(singletonCImpl.dataModule, singletonCImpl.remoteCustomerOnboardingDataSource(), singletonCImpl.memoryCustomerOnboardingDataSourceProvider.get(), singletonCImpl.customerOnboardingProfileMapper());

          case 109: // com.zendemex.data.customeronboarding.di.DataModule_ProvidesCustomerOnboardingApiFactory
          // This API is built on the Retrofit instance that uses the serialization converter, not
          // the Gson one; moving it to the other instance changes how its payloads are parsed.
          return (T) DataModule_ProvidesCustomerOnboardingApiFactory.providesCustomerOnboardingApi(singletonCImpl.dataModule, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 110: // com.zendemex.data.customeronboarding.datasource.MemoryCustomerOnboardingDataSource
          // The mapper is created with new on each build of this branch, so it is never the same
          // object as a mapper used elsewhere.
          return (T) new MemoryCustomerOnboardingDataSource(singletonCImpl.provideCacheProvider.get(), new OnboardingDeliveryProfileMapper());

          case 111: // com.zendemex.data.customerwallet.di.RepositoryModule_Companion_ProvideCustomerWalletRepositoryFactory
          // Wallet repository combines remote, memory and disk sources with two mappers obtained
          // by direct calls; the three sources come from ids 112, 114 and 115.
          return (T) RepositoryModule_Companion_ProvideCustomerWalletRepositoryFactory.provideCustomerWalletRepository(singletonCImpl.remoteCustomerWalletDataSourceProvider.get(), singletonCImpl.defaultMemoryCustomerWalletDataSourceProvider.get(), singletonCImpl.defaultDiskCustomerWalletDataSourceProvider.get(), singletonCImpl.offerDistributionMapper(), singletonCImpl.promisesMapper());

          case 112: // com.zendemex.data.customerwallet.datasource.RemoteCustomerWalletDataSource
          return (T) new RemoteCustomerWalletDataSource(singletonCImpl.providesCustomerWalletApiProvider.get());

          case 113: // com.zendemex.data.customerwallet.di.ApiModule_ProvidesCustomerWalletApiFactory
          // Uses the component's apiModule field; the nutritional cards API at id 184 uses
          // apiModule2, a different module, so the two must not be swapped.
          return (T) ApiModule_ProvidesCustomerWalletApiFactory.providesCustomerWalletApi(singletonCImpl.apiModule, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 114: // com.zendemex.data.customerwallet.datasource.DefaultMemoryCustomerWalletDataSource
          // Shares the common cache from provideCacheProvider with the other memory data sources
          // built in this method.
          return (T) new DefaultMemoryCustomerWalletDataSource(singletonCImpl.provideCacheProvider.get());

          case 115: // com.zendemex.data.customerwallet.datasource.DefaultDiskCustomerWalletDataSource
          // Uses the shared preference helper from provideSharedPreferenceHelperProvider, the same
          // one used by ids 107, 119 and 170, not the recipe-specific helper at id 150.
          return (T) new DefaultDiskCustomerWalletDataSource(singletonCImpl.provideSharedPreferenceHelperProvider.get());

          case 116: // com.zendemex.data.menu.DefaultFilterContentRepository
          return (T) new DefaultFilterContentRepository(singletonCImpl.memoryFilterContentDataSourceProvider.get());

          case 117: // com.zendemex.data.menu.datasource.MemoryFilterContentDataSource
          return (T) new MemoryFilterContentDataSource(singletonCImpl.provideCacheProvider.get());

          case 118: // com.zendemex.data.freefood.DefaultFreeFoodRepository
          return (T) new DefaultFreeFoodRepository(singletonCImpl.diskFreeFoodDataSourceProvider.get(), singletonCImpl.memoryFreeFoodDataSourceProvider.get(), singletonCImpl.remoteFreeFoodDataSourceProvider.get(), new FreeFoodMapper());

          case 119: // com.zendemex.data.freefood.datasource.DiskFreeFoodDataSource
          return (T) new DiskFreeFoodDataSource(singletonCImpl.provideSharedPreferenceHelperProvider.get());

          case 120: // com.zendemex.data.freefood.datasource.MemoryFreeFoodDataSource
          return (T) new MemoryFreeFoodDataSource(singletonCImpl.provideCacheProvider.get());

          case 121: // com.zendemex.data.freefood.datasource.RemoteFreeFoodDataSource
          return (T) new RemoteFreeFoodDataSource(singletonCImpl.providesFreeFoodApiProvider.get());

          case 122: // com.zendemex.data.freefood.di.FreeFoodModule_Companion_ProvidesFreeFoodApiFactory
          // Free food, menu, old menu, cart, price, seasonal and culinary feedback APIs use the
          // Gson Retrofit instance; the others in this method use the serialization instance.
          return (T) FreeFoodModule_Companion_ProvidesFreeFoodApiFactory.providesFreeFoodApi(singletonCImpl.providesRetrofitWithGsonProvider.get());

          case 123: // com.zendemex.data.menu.DefaultMenuRepository
          // The menu repository needs four data sources and three helpers; resolving it builds ids
          // 124 through 130 as needed, and each of those in turn resolves an API on the Gson
          // Retrofit instance.
          return (T) new DefaultMenuRepository(singletonCImpl.remoteMenuDataSourceProvider.get(), singletonCImpl.memoryMenuDataSourceProvider.get(), singletonCImpl.remoteMenuDataSourceOldProvider.get(), singletonCImpl.remoteCartDataSourceProvider.get(), singletonCImpl.menuDomainMapper(), singletonCImpl.selectionRawMapper(), singletonCImpl.defaultMealsSorter());

          case 124: // com.zendemex.data.menu.datasource.RemoteMenuDataSource
          return (T) new RemoteMenuDataSource(singletonCImpl.providesMenuApiProvider.get());

          case 125: // com.zendemex.data.menu.di.MenuModule_Companion_ProvidesMenuApiFactory
          return (T) MenuModule_Companion_ProvidesMenuApiFactory.providesMenuApi(singletonCImpl.providesRetrofitWithGsonProvider.get());

          case 126: // com.zendemex.data.menu.datasource.MemoryMenuDataSource
          // The selection updater is created fresh for this data source and is not shared with any
          // other binding.
          return (T) new MemoryMenuDataSource(singletonCImpl.provideCacheProvider.get(), new MenuRawSelectionUpdater());

          case 127: // com.zendemex.data.menu.datasource.RemoteMenuDataSourceOld
          return (T) new RemoteMenuDataSourceOld(singletonCImpl.providesMenuApiOldProvider.get());

          case 128: // com.zendemex.data.menu.di.MenuModule_Companion_ProvidesMenuApiOldFactory
          return (T) MenuModule_Companion_ProvidesMenuApiOldFactory.providesMenuApiOld(singletonCImpl.providesRetrofitWithGsonProvider.get());

          case 129: // com.zendemex.data.menu.datasource.RemoteCartDataSource
          return (T) new RemoteCartDataSource(singletonCImpl.providesCartApiProvider.get());

          case 130: // com.zendemex.data.menu.di.MenuModule_Companion_ProvidesCartApiFactory
          return (T) MenuModule_Companion_ProvidesCartApiFactory.providesCartApi(singletonCImpl.providesRetrofitWithGsonProvider.get());

          case 131: // com.zendemex.data.notificationchannels.di.NotificationChannelsModule_ProvideNotificationChannelsRepositoryFactory
          // Notification channels repository and data source both read the
          // notificationChannelsModule field; the repository also needs the CRM helper from id
          // 133.
          return (T) NotificationChannelsModule_ProvideNotificationChannelsRepositoryFactory.provideNotificationChannelsRepository(singletonCImpl.notificationChannelsModule, singletonCImpl.provideNotificationChannelsDataSourceProvider.get(), singletonCImpl.provideCrmVendorHelperProvider.get());

          case 132: // com.zendemex.data.notificationchannels.di.NotificationChannelsModule_ProvideNotificationChannelsDataSourceFactory
          return (T) NotificationChannelsModule_ProvideNotificationChannelsDataSourceFactory.provideNotificationChannelsDataSource(singletonCImpl.notificationChannelsModule, singletonCImpl.channelNotificationsManager(), singletonCImpl.diskNotificationChannelsDataSource());

          case 133: // com.zendemex.androidapp.di.modules.CrmVendorsModule_ProvideCrmVendorHelperFactory
          // The CRM helper is obtained from a composite provider; the same helper is handed to the
          // logout use case at id 106 and the notification channels repository at id 131.
          return (T) CrmVendorsModule_ProvideCrmVendorHelperFactory.provideCrmVendorHelper(singletonCImpl.crmVendorsModule, singletonCImpl.crmVendorHelperCompositeProvider.get());

          case 134: // com.zendemex.data.orders.DefaultOrderRepository
          // Remote orders come from a provider, but the memory source and mapper are direct method
          // calls evaluated each time this branch runs.
          return (T) new DefaultOrderRepository(singletonCImpl.remoteOrderDataSourceProvider.get(), singletonCImpl.memoryOrderDataSource(), singletonCImpl.orderMapper());

          case 135: // com.zendemex.data.orders.datasource.RemoteOrderDataSource
          return (T) new RemoteOrderDataSource(singletonCImpl.providesOrderApiProvider.get());

          case 136: // com.zendemex.data.orders.di.OrdersModule_Companion_ProvidesOrderApiFactory
          return (T) OrdersModule_Companion_ProvidesOrderApiFactory.providesOrderApi(singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 137: // com.zendemex.data.payment.DefaultPaymentRepository
          // Eighteen arguments in constructor order. Memory and remote sources, the box status,
          // change request, change status, token verification, URL generator, top up eligibility
          // and top up request mappers come from component methods; every other mapper is newly
          // created here. Keep this order in step with the repository's constructor.
          return (T) new DefaultPaymentRepository(singletonCImpl.memoryPaymentDataSource(), singletonCImpl.remotePaymentDataSource(), new PayNowStatusMapper(), new PaymentBalanceMapper(), singletonCImpl.paymentBoxStatusMapper(), singletonCImpl.paymentChangeRequestMapper(), singletonCImpl.paymentChangeStatusResponseMapper(), new PaymentClientKeyMapper(), new PaymentIdealIssuerResponseMapper(), new PaymentMapper(), new PaymentStatusMapper(), singletonCImpl.paymentTokenVerificationMapper(), new PaymentTypeMapper(), new PaymentVerificationRequestMapper(), singletonCImpl.retrofitUrlGenerator(), singletonCImpl.topUpEligibilityDetailsMapper(), singletonCImpl.topUpRequestMapper(), new TopUpResponseMapper());

          case 138: // com.zendemex.data.payment.di.PaymentModule_Companion_ProvidesPaymentApiFactory
          return (T) PaymentModule_Companion_ProvidesPaymentApiFactory.providesPaymentApi(singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 139: // com.zendemex.data.preset.di.PresetModule_ProvidePresetRepositoryFactory
          // Preset repository and API both use the presetModule field; the memory preset source is
          // a direct method call, not a provider.
          return (T) PresetModule_ProvidePresetRepositoryFactory.providePresetRepository(singletonCImpl.presetModule, singletonCImpl.remotePresetDataSourceProvider.get(), singletonCImpl.memoryPresetDataSource());

          case 140: // com.zendemex.data.preset.datasource.RemotePresetDataSource
          return (T) new RemotePresetDataSource(singletonCImpl.providesPresetApiProvider.get());

          case 141: // com.zendemex.data.preset.di.PresetModule_ProvidesPresetApiFactory
          return (T) PresetModule_ProvidesPresetApiFactory.providesPresetApi(singletonCImpl.presetModule, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 142: // com.zendemex.data.price.DefaultPriceRepository
          return (T) new DefaultPriceRepository(singletonCImpl.memoryPriceDataSourceProvider.get(), singletonCImpl.remotePriceDataSourceProvider.get(), new CalculationInfoMapper(), new ProductInfoCalculationRequestMapper());

          case 143: // com.zendemex.data.price.datasource.MemoryPriceDataSource
          return (T) new MemoryPriceDataSource(singletonCImpl.provideCacheProvider.get());

          case 144: // com.zendemex.data.price.datasource.RemotePriceDataSource
          return (T) new RemotePriceDataSource(singletonCImpl.providesPriceApiProvider.get());

          case 145: // com.zendemex.data.price.di.PriceModule_Companion_ProvidesPriceApiFactory
          return (T) PriceModule_Companion_ProvidesPriceApiFactory.providesPriceApi(singletonCImpl.providesRetrofitWithGsonProvider.get());

          case 146: // com.zendemex.food.recipe.data.repository.DefaultRecipeRepository
          // The recipe repository resolves remote, disk and memory sources through ids 147, 149
          // and 151, plus three mappers created here.
          return (T) new DefaultRecipeRepository(singletonCImpl.remoteRecipeDataSourceProvider.get(), singletonCImpl.diskRecipeDataSourceProvider.get(), singletonCImpl.memoryRecipeDataSourceProvider.get(), new RecipeSuggestionMapper(), new RecipeIngredientFamilyMapper(), new DefaultRecipeMapper());

          case 147: // com.zendemex.food.recipe.data.datasource.RemoteRecipeDataSource
          return (T) new RemoteRecipeDataSource(singletonCImpl.providesRecipeApiProvider.get());

          case 148: // com.zendemex.food.recipe.di.RecipeModule_Companion_ProvidesRecipeApiFactory
          return (T) RecipeModule_Companion_ProvidesRecipeApiFactory.providesRecipeApi(singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 149: // com.zendemex.food.recipe.data.datasource.DiskRecipeDataSource
          // The disk recipe source is the only one here that reads
          // provideSharedPreferenceHelperProvider3, which is built by id 150; it also needs Gson
          // from provideGsonProvider.
          return (T) new DiskRecipeDataSource(singletonCImpl.provideSharedPreferenceHelperProvider3.get(), singletonCImpl.provideGsonProvider.get(), new AllRecipeFiltersDataStorageMapper());

          case 150: // com.zendemex.food.recipe.di.RecipeModule_Companion_ProvideSharedPreferenceHelperFactory
          // The recipe preference helper is built from the application context taken directly from
          // applicationContextModule and from the shared Gson provider, so it does not depend on
          // the other preference helper.
          return (T) RecipeModule_Companion_ProvideSharedPreferenceHelperFactory.provideSharedPreferenceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 151: // com.zendemex.food.recipe.data.datasource.MemoryRecipeDataSource
          return (T) new MemoryRecipeDataSource(singletonCImpl.provideCacheProvider.get());

          case 152: // com.zendemex.data.seasonal.menus.DefaultSeasonalMenusRepository
          // Seasonal menus also depend on the configuration repository provider, unlike the
          // seasonal products and voucher repositories.
          return (T) new DefaultSeasonalMenusRepository(singletonCImpl.memorySeasonalMenusDataSourceProvider.get(), singletonCImpl.remoteSeasonalMenusDataSourceProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), new SeasonalMenusMapper());

          case 153: // com.zendemex.data.seasonal.menus.datasource.memory.MemorySeasonalMenusDataSource
          // The seasonal menus memory source takes no cache argument, unlike every other memory
          // data source in this method, so it does not share the common cache.
          return (T) new MemorySeasonalMenusDataSource();

          case 154: // com.zendemex.data.seasonal.menus.datasource.remote.RemoteSeasonalMenusDataSource
          // Seasonal menus and seasonal products read the same seasonal API provider, id 155, so
          // both go through one API binding.
          return (T) new RemoteSeasonalMenusDataSource(singletonCImpl.providesSeasonalApiProvider.get());

          case 155: // com.zendemex.data.seasonal.di.SeasonalModule_Companion_ProvidesSeasonalApiFactory
          return (T) SeasonalModule_Companion_ProvidesSeasonalApiFactory.providesSeasonalApi(singletonCImpl.providesRetrofitWithGsonProvider.get());

          case 156: // com.zendemex.data.seasonal.products.DefaultSeasonalProductsRepository
          return (T) new DefaultSeasonalProductsRepository(singletonCImpl.remoteSeasonalProductsDataSourceProvider.get(), singletonCImpl.memorySeasonalProductsDataSourceProvider.get(), new SeasonalProductMapper());

          case 157: // com.zendemex.data.seasonal.products.datasource.remote.RemoteSeasonalProductsDataSource
          return (T) new RemoteSeasonalProductsDataSource(singletonCImpl.providesSeasonalApiProvider.get());

          case 158: // com.zendemex.data.seasonal.products.datasource.memory.MemorySeasonalProductsDataSource
          return (T) new MemorySeasonalProductsDataSource(singletonCImpl.provideCacheProvider.get());

          case 159: // com.zendemex.data.seasonal.voucher.DefaultSeasonalVoucherRepository
          return (T) new DefaultSeasonalVoucherRepository(singletonCImpl.memorySeasonalVoucherDataSourceProvider.get());

          case 160: // com.zendemex.data.seasonal.voucher.datasource.memory.MemorySeasonalVoucherDataSource
          return (T) new MemorySeasonalVoucherDataSource(singletonCImpl.provideCacheProvider.get());

          case 161: // com.zendemex.data.subscription.DefaultSubscriptionRepository
          // Subscription repository uses two memory sources from providers, remote data from id
          // 162, and two mappers from direct method calls.
          return (T) new DefaultSubscriptionRepository(singletonCImpl.remoteSubscriptionDataSourceProvider.get(), singletonCImpl.memorySubscriptionDataSourceProvider.get(), singletonCImpl.memoryProductOptionsDataSourceProvider.get(), singletonCImpl.subscriptionMapper(), singletonCImpl.productOptionsMapper());

          case 162: // com.zendemex.data.subscription.datasource.RemoteSubscriptionDataSource
          return (T) new RemoteSubscriptionDataSource(singletonCImpl.providesSubscriptionApiProvider.get());

          case 163: // com.zendemex.data.subscription.di.SubscriptionModule_Companion_ProvidesSubscriptionApiFactory
          return (T) SubscriptionModule_Companion_ProvidesSubscriptionApiFactory.providesSubscriptionApi(singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 164: // com.zendemex.data.subscription.datasource.MemoryProductOptionsDataSource
          return (T) new MemoryProductOptionsDataSource(singletonCImpl.provideCacheProvider.get());

          case 165: // com.zendemex.data.voucher.DefaultAdditionalVoucherRepository
          // The memory additional voucher source is a direct method call; only the remote source
          // comes through a provider.
          return (T) new DefaultAdditionalVoucherRepository(singletonCImpl.memoryAdditionalVoucherDataSource(), singletonCImpl.remoteAdditionalVoucherDataSourceProvider.get(), singletonCImpl.additionalVoucherMapper());

          case 166: // com.zendemex.data.voucher.datasource.RemoteAdditionalVoucherDataSource
          return (T) new RemoteAdditionalVoucherDataSource(singletonCImpl.providesAdditionalVoucherProvider.get());

          case 167: // com.zendemex.data.voucher.di.VoucherModule_Companion_ProvidesAdditionalVoucherFactory
          return (T) VoucherModule_Companion_ProvidesAdditionalVoucherFactory.providesAdditionalVoucher(singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 168: // com.zendemex.data.reactivationvoucher.DefaultReactivationVoucherRepository
          // Argument order here starts with the mapper, then memory, then disk, which differs from
          // most repositories in this method.
          return (T) new DefaultReactivationVoucherRepository(new ReactivationVoucherMapper(), singletonCImpl.memoryReactivationVoucherDataSourceProvider.get(), singletonCImpl.diskReactivationVoucherDataSourceProvider.get());

          case 169: // com.zendemex.data.reactivationvoucher.datasource.MemoryReactivationVoucherDataSource
          return (T) new MemoryReactivationVoucherDataSource(singletonCImpl.provideCacheProvider.get());

          case 170: // com.zendemex.data.reactivationvoucher.datasource.DiskReactivationVoucherDataSource
          return (T) new DiskReactivationVoucherDataSource(singletonCImpl.provideSharedPreferenceHelperProvider.get());

          case 171: // com.zendemex.core.loyaltyonboardingflags.di.LoyaltyOnboardingFlagsDataModule_ProvideLoyaltyOnboardingFlagsRepositoryFactory
          // Loyalty onboarding flags repository and API both use loyaltyOnboardingFlagsDataModule.
          return (T) LoyaltyOnboardingFlagsDataModule_ProvideLoyaltyOnboardingFlagsRepositoryFactory.provideLoyaltyOnboardingFlagsRepository(singletonCImpl.loyaltyOnboardingFlagsDataModule, singletonCImpl.memoryOnboardingFlagsDataSourceProvider.get(), singletonCImpl.remoteOnboardingFlagsDataSourceProvider.get(), new OnboardingFlagMapper());

          case 172: // com.zendemex.core.loyaltyonboardingflags.data.datasource.MemoryOnboardingFlagsDataSource
          return (T) new MemoryOnboardingFlagsDataSource(singletonCImpl.provideCacheProvider.get());

          case 173: // com.zendemex.core.loyaltyonboardingflags.data.datasource.RemoteOnboardingFlagsDataSource
          return (T) new RemoteOnboardingFlagsDataSource(singletonCImpl.providesLoyaltyOnboardingFlagsApiProvider.get());

          case 174: // com.zendemex.core.loyaltyonboardingflags.di.LoyaltyOnboardingFlagsDataModule_ProvidesLoyaltyOnboardingFlagsApiFactory
          return (T) LoyaltyOnboardingFlagsDataModule_ProvidesLoyaltyOnboardingFlagsApiFactory.providesLoyaltyOnboardingFlagsApi(singletonCImpl.loyaltyOnboardingFlagsDataModule, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 175: // com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDataModule_ProvideLoyaltyChallengeRepositoryFactory
          // Loyalty challenge repository combines two data sources with four helpers; the
          // enrollment and challenge mappers are direct method calls, the reward mapper and
          // patcher are created here.
          return (T) LoyaltyChallengeDataModule_ProvideLoyaltyChallengeRepositoryFactory.provideLoyaltyChallengeRepository(singletonCImpl.loyaltyChallengeDataModule, singletonCImpl.memoryLoyaltyChallengeDataSourceProvider.get(), singletonCImpl.remoteLoyaltyChallengeDataSourceProvider.get(), singletonCImpl.enrollmentRawMapper(), singletonCImpl.challengeRawMapper(), new ActivateRewardMapper(), new ActivateRewardPatcher());

          case 176: // com.zendemex.features.loyaltychallenge.data.datasource.MemoryLoyaltyChallengeDataSource
          return (T) new MemoryLoyaltyChallengeDataSource(singletonCImpl.provideCacheProvider.get());

          case 177: // com.zendemex.features.loyaltychallenge.data.datasource.RemoteLoyaltyChallengeDataSource
          return (T) new RemoteLoyaltyChallengeDataSource(singletonCImpl.providesLoyaltyChallengeApiProvider.get());

          case 178: // com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDataModule_ProvidesLoyaltyChallengeApiFactory
          return (T) LoyaltyChallengeDataModule_ProvidesLoyaltyChallengeApiFactory.providesLoyaltyChallengeApi(singletonCImpl.loyaltyChallengeDataModule, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 179: // com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule_ProvideRepository$loyalty_program_releaseFactory
          // Loyalty program repository and API both use loyaltyProgramModule; the enrollment cache
          // mapper is a direct method call, the raw list mapper is created here.
          return (T) LoyaltyProgramModule_ProvideRepository$loyalty_program_releaseFactory.provideRepository$loyalty_program_release(singletonCImpl.loyaltyProgramModule, singletonCImpl.remoteLoyaltyProgramDataSourceProvider.get(), singletonCImpl.memoryLoyaltyProgramDataSourceProvider.get(), singletonCImpl.enrollmentCacheMapper(), new EnrollmentRawListMapper());

          case 180: // com.zendemex.core.loyaltyprogram.data.datasource.RemoteLoyaltyProgramDataSource
          return (T) new RemoteLoyaltyProgramDataSource(singletonCImpl.provideApi$loyalty_program_releaseProvider.get());

          case 181: // com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule_ProvideApi$loyalty_program_releaseFactory
          return (T) LoyaltyProgramModule_ProvideApi$loyalty_program_releaseFactory.provideApi$loyalty_program_release(singletonCImpl.loyaltyProgramModule, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 182: // com.zendemex.core.loyaltyprogram.data.datasource.MemoryLoyaltyProgramDataSource
          return (T) new MemoryLoyaltyProgramDataSource(singletonCImpl.provideCacheProvider.get());

          case 183: // com.zendemex.features.food.nutritionalcard.data.datasource.RemoteNutritionalCardsDataSource
          return (T) new RemoteNutritionalCardsDataSource(singletonCImpl.providesNutritionalCardsApiProvider.get());

          case 184: // com.zendemex.features.food.nutritionalcard.data.di.ApiModule_ProvidesNutritionalCardsApiFactory
          return (T) ApiModule_ProvidesNutritionalCardsApiFactory.providesNutritionalCardsApi(singletonCImpl.apiModule2, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 185: // com.zendemex.features.food.nutritionalcard.data.datasource.MemoryNutritionalCardsDataSource
          return (T) new MemoryNutritionalCardsDataSource(singletonCImpl.provideCacheProvider.get());

          case 186: // com.zendemex.menu.recipefeedback.data.repository.DefaultCulinaryFeedbackRepository
          return (T) new DefaultCulinaryFeedbackRepository(singletonCImpl.remoteCulinaryFeedbackDataSourceProvider.get(), singletonCImpl.memoryCulinaryFeedbackDataSourceProvider.get(), new RecipeRatingMapper());

          case 187: // com.zendemex.menu.recipefeedback.data.datasource.RemoteCulinaryFeedbackDataSource
          return (T) new RemoteCulinaryFeedbackDataSource(singletonCImpl.providesCulinaryFeedbackApiProvider.get());

          case 188: // com.zendemex.menu.recipefeedback.di.CulinaryFeedbackModule_Companion_ProvidesCulinaryFeedbackApiFactory
          return (T) CulinaryFeedbackModule_Companion_ProvidesCulinaryFeedbackApiFactory.providesCulinaryFeedbackApi(singletonCImpl.providesRetrofitWithGsonProvider.get());

          case 189: // com.zendemex.menu.recipefeedback.data.datasource.MemoryCulinaryFeedbackDataSource
          return (T) new MemoryCulinaryFeedbackDataSource(singletonCImpl.provideCacheProvider.get());

          case 190: // com.zendemex.data.deliverydate.di.DataModule_ProvideDeliveryDateRepository$delivery_date_releaseFactory
          // The delivery date repository and API use dataModule2; the customer onboarding bindings
          // use dataModule and delivery options use dataModule3. These are different module fields
          // and must stay matched to their own factories.
          return (T) DataModule_ProvideDeliveryDateRepository$delivery_date_releaseFactory.provideDeliveryDateRepository$delivery_date_release(singletonCImpl.dataModule2, singletonCImpl.memoryDeliveryDateDataSourceProvider.get(), singletonCImpl.remoteDeliveryDateDataSourceProvider.get(), singletonCImpl.deliveryDateMapper(), singletonCImpl.datesFilter(), singletonCImpl.tracerProvider.get());

          case 191: // com.zendemex.data.deliverydate.datasource.MemoryDeliveryDateDataSource
          return (T) new MemoryDeliveryDateDataSource(singletonCImpl.provideCacheProvider.get());

          case 192: // com.zendemex.data.deliverydate.datasource.RemoteDeliveryDateDataSource
          return (T) new RemoteDeliveryDateDataSource(singletonCImpl.providesDeliveryDateApi$delivery_date_releaseProvider.get());

          case 193: // com.zendemex.data.deliverydate.di.DataModule_ProvidesDeliveryDateApi$delivery_date_releaseFactory
          return (T) DataModule_ProvidesDeliveryDateApi$delivery_date_releaseFactory.providesDeliveryDateApi$delivery_date_release(singletonCImpl.dataModule2, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 194: // com.zendemex.performance.Tracer
          // The tracer wraps the trace provider and is passed to the delivery date repository at
          // id 190.
          return (T) new Tracer(singletonCImpl.provideTraceProvider.get());

          case 195: // com.zendemex.data.deliveryoptions.di.DataModule_ProvideDeliveryDateOptionRepositoryFactory
          // Delivery options repository takes its memory source from a direct method call, remote
          // source from id 196.
          return (T) DataModule_ProvideDeliveryDateOptionRepositoryFactory.provideDeliveryDateOptionRepository(singletonCImpl.dataModule3, singletonCImpl.remoteDeliveryDatesOptionsDataSourceProvider.get(), singletonCImpl.memoryDeliveryDatesOptionsDataSource(), singletonCImpl.deliveryDateOptionsMapper());

          case 196: // com.zendemex.data.deliveryoptions.datasource.RemoteDeliveryDatesOptionsDataSource
          return (T) new RemoteDeliveryDatesOptionsDataSource(singletonCImpl.providesDeliveryDateOptionApiProvider.get());

          case 197: // com.zendemex.data.deliveryoptions.di.DataModule_ProvidesDeliveryDateOptionApiFactory
          return (T) DataModule_ProvidesDeliveryDateOptionApiFactory.providesDeliveryDateOptionApi(singletonCImpl.dataModule3, singletonCImpl.providesRetrofitWithSerializationProvider.get());

          case 198: // com.zendemex.flag.internal.DefaultFlagsRepository
          // The flags repository combines a memory source from id 199 with a disk source provider
          // not built in this method.
          return (T) new DefaultFlagsRepository(singletonCImpl.memoryFlagsDataSourceProvider.get(), singletonCImpl.diskFlagsDataSourceProvider.get());

          case 199: // com.zendemex.flag.internal.datasource.MemoryFlagsDataSource
          return (T) new MemoryFlagsDataSource(singletonCImpl.provideCacheProvider.get());

          // Reached for ids outside 100 to 199, which means the provider was created with an id
          // this method does not handle; the id is the error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
