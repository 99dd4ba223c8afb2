package com.zendemex.androidapp;

import androidx.fragment.app.Fragment;
import com.zendemex.cookbookfilterdialog.ui.screen.SearchFiltersDialogFragment;
import com.zendemex.cookbookrecipes.sort.ui.screen.SortRecipesBottomSheetDialogFragment;
import com.zendemex.core.hellofriends.mealchoiceslider.ui.view.HelloShareBottomSheetFragment;
import com.zendemex.feature.chargeatmealselection.CheckoutFragment;
import com.zendemex.feature.food.customizationdrawer.di.CustomizationDrawerTeaModule;
import com.zendemex.feature.food.customizationdrawer.ui.CustomizationDrawerFragment;
import com.zendemex.features.accountdeletion.ui.screen.AccountDeletionFragment;
import com.zendemex.features.autosave.cart.infobanner.domain.flag.DefaultWasCartSelectionSavedFlag;
import com.zendemex.features.backendavailability.ui.BackendAvailabilityFragment;
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.CategoryDrawerFragment;
import com.zendemex.features.browsebycategories.ui.screen.categorypage.ParentCategoryFragment;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.CrossSellingFragment;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.CrossSellingFullPageFragment;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.EditableMenuFragment;
import com.zendemex.features.customerwallet.ui.WalletDrawerFragment;
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.PositiveReinforcementFragment;
import com.zendemex.features.deliverycheckin.ui.view.DeliveryCheckInDialogFragment;
import com.zendemex.features.demandsteering.DemandSteeringBottomSheetFragment;
import com.zendemex.features.food.addonssubscription.di.SkipOrUnsubscribeAddonTEAModule;
import com.zendemex.features.food.addonssubscription.di.SubscribeAddonTEAModule;
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.SkipOrUnsubscribeFragment;
import com.zendemex.features.food.addonssubscription.subscribe.ui.SubscribeDrawerFragment;
import com.zendemex.features.food.autosave.onboarding.di.AutoSaveOnboardFeatureModule;
import com.zendemex.features.food.autosave.onboarding.ui.view.AutoSaveOnboardDialogFragment;
import com.zendemex.features.food.discard.selection.autosave.ui.view.AutoSaveDiscardDialogFragment;
import com.zendemex.features.food.recipefeedback.ui.view.RateRecipeDialogFragment;
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewFragment;
import com.zendemex.features.food.seamlessboxdowngrade.ui.view.BoxDowngradeConfirmationDialogFragment;
import com.zendemex.features.food.seasonal.legacy.common.menus.SeasonalMenusFragment;
import com.zendemex.features.food.seasonal.legacy.description.sizing.SeasonalSizingDialogFragment;
import com.zendemex.features.food.seasonal.legacy.landing.pager.SeasonalLandingProductFragment;
import com.zendemex.features.food.soldoutdialog.ui.view.SoldOutConfirmationDialogFragment;
import com.zendemex.features.food.storefront.presentation.ui.root.StorefrontFragment;
import com.zendemex.features.forgotpassword.ui.view.ForgotPasswordFragment;
import com.zendemex.features.giftsanddiscounts.ui.DiscountsFragment;
import com.zendemex.features.hellofriends.ui.HelloFriendsFragment;
import com.zendemex.features.impossibletomiss.shared.ui.ImpossibleToMissFragment;
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.DemandSteeringChangeDeliveryDateFragment;
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.DemandSteeringPermanentSwitchFragment;
import com.zendemex.features.legacy.features.demandsteering.success.ui.DemandSteeringSuccessFragment;
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetDialogFragment;
import com.zendemex.features.legacy.features.demandsteering.warning.ui.DemandSteeringWarningFragment;
import com.zendemex.features.legacy.features.devtoggles.ui.screen.ExperimentToggleFragment;
import com.zendemex.features.legacy.features.devtoggles.ui.screen.FeatureToggleFragment;
import com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryFragment;
import com.zendemex.features.legacy.features.home.ui.screen.HomeFragment;
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen.MailSubscriptionConfirmationFragment;
import com.zendemex.features.legacy.features.menu.di.EditableMenuFragmentModule;
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuFragment;
import com.zendemex.features.legacy.features.pausesurvey.ui.PauseSurveyDialogFragment;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.UltimateUnpauseChangeDeliveryDateFragment;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.UltimateUnpauseFragment;
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.UltimateUnpauseSuccessFragment;
import com.zendemex.features.legacy.features.ultimateunpause.ui.UltimateUnpauseBottomSheetDialogFragment;
import com.zendemex.features.legacy.ui.flows.base.endpoint.EndpointSelectionDialogFragment;
import com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryHeaderFragment;
import com.zendemex.features.legacy.ui.flows.login.combined.CombinedLoginSignUpFragment;
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailFragment;
import com.zendemex.features.legacy.ui.flows.login.passwordless.finish.FinishPasswordlessLoginFragment;
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.GuestHomeFragment;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.AppSettingsFragment;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxFragment;
import com.zendemex.features.legacy.ui.flows.main.rafweb.hellofriendstab.HelloFriendsTabFragment;
import com.zendemex.features.legacy.ui.flows.main.recipe.experiment.RecipeArchiveBlockedFragment;
import com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all.RecipeArchiveFragment;
import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettingsFragment;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailFragment;
import com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordFragment;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.ExploreFragment;
import com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionsListFragment;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.ErrorComponent;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.UnskipComponent;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryBottomSheetDialogFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.BlockedDeliveryFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.NoMenuFragment;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PcbdFragment;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  // Fragment-level component: wires fragment-scoped providers and forwards each
  // fragment injection to its matching helper.
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Root component; the shared parent reached by every SwitchingProvider built here.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component that survives configuration changes; passed through so bindings scoped to
     * it resolve to the same instances across fragments.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Activity parent of this fragment component; bindings at activity scope are shared by all
     * fragments created under the same activity component.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Alias of this, handed to each SwitchingProvider. Fragment-level bindings created there can
     * then reach this component's scoped providers and parent components.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Set only in initialize2; memoized after the first get().
     */
    private Provider<UnskipComponent> unskipComponentProvider;

    /**
     * Set only in initialize2; memoized after the first get().
     */
    private Provider<ErrorComponent> errorComponentProvider;

    /**
     * Set only in initialize2; memoized after the first get().
     */
    private Provider<DefaultWasCartSelectionSavedFlag> defaultWasCartSelectionSavedFlagProvider;

    /**
     * Assigns the fragment-scoped provider fields. These fields stay null until this method runs,
     * so it must finish before any inject method or SwitchingProvider reads them. Otherwise a
     * dependent lookup would hit a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(
        final com.zendemex.features.browsebycategories.di.AnalyticsModule analyticsModuleParam,
        final com.zendemex.features.pastdeliveries.di.AnalyticsModule analyticsModuleParam2,
        final AutoSaveOnboardFeatureModule autoSaveOnboardFeatureModuleParam,
        final CustomizationDrawerTeaModule customizationDrawerTeaModuleParam,
        final EditableMenuFragmentModule editableMenuFragmentModuleParam,
        final SkipOrUnsubscribeAddonTEAModule skipOrUnsubscribeAddonTEAModuleParam,
        final SubscribeAddonTEAModule subscribeAddonTEAModuleParam, final Fragment fragmentParam) {
      // DoubleCheck wraps each SwitchingProvider so the first get() builds the object and later
      // calls return that same instance. The result is one UnskipComponent per FragmentCImpl,
      // which makes it fragment-scoped rather than a new object per injection site.
      unskipComponentProvider = DoubleCheck.provider(new SwitchingProvider<UnskipComponent>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 86));
      // Key 87 gives ErrorComponent the same memoized, per-fragment-component lifetime as the
      // UnskipComponent provider above.
      errorComponentProvider = DoubleCheck.provider(new SwitchingProvider<ErrorComponent>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 87));
      // Key 88 makes DefaultWasCartSelectionSavedFlag a single instance shared by everything
      // injected through this fragment component.
      defaultWasCartSelectionSavedFlagProvider = DoubleCheck.provider(new SwitchingProvider<DefaultWasCartSelectionSavedFlag>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 88));
    }

    /**
     * Each public inject method below implements the FragmentC contract for one fragment type. It
     * only forwards to a matching helper with a 2 suffix, which performs the member assignments.
     * The public signature can therefore stay fixed while the wiring lives in the helper.
     */
    @Override
    public void injectSearchFiltersDialogFragment(SearchFiltersDialogFragment searchFiltersDialogFragment) {
      // Delegates all field setting to the helper, so the fragment is fully injected when this
      // returns.
      injectSearchFiltersDialogFragment2(searchFiltersDialogFragment);
    }

    @Override
    public void injectSortRecipesBottomSheetDialogFragment(
        SortRecipesBottomSheetDialogFragment sortRecipesBottomSheetDialogFragment) {
      injectSortRecipesBottomSheetDialogFragment2(sortRecipesBottomSheetDialogFragment);
    }

    @Override
    public void injectHelloShareBottomSheetFragment(HelloShareBottomSheetFragment helloShareBottomSheetFragment) {
      injectHelloShareBottomSheetFragment2(helloShareBottomSheetFragment);
    }

    @Override
    public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {
      injectCheckoutFragment2(checkoutFragment);
    }

    @Override
    public void injectCustomizationDrawerFragment(CustomizationDrawerFragment customizationDrawerFragment) {
      injectCustomizationDrawerFragment2(customizationDrawerFragment);
    }

    @Override
    public void injectAccountDeletionFragment(AccountDeletionFragment accountDeletionFragment) {
      injectAccountDeletionFragment2(accountDeletionFragment);
    }

    @Override
    public void injectBackendAvailabilityFragment(
        BackendAvailabilityFragment backendAvailabilityFragment) {
      injectBackendAvailabilityFragment2(backendAvailabilityFragment);
    }

    @Override
    public void injectCategoryDrawerFragment(CategoryDrawerFragment categoryDrawerFragment) {
      injectCategoryDrawerFragment2(categoryDrawerFragment);
    }

    @Override
    public void injectParentCategoryFragment(ParentCategoryFragment parentCategoryFragment) {
      injectParentCategoryFragment2(parentCategoryFragment);
    }

    @Override
    public void injectCrossSellingFragment(CrossSellingFragment crossSellingFragment) {
      injectCrossSellingFragment2(crossSellingFragment);
    }

    @Override
    public void injectCrossSellingFullPageFragment(
        CrossSellingFullPageFragment crossSellingFullPageFragment) {
      injectCrossSellingFullPageFragment2(crossSellingFullPageFragment);
    }

    @Override
    public void injectEditableMenuFragment(EditableMenuFragment editableMenuFragment) {
      injectEditableMenuFragment2(editableMenuFragment);
    }

    @Override
    public void injectWalletDrawerFragment(WalletDrawerFragment walletDrawerFragment) {
      injectWalletDrawerFragment2(walletDrawerFragment);
    }

    @Override
    public void injectPositiveReinforcementFragment(
        PositiveReinforcementFragment positiveReinforcementFragment) {
      injectPositiveReinforcementFragment2(positiveReinforcementFragment);
    }

    @Override
    public void injectDeliveryCheckInDialogFragment(
        DeliveryCheckInDialogFragment deliveryCheckInDialogFragment) {
      injectDeliveryCheckInDialogFragment2(deliveryCheckInDialogFragment);
    }

    @Override
    public void injectDemandSteeringBottomSheetFragment(
        DemandSteeringBottomSheetFragment demandSteeringBottomSheetFragment) {
      injectDemandSteeringBottomSheetFragment2(demandSteeringBottomSheetFragment);
    }

    @Override
    public void injectSkipOrUnsubscribeFragment(SkipOrUnsubscribeFragment skipOrUnsubscribeFragment) {
      injectSkipOrUnsubscribeFragment2(skipOrUnsubscribeFragment);
    }

    @Override
    public void injectSubscribeDrawerFragment(SubscribeDrawerFragment subscribeDrawerFragment) {
      injectSubscribeDrawerFragment2(subscribeDrawerFragment);
    }

    @Override
    public void injectAutoSaveOnboardDialogFragment(
        AutoSaveOnboardDialogFragment autoSaveOnboardDialogFragment) {
      injectAutoSaveOnboardDialogFragment2(autoSaveOnboardDialogFragment);
    }

    @Override
    public void injectAutoSaveDiscardDialogFragment(
        AutoSaveDiscardDialogFragment autoSaveDiscardDialogFragment) {
      injectAutoSaveDiscardDialogFragment2(autoSaveDiscardDialogFragment);
    }

    @Override
    public void injectRateRecipeDialogFragment(RateRecipeDialogFragment rateRecipeDialogFragment) {
      injectRateRecipeDialogFragment2(rateRecipeDialogFragment);
    }

    @Override
    public void injectRecipePreviewFragment(RecipePreviewFragment recipePreviewFragment) {
      injectRecipePreviewFragment2(recipePreviewFragment);
    }

    @Override
    public void injectBoxDowngradeConfirmationDialogFragment(
        BoxDowngradeConfirmationDialogFragment boxDowngradeConfirmationDialogFragment) {
      injectBoxDowngradeConfirmationDialogFragment2(boxDowngradeConfirmationDialogFragment);
    }

    @Override
    public void injectSeasonalMenusFragment(SeasonalMenusFragment seasonalMenusFragment) {
      injectSeasonalMenusFragment2(seasonalMenusFragment);
    }

    @Override
    public void injectSeasonalSizingDialogFragment(
        SeasonalSizingDialogFragment seasonalSizingDialogFragment) {
      injectSeasonalSizingDialogFragment2(seasonalSizingDialogFragment);
    }

    @Override
    public void injectSeasonalLandingProductFragment(
        SeasonalLandingProductFragment seasonalLandingProductFragment) {
      injectSeasonalLandingProductFragment2(seasonalLandingProductFragment);
    }

    @Override
    public void injectSoldOutConfirmationDialogFragment(
        SoldOutConfirmationDialogFragment soldOutConfirmationDialogFragment) {
      injectSoldOutConfirmationDialogFragment2(soldOutConfirmationDialogFragment);
    }

    /**
     * Same forwarding pattern; the storefront fragment receives its members through the helper,
     * including any fragment-scoped instances shared with other fragments of this component.
     */
    @Override
    public void injectStorefrontFragment(StorefrontFragment storefrontFragment) {
      injectStorefrontFragment2(storefrontFragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment2(forgotPasswordFragment);
    }

    @Override
    public void injectDiscountsFragment(DiscountsFragment discountsFragment) {
      injectDiscountsFragment2(discountsFragment);
    }

    @Override
    public void injectHelloFriendsFragment(HelloFriendsFragment helloFriendsFragment) {
      injectHelloFriendsFragment2(helloFriendsFragment);
    }

    @Override
    public void injectImpossibleToMissFragment(ImpossibleToMissFragment impossibleToMissFragment) {
      injectImpossibleToMissFragment2(impossibleToMissFragment);
    }

    @Override
    public void injectDemandSteeringChangeDeliveryDateFragment(
        DemandSteeringChangeDeliveryDateFragment demandSteeringChangeDeliveryDateFragment) {
      injectDemandSteeringChangeDeliveryDateFragment2(demandSteeringChangeDeliveryDateFragment);
    }

    @Override
    public void injectDemandSteeringPermanentSwitchFragment(
        DemandSteeringPermanentSwitchFragment demandSteeringPermanentSwitchFragment) {
      injectDemandSteeringPermanentSwitchFragment2(demandSteeringPermanentSwitchFragment);
    }

    @Override
    public void injectDemandSteeringSuccessFragment(
        DemandSteeringSuccessFragment demandSteeringSuccessFragment) {
      injectDemandSteeringSuccessFragment2(demandSteeringSuccessFragment);
    }

    @Override
    public void injectDemandSteeringBottomSheetDialogFragment(
        DemandSteeringBottomSheetDialogFragment demandSteeringBottomSheetDialogFragment) {
      injectDemandSteeringBottomSheetDialogFragment2(demandSteeringBottomSheetDialogFragment);
    }

    @Override
    public void injectDemandSteeringWarningFragment(
        DemandSteeringWarningFragment demandSteeringWarningFragment) {
      injectDemandSteeringWarningFragment2(demandSteeringWarningFragment);
    }

    @Override
    public void injectExperimentToggleFragment(ExperimentToggleFragment experimentToggleFragment) {
      injectExperimentToggleFragment2(experimentToggleFragment);
    }

    @Override
    public void injectFeatureToggleFragment(FeatureToggleFragment featureToggleFragment) {
      injectFeatureToggleFragment2(featureToggleFragment);
    }

    @Override
    public void injectHmtRescheduleDeliveryFragment(
        HmtRescheduleDeliveryFragment hmtRescheduleDeliveryFragment) {
      injectHmtRescheduleDeliveryFragment2(hmtRescheduleDeliveryFragment);
    }

    /**
     * Forwards to the helper; any fragment-scoped dependency injected here is the same instance
     * seen by other fragments injected through this FragmentCImpl.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectMailSubscriptionConfirmationFragment(
        MailSubscriptionConfirmationFragment mailSubscriptionConfirmationFragment) {
      injectMailSubscriptionConfirmationFragment2(mailSubscriptionConfirmationFragment);
    }

    @Override
    public void injectMyMenuFragment(MyMenuFragment myMenuFragment) {
      // Forwards to the helper; the editable-menu bindings passed into initialize2 belong to this
      // component, not to the fragment instance.
      injectMyMenuFragment2(myMenuFragment);
    }

    @Override
    public void injectPauseSurveyDialogFragment(PauseSurveyDialogFragment pauseSurveyDialogFragment) {
      injectPauseSurveyDialogFragment2(pauseSurveyDialogFragment);
    }

    @Override
    public void injectUltimateUnpauseChangeDeliveryDateFragment(
        UltimateUnpauseChangeDeliveryDateFragment ultimateUnpauseChangeDeliveryDateFragment) {
      injectUltimateUnpauseChangeDeliveryDateFragment2(ultimateUnpauseChangeDeliveryDateFragment);
    }

    @Override
    public void injectUltimateUnpauseFragment(UltimateUnpauseFragment ultimateUnpauseFragment) {
      injectUltimateUnpauseFragment2(ultimateUnpauseFragment);
    }

    @Override
    public void injectUltimateUnpauseSuccessFragment(
        UltimateUnpauseSuccessFragment ultimateUnpauseSuccessFragment) {
      injectUltimateUnpauseSuccessFragment2(ultimateUnpauseSuccessFragment);
    }

    @Override
    public void injectUltimateUnpauseBottomSheetDialogFragment(
        UltimateUnpauseBottomSheetDialogFragment ultimateUnpauseBottomSheetDialogFragment) {
      injectUltimateUnpauseBottomSheetDialogFragment2(ultimateUnpauseBottomSheetDialogFragment);
    }

    @Override
    public void injectEndpointSelectionDialogFragment(
        EndpointSelectionDialogFragment endpointSelectionDialogFragment) {
      injectEndpointSelectionDialogFragment2(endpointSelectionDialogFragment);
    }

    @Override
    public void injectDeliveryHeaderFragment(DeliveryHeaderFragment deliveryHeaderFragment) {
      injectDeliveryHeaderFragment2(deliveryHeaderFragment);
    }

    @Override
    public void injectCombinedLoginSignUpFragment(
        CombinedLoginSignUpFragment combinedLoginSignUpFragment) {
      injectCombinedLoginSignUpFragment2(combinedLoginSignUpFragment);
    }

    @Override
    public void injectLoginSignupWithEmailFragment(
        LoginSignupWithEmailFragment loginSignupWithEmailFragment) {
      injectLoginSignupWithEmailFragment2(loginSignupWithEmailFragment);
    }

    @Override
    public void injectFinishPasswordlessLoginFragment(
        FinishPasswordlessLoginFragment finishPasswordlessLoginFragment) {
      injectFinishPasswordlessLoginFragment2(finishPasswordlessLoginFragment);
    }

    @Override
    public void injectGuestHomeFragment(GuestHomeFragment guestHomeFragment) {
      injectGuestHomeFragment2(guestHomeFragment);
    }

    @Override
    public void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment) {
      injectAppSettingsFragment2(appSettingsFragment);
    }

    @Override
    public void injectInboxFragment(InboxFragment inboxFragment) {
      injectInboxFragment2(inboxFragment);
    }

    @Override
    public void injectHelloFriendsTabFragment(HelloFriendsTabFragment helloFriendsTabFragment) {
      injectHelloFriendsTabFragment2(helloFriendsTabFragment);
    }

    @Override
    public void injectRecipeArchiveBlockedFragment(
        RecipeArchiveBlockedFragment recipeArchiveBlockedFragment) {
      injectRecipeArchiveBlockedFragment2(recipeArchiveBlockedFragment);
    }

    @Override
    public void injectRecipeArchiveFragment(RecipeArchiveFragment recipeArchiveFragment) {
      injectRecipeArchiveFragment2(recipeArchiveFragment);
    }

    @Override
    public void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment) {
      injectAccountSettingsFragment2(accountSettingsFragment);
    }

    @Override
    public void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment) {
      injectChangeEmailFragment2(changeEmailFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectExploreFragment(ExploreFragment exploreFragment) {
      injectExploreFragment2(exploreFragment);
    }

    @Override
    public void injectSubscriptionsListFragment(SubscriptionsListFragment subscriptionsListFragment) {
      injectSubscriptionsListFragment2(subscriptionsListFragment);
    }

    @Override
    public void injectFavouriteRecipeListFragment(
        FavouriteRecipeListFragment favouriteRecipeListFragment) {
      injectFavouriteRecipeListFragment2(favouriteRecipeListFragment);
    }

    @Override
    public void injectAddonsFragment(AddonsFragment addonsFragment) {
      injectAddonsFragment2(addonsFragment);
    }

    /**
     * Forwards to the helper; UnskipComponent and ErrorComponent, if injected here, come from the
     * memoized providers, so repeated injection reuses them.
     */
    @Override
    public void injectMyDeliveriesFragment(MyDeliveriesFragment myDeliveriesFragment) {
      injectMyDeliveriesFragment2(myDeliveriesFragment);
    }

    @Override
    public void injectTrackDeliveryBottomSheetDialogFragment(
        TrackDeliveryBottomSheetDialogFragment trackDeliveryBottomSheetDialogFragment) {
      injectTrackDeliveryBottomSheetDialogFragment2(trackDeliveryBottomSheetDialogFragment);
    }

    @Override
    public void injectBlockedDeliveryFragment(BlockedDeliveryFragment blockedDeliveryFragment) {
      injectBlockedDeliveryFragment2(blockedDeliveryFragment);
    }

    @Override
    public void injectCookItFragment(CookItFragment cookItFragment) {
      injectCookItFragment2(cookItFragment);
    }

    @Override
    public void injectNoDeliveryFragment(NoDeliveryFragment noDeliveryFragment) {
      injectNoDeliveryFragment2(noDeliveryFragment);
    }

    @Override
    public void injectNoMenuFragment(NoMenuFragment noMenuFragment) {
      injectNoMenuFragment2(noMenuFragment);
    }

    /**
     * Last forwarding method; adding a new fragment type needs both a FragmentC override like
     * these and a matching helper.
     */
    @Override
    public void injectPcbdFragment(PcbdFragment pcbdFragment) {
      injectPcbdFragment2(pcbdFragment);
    }
  }
}
