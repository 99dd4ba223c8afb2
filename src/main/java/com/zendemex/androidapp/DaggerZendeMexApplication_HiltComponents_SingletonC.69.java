package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.core.food.skippedstore.ui.unskipdrawer.DefaultSuccessfulUnskipDialog;
import com.zendemex.features.food.autosave.onboarding.di.AutoSaveOnboardFeatureModule;
import com.zendemex.features.food.autosave.onboarding.di.AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory;
import com.zendemex.features.food.autosave.ui.view.composable.DefaultConfirmationToastProvider;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryBottomSheetDialogFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryBottomSheetDialogFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.BlockedDeliveryFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.BlockedDeliveryFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.NoMenuFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.NoMenuFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PcbdFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PcbdFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.CancellationWebFragment;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.CancellationWebFragment_MembersInjector;
import com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningDialogFragment;
import com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningDialogFragment_MembersInjector;
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.LoyaltyChallengeRewardActivatedFragment;
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.LoyaltyChallengeRewardActivatedFragment_MembersInjector;
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.LoyaltyChallengeRewardActivatedReducer;
import com.zendemex.features.manualcreditpopup.ui.ManualCreditPopupFragment;
import com.zendemex.features.manualcreditpopup.ui.ManualCreditPopupFragment_MembersInjector;
import com.zendemex.features.manualcreditpopup.ui.ManualCreditPopupReducer;
import com.zendemex.features.menuviewinterface.ui.view.MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment;
import com.zendemex.features.menuviewinterface.ui.view.MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment_MembersInjector;
import com.zendemex.features.notificationoptin.ui.NotificationOptInFragment;
import com.zendemex.features.notificationoptin.ui.NotificationOptInFragment_MembersInjector;
import com.zendemex.features.notificationoptin.ui.NotificationOptInReducer;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowFragment;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowFragment_MembersInjector;
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageFragment;
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageFragment_MembersInjector;
import com.zendemex.features.onboarding.presentation.promo.OnboardingPromoBottomSheetDialogFragment;
import com.zendemex.features.onboarding.presentation.promo.OnboardingPromoBottomSheetDialogFragment_MembersInjector;
import com.zendemex.features.ordersummary.ui.screen.OrderSummaryDialogFragment;
import com.zendemex.features.ordersummary.ui.screen.OrderSummaryDialogFragment_MembersInjector;
import com.zendemex.features.passwordlesslogin.confirmation.ui.ConfirmPasswordlessLoginReducer;
import com.zendemex.features.passwordlesslogin.confirmation.ui.screen.ConfirmPasswordlessLoginFragment;
import com.zendemex.features.passwordlesslogin.confirmation.ui.screen.ConfirmPasswordlessLoginFragment_MembersInjector;
import com.zendemex.features.passwordlesslogin.error.ui.reducer.PasswordlessLoginErrorReducer;
import com.zendemex.features.passwordlesslogin.error.ui.screen.PasswordlessLoginErrorFragment;
import com.zendemex.features.passwordlesslogin.error.ui.screen.PasswordlessLoginErrorFragment_MembersInjector;
import com.zendemex.features.passwordlesslogin.start.ui.reducer.StartPasswordlessLoginReducer;
import com.zendemex.features.passwordlesslogin.start.ui.screen.StartPasswordlessLoginFragment;
import com.zendemex.features.passwordlesslogin.start.ui.screen.StartPasswordlessLoginFragment_MembersInjector;
import com.zendemex.features.pastdeliveries.ui.PastDeliveriesFragment;
import com.zendemex.features.pastdeliveries.ui.PastDeliveriesFragment_MembersInjector;
import com.zendemex.features.pastdeliveries.ui.PastDeliveriesRedirectFragment;
import com.zendemex.features.pastdeliveries.ui.PastDeliveriesRedirectFragment_MembersInjector;
import com.zendemex.features.payment.ordercancellations.ui.OrderCancellationFragment;
import com.zendemex.features.payment.ordercancellations.ui.OrderCancellationFragment_MembersInjector;
import com.zendemex.features.payment.ordercancellations.ui.mvi.OrderCancellationReducer;
import com.zendemex.features.paymentmethods.ui.PaymentMethodsDrawerFragment;
import com.zendemex.features.paymentmethods.ui.PaymentMethodsDrawerFragment_MembersInjector;
import com.zendemex.features.paymentmethods.ui.mvi.PaymentMethodsReducer;
import com.zendemex.features.personalinfo.ui.PersonalInfoFragment;
import com.zendemex.features.personalinfo.ui.PersonalInfoFragment_MembersInjector;
import com.zendemex.features.plansettings.presentation.PlanSettingsFragment;
import com.zendemex.features.plansettings.presentation.PlanSettingsFragment_MembersInjector;
import com.zendemex.system.services.implementation.InAppReviewManagerImpl;
import com.zendemex.weekly.nav.view.DefaultWeeklyNavigationComposableProvider;

