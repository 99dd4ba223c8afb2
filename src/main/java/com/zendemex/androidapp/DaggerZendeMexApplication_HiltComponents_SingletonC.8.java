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
import com.zendemex.auth.repository.api.datasource.RemoteSessionDataSource;
import com.zendemex.core.food.skippedstore.data.StatsigExperimentStateProvider;
import com.zendemex.core.hellofriends.di.HelloFriendsModule;
import com.zendemex.core.loyaltychallenge.di.LoyaltyChallengeModule;
import com.zendemex.core.loyaltyonboardingflags.di.LoyaltyOnboardingFlagsDataModule;
import com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule;
import com.zendemex.core.topupwallet.experiment.TopUpExperiment;
import com.zendemex.data.configuration.di.ConfigurationModule;
import com.zendemex.data.customer.di.CustomerModule;
import com.zendemex.data.customeronboarding.di.DataModule;
import com.zendemex.data.customerwallet.di.ApiModule;
import com.zendemex.data.localfeaturetoggles.di.LocalFeatureTogglesModule;
import com.zendemex.data.notificationchannels.di.NotificationChannelsModule;
import com.zendemex.data.preset.di.PresetModule;
import com.zendemex.data.seasonal.menus.datasource.remote.RemoteSeasonalMenusDataSource;
import com.zendemex.data.seasonal.products.datasource.remote.RemoteSeasonalProductsDataSource;
import com.zendemex.data.shop.datasource.RemoteShopDataSource;
import com.zendemex.data.subscriberpreference.di.RepositoryModule;
import com.zendemex.data.subscription.datasource.RemoteSubscriptionDataSource;
import com.zendemex.data.users.datasource.RemoteUsersDataSource;
import com.zendemex.data.voucher.datasource.RemoteVoucherDataSource;
import com.zendemex.deeplink.di.DeepLinkParserModule;
import com.zendemex.experimentation.di.ExperimentationModule;
import com.zendemex.experimentation.di.OptimizelySdkModule;
import com.zendemex.experimentation.v2.datasource.RemoteStickyVariationsDataSource;
import com.zendemex.featureflag.di.FeatureFlagModule;
import com.zendemex.features.challengeservice.di.HelloFriendsChallengeModule;
import com.zendemex.features.customerwallet.navigation.WalletDrawerRouteNavigator;
import com.zendemex.features.deeplinkhandler.di.DeeplinkHandlerModule;
import com.zendemex.features.deliverycheckin.di.DeliveryCheckInModule;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.navigation.SkipOrUnsubscribeAddonSubscriptionRouteNavigator;
import com.zendemex.features.food.recipepreview.di.RecipePreviewNavigationModule;
import com.zendemex.features.food.seasonal.legacy.navigator.SeasonalDescriptionRouteNavigator;
import com.zendemex.features.food.seasonal.legacy.navigator.SeasonalLandingRouteNavigator;
import com.zendemex.features.food.seasonal.legacy.navigator.SeasonalPostPurchaseNavigator;
import com.zendemex.features.food.soldoutdialog.ui.navigation.SoldOutConfirmationDialogRouteNavigator;
import com.zendemex.features.food.storefront.navigation.StorefrontRouteNavigator;
import com.zendemex.features.hellofriends.di.HelloFriendsDeepLinkModule;
import com.zendemex.features.legacy.RestartAppHandler;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule;
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.ShopTabDeepLinkMapper;
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.navigation.ShopPurchasePageRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.tabs.SkipSubscriptionListHelper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryUiModelMapper;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDataModule;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDeepLinkModule;
import com.zendemex.features.manualcreditpopup.di.ManualCreditPopupModule;
import com.zendemex.features.rewardprogressiondetails.navigation.RewardProgressionDetailsRouteNavigator;
import com.zendemex.features.seamlessSelfReporting.navigation.SeamlessSelfReportingRouteNavigator;
import com.zendemex.features.seasonal.di.SeasonalDeepLinkModule;
import com.zendemex.features.seasonal.navigator.SeasonalRouteNavigator;
import com.zendemex.features.seasonalbox.di.SeasonalBoxDataModule;
import com.zendemex.features.seasonalbox.navigator.SeasonalBoxRouteNavigator;
import com.zendemex.features.sharingpanel.navigation.SharingPanelRouteNavigator;
import com.zendemex.features.shoplanding.navigation.ShopLandingRouteNavigator;
import com.zendemex.features.shoplanding.navigation.ShopLandingScreenProvider;
import com.zendemex.features.standalonewallet.navigation.StandaloneWalletRouteNavigator;
import com.zendemex.features.topupwallet.navigation.TopUpWalletRouteNavigator;
import com.zendemex.features.webbrowser.di.WebStorageModule;
import com.zendemex.features.webbrowser.navigation.WebBrowserRouteNavigator;
import com.zendemex.food.editableordersummary.di.HfCalendarModule;
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator;
import com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag;
import com.zendemex.food.saveselection.domain.usecase.SaveCartMealSelectionUseCase;
import com.zendemex.food.saveselection.domain.usecase.SaveMealSelectionUseCaseImpl;
import com.zendemex.localisation.di.LocalisationModule;
import com.zendemex.performance.Tracer;
import com.zendemex.performance.di.PerformanceModule;
import com.zendemex.salesforce.wrapper.SalesForceHelper;
import com.zendemex.salesforce.wrapper.SalesforceInAppMessageHelper;
import com.zendemex.sharingpanel.di.SharingPanelModule;
import com.zendemex.storage.di.StorageModule;
import com.zendemex.system.services.di.NetworkHelperModule;
import com.zendemex.system.services.di.SystemServiceModule;
import com.zendemex.tracking.di.AnalyticsModule;
import com.zendemex.tracking.di.TrackersModule;
import com.zendemex.usercentrics.di.UsercentricsClientModule;
import com.zendemex.web.client.di.WebClientModule;
import com.zendemex.weburl.di.WebUrlModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Provider;

