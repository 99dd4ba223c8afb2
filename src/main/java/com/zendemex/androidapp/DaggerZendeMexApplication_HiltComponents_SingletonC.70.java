package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.chargebanner.api.ui.view.DefaultChargeInfoBannerProvider;
import com.zendemex.core.stickybutton.util.ReactivationCtaUtil;
import com.zendemex.feature.editdelivery.edit.ui.EditDeliveryFragment;
import com.zendemex.features.autosave.cart.infobanner.ui.view.DefaultCartInfoBannerProvider;
import com.zendemex.features.food.addonssubscription.legacy.ui.AddonsSubscriptionFragment;
import com.zendemex.features.food.autosave.onboarding.di.AutoSaveOnboardFeatureModule;
import com.zendemex.features.food.autosave.onboarding.di.AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory;
import com.zendemex.features.food.autosave.ui.view.composable.DefaultConfirmationToastProvider;
import com.zendemex.features.food.nutritionalcard.ui.view.dialog.NutritionalCardErrorDialogFragment;
import com.zendemex.features.legacy.features.checkin.early.ui.bottomsheet.EarlyCheckInBottomSheetDialogFragment;
import com.zendemex.features.loyaltyprogram.journey.ui.MilestoneAchievedDialogFragment;
import com.zendemex.features.reactivationhome.ui.ReactivationHomeReducer;
import com.zendemex.features.reactivationhome.ui.screen.ReactivationHomeFragment;
import com.zendemex.features.reactivationhome.ui.screen.ReactivationHomeFragment_MembersInjector;
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuScreenReducer;
import com.zendemex.features.reactivationmymenu.ui.view.ReactivationMyMenuFragment;
import com.zendemex.features.reactivationmymenu.ui.view.ReactivationMyMenuFragment_MembersInjector;
import com.zendemex.features.reactivationnativevoucher.ui.ReactivationNativeVoucherFragment;
import com.zendemex.features.reactivationnativevoucher.ui.ReactivationNativeVoucherFragment_MembersInjector;
import com.zendemex.features.reactivationnativevoucher.ui.ReactivationNativeVoucherReducer;
import com.zendemex.features.reactivationwebview.ui.view.ReactivationWebFragment;
import com.zendemex.features.reactivationwebview.ui.view.ReactivationWebFragment_MembersInjector;
import com.zendemex.features.rewardprogressiondetails.RewardProgressionDetailsFragment;
import com.zendemex.features.rewardprogressiondetails.RewardProgressionDetailsFragment_MembersInjector;
import com.zendemex.features.rewardprogressiondetails.ui.RewardProgressionDetailsReducer;
import com.zendemex.features.rewardspopup.ui.RewardsPopupFragment;
import com.zendemex.features.rewardspopup.ui.RewardsPopupFragment_MembersInjector;
import com.zendemex.features.rewardspopup.ui.RewardsPopupReducer;
import com.zendemex.features.seamlessSelfReporting.ui.SeamlessSelfReportingFragment;
import com.zendemex.features.seamlessSelfReporting.ui.SeamlessSelfReportingFragment_MembersInjector;
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingReducer;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.SeamlessSelfReportingIssueDetailReducer;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen.SeamlessSelfReportingIssueDetailFragment;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen.SeamlessSelfReportingIssueDetailFragment_MembersInjector;
import com.zendemex.features.seasonalbox.ui.LandingFragment;
import com.zendemex.features.seasonalbox.ui.LandingFragment_MembersInjector;
import com.zendemex.features.seasonalbox.ui.reducer.LandingReducer;
import com.zendemex.features.sharingpanel.ui.SharingPanelFragment;
import com.zendemex.features.sharingpanel.ui.SharingPanelFragment_MembersInjector;
import com.zendemex.features.sharingpanel.ui.mvi.SharingPanelReducer;
import com.zendemex.features.shoplanding.ui.ShopLandingFragment;
import com.zendemex.features.shoplanding.ui.ShopLandingFragment_MembersInjector;
import com.zendemex.features.shoplanding.ui.ShopLandingReducer;
import com.zendemex.features.topupwallet.ui.TopUpWalletDrawerFragment;
import com.zendemex.features.topupwallet.ui.TopUpWalletDrawerFragment_MembersInjector;
import com.zendemex.features.topupwallet.ui.mvi.TopUpWalletReducer;
import com.zendemex.food.cookingsteps.cooking.done.CookingDoneFragment;
import com.zendemex.food.cookingsteps.cooking.done.CookingDoneFragment_MembersInjector;
import com.zendemex.food.cookingsteps.cooking.step.CookingStepFragment;
import com.zendemex.food.cookingsteps.cooking.step.CookingStepFragment_MembersInjector;
import com.zendemex.food.cookingsteps.timers.TimersDialogFragment;
import com.zendemex.food.cookingsteps.timers.TimersDialogFragment_MembersInjector;
import com.zendemex.food.editableordersummary.ui.screen.EditableOrderSummaryBottomSheetDialogFragment;
import com.zendemex.food.editableordersummary.ui.screen.EditableOrderSummaryBottomSheetDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger component graph for the Hilt singleton scope; fragment-level bindings are resolved
 * through the nested FragmentCImpl, which reaches upward to the activity, retained-activity and
 * singleton components it holds.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * One instance serves one fragment scope. Dependencies come from three places: fresh objects
   * built inline (new reducers, new banner providers), factory methods on this class, and
   * providers or methods on the enclosing activityCImpl and singletonCImpl.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Passed to the auto-save onboarding factory on each injection of the order summary sheet, so
     * every sheet injected by this component shares this one module instance.
     */
    private final AutoSaveOnboardFeatureModule autoSaveOnboardFeatureModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference kept so SwitchingProvider instances can be handed this component alongside
     * the outer ones.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Empty bodies here mean these fragments declare no injected members; the override must still
     * exist because the parent component type declares it.
     */
    @Override
    public void injectAddonsSubscriptionFragment(AddonsSubscriptionFragment addonsSubscriptionFragment) {
    }

    @Override
    public void injectEarlyCheckInBottomSheetDialogFragment(
        EarlyCheckInBottomSheetDialogFragment earlyCheckInBottomSheetDialogFragment) {
    }

    @Override
    public void injectEditDeliveryFragment(EditDeliveryFragment editDeliveryFragment) {
    }

    @Override
    public void injectMilestoneAchievedDialogFragment(
        MilestoneAchievedDialogFragment milestoneAchievedDialogFragment) {
    }

    @Override
    public void injectNutritionalCardErrorDialogFragment(
        NutritionalCardErrorDialogFragment nutritionalCardErrorDialogFragment) {
    }

    /**
     * Each injectX2 helper sets members on an already-created fragment and returns the same
     * instance, so a caller can chain it. The reducer is always a new object per injection, so two
     * fragments never share reducer state.
     */
    private ReactivationHomeFragment injectReactivationHomeFragment2(
        ReactivationHomeFragment instance) {
      // activityCImpl.defaultRouteCoordinator() is called on each injection rather than read from
      // a field; whether that yields a shared or new coordinator depends on that method.
      ReactivationHomeFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      ReactivationHomeFragment_MembersInjector.injectReducer(instance, new ReactivationHomeReducer());
      ReactivationHomeFragment_MembersInjector.injectMiddlewareDelegate(instance, reactivationHomeMiddlewareDelegate());
      return instance;
    }

    /**
     * Singleton-scoped values come through singletonCImpl provider .get() calls, while
     * screen-specific collaborators are built fresh per injection.
     */
    private ReactivationMyMenuFragment injectReactivationMyMenuFragment2(
        ReactivationMyMenuFragment instance) {
      ReactivationMyMenuFragment_MembersInjector.injectDeeplinkIntentFactory(instance, singletonCImpl.appDeeplinkIntentFactoryProvider.get());
      ReactivationMyMenuFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      // A new ReactivationCtaUtil is created per fragment injection, so it must hold no state that
      // is expected to be shared across screens.
      ReactivationMyMenuFragment_MembersInjector.injectReactivationCtaUtil(instance, new ReactivationCtaUtil());
      ReactivationMyMenuFragment_MembersInjector.injectReducer(instance, new ReactivationMyMenuScreenReducer());
      ReactivationMyMenuFragment_MembersInjector.injectMiddlewareDelegate(instance, reactivationMyMenuTabMiddlewareDelegate());
      return instance;
    }

    private ReactivationNativeVoucherFragment injectReactivationNativeVoucherFragment2(
        ReactivationNativeVoucherFragment instance) {
      ReactivationNativeVoucherFragment_MembersInjector.injectReducer(instance, new ReactivationNativeVoucherReducer());
      ReactivationNativeVoucherFragment_MembersInjector.injectMiddlewareDelegate(instance, reactivationNativeVoucherDelegate());
      ReactivationNativeVoucherFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * Unlike the reducer-based screens, this one takes a presenter built per injection by
     * reactivationWebPresenter().
     */
    private ReactivationWebFragment injectReactivationWebFragment2(ReactivationWebFragment instance) {
      ReactivationWebFragment_MembersInjector.injectPresenter(instance, reactivationWebPresenter());
      ReactivationWebFragment_MembersInjector.injectDeeplinkIntentFactory(instance, singletonCImpl.appDeeplinkIntentFactoryProvider.get());
      ReactivationWebFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * Only reducer and middleware delegate are set; there is no route coordinator, so this
     * fragment cannot rely on one being present.
     */
    private RewardProgressionDetailsFragment injectRewardProgressionDetailsFragment2(
        RewardProgressionDetailsFragment instance) {
      RewardProgressionDetailsFragment_MembersInjector.injectReducer(instance, new RewardProgressionDetailsReducer());
      RewardProgressionDetailsFragment_MembersInjector.injectMiddlewareDelegate(instance, rewardProgressionDetailsMiddlewareDelegate());
      return instance;
    }

    /**
     * Same reducer-plus-middleware shape as the reward progression screen, with no route
     * coordinator.
     */
    private RewardsPopupFragment injectRewardsPopupFragment2(RewardsPopupFragment instance) {
      RewardsPopupFragment_MembersInjector.injectReducer(instance, new RewardsPopupReducer());
      RewardsPopupFragment_MembersInjector.injectMiddlewareDelegate(instance, rewardsPopupMiddlewareDelegate());
      return instance;
    }

    private SeamlessSelfReportingFragment injectSeamlessSelfReportingFragment2(
        SeamlessSelfReportingFragment instance) {
      SeamlessSelfReportingFragment_MembersInjector.injectReducer(instance, new SeamlessSelfReportingReducer());
      SeamlessSelfReportingFragment_MembersInjector.injectMiddlewareDelegate(instance, seamlessSelfReportingMiddlewareDelegate());
      SeamlessSelfReportingFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private SeamlessSelfReportingIssueDetailFragment injectSeamlessSelfReportingIssueDetailFragment2(
        SeamlessSelfReportingIssueDetailFragment instance) {
      SeamlessSelfReportingIssueDetailFragment_MembersInjector.injectReducer(instance, new SeamlessSelfReportingIssueDetailReducer());
      SeamlessSelfReportingIssueDetailFragment_MembersInjector.injectMiddlewareDelegate(instance, issueDetailMiddlewareDelegate());
      return instance;
    }

    /**
     * Reducer and middleware only; landingMiddlewareDelegate() is built anew on each call.
     */
    private LandingFragment injectLandingFragment2(LandingFragment instance) {
      LandingFragment_MembersInjector.injectReducer(instance, new LandingReducer());
      LandingFragment_MembersInjector.injectMiddlewareDelegate(instance, landingMiddlewareDelegate());
      return instance;
    }

    private SharingPanelFragment injectSharingPanelFragment2(SharingPanelFragment instance) {
      SharingPanelFragment_MembersInjector.injectReducer(instance, new SharingPanelReducer());
      SharingPanelFragment_MembersInjector.injectMiddlewareDelegate(instance, sharingPanelMiddlewareDelegate());
      return instance;
    }

    /**
     * Route coordinator is set first here, but every setter is independent, so the order of these
     * calls carries no meaning.
     */
    private ShopLandingFragment injectShopLandingFragment2(ShopLandingFragment instance) {
      ShopLandingFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      ShopLandingFragment_MembersInjector.injectReducer(instance, new ShopLandingReducer());
      ShopLandingFragment_MembersInjector.injectMiddlewareDelegate(instance, shopLandingMiddlewareDelegate());
      return instance;
    }

    private TopUpWalletDrawerFragment injectTopUpWalletDrawerFragment2(
        TopUpWalletDrawerFragment instance) {
      TopUpWalletDrawerFragment_MembersInjector.injectReducer(instance, new TopUpWalletReducer());
      TopUpWalletDrawerFragment_MembersInjector.injectMiddlewareDelegate(instance, topUpWalletMiddlewareDelegate());
      TopUpWalletDrawerFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * Mixes singleton providers (image loader, string provider) with per-call helpers from
     * singletonCImpl (imageSaver, fileHelper). The build config provider is obtained by calling
     * the module factory directly with the singleton's buildConfigurationModule, so it is produced
     * on every injection rather than cached here.
     */
    private CookingDoneFragment injectCookingDoneFragment2(CookingDoneFragment instance) {
      CookingDoneFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      CookingDoneFragment_MembersInjector.injectPresenter(instance, cookingDonePresenter());
      CookingDoneFragment_MembersInjector.injectImageSaver(instance, singletonCImpl.imageSaver());
      CookingDoneFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      CookingDoneFragment_MembersInjector.injectBuildConfigProvider(instance, BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
      CookingDoneFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      CookingDoneFragment_MembersInjector.injectFileHelper(instance, singletonCImpl.fileHelper());
      return instance;
    }

    /**
     * Receives the same singleton image loader and string provider as the done screen, plus a
     * translation provider from singletonCImpl.inAppTranslationProvider().
     */
    private CookingStepFragment injectCookingStepFragment2(CookingStepFragment instance) {
      CookingStepFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      CookingStepFragment_MembersInjector.injectPresenter(instance, cookingStepPresenter());
      CookingStepFragment_MembersInjector.injectInAppTranslationProvider(instance, singletonCImpl.inAppTranslationProvider());
      CookingStepFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    /**
     * The tracking helper is satisfied by the screen-name tracker provider from the singleton
     * component.
     */
    private TimersDialogFragment injectTimersDialogFragment2(TimersDialogFragment instance) {
      TimersDialogFragment_MembersInjector.injectTrackingHelper(instance, singletonCImpl.provideScreenNameTrackerProvider.get());
      TimersDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    /**
     * Largest injector in this component: view model, route coordinator, three default banner and
     * toast providers created fresh each time, a discard-selection feature, the onboarding feature
     * from this component's module, and a debounce delay from the singleton component.
     */
    private EditableOrderSummaryBottomSheetDialogFragment injectEditableOrderSummaryBottomSheetDialogFragment2(
        EditableOrderSummaryBottomSheetDialogFragment instance) {
      EditableOrderSummaryBottomSheetDialogFragment_MembersInjector.injectViewModel(instance, editableOrderSummaryViewModel());
      EditableOrderSummaryBottomSheetDialogFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      EditableOrderSummaryBottomSheetDialogFragment_MembersInjector.injectCartInfoBannerProvider(instance, new DefaultCartInfoBannerProvider());
      EditableOrderSummaryBottomSheetDialogFragment_MembersInjector.injectChargeInfoBannerProvider(instance, new DefaultChargeInfoBannerProvider());
      EditableOrderSummaryBottomSheetDialogFragment_MembersInjector.injectConfirmationToastProvider(instance, new DefaultConfirmationToastProvider());
      EditableOrderSummaryBottomSheetDialogFragment_MembersInjector.injectDiscardSelectionFeature(instance, defaultDiscardSelectionFeature());
      // Goes through the generated module factory with the module instance held by this component,
      // not through a provider, so the feature is produced anew on each injection.
      EditableOrderSummaryBottomSheetDialogFragment_MembersInjector.injectAutoSaveOnboardFeature(instance, AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory.providesAutoSaveOnboardFeature(autoSaveOnboardFeatureModule));
      // Delay value comes from the singleton component, so all order summary sheets use the same
      // debounce setting.
      EditableOrderSummaryBottomSheetDialogFragment_MembersInjector.injectDebounceDelay(instance, singletonCImpl.defaultAutoSaveDebounceDelay());
      return instance;
    }

    /**
     * Provider that holds all component levels plus an integer id; the id selects which binding
     * get() produces, letting one class stand in for many provider classes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Binding selector. An id that no branch of get() handles does not map to any binding.
       */
      private final int id;

      /**
       * All four component references are stored so any selected binding can reach dependencies at
       * singleton, retained-activity, activity or fragment scope.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }
    }
  }
}
