package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.core.stickybutton.ui.ReactivationButtonUiHelper;
import com.zendemex.features.food.nutritionalcard.ui.view.NutritionalCardActivity;
import com.zendemex.features.food.nutritionalcard.ui.view.NutritionalCardActivity_MembersInjector;
import com.zendemex.features.food.seasonal.legacy.description.SeasonalDescriptionActivity;
import com.zendemex.features.food.seasonal.legacy.description.SeasonalDescriptionActivity_MembersInjector;
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingActivity;
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingActivity_MembersInjector;
import com.zendemex.features.food.seasonal.legacy.postpurchase.SeasonalPostPurchaseActivity;
import com.zendemex.features.food.seasonal.legacy.postpurchase.SeasonalPostPurchaseActivity_MembersInjector;
import com.zendemex.features.giftsanddiscounts.ui.GiftAndDiscountActivity;
import com.zendemex.features.giftsanddiscounts.ui.GiftAndDiscountActivity_MembersInjector;
import com.zendemex.features.languageselection.ui.screen.LanguageSelectionActivity;
import com.zendemex.features.languageselection.ui.screen.LanguageSelectionActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.launch.LaunchActivity;
import com.zendemex.features.legacy.ui.flows.launch.LaunchActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.login.LoginSignUpActivity;
import com.zendemex.features.legacy.ui.flows.login.LoginSignUpActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.MainActivity;
import com.zendemex.features.legacy.ui.flows.main.MainActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.MainFlowBackNavigationHandler;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.AppSettingsActivity;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.AppSettingsActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.OpenSourceLicensesActivity;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.OpenSourceLicensesActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.country.CountrySelectionActivity;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.country.CountrySelectionActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.country.CountrySelectionPresenter;
import com.zendemex.features.legacy.ui.flows.main.recipe.search.RecipeSearchActivity;
import com.zendemex.features.legacy.ui.flows.main.recipe.search.RecipeSearchActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.settings.datatracking.DataTrackingActivity;
import com.zendemex.features.legacy.ui.flows.main.settings.datatracking.DataTrackingActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels.NotificationChannelsActivity;
import com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels.NotificationChannelsActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity;
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ExploreActivity;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ExploreActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.subscription.settings.PlanSettingsActivity;
import com.zendemex.features.legacy.ui.flows.subscription.settings.PlanSettingsActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.CancellationFunnelActivity;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.CancellationFunnelActivity_MembersInjector;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodActivity;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodActivity_MembersInjector;
import com.zendemex.features.loyaltychallenge.ui.hub.HubActivity;
import com.zendemex.features.loyaltychallenge.ui.hub.HubActivity_MembersInjector;
import com.zendemex.features.loyaltychallenge.ui.hub.HubReducer;
import com.zendemex.features.loyaltyprogram.journey.ui.JourneyActivity;
import com.zendemex.features.loyaltyprogram.journey.ui.JourneyActivity_MembersInjector;
import com.zendemex.features.loyaltyprogram.journey.ui.JourneyReducer;
import com.zendemex.features.loyaltyprogram.onboarding.ui.OnboardingActivity;
import com.zendemex.features.loyaltyprogram.onboarding.ui.OnboardingActivity_MembersInjector;
import com.zendemex.features.seasonal.ui.SeasonalActivity;
import com.zendemex.features.seasonal.ui.SeasonalActivity_MembersInjector;
import com.zendemex.features.shoplanding.ui.ShopActivity;
import com.zendemex.features.shoplanding.ui.ShopActivity_MembersInjector;
import com.zendemex.features.standalonewallet.landing.ui.StandaloneWalletActivity;
import com.zendemex.features.standalonewallet.landing.ui.StandaloneWalletActivity_MembersInjector;
import com.zendemex.features.standalonewallet.landing.ui.StandaloneWalletReducer;
import com.zendemex.features.webbrowser.ui.WebBrowserActivity;
import com.zendemex.features.webbrowser.ui.WebBrowserActivity_MembersInjector;
import com.zendemex.food.cookingsteps.BaseRecipeActivity;
import com.zendemex.food.cookingsteps.BaseRecipeActivity_MembersInjector;
import com.zendemex.food.cookingsteps.RecipeCookingStepsActivity;
import com.zendemex.food.cookingsteps.RecipeCookingStepsActivity_MembersInjector;
import com.zendemex.food.myrecipes.ui.MyRecipesActivity;
import com.zendemex.food.myrecipes.ui.MyRecipesActivity_MembersInjector;
import com.zendemex.sharedui.utils.DefaultActionBarHeightProvider;
import com.zendemex.sharedui.utils.DefaultStatusBarHeightProvider;

import javax.inject.Provider;