// Fragment-level injection helpers that push dependencies into individual fragments and their
// related dialogs, reducers and middleware delegates.
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped injector. Each injectXxx2 method fills the injectable members of an instance
   * that was already constructed and hands back that same instance. Singleton-scoped objects come
   * from singletonCImpl, and objects tied to the hosting activity come from activityCImpl. Because
   * both are referenced rather than rebuilt, fragments attached to the same activity see the same
   * activity-level objects.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This module instance is kept on the component so the auto-save onboard feature factory can
     * call into it each time AddonsFragment is injected. It is not rebuilt per fragment.
     */
    private final AutoSaveOnboardFeatureModule autoSaveOnboardFeatureModule;

    /**
     * Order matters only in that every member must be set before the fragment first uses it. All
     * setters run during injection, so reordering them has no visible effect. Each call produces a
     * fresh view model and fresh feature objects for this fragment, apart from the values read
     * from singleton providers.
     */
    private AddonsFragment injectAddonsFragment2(AddonsFragment instance) {
      // The debounce delay is read from the singleton component on every injection instead of
      // being cached here. Any change to how singletonCImpl derives it therefore reaches new
      // fragments.
      AddonsFragment_MembersInjector.injectDebounceDelay(instance, singletonCImpl.defaultAutoSaveDebounceDelay());
      AddonsFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      AddonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      AddonsFragment_MembersInjector.injectViewModel(instance, addonsViewModel());
      AddonsFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      AddonsFragment_MembersInjector.injectAddonSubscriptionFooterFeature(instance, defaultAddonSubscriptionFooterFeature());
      AddonsFragment_MembersInjector.injectAddonSubscriptionQuantityChangeFeature(instance, defaultAddonMVPSubscriptionQuantityChangeFeature());
      // A new toast provider and a new unskip dialog are made for every injection. Nothing in this
      // class shares them between fragments.
      AddonsFragment_MembersInjector.injectConfirmationToastProvider(instance, new DefaultConfirmationToastProvider());
      // The factory is given the stored module, so every AddonsFragment gets its feature from that
      // same module object. Whether the feature itself is shared depends on the factory.
      AddonsFragment_MembersInjector.injectAutoSaveOnboardFeature(instance, AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory.providesAutoSaveOnboardFeature(autoSaveOnboardFeatureModule));
      AddonsFragment_MembersInjector.injectSuccessfulUnskipDialog(instance, new DefaultSuccessfulUnskipDialog());
      return instance;
    }

    /**
     * This wires two separate presenters, one for the list and one for the toolbar, each built
     * fresh for every injection. The review manager and the weekly navigation provider are also
     * newly constructed on each call.
     */
    private MyDeliveriesFragment injectMyDeliveriesFragment2(MyDeliveriesFragment instance) {
      MyDeliveriesFragment_MembersInjector.injectMyDeliveriesPresenter(instance, myDeliveriesPresenter());
      MyDeliveriesFragment_MembersInjector.injectDeliveryToolbarPresenter(instance, deliveryToolbarPresenter());
      MyDeliveriesFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      // The tracer comes from a singleton-scoped provider, so every MyDeliveriesFragment reports
      // through one shared tracer.
      MyDeliveriesFragment_MembersInjector.injectTracer(instance, singletonCImpl.tracerProvider.get());
      MyDeliveriesFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      MyDeliveriesFragment_MembersInjector.injectFragmentProvider(instance, activityCImpl.defaultFragmentProvider());
      MyDeliveriesFragment_MembersInjector.injectInAppReviewManager(instance, new InAppReviewManagerImpl());
      MyDeliveriesFragment_MembersInjector.injectWeeklyNavigationComposableProvider(instance, new DefaultWeeklyNavigationComposableProvider());
      return instance;
    }

    /**
     * A bottom sheet goes through the same member injection as a full fragment. Its presenter is
     * built fresh, while the strings and routing come from the shared singleton and activity
     * components.
     */
    private TrackDeliveryBottomSheetDialogFragment injectTrackDeliveryBottomSheetDialogFragment2(TrackDeliveryBottomSheetDialogFragment instance) {
      TrackDeliveryBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, trackDeliveryPresenter());
      TrackDeliveryBottomSheetDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      TrackDeliveryBottomSheetDialogFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private BlockedDeliveryFragment injectBlockedDeliveryFragment2(BlockedDeliveryFragment instance) {
      BlockedDeliveryFragment_MembersInjector.injectPresenter(instance, blockedDeliveryPresenter());
      BlockedDeliveryFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private CookItFragment injectCookItFragment2(CookItFragment instance) {
      CookItFragment_MembersInjector.injectViewModel(instance, cookItViewModel());
      CookItFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private NoDeliveryFragment injectNoDeliveryFragment2(NoDeliveryFragment instance) {
      NoDeliveryFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      NoDeliveryFragment_MembersInjector.injectViewModel(instance, noDeliveryViewModel());
      return instance;
    }

    /**
     * NoMenuFragment gets only a presenter. Unlike its sibling menu screens, it receives no route
     * coordinator from this injector.
     */
    private NoMenuFragment injectNoMenuFragment2(NoMenuFragment instance) {
      NoMenuFragment_MembersInjector.injectPresenter(instance, noMenuPresenter());
      return instance;
    }

    private PcbdFragment injectPcbdFragment2(PcbdFragment instance) {
      PcbdFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      PcbdFragment_MembersInjector.injectPresenter(instance, pcbdPresenter());
      return instance;
    }

    private CancellationWebFragment injectCancellationWebFragment2(CancellationWebFragment instance) {
      CancellationWebFragment_MembersInjector.injectPresenter(instance, cancellationWebPresenter());
      CancellationWebFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * Only routing is injected here. The warning dialog takes no presenter or view model from this
     * component.
     */
    private WarningDialogFragment injectWarningDialogFragment2(WarningDialogFragment instance) {
      WarningDialogFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * In the reducer and middleware screens, the reducer is created with new on each injection, so
     * no reducer state carries over between fragment instances. The middleware delegate comes from
     * a factory method in this component.
     */
    private LoyaltyChallengeRewardActivatedFragment injectLoyaltyChallengeRewardActivatedFragment2(LoyaltyChallengeRewardActivatedFragment instance) {
      LoyaltyChallengeRewardActivatedFragment_MembersInjector.injectReducer(instance, new LoyaltyChallengeRewardActivatedReducer());
      LoyaltyChallengeRewardActivatedFragment_MembersInjector.injectMiddlewareDelegate(instance, loyaltyChallengeRewardActivatedMiddlewareDelegate());
      LoyaltyChallengeRewardActivatedFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      // The deeplink intent factory is singleton-scoped, so this fragment shares it with the rest
      // of the app.
      LoyaltyChallengeRewardActivatedFragment_MembersInjector.injectDeeplinkIntentFactory(instance, singletonCImpl.appDeeplinkIntentFactoryProvider.get());
      return instance;
    }

    /**
     * Here the coordinator is injected before the reducer, which differs from the sibling screens.
     * Since all members are set before the method returns, the order has no effect.
     */
    private ManualCreditPopupFragment injectManualCreditPopupFragment2(ManualCreditPopupFragment instance) {
      ManualCreditPopupFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      ManualCreditPopupFragment_MembersInjector.injectReducer(instance, new ManualCreditPopupReducer());
      ManualCreditPopupFragment_MembersInjector.injectMiddlewareDelegate(instance, manualCreditPopupMiddlewareDelegate());
      return instance;
    }

    /**
     * The analytics processor is built by the singleton component through a method call, not a
     * provider get. Each injection may therefore receive a separate instance.
     */
    private MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment injectMenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment2(MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment instance) {
      MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment_MembersInjector.injectAnalyticsProcessor(instance, singletonCImpl.defaultMenuViewInterfaceAnalyticsProcessor());
      return instance;
    }

    /**
     * NotificationOptInFragment gets only a reducer and a middleware delegate. No route
     * coordinator is injected, so navigation for this screen cannot come from this component.
     */
    private NotificationOptInFragment injectNotificationOptInFragment2(NotificationOptInFragment instance) {
      NotificationOptInFragment_MembersInjector.injectReducer(instance, new NotificationOptInReducer());
      NotificationOptInFragment_MembersInjector.injectMiddlewareDelegate(instance, notificationOptInMiddlewareDelegate());
      return instance;
    }

    private OnboardingFlowFragment injectOnboardingFlowFragment2(OnboardingFlowFragment instance) {
      OnboardingFlowFragment_MembersInjector.injectOnboardingFlowViewModel(instance, onboardingFlowViewModel());
      OnboardingFlowFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private OnboardingLandingPageFragment injectOnboardingLandingPageFragment2(OnboardingLandingPageFragment instance) {
      OnboardingLandingPageFragment_MembersInjector.injectViewModel(instance, onboardingLandingPageViewModel());
      OnboardingLandingPageFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      // The consent collector is a singleton provider. The landing page shares one collector with
      // every other user of it.
      OnboardingLandingPageFragment_MembersInjector.injectUsercentricsConsentCollector(instance, singletonCImpl.provideUsercentricsConsentCollectorProvider.get());
      return instance;
    }

    /**
     * The promo bottom sheet needs only the shared image loader. It has no presenter or routing
     * from this component.
     */
    private OnboardingPromoBottomSheetDialogFragment injectOnboardingPromoBottomSheetDialogFragment2(OnboardingPromoBottomSheetDialogFragment instance) {
      OnboardingPromoBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private OrderSummaryDialogFragment injectOrderSummaryDialogFragment2(OrderSummaryDialogFragment instance) {
      OrderSummaryDialogFragment_MembersInjector.injectPresenter(instance, orderSummaryPresenter());
      OrderSummaryDialogFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * The debug flag is read straight from the build configuration module on each injection. It is
     * a plain value rather than a provider, so it is fixed for the life of the fragment.
     */
    private ConfirmPasswordlessLoginFragment injectConfirmPasswordlessLoginFragment2(ConfirmPasswordlessLoginFragment instance) {
      ConfirmPasswordlessLoginFragment_MembersInjector.injectIsDebug(instance, singletonCImpl.buildConfigurationModule.provideIsDebug());
      ConfirmPasswordlessLoginFragment_MembersInjector.injectReducer(instance, new ConfirmPasswordlessLoginReducer());
      ConfirmPasswordlessLoginFragment_MembersInjector.injectMiddlewareDelegate(instance, confirmPasswordlessLoginMiddlewareDelegate());
      return instance;
    }

    /**
     * The passwordless login screens (start, confirm, error) share one pattern. Each gets a new
     * reducer and a middleware delegate from this component, and none receives a route coordinator
     * here.
     */
    private PasswordlessLoginErrorFragment injectPasswordlessLoginErrorFragment2(PasswordlessLoginErrorFragment instance) {
      PasswordlessLoginErrorFragment_MembersInjector.injectReducer(instance, new PasswordlessLoginErrorReducer());
      PasswordlessLoginErrorFragment_MembersInjector.injectMiddlewareDelegate(instance, passwordlessLoginErrorMiddlewareDelegate());
      return instance;
    }

    private StartPasswordlessLoginFragment injectStartPasswordlessLoginFragment2(StartPasswordlessLoginFragment instance) {
      StartPasswordlessLoginFragment_MembersInjector.injectReducer(instance, new StartPasswordlessLoginReducer());
      StartPasswordlessLoginFragment_MembersInjector.injectMiddlewareDelegate(instance, startPasswordlessLoginMiddlewareDelegate());
      return instance;
    }

    /**
     * PastDeliveriesFragment is the one reducer screen whose reducer comes from a factory method
     * instead of a direct constructor call. Any dependencies that reducer needs are resolved
     * inside pastDeliveriesReducer().
     */
    private PastDeliveriesFragment injectPastDeliveriesFragment2(PastDeliveriesFragment instance) {
      PastDeliveriesFragment_MembersInjector.injectReducer(instance, pastDeliveriesReducer());
      PastDeliveriesFragment_MembersInjector.injectMiddlewareDelegate(instance, pastDeliveriesMiddlewareDelegate());
      PastDeliveriesFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * The redirect screen gets a UI model provider and a tracker in place of a reducer or
     * presenter. Both are built by this component on each injection.
     */
    private PastDeliveriesRedirectFragment injectPastDeliveriesRedirectFragment2(PastDeliveriesRedirectFragment instance) {
      PastDeliveriesRedirectFragment_MembersInjector.injectUiModelProvider(instance, pastDeliveriesRedirectUiModelProvider());
      PastDeliveriesRedirectFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      PastDeliveriesRedirectFragment_MembersInjector.injectPastDeliveriesTracker(instance, pastDeliveriesTracker());
      return instance;
    }

    /**
     * OrderCancellationFragment follows the reducer and middleware pattern and also takes routing
     * from the activity.
     */
    private OrderCancellationFragment injectOrderCancellationFragment2(OrderCancellationFragment instance) {
      OrderCancellationFragment_MembersInjector.injectReducer(instance, new OrderCancellationReducer());
      OrderCancellationFragment_MembersInjector.injectMiddlewareDelegate(instance, orderCancellationsMiddlewareDelegate());
      OrderCancellationFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * The drawer receives the drop-in configuration provider and the build config provider on top
     * of the reducer and middleware. The build config provider comes from the singleton's build
     * configuration module, so every injection reads the same configuration source.
     */
    private PaymentMethodsDrawerFragment injectPaymentMethodsDrawerFragment2(PaymentMethodsDrawerFragment instance) {
      PaymentMethodsDrawerFragment_MembersInjector.injectReducer(instance, new PaymentMethodsReducer());
      PaymentMethodsDrawerFragment_MembersInjector.injectMiddlewareDelegate(instance, paymentMethodsMiddlewareDelegate());
      PaymentMethodsDrawerFragment_MembersInjector.injectConfigurationProvider(instance, adyenDropInConfigurationProvider());
      PaymentMethodsDrawerFragment_MembersInjector.injectBuildConfigProvider(instance, BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
      return instance;
    }

    /**
     * Presenter-based screen. The string provider and route coordinator are shared at the
     * singleton and activity level, while the presenter is new for each fragment.
     */
    private PersonalInfoFragment injectPersonalInfoFragment2(PersonalInfoFragment instance) {
      PersonalInfoFragment_MembersInjector.injectPresenter(instance, personalInfoPresenter());
      PersonalInfoFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      PersonalInfoFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * The plan settings view model is produced by this component's factory method for each
     * injection. It is not looked up from a view model store here.
     */
    private PlanSettingsFragment injectPlanSettingsFragment2(PlanSettingsFragment instance) {
      PlanSettingsFragment_MembersInjector.injectViewModel(instance, planSettingsViewModel());
      PlanSettingsFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }
  }
}
