package com.zendemex.androidapp;
import com.zendemex.features.deliverycheckin.ui.view.DeliveryCheckInDialogFragment;
import com.zendemex.features.deliverycheckin.ui.view.DeliveryCheckInDialogFragment_MembersInjector;
import com.zendemex.features.demandsteering.DemandSteeringBottomSheetFragment;
import com.zendemex.features.demandsteering.DemandSteeringBottomSheetFragment_MembersInjector;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.SkipOrUnsubscribeFragment;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.SkipOrUnsubscribeFragment_MembersInjector;
import com.zendemex.features.food.addonssubscription.subscribe.ui.SubscribeDrawerFragment;
import com.zendemex.features.food.addonssubscription.subscribe.ui.SubscribeDrawerFragment_MembersInjector;
import com.zendemex.features.food.autosave.onboarding.ui.view.AutoSaveOnboardDialogFragment;
import com.zendemex.features.food.autosave.onboarding.ui.view.AutoSaveOnboardDialogFragment_MembersInjector;
import com.zendemex.features.food.autosave.ui.view.composable.DefaultConfirmationToastProvider;
import com.zendemex.features.food.discard.selection.autosave.ui.view.AutoSaveDiscardDialogFragment;
import com.zendemex.features.food.discard.selection.autosave.ui.view.AutoSaveDiscardDialogFragment_MembersInjector;
import com.zendemex.features.food.recipefeedback.ui.view.RateRecipeDialogFragment;
import com.zendemex.features.food.recipefeedback.ui.view.RateRecipeDialogFragment_MembersInjector;
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewFragment;
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewFragment_MembersInjector;
import com.zendemex.features.food.seamlessboxdowngrade.BoxDowngradeConfirmationDialogReducer;
import com.zendemex.features.food.seamlessboxdowngrade.ui.view.BoxDowngradeConfirmationDialogFragment;
import com.zendemex.features.food.seamlessboxdowngrade.ui.view.BoxDowngradeConfirmationDialogFragment_MembersInjector;
import com.zendemex.features.food.seasonal.legacy.common.menus.SeasonalMenusFragment;
import com.zendemex.features.food.seasonal.legacy.common.menus.SeasonalMenusFragment_MembersInjector;
import com.zendemex.features.food.seasonal.legacy.description.sizing.SeasonalSizingDialogFragment;
import com.zendemex.features.food.seasonal.legacy.description.sizing.SeasonalSizingDialogFragment_MembersInjector;
import com.zendemex.features.food.seasonal.legacy.landing.pager.SeasonalLandingProductFragment;
import com.zendemex.features.food.seasonal.legacy.landing.pager.SeasonalLandingProductFragment_MembersInjector;
import com.zendemex.features.food.soldoutdialog.ui.SoldOutConfirmationDialogReducer;
import com.zendemex.features.food.soldoutdialog.ui.view.SoldOutConfirmationDialogFragment;
import com.zendemex.features.food.soldoutdialog.ui.view.SoldOutConfirmationDialogFragment_MembersInjector;
import com.zendemex.features.food.storefront.presentation.factory.WidgetComposableFactory;
import com.zendemex.features.food.storefront.presentation.ui.root.StorefrontFragment;
import com.zendemex.features.food.storefront.presentation.ui.root.StorefrontFragment_MembersInjector;
import com.zendemex.features.food.storefront.presentation.ui.root.StorefrontReducer;
import com.zendemex.features.forgotpassword.ui.reducer.ForgotPasswordReducer;
import com.zendemex.features.forgotpassword.ui.view.ForgotPasswordFragment;
import com.zendemex.features.forgotpassword.ui.view.ForgotPasswordFragment_MembersInjector;
import com.zendemex.features.giftsanddiscounts.ui.DiscountsFragment;
import com.zendemex.features.giftsanddiscounts.ui.DiscountsFragment_MembersInjector;
import com.zendemex.features.hellofriends.ui.HelloFriendsFragment;
import com.zendemex.features.hellofriends.ui.HelloFriendsFragment_MembersInjector;
import com.zendemex.features.impossibletomiss.shared.ui.ImpossibleToMissFragment;
import com.zendemex.features.impossibletomiss.shared.ui.ImpossibleToMissFragment_MembersInjector;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.DemandSteeringChangeDeliveryDateFragment;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.DemandSteeringChangeDeliveryDateFragment_MembersInjector;
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.DemandSteeringPermanentSwitchFragment;
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.DemandSteeringPermanentSwitchFragment_MembersInjector;
import com.zendemex.features.legacy.features.demandsteering.success.ui.DemandSteeringSuccessFragment;
import com.zendemex.features.legacy.features.demandsteering.success.ui.DemandSteeringSuccessFragment_MembersInjector;
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetDialogFragment;
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetDialogFragment_MembersInjector;
import com.zendemex.features.legacy.features.demandsteering.warning.ui.DemandSteeringWarningFragment;
import com.zendemex.features.legacy.features.demandsteering.warning.ui.DemandSteeringWarningFragment_MembersInjector;
import com.zendemex.features.legacy.features.devtoggles.ui.screen.ExperimentToggleFragment;
import com.zendemex.features.legacy.features.devtoggles.ui.screen.ExperimentToggleFragment_MembersInjector;
import com.zendemex.features.legacy.features.devtoggles.ui.screen.FeatureToggleFragment;
import com.zendemex.features.legacy.features.devtoggles.ui.screen.FeatureToggleFragment_MembersInjector;
import com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryFragment;
import com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryFragment_MembersInjector;
import com.zendemex.features.legacy.features.home.ui.screen.HomeFragment;
import com.zendemex.features.legacy.features.home.ui.screen.HomeFragment_MembersInjector;
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen.MailSubscriptionConfirmationFragment;
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen.MailSubscriptionConfirmationFragment_MembersInjector;
import com.zendemex.home.greetings.view.DefaultHomeGreetingsComposableProvider;
import com.zendemex.system.services.implementation.InAppReviewManagerImpl;

