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
import com.zendemex.androidapp.image.loader.ImageUrlBuilder;
import com.zendemex.auth.di.AuthModule;
import com.zendemex.auth.di.EndpointModule;
import com.zendemex.auth.di.NetworkModule;
import com.zendemex.auth.di.OkHttpModule;
import com.zendemex.auth.di.SerializationModule;
import com.zendemex.core.hellofriends.di.HelloFriendsModule;
import com.zendemex.core.loyaltychallenge.di.LoyaltyChallengeModule;
import com.zendemex.core.loyaltyonboardingflags.di.LoyaltyOnboardingFlagsDataModule;
import com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule;
import com.zendemex.crmvendor.inboxmessage.InboxMessageProviderComposite;
import com.zendemex.data.configuration.di.ConfigurationModule;
import com.zendemex.data.customer.di.CustomerModule;
import com.zendemex.data.inboxmessages.DefaultInboxMessageRepository;
import com.zendemex.data.localfeaturetoggles.di.LocalFeatureTogglesModule;
import com.zendemex.data.notificationchannels.di.NotificationChannelsModule;
import com.zendemex.data.preset.di.PresetModule;
import com.zendemex.data.subscriberpreference.di.RepositoryModule;
import com.zendemex.data.subscription.DefaultMultipleSubscriptionRepository;
import com.zendemex.deeplink.di.DeepLinkParserModule;
import com.zendemex.deeplink.navigation.DeepLinkExternalRouteNavigator;
import com.zendemex.deeplink.navigation.DeepLinkIntentRouteNavigator;
import com.zendemex.deeplink.navigation.DeepLinkInternalRouteNavigator;
import com.zendemex.experimentation.di.ExperimentationModule;
import com.zendemex.experimentation.di.OptimizelySdkModule;
import com.zendemex.feature.chargeatmealselection.navigation.CheckoutRouteNavigator;
import com.zendemex.feature.editdelivery.navigation.EditDeliveryRouteNavigator;
import com.zendemex.feature.food.customizationdrawer.navigation.CustomizationDrawerRouteNavigator;
import com.zendemex.featureflag.di.FeatureFlagModule;
import com.zendemex.features.accountdeletion.navigation.AccountDeletionRouteNavigator;
import com.zendemex.features.backendavailability.navigation.BackendAvailabilityRouteNavigator;
import com.zendemex.features.browsebycategories.navigation.BrowseByCategoriesRouteNavigator;
import com.zendemex.features.browsebycategories.navigation.CategoryDrawerRouteNavigator;
import com.zendemex.features.challengeservice.di.HelloFriendsChallengeModule;
import com.zendemex.features.deeplinkhandler.di.DeeplinkHandlerModule;
import com.zendemex.features.deliverycheckin.di.DeliveryCheckInModule;
import com.zendemex.features.deliverycheckin.ui.navigation.DeliveryCheckInRouteNavigator;
import com.zendemex.features.demandsteering.navigation.DemandSteeringRouteNavigator;
import com.zendemex.features.food.addonssubscription.legacy.navigation.AddonSubscriptionRouteNavigator;
import com.zendemex.features.food.addonssubscription.subscribe.navigation.AddonSubscribeRouteNavigator;
import com.zendemex.features.food.ageconfirmation.ui.navigation.AgeVerificationDialogRouteNavigator;
import com.zendemex.features.food.autosave.onboarding.navigation.AutoSaveOnboardNavigator;
import com.zendemex.features.food.discard.selection.autosave.navigation.AutoSaveDiscardSelectionNavigator;
import com.zendemex.features.food.recipepreview.di.RecipePreviewNavigationModule;
import com.zendemex.features.food.seamlessboxdowngrade.ui.navigation.BoxDowngradeConfirmationDialogRouteNavigation;
import com.zendemex.features.forgotpassword.ui.navigation.ForgotPasswordNavigator;
import com.zendemex.features.giftsanddiscounts.navigation.GiftsAndDiscountsRouteNavigator;
import com.zendemex.features.hellofriends.di.HelloFriendsDeepLinkModule;
import com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.CallCustomerCareRouteNavigator;
import com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissRouteNavigator;
import com.zendemex.features.languageselection.navigation.LanguageSelectionRouteNavigator;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule;
import com.zendemex.features.legacy.features.logout.LogoutUseCase;
import com.zendemex.features.legacy.ui.flows.base.endpoint.navigation.EndpointSelectionRouteNavigator;
import com.zendemex.features.legacy.ui.flows.cookbook.CookbookRouteNavigator;
import com.zendemex.features.legacy.ui.flows.login.navigation.LoginFromDeepLinkRouteNavigator;
import com.zendemex.features.legacy.ui.flows.login.navigation.LoginRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.FacebookLoginRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordRouteNavigator;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.navigation.CancellationRouteNavigator;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodRouteNavigator;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDataModule;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDeepLinkModule;
import com.zendemex.features.manualcreditpopup.di.ManualCreditPopupModule;
import com.zendemex.features.passwordlesslogin.confirmation.ui.navigation.ConfirmPasswordlessLoginNavigator;
import com.zendemex.features.seasonal.di.SeasonalDeepLinkModule;
import com.zendemex.features.seasonalbox.di.SeasonalBoxDataModule;
import com.zendemex.features.webbrowser.di.WebStorageModule;
import com.zendemex.flag.FlagsRepository;
import com.zendemex.flag.internal.DefaultFlagsRepository;
import com.zendemex.flag.internal.datasource.DiskFlagsDataSource;
import com.zendemex.food.editableordersummary.di.HfCalendarModule;
import com.zendemex.food.editableordersummary.ui.navigation.EditableOrderSummaryBottomSheetDialogRouteNavigator;
import com.zendemex.forter.ForterSdk;
import com.zendemex.forter.ForterSdkWrapper;
import com.zendemex.localisation.di.LocalisationModule;
import com.zendemex.menu.recipefeedback.data.repository.DefaultCulinaryFeedbackRepository;
import com.zendemex.performance.di.PerformanceModule;
import com.zendemex.popupbridge.PopupBridge;
import com.zendemex.sharingpanel.di.SharingPanelModule;
import com.zendemex.storage.di.StorageModule;
import com.zendemex.system.services.di.NetworkHelperModule;
import com.zendemex.system.services.di.SystemServiceModule;
import com.zendemex.tracking.adjust.AdjustDeeplinkConfigurator;
import com.zendemex.tracking.di.AnalyticsModule;
import com.zendemex.tracking.di.TrackersModule;
import com.zendemex.usercentrics.di.UsercentricsClientModule;
import com.zendemex.web.client.di.WebClientModule;
import com.zendemex.weburl.di.WebUrlModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the application-wide dependency graph. Each binding lives in a Provider field, and nothing
 * is built until a provider's get() is first called.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Singleton component. Providers wrapped in DoubleCheck keep one instance for the component's
   * whole life. Providers stored as a bare SwitchingProvider build a new object on every get().
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    private Provider<AccountDeletionRouteNavigator> accountDeletionRouteNavigatorProvider;

    private Provider<AddonSubscribeRouteNavigator> addonSubscribeRouteNavigatorProvider;

    private Provider<AddonSubscriptionRouteNavigator> addonSubscriptionRouteNavigatorProvider;

    private Provider<AdjustDeeplinkConfigurator> adjustDeeplinkConfiguratorProvider;

    private Provider<AgeVerificationDialogRouteNavigator> ageVerificationDialogRouteNavigatorProvider;

    private Provider<AutoSaveDiscardSelectionNavigator> autoSaveDiscardSelectionNavigatorProvider;

    private Provider<AutoSaveOnboardNavigator> autoSaveOnboardNavigatorProvider;

    private Provider<BackendAvailabilityRouteNavigator> backendAvailabilityRouteNavigatorProvider;

    /**
     * Exposed as the FlagsRepository interface. This is the cached view of
     * defaultFlagsRepositoryProvider, which is itself uncached.
     */
    private Provider<FlagsRepository> bindsFlagRepositoryProvider;

    /**
     * Interface-typed, cached view of forterSdkWrapperProvider. Code that asks for ForterSdk
     * shares one wrapper, while code that asks for ForterSdkWrapper directly gets a fresh one each
     * time.
     */
    private Provider<ForterSdk> bindsForterSdkWrapper$forter_releaseProvider;

    /**
     * Cached, interface-typed view over popupBridgeWrapperProvider, built the same way as the
     * Forter binding.
     */
    private Provider<PopupBridge> bindsPaypalPopupBridge$popupbridge_releaseProvider;

    private Provider<BoxDowngradeConfirmationDialogRouteNavigation> boxDowngradeConfirmationDialogRouteNavigationProvider;

    private Provider<BrowseByCategoriesRouteNavigator> browseByCategoriesRouteNavigatorProvider;

    private Provider<CallCustomerCareRouteNavigator> callCustomerCareRouteNavigatorProvider;

    private Provider<CancellationRouteNavigator> cancellationRouteNavigatorProvider;

    private Provider<CategoryDrawerRouteNavigator> categoryDrawerRouteNavigatorProvider;

    private Provider<ChangeEmailRouteNavigator> changeEmailRouteNavigatorProvider;

    private Provider<ChangePasswordRouteNavigator> changePasswordRouteNavigatorProvider;

    private Provider<ChangePaymentMethodRouteNavigator> changePaymentMethodRouteNavigatorProvider;

    private Provider<CheckoutRouteNavigator> checkoutRouteNavigatorProvider;

    private Provider<ConfirmPasswordlessLoginNavigator> confirmPasswordlessLoginNavigatorProvider;

    private Provider<CookbookRouteNavigator> cookbookRouteNavigatorProvider;

    private Provider<CustomizationDrawerRouteNavigator> customizationDrawerRouteNavigatorProvider;

    private Provider<DeepLinkExternalRouteNavigator> deepLinkExternalRouteNavigatorProvider;

    private Provider<DeepLinkIntentRouteNavigator> deepLinkIntentRouteNavigatorProvider;

    private Provider<DeepLinkInternalRouteNavigator> deepLinkInternalRouteNavigatorProvider;

    private Provider<DefaultCulinaryFeedbackRepository> defaultCulinaryFeedbackRepositoryProvider;

    private Provider<DefaultFlagsRepository> defaultFlagsRepositoryProvider;

    private Provider<DefaultInboxMessageRepository> defaultInboxMessageRepositoryProvider;

    private Provider<DefaultMultipleSubscriptionRepository> defaultMultipleSubscriptionRepositoryProvider;

    private Provider<DeliveryCheckInRouteNavigator> deliveryCheckInRouteNavigatorProvider;

    private Provider<DemandSteeringRouteNavigator> demandSteeringRouteNavigatorProvider;

    private Provider<DiskFlagsDataSource> diskFlagsDataSourceProvider;

    private Provider<EditDeliveryRouteNavigator> editDeliveryRouteNavigatorProvider;

    private Provider<EditableOrderSummaryBottomSheetDialogRouteNavigator> editableOrderSummaryBottomSheetDialogRouteNavigatorProvider;

    private Provider<EndpointSelectionRouteNavigator> endpointSelectionRouteNavigatorProvider;

    private Provider<FacebookLoginRouteNavigator> facebookLoginRouteNavigatorProvider;

    private Provider<ForgotPasswordNavigator> forgotPasswordNavigatorProvider;

    private Provider<ForterSdkWrapper> forterSdkWrapperProvider;

    private Provider<GiftsAndDiscountsRouteNavigator> giftsAndDiscountsRouteNavigatorProvider;

    private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

    private Provider<ImpossibleToMissRouteNavigator> impossibleToMissRouteNavigatorProvider;

    private Provider<InboxMessageProviderComposite> inboxMessageProviderCompositeProvider;

    private Provider<InboxRouteNavigator> inboxRouteNavigatorProvider;

    private Provider<LanguageSelectionRouteNavigator> languageSelectionRouteNavigatorProvider;

    private Provider<LoginFromDeepLinkRouteNavigator> loginFromDeepLinkRouteNavigatorProvider;

    private Provider<LoginRouteNavigator> loginRouteNavigatorProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    // Scoped bindings are wrapped in DoubleCheck; the route navigators are created on each request.
    private void initialize3(final AdIdModule adIdModuleParam,
        final AdjustEventTokensModule adjustEventTokensModuleParam,
        final AdjustModule adjustModuleParam, final AnalyticsModule analyticsModuleParam,
        final com.zendemex.core.customercomplaints.data.di.ApiModule apiModuleParam,
        final com.zendemex.data.customerwallet.di.ApiModule apiModuleParam2,
        final com.zendemex.data.subscriberpreference.di.ApiModule apiModuleParam3,
        final com.zendemex.features.food.nutritionalcard.data.di.ApiModule apiModuleParam4,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthBridgeModule authBridgeModuleParam, final AuthModule authModuleParam,
        final BuildConfigurationModule buildConfigurationModuleParam,
        final CalendarModule calendarModuleParam,
        final ConfigurationModule configurationModuleParam,
        final CrmVendorsModule crmVendorsModuleParam,
        final CustomerDataModule customerDataModuleParam,
        final CustomerModule customerModuleParam,
        final com.zendemex.data.customeronboarding.di.DataModule dataModuleParam,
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
        final HfCalendarModule hfCalendarModuleParam,
        final ImageLoaderModule imageLoaderModuleParam,
        final LocalFeatureTogglesModule localFeatureTogglesModuleParam,
        final LocalisationAppModule localisationAppModuleParam,
        final LocalisationModule localisationModuleParam,
        final LoggingModule loggingModuleParam, final LogoutModule logoutModuleParam,
        final LoyaltyChallengeDataModule loyaltyChallengeDataModuleParam,
        final LoyaltyChallengeDeepLinkModule loyaltyChallengeDeepLinkModuleParam,
        final LoyaltyChallengeModule loyaltyChallengeModuleParam,
        final LoyaltyOnboardingFlagsDataModule loyaltyOnboardingFlagsDataModuleParam,
        final LoyaltyProgramModule loyaltyProgramModuleParam,
        final ManualCreditPopupModule manualCreditPopupModuleParam,
        final NetworkHelperModule networkHelperModuleParam, final NetworkModule networkModuleParam,
        final NotificationChannelsModule notificationChannelsModuleParam,
        final OkHttpModule okHttpModuleParam, final OptimizelyModule optimizelyModuleParam,
        final OptimizelySdkModule optimizelySdkModuleParam,
        final PerformanceModule performanceModuleParam, final PresetModule presetModuleParam,
        final RecipePreviewNavigationModule recipePreviewNavigationModuleParam,
        final com.zendemex.core.customercomplaints.data.di.RepositoryModule repositoryModuleParam,
        final RepositoryModule repositoryModuleParam2,
        final SalesForceModule salesForceModuleParam,
        final SeasonalBoxDataModule seasonalBoxDataModuleParam,
        final SeasonalDeepLinkModule seasonalDeepLinkModuleParam,
        final SerializationModule serializationModuleParam,
        final SharingModule sharingModuleParam,
        final SharingPanelModule sharingPanelModuleParam, final StorageModule storageModuleParam,
        final SystemServiceModule systemServiceModuleParam,
        final ThirdPartyLibsModule thirdPartyLibsModuleParam,
        final TrackersModule trackersModuleParam, final TrackingModule trackingModuleParam,
        final UsercentricsClientModule usercentricsClientModuleParam,
        final UsercentricsModule usercentricsModuleParam, final UtilsModule utilsModuleParam,
        final WebClientModule webClientModuleParam, final WebStorageModule webStorageModuleParam,
        final WebUrlModule webUrlModuleParam) {
      // DoubleCheck.provider keeps the first object the delegate returns and hands back that
      // object afterwards. The integer tells SwitchingProvider which binding to build, so it must
      // stay paired with this field. The ids need not follow field order: here 184 is assigned
      // before 183.
      this.providesNutritionalCardsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 184));
      // Assignment order does not create anything here. Each provider only builds on get(), so
      // this data source can be assigned after the API provider it may depend on without forcing
      // construction.
      this.remoteNutritionalCardsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 183));
      this.memoryNutritionalCardsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 185));
      this.providesCulinaryFeedbackApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 188));
      this.remoteCulinaryFeedbackDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 187));
      this.memoryCulinaryFeedbackDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 189));
      // Left uncached on purpose, because the next line wraps it. Injecting
      // DefaultCulinaryFeedbackRepository by its concrete type yields a new instance per request.
      // Only the provideCulinaryFeedbackRepository binding is shared.
      this.defaultCulinaryFeedbackRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 186);
      // The raw Provider cast lets the concrete-type provider serve the interface-typed field.
      // This line must run after the previous one, because DoubleCheck.provider rejects a null
      // delegate. Swapping the two lines would make initialization fail.
      this.provideCulinaryFeedbackRepositoryProvider = DoubleCheck.provider((Provider) defaultCulinaryFeedbackRepositoryProvider);
      this.memoryDeliveryDateDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 191));
      // The $delivery_date_release suffix is part of the field name as declared and must match it
      // exactly.
      this.providesDeliveryDateApi$delivery_date_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 193));
      this.remoteDeliveryDateDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 192));
      this.tracerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 194));
      // The repository is assigned after its memory, remote and tracer providers (ids 191–194),
      // yet uses id 190. Lookup is by id, not by field position.
      this.provideDeliveryDateRepository$delivery_date_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 190));
      this.providesDeliveryDateOptionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 197));
      this.remoteDeliveryDatesOptionsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 196));
      this.provideDeliveryDateOptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 195));
      this.memoryFlagsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 199));
      this.diskFlagsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 200));
      // Same pairing as the culinary feedback repository. The concrete DefaultFlagsRepository is
      // uncached, and only bindsFlagRepositoryProvider on the next line is a singleton.
      this.defaultFlagsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 198);
      // Must follow the assignment above, since the wrapped field is read at this moment and not
      // later.
      this.bindsFlagRepositoryProvider = DoubleCheck.provider((Provider) defaultFlagsRepositoryProvider);
      this.memoryInboxMessageDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 202));
      this.inboxMessageProviderCompositeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 203));
      // Uncached concrete binding. Shared behaviour comes only through
      // provideInboxMessageRepositoryProvider.
      this.defaultInboxMessageRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 201);
      // Must come after defaultInboxMessageRepositoryProvider is set, because a null delegate is
      // rejected.
      this.provideInboxMessageRepositoryProvider = DoubleCheck.provider((Provider) defaultInboxMessageRepositoryProvider);
      // Uncached concrete binding. The next line wraps it to give one shared multiple-subscription
      // repository.
      this.defaultMultipleSubscriptionRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 204);
      this.providesMultipleSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) defaultMultipleSubscriptionRepositoryProvider);
      this.provideGoogleClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 205));
      this.provideWorkSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 206));
      // Id 106 is far below the neighbouring 205–207, so this binding is selected by its own id
      // and not by its position in this block. It is cached, so every consumer receives the same
      // LogoutUseCase.
      this.logoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
      this.restartAppHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 207));
      // Not cached by itself. The wrapper's single shared instance comes only through the
      // DoubleCheck on the next line.
      this.forterSdkWrapperProvider = new SwitchingProvider<>(singletonCImpl, 208);
      // Must be assigned after forterSdkWrapperProvider, because it captures that field's current
      // value.
      this.bindsForterSdkWrapper$forter_releaseProvider = DoubleCheck.provider((Provider) forterSdkWrapperProvider);
      this.providesUsercentricsWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 210));
      // The initializer (209) is assigned after the wrapper it likely needs (210). Both are
      // cached, so each exists at most once however many consumers ask for it.
      this.provideUsercentricsInitializerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 209));
      this.providesCookieManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 212));
      // The cookie setter (211) follows the cookie manager (212) in the same lazy, cached fashion.
      this.providesCookieSetterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 211));
      this.imageUrlBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 213));
      // Uncached concrete wrapper. Sharing happens only through
      // bindsPaypalPopupBridge$popupbridge_releaseProvider.
      this.popupBridgeWrapperProvider = new SwitchingProvider<>(singletonCImpl, 214);
      // Must follow popupBridgeWrapperProvider, since the delegate is read when this line runs.
      this.bindsPaypalPopupBridge$popupbridge_releaseProvider = DoubleCheck.provider((Provider) popupBridgeWrapperProvider);
      this.provideDeepLinkParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 215));
      this.adjustDeeplinkConfiguratorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 216));
      // Unscoped: each injection receives a new navigator. Navigators here hold no shared state
      // that would need caching.
      this.provideRecipePreviewFragmentNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 218);
      this.provideRecipePreviewBottomSheetNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 219);
      // From here to the end of the method, route navigators are plain SwitchingProviders with
      // consecutive ids 220–276. Wrapping one in DoubleCheck would make it a process-wide
      // singleton and change its lifetime.
      this.callCustomerCareRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 220);
      this.changePaymentMethodRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 221);
      this.endpointSelectionRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 222);
      this.accountDeletionRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 223);
      this.addonSubscriptionRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 224);
      this.ageVerificationDialogRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 225);
      this.autoSaveDiscardSelectionNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 226);
      this.autoSaveOnboardNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 227);
      this.backendAvailabilityRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 228);
      this.boxDowngradeConfirmationDialogRouteNavigationProvider = new SwitchingProvider<>(singletonCImpl, 229);
      this.browseByCategoriesRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 230);
      this.cancellationRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 231);
      this.categoryDrawerRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 232);
      this.changeEmailRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 233);
      this.changePasswordRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 234);
      this.checkoutRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 235);
      this.confirmPasswordlessLoginNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 236);
      this.cookbookRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 237);
      this.customizationDrawerRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 238);
      this.deepLinkExternalRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 239);
      this.deepLinkInternalRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 240);
      this.deepLinkIntentRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 241);
      this.deliveryCheckInRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 242);
      this.demandSteeringRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 243);
      this.editDeliveryRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 244);
      this.editableOrderSummaryBottomSheetDialogRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 245);
      this.facebookLoginRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 246);
      // The ids run in assignment order, even where the field names do not follow alphabetical
      // order.
      this.rateRecipeNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 247);
      this.forgotPasswordNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 248);
      this.giftsAndDiscountsRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 249);
      this.impossibleToMissRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 250);
      this.inboxRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 251);
      this.languageSelectionRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 252);
      this.loginRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 253);
      this.loginFromDeepLinkRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 254);
      this.loyaltyProgramRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 255);
      this.mainRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 256);
      this.myRecipesNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 257);
      // Id 258 sits between unrelated navigators. The id, not the field name or its position,
      // chooses what gets built.
      this.addonSubscribeRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 258);
      this.skipOrUnsubscribeAddonSubscriptionRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 259);
      this.notificationOptInRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 260);
      this.nutritionalCardActivityRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 261);
      this.onboardingRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 262);
      this.orderCancellationNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 263);
      this.orderSummaryRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 264);
      this.passwordlessLoginErrorNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 265);
      this.paymentMethodListRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 266);
      this.paymentMethodsRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 267);
      this.paymentUnskipVerificationRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 268);
      this.personalInfoRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 269);
      this.planSettingsRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 270);
      this.reactivationRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 271);
      this.reactivationWebViewNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 272);
      this.reactivationNativeVoucherRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 273);
      this.recipeCookingStepsActivityRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 274);
      this.rewardProgressionDetailsRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 275);
      // Last assignment in this step. Each id from 220 to 276 is used exactly once, and reusing
      // one would make two fields build the same binding.
      this.reactivationMyMenuRouteNavigatorProvider = new SwitchingProvider<>(singletonCImpl, 276);
    }
  }
}