/**
 * Generated Hilt singleton component. Only the nested activity-level component is shown here; it
 * builds and injects the fields of each supported activity.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Activity-scoped component. Each instance serves one activity, and it reaches app-wide bindings
   * only through singletonCImpl.
   */
  private static final class ActivityCImpl extends ZendeMexApplication_HiltComponents.ActivityC {
    /**
     * Parent component link. App-wide bindings such as the string provider, image loader and
     * restart handler are read through this reference, so activities injected here share the
     * singleton graph's objects and do not get their own copies.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This binding is held as a Provider field on the activity component rather than built by a
     * helper method. Any caching or scoping it applies therefore lives in the provider, not at the
     * injection site below.
     */
    private Provider<ReactivationButtonUiHelper> reactivationButtonUiHelperProvider;

    /**
     * Each injectX2 method sets members on an activity that the framework has already constructed,
     * then returns that same instance. The caller relies on getting back the object it passed in,
     * not a new one.
     */
    private NutritionalCardActivity injectNutritionalCardActivity2(
        NutritionalCardActivity instance) {
      NutritionalCardActivity_MembersInjector.injectPresenter(instance, nutritionalCardPresenter());
      NutritionalCardActivity_MembersInjector.injectImageSaver(instance, singletonCImpl.imageSaver());
      NutritionalCardActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      NutritionalCardActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      // The build-config provider is obtained by calling the module's static factory with the
      // singleton's module instance on every injection. It is not read from a Provider field, so
      // each activity gets whatever that factory returns per call.
      NutritionalCardActivity_MembersInjector.injectBuildConfigProvider(instance, BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
      NutritionalCardActivity_MembersInjector.injectFileHelper(instance, singletonCImpl.fileHelper());
      return instance;
    }

    private SeasonalDescriptionActivity injectSeasonalDescriptionActivity2(
        SeasonalDescriptionActivity instance) {
      SeasonalDescriptionActivity_MembersInjector.injectPresenter(instance, seasonalDescriptionPresenter());
      SeasonalDescriptionActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      // defaultRouteCoordinator() is called once per activity that needs it. Whether repeated
      // calls return one shared coordinator depends on that helper, not on this injection site.
      SeasonalDescriptionActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      return instance;
    }

    private SeasonalLandingActivity injectSeasonalLandingActivity2(SeasonalLandingActivity instance) {
      SeasonalLandingActivity_MembersInjector.injectPresenter(instance, seasonalLandingPresenter());
      SeasonalLandingActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      return instance;
    }

    private SeasonalPostPurchaseActivity injectSeasonalPostPurchaseActivity2(
        SeasonalPostPurchaseActivity instance) {
      SeasonalPostPurchaseActivity_MembersInjector.injectPresenter(instance, seasonalPostPurchasePresenter());
      SeasonalPostPurchaseActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      SeasonalPostPurchaseActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      return instance;
    }

    private GiftAndDiscountActivity injectGiftAndDiscountActivity2(GiftAndDiscountActivity instance) {
      GiftAndDiscountActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private LanguageSelectionActivity injectLanguageSelectionActivity2(
        LanguageSelectionActivity instance) {
      LanguageSelectionActivity_MembersInjector.injectLanguageSelectionPresenter(instance, languageSelectionPresenter());
      LanguageSelectionActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      LanguageSelectionActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectLaunchPresenter(instance, launchPresenter());
      LaunchActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      // Deferred deep-link listener and model builder are both resolved per injection through
      // activity-component helpers. Order among these setters does not matter, since each only
      // assigns a field.
      LaunchActivity_MembersInjector.injectDeferredDeepLinkListener(instance, deferredDeepLinkListener());
      LaunchActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      LaunchActivity_MembersInjector.injectDeepLinkModelBuilder(instance, deepLinkModelBuilder());
      return instance;
    }

    private LoginSignUpActivity injectLoginSignUpActivity2(LoginSignUpActivity instance) {
      LoginSignUpActivity_MembersInjector.injectRestartAppHandler(instance, singletonCImpl.restartAppHandlerProvider.get());
      LoginSignUpActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      MainActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      MainActivity_MembersInjector.injectFragmentProvider(instance, defaultFragmentProvider());
      // A new back-navigation handler is constructed for every MainActivity injected. Two
      // MainActivity instances, for example after recreation, never share handler state.
      MainActivity_MembersInjector.injectMainFlowBackNavigationHandler(instance, new MainFlowBackNavigationHandler());
      // Unlike the other MainActivity members, this one comes from the activity component's own
      // provider field.
      MainActivity_MembersInjector.injectReactivationButtonUiHelper(instance, reactivationButtonUiHelperProvider.get());
      return instance;
    }

    private AppSettingsActivity injectAppSettingsActivity2(AppSettingsActivity instance) {
      AppSettingsActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private OpenSourceLicensesActivity injectOpenSourceLicensesActivity2(
        OpenSourceLicensesActivity instance) {
      OpenSourceLicensesActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private CountrySelectionActivity injectCountrySelectionActivity2(
        CountrySelectionActivity instance) {
      // Two similarly named presenters are injected. The selection presenter is constructed
      // directly with no dependencies, while the selector presenter comes from a helper that can
      // pull in other bindings. Swapping them would type-check only if both types matched, so keep
      // each paired with its own setter.
      CountrySelectionActivity_MembersInjector.injectCountrySelectionPresenter(instance, new CountrySelectionPresenter());
      CountrySelectionActivity_MembersInjector.injectCountrySelectorPresenter(instance, countrySelectorPresenter());
      CountrySelectionActivity_MembersInjector.injectRestartAppHandler(instance, singletonCImpl.restartAppHandlerProvider.get());
      CountrySelectionActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private RecipeSearchActivity injectRecipeSearchActivity2(RecipeSearchActivity instance) {
      // Both height providers are constructed fresh per injection with no arguments, so they carry
      // no state from the singleton graph.
      RecipeSearchActivity_MembersInjector.injectStatusBarHeightProvider(instance, new DefaultStatusBarHeightProvider());
      RecipeSearchActivity_MembersInjector.injectActionBarHeightProvider(instance, new DefaultActionBarHeightProvider());
      RecipeSearchActivity_MembersInjector.injectPresenter(instance, recipeSearchPresenter());
      RecipeSearchActivity_MembersInjector.injectFilterPresenter(instance, recipeFilterPresenter());
      RecipeSearchActivity_MembersInjector.injectSortPresenter(instance, recipeSortPresenter());
      RecipeSearchActivity_MembersInjector.injectRecipeFavoritePresenter(instance, recipeFavoritePresenter());
      RecipeSearchActivity_MembersInjector.injectRecipeSharePresenter(instance, recipeSharePresenter());
      RecipeSearchActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      RecipeSearchActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      RecipeSearchActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      return instance;
    }

    private DataTrackingActivity injectDataTrackingActivity2(DataTrackingActivity instance) {
      DataTrackingActivity_MembersInjector.injectDataTrackingPresenter(instance, dataTrackingPresenter());
      DataTrackingActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private NotificationChannelsActivity injectNotificationChannelsActivity2(
        NotificationChannelsActivity instance) {
      NotificationChannelsActivity_MembersInjector.injectPresenter(instance, notificationChannelsPresenter());
      NotificationChannelsActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private ShopPurchaseActivity injectShopPurchaseActivity2(ShopPurchaseActivity instance) {
      ShopPurchaseActivity_MembersInjector.injectPresenter(instance, shopPurchasePresenter());
      // The Google sign-in client and the PayPal popup bridge both come from singleton providers.
      // The same instances are therefore reachable from every activity that injects them;
      // ChangePaymentMethodActivity also receives the popup bridge.
      ShopPurchaseActivity_MembersInjector.injectGoogleSignInClient(instance, singletonCImpl.provideGoogleClientProvider.get());
      ShopPurchaseActivity_MembersInjector.injectGoogleLoginPresenter(instance, googleLoginPresenter());
      ShopPurchaseActivity_MembersInjector.injectKlarnaHybridSdkWrapper(instance, klarnaHybridSdkWrapper());
      ShopPurchaseActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      ShopPurchaseActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      ShopPurchaseActivity_MembersInjector.injectBuildConfigProvider(instance, BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
      ShopPurchaseActivity_MembersInjector.injectPopupBridge(instance, singletonCImpl.bindsPaypalPopupBridge$popupbridge_releaseProvider.get());
      return instance;
    }

    private ExploreActivity injectExploreActivity2(ExploreActivity instance) {
      ExploreActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      return instance;
    }

    private PlanSettingsActivity injectPlanSettingsActivity2(PlanSettingsActivity instance) {
      PlanSettingsActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      PlanSettingsActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private CancellationFunnelActivity injectCancellationFunnelActivity2(
        CancellationFunnelActivity instance) {
      CancellationFunnelActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private ChangePaymentMethodActivity injectChangePaymentMethodActivity2(
        ChangePaymentMethodActivity instance) {
      ChangePaymentMethodActivity_MembersInjector.injectPresenter(instance, changePaymentPresenter());
      ChangePaymentMethodActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      ChangePaymentMethodActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      // Same popup-bridge provider as ShopPurchaseActivity, so both payment screens read the
      // binding from one source.
      ChangePaymentMethodActivity_MembersInjector.injectPopupBridge(instance, singletonCImpl.bindsPaypalPopupBridge$popupbridge_releaseProvider.get());
      return instance;
    }

    private HubActivity injectHubActivity2(HubActivity instance) {
      // Reducers are created with new for each activity instance, so reducer state is never shared
      // between two Hub screens.
      HubActivity_MembersInjector.injectReducer(instance, new HubReducer());
      HubActivity_MembersInjector.injectMiddlewareDelegate(instance, hubMiddlewareDelegate());
      HubActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      // The deeplink intent factory comes from a singleton provider shared by the Hub, Journey and
      // StandaloneWallet activities.
      HubActivity_MembersInjector.injectDeeplinkIntentFactory(instance, singletonCImpl.appDeeplinkIntentFactoryProvider.get());
      return instance;
    }

    private JourneyActivity injectJourneyActivity2(JourneyActivity instance) {
      JourneyActivity_MembersInjector.injectReducer(instance, new JourneyReducer());
      JourneyActivity_MembersInjector.injectMiddlewareDelegate(instance, journeyMiddlewareDelegate());
      JourneyActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      JourneyActivity_MembersInjector.injectDeeplinkIntentFactory(instance, singletonCImpl.appDeeplinkIntentFactoryProvider.get());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      // Written with its fully qualified name, while the other reducers are imported. The type is
      // created per injection, like the other reducers.
      OnboardingActivity_MembersInjector.injectReducer(instance, new com.zendemex.features.loyaltyprogram.onboarding.ui.OnboardingReducer());
      OnboardingActivity_MembersInjector.injectMiddlewareDelegate(instance, onboardingMiddlewareDelegate());
      return instance;
    }

    private SeasonalActivity injectSeasonalActivity2(SeasonalActivity instance) {
      SeasonalActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      return instance;
    }

    private ShopActivity injectShopActivity2(ShopActivity instance) {
      ShopActivity_MembersInjector.injectConfigurationRepository(instance, singletonCImpl.provideConfigurationRepositoryProvider.get());
      ShopActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private StandaloneWalletActivity injectStandaloneWalletActivity2(
        StandaloneWalletActivity instance) {
      StandaloneWalletActivity_MembersInjector.injectReducer(instance, new StandaloneWalletReducer());
      StandaloneWalletActivity_MembersInjector.injectMiddlewareDelegate(instance, standaloneWalletMiddlewareDelegate());
      StandaloneWalletActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      StandaloneWalletActivity_MembersInjector.injectDeeplinkIntentFactory(instance, singletonCImpl.appDeeplinkIntentFactoryProvider.get());
      return instance;
    }

    private WebBrowserActivity injectWebBrowserActivity2(WebBrowserActivity instance) {
      WebBrowserActivity_MembersInjector.injectDeepLinkRouteFactory(instance, deepLinkRouteFactory());
      WebBrowserActivity_MembersInjector.injectDeeplinkModelBuilder(instance, deepLinkModelBuilder());
      WebBrowserActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      return instance;
    }

    /**
     * Injects only the base-class member. It is used when the runtime activity is exactly
     * BaseRecipeActivity.
     */
    private BaseRecipeActivity injectBaseRecipeActivity2(BaseRecipeActivity instance) {
      BaseRecipeActivity_MembersInjector.injectStatusBarHeightProvider(instance, new DefaultStatusBarHeightProvider());
      return instance;
    }

    private RecipeCookingStepsActivity injectRecipeCookingStepsActivity2(
        RecipeCookingStepsActivity instance) {
      // Subclass injection repeats the superclass setter first, because the superclass members
      // must be populated before the subclass's own. Dropping this line would leave the status-bar
      // height provider unset on cooking-steps screens, since injectBaseRecipeActivity2 is not
      // called for subclasses. Keep it first if more subclass members are added.
      BaseRecipeActivity_MembersInjector.injectStatusBarHeightProvider(instance, new DefaultStatusBarHeightProvider());
      RecipeCookingStepsActivity_MembersInjector.injectPresenter(instance, recipeCookingStepsPresenter());
      // The tracking helper is filled from the screen-name tracker singleton provider. The setter
      // name and the provider name differ, so match by type when editing.
      RecipeCookingStepsActivity_MembersInjector.injectTrackingHelper(instance, singletonCImpl.provideScreenNameTrackerProvider.get());
      RecipeCookingStepsActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      RecipeCookingStepsActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private MyRecipesActivity injectMyRecipesActivity2(MyRecipesActivity instance) {
      MyRecipesActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      // The fragment provider here is the past-recipes tabs binding, not the default fragment
      // provider MainActivity receives. The two setters share a name but are fed different
      // bindings.
      MyRecipesActivity_MembersInjector.injectFragmentProvider(instance, pastRecipesTabsProvider());
      return instance;
    }
  }
}
