package com.zendemex.androidapp;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.zendemex.core.payment.verification.PaymentUnskipVerificationActivity;
import com.zendemex.core.payment.verification.PaymentUnskipVerificationActivity_MembersInjector;
import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonExpansionUseCase;
import com.zendemex.core.stickybutton.ui.ReactivationButtonUiHelper;
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus;
import com.zendemex.feature.editdelivery.donatebox.ui.storeholder.DonateBoxStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.feature.editdelivery.edit.ui.storeholder.EditDeliveryStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.feature.editdelivery.onboarding.ui.storeholder.OnboardingStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.feature.editdelivery.reschedule.ui.storeholder.RescheduleDeliveryStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.feature.editdelivery.resize.ui.storeholder.ResizeDeliveryStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.deeplinkhandler.ui.DeepLinkHandlerActivity;
import com.zendemex.features.deeplinkhandler.ui.DeepLinkHandlerActivity_MembersInjector;
import com.zendemex.features.food.addonssubscription.legacy.changequantity.storeholder.ChangeQuantityStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.food.addonssubscription.legacy.subscribe.storeholder.SubscribeStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.food.addonssubscription.legacy.unsubscribe.storeholder.UnSubscribeStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.food.nutritionalcard.ui.view.NutritionalCardActivity;
import com.zendemex.features.food.seasonal.legacy.description.SeasonalDescriptionActivity;
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingActivity;
import com.zendemex.features.food.seasonal.legacy.postpurchase.SeasonalPostPurchaseActivity;
import com.zendemex.features.giftsanddiscounts.ui.GiftAndDiscountActivity;
import com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.AgentsOfflineScreenStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.CertEligibilityFailedScreenStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.impossibletomiss.initialoptions.ui.storeholder.InitialOptionsScreenStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.DeliveryIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.IngredientsIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder.OtherIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.languageselection.ui.screen.LanguageSelectionActivity;
import com.zendemex.features.legacy.ui.flows.launch.LaunchActivity;
import com.zendemex.features.legacy.ui.flows.login.LoginSignUpActivity;
import com.zendemex.features.legacy.ui.flows.main.MainActivity;
import com.zendemex.features.legacy.ui.flows.main.deeplink.MainDeeplinkHandler;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.AppSettingsActivity;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.OpenSourceLicensesActivity;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.country.CountrySelectionActivity;
import com.zendemex.features.legacy.ui.flows.main.recipe.search.RecipeSearchActivity;
import com.zendemex.features.legacy.ui.flows.main.settings.datatracking.DataTrackingActivity;
import com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels.NotificationChannelsActivity;
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ExploreActivity;
import com.zendemex.features.legacy.ui.flows.subscription.settings.PlanSettingsActivity;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.CancellationFunnelActivity;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodActivity;
import com.zendemex.features.loyaltychallenge.ui.hub.HubActivity;
import com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.loyaltyprogram.journey.ui.JourneyActivity;
import com.zendemex.features.loyaltyprogram.journey.ui.MilestoneAchievedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.loyaltyprogram.onboarding.ui.OnboardingActivity;
import com.zendemex.features.seasonal.ui.SeasonalActivity;
import com.zendemex.features.seasonal.viewmodel.SeasonalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.features.shoplanding.ui.ShopActivity;
import com.zendemex.features.standalonewallet.landing.ui.StandaloneWalletActivity;
import com.zendemex.features.standalonewallet.landing.ui.middleware.MoreBenefitsLoyaltyRewardCardClickMiddleware;
import com.zendemex.features.standalonewallet.landing.ui.middleware.StandaloneWalletMiddlewareDelegate;
import com.zendemex.features.webbrowser.ui.WebBrowserActivity;
import com.zendemex.features.webbrowser.ui.WebBrowserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.food.cookingsteps.BaseRecipeActivity;
import com.zendemex.food.cookingsteps.ProcessSpeechUseCase;
import com.zendemex.food.cookingsteps.RecipeCookingStepsActivity;
import com.zendemex.food.cookingsteps.RecipeCookingStepsErrorHandler;
import com.zendemex.food.cookingsteps.RecipeCookingStepsPresenter;
import com.zendemex.food.cookingsteps.RecipeTrackingHelper;
import com.zendemex.food.cookingsteps.ShouldShowVoiceControlFeatureDiscoveryFlag;
import com.zendemex.food.myrecipes.ui.MyRecipesActivity;
import com.zendemex.food.myrecipes.ui.navigation.PastRecipesTabsProvider;
import com.zendemex.navigation.factory.FragmentScreenFactory;
import com.zendemex.navigation.router.ContextRouter;
import com.zendemex.navigation.router.ContextRouter_MembersInjector;
import com.zendemex.payment.methods.ui.PaymentMethodListActivity;
import com.zendemex.payment.methods.ui.middleware.PaymentMethodListLoadInitialDataMiddleware;
import com.zendemex.payment.methods.ui.middleware.PaymentMethodListMiddlewareDelegate;
import com.zendemex.payment.methods.view.ui.storeholder.PaymentMethodsViewStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.single.week.view.storeholder.SingleWeekStoreHolder_HiltModules_KeyModule_ProvideFactory;
import com.zendemex.system.services.implementation.InAppReviewManagerImpl;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Activity-scoped Hilt component. It holds the per-activity bindings and reaches the wider graph
   * through singletonCImpl and activityRetainedCImpl, so anything resolved from those parents
   * outlives this activity, while the providers created here live only as long as this component
   * instance.
   */
  private static final class ActivityCImpl extends ZendeMexApplication_HiltComponents.ActivityC {
    private Provider<ContextRouter> contextRouterProvider;

    private Provider<FragmentScreenFactory> fragmentScreenFactoryProvider;

    private Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider;

    private Provider<EditableMenuModeStatus> provideEditableMenuModeStatusProvider;

    private Provider<ReactivationButtonExpansionUseCase> reactivationButtonExpansionUseCaseProvider;

    private Provider<ReactivationButtonUiHelper> reactivationButtonUiHelperProvider;

    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Builds a new middleware on every call, because it is not stored in a field. Each caller
     * receives its own instance.
     */
    private MoreBenefitsLoyaltyRewardCardClickMiddleware moreBenefitsLoyaltyRewardCardClickMiddleware() {
      return new MoreBenefitsLoyaltyRewardCardClickMiddleware(singletonCImpl.getLoyaltyScreenUseCase());
    }

    /**
     * Each call builds a fresh delegate together with all seven middlewares it wraps. Two calls
     * never share middleware state, and the constructor argument order must match the delegate's
     * declared parameter order.
     */
    private StandaloneWalletMiddlewareDelegate standaloneWalletMiddlewareDelegate() {
      return new StandaloneWalletMiddlewareDelegate(loadInitialWalletDataMiddleware(), getBenefitsMiddleware(), getBenefitDetailsMiddleware(), standaloneWalletAnalyticsMiddleware(), walletReachedMiddleware(), applyDiscountMiddleware(), moreBenefitsLoyaltyRewardCardClickMiddleware());
    }

    private RecipeTrackingHelper recipeTrackingHelper() {
      return new RecipeTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private ShouldShowVoiceControlFeatureDiscoveryFlag shouldShowVoiceControlFeatureDiscoveryFlag() {
      return new ShouldShowVoiceControlFeatureDiscoveryFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private ProcessSpeechUseCase processSpeechUseCase() {
      return new ProcessSpeechUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private RecipeCookingStepsErrorHandler recipeCookingStepsErrorHandler() {
      return new RecipeCookingStepsErrorHandler(singletonCImpl.provideStringProvider.get());
    }

    /**
     * Assembles the presenter from a mix of sources. The singleton-scoped dependencies are fetched
     * with get() on singletonCImpl providers, while the activity-local helpers (tracking,
     * feature-discovery flag, speech, error handler) are constructed new for this presenter only.
     */
    private RecipeCookingStepsPresenter recipeCookingStepsPresenter() {
      return new RecipeCookingStepsPresenter(singletonCImpl.provideRecipeRepositoryProvider.get(), singletonCImpl.defaultGetRecipeByIdUseCase(), recipeTrackingHelper(), singletonCImpl.provideConfigurationRepositoryProvider.get(), shouldShowVoiceControlFeatureDiscoveryFlag(), singletonCImpl.provideWorkSchedulerProvider.get(), singletonCImpl.provideSystemHelperProvider.get(), singletonCImpl.provideAccessibilityHelperProvider.get(), singletonCImpl.provideStringProvider.get(), processSpeechUseCase(), singletonCImpl.provideUniversalToggleProvider.get(), recipeCookingStepsErrorHandler());
    }

    private PastRecipesTabsProvider pastRecipesTabsProvider() {
      return new PastRecipesTabsProvider(defaultFragmentProvider());
    }

    /**
     * The load-initial-data middleware is constructed inline with no dependencies, so every
     * delegate gets its own instance.
     */
    private PaymentMethodListMiddlewareDelegate paymentMethodListMiddlewareDelegate() {
      return new PaymentMethodListMiddlewareDelegate(new PaymentMethodListLoadInitialDataMiddleware());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Unlike the DoubleCheck-wrapped providers, this one is not cached: every get() runs the
      // SwitchingProvider branch again and builds a new ContextRouter. Wrapping it in DoubleCheck
      // would change that to one shared instance per activity.
      this.contextRouterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
      // Wrapping in DoubleCheck.provider caches the first value, so every get() on this provider
      // returns the same MainDeeplinkHandler for the life of this activity component. The instance
      // is created lazily, on the first get() call rather than in initialize.
      this.mainDeeplinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.reactivationButtonExpansionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.provideEditableMenuModeStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      // Also uncached, so each request yields a fresh FragmentScreenFactory. The integer passed to
      // each SwitchingProvider selects which binding it builds, so each index must stay paired
      // with the field it is assigned to here.
      this.fragmentScreenFactoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4);
      this.reactivationButtonUiHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
    }

    @Override
    public void injectPaymentUnskipVerificationActivity(PaymentUnskipVerificationActivity paymentUnskipVerificationActivity) {
      injectPaymentUnskipVerificationActivity2(paymentUnskipVerificationActivity);
    }

    @Override
    public void injectDeepLinkHandlerActivity(DeepLinkHandlerActivity deepLinkHandlerActivity) {
      injectDeepLinkHandlerActivity2(deepLinkHandlerActivity);
    }

    @Override
    public void injectNutritionalCardActivity(NutritionalCardActivity nutritionalCardActivity) {
      injectNutritionalCardActivity2(nutritionalCardActivity);
    }

    @Override
    public void injectSeasonalDescriptionActivity(SeasonalDescriptionActivity seasonalDescriptionActivity) {
      injectSeasonalDescriptionActivity2(seasonalDescriptionActivity);
    }

    @Override
    public void injectSeasonalLandingActivity(SeasonalLandingActivity seasonalLandingActivity) {
      injectSeasonalLandingActivity2(seasonalLandingActivity);
    }

    @Override
    public void injectSeasonalPostPurchaseActivity(SeasonalPostPurchaseActivity seasonalPostPurchaseActivity) {
      injectSeasonalPostPurchaseActivity2(seasonalPostPurchaseActivity);
    }

    @Override
    public void injectGiftAndDiscountActivity(GiftAndDiscountActivity giftAndDiscountActivity) {
      injectGiftAndDiscountActivity2(giftAndDiscountActivity);
    }

    @Override
    public void injectLanguageSelectionActivity(LanguageSelectionActivity languageSelectionActivity) {
      injectLanguageSelectionActivity2(languageSelectionActivity);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectLoginSignUpActivity(LoginSignUpActivity loginSignUpActivity) {
      injectLoginSignUpActivity2(loginSignUpActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectAppSettingsActivity(AppSettingsActivity appSettingsActivity) {
      injectAppSettingsActivity2(appSettingsActivity);
    }

    @Override
    public void injectOpenSourceLicensesActivity(OpenSourceLicensesActivity openSourceLicensesActivity) {
      injectOpenSourceLicensesActivity2(openSourceLicensesActivity);
    }

    @Override
    public void injectCountrySelectionActivity(CountrySelectionActivity countrySelectionActivity) {
      injectCountrySelectionActivity2(countrySelectionActivity);
    }

    @Override
    public void injectRecipeSearchActivity(RecipeSearchActivity recipeSearchActivity) {
      injectRecipeSearchActivity2(recipeSearchActivity);
    }

    @Override
    public void injectDataTrackingActivity(DataTrackingActivity dataTrackingActivity) {
      injectDataTrackingActivity2(dataTrackingActivity);
    }

    @Override
    public void injectNotificationChannelsActivity(NotificationChannelsActivity notificationChannelsActivity) {
      injectNotificationChannelsActivity2(notificationChannelsActivity);
    }

    @Override
    public void injectShopPurchaseActivity(ShopPurchaseActivity shopPurchaseActivity) {
      injectShopPurchaseActivity2(shopPurchaseActivity);
    }

    @Override
    public void injectExploreActivity(ExploreActivity exploreActivity) {
      injectExploreActivity2(exploreActivity);
    }

    @Override
    public void injectPlanSettingsActivity(PlanSettingsActivity planSettingsActivity) {
      injectPlanSettingsActivity2(planSettingsActivity);
    }

    @Override
    public void injectCancellationFunnelActivity(CancellationFunnelActivity cancellationFunnelActivity) {
      injectCancellationFunnelActivity2(cancellationFunnelActivity);
    }

    @Override
    public void injectChangePaymentMethodActivity(ChangePaymentMethodActivity changePaymentMethodActivity) {
      injectChangePaymentMethodActivity2(changePaymentMethodActivity);
    }

    @Override
    public void injectHubActivity(HubActivity hubActivity) {
      injectHubActivity2(hubActivity);
    }

    @Override
    public void injectJourneyActivity(JourneyActivity journeyActivity) {
      injectJourneyActivity2(journeyActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectSeasonalActivity(SeasonalActivity seasonalActivity) {
      injectSeasonalActivity2(seasonalActivity);
    }

    @Override
    public void injectShopActivity(ShopActivity shopActivity) {
      injectShopActivity2(shopActivity);
    }

    @Override
    public void injectStandaloneWalletActivity(StandaloneWalletActivity standaloneWalletActivity) {
      injectStandaloneWalletActivity2(standaloneWalletActivity);
    }

    @Override
    public void injectWebBrowserActivity(WebBrowserActivity webBrowserActivity) {
      injectWebBrowserActivity2(webBrowserActivity);
    }

    @Override
    public void injectBaseRecipeActivity(BaseRecipeActivity baseRecipeActivity) {
      injectBaseRecipeActivity2(baseRecipeActivity);
    }

    @Override
    public void injectRecipeCookingStepsActivity(RecipeCookingStepsActivity recipeCookingStepsActivity) {
      injectRecipeCookingStepsActivity2(recipeCookingStepsActivity);
    }

    @Override
    public void injectMyRecipesActivity(MyRecipesActivity myRecipesActivity) {
      injectMyRecipesActivity2(myRecipesActivity);
    }

    @Override
    public void injectPaymentMethodListActivity(PaymentMethodListActivity paymentMethodListActivity) {
      injectPaymentMethodListActivity2(paymentMethodListActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AgentsOfflineScreenStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), CertEligibilityFailedScreenStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), ChangeQuantityStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), DonateBoxStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), EditDeliveryStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), IngredientsIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), InitialOptionsScreenStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), MilestoneAchievedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), OtherIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), PaymentMethodsViewStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), RescheduleDeliveryStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), ResizeDeliveryStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), SeasonalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SingleWeekStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), SubscribeStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), UnSubscribeStoreHolder_HiltModules_KeyModule_ProvideFactory.provide(), WarningViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebBrowserViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Members are injected in a fixed order: the presenter first, then the string provider and the
     * popup bridge. Each call builds a new presenter through paymentUnskipVerificationPresenter(),
     * so injecting the same activity twice replaces its presenter with a fresh one.
     */
    private PaymentUnskipVerificationActivity injectPaymentUnskipVerificationActivity2(PaymentUnskipVerificationActivity instance) {
      PaymentUnskipVerificationActivity_MembersInjector.injectPresenter(instance, paymentUnskipVerificationPresenter());
      PaymentUnskipVerificationActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      PaymentUnskipVerificationActivity_MembersInjector.injectPopupBridge(instance, singletonCImpl.bindsPaypalPopupBridge$popupbridge_releaseProvider.get());
      return instance;
    }

    /**
     * Used when the ContextRouter binding is built. Because contextRouterProvider is not cached, a
     * new default router is injected into each ContextRouter produced.
     */
    private ContextRouter injectContextRouter(ContextRouter instance) {
      ContextRouter_MembersInjector.injectDefaultRouter(instance, defaultRouter());
      return instance;
    }

    private DeepLinkHandlerActivity injectDeepLinkHandlerActivity2(DeepLinkHandlerActivity instance) {
      DeepLinkHandlerActivity_MembersInjector.injectPresenter(instance, deepLinkHandlerPresenter());
      // A new InAppReviewManagerImpl is created for each injected activity instead of being taken
      // from a provider, so no review-manager state carries over between activity instances.
      DeepLinkHandlerActivity_MembersInjector.injectInAppReviewManager(instance, new InAppReviewManagerImpl());
      DeepLinkHandlerActivity_MembersInjector.injectAdjustDeeplinkConfigurator(instance, singletonCImpl.adjustDeeplinkConfiguratorProvider.get());
      // The route coordinator and the deep-link model builder are built per injection, while the
      // Adjust configurator on the line above comes from a singleton-level provider and is shared
      // across activities.
      DeepLinkHandlerActivity_MembersInjector.injectRouteCoordinator(instance, defaultRouteCoordinator());
      DeepLinkHandlerActivity_MembersInjector.injectDeepLinkModelBuilder(instance, deepLinkModelBuilder());
      return instance;
    }
  }
}
