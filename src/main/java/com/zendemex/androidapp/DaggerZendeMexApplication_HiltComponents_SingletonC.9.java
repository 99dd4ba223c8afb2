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
import com.zendemex.core.hellofriends.di.HelloFriendsModule;
import com.zendemex.core.loyaltychallenge.di.LoyaltyChallengeModule;
import com.zendemex.core.loyaltyonboardingflags.di.LoyaltyOnboardingFlagsDataModule;
import com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule;
import com.zendemex.data.configuration.di.ConfigurationModule;
import com.zendemex.data.customer.di.CustomerModule;
import com.zendemex.data.customeronboarding.di.DataModule;
import com.zendemex.data.customerwallet.di.ApiModule;
import com.zendemex.data.localfeaturetoggles.di.LocalFeatureTogglesModule;
import com.zendemex.data.notificationchannels.di.NotificationChannelsModule;
import com.zendemex.data.preset.di.PresetModule;
import com.zendemex.data.subscriberpreference.di.RepositoryModule;
import com.zendemex.deeplink.di.DeepLinkParserModule;
import com.zendemex.experimentation.di.ExperimentationModule;
import com.zendemex.experimentation.di.OptimizelySdkModule;
import com.zendemex.featureflag.di.FeatureFlagModule;
import com.zendemex.features.challengeservice.di.HelloFriendsChallengeModule;
import com.zendemex.features.deeplinkhandler.di.DeeplinkHandlerModule;
import com.zendemex.features.deliverycheckin.di.DeliveryCheckInModule;
import com.zendemex.features.food.recipepreview.di.RecipePreviewNavigationModule;
import com.zendemex.features.hellofriends.di.HelloFriendsDeepLinkModule;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDataModule;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDeepLinkModule;
import com.zendemex.features.manualcreditpopup.di.ManualCreditPopupModule;
import com.zendemex.features.seasonal.di.SeasonalDeepLinkModule;
import com.zendemex.features.seasonalbox.di.SeasonalBoxDataModule;
import com.zendemex.features.webbrowser.di.WebStorageModule;
import com.zendemex.food.editableordersummary.di.HfCalendarModule;
import com.zendemex.localisation.di.LocalisationModule;
import com.zendemex.performance.di.PerformanceModule;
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