import javax.inject.Provider;

/**
 * Holds the component graph for the whole app; the fragment-level part below wires each fragment's
 * fields from singleton-, activity- and fragment-scoped sources.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Each fragment gets one of these per injection. Anything read through singletonCImpl is shared
   * app-wide, anything read through activityCImpl is tied to the hosting activity, and objects
   * built with "new" here are fresh for every injected fragment.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Only StorefrontFragment reads this provider. It must be assigned before
     * injectStorefrontFragment2 runs, or the get() call there fails on a null provider.
     */
    private Provider<WidgetComposableFactory> bindWidgetFactoryProvider;

    /**
     * Each injectXxx2 method sets the fragment's fields in place and returns the same instance so
     * the caller can chain it. Nothing here is guarded against a null instance; the
     * MembersInjector calls receive it as given.
     */
    private DeliveryCheckInDialogFragment injectDeliveryCheckInDialogFragment2(DeliveryCheckInDialogFragment instance) {
      DeliveryCheckInDialogFragment_MembersInjector.injectPresenter(instance, deliveryCheckInDialogPresenter());
      // A new InAppReviewManagerImpl is built for every dialog, so no review state carries over
      // from one check-in dialog to the next.
      DeliveryCheckInDialogFragment_MembersInjector.injectInAppReviewManager(instance, new InAppReviewManagerImpl());
      // The route coordinator comes from the activity part, so fragments in the same activity that
      // ask for it all go through that activity's defaultRouteCoordinator().
      DeliveryCheckInDialogFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private DemandSteeringBottomSheetFragment injectDemandSteeringBottomSheetFragment2(DemandSteeringBottomSheetFragment instance) {
      DemandSteeringBottomSheetFragment_MembersInjector.injectViewModel(instance, demandSteeringViewModel());
      DemandSteeringBottomSheetFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private SkipOrUnsubscribeFragment injectSkipOrUnsubscribeFragment2(SkipOrUnsubscribeFragment instance) {
      // The store is built fresh per call, so each fragment instance starts with its own
      // SkipOrUnsubscribe state and does not share it with other instances.
      SkipOrUnsubscribeFragment_MembersInjector.injectStore(instance, storeOfSkipOrUnsubscribeEventAndUnitAndSkipOrUnsubscribeState());
      SkipOrUnsubscribeFragment_MembersInjector.injectConfirmationToastProvider(instance, new DefaultConfirmationToastProvider());
      // The debounce delay comes from the singleton part, so this fragment and
      // SubscribeDrawerFragment read it from the same place and change together.
      SkipOrUnsubscribeFragment_MembersInjector.injectDebounceDelay(instance, singletonCImpl.defaultAutoSaveDebounceDelay());
      return instance;
    }

    private SubscribeDrawerFragment injectSubscribeDrawerFragment2(SubscribeDrawerFragment instance) {
      // Same pattern as SkipOrUnsubscribeFragment: a store created per instance, a new toast
      // provider, and the app-wide auto-save debounce delay.
      SubscribeDrawerFragment_MembersInjector.injectStore(instance, storeOfAddonsSubscriptionEventAndUnitAndAddonsSubscriptionState());
      SubscribeDrawerFragment_MembersInjector.injectConfirmationToastProvider(instance, new DefaultConfirmationToastProvider());
      SubscribeDrawerFragment_MembersInjector.injectDebounceDelay(instance, singletonCImpl.defaultAutoSaveDebounceDelay());
      return instance;
    }

    private AutoSaveOnboardDialogFragment injectAutoSaveOnboardDialogFragment2(
        AutoSaveOnboardDialogFragment instance) {
      // The mapper comes from the singleton part, while both flags are built in this fragment
      // part. The persisted flag and the per-session flag are injected separately, so the dialog
      // receives them as two distinct dependencies.
      AutoSaveOnboardDialogFragment_MembersInjector.injectMapper(instance, singletonCImpl.onboardingPreferenceUiModelMapper());
      AutoSaveOnboardDialogFragment_MembersInjector.injectFlag(instance, autoSaveOnboardingFlag());
      AutoSaveOnboardDialogFragment_MembersInjector.injectSessionFlag(instance, autoSaveOnboardingSessionFlag());
      return instance;
    }

    private AutoSaveDiscardDialogFragment injectAutoSaveDiscardDialogFragment2(
        AutoSaveDiscardDialogFragment instance) {
      AutoSaveDiscardDialogFragment_MembersInjector.injectMapper(instance, singletonCImpl.autoSaveDiscardSelectionUiModelMapper());
      return instance;
    }

    private RateRecipeDialogFragment injectRateRecipeDialogFragment2(RateRecipeDialogFragment instance) {
      RateRecipeDialogFragment_MembersInjector.injectRateRecipePresenter(instance, rateRecipePresenter());
      // Reading provideStringProvider.get() at injection time gives the value that provider yields
      // at that moment; later changes to the provider do not reach this fragment.
      RateRecipeDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private RecipePreviewFragment injectRecipePreviewFragment2(RecipePreviewFragment instance) {
      // The presenter is created by a method call, so each fragment instance gets its own
      // presenter, while the string and translation providers are singleton-level.
      RecipePreviewFragment_MembersInjector.injectRecipePreviewPresenter(instance, recipePreviewPresenter());
      RecipePreviewFragment_MembersInjector.injectInAppTranslationProvider(instance, singletonCImpl.inAppTranslationProvider());
      RecipePreviewFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      RecipePreviewFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      RecipePreviewFragment_MembersInjector.injectConfirmationToastProvider(instance, new DefaultConfirmationToastProvider());
      return instance;
    }

    private BoxDowngradeConfirmationDialogFragment injectBoxDowngradeConfirmationDialogFragment2(
        BoxDowngradeConfirmationDialogFragment instance) {
      // Reducers for this fragment and the sold-out, storefront and forgot-password fragments are
      // built with "new" and take no dependencies. Only the middleware delegate pulls in other
      // bindings.
      BoxDowngradeConfirmationDialogFragment_MembersInjector.injectReducer(instance, new BoxDowngradeConfirmationDialogReducer());
      BoxDowngradeConfirmationDialogFragment_MembersInjector.injectMiddlewareDelegate(instance, boxDowngradeConfirmationDialogMiddlewareDelegate());
      return instance;
    }

    private SeasonalMenusFragment injectSeasonalMenusFragment2(SeasonalMenusFragment instance) {
      SeasonalMenusFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      // The image loader comes from a singleton provider, so the seasonal screens and HomeFragment
      // all go through provideImageLoaderProvider.
      SeasonalMenusFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      SeasonalMenusFragment_MembersInjector.injectPresenter(instance, seasonalMenusPresenter());
      return instance;
    }

    private SeasonalSizingDialogFragment injectSeasonalSizingDialogFragment2(
        SeasonalSizingDialogFragment instance) {
      SeasonalSizingDialogFragment_MembersInjector.injectPresenter(instance, seasonalSizingPresenter());
      SeasonalSizingDialogFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private SeasonalLandingProductFragment injectSeasonalLandingProductFragment2(
        SeasonalLandingProductFragment instance) {
      SeasonalLandingProductFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      SeasonalLandingProductFragment_MembersInjector.injectPresenter(instance, seasonalLandingProductPresenter());
      return instance;
    }

    private SoldOutConfirmationDialogFragment injectSoldOutConfirmationDialogFragment2(
        SoldOutConfirmationDialogFragment instance) {
      SoldOutConfirmationDialogFragment_MembersInjector.injectReducer(instance, new SoldOutConfirmationDialogReducer());
      SoldOutConfirmationDialogFragment_MembersInjector.injectMiddlewareDelegate(instance, soldOutConfirmationDialogMiddlewareDelegate());
      return instance;
    }

    private StorefrontFragment injectStorefrontFragment2(StorefrontFragment instance) {
      // Storefront is the one fragment here that reads a field-held provider
      // (bindWidgetFactoryProvider) rather than calling a factory method, so it depends on the
      // component having been set up first.
      StorefrontFragment_MembersInjector.injectReducer(instance, new StorefrontReducer());
      StorefrontFragment_MembersInjector.injectMiddlewareDelegate(instance, storefrontMiddlewareDelegate());
      StorefrontFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      StorefrontFragment_MembersInjector.injectWidgetComposableFactory(instance, bindWidgetFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment2(ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectReducer(instance, new ForgotPasswordReducer());
      ForgotPasswordFragment_MembersInjector.injectMiddlewareDelegate(instance, forgotPasswordMiddlewareDelegate());
      return instance;
    }

    private DiscountsFragment injectDiscountsFragment2(DiscountsFragment instance) {
      DiscountsFragment_MembersInjector.injectPresenter(instance, discountsPresenter());
      DiscountsFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private HelloFriendsFragment injectHelloFriendsFragment2(HelloFriendsFragment instance) {
      // Unlike the other reducer-based fragments, HelloFriends gets its reducer from a factory
      // method instead of "new", which means its reducer can take dependencies.
      HelloFriendsFragment_MembersInjector.injectReducer(instance, helloFriendsReducer());
      HelloFriendsFragment_MembersInjector.injectMiddlewareDelegate(instance, helloFriendsMiddlewareDelegate());
      HelloFriendsFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private ImpossibleToMissFragment injectImpossibleToMissFragment2(ImpossibleToMissFragment instance) {
      // Only the route coordinator is injected; the fragment gets no presenter, view model or
      // store from this method.
      ImpossibleToMissFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private DemandSteeringChangeDeliveryDateFragment injectDemandSteeringChangeDeliveryDateFragment2(
        DemandSteeringChangeDeliveryDateFragment instance) {
      // The demand-steering fragments each get only a view model from a per-call method, so every
      // fragment instance gets its own.
      DemandSteeringChangeDeliveryDateFragment_MembersInjector.injectViewModel(instance, demandSteeringChangeDeliveryDateViewModel());
      return instance;
    }

    private DemandSteeringPermanentSwitchFragment injectDemandSteeringPermanentSwitchFragment2(
        DemandSteeringPermanentSwitchFragment instance) {
      DemandSteeringPermanentSwitchFragment_MembersInjector.injectViewModel(instance, demandSteeringPermanentSwitchViewModel());
      return instance;
    }

    private DemandSteeringSuccessFragment injectDemandSteeringSuccessFragment2(
        DemandSteeringSuccessFragment instance) {
      DemandSteeringSuccessFragment_MembersInjector.injectViewModel(instance, demandSteeringSuccessViewModel());
      return instance;
    }

    private DemandSteeringBottomSheetDialogFragment injectDemandSteeringBottomSheetDialogFragment2(
        DemandSteeringBottomSheetDialogFragment instance) {
      DemandSteeringBottomSheetDialogFragment_MembersInjector.injectViewModel(instance, demandSteeringBottomSheetViewModel());
      return instance;
    }

    private DemandSteeringWarningFragment injectDemandSteeringWarningFragment2(
        DemandSteeringWarningFragment instance) {
      DemandSteeringWarningFragment_MembersInjector.injectViewModel(instance, demandSteeringWarningViewModel());
      return instance;
    }

    /**
     * The experiment and feature toggle screens each receive only their presenter.
     */
    private ExperimentToggleFragment injectExperimentToggleFragment2(ExperimentToggleFragment instance) {
      ExperimentToggleFragment_MembersInjector.injectPresenter(instance, experimentsTogglePresenter());
      return instance;
    }

    private FeatureToggleFragment injectFeatureToggleFragment2(FeatureToggleFragment instance) {
      FeatureToggleFragment_MembersInjector.injectFeatureTogglePresenter(instance, featureTogglePresenter());
      return instance;
    }

    private HmtRescheduleDeliveryFragment injectHmtRescheduleDeliveryFragment2(
        HmtRescheduleDeliveryFragment instance) {
      HmtRescheduleDeliveryFragment_MembersInjector.injectPresenter(instance, hmtRescheduleDeliveryPresenter());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // HomeFragment takes the most dependencies in this part. The order of these calls only sets
      // fields and does not depend on earlier steps, but every field has to be set before the
      // fragment uses it.
      HomeFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      HomeFragment_MembersInjector.injectViewModel(instance, homeViewModel());
      HomeFragment_MembersInjector.injectHomeLinkMapper(instance, homeLinkMapper());
      // The deeplink intent factory is the singleton-level one, so home links are turned into
      // intents the same way as the rest of the app.
      HomeFragment_MembersInjector.injectDeeplinkIntentFactory(instance, singletonCImpl.appDeeplinkIntentFactoryProvider.get());
      HomeFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      // A new greetings composable provider is made for each HomeFragment injection.
      HomeFragment_MembersInjector.injectHomeGreetingsComposableProvider(instance, new DefaultHomeGreetingsComposableProvider());
      HomeFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private MailSubscriptionConfirmationFragment injectMailSubscriptionConfirmationFragment2(
        MailSubscriptionConfirmationFragment instance) {
      MailSubscriptionConfirmationFragment_MembersInjector.injectViewModel(instance, mailSubscriptionConfirmationViewModel());
      return instance;
    }
  }
}
