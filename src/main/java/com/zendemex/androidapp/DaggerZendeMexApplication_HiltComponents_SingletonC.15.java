package com.zendemex.androidapp;

import com.google.common.collect.ImmutableMap;
import com.zendemex.deeplink.navigation.DeepLinkExternalRouteNavigator;
import com.zendemex.deeplink.navigation.DeepLinkIntentRouteNavigator;
import com.zendemex.deeplink.navigation.DeepLinkInternalRouteNavigator;
import com.zendemex.deeplink.navigation.route.DeepLinkIntentRoute;
import com.zendemex.deeplink.navigation.route.LoginFromDeepLinkRoute;
import com.zendemex.feature.chargeatmealselection.navigation.CheckoutRouteNavigator;
import com.zendemex.feature.editdelivery.navigation.EditDeliveryRouteNavigator;
import com.zendemex.feature.food.customizationdrawer.navigation.CustomizationDrawerRouteNavigator;
import com.zendemex.features.accountdeletion.navigation.AccountDeletionRouteNavigator;
import com.zendemex.features.backendavailability.navigation.BackendAvailabilityRouteNavigator;
import com.zendemex.features.browsebycategories.navigation.BrowseByCategoriesRouteNavigator;
import com.zendemex.features.browsebycategories.navigation.CategoryDrawerRouteNavigator;
import com.zendemex.features.deliverycheckin.ui.navigation.DeliveryCheckInRouteNavigator;
import com.zendemex.features.demandsteering.navigation.DemandSteeringRouteNavigator;
import com.zendemex.features.food.addonssubscription.legacy.navigation.AddonSubscriptionRouteNavigator;
import com.zendemex.features.food.addonssubscription.subscribe.navigation.AddonSubscribeRouteNavigator;
import com.zendemex.features.food.ageconfirmation.ui.navigation.AgeVerificationDialogRouteNavigator;
import com.zendemex.features.food.autosave.onboarding.navigation.AutoSaveOnboardNavigator;
import com.zendemex.features.food.discard.selection.autosave.navigation.AutoSaveDiscardSelectionNavigator;
import com.zendemex.features.food.nutritionalcard.ui.navigation.NutritionalCardActivityRouteNavigator;
import com.zendemex.features.food.seamlessboxdowngrade.ui.navigation.BoxDowngradeConfirmationDialogRouteNavigation;
import com.zendemex.features.forgotpassword.ui.navigation.ForgotPasswordNavigator;
import com.zendemex.features.giftsanddiscounts.navigation.GiftsAndDiscountsRouteNavigator;
import com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.CallCustomerCareRouteNavigator;
import com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissRouteNavigator;
import com.zendemex.features.languageselection.navigation.LanguageSelectionRouteNavigator;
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
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.navigation.CancellationRouteNavigator;
import com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodRouteNavigator;
import com.zendemex.features.loyaltychallenge.navigation.LoyaltyChallengeRouteNavigator;
import com.zendemex.features.loyaltyprogram.navigation.LoyaltyProgramRouteNavigator;
import com.zendemex.features.notificationoptin.navigation.NotificationOptInRouteNavigator;
import com.zendemex.features.onboarding.navigation.OnboardingRouteNavigator;
import com.zendemex.features.ordersummary.navigation.OrderSummaryRouteNavigator;
import com.zendemex.features.passwordlesslogin.confirmation.ui.navigation.ConfirmPasswordlessLoginNavigator;
import com.zendemex.features.passwordlesslogin.error.ui.navigation.PasswordlessLoginErrorNavigator;
import com.zendemex.features.payment.ordercancellations.navigation.OrderCancellationNavigator;
import com.zendemex.food.editableordersummary.ui.navigation.EditableOrderSummaryBottomSheetDialogRouteNavigator;
import com.zendemex.food.myrecipes.ui.navigation.MyRecipesNavigator;
import com.zendemex.navigation.Route;
import com.zendemex.navigation.RouteNavigator;
import com.zendemex.payment.methods.navigation.PaymentMethodListRouteNavigator;
import com.zendemex.route.AccountDeletionRoute;
import com.zendemex.route.AddonSubscriptionRoute;
import com.zendemex.route.AgeVerificationDialogRoute;
import com.zendemex.route.AutoSaveDiscardSelectionRoute;
import com.zendemex.route.AutoSaveOnboardDialogRoute;
import com.zendemex.route.BackendAvailabilityRoute;
import com.zendemex.route.BoxDowngradeConfirmationDialogRoute;
import com.zendemex.route.BrowseByCategoriesRoute;
import com.zendemex.route.CallCustomerCareRoute;
import com.zendemex.route.CancellationRoute;
import com.zendemex.route.CategoryDrawerRoute;
import com.zendemex.route.ChangeEmailRoute;
import com.zendemex.route.ChangePasswordRoute;
import com.zendemex.route.ChangePaymentMethodRoute;
import com.zendemex.route.CheckoutRoute;
import com.zendemex.route.ConfirmPasswordlessLoginRoute;
import com.zendemex.route.CookbookRoute;
import com.zendemex.route.CustomizationDrawerRoute;
import com.zendemex.route.DeliveryCheckInRoute;
import com.zendemex.route.DemandSteeringRoute;
import com.zendemex.route.EditDeliveryRoute;
import com.zendemex.route.EditableOrderSummaryBottomSheetDialogRoute;
import com.zendemex.route.EndpointSelectionRoute;
import com.zendemex.route.FacebookLoginRoute;
import com.zendemex.route.ForgotPasswordRoute;
import com.zendemex.route.GiftsAndDiscountsRoute;
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute;
import com.zendemex.route.ImpossibleToMissRoute;
import com.zendemex.route.InboxRoute;
import com.zendemex.route.LanguageSelectionRoute;
import com.zendemex.route.LaunchRoute;
import com.zendemex.route.LoginRoute;
import com.zendemex.route.LoyaltyChallengeRoute;
import com.zendemex.route.LoyaltyProgramRoute;
import com.zendemex.route.MainRoute;
import com.zendemex.route.MyRecipesRoute;
import com.zendemex.route.NotificationOptInRoute;
import com.zendemex.route.NutritionalCardActivityRoute;
import com.zendemex.route.OnboardingRoute;
import com.zendemex.route.OrderCancellationRoute;
import com.zendemex.route.OrderSummaryRoute;
import com.zendemex.route.PasswordlessLoginErrorRoute;
import com.zendemex.route.PaymentMethodListRoute;
import com.zendemex.route.PaymentMethodsRoute;
import com.zendemex.route.PaymentRetryRoute;
import com.zendemex.route.PaymentUnskipVerificationRoute;
import com.zendemex.route.PersonalInfoRoute;
import com.zendemex.route.PlanSettingsRoute;
import com.zendemex.route.RateDialogRoute;
import com.zendemex.route.ReactivationMyMenuRoute;
import com.zendemex.route.ReactivationNativeVoucherRoute;
import com.zendemex.route.ReactivationRoute;
import com.zendemex.route.ReactivationWebViewRoute;
import com.zendemex.route.RecipeCookingStepsActivityRoute;
import com.zendemex.route.RecipePreviewBottomSheetRoute;
import com.zendemex.route.RecipePreviewFragmentRoute;
import com.zendemex.route.SeamlessSelfReportingRoute;
import com.zendemex.route.SeasonalBoxRoute;
import com.zendemex.route.SeasonalDescriptionRoute;
import com.zendemex.route.SeasonalLandingRoute;
import com.zendemex.route.SeasonalPostPurchaseRoute;
import com.zendemex.route.SeasonalRoute;
import com.zendemex.route.SharingPanelRoute;
import com.zendemex.route.ShopLandingRoute;
import com.zendemex.route.ShopPurchasePageRoute;
import com.zendemex.route.SkipOrUnsubscribeAddonSubscriptionRoute;
import com.zendemex.route.SoldOutConfirmationDialogRoute;
import com.zendemex.route.StandaloneWalletRoute;
import com.zendemex.route.StorefrontRoute;
import com.zendemex.route.SubscribeAddonRoute;
import com.zendemex.route.TopUpWalletRoute;
import com.zendemex.route.WalletDrawerRoute;
import com.zendemex.route.WebBrowserRoute;
import com.zendemex.route.deeplink.DeepLinkExternalRoute;
import com.zendemex.route.deeplink.DeepLinkInternalRoute;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
    /**
     * Singleton-scoped component implementation. It holds one provider field per route navigator,
     * and those fields feed the route-to-navigator map below.
     */
    private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {

        /**
         * The provider fields are not final and are assigned after construction. Reading any of
         * them before that assignment yields null, which makes the map build below throw.
         */
        private Provider<AccountDeletionRouteNavigator> accountDeletionRouteNavigatorProvider;

        private Provider<AutoSaveDiscardSelectionNavigator> autoSaveDiscardSelectionNavigatorProvider;

        private Provider<AgeVerificationDialogRouteNavigator> ageVerificationDialogRouteNavigatorProvider;

        private Provider<AutoSaveOnboardNavigator> autoSaveOnboardNavigatorProvider;

        /**
         * This is registered under AddonSubscriptionRoute, which is a separate key from
         * SubscribeAddonRoute handled by addonSubscribeRouteNavigatorProvider.
         */
        private Provider<AddonSubscriptionRouteNavigator> addonSubscriptionRouteNavigatorProvider;

        private Provider<PaymentMethodListRouteNavigator> paymentMethodListRouteNavigatorProvider;

        private Provider<NutritionalCardActivityRouteNavigator> nutritionalCardActivityRouteNavigatorProvider;

        private Provider<ForgotPasswordNavigator> forgotPasswordNavigatorProvider;

        private Provider<MainRouteNavigator> mainRouteNavigatorProvider;

        private Provider<GiftsAndDiscountsRouteNavigator> giftsAndDiscountsRouteNavigatorProvider;

        private Provider<OnboardingRouteNavigator> onboardingRouteNavigatorProvider;

        private Provider<ConfirmPasswordlessLoginNavigator> confirmPasswordlessLoginNavigatorProvider;

        /**
         * This is registered under SubscribeAddonRoute, not under a route named after the
         * navigator.
         */
        private Provider<AddonSubscribeRouteNavigator> addonSubscribeRouteNavigatorProvider;

        private Provider<InboxRouteNavigator> inboxRouteNavigatorProvider;

        /**
         * This one provider serves both LoginRoute.Default and LoginRoute.ForResult. Changing its
         * binding affects both login variants at once.
         */
        private Provider<LoginRouteNavigator> loginRouteNavigatorProvider;

        private Provider<LaunchRouteNavigator> launchRouteNavigatorProvider;

        private Provider<OrderSummaryRouteNavigator> orderSummaryRouteNavigatorProvider;

        private Provider<MyRecipesNavigator> myRecipesNavigatorProvider;

        private Provider<EndpointSelectionRouteNavigator> endpointSelectionRouteNavigatorProvider;

        private Provider<OrderCancellationNavigator> orderCancellationNavigatorProvider;

        private Provider<EditableOrderSummaryBottomSheetDialogRouteNavigator> editableOrderSummaryBottomSheetDialogRouteNavigatorProvider;

        private Provider<DemandSteeringRouteNavigator> demandSteeringRouteNavigatorProvider;

        private Provider<BackendAvailabilityRouteNavigator> backendAvailabilityRouteNavigatorProvider;

        private Provider<ImpossibleToMissRouteNavigator> impossibleToMissRouteNavigatorProvider;

        private Provider<PasswordlessLoginErrorNavigator> passwordlessLoginErrorNavigatorProvider;

        private Provider<CallCustomerCareRouteNavigator> callCustomerCareRouteNavigatorProvider;

        private Provider<ChangePasswordRouteNavigator> changePasswordRouteNavigatorProvider;

        private Provider<CheckoutRouteNavigator> checkoutRouteNavigatorProvider;

        private Provider<FacebookLoginRouteNavigator> facebookLoginRouteNavigatorProvider;

        private Provider<ChangeEmailRouteNavigator> changeEmailRouteNavigatorProvider;

        private Provider<ChangePaymentMethodRouteNavigator> changePaymentMethodRouteNavigatorProvider;

        private Provider<CookbookRouteNavigator> cookbookRouteNavigatorProvider;

        private Provider<DeliveryCheckInRouteNavigator> deliveryCheckInRouteNavigatorProvider;

        private Provider<EditDeliveryRouteNavigator> editDeliveryRouteNavigatorProvider;

        private Provider<CancellationRouteNavigator> cancellationRouteNavigatorProvider;

        /**
         * The three deep-link navigators handle the internal, external and intent deep-link route
         * classes as three separate map keys. One deep-link navigator does not stand in for
         * another.
         */
        private Provider<DeepLinkInternalRouteNavigator> deepLinkInternalRouteNavigatorProvider;

        private Provider<DeepLinkExternalRouteNavigator> deepLinkExternalRouteNavigatorProvider;

        private Provider<DeepLinkIntentRouteNavigator> deepLinkIntentRouteNavigatorProvider;

        /**
         * This handles LoginFromDeepLinkRoute, which is its own key and separate from the two
         * LoginRoute subtypes handled by loginRouteNavigatorProvider.
         */
        private Provider<LoginFromDeepLinkRouteNavigator> loginFromDeepLinkRouteNavigatorProvider;

        private Provider<LanguageSelectionRouteNavigator> languageSelectionRouteNavigatorProvider;

        private Provider<CustomizationDrawerRouteNavigator> customizationDrawerRouteNavigatorProvider;

        private Provider<CategoryDrawerRouteNavigator> categoryDrawerRouteNavigatorProvider;

        /**
         * This one provider serves both BrowseByCategoriesRoute.Root and
         * BrowseByCategoriesRoute.Category, so the navigator behind it must accept either subtype.
         */
        private Provider<BrowseByCategoriesRouteNavigator> browseByCategoriesRouteNavigatorProvider;

        private Provider<NotificationOptInRouteNavigator> notificationOptInRouteNavigatorProvider;

        /**
         * The type name ends in Navigation rather than Navigator, and it is used as it stands. It
         * is mapped to BoxDowngradeConfirmationDialogRoute.
         */
        private Provider<BoxDowngradeConfirmationDialogRouteNavigation> boxDowngradeConfirmationDialogRouteNavigationProvider;

        private Provider<LoyaltyChallengeRouteNavigator> loyaltyChallengeRouteNavigatorProvider;

        private Provider<LoyaltyProgramRouteNavigator> loyaltyProgramRouteNavigatorProvider;

        /**
         * This builds a new map on every call. Callers that look up routes often can keep the
         * returned map, since it is immutable and its contents do not change between calls once
         * the provider fields are set.
         */
        private Map<Class<? extends Route>, Provider<RouteNavigator<? extends Route>>> mapOfClassOfAndProviderOfRouteNavigatorOf(
                ) {
            // Each key is an exact route class. A lookup with Map.get matches only that class, so
            // a subclass or sibling subtype of a route needs its own entry even when it shares a
            // navigator. BrowseByCategoriesRoute.Root and .Category, and LoginRoute.Default and
            // .ForResult, map to the same provider in exactly this way.
            return ImmutableMap.<Class<? extends Route>, Provider<RouteNavigator<? extends Route>>>builderWithExpectedSize(79).put(RecipePreviewFragmentRoute.class, (Provider) provideRecipePreviewFragmentNavigatorProvider).put(RecipePreviewBottomSheetRoute.class, (Provider) provideRecipePreviewBottomSheetNavigatorProvider).put(CallCustomerCareRoute.class, (Provider) callCustomerCareRouteNavigatorProvider).put(ChangePaymentMethodRoute.class, (Provider) changePaymentMethodRouteNavigatorProvider).put(EndpointSelectionRoute.class, (Provider) endpointSelectionRouteNavigatorProvider).put(AccountDeletionRoute.class, (Provider) accountDeletionRouteNavigatorProvider).put(AddonSubscriptionRoute.class, (Provider) addonSubscriptionRouteNavigatorProvider).put(AgeVerificationDialogRoute.class, (Provider) ageVerificationDialogRouteNavigatorProvider).put(AutoSaveDiscardSelectionRoute.class, (Provider) autoSaveDiscardSelectionNavigatorProvider).put(AutoSaveOnboardDialogRoute.class, (Provider) autoSaveOnboardNavigatorProvider).put(BackendAvailabilityRoute.class, (Provider) backendAvailabilityRouteNavigatorProvider).put(BoxDowngradeConfirmationDialogRoute.class, (Provider) boxDowngradeConfirmationDialogRouteNavigationProvider).put(BrowseByCategoriesRoute.Root.class, (Provider) browseByCategoriesRouteNavigatorProvider).put(BrowseByCategoriesRoute.Category.class, (Provider) browseByCategoriesRouteNavigatorProvider).put(CancellationRoute.class, (Provider) cancellationRouteNavigatorProvider).put(CategoryDrawerRoute.class, (Provider) categoryDrawerRouteNavigatorProvider).put(ChangeEmailRoute.class, (Provider) changeEmailRouteNavigatorProvider).put(ChangePasswordRoute.class, (Provider) changePasswordRouteNavigatorProvider).put(CheckoutRoute.class, (Provider) checkoutRouteNavigatorProvider).put(ConfirmPasswordlessLoginRoute.class, (Provider) confirmPasswordlessLoginNavigatorProvider).put(CookbookRoute.class, (Provider) cookbookRouteNavigatorProvider).put(CustomizationDrawerRoute.class, (Provider) customizationDrawerRouteNavigatorProvider).put(DeepLinkExternalRoute.class, (Provider) deepLinkExternalRouteNavigatorProvider).put(DeepLinkInternalRoute.class, (Provider) deepLinkInternalRouteNavigatorProvider).put(DeepLinkIntentRoute.class, (Provider) deepLinkIntentRouteNavigatorProvider).put(DeliveryCheckInRoute.class, (Provider) deliveryCheckInRouteNavigatorProvider).put(DemandSteeringRoute.class, (Provider) demandSteeringRouteNavigatorProvider).put(EditDeliveryRoute.class, (Provider) editDeliveryRouteNavigatorProvider).put(EditableOrderSummaryBottomSheetDialogRoute.class, (Provider) editableOrderSummaryBottomSheetDialogRouteNavigatorProvider).put(FacebookLoginRoute.class, (Provider) facebookLoginRouteNavigatorProvider).put(RateDialogRoute.class, (Provider) rateRecipeNavigatorProvider).put(ForgotPasswordRoute.class, (Provider) forgotPasswordNavigatorProvider).put(GiftsAndDiscountsRoute.class, (Provider) giftsAndDiscountsRouteNavigatorProvider).put(ImpossibleToMissRoute.class, (Provider) impossibleToMissRouteNavigatorProvider).put(InboxRoute.class, (Provider) inboxRouteNavigatorProvider).put(LanguageSelectionRoute.class, (Provider) languageSelectionRouteNavigatorProvider).put(LoginRoute.Default.class, (Provider) loginRouteNavigatorProvider).put(LoginRoute.ForResult.class, (Provider) loginRouteNavigatorProvider).put(LoginFromDeepLinkRoute.class, (Provider) loginFromDeepLinkRouteNavigatorProvider).put(LoyaltyProgramRoute.class, (Provider) loyaltyProgramRouteNavigatorProvider).put(MainRoute.class, (Provider) mainRouteNavigatorProvider).put(MyRecipesRoute.class, (Provider) myRecipesNavigatorProvider).put(SubscribeAddonRoute.class, (Provider) addonSubscribeRouteNavigatorProvider).put(SkipOrUnsubscribeAddonSubscriptionRoute.class, (Provider) skipOrUnsubscribeAddonSubscriptionRouteNavigatorProvider).put(NotificationOptInRoute.class, (Provider) notificationOptInRouteNavigatorProvider).put(NutritionalCardActivityRoute.class, (Provider) nutritionalCardActivityRouteNavigatorProvider).put(OnboardingRoute.class, (Provider) onboardingRouteNavigatorProvider).put(OrderCancellationRoute.class, (Provider) orderCancellationNavigatorProvider).put(OrderSummaryRoute.class, (Provider) orderSummaryRouteNavigatorProvider).put(PasswordlessLoginErrorRoute.class, (Provider) passwordlessLoginErrorNavigatorProvider).put(PaymentMethodListRoute.class, (Provider) paymentMethodListRouteNavigatorProvider).put(PaymentMethodsRoute.class, (Provider) paymentMethodsRouteNavigatorProvider).put(PaymentUnskipVerificationRoute.class, (Provider) paymentUnskipVerificationRouteNavigatorProvider).put(PersonalInfoRoute.class, (Provider) personalInfoRouteNavigatorProvider).put(PlanSettingsRoute.class, (Provider) planSettingsRouteNavigatorProvider).put(ReactivationRoute.class, (Provider) reactivationRouteNavigatorProvider).put(ReactivationWebViewRoute.class, (Provider) reactivationWebViewNavigatorProvider).put(ReactivationNativeVoucherRoute.class, (Provider) reactivationNativeVoucherRouteNavigatorProvider).put(RecipeCookingStepsActivityRoute.class, (Provider) recipeCookingStepsActivityRouteNavigatorProvider).put(HelloFriendsRewardProgressionDetailsRoute.class, (Provider) rewardProgressionDetailsRouteNavigatorProvider).put(ReactivationMyMenuRoute.class, (Provider) reactivationMyMenuRouteNavigatorProvider).put(SeamlessSelfReportingRoute.class, (Provider) seamlessSelfReportingRouteNavigatorProvider).put(SeasonalBoxRoute.class, (Provider) seasonalBoxRouteNavigatorProvider).put(SeasonalLandingRoute.class, (Provider) seasonalLandingRouteNavigatorProvider).put(SeasonalDescriptionRoute.class, (Provider) seasonalDescriptionRouteNavigatorProvider).put(SeasonalPostPurchaseRoute.class, (Provider) seasonalPostPurchaseNavigatorProvider).put(SeasonalRoute.class, (Provider) seasonalRouteNavigatorProvider).put(SharingPanelRoute.class, (Provider) sharingPanelRouteNavigatorProvider).put(ShopLandingRoute.class, (Provider) shopLandingRouteNavigatorProvider).put(SoldOutConfirmationDialogRoute.class, (Provider) soldOutConfirmationDialogRouteNavigatorProvider).put(StandaloneWalletRoute.class, (Provider) standaloneWalletRouteNavigatorProvider).put(StorefrontRoute.class, (Provider) storefrontRouteNavigatorProvider).put(TopUpWalletRoute.class, (Provider) topUpWalletRouteNavigatorProvider).put(WalletDrawerRoute.class, (Provider) walletDrawerRouteNavigatorProvider).put(WebBrowserRoute.class, (Provider) webBrowserRouteNavigatorProvider).put(LoyaltyChallengeRoute.class, (Provider) loyaltyChallengeRouteNavigatorProvider).put(PaymentRetryRoute.class, (Provider) paymentRetryRouteNavigatorProvider).put(LaunchRoute.class, (Provider) launchRouteNavigatorProvider).put(ShopPurchasePageRoute.class, (Provider) shopPurchasePageRouteNavigatorProvider).build();
        }
    }
}
