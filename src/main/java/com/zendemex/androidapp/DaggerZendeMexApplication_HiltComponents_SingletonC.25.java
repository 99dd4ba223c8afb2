package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.AdIdModule;
import com.zendemex.androidapp.di.modules.AdjustEventTokensModule;
import com.zendemex.androidapp.di.modules.AdjustModule;
import com.zendemex.androidapp.di.modules.AuthBridgeModule;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule;
import com.zendemex.androidapp.di.modules.CalendarModule;
import com.zendemex.androidapp.di.modules.CrmVendorsModule;
import com.zendemex.androidapp.di.modules.CustomerDataModule;
import com.zendemex.androidapp.di.modules.DeliveryModule;
import com.zendemex.androidapp.di.modules.ExperimentsModule;
import com.zendemex.androidapp.di.modules.GoogleAnalyticsModule;
import com.zendemex.androidapp.di.modules.GoogleAuthModule;
import com.zendemex.androidapp.di.modules.GsonModule;
import com.zendemex.androidapp.di.modules.LocalisationAppModule;
import com.zendemex.androidapp.di.modules.LogoutModule;
import com.zendemex.androidapp.di.modules.OptimizelyModule;
import com.zendemex.androidapp.di.modules.SalesForceModule;
import com.zendemex.androidapp.di.modules.SharingModule;
import com.zendemex.androidapp.di.modules.ThirdPartyLibsModule;
import com.zendemex.androidapp.di.modules.TrackingModule;
import com.zendemex.androidapp.di.modules.UsercentricsModule;
import com.zendemex.androidapp.di.modules.UtilsModule;
import com.zendemex.androidapp.image.di.ImageLoaderModule;
import com.zendemex.auth.di.AuthModule;
import com.zendemex.auth.di.EndpointModule;
import com.zendemex.auth.di.NetworkModule;
import com.zendemex.auth.di.OkHttpModule;
import com.zendemex.auth.di.SerializationModule;
import com.zendemex.core.challenge.data.datasource.DiskHelloFriendsChallengeDataSource;
import com.zendemex.core.hellofriends.di.HelloFriendsModule;
import com.zendemex.core.loyaltychallenge.di.LoyaltyChallengeModule;
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository;
import com.zendemex.core.loyaltyonboardingflags.data.datasource.MemoryOnboardingFlagsDataSource;
import com.zendemex.core.loyaltyonboardingflags.di.LoyaltyOnboardingFlagsDataModule;
import com.zendemex.core.loyaltyprogram.data.datasource.MemoryLoyaltyProgramDataSource;
import com.zendemex.core.loyaltyprogram.data.datasource.api.LoyaltyProgramApi;
import com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule;
import com.zendemex.crmvendor.CrmVendorHelper;
import com.zendemex.data.configuration.di.ConfigurationModule;
import com.zendemex.data.customer.di.CustomerModule;
import com.zendemex.data.customeronboarding.datasource.MemoryCustomerOnboardingDataSource;
import com.zendemex.data.customeronboarding.di.DataModule;
import com.zendemex.data.customerwallet.datasource.DefaultDiskCustomerWalletDataSource;
import com.zendemex.data.customerwallet.datasource.DefaultMemoryCustomerWalletDataSource;
import com.zendemex.data.customerwallet.di.ApiModule;
import com.zendemex.data.freefood.DefaultFreeFoodRepository;
import com.zendemex.data.freefood.datasource.DiskFreeFoodDataSource;
import com.zendemex.data.freefood.datasource.MemoryFreeFoodDataSource;
import com.zendemex.data.localfeaturetoggles.di.LocalFeatureTogglesModule;
import com.zendemex.data.menu.DefaultFilterContentRepository;
import com.zendemex.data.menu.DefaultMenuRepository;
import com.zendemex.data.menu.datasource.MemoryFilterContentDataSource;
import com.zendemex.data.menu.datasource.MemoryMenuDataSource;
import com.zendemex.data.notificationchannels.di.NotificationChannelsModule;
import com.zendemex.data.orders.DefaultOrderRepository;
import com.zendemex.data.payment.DefaultPaymentRepository;
import com.zendemex.data.preset.di.PresetModule;
import com.zendemex.data.price.DefaultPriceRepository;
import com.zendemex.data.price.datasource.MemoryPriceDataSource;
import com.zendemex.data.reactivationvoucher.DefaultReactivationVoucherRepository;
import com.zendemex.data.reactivationvoucher.datasource.DiskReactivationVoucherDataSource;
import com.zendemex.data.reactivationvoucher.datasource.MemoryReactivationVoucherDataSource;
import com.zendemex.data.seasonal.menus.DefaultSeasonalMenusRepository;
import com.zendemex.data.seasonal.menus.datasource.memory.MemorySeasonalMenusDataSource;
import com.zendemex.data.seasonal.products.DefaultSeasonalProductsRepository;
import com.zendemex.data.seasonal.products.datasource.memory.MemorySeasonalProductsDataSource;
import com.zendemex.data.seasonal.voucher.DefaultSeasonalVoucherRepository;
import com.zendemex.data.seasonal.voucher.datasource.memory.MemorySeasonalVoucherDataSource;
import com.zendemex.data.subscriberpreference.di.RepositoryModule;
import com.zendemex.data.subscription.DefaultSubscriptionRepository;
import com.zendemex.data.subscription.datasource.MemoryProductOptionsDataSource;
import com.zendemex.data.voucher.DefaultAdditionalVoucherRepository;
import com.zendemex.deeplink.di.DeepLinkParserModule;
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository;
import com.zendemex.domain.customerwallet.CustomerWalletRepository;
import com.zendemex.domain.freefood.FreeFoodRepository;
import com.zendemex.domain.menu.repository.FilterContentRepository;
import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository;
import com.zendemex.experimentation.api.provider.PublicExperimentationUserProvider;
import com.zendemex.experimentation.di.ExperimentationModule;
import com.zendemex.experimentation.di.OptimizelySdkModule;
import com.zendemex.experimentation.v2.provider.DefaultPublicExperimentationUserProvider;
import com.zendemex.featureflag.di.FeatureFlagModule;
import com.zendemex.features.challengeservice.di.HelloFriendsChallengeModule;
import com.zendemex.features.deeplinkhandler.di.DeeplinkHandlerModule;
import com.zendemex.features.deliverycheckin.di.DeliveryCheckInModule;
import com.zendemex.features.food.recipepreview.di.RecipePreviewNavigationModule;
import com.zendemex.features.hellofriends.di.HelloFriendsDeepLinkModule;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule;
import com.zendemex.features.loyaltychallenge.data.datasource.MemoryLoyaltyChallengeDataSource;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDataModule;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDeepLinkModule;
import com.zendemex.features.manualcreditpopup.di.ManualCreditPopupModule;
import com.zendemex.features.seasonal.di.SeasonalDeepLinkModule;
import com.zendemex.features.seasonalbox.di.SeasonalBoxDataModule;
import com.zendemex.features.webbrowser.di.WebStorageModule;
import com.zendemex.food.editableordersummary.di.HfCalendarModule;
import com.zendemex.food.recipe.data.datasource.DiskRecipeDataSource;
import com.zendemex.food.recipe.data.datasource.MemoryRecipeDataSource;
import com.zendemex.food.recipe.data.repository.DefaultRecipeRepository;
import com.zendemex.localisation.di.LocalisationModule;
import com.zendemex.performance.di.PerformanceModule;
import com.zendemex.sharingpanel.di.SharingPanelModule;
import com.zendemex.storage.di.StorageModule;
import com.zendemex.system.services.di.NetworkHelperModule;
import com.zendemex.system.services.di.SystemServiceModule;
import com.zendemex.system.services.implementation.ConnectivityWrapper;
import com.zendemex.tracking.di.AnalyticsModule;
import com.zendemex.tracking.di.TrackersModule;
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsLogger;
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsTree;
import com.zendemex.tracking.firebase.modification.FirebaseEventModifier;
import com.zendemex.tracking.firebase.modification.InternalEventRemovalModifier;
import com.zendemex.tracking.firebase.validation.FirebaseEventValidation;
import com.zendemex.usercentrics.di.UsercentricsClientModule;
import com.zendemex.web.client.di.WebClientModule;
import com.zendemex.weburl.di.WebUrlModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the application-wide Hilt component. Its fields are Provider handles for singleton-scoped
 * bindings, and each one is filled with a SwitchingProvider keyed by an integer id.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Singleton-scoped implementation of the component. Every field assigned in initialize2 must be
   * set before any injection asks for it, or get() on a null field throws.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {

    private Provider<FirebaseEventValidation> firebaseEventValidationProvider;

    private Provider<InternalEventRemovalModifier> internalEventRemovalModifierProvider;

    private Provider<FirebaseEventModifier> firebaseEventModifierProvider;

    private Provider<DefaultPublicExperimentationUserProvider> defaultPublicExperimentationUserProvider;

    private Provider<PublicExperimentationUserProvider> bindPublicExperimentationUserProvider$experimentation_v2_releaseProvider;

    private Provider<ConnectivityWrapper> connectivityWrapperProvider;

    private Provider<FirebaseCrashlyticsLogger> firebaseCrashlyticsLoggerProvider;

    private Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider;

    private Provider<DiskHelloFriendsChallengeDataSource> diskHelloFriendsChallengeDataSourceProvider;

    private Provider<MemoryCustomerOnboardingDataSource> memoryCustomerOnboardingDataSourceProvider;

    private Provider<CustomerOnboardingRepository> provideCustomerOnboardingRepositoryProvider;

    private Provider<DefaultMemoryCustomerWalletDataSource> defaultMemoryCustomerWalletDataSourceProvider;

    private Provider<DefaultDiskCustomerWalletDataSource> defaultDiskCustomerWalletDataSourceProvider;

    private Provider<CustomerWalletRepository> provideCustomerWalletRepositoryProvider;

    private Provider<MemoryFilterContentDataSource> memoryFilterContentDataSourceProvider;

    private Provider<DefaultFilterContentRepository> defaultFilterContentRepositoryProvider;

    private Provider<FilterContentRepository> provideFilterContentRepositoryProvider;

    private Provider<DiskFreeFoodDataSource> diskFreeFoodDataSourceProvider;

    private Provider<MemoryFreeFoodDataSource> memoryFreeFoodDataSourceProvider;

    private Provider<DefaultFreeFoodRepository> defaultFreeFoodRepositoryProvider;

    private Provider<FreeFoodRepository> provideFreeFoodRepositoryProvider;

    private Provider<MemoryMenuDataSource> memoryMenuDataSourceProvider;

    private Provider<DefaultMenuRepository> defaultMenuRepositoryProvider;

    private Provider<MenuRepository> provideMenuRepositoryProvider;

    private Provider<CrmVendorHelper> provideCrmVendorHelperProvider;

    private Provider<DefaultOrderRepository> defaultOrderRepositoryProvider;

    private Provider<DefaultPaymentRepository> defaultPaymentRepositoryProvider;

    private Provider<MemoryPriceDataSource> memoryPriceDataSourceProvider;

    private Provider<DefaultPriceRepository> defaultPriceRepositoryProvider;

    private Provider<DiskRecipeDataSource> diskRecipeDataSourceProvider;

    private Provider<MemoryRecipeDataSource> memoryRecipeDataSourceProvider;

    private Provider<DefaultRecipeRepository> defaultRecipeRepositoryProvider;

    private Provider<MemorySeasonalMenusDataSource> memorySeasonalMenusDataSourceProvider;

    private Provider<DefaultSeasonalMenusRepository> defaultSeasonalMenusRepositoryProvider;

    private Provider<MemorySeasonalProductsDataSource> memorySeasonalProductsDataSourceProvider;

    private Provider<DefaultSeasonalProductsRepository> defaultSeasonalProductsRepositoryProvider;

    private Provider<MemorySeasonalVoucherDataSource> memorySeasonalVoucherDataSourceProvider;

    private Provider<DefaultSeasonalVoucherRepository> defaultSeasonalVoucherRepositoryProvider;

    private Provider<MemoryProductOptionsDataSource> memoryProductOptionsDataSourceProvider;

    private Provider<DefaultSubscriptionRepository> defaultSubscriptionRepositoryProvider;

    private Provider<DefaultAdditionalVoucherRepository> defaultAdditionalVoucherRepositoryProvider;

    private Provider<AdditionalVoucherRepository> provideAdditionalVoucherRepositoryProvider;

    private Provider<MemoryReactivationVoucherDataSource> memoryReactivationVoucherDataSourceProvider;

    private Provider<DiskReactivationVoucherDataSource> diskReactivationVoucherDataSourceProvider;

    private Provider<DefaultReactivationVoucherRepository> defaultReactivationVoucherRepositoryProvider;

    private Provider<MemoryOnboardingFlagsDataSource> memoryOnboardingFlagsDataSourceProvider;

    private Provider<MemoryLoyaltyChallengeDataSource> memoryLoyaltyChallengeDataSourceProvider;

    private Provider<LoyaltyChallengeRepository> provideLoyaltyChallengeRepositoryProvider;

    private Provider<LoyaltyProgramApi> provideApi$loyalty_program_releaseProvider;

    private Provider<MemoryLoyaltyProgramDataSource> memoryLoyaltyProgramDataSourceProvider;

    /**
     * The unchecked warning is suppressed because of the raw (Provider) casts used to alias a
     * concrete provider to its interface binding. Those casts are type-safe only because each
     * Default* class is bound to the interface it is assigned to.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AdIdModule adIdModuleParam,
        final AdjustEventTokensModule adjustEventTokensModuleParam,
        final AdjustModule adjustModuleParam, final AnalyticsModule analyticsModuleParam,
        final com.zendemex.core.customercomplaints.data.di.ApiModule customerComplaintsApiModuleParam,
        final ApiModule apiModuleParam,
        final com.zendemex.data.subscriberpreference.di.ApiModule subscriberPreferenceApiModuleParam,
        final com.zendemex.features.food.nutritionalcard.data.di.ApiModule nutritionalCardApiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthBridgeModule authBridgeModuleParam, final AuthModule authModuleParam,
        final BuildConfigurationModule buildConfigurationModuleParam,
        final CalendarModule calendarModuleParam, final ConfigurationModule configurationModuleParam,
        final CrmVendorsModule crmVendorsModuleParam, final CustomerDataModule customerDataModuleParam,
        final CustomerModule customerModuleParam, final DataModule dataModuleParam,
        final com.zendemex.data.deliverydate.di.DataModule dataModuleParam2,
        final com.zendemex.data.deliveryoptions.di.DataModule dataModuleParam3,
        final DebugLoggerProxyModule debugLoggerProxyModuleParam,
        final DeepLinkParserModule deepLinkParserModuleParam,
        final DeeplinkHandlerModule deeplinkHandlerModuleParam,
        final DeeplinksModule deeplinksModuleParam,
        final DeliveryCheckInModule deliveryCheckInModuleParam,
        final DeliveryModule deliveryModuleParam, final EndpointModule endpointModuleParam,
        final ExperimentationModule experimentationModuleParam,
        final ExperimentsModule experimentsModuleParam,
        final FeatureFlagModule featureFlagModuleParam,
        final GoogleAnalyticsModule googleAnalyticsModuleParam,
        final GoogleAuthModule googleAuthModuleParam, final GsonModule gsonModuleParam,
        final HelloFriendsChallengeModule helloFriendsChallengeModuleParam,
        final HelloFriendsDeepLinkModule helloFriendsDeepLinkModuleParam,
        final HelloFriendsModule helloFriendsModuleParam,
        final com.zendemex.features.hellofriends.di.HelloFriendsModule helloFriendsModuleParam2,
        final HfCalendarModule hfCalendarModuleParam, final ImageLoaderModule imageLoaderModuleParam,
        final LocalFeatureTogglesModule localFeatureTogglesModuleParam,
        final LocalisationAppModule localisationAppModuleParam,
        final LocalisationModule localisationModuleParam, final LoggingModule loggingModuleParam,
        final LogoutModule logoutModuleParam,
        final LoyaltyChallengeDataModule loyaltyChallengeDataModuleParam,
        final LoyaltyChallengeDeepLinkModule loyaltyChallengeDeepLinkModuleParam,
        final LoyaltyChallengeModule loyaltyChallengeModuleParam,
        final LoyaltyOnboardingFlagsDataModule loyaltyOnboardingFlagsDataModuleParam,
        final LoyaltyProgramModule loyaltyProgramModuleParam,
        final ManualCreditPopupModule manualCreditPopupModuleParam,
        final NetworkHelperModule networkHelperModuleParam, final NetworkModule networkModuleParam,
        final NotificationChannelsModule notificationChannelsModuleParam,
        final OkHttpModule okHttpModuleParam, final OptimizelyModule optimizelyModuleParam,
        final OptimizelySdkModule optimizelySdkModuleParam, final PerformanceModule performanceModuleParam,
        final PresetModule presetModuleParam,
        final RecipePreviewNavigationModule recipePreviewNavigationModuleParam,
        final com.zendemex.core.customercomplaints.data.di.RepositoryModule customerComplaintsRepositoryModuleParam,
        final RepositoryModule repositoryModuleParam, final SalesForceModule salesForceModuleParam,
        final SeasonalBoxDataModule seasonalBoxDataModuleParam,
        final SeasonalDeepLinkModule seasonalDeepLinkModuleParam,
        final SerializationModule serializationModuleParam, final SharingModule sharingModuleParam,
        final SharingPanelModule sharingPanelModuleParam, final StorageModule storageModuleParam,
        final SystemServiceModule systemServiceModuleParam,
        final ThirdPartyLibsModule thirdPartyLibsModuleParam, final TrackersModule trackersModuleParam,
        final TrackingModule trackingModuleParam,
        final UsercentricsClientModule usercentricsClientModuleParam,
        final UsercentricsModule usercentricsModuleParam, final UtilsModule utilsModuleParam,
        final WebClientModule webClientModuleParam, final WebStorageModule webStorageModuleParam,
        final WebUrlModule webUrlModuleParam) {
      // Every binding here is wrapped in DoubleCheck.provider, so each switch id is built at most
      // once for the lifetime of this component and later get() calls return that same instance.
      // Taking away the wrapper would make every injection build a fresh object, so in-memory data
      // sources would stop sharing state between the screens that use them.
      this.firebaseEventValidationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      // Ids 98 and 97 are set up before the Firebase event modifier is used. Because construction
      // is lazy, what matters is that both fields are assigned before any get(), not the order of
      // the numbers.
      this.internalEventRemovalModifierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
      this.firebaseEventModifierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      // This provider is deliberately left unwrapped. Its only job is to feed the
      // DoubleCheck-wrapped binding on the next line, so scoping happens once, at the interface
      // binding, and not twice.
      this.defaultPublicExperimentationUserProvider = new SwitchingProvider<>(singletonCImpl, 99);
      // The raw cast lets the concrete-type provider stand in for the interface-type provider.
      // Both names therefore resolve to the one instance cached here, and switch id 99 is built
      // only through this wrapper.
      this.bindPublicExperimentationUserProvider$experimentation_v2_releaseProvider = DoubleCheck.provider((Provider) defaultPublicExperimentationUserProvider);
      this.providesTrackingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.connectivityWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
      // Switch id 101 builds the network helper, which may depend on the connectivity wrapper (id
      // 102) assigned on the line above. This is safe because each field is set before anything
      // calls get().
      this.provideNetworkHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      this.firebaseCrashlyticsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      this.firebaseCrashlyticsTreeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      // The Timber tree provider (id 103) can draw on the Crashlytics tree and logger above, ids
      // 104 and 105. All three are singletons, so the tree holds on to one logger instance.
      this.providesTimberTreeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      this.diskHelloFriendsChallengeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      this.providesCustomerOnboardingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      this.memoryCustomerOnboardingDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      // The repository (id 108) is assigned after its API (109) and memory source (110). Since
      // everything is built lazily, any of these fields being null when the repository is first
      // resolved would fail inside SwitchingProvider.
      this.provideCustomerOnboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      this.providesCustomerWalletApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
      this.remoteCustomerWalletDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
      this.defaultMemoryCustomerWalletDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
      this.defaultDiskCustomerWalletDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
      this.provideCustomerWalletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
      this.memoryFilterContentDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      // A singleton Default repository is assigned unwrapped and then aliased on the next line.
      // This is the same pattern used for the free food, menu, order, payment, price, recipe,
      // seasonal, subscription and voucher repositories below.
      this.defaultFilterContentRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 116);
      this.provideFilterContentRepositoryProvider = DoubleCheck.provider((Provider) defaultFilterContentRepositoryProvider);
      this.diskFreeFoodDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      this.memoryFreeFoodDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      this.providesFreeFoodApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      this.remoteFreeFoodDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      this.defaultFreeFoodRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 118);
      // Injecting DefaultFreeFoodRepository directly bypasses this cache, because its own field is
      // unscoped. Only the FreeFoodRepository binding is guaranteed to give a single shared
      // instance.
      this.provideFreeFoodRepositoryProvider = DoubleCheck.provider((Provider) defaultFreeFoodRepositoryProvider);
      this.providesMenuApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
      this.remoteMenuDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      this.memoryMenuDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
      this.providesMenuApiOldProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      this.remoteMenuDataSourceOldProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      this.providesCartApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      this.remoteCartDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      // The menu repository (id 123) comes after both the current and the "Old" menu remote
      // sources plus the cart source, ids 124 to 130. Those fields need to be assigned before the
      // menu repository is first requested.
      this.defaultMenuRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 123);
      this.provideMenuRepositoryProvider = DoubleCheck.provider((Provider) defaultMenuRepositoryProvider);
      this.provideNotificationChannelsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      this.provideCrmVendorHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      // Id 131 is assigned after the CRM vendor helper (133) and the channels data source (132),
      // which sit between its API-side fields.
      this.provideNotificationChannelsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      this.providesOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
      this.remoteOrderDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      this.defaultOrderRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 134);
      this.provideOrderRepositoryProvider = DoubleCheck.provider((Provider) defaultOrderRepositoryProvider);
      this.providesPaymentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      this.defaultPaymentRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 137);
      this.providePaymentRepositoryProvider = DoubleCheck.provider((Provider) defaultPaymentRepositoryProvider);
      this.providesPresetApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
      this.remotePresetDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
      this.providePresetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
      this.memoryPriceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      this.providesPriceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
      this.remotePriceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
      this.defaultPriceRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 142);
      this.providePriceRepositoryProvider = DoubleCheck.provider((Provider) defaultPriceRepositoryProvider);
      this.providesRecipeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
      this.remoteRecipeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
      // The field name ends in 3, which means other SharedPreferenceHelper bindings exist under
      // different qualifiers. This one (id 150) is assigned just before the disk recipe source
      // (149).
      this.provideSharedPreferenceHelperProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
      this.diskRecipeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
      this.memoryRecipeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
      this.defaultRecipeRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 146);
      this.provideRecipeRepositoryProvider = DoubleCheck.provider((Provider) defaultRecipeRepositoryProvider);
      this.memorySeasonalMenusDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 153));
      this.providesSeasonalApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
      this.remoteSeasonalMenusDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
      // The seasonal menus, products and voucher repositories each share one memory data source
      // through DoubleCheck. Because of that, cached seasonal state lasts as long as the
      // application component does.
      this.defaultSeasonalMenusRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 152);
      this.provideSeasonalMenusRepositoryProvider = DoubleCheck.provider((Provider) defaultSeasonalMenusRepositoryProvider);
      this.remoteSeasonalProductsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 157));
      this.memorySeasonalProductsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
      this.defaultSeasonalProductsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 156);
      this.provideSeasonalProductsRepositoryProvider = DoubleCheck.provider((Provider) defaultSeasonalProductsRepositoryProvider);
      this.memorySeasonalVoucherDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 160));
      this.defaultSeasonalVoucherRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 159);
      this.provideSeasonalVoucherRepositoryProvider = DoubleCheck.provider((Provider) defaultSeasonalVoucherRepositoryProvider);
      this.providesSubscriptionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 163));
      this.remoteSubscriptionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 162));
      this.memoryProductOptionsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 164));
      this.defaultSubscriptionRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 161);
      this.provideSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) defaultSubscriptionRepositoryProvider);
      this.providesAdditionalVoucherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 167));
      this.remoteAdditionalVoucherDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 166));
      this.defaultAdditionalVoucherRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 165);
      this.provideAdditionalVoucherRepositoryProvider = DoubleCheck.provider((Provider) defaultAdditionalVoucherRepositoryProvider);
      this.memoryReactivationVoucherDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 169));
      this.diskReactivationVoucherDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 170));
      this.defaultReactivationVoucherRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 168);
      this.provideReactivationVoucherRepositoryProvider = DoubleCheck.provider((Provider) defaultReactivationVoucherRepositoryProvider);
      this.memoryOnboardingFlagsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 172));
      this.providesLoyaltyOnboardingFlagsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 174));
      this.remoteOnboardingFlagsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 173));
      // The repository (171) is bound directly with DoubleCheck and has no Default alias, so
      // asking for it always gives the single instance cached here.
      this.provideLoyaltyOnboardingFlagsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 171));
      this.memoryLoyaltyChallengeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 176));
      this.providesLoyaltyChallengeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 178));
      this.remoteLoyaltyChallengeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 177));
      this.provideLoyaltyChallengeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 175));
      // The $loyalty_program_release suffix comes from a Kotlin internal member in that module.
      // The field has to keep that exact name to line up with the module's provide method.
      this.provideApi$loyalty_program_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 181));
      this.remoteLoyaltyProgramDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 180));
      this.memoryLoyaltyProgramDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 182));
      // The loyalty program repository (id 179) comes last, after its API (181), remote source
      // (180) and memory source (182) are all assigned.
      this.provideRepository$loyalty_program_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 179));
    }

  }
}