/**
 * Holds the application-wide singleton component; its only member is the private nested
 * implementation below, so instances can be created only from inside this class.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * One instance of this class backs the whole singleton scope. Every module it receives is kept
   * in a final field, so each module object is fixed for the component's lifetime and cannot be
   * swapped after construction.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    /**
     * Module fields are declared in the same order as their assignments in the constructor, not
     * alphabetically. Keep the two lists aligned when adding a module so a missing assignment is
     * easy to spot.
     */
    private final TrackersModule trackersModule;

    private final SharingModule sharingModule;

    private final AdIdModule adIdModule;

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

    private final HelloFriendsModule helloFriendsModule;

    /**
     * Two module types share the simple name HelloFriendsModule, one from the core package and one
     * from the features package. This field is fully qualified and takes the "2" suffix, and
     * mixing the two up still compiles only if the types match, so check the package when editing.
     */
    private final com.zendemex.features.hellofriends.di.HelloFriendsModule helloFriendsModule2;

    private final SalesForceModule salesForceModule;

    private final GoogleAnalyticsModule googleAnalyticsModule;

    /**
     * DebugLoggerProxyModule and LoggingModule are not imported, so they resolve from this class's
     * own package.
     */
    private final DebugLoggerProxyModule debugLoggerProxyModule;

    private final NetworkHelperModule networkHelperModule;

    private final LoggingModule loggingModule;

    private final HelloFriendsChallengeModule helloFriendsChallengeModule;

    private final CalendarModule calendarModule;

    private final LogoutModule logoutModule;

    private final DataModule dataModule;

    private final ApiModule apiModule;

    private final NotificationChannelsModule notificationChannelsModule;

    private final PresetModule presetModule;

    private final LoyaltyOnboardingFlagsDataModule loyaltyOnboardingFlagsDataModule;

    private final LoyaltyChallengeModule loyaltyChallengeModule;

    private final LoyaltyChallengeDataModule loyaltyChallengeDataModule;

    private final LoyaltyProgramModule loyaltyProgramModule;

    /**
     * Four distinct ApiModule types and three distinct DataModule types coexist here. Numeric
     * suffixes on fields follow field declaration order, while suffixes on constructor parameters
     * follow the alphabetical order of their packages, so the numbers do not correspond.
     */
    private final com.zendemex.features.food.nutritionalcard.data.di.ApiModule apiModule2;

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

    private final RepositoryModule repositoryModule;

    /**
     * This is the subscriber-preference ApiModule. It is the only ApiModule whose field suffix and
     * parameter suffix agree (both 3).
     */
    private final com.zendemex.data.subscriberpreference.di.ApiModule apiModule3;

    private final AdjustEventTokensModule adjustEventTokensModule;

    private final LocalFeatureTogglesModule localFeatureTogglesModule;

    private final DeliveryCheckInModule deliveryCheckInModule;

    /**
     * These two fields take the customer-complaints RepositoryModule and ApiModule. Their
     * parameters have no suffix (repositoryModuleParam, apiModuleParam) because that package sorts
     * first, even though the fields carry suffix 2 and 4.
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

    /**
     * Parameters are ordered alphabetically by simple type name, with same-named types ordered by
     * package. Every module must be passed, and passing a module of the right type in the wrong
     * same-named slot is a compile error only when the packages differ, so reordering here must be
     * mirrored in every initialize call.
     */
    private SingletonCImpl(AdIdModule adIdModuleParam,
        AdjustEventTokensModule adjustEventTokensModuleParam, AdjustModule adjustModuleParam,
        AnalyticsModule analyticsModuleParam,
        com.zendemex.core.customercomplaints.data.di.ApiModule apiModuleParam,
        ApiModule apiModuleParam2,
        com.zendemex.data.subscriberpreference.di.ApiModule apiModuleParam3,
        com.zendemex.features.food.nutritionalcard.data.di.ApiModule apiModuleParam4,
        ApplicationContextModule applicationContextModuleParam,
        AuthBridgeModule authBridgeModuleParam, AuthModule authModuleParam,
        BuildConfigurationModule buildConfigurationModuleParam, CalendarModule calendarModuleParam,
        ConfigurationModule configurationModuleParam, CrmVendorsModule crmVendorsModuleParam,
        CustomerDataModule customerDataModuleParam, CustomerModule customerModuleParam,
        DataModule dataModuleParam, com.zendemex.data.deliverydate.di.DataModule dataModuleParam2,
        com.zendemex.data.deliveryoptions.di.DataModule dataModuleParam3,
        DebugLoggerProxyModule debugLoggerProxyModuleParam,
        DeepLinkParserModule deepLinkParserModuleParam,
        DeeplinkHandlerModule deeplinkHandlerModuleParam, DeeplinksModule deeplinksModuleParam,
        DeliveryCheckInModule deliveryCheckInModuleParam, DeliveryModule deliveryModuleParam,
        EndpointModule endpointModuleParam, ExperimentationModule experimentationModuleParam,
        ExperimentsModule experimentsModuleParam, FeatureFlagModule featureFlagModuleParam,
        GoogleAnalyticsModule googleAnalyticsModuleParam, GoogleAuthModule googleAuthModuleParam,
        GsonModule gsonModuleParam, HelloFriendsChallengeModule helloFriendsChallengeModuleParam,
        HelloFriendsDeepLinkModule helloFriendsDeepLinkModuleParam,
        HelloFriendsModule helloFriendsModuleParam,
        com.zendemex.features.hellofriends.di.HelloFriendsModule helloFriendsModuleParam2,
        HfCalendarModule hfCalendarModuleParam, ImageLoaderModule imageLoaderModuleParam,
        LocalFeatureTogglesModule localFeatureTogglesModuleParam,
        LocalisationAppModule localisationAppModuleParam,
        LocalisationModule localisationModuleParam, LoggingModule loggingModuleParam,
        LogoutModule logoutModuleParam, LoyaltyChallengeDataModule loyaltyChallengeDataModuleParam,
        LoyaltyChallengeDeepLinkModule loyaltyChallengeDeepLinkModuleParam,
        LoyaltyChallengeModule loyaltyChallengeModuleParam,
        LoyaltyOnboardingFlagsDataModule loyaltyOnboardingFlagsDataModuleParam,
        LoyaltyProgramModule loyaltyProgramModuleParam,
        ManualCreditPopupModule manualCreditPopupModuleParam,
        NetworkHelperModule networkHelperModuleParam, NetworkModule networkModuleParam,
        NotificationChannelsModule notificationChannelsModuleParam,
        OkHttpModule okHttpModuleParam, OptimizelyModule optimizelyModuleParam,
        OptimizelySdkModule optimizelySdkModuleParam, PerformanceModule performanceModuleParam,
        PresetModule presetModuleParam,
        RecipePreviewNavigationModule recipePreviewNavigationModuleParam,
        com.zendemex.core.customercomplaints.data.di.RepositoryModule repositoryModuleParam,
        RepositoryModule repositoryModuleParam2, SalesForceModule salesForceModuleParam,
        SeasonalBoxDataModule seasonalBoxDataModuleParam,
        SeasonalDeepLinkModule seasonalDeepLinkModuleParam,
        SerializationModule serializationModuleParam, SharingModule sharingModuleParam,
        SharingPanelModule sharingPanelModuleParam, StorageModule storageModuleParam,
        SystemServiceModule systemServiceModuleParam, ThirdPartyLibsModule thirdPartyLibsModuleParam,
        TrackersModule trackersModuleParam, TrackingModule trackingModuleParam,
        UsercentricsClientModule usercentricsClientModuleParam,
        UsercentricsModule usercentricsModuleParam, UtilsModule utilsModuleParam,
        WebClientModule webClientModuleParam, WebStorageModule webStorageModuleParam,
        WebUrlModule webUrlModuleParam) {
      // All module fields are assigned before any initialize step runs. Any initialize method that
      // reads a module through a field rather than a parameter therefore sees it already set.
      this.trackersModule = trackersModuleParam;
      this.sharingModule = sharingModuleParam;
      this.adIdModule = adIdModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.buildConfigurationModule = buildConfigurationModuleParam;
      this.trackingModule = trackingModuleParam;
      this.networkModule = networkModuleParam;
      this.okHttpModule = okHttpModuleParam;
      this.storageModule = storageModuleParam;
      this.gsonModule = gsonModuleParam;
      this.authModule = authModuleParam;
      this.endpointModule = endpointModuleParam;
      this.googleAuthModule = googleAuthModuleParam;
      this.serializationModule = serializationModuleParam;
      this.authBridgeModule = authBridgeModuleParam;
      this.configurationModule = configurationModuleParam;
      this.systemServiceModule = systemServiceModuleParam;
      this.analyticsModule = analyticsModuleParam;
      this.localisationModule = localisationModuleParam;
      this.localisationAppModule = localisationAppModuleParam;
      this.adjustModule = adjustModuleParam;
      this.crmVendorsModule = crmVendorsModuleParam;
      this.customerModule = customerModuleParam;
      this.performanceModule = performanceModuleParam;
      this.experimentationModule = experimentationModuleParam;
      this.experimentsModule = experimentsModuleParam;
      this.optimizelySdkModule = optimizelySdkModuleParam;
      this.optimizelyModule = optimizelyModuleParam;
      this.customerDataModule = customerDataModuleParam;
      this.helloFriendsModule = helloFriendsModuleParam;
      // The features-package HelloFriendsModule goes to the suffixed field, and the core-package
      // one to the unsuffixed field above.
      this.helloFriendsModule2 = helloFriendsModuleParam2;
      this.salesForceModule = salesForceModuleParam;
      this.googleAnalyticsModule = googleAnalyticsModuleParam;
      this.debugLoggerProxyModule = debugLoggerProxyModuleParam;
      this.networkHelperModule = networkHelperModuleParam;
      this.loggingModule = loggingModuleParam;
      this.helloFriendsChallengeModule = helloFriendsChallengeModuleParam;
      this.calendarModule = calendarModuleParam;
      this.logoutModule = logoutModuleParam;
      this.dataModule = dataModuleParam;
      // The unsuffixed apiModule field receives apiModuleParam2, the customer-wallet ApiModule.
      // The names deliberately differ because the suffixes come from different orderings.
      this.apiModule = apiModuleParam2;
      this.notificationChannelsModule = notificationChannelsModuleParam;
      this.presetModule = presetModuleParam;
      this.loyaltyOnboardingFlagsDataModule = loyaltyOnboardingFlagsDataModuleParam;
      this.loyaltyChallengeModule = loyaltyChallengeModuleParam;
      this.loyaltyChallengeDataModule = loyaltyChallengeDataModuleParam;
      this.loyaltyProgramModule = loyaltyProgramModuleParam;
      // apiModule2 receives apiModuleParam4, the nutritional-card ApiModule. For example, in
      // parameter order the packages sort as core.customercomplaints (1), data.customerwallet (2),
      // data.subscriberpreference (3), features.food.nutritionalcard (4).
      this.apiModule2 = apiModuleParam4;
      this.dataModule2 = dataModuleParam2;
      this.dataModule3 = dataModuleParam3;
      this.thirdPartyLibsModule = thirdPartyLibsModuleParam;
      this.usercentricsClientModule = usercentricsClientModuleParam;
      this.usercentricsModule = usercentricsModuleParam;
      this.webClientModule = webClientModuleParam;
      this.webUrlModule = webUrlModuleParam;
      this.deepLinkParserModule = deepLinkParserModuleParam;
      this.deeplinksModule = deeplinksModuleParam;
      this.helloFriendsDeepLinkModule = helloFriendsDeepLinkModuleParam;
      this.loyaltyChallengeDeepLinkModule = loyaltyChallengeDeepLinkModuleParam;
      this.seasonalDeepLinkModule = seasonalDeepLinkModuleParam;
      this.deeplinkHandlerModule = deeplinkHandlerModuleParam;
      this.recipePreviewNavigationModule = recipePreviewNavigationModuleParam;
      this.imageLoaderModule = imageLoaderModuleParam;
      this.featureFlagModule = featureFlagModuleParam;
      // repositoryModule receives repositoryModuleParam2, the subscriber-preference module. The
      // customer-complaints module is parameter 1 because "core" sorts before "data".
      this.repositoryModule = repositoryModuleParam2;
      this.apiModule3 = apiModuleParam3;
      this.adjustEventTokensModule = adjustEventTokensModuleParam;
      this.localFeatureTogglesModule = localFeatureTogglesModuleParam;
      this.deliveryCheckInModule = deliveryCheckInModuleParam;
      // repositoryModule2 and apiModule4 take the customer-complaints modules from the unsuffixed
      // parameters.
      this.repositoryModule2 = repositoryModuleParam;
      this.apiModule4 = apiModuleParam;
      this.utilsModule = utilsModuleParam;
      this.deliveryModule = deliveryModuleParam;
      this.manualCreditPopupModule = manualCreditPopupModuleParam;
      this.seasonalBoxDataModule = seasonalBoxDataModuleParam;
      this.sharingPanelModule = sharingPanelModuleParam;
      this.hfCalendarModule = hfCalendarModuleParam;
      this.webStorageModule = webStorageModuleParam;
      // Setup is split across five initialize methods that run strictly in this order, each
      // receiving the full parameter list in the constructor's order. Keep the sequence, because a
      // later step may use state created by an earlier one.
      initialize(adIdModuleParam, adjustEventTokensModuleParam, adjustModuleParam, analyticsModuleParam, apiModuleParam, apiModuleParam2, apiModuleParam3, apiModuleParam4, applicationContextModuleParam, authBridgeModuleParam, authModuleParam, buildConfigurationModuleParam, calendarModuleParam, configurationModuleParam, crmVendorsModuleParam, customerDataModuleParam, customerModuleParam, dataModuleParam, dataModuleParam2, dataModuleParam3, debugLoggerProxyModuleParam, deepLinkParserModuleParam, deeplinkHandlerModuleParam, deeplinksModuleParam, deliveryCheckInModuleParam, deliveryModuleParam, endpointModuleParam, experimentationModuleParam, experimentsModuleParam, featureFlagModuleParam, googleAnalyticsModuleParam, googleAuthModuleParam, gsonModuleParam, helloFriendsChallengeModuleParam, helloFriendsDeepLinkModuleParam, helloFriendsModuleParam, helloFriendsModuleParam2, hfCalendarModuleParam, imageLoaderModuleParam, localFeatureTogglesModuleParam, localisationAppModuleParam, localisationModuleParam, loggingModuleParam, logoutModuleParam, loyaltyChallengeDataModuleParam, loyaltyChallengeDeepLinkModuleParam, loyaltyChallengeModuleParam, loyaltyOnboardingFlagsDataModuleParam, loyaltyProgramModuleParam, manualCreditPopupModuleParam, networkHelperModuleParam, networkModuleParam, notificationChannelsModuleParam, okHttpModuleParam, optimizelyModuleParam, optimizelySdkModuleParam, performanceModuleParam, presetModuleParam, recipePreviewNavigationModuleParam, repositoryModuleParam, repositoryModuleParam2, salesForceModuleParam, seasonalBoxDataModuleParam, seasonalDeepLinkModuleParam, serializationModuleParam, sharingModuleParam, sharingPanelModuleParam, storageModuleParam, systemServiceModuleParam, thirdPartyLibsModuleParam, trackersModuleParam, trackingModuleParam, usercentricsClientModuleParam, usercentricsModuleParam, utilsModuleParam, webClientModuleParam, webStorageModuleParam, webUrlModuleParam);
      // Each later initialize call passes the identical argument list. A parameter added to the
      // constructor must be added to all five calls in the same position.
      initialize2(adIdModuleParam, adjustEventTokensModuleParam, adjustModuleParam, analyticsModuleParam, apiModuleParam, apiModuleParam2, apiModuleParam3, apiModuleParam4, applicationContextModuleParam, authBridgeModuleParam, authModuleParam, buildConfigurationModuleParam, calendarModuleParam, configurationModuleParam, crmVendorsModuleParam, customerDataModuleParam, customerModuleParam, dataModuleParam, dataModuleParam2, dataModuleParam3, debugLoggerProxyModuleParam, deepLinkParserModuleParam, deeplinkHandlerModuleParam, deeplinksModuleParam, deliveryCheckInModuleParam, deliveryModuleParam, endpointModuleParam, experimentationModuleParam, experimentsModuleParam, featureFlagModuleParam, googleAnalyticsModuleParam, googleAuthModuleParam, gsonModuleParam, helloFriendsChallengeModuleParam, helloFriendsDeepLinkModuleParam, helloFriendsModuleParam, helloFriendsModuleParam2, hfCalendarModuleParam, imageLoaderModuleParam, localFeatureTogglesModuleParam, localisationAppModuleParam, localisationModuleParam, loggingModuleParam, logoutModuleParam, loyaltyChallengeDataModuleParam, loyaltyChallengeDeepLinkModuleParam, loyaltyChallengeModuleParam, loyaltyOnboardingFlagsDataModuleParam, loyaltyProgramModuleParam, manualCreditPopupModuleParam, networkHelperModuleParam, networkModuleParam, notificationChannelsModuleParam, okHttpModuleParam, optimizelyModuleParam, optimizelySdkModuleParam, performanceModuleParam, presetModuleParam, recipePreviewNavigationModuleParam, repositoryModuleParam, repositoryModuleParam2, salesForceModuleParam, seasonalBoxDataModuleParam, seasonalDeepLinkModuleParam, serializationModuleParam, sharingModuleParam, sharingPanelModuleParam, storageModuleParam, systemServiceModuleParam, thirdPartyLibsModuleParam, trackersModuleParam, trackingModuleParam, usercentricsClientModuleParam, usercentricsModuleParam, utilsModuleParam, webClientModuleParam, webStorageModuleParam, webUrlModuleParam);
      initialize3(adIdModuleParam, adjustEventTokensModuleParam, adjustModuleParam, analyticsModuleParam, apiModuleParam, apiModuleParam2, apiModuleParam3, apiModuleParam4, applicationContextModuleParam, authBridgeModuleParam, authModuleParam, buildConfigurationModuleParam, calendarModuleParam, configurationModuleParam, crmVendorsModuleParam, customerDataModuleParam, customerModuleParam, dataModuleParam, dataModuleParam2, dataModuleParam3, debugLoggerProxyModuleParam, deepLinkParserModuleParam, deeplinkHandlerModuleParam, deeplinksModuleParam, deliveryCheckInModuleParam, deliveryModuleParam, endpointModuleParam, experimentationModuleParam, experimentsModuleParam, featureFlagModuleParam, googleAnalyticsModuleParam, googleAuthModuleParam, gsonModuleParam, helloFriendsChallengeModuleParam, helloFriendsDeepLinkModuleParam, helloFriendsModuleParam, helloFriendsModuleParam2, hfCalendarModuleParam, imageLoaderModuleParam, localFeatureTogglesModuleParam, localisationAppModuleParam, localisationModuleParam, loggingModuleParam, logoutModuleParam, loyaltyChallengeDataModuleParam, loyaltyChallengeDeepLinkModuleParam, loyaltyChallengeModuleParam, loyaltyOnboardingFlagsDataModuleParam, loyaltyProgramModuleParam, manualCreditPopupModuleParam, networkHelperModuleParam, networkModuleParam, notificationChannelsModuleParam, okHttpModuleParam, optimizelyModuleParam, optimizelySdkModuleParam, performanceModuleParam, presetModuleParam, recipePreviewNavigationModuleParam, repositoryModuleParam, repositoryModuleParam2, salesForceModuleParam, seasonalBoxDataModuleParam, seasonalDeepLinkModuleParam, serializationModuleParam, sharingModuleParam, sharingPanelModuleParam, storageModuleParam, systemServiceModuleParam, thirdPartyLibsModuleParam, trackersModuleParam, trackingModuleParam, usercentricsClientModuleParam, usercentricsModuleParam, utilsModuleParam, webClientModuleParam, webStorageModuleParam, webUrlModuleParam);
      initialize4(adIdModuleParam, adjustEventTokensModuleParam, adjustModuleParam, analyticsModuleParam, apiModuleParam, apiModuleParam2, apiModuleParam3, apiModuleParam4, applicationContextModuleParam, authBridgeModuleParam, authModuleParam, buildConfigurationModuleParam, calendarModuleParam, configurationModuleParam, crmVendorsModuleParam, customerDataModuleParam, customerModuleParam, dataModuleParam, dataModuleParam2, dataModuleParam3, debugLoggerProxyModuleParam, deepLinkParserModuleParam, deeplinkHandlerModuleParam, deeplinksModuleParam, deliveryCheckInModuleParam, deliveryModuleParam, endpointModuleParam, experimentationModuleParam, experimentsModuleParam, featureFlagModuleParam, googleAnalyticsModuleParam, googleAuthModuleParam, gsonModuleParam, helloFriendsChallengeModuleParam, helloFriendsDeepLinkModuleParam, helloFriendsModuleParam, helloFriendsModuleParam2, hfCalendarModuleParam, imageLoaderModuleParam, localFeatureTogglesModuleParam, localisationAppModuleParam, localisationModuleParam, loggingModuleParam, logoutModuleParam, loyaltyChallengeDataModuleParam, loyaltyChallengeDeepLinkModuleParam, loyaltyChallengeModuleParam, loyaltyOnboardingFlagsDataModuleParam, loyaltyProgramModuleParam, manualCreditPopupModuleParam, networkHelperModuleParam, networkModuleParam, notificationChannelsModuleParam, okHttpModuleParam, optimizelyModuleParam, optimizelySdkModuleParam, performanceModuleParam, presetModuleParam, recipePreviewNavigationModuleParam, repositoryModuleParam, repositoryModuleParam2, salesForceModuleParam, seasonalBoxDataModuleParam, seasonalDeepLinkModuleParam, serializationModuleParam, sharingModuleParam, sharingPanelModuleParam, storageModuleParam, systemServiceModuleParam, thirdPartyLibsModuleParam, trackersModuleParam, trackingModuleParam, usercentricsClientModuleParam, usercentricsModuleParam, utilsModuleParam, webClientModuleParam, webStorageModuleParam, webUrlModuleParam);
      initialize5(adIdModuleParam, adjustEventTokensModuleParam, adjustModuleParam, analyticsModuleParam, apiModuleParam, apiModuleParam2, apiModuleParam3, apiModuleParam4, applicationContextModuleParam, authBridgeModuleParam, authModuleParam, buildConfigurationModuleParam, calendarModuleParam, configurationModuleParam, crmVendorsModuleParam, customerDataModuleParam, customerModuleParam, dataModuleParam, dataModuleParam2, dataModuleParam3, debugLoggerProxyModuleParam, deepLinkParserModuleParam, deeplinkHandlerModuleParam, deeplinksModuleParam, deliveryCheckInModuleParam, deliveryModuleParam, endpointModuleParam, experimentationModuleParam, experimentsModuleParam, featureFlagModuleParam, googleAnalyticsModuleParam, googleAuthModuleParam, gsonModuleParam, helloFriendsChallengeModuleParam, helloFriendsDeepLinkModuleParam, helloFriendsModuleParam, helloFriendsModuleParam2, hfCalendarModuleParam, imageLoaderModuleParam, localFeatureTogglesModuleParam, localisationAppModuleParam, localisationModuleParam, loggingModuleParam, logoutModuleParam, loyaltyChallengeDataModuleParam, loyaltyChallengeDeepLinkModuleParam, loyaltyChallengeModuleParam, loyaltyOnboardingFlagsDataModuleParam, loyaltyProgramModuleParam, manualCreditPopupModuleParam, networkHelperModuleParam, networkModuleParam, notificationChannelsModuleParam, okHttpModuleParam, optimizelyModuleParam, optimizelySdkModuleParam, performanceModuleParam, presetModuleParam, recipePreviewNavigationModuleParam, repositoryModuleParam, repositoryModuleParam2, salesForceModuleParam, seasonalBoxDataModuleParam, seasonalDeepLinkModuleParam, serializationModuleParam, sharingModuleParam, sharingPanelModuleParam, storageModuleParam, systemServiceModuleParam, thirdPartyLibsModuleParam, trackersModuleParam, trackingModuleParam, usercentricsClientModuleParam, usercentricsModuleParam, utilsModuleParam, webClientModuleParam, webStorageModuleParam, webUrlModuleParam);
    }
  }
}
