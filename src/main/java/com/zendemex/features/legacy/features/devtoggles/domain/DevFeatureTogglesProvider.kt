/*
 * Supplies the feature names and toggle objects this package works with: three hard-coded lists of
 * key strings and one list of FeatureToggle values read from the app configuration. Only
 * listOfFeatures depends on the repository; the three key lists are constants that ignore it. Each
 * list is built lazily on first read and then reused for the provider's lifetime. Construction
 * therefore does only the single configuration lookup, and a list is built only when a caller asks
 * for it.
 */
package com.zendemex.features.legacy.features.devtoggles.domain

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Features
import com.zendemex.experimentation.FeatureToggle

/**
 * The repository is a plain constructor parameter, not a property, so it is read only during
 * initialisation and not kept afterwards.
 */
class DevFeatureTogglesProvider(configurationRepository: ConfigurationRepository) {

    /**
     * Captured once at construction. If the repository later exposes a different configuration
     * object, listOfFeatures still reads the toggles of this one.
     */
    private val features: Features =
        configurationRepository.configuration.features

    /**
     * Uses the default synchronized lazy, so concurrent first reads still create one list, and
     * every later read returns that same instance.
     */
    val rcsFeatures: List<String> by lazy {
        // Keys are kept exactly as written and mix camelCase, snake_case and hyphenated forms. Any
        // lookup against them must match spelling and case exactly, and nothing here removes
        // duplicates or checks that a key is known elsewhere.
        listOf(
            "accountDeletionV2",
            "adjustPurchaseEvent",
            "appReview",
            "autoSave",
            "balancePriceIntegration",
            "bffMenusHome",
            "billingTransparencyOnCart",
            "braintreeNativePaymentMethod",
            "caloriesAndPrepTime",
            "cartSaveEndpoint",
            "chargeAtMealSelection",
            "customerWalletAmazonPrimeShipping",
            "customerWalletFreeAddons",
            "customerWalletFreeForLife",
            "customerWalletFreeXForLife",
            "customerWalletMultipleAddonsToggle",
            "customerWalletMultipleSurcharges",
            "customerWalletPremiumSurcharge",
            "deliveryCheckInCopyTesting",
            "deliveryCheckInHomeScreen",
            "deliveryCheckInImpossibleToMiss",
            "deliveryCheckInPastDeliveries",
            "deliveryCheckInPositiveReinforcement",
            "disableUltimateUnpause",
            "earlyAndDeliveryCheckIn",
            "editableOrderSummaryFutureWeeksShowPriceDetails",
            "etaMyDeliveries",
            "expiredTokenVisibility",
            "giftsAndDiscountsWalletNavigation",
            "guestHomeRevamp",
            "helloFriendsNewDiscountSchemeRollout",
            "helloFriendsNewDiscountScheme",
            "helloFriendsRewardProgression",
            "helloFriendsSharingOptions",
            "helloFriendsShortenURLRollout",
            "hideNonActionablePausedWeek",
            "highlightWeeksWithoutMealSelection",
            "homeTopBannerCarousel",
            "inboxNotificationForTokenExpiry",
            "launchNativeTopUpInSettings",
            "loyaltyChallenge",
            "loyaltyChallengeDynamicTranslations",
            "loyaltyChallengeHubImprovements",
            "loyaltyChallengeOptIn",
            "loyaltyJourney",
            "nativePaymentMethodScreen",
            "nmdSingleWeekOrderFlexibility",
            "onboardingStatsigAAExperiment",
            "passwordless_login",
            "pastdeliveries-graphql-poc",
            "planMenuSeparation",
            "physicalDeliveryCheckIn",
            "reactivationWebViewOnStartup",
            "showOneReferralsProgram",
            "skippedStore",
            "timeWindowsInMyDeliveries",
            "topUpWallet",
            "walletAppNavigation",
            "newWeeklyNav",
            "useComboVoucherValidation"
        )
    }