/**
 * Generated singleton component. Declares the providers for the singleton's navigators, data
 * sources and helpers, and the modules the component keeps references to.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Private nested implementation of the singleton component; it extends the declared SingletonC
   * type, so callers reach it only through that type.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    /**
     * Holds a reference to this same instance under a fixed name. Code inside the class can refer
     * to the component through this field rather than through this.
     */
    private final SingletonCImpl singletonCImpl = this;
    /**
     * These three modules are declared ahead of the provider fields, apart from the larger module
     * block below. Field order in Java has no effect on when a value is assigned; final fields are
     * set wherever the constructor assigns them.
     */
    private final TrackersModule trackersModule;
    private final SharingModule sharingModule;
    private final AdIdModule adIdModule;
    /**
     * Provider fields are not final, so they can be assigned outside the constructor body, for
     * example in a helper method the constructor calls. Any provider read before it is assigned is
     * still null.
     */
    private Provider<RestartAppHandler> restartAppHandlerProvider;
    private Provider<SkipSubscriptionListHelper> skipSubscriptionListHelperProvider;
    private Provider<ShopLandingRouteNavigator> shopLandingRouteNavigatorProvider;
    private Provider<ShopLandingScreenProvider> shopLandingScreenProvider;
    private Provider<ShopPurchasePageRouteNavigator> shopPurchasePageRouteNavigatorProvider;
    private Provider<StorefrontRouteNavigator> storefrontRouteNavigatorProvider;
    private Provider<SharingPanelRouteNavigator> sharingPanelRouteNavigatorProvider;
    private Provider<SeasonalLandingRouteNavigator> seasonalLandingRouteNavigatorProvider;
    private Provider<SeasonalDescriptionRouteNavigator> seasonalDescriptionRouteNavigatorProvider;
    private Provider<SeasonalPostPurchaseNavigator> seasonalPostPurchaseNavigatorProvider;
    private Provider<TrackDeliveryUiModelMapper> trackDeliveryUiModelMapperProvider;
    private Provider<SoldOutConfirmationDialogRouteNavigator> soldOutConfirmationDialogRouteNavigatorProvider;
    /**
     * Remote data source providers are grouped here. Each field is a javax.inject Provider, so the
     * object is produced through get() and not when the field is set.
     */
    private Provider<RemoteUsersDataSource> remoteUsersDataSourceProvider;
    private Provider<RemoteSubscriptionDataSource> remoteSubscriptionDataSourceProvider;
    private Provider<RemoteSessionDataSource> remoteSessionDataSourceProvider;
    private Provider<RemoteShopDataSource> remoteShopDataSourceProvider;
    private Provider<RemoteVoucherDataSource> remoteVoucherDataSourceProvider;
    private Provider<RemoteSeasonalMenusDataSource> remoteSeasonalMenusDataSourceProvider;
    private Provider<RemoteSeasonalProductsDataSource> remoteSeasonalProductsDataSourceProvider;
    private Provider<ShopTabDeepLinkMapper> shopTabDeepLinkMapperProvider;
    private Provider<WalletDrawerRouteNavigator> walletDrawerRouteNavigatorProvider;
    private Provider<StandaloneWalletRouteNavigator> standaloneWalletRouteNavigatorProvider;
    private Provider<RewardProgressionDetailsRouteNavigator> rewardProgressionDetailsRouteNavigatorProvider;
    private Provider<TopUpWalletRouteNavigator> topUpWalletRouteNavigatorProvider;
    private Provider<WebBrowserRouteNavigator> webBrowserRouteNavigatorProvider;
    /**
     * Both the SaveCartMealSelectionUseCase type and the SaveMealSelectionUseCaseImpl type have
     * their own provider field. Code that needs one must use the field declared for that exact
     * type.
     */
    private Provider<SaveCartMealSelectionUseCase> saveCartMealSelectionUseCaseProvider;
    private Provider<SaveMealSelectionUseCaseImpl> saveMealSelectionUseCaseImplProvider;
    private Provider<SeasonalRouteNavigator> seasonalRouteNavigatorProvider;
    private Provider<SeasonalBoxRouteNavigator> seasonalBoxRouteNavigatorProvider;
    private Provider<TopUpExperiment> topUpExperimentProvider;
    private Provider<SalesForceHelper> salesForceHelperProvider;
    /**
     * The field name ends in Provider like the others, although the type it supplies is itself
     * named StatsigExperimentStateProvider.
     */
    private Provider<StatsigExperimentStateProvider> statsigExperimentStateProvider;
    private Provider<Tracer> tracerProvider;
    private Provider<SalesforceInAppMessageHelper> salesforceInAppMessageHelperProvider;
    private Provider<SeamlessExtraMealPriceCalculator> seamlessExtraMealPriceCalculatorProvider;
    private Provider<SkipOrUnsubscribeAddonSubscriptionRouteNavigator> skipOrUnsubscribeAddonSubscriptionRouteNavigatorProvider;
    private Provider<SelectedVariationFlag> selectedVariationFlagProvider;
    private Provider<SeamlessSelfReportingRouteNavigator> seamlessSelfReportingRouteNavigatorProvider;
    /**
     * These three providers are typed Provider<Object>, so their names alone say which assisted
     * factory each one supplies. A caller has to cast the result of get() to the factory type it
     * expects.
     */
    private Provider<Object> retryRemoteLogoutWork_AssistedFactoryProvider;
    private Provider<Object> voucherValidationWork_AssistedFactoryProvider;
    private Provider<Object> timerNotificationWork_AssistedFactoryProvider;
    /**
     * This provider is declared after the module block starts in the list above, but Java imposes
     * no rule on where it is assigned.
     */
    private Provider<RemoteStickyVariationsDataSource> remoteStickyVariationsDataSourceProvider;
    /**
     * From here on, each module instance is a final field, so it must be set exactly once in every
     * constructor path and cannot be replaced later.
     */
    private final ApplicationContextModule applicationContextModule;
    private final BuildConfigurationModule buildConfigurationModule;
    private final TrackingModule trackingModule;
    private final NetworkModule networkModule;
    private final OkHttpModule okHttpModule;
    private final StorageModule storageModule;
    private final GsonModule gsonModule;
    private final AuthModule authModule;
    private final EndpointModule endpointModule;
    private final GoogleAuthModule googleAuthModule;
    private final SerializationModule serializationModule;
    private final AuthBridgeModule authBridgeModule;
    private final ConfigurationModule configurationModule;
    private final SystemServiceModule systemServiceModule;
    private final AnalyticsModule analyticsModule;
    private final LocalisationModule localisationModule;
    private final LocalisationAppModule localisationAppModule;
    private final AdjustModule adjustModule;
    private final CrmVendorsModule crmVendorsModule;
    private final CustomerModule customerModule;
    private final PerformanceModule performanceModule;
    private final ExperimentationModule experimentationModule;
    private final ExperimentsModule experimentsModule;
    private final OptimizelySdkModule optimizelySdkModule;
    private final OptimizelyModule optimizelyModule;
    private final CustomerDataModule customerDataModule;
    /**
     * HelloFriendsModule is imported from the core package. The features package also has a module
     * with the same simple name, so the next field uses the fully qualified name and the suffix 2.
     */
    private final HelloFriendsModule helloFriendsModule;
    private final com.zendemex.features.hellofriends.di.HelloFriendsModule helloFriendsModule2;
    private final SalesForceModule salesForceModule;
    private final GoogleAnalyticsModule googleAnalyticsModule;
    /**
     * DebugLoggerProxyModule and LoggingModule are not imported, so they resolve to types in this
     * class's own package.
     */
    private final DebugLoggerProxyModule debugLoggerProxyModule;
    private final NetworkHelperModule networkHelperModule;
    private final LoggingModule loggingModule;
    private final HelloFriendsChallengeModule helloFriendsChallengeModule;
    private final CalendarModule calendarModule;
    private final LogoutModule logoutModule;
    /**
     * DataModule here is the customeronboarding module from the imports. Modules with the same
     * simple name from other packages appear below as dataModule2 and dataModule3.
     */
    private final DataModule dataModule;
    /**
     * ApiModule here is the customerwallet module from the imports. The nutritional card,
     * subscriber preference and customer complaints ApiModule types are written out in full as
     * apiModule2, apiModule3 and apiModule4.
     */
    private final ApiModule apiModule;
    private final NotificationChannelsModule notificationChannelsModule;
    private final PresetModule presetModule;
    private final LoyaltyOnboardingFlagsDataModule loyaltyOnboardingFlagsDataModule;
    private final LoyaltyChallengeModule loyaltyChallengeModule;
    private final LoyaltyChallengeDataModule loyaltyChallengeDataModule;
    private final LoyaltyProgramModule loyaltyProgramModule;
    /**
     * The full package name is required because ApiModule is already imported from a different
     * package.
     */
    private final com.zendemex.features.food.nutritionalcard.data.di.ApiModule apiModule2;
    /**
     * The deliverydate and deliveryoptions packages both declare DataModule. Each one gets a
     * numbered field so that neither shadows the imported type.
     */
    private final com.zendemex.data.deliverydate.di.DataModule dataModule2;
    private final com.zendemex.data.deliveryoptions.di.DataModule dataModule3;
    private final ThirdPartyLibsModule thirdPartyLibsModule;
    private final UsercentricsClientModule usercentricsClientModule;
    private final UsercentricsModule usercentricsModule;
    private final WebClientModule webClientModule;
    private final WebUrlModule webUrlModule;
    private final DeepLinkParserModule deepLinkParserModule;
    private final DeeplinksModule deeplinksModule;
    private final HelloFriendsDeepLinkModule helloFriendsDeepLinkModule;
    private final LoyaltyChallengeDeepLinkModule loyaltyChallengeDeepLinkModule;
    private final SeasonalDeepLinkModule seasonalDeepLinkModule;
    private final DeeplinkHandlerModule deeplinkHandlerModule;
    private final RecipePreviewNavigationModule recipePreviewNavigationModule;
    private final ImageLoaderModule imageLoaderModule;
    private final FeatureFlagModule featureFlagModule;
    /**
     * RepositoryModule is the imported subscriberpreference module. The customercomplaints module
     * with the same name is held in repositoryModule2.
     */
    private final RepositoryModule repositoryModule;
    private final com.zendemex.data.subscriberpreference.di.ApiModule apiModule3;
    private final AdjustEventTokensModule adjustEventTokensModule;
    private final LocalFeatureTogglesModule localFeatureTogglesModule;
    private final DeliveryCheckInModule deliveryCheckInModule;
    /**
     * The full package name keeps this module apart from the imported subscriberpreference
     * RepositoryModule.
     */
    private final com.zendemex.core.customercomplaints.data.di.RepositoryModule repositoryModule2;
    private final com.zendemex.core.customercomplaints.data.di.ApiModule apiModule4;
    private final UtilsModule utilsModule;
    private final DeliveryModule deliveryModule;
    private final ManualCreditPopupModule manualCreditPopupModule;
    private final SeasonalBoxDataModule seasonalBoxDataModule;
    private final SharingPanelModule sharingPanelModule;
    private final HfCalendarModule hfCalendarModule;
    private final WebStorageModule webStorageModule;
  }
}
