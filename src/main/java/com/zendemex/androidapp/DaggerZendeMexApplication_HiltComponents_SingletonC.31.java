package com.zendemex.androidapp;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideVersionNameFactory;
import com.zendemex.androidapp.di.modules.ThirdPartyLibsModule_ProvideGoogleClientFactory;
import com.zendemex.androidapp.image.loader.ImageUrlBuilder;
import com.zendemex.core.payment.verification.PaymentUnskipVerificationRouteNavigator;
import com.zendemex.crmvendor.inboxmessage.InboxMessageProviderComposite;
import com.zendemex.data.inboxmessages.DefaultInboxMessageRepository;
import com.zendemex.data.inboxmessages.datasource.MemoryInboxMessageDataSource;
import com.zendemex.data.inboxmessages.datasource.mapper.InboxMessageCardModelMapper;
import com.zendemex.data.subscription.DefaultMultipleSubscriptionRepository;
import com.zendemex.deeplink.di.DeepLinkParserModule_ProvideDeepLinkParserFactory;
import com.zendemex.deeplink.navigation.DeepLinkExternalRouteNavigator;
import com.zendemex.deeplink.navigation.DeepLinkIntentRouteNavigator;
import com.zendemex.deeplink.navigation.DeepLinkInternalRouteNavigator;
import com.zendemex.feature.chargeatmealselection.navigation.CheckoutRouteNavigator;
import com.zendemex.feature.editdelivery.navigation.EditDeliveryRouteNavigator;
import com.zendemex.feature.food.customizationdrawer.navigation.CustomizationDrawerRouteNavigator;
import com.zendemex.features.accountdeletion.navigation.AccountDeletionRouteNavigator;
import com.zendemex.features.backendavailability.navigation.BackendAvailabilityRouteNavigator;
import com.zendemex.features.browsebycategories.navigation.BrowseByCategoriesRouteNavigator;
import com.zendemex.features.browsebycategories.navigation.CategoryDrawerRouteNavigator;
import com.zendemex.features.customerwallet.navigation.WalletDrawerRouteNavigator;
import com.zendemex.features.deliverycheckin.ui.navigation.DeliveryCheckInRouteNavigator;
import com.zendemex.features.demandsteering.navigation.DemandSteeringRouteNavigator;
import com.zendemex.features.food.addonssubscription.legacy.navigation.AddonSubscriptionRouteNavigator;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.navigation.SkipOrUnsubscribeAddonSubscriptionRouteNavigator;
import com.zendemex.features.food.addonssubscription.subscribe.navigation.AddonSubscribeRouteNavigator;
import com.zendemex.features.food.ageconfirmation.ui.navigation.AgeVerificationDialogRouteNavigator;
import com.zendemex.features.food.autosave.onboarding.navigation.AutoSaveOnboardNavigator;
import com.zendemex.features.food.discard.selection.autosave.navigation.AutoSaveDiscardSelectionNavigator;
import com.zendemex.features.food.nutritionalcard.ui.navigation.NutritionalCardActivityRouteNavigator;
import com.zendemex.features.food.recipefeedback.navigation.RateRecipeNavigator;
import com.zendemex.features.food.recipepreview.di.RecipePreviewNavigationModule_ProvideRecipePreviewBottomSheetNavigatorFactory;
import com.zendemex.features.food.recipepreview.di.RecipePreviewNavigationModule_ProvideRecipePreviewFragmentNavigatorFactory;
import com.zendemex.features.food.recipepreview.di.RecipePreviewNavigationModule_ProvideStartRecipePreviewBottomSheetFactory;
import com.zendemex.features.food.recipepreview.di.RecipePreviewNavigationModule_ProvideStartRecipePreviewDialogFactory;
import com.zendemex.features.food.seamlessboxdowngrade.ui.navigation.BoxDowngradeConfirmationDialogRouteNavigation;
import com.zendemex.features.food.seasonal.legacy.navigator.SeasonalDescriptionRouteNavigator;
import com.zendemex.features.food.seasonal.legacy.navigator.SeasonalLandingRouteNavigator;
import com.zendemex.features.food.seasonal.legacy.navigator.SeasonalPostPurchaseNavigator;
import com.zendemex.features.food.soldoutdialog.ui.navigation.SoldOutConfirmationDialogRouteNavigator;
import com.zendemex.features.food.storefront.navigation.StorefrontRouteNavigator;
import com.zendemex.features.forgotpassword.ui.navigation.ForgotPasswordNavigator;
import com.zendemex.features.giftsanddiscounts.navigation.GiftsAndDiscountsRouteNavigator;
import com.zendemex.features.hellofriends.navigation.HelloFriendsScreenProvider;
import com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.CallCustomerCareRouteNavigator;
import com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissRouteNavigator;
import com.zendemex.features.languageselection.navigation.LanguageSelectionRouteNavigator;
import com.zendemex.features.legacy.RestartAppHandler;
import com.zendemex.features.legacy.ui.flows.base.endpoint.navigation.EndpointSelectionRouteNavigator;
import com.zendemex.features.legacy.ui.flows.cookbook.CookbookRouteNavigator;
import com.zendemex.features.legacy.ui.flows.launch.LaunchRouteNavigator;
import com.zendemex.features.legacy.ui.flows.login.navigation.LoginFromDeepLinkRouteNavigator;
import com.zendemex.features.legacy.ui.flows.login.navigation.LoginRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.navigation.MainRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.FacebookLoginRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.navigation.ShopPurchasePageRouteNavigator;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.navigation.FavouriteRecipeListScreenProvider;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.navigation.CancellationRouteNavigator;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodRouteNavigator;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.PaymentRetryRouteNavigator;
import com.zendemex.features.loyaltychallenge.navigation.LoyaltyChallengeRouteNavigator;
import com.zendemex.features.loyaltyprogram.navigation.LoyaltyProgramRouteNavigator;
import com.zendemex.features.notificationoptin.navigation.NotificationOptInRouteNavigator;
import com.zendemex.features.onboarding.navigation.OnboardingRouteNavigator;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowScreenProvider;
import com.zendemex.features.ordersummary.navigation.OrderSummaryRouteNavigator;
import com.zendemex.features.passwordlesslogin.confirmation.ui.navigation.ConfirmPasswordlessLoginNavigator;
import com.zendemex.features.passwordlesslogin.error.ui.navigation.PasswordlessLoginErrorNavigator;
import com.zendemex.features.pastdeliveries.navigation.PastDeliveriesRedirectScreenProvider;
import com.zendemex.features.pastdeliveries.navigation.PastDeliveriesScreenProvider;
import com.zendemex.features.payment.ordercancellations.navigation.OrderCancellationNavigator;
import com.zendemex.features.paymentmethods.navigation.PaymentMethodsRouteNavigator;
import com.zendemex.features.personalinfo.navigation.PersonalInfoRouteNavigator;
import com.zendemex.features.plansettings.navigation.PlanSettingsRouteNavigator;
import com.zendemex.features.reactivationmymenu.navigation.ReactivationMyMenuRouteNavigator;
import com.zendemex.features.reactivationnativevoucher.navigation.ReactivationNativeVoucherRouteNavigator;
import com.zendemex.features.reactivationwebview.navigation.ReactivationRouteNavigator;
import com.zendemex.features.reactivationwebview.navigation.ReactivationWebViewNavigator;
import com.zendemex.features.rewardprogressiondetails.navigation.RewardProgressionDetailsRouteNavigator;
import com.zendemex.features.seamlessSelfReporting.navigation.SeamlessSelfReportingRouteNavigator;
import com.zendemex.features.seasonal.navigator.SeasonalRouteNavigator;
import com.zendemex.features.seasonalbox.navigator.SeasonalBoxRouteNavigator;
import com.zendemex.features.sharingpanel.navigation.SharingPanelRouteNavigator;
import com.zendemex.features.shoplanding.navigation.ShopLandingRouteNavigator;
import com.zendemex.features.standalonewallet.navigation.StandaloneWalletRouteNavigator;
import com.zendemex.features.topupwallet.navigation.TopUpWalletRouteNavigator;
import com.zendemex.features.webbrowser.navigation.WebBrowserRouteNavigator;
import com.zendemex.flag.internal.datasource.DiskFlagsDataSource;
import com.zendemex.food.cookingsteps.navigation.RecipeCookingStepsActivityRouteNavigator;
import com.zendemex.food.editableordersummary.ui.navigation.EditableOrderSummaryBottomSheetDialogRouteNavigator;
import com.zendemex.food.myrecipes.ui.navigation.MyRecipesNavigator;
import com.zendemex.forter.ForterSdkWrapper;
import com.zendemex.navigation.NavigationHub_Factory;
import com.zendemex.payment.methods.navigation.PaymentMethodListRouteNavigator;
import com.zendemex.popupbridge.PopupBridgeWrapper;
import com.zendemex.system.services.di.SystemServiceModule_ProvideWorkSchedulerFactory;
import com.zendemex.tracking.adjust.AdjustDeeplinkConfigurator;
import com.zendemex.usercentrics.di.UsercentricsClientModule_ProvideUsercentricsInitializerFactory;
import com.zendemex.usercentrics.di.UsercentricsClientModule_ProvidesUsercentricsWrapperFactory;
import com.zendemex.web.client.di.WebClientModule_ProvidesCookieManagerFactory;
import com.zendemex.web.client.di.WebClientModule_ProvidesCookieSetterFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Holds the generated application-wide (singleton) dependency component. Only its nested provider
 * type is shown here; each binding is resolved by a numeric id rather than by a separate provider
 * class per type.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Concrete singleton component. The singletonCImpl field points back at this instance so nested
   * providers can reach the component's providers and helper methods through one reference.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One Provider implementation serves many bindings: the id chosen at construction decides
     * which object get2 builds. Ids must stay unique and stable across the switch; two bindings
     * sharing an id would silently return the wrong type behind an unchecked cast.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the binding; get2 covers ids 200 through 299 and throws for anything else in this
       * range.
       */
      private final int id;

      /**
       * The casts to T are unchecked because one switch returns many unrelated types. Type safety
       * rests entirely on each id being paired with the Provider<T> of the matching type; a
       * mismatch surfaces as a ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      private T get2() {
        // Each case builds a new object on every call. Any sharing comes from the dependencies
        // being fetched through other providers' get(), so whether a dependency is shared depends
        // on how those providers are set up, not on this switch.
        switch (id) {
          case 200: // com.zendemex.flag.internal.datasource.DiskFlagsDataSource 
          // Shares the same shared-preference helper provider as cases 201 and 210, so all three
          // read and write through whatever instance that provider returns.
          return (T) new DiskFlagsDataSource(singletonCImpl.provideSharedPreferenceHelperProvider.get());

          case 201: // com.zendemex.data.inboxmessages.DefaultInboxMessageRepository 
          // Dependency order matters only for the constructor signature: memory source, provider
          // composite, validator, mapper, tracking events, preference helper. The mapper is built
          // fresh here rather than taken from a provider, so each repository gets its own mapper
          // instance.
          return (T) new DefaultInboxMessageRepository(singletonCImpl.memoryInboxMessageDataSourceProvider.get(), singletonCImpl.inboxMessageProviderCompositeProvider.get(), singletonCImpl.messagesValidator(), new InboxMessageCardModelMapper(), singletonCImpl.inboxMessagesTrackingEvents(), singletonCImpl.provideSharedPreferenceHelperProvider.get());

          case 202: // com.zendemex.data.inboxmessages.datasource.MemoryInboxMessageDataSource 
          // The memory data source wraps the cache from provideCacheProvider; its lifetime follows
          // that provider.
          return (T) new MemoryInboxMessageDataSource(singletonCImpl.provideCacheProvider.get());

          case 203: // com.zendemex.crmvendor.inboxmessage.InboxMessageProviderComposite 
          return (T) new InboxMessageProviderComposite(singletonCImpl.provideCrmHelpersProvider.get());

          case 204: // com.zendemex.data.subscription.DefaultMultipleSubscriptionRepository 
          // The memory data source comes from a component method rather than a Provider, so each
          // repository built here may get a separate data source.
          return (T) new DefaultMultipleSubscriptionRepository(singletonCImpl.multipleSubscriptionMemoryDataSource());

          case 205:
          // The application context comes straight from the application context module on each
          // call rather than through a cached provider.
          return (T) ThirdPartyLibsModule_ProvideGoogleClientFactory.provideGoogleClient(singletonCImpl.thirdPartyLibsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.currentEndpointHelper());

          case 206:
          return (T) SystemServiceModule_ProvideWorkSchedulerFactory.provideWorkScheduler(singletonCImpl.systemServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 207: // com.zendemex.features.legacy.RestartAppHandler 
          return (T) new RestartAppHandler();

          case 208: // com.zendemex.forter.ForterSdkWrapper 
          return (T) new ForterSdkWrapper();

          case 209:
          // The initializer depends on the wrapper of case 210 via
          // providesUsercentricsWrapperProvider; building 209 therefore triggers 210 first if that
          // provider has not yet produced a value.
          return (T) UsercentricsClientModule_ProvideUsercentricsInitializerFactory.provideUsercentricsInitializer(singletonCImpl.usercentricsClientModule, singletonCImpl.providesUsercentricsWrapperProvider.get());

          case 210:
          // Needs the shared-preference helper, tracking helpers, a named boolean function and the
          // Firebase analytics provider; all are resolved at construction time, so any of them
          // failing to build aborts this call.
          return (T) UsercentricsClientModule_ProvidesUsercentricsWrapperFactory.providesUsercentricsWrapper(singletonCImpl.usercentricsClientModule, singletonCImpl.provideSharedPreferenceHelperProvider.get(), singletonCImpl.dataTrackingTrackingHelper(), singletonCImpl.dataTrackingManager(), singletonCImpl.namedFunction0OfBoolean2(), singletonCImpl.firebaseAnalyticsProvider.get());

          case 211:
          // The cookie setter takes the version name straight from the build configuration module
          // and the cookie manager from case 212's provider.
          return (T) WebClientModule_ProvidesCookieSetterFactory.providesCookieSetter(singletonCImpl.webClientModule, BuildConfigurationModule_ProvideVersionNameFactory.provideVersionName(singletonCImpl.buildConfigurationModule), singletonCImpl.providesCookieManagerProvider.get(), singletonCImpl.cookieFactory());

          case 212:
          return (T) WebClientModule_ProvidesCookieManagerFactory.providesCookieManager(singletonCImpl.webClientModule);

          case 213: // com.zendemex.androidapp.image.loader.ImageUrlBuilder 
          return (T) new ImageUrlBuilder(singletonCImpl.provideNetworkHelperProvider.get());

          case 214: // com.zendemex.popupbridge.PopupBridgeWrapper 
          return (T) new PopupBridgeWrapper();

          case 215:
          // The deep link parser gathers seven inputs at construction: context, session state,
          // build config, fallback path, configuration repository and the set of base paths. The
          // set is assembled at call time, so parsers built at different times see the set as it
          // is then.
          return (T) DeepLinkParserModule_ProvideDeepLinkParserFactory.provideDeepLinkParser(singletonCImpl.deepLinkParserModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.defaultUserSessionState(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule), singletonCImpl.fallbackPath(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.setOfBasePathOfDeepLinkResult());

          case 216:
          return (T) new AdjustDeeplinkConfigurator();

          case 217:
          // NavigationHub is created first and then field-injected by injectNavigationHub; the
          // returned object is the injected instance, so callers never see the hub before its
          // members are set.
          return (T) singletonCImpl.injectNavigationHub(NavigationHub_Factory.newInstance());

          case 218:
          // Cases 218 and 219 mirror each other: fragment navigator with a dialog starter, and
          // bottom-sheet navigator with a bottom-sheet starter. Both share recipePreviewTracer().
          return (T) RecipePreviewNavigationModule_ProvideRecipePreviewFragmentNavigatorFactory.provideRecipePreviewFragmentNavigator(singletonCImpl.recipePreviewNavigationModule, RecipePreviewNavigationModule_ProvideStartRecipePreviewDialogFactory.provideStartRecipePreviewDialog(singletonCImpl.recipePreviewNavigationModule), singletonCImpl.recipePreviewTracer());

          case 219:
          return (T) RecipePreviewNavigationModule_ProvideRecipePreviewBottomSheetNavigatorFactory.provideRecipePreviewBottomSheetNavigator(singletonCImpl.recipePreviewNavigationModule, RecipePreviewNavigationModule_ProvideStartRecipePreviewBottomSheetFactory.provideStartRecipePreviewBottomSheet(singletonCImpl.recipePreviewNavigationModule), singletonCImpl.recipePreviewTracer());

          case 220: // com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.CallCustomerCareRouteNavigator 
          return (T) new CallCustomerCareRouteNavigator();

          case 221: // com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodRouteNavigator 
          return (T) new ChangePaymentMethodRouteNavigator();

          case 222: // com.zendemex.features.legacy.ui.flows.base.endpoint.navigation.EndpointSelectionRouteNavigator 
          return (T) new EndpointSelectionRouteNavigator();

          case 223: // com.zendemex.features.accountdeletion.navigation.AccountDeletionRouteNavigator 
          return (T) new AccountDeletionRouteNavigator();

          case 224: // com.zendemex.features.food.addonssubscription.legacy.navigation.AddonSubscriptionRouteNavigator 
          return (T) new AddonSubscriptionRouteNavigator();

          case 225: // com.zendemex.features.food.ageconfirmation.ui.navigation.AgeVerificationDialogRouteNavigator 
          // The only navigator in this range that takes mapper arguments; both mappers come from
          // component methods, not providers.
          return (T) new AgeVerificationDialogRouteNavigator(singletonCImpl.ageVerificationSaveUiModelMapper(), singletonCImpl.ageVerificationSelectionUiModelMapper());

          case 226: // com.zendemex.features.food.discard.selection.autosave.navigation.AutoSaveDiscardSelectionNavigator 
          return (T) new AutoSaveDiscardSelectionNavigator();

          case 227: // com.zendemex.features.food.autosave.onboarding.navigation.AutoSaveOnboardNavigator 
          return (T) new AutoSaveOnboardNavigator();

          case 228: // com.zendemex.features.backendavailability.navigation.BackendAvailabilityRouteNavigator 
          return (T) new BackendAvailabilityRouteNavigator();

          case 229: // com.zendemex.features.food.seamlessboxdowngrade.ui.navigation.BoxDowngradeConfirmationDialogRouteNavigation 
          return (T) new BoxDowngradeConfirmationDialogRouteNavigation();

          case 230: // com.zendemex.features.browsebycategories.navigation.BrowseByCategoriesRouteNavigator 
          return (T) new BrowseByCategoriesRouteNavigator();

          case 231: // com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.navigation.CancellationRouteNavigator 
          return (T) new CancellationRouteNavigator();

          case 232: // com.zendemex.features.browsebycategories.navigation.CategoryDrawerRouteNavigator 
          return (T) new CategoryDrawerRouteNavigator();

          case 233: // com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailRouteNavigator 
          return (T) new ChangeEmailRouteNavigator();

          case 234: // com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordRouteNavigator 
          return (T) new ChangePasswordRouteNavigator();

          case 235: // com.zendemex.feature.chargeatmealselection.navigation.CheckoutRouteNavigator 
          return (T) new CheckoutRouteNavigator();

          case 236: // com.zendemex.features.passwordlesslogin.confirmation.ui.navigation.ConfirmPasswordlessLoginNavigator 
          return (T) new ConfirmPasswordlessLoginNavigator();

          case 237: // com.zendemex.features.legacy.ui.flows.cookbook.CookbookRouteNavigator 
          return (T) new CookbookRouteNavigator();

          case 238: // com.zendemex.feature.food.customizationdrawer.navigation.CustomizationDrawerRouteNavigator 
          return (T) new CustomizationDrawerRouteNavigator();

          case 239: // com.zendemex.deeplink.navigation.DeepLinkExternalRouteNavigator 
          return (T) new DeepLinkExternalRouteNavigator();

          case 240: // com.zendemex.deeplink.navigation.DeepLinkInternalRouteNavigator 
          // Cases 240, 251 and 276 take the deep link intent factory from
          // appDeeplinkIntentFactoryProvider; all other navigators in 220 through 299 have
          // no-argument constructors.
          return (T) new DeepLinkInternalRouteNavigator(singletonCImpl.appDeeplinkIntentFactoryProvider.get());

          case 241: // com.zendemex.deeplink.navigation.DeepLinkIntentRouteNavigator 
          return (T) new DeepLinkIntentRouteNavigator();

          case 242: // com.zendemex.features.deliverycheckin.ui.navigation.DeliveryCheckInRouteNavigator 
          return (T) new DeliveryCheckInRouteNavigator();

          case 243: // com.zendemex.features.demandsteering.navigation.DemandSteeringRouteNavigator 
          return (T) new DemandSteeringRouteNavigator();

          case 244: // com.zendemex.feature.editdelivery.navigation.EditDeliveryRouteNavigator 
          return (T) new EditDeliveryRouteNavigator();

          case 245: // com.zendemex.food.editableordersummary.ui.navigation.EditableOrderSummaryBottomSheetDialogRouteNavigator 
          return (T) new EditableOrderSummaryBottomSheetDialogRouteNavigator();

          case 246: // com.zendemex.features.legacy.ui.flows.main.settings.editemail.FacebookLoginRouteNavigator 
          return (T) new FacebookLoginRouteNavigator();

          case 247: // com.zendemex.features.food.recipefeedback.navigation.RateRecipeNavigator 
          return (T) new RateRecipeNavigator();

          case 248: // com.zendemex.features.forgotpassword.ui.navigation.ForgotPasswordNavigator 
          return (T) new ForgotPasswordNavigator();

          case 249: // com.zendemex.features.giftsanddiscounts.navigation.GiftsAndDiscountsRouteNavigator 
          return (T) new GiftsAndDiscountsRouteNavigator();

          case 250: // com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissRouteNavigator 
          return (T) new ImpossibleToMissRouteNavigator();

          case 251: // com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxRouteNavigator 
          return (T) new InboxRouteNavigator(singletonCImpl.appDeeplinkIntentFactoryProvider.get());

          case 252: // com.zendemex.features.languageselection.navigation.LanguageSelectionRouteNavigator 
          return (T) new LanguageSelectionRouteNavigator();

          case 253: // com.zendemex.features.legacy.ui.flows.login.navigation.LoginRouteNavigator 
          return (T) new LoginRouteNavigator();

          case 254: // com.zendemex.features.legacy.ui.flows.login.navigation.LoginFromDeepLinkRouteNavigator 
          return (T) new LoginFromDeepLinkRouteNavigator();

          case 255: // com.zendemex.features.loyaltyprogram.navigation.LoyaltyProgramRouteNavigator 
          return (T) new LoyaltyProgramRouteNavigator();

          case 256: // com.zendemex.features.legacy.ui.flows.main.navigation.MainRouteNavigator 
          return (T) new MainRouteNavigator();

          case 257: // com.zendemex.food.myrecipes.ui.navigation.MyRecipesNavigator 
          return (T) new MyRecipesNavigator();

          case 258: // com.zendemex.features.food.addonssubscription.subscribe.navigation.AddonSubscribeRouteNavigator 
          return (T) new AddonSubscribeRouteNavigator();

          case 259: // com.zendemex.features.food.addonssubscription.skiporunsubscribe.navigation.SkipOrUnsubscribeAddonSubscriptionRouteNavigator 
          return (T) new SkipOrUnsubscribeAddonSubscriptionRouteNavigator();

          case 260: // com.zendemex.features.notificationoptin.navigation.NotificationOptInRouteNavigator 
          return (T) new NotificationOptInRouteNavigator();

          case 261: // com.zendemex.features.food.nutritionalcard.ui.navigation.NutritionalCardActivityRouteNavigator 
          return (T) new NutritionalCardActivityRouteNavigator();

          case 262: // com.zendemex.features.onboarding.navigation.OnboardingRouteNavigator 
          return (T) new OnboardingRouteNavigator();

          case 263: // com.zendemex.features.payment.ordercancellations.navigation.OrderCancellationNavigator 
          return (T) new OrderCancellationNavigator();

          case 264: // com.zendemex.features.ordersummary.navigation.OrderSummaryRouteNavigator 
          return (T) new OrderSummaryRouteNavigator();

          case 265: // com.zendemex.features.passwordlesslogin.error.ui.navigation.PasswordlessLoginErrorNavigator 
          return (T) new PasswordlessLoginErrorNavigator();

          case 266: // com.zendemex.payment.methods.navigation.PaymentMethodListRouteNavigator 
          return (T) new PaymentMethodListRouteNavigator();

          case 267: // com.zendemex.features.paymentmethods.navigation.PaymentMethodsRouteNavigator 
          return (T) new PaymentMethodsRouteNavigator();

          case 268: // com.zendemex.core.payment.verification.PaymentUnskipVerificationRouteNavigator 
          return (T) new PaymentUnskipVerificationRouteNavigator();

          case 269: // com.zendemex.features.personalinfo.navigation.PersonalInfoRouteNavigator 
          return (T) new PersonalInfoRouteNavigator();

          case 270: // com.zendemex.features.plansettings.navigation.PlanSettingsRouteNavigator 
          return (T) new PlanSettingsRouteNavigator();

          case 271: // com.zendemex.features.reactivationwebview.navigation.ReactivationRouteNavigator 
          return (T) new ReactivationRouteNavigator();

          case 272: // com.zendemex.features.reactivationwebview.navigation.ReactivationWebViewNavigator 
          return (T) new ReactivationWebViewNavigator();

          case 273: // com.zendemex.features.reactivationnativevoucher.navigation.ReactivationNativeVoucherRouteNavigator 
          return (T) new ReactivationNativeVoucherRouteNavigator();

          case 274: // com.zendemex.food.cookingsteps.navigation.RecipeCookingStepsActivityRouteNavigator 
          return (T) new RecipeCookingStepsActivityRouteNavigator();

          case 275: // com.zendemex.features.rewardprogressiondetails.navigation.RewardProgressionDetailsRouteNavigator 
          return (T) new RewardProgressionDetailsRouteNavigator();

          case 276: // com.zendemex.features.reactivationmymenu.navigation.ReactivationMyMenuRouteNavigator 
          return (T) new ReactivationMyMenuRouteNavigator(singletonCImpl.appDeeplinkIntentFactoryProvider.get());

          case 277: // com.zendemex.features.seamlessSelfReporting.navigation.SeamlessSelfReportingRouteNavigator 
          return (T) new SeamlessSelfReportingRouteNavigator();

          case 278: // com.zendemex.features.seasonalbox.navigator.SeasonalBoxRouteNavigator 
          return (T) new SeasonalBoxRouteNavigator();

          case 279: // com.zendemex.features.food.seasonal.legacy.navigator.SeasonalLandingRouteNavigator 
          return (T) new SeasonalLandingRouteNavigator();

          case 280: // com.zendemex.features.food.seasonal.legacy.navigator.SeasonalDescriptionRouteNavigator 
          return (T) new SeasonalDescriptionRouteNavigator();

          case 281: // com.zendemex.features.food.seasonal.legacy.navigator.SeasonalPostPurchaseNavigator 
          return (T) new SeasonalPostPurchaseNavigator();

          case 282: // com.zendemex.features.seasonal.navigator.SeasonalRouteNavigator 
          return (T) new SeasonalRouteNavigator();

          case 283: // com.zendemex.features.sharingpanel.navigation.SharingPanelRouteNavigator 
          return (T) new SharingPanelRouteNavigator();

          case 284: // com.zendemex.features.shoplanding.navigation.ShopLandingRouteNavigator 
          return (T) new ShopLandingRouteNavigator();

          case 285: // com.zendemex.features.food.soldoutdialog.ui.navigation.SoldOutConfirmationDialogRouteNavigator 
          return (T) new SoldOutConfirmationDialogRouteNavigator();

          case 286: // com.zendemex.features.standalonewallet.navigation.StandaloneWalletRouteNavigator 
          return (T) new StandaloneWalletRouteNavigator();

          case 287: // com.zendemex.features.food.storefront.navigation.StorefrontRouteNavigator 
          return (T) new StorefrontRouteNavigator();

          case 288: // com.zendemex.features.topupwallet.navigation.TopUpWalletRouteNavigator 
          return (T) new TopUpWalletRouteNavigator();

          case 289: // com.zendemex.features.customerwallet.navigation.WalletDrawerRouteNavigator 
          return (T) new WalletDrawerRouteNavigator();

          case 290: // com.zendemex.features.webbrowser.navigation.WebBrowserRouteNavigator 
          return (T) new WebBrowserRouteNavigator();

          case 291: // com.zendemex.features.loyaltychallenge.navigation.LoyaltyChallengeRouteNavigator 
          return (T) new LoyaltyChallengeRouteNavigator();

          case 292: // com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.PaymentRetryRouteNavigator 
          return (T) new PaymentRetryRouteNavigator();

          case 293: // com.zendemex.features.legacy.ui.flows.launch.LaunchRouteNavigator 
          return (T) new LaunchRouteNavigator();

          case 294: // com.zendemex.features.legacy.ui.flows.main.shop.purchase.navigation.ShopPurchasePageRouteNavigator 
          return (T) new ShopPurchasePageRouteNavigator();

          // Ids 295 through 299 build screen providers rather than route navigators, but they go
          // through the same switch and follow the same rules.
          case 295: // com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.navigation.FavouriteRecipeListScreenProvider 
          return (T) new FavouriteRecipeListScreenProvider();

          case 296: // com.zendemex.features.hellofriends.navigation.HelloFriendsScreenProvider 
          return (T) new HelloFriendsScreenProvider();

          case 297: // com.zendemex.features.onboarding.presentation.flow.OnboardingFlowScreenProvider 
          return (T) new OnboardingFlowScreenProvider();

          case 298: // com.zendemex.features.pastdeliveries.navigation.PastDeliveriesScreenProvider 
          return (T) new PastDeliveriesScreenProvider();

          case 299: // com.zendemex.features.pastdeliveries.navigation.PastDeliveriesRedirectScreenProvider 
          return (T) new PastDeliveriesRedirectScreenProvider();

          // Reached only if a SwitchingProvider is given an id this method does not handle. The
          // AssertionError carries the id so the bad pairing can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