    /**
     * Cached the same way as rcsFeatures. This list does not depend on the configuration and is
     * identical for every instance.
     */
    val optimizelyFeatures: List<String> by lazy {
        // Three entries contain a %s slot, so they are format templates rather than literal keys.
        // Used as-is, they would match the placeholder text itself. Formatting "auto_save_%s" with
        // String.format and a value "x" yields the concrete key "auto_save_x".
        listOf(
            "app_reviews_delivery_satisfaction",
            "app_reviews_meals_in_advance_and_addons",
            "auto_save_%s",
            "calories_and_prep_time_%s",
            "reactivation_webview_on_startup",
            "skipped_experience_apps_%s"
        )
    }

    /**
     * A lazily cached constant list like the other two key lists, with every entry in snake_case.
     */
    val statsigFeatures: List<String> by lazy {
        listOf(
            "charge_info_banner",
            "order_cancellation",
            "seamless_box_downgrade",
            "skipped_experience_rollout_flag"
        )
    }

    /**
     * Elements are nullable, and the list keeps one slot per expression below. A null toggle
     * therefore still occupies its position, and consumers must skip or handle it rather than
     * assume every entry is present.
     */
    val listOfFeatures: List<FeatureToggle?> by lazy {
        // Each element is evaluated once, on first access, from the captured features object. The
        // salesForce entry uses a safe call, so it becomes null instead of throwing when analytics
        // is null. A configuration without analytics still yields a full-length list with a null
        // in that slot.
        listOf(
            features.addOnsCategoryNewIcon,
            features.addOnsHomeMarketDeals,
            features.addOnsInEos,
            features.addOnsPriceDropCommunication,
            features.addOnsSections,
            features.addOnTags,
            features.additionalNutritionalInfo,
            features.ageVerificationPrompt,
            features.allergensDisclaimer,
            features.analytics?.salesForce,
            features.appForceUpdate,
            features.braintreeNativeChangePaymentMethodToggle,
            features.browseByCategories,
            features.collectionsAndFiltering,
            features.conceptOfChoice,
            features.contactCustomerCare,
            features.customerWalletInUltimateUnpause,
            features.deliveryCheckIn,
            features.deliveryCheckInChatOnly,
            features.deliveryCheckInFinal,
            features.deliveryTracking,
            features.disableUltimateUnpause,
            features.displayPriceDrawerAdditionalVoucherDiscount,
            features.donation,
            features.extraMealsPromoCard,
            features.facebookLogin,
            features.freeAddOns,
            features.freeFood,
            features.giftCards,
            features.googleLogin,
            features.guestUserPromo,
            features.helloFriendsInHouseShortURL,
            features.helloFriendsNewLayout,
            features.hidePerServingNutritionalInfo,
            features.holidayBanner,
            features.holidayShiftSeasonalBanner,
            features.home,
            features.languageSelector,
            features.manageWeekReorder,
            features.megaAddons,
            features.nativeChangePaymentMethod,
            features.newsletterOptIn,
            features.notificationChannels,
            features.onboardingPromoToggle,
            features.oneOffsAndCreditsCommunication,
            features.pauseSurveyOptionsLevel2,
            features.pauseSurveyOptionsLevel3,
            features.payNowBannerFeatureToggle,
            features.paymentVerificationOnMealSelection,
            features.paymentVerificationUnpause,
            features.reactivationDiscountPriceCalculation,
            features.reactivationGlobalButton,
            features.reactivationNativePaymentMethod,
            features.reactivationRedesign,
            features.reactivationVoucherDiscoverabilityToggle,
            features.recipeArchiveBlockedToggle,
            features.recipeSignaletic,
            features.refundFeedbackOnPause,
            features.rollingCutoff,
            features.salesForceNotificationScreen,
            features.sameDayPayment,
            features.seamlessRescheduling,
            features.seamlessSelfReporting,
            features.seasonalBox,
            features.shopPurchaseCookies,
            features.showBlockedMessage,
            features.standaloneWallet,
            features.storefront,
            features.sustainabilityPromoExploreToggle,
            features.sustainabilityPromoNotification,
            features.sustainabilityPromoShop,
            features.taxDisclaimer,
            features.thermomix,
            features.tisDelayed,
            features.tisEarlyDelayedMvp,
            features.trackingConsentManagement,
            features.ultimateUnpauseBanner,
            features.understandingMultiWeekDiscount,
            features.lorroviaIntegration,
            features.usercentrics,
            features.voiceControl,
            features.weeklyBanner,
            features.whatsappIntegration
        )
    }
}
