package com.zendemex.androidapp;

import com.zendemex.cookbookfilterdialog.ui.screen.SearchFiltersDialogFragment;
import com.zendemex.cookbookfilterdialog.ui.screen.SearchFiltersDialogFragment_MembersInjector;
import com.zendemex.cookbookrecipes.sort.ui.screen.SortRecipesBottomSheetDialogFragment;
import com.zendemex.cookbookrecipes.sort.ui.screen.SortRecipesBottomSheetDialogFragment_MembersInjector;
import com.zendemex.core.hellofriends.mealchoiceslider.ui.view.HelloShareBottomSheetFragment;
import com.zendemex.core.hellofriends.mealchoiceslider.ui.view.HelloShareBottomSheetFragment_MembersInjector;
import com.zendemex.feature.chargeatmealselection.CheckoutFragment;
import com.zendemex.feature.chargeatmealselection.CheckoutFragment_MembersInjector;
import com.zendemex.feature.chargeatmealselection.ui.mvi.CheckoutReducer;
import com.zendemex.feature.food.customizationdrawer.ui.CustomizationDrawerFragment;
import com.zendemex.feature.food.customizationdrawer.ui.CustomizationDrawerFragment_MembersInjector;
import com.zendemex.feature.food.customizationdrawer.ui.reducer.CustomizationDrawerReducer;
import com.zendemex.features.accountdeletion.ui.AccountDeletionReducer;
import com.zendemex.features.accountdeletion.ui.screen.AccountDeletionFragment;
import com.zendemex.features.accountdeletion.ui.screen.AccountDeletionFragment_MembersInjector;
import com.zendemex.features.backendavailability.ui.BackendAvailabilityFragment;
import com.zendemex.features.backendavailability.ui.BackendAvailabilityFragment_MembersInjector;
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener;
import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener;
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.CategoryDrawerFragment;
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.CategoryDrawerFragment_MembersInjector;
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.reducer.CategoryDrawerReducer;
import com.zendemex.features.browsebycategories.ui.screen.categorypage.ParentCategoryFragment;
import com.zendemex.features.browsebycategories.ui.screen.categorypage.ParentCategoryFragment_MembersInjector;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.CrossSellingFragment;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.CrossSellingFragment_MembersInjector;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.CrossSellingFullPageFragment;
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.CrossSellingFullPageFragment_MembersInjector;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.EditableMenuFragment;
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.EditableMenuFragment_MembersInjector;
import com.zendemex.features.customerwallet.ui.WalletDrawerFragment;
import com.zendemex.features.customerwallet.ui.WalletDrawerFragment_MembersInjector;
import com.zendemex.features.customerwallet.ui.WalletDrawerReducer;
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.PositiveReinforcementFragment;
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.PositiveReinforcementFragment_MembersInjector;
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.PositiveReinforcementReducer;
import com.zendemex.features.food.autosave.ui.view.composable.DefaultConfirmationToastProvider;
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.CancellationWebFragment;
import com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningDialogFragment;
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.LoyaltyChallengeRewardActivatedFragment;
import com.zendemex.features.manualcreditpopup.ui.ManualCreditPopupFragment;
import com.zendemex.features.menuviewinterface.ui.view.MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment;
import com.zendemex.features.notificationoptin.ui.NotificationOptInFragment;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowFragment;
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageFragment;
import com.zendemex.features.onboarding.presentation.promo.OnboardingPromoBottomSheetDialogFragment;
import com.zendemex.features.ordersummary.ui.screen.OrderSummaryDialogFragment;
import com.zendemex.features.passwordlesslogin.confirmation.ui.screen.ConfirmPasswordlessLoginFragment;
import com.zendemex.features.passwordlesslogin.error.ui.screen.PasswordlessLoginErrorFragment;
import com.zendemex.features.passwordlesslogin.start.ui.screen.StartPasswordlessLoginFragment;
import com.zendemex.features.pastdeliveries.ui.PastDeliveriesFragment;
import com.zendemex.features.pastdeliveries.ui.PastDeliveriesRedirectFragment;
import com.zendemex.features.payment.ordercancellations.ui.OrderCancellationFragment;
import com.zendemex.features.paymentmethods.ui.PaymentMethodsDrawerFragment;
import com.zendemex.features.personalinfo.ui.PersonalInfoFragment;
import com.zendemex.features.plansettings.presentation.PlanSettingsFragment;
import com.zendemex.features.reactivationhome.ui.screen.ReactivationHomeFragment;
import com.zendemex.features.reactivationmymenu.ui.view.ReactivationMyMenuFragment;
import com.zendemex.features.reactivationnativevoucher.ui.ReactivationNativeVoucherFragment;
import com.zendemex.features.reactivationwebview.ui.view.ReactivationWebFragment;
import com.zendemex.features.rewardprogressiondetails.RewardProgressionDetailsFragment;
import com.zendemex.features.rewardspopup.ui.RewardsPopupFragment;
import com.zendemex.features.seamlessSelfReporting.ui.SeamlessSelfReportingFragment;
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen.SeamlessSelfReportingIssueDetailFragment;
import com.zendemex.features.seasonalbox.ui.LandingFragment;
import com.zendemex.features.sharingpanel.ui.SharingPanelFragment;
import com.zendemex.features.shoplanding.ui.ShopLandingFragment;
import com.zendemex.features.topupwallet.ui.TopUpWalletDrawerFragment;
import com.zendemex.food.cookingsteps.cooking.done.CookingDoneFragment;
import com.zendemex.food.cookingsteps.cooking.step.CookingStepFragment;
import com.zendemex.food.cookingsteps.timers.TimersDialogFragment;
import com.zendemex.food.editableordersummary.ui.screen.EditableOrderSummaryBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

    // Fragment-level component: each inject override forwards to a helper that fills in the
    // fragment's dependencies.
    private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
        /**
         * Shared application-wide graph; every singleton-scoped binding read below, such as the
         * string provider, comes from here.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Owning activity's component; route coordinators and the view model factory come from
         * here, so fragments in one activity reach the same activity-level graph.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * Each public inject override only forwards to its private helper of the same name with a
         * "2" suffix. The helper returns the instance so it can be chained, and the override drops
         * that value because injection works by mutating the fragment in place.
         */
        @Override
        public void injectCancellationWebFragment(CancellationWebFragment cancellationWebFragment) {
            injectCancellationWebFragment2(cancellationWebFragment);
        }

        @Override
        public void injectWarningDialogFragment(WarningDialogFragment warningDialogFragment) {
            injectWarningDialogFragment2(warningDialogFragment);
        }

        @Override
        public void injectLoyaltyChallengeRewardActivatedFragment(
                LoyaltyChallengeRewardActivatedFragment loyaltyChallengeRewardActivatedFragment) {
            injectLoyaltyChallengeRewardActivatedFragment2(loyaltyChallengeRewardActivatedFragment);
        }

        @Override
        public void injectManualCreditPopupFragment(ManualCreditPopupFragment manualCreditPopupFragment) {
            injectManualCreditPopupFragment2(manualCreditPopupFragment);
        }

        @Override
        public void injectMenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment(
                MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment menuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment) {
            injectMenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment2(menuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment);
        }

        @Override
        public void injectNotificationOptInFragment(NotificationOptInFragment notificationOptInFragment) {
            injectNotificationOptInFragment2(notificationOptInFragment);
        }

        @Override
        public void injectOnboardingFlowFragment(OnboardingFlowFragment onboardingFlowFragment) {
            injectOnboardingFlowFragment2(onboardingFlowFragment);
        }

        @Override
        public void injectOnboardingLandingPageFragment(
                OnboardingLandingPageFragment onboardingLandingPageFragment) {
            injectOnboardingLandingPageFragment2(onboardingLandingPageFragment);
        }

        @Override
        public void injectOnboardingPromoBottomSheetDialogFragment(
                OnboardingPromoBottomSheetDialogFragment onboardingPromoBottomSheetDialogFragment) {
            injectOnboardingPromoBottomSheetDialogFragment2(onboardingPromoBottomSheetDialogFragment);
        }

        @Override
        public void injectOrderSummaryDialogFragment(
                OrderSummaryDialogFragment orderSummaryDialogFragment) {
            injectOrderSummaryDialogFragment2(orderSummaryDialogFragment);
        }

        @Override
        public void injectConfirmPasswordlessLoginFragment(
                ConfirmPasswordlessLoginFragment confirmPasswordlessLoginFragment) {
            injectConfirmPasswordlessLoginFragment2(confirmPasswordlessLoginFragment);
        }

        @Override
        public void injectPasswordlessLoginErrorFragment(
                PasswordlessLoginErrorFragment passwordlessLoginErrorFragment) {
            injectPasswordlessLoginErrorFragment2(passwordlessLoginErrorFragment);
        }

        @Override
        public void injectStartPasswordlessLoginFragment(
                StartPasswordlessLoginFragment startPasswordlessLoginFragment) {
            injectStartPasswordlessLoginFragment2(startPasswordlessLoginFragment);
        }

        @Override
        public void injectPastDeliveriesFragment(PastDeliveriesFragment pastDeliveriesFragment) {
            injectPastDeliveriesFragment2(pastDeliveriesFragment);
        }

        @Override
        public void injectPastDeliveriesRedirectFragment(
                PastDeliveriesRedirectFragment pastDeliveriesRedirectFragment) {
            injectPastDeliveriesRedirectFragment2(pastDeliveriesRedirectFragment);
        }

        @Override
        public void injectOrderCancellationFragment(OrderCancellationFragment orderCancellationFragment) {
            injectOrderCancellationFragment2(orderCancellationFragment);
        }

        @Override
        public void injectPaymentMethodsDrawerFragment(
                PaymentMethodsDrawerFragment paymentMethodsDrawerFragment) {
            injectPaymentMethodsDrawerFragment2(paymentMethodsDrawerFragment);
        }

        @Override
        public void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment) {
            injectPersonalInfoFragment2(personalInfoFragment);
        }

        @Override
        public void injectPlanSettingsFragment(PlanSettingsFragment planSettingsFragment) {
            injectPlanSettingsFragment2(planSettingsFragment);
        }

        @Override
        public void injectReactivationHomeFragment(ReactivationHomeFragment reactivationHomeFragment) {
            injectReactivationHomeFragment2(reactivationHomeFragment);
        }

        @Override
        public void injectReactivationMyMenuFragment(
                ReactivationMyMenuFragment reactivationMyMenuFragment) {
            injectReactivationMyMenuFragment2(reactivationMyMenuFragment);
        }

        @Override
        public void injectReactivationNativeVoucherFragment(
                ReactivationNativeVoucherFragment reactivationNativeVoucherFragment) {
            injectReactivationNativeVoucherFragment2(reactivationNativeVoucherFragment);
        }

        @Override
        public void injectReactivationWebFragment(ReactivationWebFragment reactivationWebFragment) {
            injectReactivationWebFragment2(reactivationWebFragment);
        }

        @Override
        public void injectRewardProgressionDetailsFragment(
                RewardProgressionDetailsFragment rewardProgressionDetailsFragment) {
            injectRewardProgressionDetailsFragment2(rewardProgressionDetailsFragment);
        }

        @Override
        public void injectRewardsPopupFragment(RewardsPopupFragment rewardsPopupFragment) {
            injectRewardsPopupFragment2(rewardsPopupFragment);
        }

        @Override
        public void injectSeamlessSelfReportingFragment(
                SeamlessSelfReportingFragment seamlessSelfReportingFragment) {
            injectSeamlessSelfReportingFragment2(seamlessSelfReportingFragment);
        }

        @Override
        public void injectSeamlessSelfReportingIssueDetailFragment(
                SeamlessSelfReportingIssueDetailFragment seamlessSelfReportingIssueDetailFragment) {
            injectSeamlessSelfReportingIssueDetailFragment2(seamlessSelfReportingIssueDetailFragment);
        }

        @Override
        public void injectLandingFragment(LandingFragment landingFragment) {
            injectLandingFragment2(landingFragment);
        }

        @Override
        public void injectSharingPanelFragment(SharingPanelFragment sharingPanelFragment) {
            injectSharingPanelFragment2(sharingPanelFragment);
        }

        @Override
        public void injectShopLandingFragment(ShopLandingFragment shopLandingFragment) {
            injectShopLandingFragment2(shopLandingFragment);
        }

        @Override
        public void injectTopUpWalletDrawerFragment(
                TopUpWalletDrawerFragment topUpWalletDrawerFragment) {
            injectTopUpWalletDrawerFragment2(topUpWalletDrawerFragment);
        }

        @Override
        public void injectCookingDoneFragment(CookingDoneFragment cookingDoneFragment) {
            injectCookingDoneFragment2(cookingDoneFragment);
        }

        @Override
        public void injectCookingStepFragment(CookingStepFragment cookingStepFragment) {
            injectCookingStepFragment2(cookingStepFragment);
        }

        @Override
        public void injectTimersDialogFragment(TimersDialogFragment timersDialogFragment) {
            injectTimersDialogFragment2(timersDialogFragment);
        }

        @Override
        public void injectEditableOrderSummaryBottomSheetDialogFragment(
                EditableOrderSummaryBottomSheetDialogFragment editableOrderSummaryBottomSheetDialogFragment) {
            injectEditableOrderSummaryBottomSheetDialogFragment2(editableOrderSummaryBottomSheetDialogFragment);
        }

        /**
         * Fragments take their view model factory from the activity rather than building their
         * own, so view models resolved here go through the same factory setup as the host
         * activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Sets both members on the given instance and hands the same object back. The presenter is
         * built by a fresh call each time, while the string provider is read from the application
         * graph.
         */
        private SearchFiltersDialogFragment injectSearchFiltersDialogFragment2(
                SearchFiltersDialogFragment instance) {
            SearchFiltersDialogFragment_MembersInjector.injectSearchFiltersPresenter(instance, searchFiltersPresenter());
            // Reads the provider at injection time. A fragment recreated later gets whatever the
            // provider yields then.
            SearchFiltersDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
            return instance;
        }

        private SortRecipesBottomSheetDialogFragment injectSortRecipesBottomSheetDialogFragment2(
                SortRecipesBottomSheetDialogFragment instance) {
            SortRecipesBottomSheetDialogFragment_MembersInjector.injectSortRecipesPresenter(instance, sortRecipesPresenter());
            SortRecipesBottomSheetDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
            return instance;
        }

        /**
         * The view model comes from a local factory method, while the deeplink intent factory is
         * taken from the application graph through its provider.
         */
        private HelloShareBottomSheetFragment injectHelloShareBottomSheetFragment2(
                HelloShareBottomSheetFragment instance) {
            HelloShareBottomSheetFragment_MembersInjector.injectViewModel(instance, helloShareSliderViewModel());
            HelloShareBottomSheetFragment_MembersInjector.injectDeeplinkIntentFactory(instance, singletonCImpl.appDeeplinkIntentFactoryProvider.get());
            return instance;
        }

        /**
         * The reducer is constructed right here for every injection, so two CheckoutFragment
         * instances never share reducer state. The route coordinator comes from the enclosing
         * activity.
         */
        private CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
            CheckoutFragment_MembersInjector.injectReducer(instance, new CheckoutReducer());
            CheckoutFragment_MembersInjector.injectMiddlewareDelegate(instance, checkoutMiddlewareDelegate());
            CheckoutFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
            return instance;
        }

        /**
         * Five members are set here. The reducer and the confirmation toast provider are new
         * objects per fragment. The store is built by its own factory method, separate from the
         * middleware delegate.
         */
        private CustomizationDrawerFragment injectCustomizationDrawerFragment2(
                CustomizationDrawerFragment instance) {
            CustomizationDrawerFragment_MembersInjector.injectReducer(instance, new CustomizationDrawerReducer());
            CustomizationDrawerFragment_MembersInjector.injectMiddlewareDelegate(instance, customizationDrawerMiddlewareDelegate());
            CustomizationDrawerFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
            // A new toast provider is created per fragment; nothing here ties it to other
            // fragments.
            CustomizationDrawerFragment_MembersInjector.injectConfirmationToastProvider(instance, new DefaultConfirmationToastProvider());
            CustomizationDrawerFragment_MembersInjector.injectStore(instance, storeOfCustomizationDrawerEventAndUnitAndCustomizationDrawerState());
            return instance;
        }

        /**
         * Same shape as the checkout injection: a new reducer per fragment, a middleware delegate
         * from a local factory method, and the activity's route coordinator.
         */
        private AccountDeletionFragment injectAccountDeletionFragment2(AccountDeletionFragment instance) {
            AccountDeletionFragment_MembersInjector.injectReducer(instance, new AccountDeletionReducer());
            AccountDeletionFragment_MembersInjector.injectMiddlewareDelegate(instance, accountDeletionMiddlewareDelegate());
            AccountDeletionFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
            return instance;
        }

        /**
         * Only the string provider is injected here; this fragment receives no reducer or
         * middleware.
         */
        private BackendAvailabilityFragment injectBackendAvailabilityFragment2(
                BackendAvailabilityFragment instance) {
            BackendAvailabilityFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
            return instance;
        }

        /**
         * Unlike the other reducer-based drawers, this one gets no route coordinator. Its
         * analytics listener is a new object per fragment.
         */
        private CategoryDrawerFragment injectCategoryDrawerFragment2(CategoryDrawerFragment instance) {
            CategoryDrawerFragment_MembersInjector.injectReducer(instance, new CategoryDrawerReducer());
            CategoryDrawerFragment_MembersInjector.injectMiddlewareDelegate(instance, categoryDrawerMiddlewareDelegate());
            CategoryDrawerFragment_MembersInjector.injectSharedAnalyticsActionListener(instance, new SharedAnalyticsActionListener());
            return instance;
        }

        /**
         * The reducer comes from browseCategoryReducer(), the same factory method used by the
         * cross-selling and editable menu fragments. Each fragment makes its own call to it, and
         * the middleware delegate differs per screen.
         */
        private ParentCategoryFragment injectParentCategoryFragment2(ParentCategoryFragment instance) {
            ParentCategoryFragment_MembersInjector.injectReducer(instance, browseCategoryReducer());
            ParentCategoryFragment_MembersInjector.injectMiddlewareDelegate(instance, parentCategoryMiddlewareDelegate());
            ParentCategoryFragment_MembersInjector.injectCategoryRedirect(instance, defaultCategoryRedirect());
            ParentCategoryFragment_MembersInjector.injectSharedScreenActionDelegateProvider(instance, sharedScreenActionDelegateProvider());
            // The recipe card and analytics listeners are each constructed directly, so every
            // injection gets distinct listener objects. Code comparing listeners across fragments
            // by identity would see them differ.
            ParentCategoryFragment_MembersInjector.injectSharedRecipeCardActionListener(instance, new SharedRecipeCardActionListener());
            ParentCategoryFragment_MembersInjector.injectSubscriptionActionListener(instance, subscriptionActionListener());
            ParentCategoryFragment_MembersInjector.injectSharedAnalyticsActionListener(instance, new SharedAnalyticsActionListener());
            return instance;
        }

        /**
         * Shares the reducer and category redirect factory methods with the parent category screen
         * but uses its own middleware delegate. It adds a new confirmation toast provider and has
         * no subscription listener.
         */
        private CrossSellingFragment injectCrossSellingFragment2(CrossSellingFragment instance) {
            CrossSellingFragment_MembersInjector.injectReducer(instance, browseCategoryReducer());
            CrossSellingFragment_MembersInjector.injectMiddlewareDelegate(instance, crossSellingMiddlewareDelegate());
            CrossSellingFragment_MembersInjector.injectCategoryRedirect(instance, defaultCategoryRedirect());
            CrossSellingFragment_MembersInjector.injectConfirmationToastProvider(instance, new DefaultConfirmationToastProvider());
            CrossSellingFragment_MembersInjector.injectSharedScreenActionDelegateProvider(instance, sharedScreenActionDelegateProvider());
            CrossSellingFragment_MembersInjector.injectSharedAnalyticsActionListener(instance, new SharedAnalyticsActionListener());
            return instance;
        }

        /**
         * The full-page variant receives the union of the members of the curated and parent
         * category screens: toast provider, subscription listener and recipe card listener, each
         * freshly made or taken from a factory method.
         */
        private CrossSellingFullPageFragment injectCrossSellingFullPageFragment2(
                CrossSellingFullPageFragment instance) {
            CrossSellingFullPageFragment_MembersInjector.injectReducer(instance, browseCategoryReducer());
            CrossSellingFullPageFragment_MembersInjector.injectMiddlewareDelegate(instance, crossSellingFullPageMiddlewareDelegate());
            CrossSellingFullPageFragment_MembersInjector.injectCategoryRedirect(instance, defaultCategoryRedirect());
            CrossSellingFullPageFragment_MembersInjector.injectConfirmationToastProvider(instance, new DefaultConfirmationToastProvider());
            CrossSellingFullPageFragment_MembersInjector.injectSharedScreenActionDelegateProvider(instance, sharedScreenActionDelegateProvider());
            CrossSellingFullPageFragment_MembersInjector.injectSharedAnalyticsActionListener(instance, new SharedAnalyticsActionListener());
            CrossSellingFullPageFragment_MembersInjector.injectSubscriptionActionListener(instance, subscriptionActionListener());
            CrossSellingFullPageFragment_MembersInjector.injectSharedRecipeCardActionListener(instance, new SharedRecipeCardActionListener());
            return instance;
        }

        /**
         * Same set as the parent category screen minus the subscription listener. The middleware
         * delegate is specific to the editable menu.
         */
        private EditableMenuFragment injectEditableMenuFragment2(EditableMenuFragment instance) {
            EditableMenuFragment_MembersInjector.injectReducer(instance, browseCategoryReducer());
            EditableMenuFragment_MembersInjector.injectMiddlewareDelegate(instance, editableMenuMiddlewareDelegate());
            EditableMenuFragment_MembersInjector.injectCategoryRedirect(instance, defaultCategoryRedirect());
            EditableMenuFragment_MembersInjector.injectSharedScreenActionDelegateProvider(instance, sharedScreenActionDelegateProvider());
            EditableMenuFragment_MembersInjector.injectSharedRecipeCardActionListener(instance, new SharedRecipeCardActionListener());
            EditableMenuFragment_MembersInjector.injectSharedAnalyticsActionListener(instance, new SharedAnalyticsActionListener());
            return instance;
        }

        /**
         * A new wallet reducer per fragment, with route coordination taken from the owning
         * activity.
         */
        private WalletDrawerFragment injectWalletDrawerFragment2(WalletDrawerFragment instance) {
            WalletDrawerFragment_MembersInjector.injectReducer(instance, new WalletDrawerReducer());
            WalletDrawerFragment_MembersInjector.injectMiddlewareDelegate(instance, walletDrawerMiddlewareDelegate());
            WalletDrawerFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
            return instance;
        }

        /**
         * Only a reducer and a middleware delegate are injected. This screen receives no route
         * coordinator from the activity.
         */
        private PositiveReinforcementFragment injectPositiveReinforcementFragment2(
                PositiveReinforcementFragment instance) {
            // A new reducer is made per injection, so the state it holds stays with one fragment
            // instance.
            PositiveReinforcementFragment_MembersInjector.injectReducer(instance, new PositiveReinforcementReducer());
            PositiveReinforcementFragment_MembersInjector.injectMiddlewareDelegate(instance, positiveReinforcementMiddlewareDelegate());
            return instance;
        }
    }
}
