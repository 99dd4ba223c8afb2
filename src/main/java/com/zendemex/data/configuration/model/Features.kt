/*
 * Holds the feature configuration as one immutable value with a property per toggle, filled in
 * when a JSON payload is decoded by Gson or by kotlinx.serialization. Gson takes each JSON key
 * from @SerializedName, while kotlinx takes it from @SerialName or else from the property name, so
 * a property annotated for only one library can be read from different keys by the two. The
 * hand-written equals and hashCode replace the data-class versions and visit the same properties
 * in constructor order. Instances that compare equal therefore also hash alike, as long as each
 * toggle type keeps its own equals and hashCode consistent.
 */
package com.zendemex.data.configuration.model

import com.google.gson.annotations.SerializedName
import com.zendemex.data.configuration.model.feature.AddOnsCarouselToggle
import com.zendemex.data.configuration.model.feature.AddOnsCategoryNewIconToggle
import com.zendemex.data.configuration.model.feature.AddOnsHomeMarketDealsToggle
import com.zendemex.data.configuration.model.feature.AddOnsInEosToggle
import com.zendemex.data.configuration.model.feature.AddOnsModularityToggle
import com.zendemex.data.configuration.model.feature.AddOnsPriceDropCommunicationToggle
import com.zendemex.data.configuration.model.feature.AddOnsSectionsToggle
import com.zendemex.data.configuration.model.feature.AdditionalNutritionalInfoToggle
import com.zendemex.data.configuration.model.feature.AllergensDisclaimerToggle
import com.zendemex.data.configuration.model.feature.AnalyticsTogglesContainer
import com.zendemex.data.configuration.model.feature.AppForceUpdate
import com.zendemex.data.configuration.model.feature.BalancePriceIntegrationToggle
import com.zendemex.data.configuration.model.feature.BillingTransparencyToggle
import com.zendemex.data.configuration.model.feature.BraintreeNativeChangePaymentMethodToggle
import com.zendemex.data.configuration.model.feature.BrowseByCategoriesToggle
import com.zendemex.data.configuration.model.feature.ChargeAtMealSelectionToggle
import com.zendemex.data.configuration.model.feature.CollectionsAndFilteringToggle
import com.zendemex.data.configuration.model.feature.ConceptOfChoiceToggle
import com.zendemex.data.configuration.model.feature.ConfirmationToUnpauseToggle
import com.zendemex.data.configuration.model.feature.ContactCustomerCare
import com.zendemex.data.configuration.model.feature.CustomerWalletAddons
import com.zendemex.data.configuration.model.feature.CustomerWalletInUltimateUnpauseToggle
import com.zendemex.data.configuration.model.feature.CustomerWalletPremiumSurchargeToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInChatOnlyToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInFinalVersionToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInPastDeliveriesToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInToggle
import com.zendemex.data.configuration.model.feature.DeliveryTracking
import com.zendemex.data.configuration.model.feature.DisableUltimateUnpauseToggle
import com.zendemex.data.configuration.model.feature.DiscountCommunicationManageWeekToggle
import com.zendemex.data.configuration.model.feature.DiscountCommunicationTooltipToggle
import com.zendemex.data.configuration.model.feature.DisplayPriceDrawerAdditionalVoucherDiscountToggle
import com.zendemex.data.configuration.model.feature.DonationToggle
import com.zendemex.data.configuration.model.feature.DynamicUnderstandingOtvToggle
import com.zendemex.data.configuration.model.feature.EarlyAndDeliveryCheckInToggle
import com.zendemex.data.configuration.model.feature.EditableOrderSummaryToggle
import com.zendemex.data.configuration.model.feature.EditableOrderSummaryV2Toggle
import com.zendemex.data.configuration.model.feature.EtaMyDeliveriesToggle
import com.zendemex.data.configuration.model.feature.ExtraMealsPromoCardToggle
import com.zendemex.data.configuration.model.feature.FacebookLoginToggle
import com.zendemex.data.configuration.model.feature.FilterDeliveryOptions
import com.zendemex.data.configuration.model.feature.FreeFoodToggle
import com.zendemex.data.configuration.model.feature.GiftCardsToggle
import com.zendemex.data.configuration.model.feature.GiftsAndDiscountsMyMenuNavigationToggle
import com.zendemex.data.configuration.model.feature.GoogleLoginToggle
import com.zendemex.data.configuration.model.feature.GuestUserPromoToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsInHouseShortURLToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsMultipleInviteFeature
import com.zendemex.data.configuration.model.feature.HelloFriendsNewLayoutToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsShortenURLRolloutToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsShortenURLToggle
import com.zendemex.data.configuration.model.feature.HidePerServingNutritionalInfoToggle
import com.zendemex.data.configuration.model.feature.HideVoucherCodeToggle
import com.zendemex.data.configuration.model.feature.HolidayBannerToggle
import com.zendemex.data.configuration.model.feature.HolidayShiftSeasonalBannerToggle
import com.zendemex.data.configuration.model.feature.HomeToggle
import com.zendemex.data.configuration.model.feature.LanguageSelector
import com.zendemex.data.configuration.model.feature.LorroviaIntegration
import com.zendemex.data.configuration.model.feature.LoyaltyChallengeApiV2
import com.zendemex.data.configuration.model.feature.ManageWeekFeature
import com.zendemex.data.configuration.model.feature.ManageWeekReorderToggle
import com.zendemex.data.configuration.model.feature.MegaAddonsToggle
import com.zendemex.data.configuration.model.feature.MenuSortingToggle
import com.zendemex.data.configuration.model.feature.MenuViewInterfaceToggle
import com.zendemex.data.configuration.model.feature.MwdMyDeliveriesToggle
import com.zendemex.data.configuration.model.feature.NativeChangePaymentMethodToggle
import com.zendemex.data.configuration.model.feature.NewsletterOptInToggle
import com.zendemex.data.configuration.model.feature.NotificationChannels
import com.zendemex.data.configuration.model.feature.OnboardingPromoToggle
import com.zendemex.data.configuration.model.feature.OneOffsAndCreditsCommunicationToggle
import com.zendemex.data.configuration.model.feature.PauseSurveyOptionsLevel2Toggle
import com.zendemex.data.configuration.model.feature.PauseSurveyOptionsLevel3Toggle
import com.zendemex.data.configuration.model.feature.PauseSurveyToggle
import com.zendemex.data.configuration.model.feature.PayNowBannerFeatureToggle
import com.zendemex.data.configuration.model.feature.PaymentVerificationOnMealSelectionToggle
import com.zendemex.data.configuration.model.feature.PaymentVerificationUnpauseToggle
import com.zendemex.data.configuration.model.feature.PureCloudSupport
import com.zendemex.data.configuration.model.feature.ReactivationNativePaymentMethodToggle
import com.zendemex.data.configuration.model.feature.RealtimeInAppMsgForCategoriesSelectedToggle
import com.zendemex.data.configuration.model.feature.RecipeArchiveBlockedToggle
import com.zendemex.data.configuration.model.feature.RecipeModularityOldToggle
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.data.configuration.model.feature.RefundFeedbackOnPauseToggle
import com.zendemex.data.configuration.model.feature.RollingCutoff
import com.zendemex.data.configuration.model.feature.SalesForceNotificationScreenToggle
import com.zendemex.data.configuration.model.feature.SameDayPayment
import com.zendemex.data.configuration.model.feature.SeamlessBoxDowngradeToggle
import com.zendemex.data.configuration.model.feature.SeamlessReschedulingToggle
import com.zendemex.data.configuration.model.feature.SeamlessSelfReportingToggle
import com.zendemex.data.configuration.model.feature.ShopPurchaseCookiesToggle
import com.zendemex.data.configuration.model.feature.ShowBlockedMessage
import com.zendemex.data.configuration.model.feature.ShowOneReferralsProgram
import com.zendemex.data.configuration.model.feature.StandaloneWallet
import com.zendemex.data.configuration.model.feature.StorefrontToggle
import com.zendemex.data.configuration.model.feature.TaxDisclaimerToggle
import com.zendemex.data.configuration.model.feature.ThermomixToggle
import com.zendemex.data.configuration.model.feature.TisDelayedToggle
import com.zendemex.data.configuration.model.feature.TisEarlyDelayedMvpToggle
import com.zendemex.data.configuration.model.feature.TopUpWalletToggle
import com.zendemex.data.configuration.model.feature.TrackingConsentManagementToggle
import com.zendemex.data.configuration.model.feature.UltimateUnpauseBannerToggle
import com.zendemex.data.configuration.model.feature.UnderstandingMultiWeekDiscountToggle
import com.zendemex.data.configuration.model.feature.UserActionBasedFlowFeature
import com.zendemex.data.configuration.model.feature.UsercentricsToggle
import com.zendemex.data.configuration.model.feature.VoiceControlToggle
import com.zendemex.data.configuration.model.feature.WeeklyBannerToggle
import com.zendemex.data.configuration.model.feature.WhatsappIntegration
import com.zendemex.data.configuration.model.feature.addontags.AddOnTagsToggle
import com.zendemex.data.configuration.model.feature.ageverification.AgeVerificationPromptToggle
import com.zendemex.data.configuration.model.feature.exploreScreenPromo.SustainabilityPromoExploreToggle
import com.zendemex.data.configuration.model.feature.freeaddons.FreeAddOnsToggle
import com.zendemex.data.configuration.model.feature.notificationpromo.SustainabilityNotificationPromoToggle
import com.zendemex.data.configuration.model.feature.reactivation.HomeReactivationBannerToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationDiscountPriceCalculationToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationGlobalButtonToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationHomeToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationRedesignToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationTipListFollowUpToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationTipListRelocationToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationVoucherDiscoverabilityToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationYellowPromoBannerCopyToggle
import com.zendemex.data.configuration.model.feature.seasonal.SeasonalBox
import com.zendemex.data.configuration.model.feature.shoppromotion.SustainabilityPromoShopToggle
import com.zendemex.data.configuration.model.feature.CustomerWalletHome
import com.zendemex.data.configuration.model.feature.UseWalletVoucherLegacyExperienceToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsFAQToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsNoCommitmentToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsSeasonalMessageToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsReplaceCreditAchievementPanelToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsFreebiesIntoHelloShareV2Toggle
import com.zendemex.data.configuration.model.feature.HelloFriendsRewardProgressionToggle
import com.zendemex.data.configuration.model.feature.LoyaltyChallengeDynamicTranslationsToggle
import com.zendemex.data.configuration.model.feature.LoyaltyChallengeAccountSettingsEntryPointToggle
import com.zendemex.data.configuration.model.feature.ReactivationPromoSegmentationToggle
import com.zendemex.data.configuration.model.feature.ReactivationDiscountBreakdownToggle
import com.zendemex.data.configuration.model.feature.ReactivationDynamicBannerMessageToggle
import com.zendemex.data.configuration.model.feature.ReactivationOneCtaToggle
import com.zendemex.data.configuration.model.feature.ReactivationPersonalisedOnSiteOfferToggle
import com.zendemex.data.configuration.model.feature.ReactivationPromoBannerRedesignToggle
import com.zendemex.data.configuration.model.feature.ReactivationPromoRelocationToggle
import com.zendemex.data.configuration.model.feature.ReactivationPromoUrgencyBannerToggle
import com.zendemex.data.configuration.model.feature.ReactivationReferralPromotionToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationSeamlessJourneyEditButtonToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationSeamlessNativeJourneyToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInCopyTestingToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInHomeScreenToggle
import com.zendemex.data.configuration.model.feature.PhysicalDeliveryCheckInToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInPositiveReinforcementToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInFollowUpToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInImpossibleToMissToggle
import com.zendemex.data.configuration.model.feature.PasswordLessLoginToggle
import com.zendemex.data.configuration.model.feature.EditableOrderSummaryFutureWeeksShowPriceDetailsToggle
import com.zendemex.data.configuration.model.feature.UltimateUnpauseToggle
import com.zendemex.data.configuration.model.feature.AddOnsSubscriptionToggle
import com.zendemex.data.configuration.model.feature.HideCancellationToggle
import com.zendemex.data.configuration.model.feature.ModularityToggle
import com.zendemex.data.configuration.model.feature.RecipeReviewSocialToggle
import com.zendemex.data.configuration.model.feature.WeeklySalesStrikethroughPriceToggle
import com.zendemex.data.configuration.model.feature.weeklysales.AddOnsWeeklySalesBannersToggle
import com.zendemex.data.configuration.model.feature.DiscountAwarenessForActiveWeeksToggle
import com.zendemex.data.configuration.model.feature.PriceServiceToggle
import com.zendemex.data.configuration.model.feature.SydalioDynamicKeysLoggingToggle
import com.zendemex.data.configuration.model.feature.AddonToggle
import com.zendemex.data.configuration.model.feature.MenuPreferencesToggle
import com.zendemex.data.configuration.model.feature.EnhancedVouchersToggle
import com.zendemex.data.configuration.model.feature.NewNotificationsToggle
import com.zendemex.data.configuration.model.feature.OrderSummaryToggle
import com.zendemex.data.configuration.model.feature.ShippingBundleToggle
import com.zendemex.data.configuration.model.feature.ReactivationBlockPlansToggle
import com.zendemex.data.configuration.model.feature.EarlyCheckInToggle
import com.zendemex.data.configuration.model.feature.EarlyCheckInWeekOverWeekToggle
import com.zendemex.data.configuration.model.feature.AddOnsPromoIconToggle
import com.zendemex.data.configuration.model.feature.GettingStartedBannerToggle
import com.zendemex.data.configuration.model.feature.ReactivationBlockDelayedDeliveriesToggle
import com.zendemex.data.configuration.model.feature.ReactivationBlockPopUpToggle
import com.zendemex.data.configuration.model.feature.ReactivationWebViewToggle
import com.zendemex.data.configuration.model.feature.MissingTranslationsLoggingToggle
import com.zendemex.data.configuration.model.feature.PremiumBundleToggle
import com.zendemex.data.configuration.model.feature.DeliveryInterval
import com.zendemex.data.configuration.model.feature.AppReviewToggle
import com.zendemex.data.configuration.model.feature.Bff4MyDeliveriesToggle
import com.zendemex.data.configuration.model.feature.PaymentVerificationOnLaunchToggle
import com.zendemex.data.configuration.model.feature.CustomerCareChat
import com.zendemex.data.configuration.model.feature.HomeTopBannerCarouselToggle
import com.zendemex.data.configuration.model.feature.BrazeNotificationScreenToggle
import com.zendemex.data.configuration.model.feature.SkipConfirmationToggle
import com.zendemex.data.configuration.model.feature.RecipeCustomizationToggle
import com.zendemex.data.configuration.model.feature.NewMealSelectionToggle
import com.zendemex.data.configuration.model.feature.NewOnboardingExperienceToggle
import com.zendemex.data.configuration.model.feature.CustomerWalletMyMenu
import com.zendemex.data.configuration.model.feature.EmptyWalletToggle
import com.zendemex.data.configuration.model.feature.PlanSettingsWebToggle
import com.zendemex.data.configuration.model.feature.CrmDiscountCommunicationToggle
import com.zendemex.data.configuration.model.feature.WeeklyDiscountBadgesToggle
import com.zendemex.data.configuration.model.feature.ReactivationCTACopyToggle
import com.zendemex.data.configuration.model.feature.HideNonActionablePausedWeekToggle
import com.zendemex.data.configuration.model.feature.TimeWindowsInMyDeliveriesToggle
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Features(
    val additionalNutritionalInfo: AdditionalNutritionalInfoToggle,
    val addOnsCategoryNewIcon: AddOnsCategoryNewIconToggle,
    val addOnsHomeMarketDeals: AddOnsHomeMarketDealsToggle,
    @SerializedName(
        value = "addOnsInEOS",
        alternate = ["addOnsInEos"]
    )
    val addOnsInEos: AddOnsInEosToggle,
    val addOnsPriceDropCommunication: AddOnsPriceDropCommunicationToggle,
    val addOnsSections: AddOnsSectionsToggle,
    val addOnTags: AddOnTagsToggle,
    val ageVerificationPrompt: AgeVerificationPromptToggle,
    val allergensDisclaimer: AllergensDisclaimerToggle,
    val analytics: AnalyticsTogglesContainer,
    val appForceUpdate: AppForceUpdate,
    @SerializedName("braintreeNativePaymentMethod")
    @SerialName("braintreeNativePaymentMethod")
    val braintreeNativeChangePaymentMethodToggle: BraintreeNativeChangePaymentMethodToggle,
    val browseByCategories: BrowseByCategoriesToggle,
    @SerializedName("collectionsAndFiltering")
    val collectionsAndFiltering: CollectionsAndFilteringToggle,
    val conceptOfChoice: ConceptOfChoiceToggle,
    val confirmationToUnpause: ConfirmationToUnpauseToggle,
    val contactCustomerCare: ContactCustomerCare,
    val customerWalletInUltimateUnpause: CustomerWalletInUltimateUnpauseToggle,
    @SerializedName("customerWalletPremiumSurcharge")
    @SerialName("customerWalletPremiumSurcharge")
    val customerWalletPremiumSurchargeToggle: CustomerWalletPremiumSurchargeToggle,
    val deliveryCheckIn: DeliveryCheckInToggle,
    val deliveryCheckInChatOnly: DeliveryCheckInChatOnlyToggle,
    val deliveryCheckInFinal: DeliveryCheckInFinalVersionToggle,
    val deliveryTracking: DeliveryTracking,
    val disableUltimateUnpause: DisableUltimateUnpauseToggle,
    val displayPriceDrawerAdditionalVoucherDiscount: DisplayPriceDrawerAdditionalVoucherDiscountToggle,
    val donation: DonationToggle,
    val extraMealsPromoCard: ExtraMealsPromoCardToggle,
    val facebookLogin: FacebookLoginToggle,
    @SerializedName("freeAddOns")
    val freeAddOns: FreeAddOnsToggle,
    val freeFood: FreeFoodToggle,
    @SerializedName("giftsAndDiscountsMyMenuNavigation")
    @SerialName("giftsAndDiscountsMyMenuNavigation")
    val giftsAndDiscountsMyMenuNavigationToggle: GiftsAndDiscountsMyMenuNavigationToggle,
    val giftCards: GiftCardsToggle,
    val googleLogin: GoogleLoginToggle,
    @SerializedName("guestUserPromo")
    val guestUserPromo: GuestUserPromoToggle,
    val helloFriendsInHouseShortURL: HelloFriendsInHouseShortURLToggle,
    val helloFriendsMultipleInvite: HelloFriendsMultipleInviteFeature,
    val helloFriendsNewLayout: HelloFriendsNewLayoutToggle,
    val hidePerServingNutritionalInfo: HidePerServingNutritionalInfoToggle,
    val holidayBanner: HolidayBannerToggle,
    val holidayShiftSeasonalBanner: HolidayShiftSeasonalBannerToggle,
    val home: HomeToggle,
    val homeReactivationBanners: HomeReactivationBannerToggle,
    val languageSelector: LanguageSelector,
    val manageWeek: ManageWeekFeature,
    val manageWeekReorder: ManageWeekReorderToggle,
    val megaAddons: MegaAddonsToggle,
    @SerializedName("menuViewInterface")
    val menuViewInterface: MenuViewInterfaceToggle,
    val nativeChangePaymentMethod: NativeChangePaymentMethodToggle,
    val newsletterOptIn: NewsletterOptInToggle,
    val notificationChannels: NotificationChannels,
    @SerializedName("onboardingPromo")
    @SerialName("onboardingPromo")
    val onboardingPromoToggle: OnboardingPromoToggle,
    val oneOffsAndCreditsCommunication: OneOffsAndCreditsCommunicationToggle,
    val pauseSurvey2Relaunch: PauseSurveyToggle,
    val pauseSurveyOptionsLevel2: PauseSurveyOptionsLevel2Toggle,
    val pauseSurveyOptionsLevel3: PauseSurveyOptionsLevel3Toggle,
    val paymentVerificationOnMealSelection: PaymentVerificationOnMealSelectionToggle,
    val paymentVerificationUnpause: PaymentVerificationUnpauseToggle,
    val payNowBannerFeatureToggle: PayNowBannerFeatureToggle,
    @SerializedName("purecloudSupport")
    @SerialName("purecloudSupport")
    val pureCloudSupport: PureCloudSupport,
    @SerializedName("reactivationDiscountPriceCalculation")
    val reactivationDiscountPriceCalculation: ReactivationDiscountPriceCalculationToggle,
    @SerializedName("reactivationGlobalButton")
    val reactivationGlobalButton: ReactivationGlobalButtonToggle,
    @SerializedName("reactivationHome")
    @SerialName("reactivationHome")
    val reactivationHomeToggle: ReactivationHomeToggle,
    val reactivationNativePaymentMethod: ReactivationNativePaymentMethodToggle,
    val reactivationRedesign: ReactivationRedesignToggle,
    @SerializedName("reactivationVoucherDiscoverability")
    @SerialName("reactivationVoucherDiscoverability")
    val reactivationVoucherDiscoverabilityToggle: ReactivationVoucherDiscoverabilityToggle,
    @SerializedName("recipeArchiveBlocked")
    @SerialName("recipeArchiveBlocked")
    val recipeArchiveBlockedToggle: RecipeArchiveBlockedToggle,
    val recipeSignaletic: RecipeSignaleticToggle,
    val refundFeedbackOnPause: RefundFeedbackOnPauseToggle,
    val rollingCutoff: RollingCutoff,
    @SerializedName("sfNotificationScreen")
    @SerialName("sfNotificationScreen")
    val salesForceNotificationScreen: SalesForceNotificationScreenToggle,
    val sameDayPayment: SameDayPayment,
    val seamlessRescheduling: SeamlessReschedulingToggle,
    val seamlessSelfReporting: SeamlessSelfReportingToggle,
    val seasonalBox: SeasonalBox,
    @SerializedName("shopPurchaseCookies")
    val shopPurchaseCookies: ShopPurchaseCookiesToggle,
    val showBlockedMessage: ShowBlockedMessage,
    val standaloneWallet: StandaloneWallet,
    val storefront: StorefrontToggle,
    @SerializedName("promotionExploreScreen")
    @SerialName("promotionExploreScreen")
    val sustainabilityPromoExploreToggle: SustainabilityPromoExploreToggle,
    @SerializedName("promotionNotificationScreen")
    @SerialName("promotionNotificationScreen")
    val sustainabilityPromoNotification: SustainabilityNotificationPromoToggle,
    @SerializedName("promotionShopScreen")
    @SerialName("promotionShopScreen")
    val sustainabilityPromoShop: SustainabilityPromoShopToggle,
    val taxDisclaimer: TaxDisclaimerToggle,
    val thermomix: ThermomixToggle,
    val tisDelayed: TisDelayedToggle,
    @SerializedName(
        value = "tisEarlyDelayedMvp",
        alternate = ["tisEarlyDelayedMVP"]
    )
    val tisEarlyDelayedMvp: TisEarlyDelayedMvpToggle,
    @SerializedName("topUpWallet")
    @SerialName("topUpWallet")
    val topUpWalletToggle: TopUpWalletToggle,
    val trackingConsentManagement: TrackingConsentManagementToggle,
    val ultimateUnpauseBanner: UltimateUnpauseBannerToggle,
    val understandingMultiWeekDiscount: UnderstandingMultiWeekDiscountToggle,
    @SerializedName("showRealtimeInAppMsgWhenCategoriesSelected")
    @SerialName("showRealtimeInAppMsgWhenCategoriesSelected")
    val realtimeInAppMsgForCategoriesSelected: RealtimeInAppMsgForCategoriesSelectedToggle,
    val lorroviaIntegration: LorroviaIntegration,
    val userActionBasedFlow: UserActionBasedFlowFeature,
    val usercentrics: UsercentricsToggle,
    val voiceControl: VoiceControlToggle,
    val weeklyBanner: WeeklyBannerToggle,
    val whatsappIntegration: WhatsappIntegration,
    val addOnsCarouselToggle: AddOnsCarouselToggle,
    val addOnsModularity: AddOnsModularityToggle,
    val balancePriceIntegration: BalancePriceIntegrationToggle,
    val billingTransparency: BillingTransparencyToggle,
    val chargeAtMealSelection: ChargeAtMealSelectionToggle,
    val customerWalletAddons: CustomerWalletAddons,
    val deliveryCheckInPastDeliveries: DeliveryCheckInPastDeliveriesToggle,
    val discountCommunicationManageWeek: DiscountCommunicationManageWeekToggle,
    val discountCommunicationTooltip: DiscountCommunicationTooltipToggle,
    val dynamicUnderstandingOtv: DynamicUnderstandingOtvToggle,
    val earlyAndDeliveryCheckIn: EarlyAndDeliveryCheckInToggle,
    val editableOrderSummary: EditableOrderSummaryToggle,
    val editableOrderSummaryV2: EditableOrderSummaryV2Toggle,
    val etaMyDeliveries: EtaMyDeliveriesToggle,
    val filterDeliveryOptions: FilterDeliveryOptions,
    val helloFriendsShortenURL: HelloFriendsShortenURLToggle,
    val helloFriendsShortenURLRollout: HelloFriendsShortenURLRolloutToggle,
    val hideVoucherCode: HideVoucherCodeToggle,
    val loyaltyChallengeApiV2: LoyaltyChallengeApiV2,
    val menuSorting: MenuSortingToggle,
    val mwdMyDeliveriesToggle: MwdMyDeliveriesToggle,
    val reactivationTipListFollowUpToggle: ReactivationTipListFollowUpToggle,
    val reactivationTipListRelocationToggle: ReactivationTipListRelocationToggle,
    val reactivationYellowPromoBannerCopy: ReactivationYellowPromoBannerCopyToggle,
    val recipeModularityOldToggle: RecipeModularityOldToggle,
    val seamlessBoxDowngrade: SeamlessBoxDowngradeToggle,
    val showOneReferralsProgram: ShowOneReferralsProgram,
    val customerWalletHome: CustomerWalletHome,
    val useWalletVoucherLegacyExperience: UseWalletVoucherLegacyExperienceToggle,
    val helloFriendsFAQ: HelloFriendsFAQToggle,
    val helloFriendsNoCommitment: HelloFriendsNoCommitmentToggle,
    val helloFriendsSeasonalMessage: HelloFriendsSeasonalMessageToggle,
    val helloFriendsReplaceCreditAchievementPanelToggle: HelloFriendsReplaceCreditAchievementPanelToggle,
    val helloFriendsFreebiesIntoHelloShareV2: HelloFriendsFreebiesIntoHelloShareV2Toggle,
    val helloFriendsRewardProgression: HelloFriendsRewardProgressionToggle,
    val loyaltyChallengeDynamicTranslations: LoyaltyChallengeDynamicTranslationsToggle,
    val loyaltyChallengeAccountSettingsEntryPoint: LoyaltyChallengeAccountSettingsEntryPointToggle,
    val reactivationPromoSegmentationToggle: ReactivationPromoSegmentationToggle,
    val reactivationDiscountBreakdown: ReactivationDiscountBreakdownToggle,
    val reactivationDynamicBannerMessage: ReactivationDynamicBannerMessageToggle,
    val reactivationOneCtaToggle: ReactivationOneCtaToggle,
    val reactivationPersonalisedOnSiteOfferToggle: ReactivationPersonalisedOnSiteOfferToggle,
    val reactivationPromoBannerRedesign: ReactivationPromoBannerRedesignToggle,
    val reactivationPromoRelocationToggle: ReactivationPromoRelocationToggle,
    val reactivationPromoUrgencyBanner: ReactivationPromoUrgencyBannerToggle,
    val reactivationReferralPromotionToggle: ReactivationReferralPromotionToggle,
    val reactivationSeamlessJourneyEditButtonToggle: ReactivationSeamlessJourneyEditButtonToggle,
    val reactivationSeamlessNativeJourneyToggle: ReactivationSeamlessNativeJourneyToggle,
    val deliveryCheckInCopyTesting: DeliveryCheckInCopyTestingToggle,
    val deliveryCheckInHomeScreen: DeliveryCheckInHomeScreenToggle,
    val physicalDeliveryCheckIn: PhysicalDeliveryCheckInToggle,
    val deliveryCheckInPositiveReinforcement: DeliveryCheckInPositiveReinforcementToggle,
    val deliveryCheckInFollowUp: DeliveryCheckInFollowUpToggle,
    val deliveryCheckInImpossibleToMiss: DeliveryCheckInImpossibleToMissToggle,
    val passwordLessLogin: PasswordLessLoginToggle,
    val ultimateUnpause: UltimateUnpauseToggle,
    val editableOrderSummaryFutureWeeksShowPriceDetails: EditableOrderSummaryFutureWeeksShowPriceDetailsToggle,
    val addOnsWeeklySalesBanners: AddOnsWeeklySalesBannersToggle,
    @Contextual
    val weeklySalesStrikethroughPrice: WeeklySalesStrikethroughPriceToggle,
    val recipeModularityToggle: RecipeModularityOldToggle,
    val addOnsSubscription: AddOnsSubscriptionToggle,
    val recipeReviewSocial: RecipeReviewSocialToggle,
    val hideCancellation: HideCancellationToggle?,
    val modularityToggle: ModularityToggle?,
    @Contextual
    val discountAwarenessForActiveWeeks: DiscountAwarenessForActiveWeeksToggle,
    @Contextual
    val priceService: PriceServiceToggle,
    @Contextual
    val sydalioDynamicKeysLogging: SydalioDynamicKeysLoggingToggle?,
    @Contextual
    val addonToggle: AddonToggle,
    @Contextual
    val menuPreferences: MenuPreferencesToggle,
    @Contextual
    val enhancedVouchers: EnhancedVouchersToggle,
    @Contextual
    val newNotifications: NewNotificationsToggle,
    @Contextual
    val orderSummary: OrderSummaryToggle,
    @Contextual
    val shippingBundle: ShippingBundleToggle,
    @Contextual
    val reactivationBlockPlans: ReactivationBlockPlansToggle,
    @Contextual
    val earlyCheckIn: EarlyCheckInToggle,
    @Contextual
    val earlyCheckInWeekOverWeek: EarlyCheckInWeekOverWeekToggle,
    val addOnsPromoIconToggle: AddOnsPromoIconToggle,
    @Contextual
    val gettingStartedBanner: GettingStartedBannerToggle,
    @Contextual
    val reactivationBlockDelayedDeliveries: ReactivationBlockDelayedDeliveriesToggle,
    @Contextual
    val reactivationBlockPopUp: ReactivationBlockPopUpToggle,
    @Contextual
    val reactivationWebView: ReactivationWebViewToggle,
    @Contextual
    val missingTranslationsLogging: MissingTranslationsLoggingToggle,
    @Contextual
    val premiumBundle: PremiumBundleToggle,
    @Contextual
    val deliveryInterval: DeliveryInterval?,
    @Contextual
    val appReview: AppReviewToggle,
    @Contextual
    val bff4MyDeliveries: Bff4MyDeliveriesToggle,
    @Contextual
    val paymentVerificationOnLaunch: PaymentVerificationOnLaunchToggle,
    @Contextual
    val customerCareChat: CustomerCareChat?,
    @Contextual
    val homeTopBannerCarousel: HomeTopBannerCarouselToggle,
    @Contextual
    val brazeNotificationScreen: BrazeNotificationScreenToggle,
    @Contextual
    val skipConfirmation: SkipConfirmationToggle,
    @Contextual
    val recipeCustomizationToggle: RecipeCustomizationToggle,
    @Contextual
    val newMealSelection: NewMealSelectionToggle,
    @Contextual
    val newOnboardingExperience: NewOnboardingExperienceToggle,
    @Contextual
    val customerWalletMyMenu: CustomerWalletMyMenu,
    @Contextual
    val emptyWallet: EmptyWalletToggle,
    @Contextual
    val planSettingsWeb: PlanSettingsWebToggle,
    @Contextual
    val timeWindowsInMyDeliveries: TimeWindowsInMyDeliveriesToggle,
    @Contextual
    val crmDiscountCommunication: CrmDiscountCommunicationToggle,
    @Contextual
    val weeklyDiscountBadgesToggle: WeeklyDiscountBadgesToggle,
    @Contextual
    val reactivationCTACopy: ReactivationCTACopyToggle,
    @Contextual
    val hideNonActionablePausedWeek: HideNonActionablePausedWeekToggle
) {

    // Two Features are equal only when every compared toggle reports equal through its own equals.
    // The result is only as precise as those types' equals implementations.
    override fun equals(other: Any?): Boolean {
        // Reference identity shortcut: the same instance is equal to itself without walking the
        // long chain of comparisons below.
        if (this === other) return true
        // Rejects null and any other type. The smart cast after this check is what allows the
        // other.property reads on the lines below. Subclasses cannot exist because the class is
        // final, so an is-check is equivalent to a class match here.
        if (other !is Features) return false
        // Each comparison returns false at the first mismatch. The order of these lines changes
        // only how much work is done, not the result. Placing frequently changing toggles earlier
        // would end unequal comparisons sooner. Adding a constructor property without a matching
        // line here makes two configurations that differ only in that toggle compare as equal.
        // Code that compares configurations to detect a change would then miss that change.
        if (additionalNutritionalInfo != other.additionalNutritionalInfo) return false
        // Kotlin's != on objects calls equals and handles null on either side. a != b is false
        // when both are null, true when only one is null, and otherwise the negation of
        // a.equals(b). Each comparison in this method relies on that rule, so no separate null
        // checks are needed, even for the nullable toggles further down. Swapping the operands
        // does not change the outcome as long as the toggle type's equals is symmetric.
        if (addOnsCategoryNewIcon != other.addOnsCategoryNewIcon) return false
        // When a toggle type does not override equals, the comparison falls back to reference
        // identity. Two instances decoded separately from identical JSON would then differ here,
        // and so would the whole configuration. Whether that applies depends on each toggle type's
        // own declaration, which this method cannot change.
        if (addOnsHomeMarketDeals != other.addOnsHomeMarketDeals) return false
        // Compares the parsed value, so it makes no difference whether Gson read it from
        // "addOnsInEOS" or "addOnsInEos".
        if (addOnsInEos != other.addOnsInEos) return false
        // Short-circuiting means the fields after the first mismatch are never read. Take two
        // configurations that differ only in addOnsPriceDropCommunication: the method makes four
        // equal comparisons above, finds the mismatch on this line and returns false without
        // touching the remaining properties.
        if (addOnsPriceDropCommunication != other.addOnsPriceDropCommunication) return false
        // Each comparison reads only the two instances' own properties, and no state outside them.
        // Because all constructor parameters are val, the result for a given pair can change only
        // if a toggle object itself changes what its equals reports.
        if (addOnsSections != other.addOnsSections) return false
        if (addOnTags != other.addOnTags) return false
        if (ageVerificationPrompt != other.ageVerificationPrompt) return false
        if (allergensDisclaimer != other.allergensDisclaimer) return false
        // analytics is compared as one value. Whatever it contains is judged by
        // AnalyticsTogglesContainer's own equals, so a difference nested inside it ends the
        // comparison here only if that equals looks at the nested data.
        if (analytics != other.analytics) return false
        // appForceUpdate has no annotation, so Gson and kotlinx both read it from the JSON key
        // appForceUpdate, the property name itself. Renaming the property would silently move the
        // key for both libraries at once.
        if (appForceUpdate != other.appForceUpdate) return false
        // The property name and the JSON key differ ("braintreeNativePaymentMethod"). Equality is
        // based on the property, not on the key it came from.
        if (braintreeNativeChangePaymentMethodToggle != other.braintreeNativeChangePaymentMethodToggle) return false
        // A copy made with copy() that changes only browseByCategories compares unequal at this
        // line. A copy that changes nothing is a new instance, so it misses the identity shortcut
        // at the top and returns true only after walking the whole chain.
        if (browseByCategories != other.browseByCategories) return false
        // The @SerializedName value is the same string as the property name, so Gson and kotlinx
        // both read the key collectionsAndFiltering. Renaming the property would move the kotlinx
        // key but leave Gson on the annotated one, and the two libraries would then disagree.
        if (collectionsAndFiltering != other.collectionsAndFiltering) return false
        if (conceptOfChoice != other.conceptOfChoice) return false
        if (confirmationToUnpause != other.confirmationToUnpause) return false
        if (contactCustomerCare != other.contactCustomerCare) return false
        if (customerWalletInUltimateUnpause != other.customerWalletInUltimateUnpause) return false
        // Both libraries map this property to the key customerWalletPremiumSurcharge, without the
        // Toggle suffix the property carries. A payload that used the property spelling would
        // leave this value unfilled under either library.
        if (customerWalletPremiumSurchargeToggle != other.customerWalletPremiumSurchargeToggle) return false
        if (deliveryCheckIn != other.deliveryCheckIn) return false
        if (deliveryCheckInChatOnly != other.deliveryCheckInChatOnly) return false
        // deliveryCheckInFinal holds a DeliveryCheckInFinalVersionToggle. With no annotation, its
        // JSON key under both libraries is deliveryCheckInFinal, not the longer type name, and
        // only the property name matters for the key.
        if (deliveryCheckInFinal != other.deliveryCheckInFinal) return false
        if (deliveryTracking != other.deliveryTracking) return false
        if (disableUltimateUnpause != other.disableUltimateUnpause) return false
        if (displayPriceDrawerAdditionalVoucherDiscount != other.displayPriceDrawerAdditionalVoucherDiscount) return false
        if (donation != other.donation) return false
        if (extraMealsPromoCard != other.extraMealsPromoCard) return false
        if (facebookLogin != other.facebookLogin) return false
        // freeAddOns is annotated for Gson only, with a value equal to the property name, so both
        // libraries agree on the key freeAddOns. Its type comes from the freeaddons subpackage,
        // but package location has no bearing on keys or on this comparison.
        if (freeAddOns != other.freeAddOns) return false
        if (freeFood != other.freeFood) return false
        // Gson and kotlinx both read this from giftsAndDiscountsMyMenuNavigation, the property
        // name without its Toggle suffix. Both annotations carry the same string, so a key rename
        // must be made in both, or the two libraries would read different keys.
        if (giftsAndDiscountsMyMenuNavigationToggle != other.giftsAndDiscountsMyMenuNavigationToggle) return false
        if (giftCards != other.giftCards) return false
        if (googleLogin != other.googleLogin) return false
        // guestUserPromo carries only the Gson annotation. kotlinx falls back to the property
        // name, which happens to be the same string, so both read guestUserPromo.
        if (guestUserPromo != other.guestUserPromo) return false
        if (helloFriendsInHouseShortURL != other.helloFriendsInHouseShortURL) return false
        if (helloFriendsMultipleInvite != other.helloFriendsMultipleInvite) return false
        if (helloFriendsNewLayout != other.helloFriendsNewLayout) return false
        if (hidePerServingNutritionalInfo != other.hidePerServingNutritionalInfo) return false
        if (holidayBanner != other.holidayBanner) return false
        if (holidayShiftSeasonalBanner != other.holidayShiftSeasonalBanner) return false
        // home is a single-word key. With no annotation, both libraries read it from the key home,
        // and its HomeToggle value is compared like any other toggle.
        if (home != other.home) return false
        // The property is plural (homeReactivationBanners) while the type is singular. Keep this
        // spelling in step with the constructor if either one is renamed.
        if (homeReactivationBanners != other.homeReactivationBanners) return false
        if (languageSelector != other.languageSelector) return false
        if (manageWeek != other.manageWeek) return false
        if (manageWeekReorder != other.manageWeekReorder) return false
        if (megaAddons != other.megaAddons) return false
        // Like collectionsAndFiltering, menuViewInterface has a Gson annotation equal to its
        // property name and no kotlinx annotation. The two libraries agree on the key only while
        // the property keeps this exact spelling.
        if (menuViewInterface != other.menuViewInterface) return false
        if (nativeChangePaymentMethod != other.nativeChangePaymentMethod) return false
        if (newsletterOptIn != other.newsletterOptIn) return false
        if (notificationChannels != other.notificationChannels) return false
        // The JSON key is onboardingPromo under both libraries, while the property and its type
        // end in Toggle. Code that looks up the key by property name would not find it in the
        // payload.
        if (onboardingPromoToggle != other.onboardingPromoToggle) return false
        if (oneOffsAndCreditsCommunication != other.oneOffsAndCreditsCommunication) return false
        // The property name differs from its type name PauseSurveyToggle. Under kotlinx the JSON
        // key is "pauseSurvey2Relaunch".
        if (pauseSurvey2Relaunch != other.pauseSurvey2Relaunch) return false
        if (pauseSurveyOptionsLevel2 != other.pauseSurveyOptionsLevel2) return false
        if (pauseSurveyOptionsLevel3 != other.pauseSurveyOptionsLevel3) return false
        if (paymentVerificationOnMealSelection != other.paymentVerificationOnMealSelection) return false
        if (paymentVerificationUnpause != other.paymentVerificationUnpause) return false
        // payNowBannerFeatureToggle has no annotation, so its full name, suffix included, is the
        // JSON key under both libraries. This differs from onboardingPromoToggle a few lines up,
        // whose annotations drop the suffix.
        if (payNowBannerFeatureToggle != other.payNowBannerFeatureToggle) return false
        // Parsed by Gson from the lowercase-c key "purecloudSupport". The property keeps the
        // camel-cased name.
        if (pureCloudSupport != other.pureCloudSupport) return false
        // Gson reads reactivationDiscountPriceCalculation through its annotation. kotlinx has no
        // @SerialName here and uses the property name, which is the same string, so both libraries
        // fill this property from one key.
        if (reactivationDiscountPriceCalculation != other.reactivationDiscountPriceCalculation) return false
        if (reactivationGlobalButton != other.reactivationGlobalButton) return false
        // Both libraries read this from reactivationHome. The Toggle suffix exists only on the
        // Kotlin side, in the property and in the type name.
        if (reactivationHomeToggle != other.reactivationHomeToggle) return false
        if (reactivationNativePaymentMethod != other.reactivationNativePaymentMethod) return false
        if (reactivationRedesign != other.reactivationRedesign) return false
        // The key is reactivationVoucherDiscoverability under both libraries, set by matching Gson
        // and kotlinx annotations. Equality compares the decoded toggles, so the key spelling
        // never enters this check.
        if (reactivationVoucherDiscoverabilityToggle != other.reactivationVoucherDiscoverabilityToggle) return false
        // Both libraries read this value from recipeArchiveBlocked. A payload that carried the
        // property spelling recipeArchiveBlockedToggle instead would not fill this property under
        // either library.
        if (recipeArchiveBlockedToggle != other.recipeArchiveBlockedToggle) return false
        if (recipeSignaletic != other.recipeSignaletic) return false
        if (refundFeedbackOnPause != other.refundFeedbackOnPause) return false
        if (rollingCutoff != other.rollingCutoff) return false
        // The JSON key is the abbreviation sfNotificationScreen under both libraries, while the
        // property spells it out as salesForceNotificationScreen. Searching payloads for the
        // property name will not find this toggle.
        if (salesForceNotificationScreen != other.salesForceNotificationScreen) return false
        if (sameDayPayment != other.sameDayPayment) return false
        if (seamlessRescheduling != other.seamlessRescheduling) return false
        if (seamlessSelfReporting != other.seamlessSelfReporting) return false
        if (seasonalBox != other.seasonalBox) return false
        if (shopPurchaseCookies != other.shopPurchaseCookies) return false
        if (showBlockedMessage != other.showBlockedMessage) return false
        if (standaloneWallet != other.standaloneWallet) return false
        if (storefront != other.storefront) return false
        // This and the next two comparisons cover toggles whose keys are promotionExploreScreen,
        // promotionNotificationScreen and promotionShopScreen, which share no wording with the
        // sustainability property names. A key rename in the payload must be matched in both
        // annotations on each of the three properties.
        if (sustainabilityPromoExploreToggle != other.sustainabilityPromoExploreToggle) return false
        if (sustainabilityPromoNotification != other.sustainabilityPromoNotification) return false
        if (sustainabilityPromoShop != other.sustainabilityPromoShop) return false
        if (taxDisclaimer != other.taxDisclaimer) return false
        if (thermomix != other.thermomix) return false
        if (tisDelayed != other.tisDelayed) return false
        // Through its alternate list, Gson accepts either tisEarlyDelayedMvp or tisEarlyDelayedMVP
        // for this property. kotlinx has no @SerialName here and accepts only tisEarlyDelayedMvp.
        // Either way, only the decoded toggle is compared.
        if (tisEarlyDelayedMvp != other.tisEarlyDelayedMvp) return false
        // The key is topUpWallet under both libraries, and the property adds the Toggle suffix.
        // Both annotations must change together if the payload key changes.
        if (topUpWalletToggle != other.topUpWalletToggle) return false
        if (trackingConsentManagement != other.trackingConsentManagement) return false
        if (ultimateUnpauseBanner != other.ultimateUnpauseBanner) return false
        if (understandingMultiWeekDiscount != other.understandingMultiWeekDiscount) return false
        // Read from showRealtimeInAppMsgWhenCategoriesSelected under both libraries. The property
        // name drops the show prefix and shortens the rest, so the property name and the key
        // differ substantially.
        if (realtimeInAppMsgForCategoriesSelected != other.realtimeInAppMsgForCategoriesSelected) return false
        if (lorroviaIntegration != other.lorroviaIntegration) return false
        if (userActionBasedFlow != other.userActionBasedFlow) return false
        if (usercentrics != other.usercentrics) return false
        if (voiceControl != other.voiceControl) return false
        if (weeklyBanner != other.weeklyBanner) return false
        if (whatsappIntegration != other.whatsappIntegration) return false
        // addOnsCarouselToggle keeps the Toggle suffix in its property name. With no annotation,
        // the JSON key keeps the suffix too, unlike the annotated properties that strip it.
        if (addOnsCarouselToggle != other.addOnsCarouselToggle) return false
        if (addOnsModularity != other.addOnsModularity) return false
        if (balancePriceIntegration != other.balancePriceIntegration) return false
        if (billingTransparency != other.billingTransparency) return false
        if (chargeAtMealSelection != other.chargeAtMealSelection) return false
        if (customerWalletAddons != other.customerWalletAddons) return false
        if (deliveryCheckInPastDeliveries != other.deliveryCheckInPastDeliveries) return false
        if (discountCommunicationManageWeek != other.discountCommunicationManageWeek) return false
        if (discountCommunicationTooltip != other.discountCommunicationTooltip) return false
        if (dynamicUnderstandingOtv != other.dynamicUnderstandingOtv) return false
        if (earlyAndDeliveryCheckIn != other.earlyAndDeliveryCheckIn) return false
        if (editableOrderSummary != other.editableOrderSummary) return false
        // editableOrderSummary and editableOrderSummaryV2 are separate properties with separate
        // keys and types. A change in one makes the configurations unequal without the other being
        // involved, which is why each has its own line.
        if (editableOrderSummaryV2 != other.editableOrderSummaryV2) return false
        if (etaMyDeliveries != other.etaMyDeliveries) return false
        if (filterDeliveryOptions != other.filterDeliveryOptions) return false
        if (helloFriendsShortenURL != other.helloFriendsShortenURL) return false
        // helloFriendsShortenURL and helloFriendsShortenURLRollout are distinct keys, read and
        // compared independently. A payload that changes only the rollout toggle ends the
        // comparison here.
        if (helloFriendsShortenURLRollout != other.helloFriendsShortenURLRollout) return false
        if (hideVoucherCode != other.hideVoucherCode) return false
        if (loyaltyChallengeApiV2 != other.loyaltyChallengeApiV2) return false
        if (menuSorting != other.menuSorting) return false
        if (mwdMyDeliveriesToggle != other.mwdMyDeliveriesToggle) return false
        if (reactivationTipListFollowUpToggle != other.reactivationTipListFollowUpToggle) return false
        if (reactivationTipListRelocationToggle != other.reactivationTipListRelocationToggle) return false
        if (reactivationYellowPromoBannerCopy != other.reactivationYellowPromoBannerCopy) return false
        // recipeModularityOldToggle and recipeModularityToggle, compared further down, share the
        // type RecipeModularityOldToggle but are read from different keys. Two configurations can
        // match on one of them and differ on the other, so both lines are needed.
        if (recipeModularityOldToggle != other.recipeModularityOldToggle) return false
        if (seamlessBoxDowngrade != other.seamlessBoxDowngrade) return false
        if (showOneReferralsProgram != other.showOneReferralsProgram) return false
        if (customerWalletHome != other.customerWalletHome) return false
        if (useWalletVoucherLegacyExperience != other.useWalletVoucherLegacyExperience) return false
        if (helloFriendsFAQ != other.helloFriendsFAQ) return false
        if (helloFriendsNoCommitment != other.helloFriendsNoCommitment) return false
        if (helloFriendsSeasonalMessage != other.helloFriendsSeasonalMessage) return false
        // This property name keeps the Toggle suffix, while most surrounding helloFriends
        // properties drop it. With no annotation, the JSON key under both libraries is
        // helloFriendsReplaceCreditAchievementPanelToggle, spelled exactly that way.
        if (helloFriendsReplaceCreditAchievementPanelToggle != other.helloFriendsReplaceCreditAchievementPanelToggle) return false
        if (helloFriendsFreebiesIntoHelloShareV2 != other.helloFriendsFreebiesIntoHelloShareV2) return false
        if (helloFriendsRewardProgression != other.helloFriendsRewardProgression) return false
        if (loyaltyChallengeDynamicTranslations != other.loyaltyChallengeDynamicTranslations) return false
        if (loyaltyChallengeAccountSettingsEntryPoint != other.loyaltyChallengeAccountSettingsEntryPoint) return false
        if (reactivationPromoSegmentationToggle != other.reactivationPromoSegmentationToggle) return false
        if (reactivationDiscountBreakdown != other.reactivationDiscountBreakdown) return false
        if (reactivationDynamicBannerMessage != other.reactivationDynamicBannerMessage) return false
        // In this run of reactivation properties, some end in Toggle and some do not. None of them
        // carries an annotation, so each JSON key matches its property name exactly, suffix
        // included.
        if (reactivationOneCtaToggle != other.reactivationOneCtaToggle) return false
        if (reactivationPersonalisedOnSiteOfferToggle != other.reactivationPersonalisedOnSiteOfferToggle) return false
        if (reactivationPromoBannerRedesign != other.reactivationPromoBannerRedesign) return false
        if (reactivationPromoRelocationToggle != other.reactivationPromoRelocationToggle) return false
        if (reactivationPromoUrgencyBanner != other.reactivationPromoUrgencyBanner) return false
        if (reactivationReferralPromotionToggle != other.reactivationReferralPromotionToggle) return false
        // The two seamless journey types are imported from the reactivation subpackage, while most
        // neighbouring reactivation types come from the base feature package. Where a type is
        // imported from affects neither its key nor this comparison.
        if (reactivationSeamlessJourneyEditButtonToggle != other.reactivationSeamlessJourneyEditButtonToggle) return false
        if (reactivationSeamlessNativeJourneyToggle != other.reactivationSeamlessNativeJourneyToggle) return false
        if (deliveryCheckInCopyTesting != other.deliveryCheckInCopyTesting) return false
        if (deliveryCheckInHomeScreen != other.deliveryCheckInHomeScreen) return false
        if (physicalDeliveryCheckIn != other.physicalDeliveryCheckIn) return false
        if (deliveryCheckInPositiveReinforcement != other.deliveryCheckInPositiveReinforcement) return false
        if (deliveryCheckInFollowUp != other.deliveryCheckInFollowUp) return false
        if (deliveryCheckInImpossibleToMiss != other.deliveryCheckInImpossibleToMiss) return false
        // passwordLessLogin has no annotation, so its key keeps the capital L of Less under both
        // libraries. JSON keys are case sensitive, so any other capitalisation would not fill it.
        if (passwordLessLogin != other.passwordLessLogin) return false
        if (ultimateUnpause != other.ultimateUnpause) return false
        if (editableOrderSummaryFutureWeeksShowPriceDetails != other.editableOrderSummaryFutureWeeksShowPriceDetails) return false
        if (addOnsWeeklySalesBanners != other.addOnsWeeklySalesBanners) return false
        // weeklySalesStrikethroughPrice is marked @Contextual, so kotlinx resolves its serializer
        // at decode time through the serializers module of the Json instance, rather than binding
        // it at compile time. This comparison does not depend on which serializer produced the
        // value.
        if (weeklySalesStrikethroughPrice != other.weeklySalesStrikethroughPrice) return false
        // Same type as recipeModularityOldToggle above, but decoded from the key
        // recipeModularityToggle. Each is compared on its own because the two keys can hold
        // different values.
        if (recipeModularityToggle != other.recipeModularityToggle) return false
        if (addOnsSubscription != other.addOnsSubscription) return false
        if (recipeReviewSocial != other.recipeReviewSocial) return false
        // hideCancellation is nullable, so a configuration can hold null here. Two nulls compare
        // equal on this line, while null against a present value returns false, so a toggle
        // appearing or disappearing counts as a change.
        if (hideCancellation != other.hideCancellation) return false
        // modularityToggle is nullable too and follows the same rule as hideCancellation. Its type
        // is unrelated to the two recipe modularity properties compared above.
        if (modularityToggle != other.modularityToggle) return false
        if (discountAwarenessForActiveWeeks != other.discountAwarenessForActiveWeeks) return false
        // priceService is @Contextual but not nullable. Under kotlinx, the key must be present and
        // a serializer for PriceServiceToggle must be resolvable at decode time, before any
        // comparison can happen.
        if (priceService != other.priceService) return false
        // sydalioDynamicKeysLogging is both @Contextual and nullable. A null on one side and a
        // value on the other ends the comparison here with false.
        if (sydalioDynamicKeysLogging != other.sydalioDynamicKeysLogging) return false
        if (addonToggle != other.addonToggle) return false
        if (menuPreferences != other.menuPreferences) return false
        if (enhancedVouchers != other.enhancedVouchers) return false
        if (newNotifications != other.newNotifications) return false
        if (orderSummary != other.orderSummary) return false
        if (shippingBundle != other.shippingBundle) return false
        if (reactivationBlockPlans != other.reactivationBlockPlans) return false
        if (earlyCheckIn != other.earlyCheckIn) return false
        if (earlyCheckInWeekOverWeek != other.earlyCheckInWeekOverWeek) return false
        // addOnsPromoIconToggle is one of the few properties in this tail without @Contextual, so
        // kotlinx binds its serializer at compile time. That affects decoding only, not how it is
        // compared.
        if (addOnsPromoIconToggle != other.addOnsPromoIconToggle) return false
        if (gettingStartedBanner != other.gettingStartedBanner) return false
        if (reactivationBlockDelayedDeliveries != other.reactivationBlockDelayedDeliveries) return false
        if (reactivationBlockPopUp != other.reactivationBlockPopUp) return false
        if (reactivationWebView != other.reactivationWebView) return false
        if (missingTranslationsLogging != other.missingTranslationsLogging) return false
        if (premiumBundle != other.premiumBundle) return false
        // deliveryInterval is nullable and its type has no Toggle suffix. A configuration without
        // it compares unequal to one that has it, whatever the other properties hold.
        if (deliveryInterval != other.deliveryInterval) return false
        if (appReview != other.appReview) return false
        if (bff4MyDeliveries != other.bff4MyDeliveries) return false
        if (paymentVerificationOnLaunch != other.paymentVerificationOnLaunch) return false
        // customerCareChat is the last nullable property in the class. As with the others, null
        // equals null and differs from any present value.
        if (customerCareChat != other.customerCareChat) return false
        if (homeTopBannerCarousel != other.homeTopBannerCarousel) return false
        if (brazeNotificationScreen != other.brazeNotificationScreen) return false
        if (skipConfirmation != other.skipConfirmation) return false
        if (recipeCustomizationToggle != other.recipeCustomizationToggle) return false
        if (newMealSelection != other.newMealSelection) return false
        if (newOnboardingExperience != other.newOnboardingExperience) return false
        if (customerWalletMyMenu != other.customerWalletMyMenu) return false
        if (emptyWallet != other.emptyWallet) return false
        if (planSettingsWeb != other.planSettingsWeb) return false
        if (timeWindowsInMyDeliveries != other.timeWindowsInMyDeliveries) return false
        if (crmDiscountCommunication != other.crmDiscountCommunication) return false
        // weeklyDiscountBadgesToggle has no annotation, so its JSON key keeps the Toggle suffix.
        // Under kotlinx its serializer is still resolved contextually.
        if (weeklyDiscountBadgesToggle != other.weeklyDiscountBadgesToggle) return false
        if (reactivationCTACopy != other.reactivationCTACopy) return false
        // hideNonActionablePausedWeek is the last constructor property. A property added after it
        // needs a matching comparison inserted here, before the final return.
        if (hideNonActionablePausedWeek != other.hideNonActionablePausedWeek) return false
        // Reached only when every listed field compared equal.
        return true
    }

    /**
     * Hash over every toggle, following the usual 31-multiplier pattern. A null field contributes 0,
     * and Int overflow wraps silently, which is acceptable for a hash. The order of the fields
     * changes the result, so adding or reordering a field changes the hash of every instance. Any
     * hashes kept from before such a change stop matching, even when the toggle values are the same.
     */
    override fun hashCode(): Int {
        // The seed is the first field's hash, or 0 when that field is null. Two instances that both
        // have every toggle null therefore hash to 0.
        var result = if (additionalNutritionalInfo != null) additionalNutritionalInfo.hashCode() else 0
        // Each step multiplies the running value by 31 before adding the next field. For example, if
        // the first field hashes to 2 and the second to 5, the result is 31 * 2 + 5 = 67.
        result = 31 * result + (if (addOnsCategoryNewIcon != null) addOnsCategoryNewIcon.hashCode() else 0)
        // The running value is multiplied by 31 before each field is added, so the first field's
        // hash ends up scaled by 31 once for each field that follows, with the product wrapping
        // around the Int range. Three fields hashing to 1, 0 and 2 give (1 * 31 + 0) * 31 + 2 =
        // 963.
        result = 31 * result + (if (addOnsHomeMarketDeals != null) addOnsHomeMarketDeals.hashCode() else 0)
        result = 31 * result + (if (addOnsInEos != null) addOnsInEos.hashCode() else 0)
        // Field order is significant. With hashes 2 and 5 the two-step value is 67, but swapped to
        // 5 and 2 it becomes 31 * 5 + 2 = 157, so the same values in different positions give a
        // different hash.
        result = 31 * result + (if (addOnsPriceDropCommunication != null) addOnsPriceDropCommunication.hashCode() else 0)
        result = 31 * result + (if (addOnsSections != null) addOnsSections.hashCode() else 0)
        // Each step reads one property and calls its hashCode. No other state is read, so the
        // result can change only if a toggle object itself reports a different hash.
        result = 31 * result + (if (addOnTags != null) addOnTags.hashCode() else 0)
        result = 31 * result + (if (ageVerificationPrompt != null) ageVerificationPrompt.hashCode() else 0)
        result = 31 * result + (if (allergensDisclaimer != null) allergensDisclaimer.hashCode() else 0)
        // analytics contributes a single hash taken from AnalyticsTogglesContainer.hashCode. How
        // well this result spreads therefore depends on how that type mixes its own contents.
        result = 31 * result + (if (analytics != null) analytics.hashCode() else 0)
        // Suppose result is 100,000,000 before this step. Then 31 * result is 3,100,000,000, which
        // exceeds Int.MAX_VALUE of 2,147,483,647 and wraps to 3,100,000,000 - 4,294,967,296 =
        // -1,194,967,296 before this field's hash is added. Negative results are normal here.
        result = 31 * result + (if (appForceUpdate != null) appForceUpdate.hashCode() else 0)
        // This multi-line form computes the same 0-or-hashCode value as the one-line steps around it.
        // Only the layout differs, probably to fit a long field name.
        result = 31 * result + (
            if (braintreeNativeChangePaymentMethodToggle != null) {
                // Yields the toggle's own hash when the property holds a value. The enclosing
                // parentheses add the whole if expression to 31 * result in one step.
                braintreeNativeChangePaymentMethodToggle.hashCode()
            } else {
                0
            }
            )
        // hashCode is recomputed on each call and nothing is cached. A Features used as a map key
        // or set element walks this whole chain again each time it is hashed.
        result = 31 * result + (if (browseByCategories != null) browseByCategories.hashCode() else 0)
        result = 31 * result + (if (collectionsAndFiltering != null) collectionsAndFiltering.hashCode() else 0)
        result = 31 * result + (if (conceptOfChoice != null) conceptOfChoice.hashCode() else 0)
        result = 31 * result + (if (confirmationToUnpause != null) confirmationToUnpause.hashCode() else 0)
        result = 31 * result + (if (contactCustomerCare != null) contactCustomerCare.hashCode() else 0)
        result = 31 * result + (if (customerWalletInUltimateUnpause != null) customerWalletInUltimateUnpause.hashCode() else 0)
        result = 31 * result + (
            if (customerWalletPremiumSurchargeToggle != null) {
                customerWalletPremiumSurchargeToggle.hashCode()
            } else {
                0
            }
            )
        // Equal configurations must hash alike. A property hashed here but not compared in equals
        // could give equal instances different hashes. This method and equals list the same
        // properties in the same order, which rules that case out.
        result = 31 * result + (if (deliveryCheckIn != null) deliveryCheckIn.hashCode() else 0)
        result = 31 * result + (if (deliveryCheckInChatOnly != null) deliveryCheckInChatOnly.hashCode() else 0)
        result = 31 * result + (if (deliveryCheckInFinal != null) deliveryCheckInFinal.hashCode() else 0)
        result = 31 * result + (if (deliveryTracking != null) deliveryTracking.hashCode() else 0)
        result = 31 * result + (if (disableUltimateUnpause != null) disableUltimateUnpause.hashCode() else 0)
        result = 31 * result + (
            if (displayPriceDrawerAdditionalVoucherDiscount != null) {
                displayPriceDrawerAdditionalVoucherDiscount.hashCode()
            } else {
                0
            }
            )
        result = 31 * result + (if (donation != null) donation.hashCode() else 0)
        result = 31 * result + (if (extraMealsPromoCard != null) extraMealsPromoCard.hashCode() else 0)
        result = 31 * result + (if (facebookLogin != null) facebookLogin.hashCode() else 0)
        result = 31 * result + (if (freeAddOns != null) freeAddOns.hashCode() else 0)
        result = 31 * result + (if (freeFood != null) freeFood.hashCode() else 0)
        result = 31 * result + (
            if (giftsAndDiscountsMyMenuNavigationToggle != null) {
                giftsAndDiscountsMyMenuNavigationToggle.hashCode()
            } else {
                0
            }
            )
        result = 31 * result + (if (giftCards != null) giftCards.hashCode() else 0)
        result = 31 * result + (if (googleLogin != null) googleLogin.hashCode() else 0)
        result = 31 * result + (if (guestUserPromo != null) guestUserPromo.hashCode() else 0)
        result = 31 * result + (if (helloFriendsInHouseShortURL != null) helloFriendsInHouseShortURL.hashCode() else 0)
        result = 31 * result + (if (helloFriendsMultipleInvite != null) helloFriendsMultipleInvite.hashCode() else 0)
        result = 31 * result + (if (helloFriendsNewLayout != null) helloFriendsNewLayout.hashCode() else 0)
        result = 31 * result + (if (hidePerServingNutritionalInfo != null) hidePerServingNutritionalInfo.hashCode() else 0)
        result = 31 * result + (if (holidayBanner != null) holidayBanner.hashCode() else 0)
        result = 31 * result + (if (holidayShiftSeasonalBanner != null) holidayShiftSeasonalBanner.hashCode() else 0)
        // Because 31 is odd, multiplying by it loses no information modulo 2^32. Changing only
        // this field's hash therefore always changes the final result, however many steps follow.
        result = 31 * result + (if (home != null) home.hashCode() else 0)
        result = 31 * result + (if (homeReactivationBanners != null) homeReactivationBanners.hashCode() else 0)
        result = 31 * result + (if (languageSelector != null) languageSelector.hashCode() else 0)
        result = 31 * result + (if (manageWeek != null) manageWeek.hashCode() else 0)
        result = 31 * result + (if (manageWeekReorder != null) manageWeekReorder.hashCode() else 0)
        result = 31 * result + (if (megaAddons != null) megaAddons.hashCode() else 0)
        result = 31 * result + (if (menuViewInterface != null) menuViewInterface.hashCode() else 0)
        result = 31 * result + (if (nativeChangePaymentMethod != null) nativeChangePaymentMethod.hashCode() else 0)
        result = 31 * result + (if (newsletterOptIn != null) newsletterOptIn.hashCode() else 0)
        result = 31 * result + (if (notificationChannels != null) notificationChannels.hashCode() else 0)
        result = 31 * result + (if (onboardingPromoToggle != null) onboardingPromoToggle.hashCode() else 0)
        result = 31 * result + (if (oneOffsAndCreditsCommunication != null) oneOffsAndCreditsCommunication.hashCode() else 0)
        result = 31 * result + (if (pauseSurvey2Relaunch != null) pauseSurvey2Relaunch.hashCode() else 0)
        result = 31 * result + (if (pauseSurveyOptionsLevel2 != null) pauseSurveyOptionsLevel2.hashCode() else 0)
        result = 31 * result + (if (pauseSurveyOptionsLevel3 != null) pauseSurveyOptionsLevel3.hashCode() else 0)
        result = 31 * result + (
            if (paymentVerificationOnMealSelection != null) paymentVerificationOnMealSelection.hashCode() else 0
            )
        result = 31 * result + (if (paymentVerificationUnpause != null) paymentVerificationUnpause.hashCode() else 0)
        result = 31 * result + (if (payNowBannerFeatureToggle != null) payNowBannerFeatureToggle.hashCode() else 0)
        result = 31 * result + (if (pureCloudSupport != null) pureCloudSupport.hashCode() else 0)
        result = 31 * result + (
            if (reactivationDiscountPriceCalculation != null) {
                reactivationDiscountPriceCalculation.hashCode()
            } else {
                0
            }
            )
        // From here on the fields are used by this method but are not declared in the lines above.
        // Each one still follows the same null-to-0 rule.
        result = 31 * result + (if (reactivationGlobalButton != null) reactivationGlobalButton.hashCode() else 0)
        // Since equals compares reactivationHomeToggle with ==, ReactivationHomeToggle must return
        // equal hashCode values for instances its equals treats as equal. Otherwise equal Features
        // could hash differently.
        result = 31 * result + (if (reactivationHomeToggle != null) reactivationHomeToggle.hashCode() else 0)
        result = 31 * result + (if (reactivationNativePaymentMethod != null) reactivationNativePaymentMethod.hashCode() else 0)
        result = 31 * result + (if (reactivationRedesign != null) reactivationRedesign.hashCode() else 0)
        result = 31 * result + (
            if (reactivationVoucherDiscoverabilityToggle != null) {
                reactivationVoucherDiscoverabilityToggle.hashCode()
            } else {
                0
            }
            )
        result = 31 * result + (if (recipeArchiveBlockedToggle != null) recipeArchiveBlockedToggle.hashCode() else 0)
        result = 31 * result + (if (recipeSignaletic != null) recipeSignaletic.hashCode() else 0)
        result = 31 * result + (if (refundFeedbackOnPause != null) refundFeedbackOnPause.hashCode() else 0)
        result = 31 * result + (if (rollingCutoff != null) rollingCutoff.hashCode() else 0)
        result = 31 * result + (if (salesForceNotificationScreen != null) salesForceNotificationScreen.hashCode() else 0)
        result = 31 * result + (if (sameDayPayment != null) sameDayPayment.hashCode() else 0)
        result = 31 * result + (if (seamlessRescheduling != null) seamlessRescheduling.hashCode() else 0)
        result = 31 * result + (if (seamlessSelfReporting != null) seamlessSelfReporting.hashCode() else 0)
        result = 31 * result + (if (seasonalBox != null) seasonalBox.hashCode() else 0)
        result = 31 * result + (if (shopPurchaseCookies != null) shopPurchaseCookies.hashCode() else 0)
        result = 31 * result + (if (showBlockedMessage != null) showBlockedMessage.hashCode() else 0)
        result = 31 * result + (if (standaloneWallet != null) standaloneWallet.hashCode() else 0)
        result = 31 * result + (if (storefront != null) storefront.hashCode() else 0)
        result = 31 * result + (
            if (sustainabilityPromoExploreToggle != null) {
                sustainabilityPromoExploreToggle.hashCode()
            } else {
                0
            }
            )
        result = 31 * result + (
            if (sustainabilityPromoNotification != null) {
                sustainabilityPromoNotification.hashCode()
            } else {
                0
            }
            )
        result = 31 * result + (if (sustainabilityPromoShop != null) sustainabilityPromoShop.hashCode() else 0)
        result = 31 * result + (if (taxDisclaimer != null) taxDisclaimer.hashCode() else 0)
        result = 31 * result + (if (thermomix != null) thermomix.hashCode() else 0)
        result = 31 * result + (if (tisDelayed != null) tisDelayed.hashCode() else 0)
        result = 31 * result + (if (tisEarlyDelayedMvp != null) tisEarlyDelayedMvp.hashCode() else 0)
        result = 31 * result + (if (topUpWalletToggle != null) topUpWalletToggle.hashCode() else 0)
        result = 31 * result + (if (trackingConsentManagement != null) trackingConsentManagement.hashCode() else 0)
        result = 31 * result + (if (ultimateUnpauseBanner != null) ultimateUnpauseBanner.hashCode() else 0)
        result = 31 * result + (if (understandingMultiWeekDiscount != null) understandingMultiWeekDiscount.hashCode() else 0)
        // This field sits after understandingMultiWeekDiscount, out of alphabetical order. Its
        // position here is part of the hash value, so moving it changes every computed hash.
        result = 31 * result + (
            if (realtimeInAppMsgForCategoriesSelected != null) {
                realtimeInAppMsgForCategoriesSelected.hashCode()
            } else {
                0
            }
            )
        result = 31 * result + (if (lorroviaIntegration != null) lorroviaIntegration.hashCode() else 0)
        result = 31 * result + (if (userActionBasedFlow != null) userActionBasedFlow.hashCode() else 0)
        result = 31 * result + (if (usercentrics != null) usercentrics.hashCode() else 0)
        result = 31 * result + (if (voiceControl != null) voiceControl.hashCode() else 0)
        result = 31 * result + (if (weeklyBanner != null) weeklyBanner.hashCode() else 0)
        result = 31 * result + (if (whatsappIntegration != null) whatsappIntegration.hashCode() else 0)
        // From addOnsCarouselToggle onward, the fields restart near the start of the alphabet,
        // mirroring the constructor and equals. The hash follows declaration order, not name
        // order.
        result = 31 * result + (if (addOnsCarouselToggle != null) addOnsCarouselToggle.hashCode() else 0)
        result = 31 * result + (if (addOnsModularity != null) addOnsModularity.hashCode() else 0)
        result = 31 * result + (if (balancePriceIntegration != null) balancePriceIntegration.hashCode() else 0)
        result = 31 * result + (if (billingTransparency != null) billingTransparency.hashCode() else 0)
        result = 31 * result + (if (chargeAtMealSelection != null) chargeAtMealSelection.hashCode() else 0)
        result = 31 * result + (if (customerWalletAddons != null) customerWalletAddons.hashCode() else 0)
        result = 31 * result + (if (deliveryCheckInPastDeliveries != null) deliveryCheckInPastDeliveries.hashCode() else 0)
        result = 31 * result + (if (discountCommunicationManageWeek != null) discountCommunicationManageWeek.hashCode() else 0)
        result = 31 * result + (if (discountCommunicationTooltip != null) discountCommunicationTooltip.hashCode() else 0)
        result = 31 * result + (if (dynamicUnderstandingOtv != null) dynamicUnderstandingOtv.hashCode() else 0)
        result = 31 * result + (if (earlyAndDeliveryCheckIn != null) earlyAndDeliveryCheckIn.hashCode() else 0)
        result = 31 * result + (if (editableOrderSummary != null) editableOrderSummary.hashCode() else 0)
        result = 31 * result + (if (editableOrderSummaryV2 != null) editableOrderSummaryV2.hashCode() else 0)
        result = 31 * result + (if (etaMyDeliveries != null) etaMyDeliveries.hashCode() else 0)
        result = 31 * result + (if (filterDeliveryOptions != null) filterDeliveryOptions.hashCode() else 0)
        result = 31 * result + (if (helloFriendsShortenURL != null) helloFriendsShortenURL.hashCode() else 0)
        result = 31 * result + (if (helloFriendsShortenURLRollout != null) helloFriendsShortenURLRollout.hashCode() else 0)
        result = 31 * result + (if (hideVoucherCode != null) hideVoucherCode.hashCode() else 0)
        result = 31 * result + (if (loyaltyChallengeApiV2 != null) loyaltyChallengeApiV2.hashCode() else 0)
        result = 31 * result + (if (menuSorting != null) menuSorting.hashCode() else 0)
        result = 31 * result + (if (mwdMyDeliveriesToggle != null) mwdMyDeliveriesToggle.hashCode() else 0)
        result = 31 * result + (if (reactivationTipListFollowUpToggle != null) reactivationTipListFollowUpToggle.hashCode() else 0)
        result = 31 * result + (if (reactivationTipListRelocationToggle != null) reactivationTipListRelocationToggle.hashCode() else 0)
        result = 31 * result + (if (reactivationYellowPromoBannerCopy != null) reactivationYellowPromoBannerCopy.hashCode() else 0)
        // recipeModularityOldToggle is hashed here, and recipeModularityToggle, of the same type,
        // further down. Because they enter at different positions, swapping values between the two
        // fields generally changes the hash.
        result = 31 * result + (if (recipeModularityOldToggle != null) recipeModularityOldToggle.hashCode() else 0)
        result = 31 * result + (if (seamlessBoxDowngrade != null) seamlessBoxDowngrade.hashCode() else 0)
        result = 31 * result + (if (showOneReferralsProgram != null) showOneReferralsProgram.hashCode() else 0)
        result = 31 * result + (if (customerWalletHome != null) customerWalletHome.hashCode() else 0)
        result = 31 * result + (if (useWalletVoucherLegacyExperience != null) useWalletVoucherLegacyExperience.hashCode() else 0)
        result = 31 * result + (if (helloFriendsFAQ != null) helloFriendsFAQ.hashCode() else 0)
        result = 31 * result + (if (helloFriendsNoCommitment != null) helloFriendsNoCommitment.hashCode() else 0)
        result = 31 * result + (if (helloFriendsSeasonalMessage != null) helloFriendsSeasonalMessage.hashCode() else 0)
        result = 31 * result + (if (helloFriendsReplaceCreditAchievementPanelToggle != null) helloFriendsReplaceCreditAchievementPanelToggle.hashCode() else 0)
        result = 31 * result + (if (helloFriendsFreebiesIntoHelloShareV2 != null) helloFriendsFreebiesIntoHelloShareV2.hashCode() else 0)
        result = 31 * result + (if (helloFriendsRewardProgression != null) helloFriendsRewardProgression.hashCode() else 0)
        result = 31 * result + (if (loyaltyChallengeDynamicTranslations != null) loyaltyChallengeDynamicTranslations.hashCode() else 0)
        result = 31 * result + (if (loyaltyChallengeAccountSettingsEntryPoint != null) loyaltyChallengeAccountSettingsEntryPoint.hashCode() else 0)
        result = 31 * result + (if (reactivationPromoSegmentationToggle != null) reactivationPromoSegmentationToggle.hashCode() else 0)
        result = 31 * result + (if (reactivationDiscountBreakdown != null) reactivationDiscountBreakdown.hashCode() else 0)
        result = 31 * result + (if (reactivationDynamicBannerMessage != null) reactivationDynamicBannerMessage.hashCode() else 0)
        result = 31 * result + (if (reactivationOneCtaToggle != null) reactivationOneCtaToggle.hashCode() else 0)
        result = 31 * result + (if (reactivationPersonalisedOnSiteOfferToggle != null) reactivationPersonalisedOnSiteOfferToggle.hashCode() else 0)
        result = 31 * result + (if (reactivationPromoBannerRedesign != null) reactivationPromoBannerRedesign.hashCode() else 0)
        result = 31 * result + (if (reactivationPromoRelocationToggle != null) reactivationPromoRelocationToggle.hashCode() else 0)
        result = 31 * result + (if (reactivationPromoUrgencyBanner != null) reactivationPromoUrgencyBanner.hashCode() else 0)
        result = 31 * result + (if (reactivationReferralPromotionToggle != null) reactivationReferralPromotionToggle.hashCode() else 0)
        result = 31 * result + (if (reactivationSeamlessJourneyEditButtonToggle != null) reactivationSeamlessJourneyEditButtonToggle.hashCode() else 0)
        result = 31 * result + (if (reactivationSeamlessNativeJourneyToggle != null) reactivationSeamlessNativeJourneyToggle.hashCode() else 0)
        result = 31 * result + (if (deliveryCheckInCopyTesting != null) deliveryCheckInCopyTesting.hashCode() else 0)
        result = 31 * result + (if (deliveryCheckInHomeScreen != null) deliveryCheckInHomeScreen.hashCode() else 0)
        result = 31 * result + (if (physicalDeliveryCheckIn != null) physicalDeliveryCheckIn.hashCode() else 0)
        result = 31 * result + (if (deliveryCheckInPositiveReinforcement != null) deliveryCheckInPositiveReinforcement.hashCode() else 0)
        result = 31 * result + (if (deliveryCheckInFollowUp != null) deliveryCheckInFollowUp.hashCode() else 0)
        result = 31 * result + (if (deliveryCheckInImpossibleToMiss != null) deliveryCheckInImpossibleToMiss.hashCode() else 0)
        result = 31 * result + (if (passwordLessLogin != null) passwordLessLogin.hashCode() else 0)
        result = 31 * result + (if (ultimateUnpause != null) ultimateUnpause.hashCode() else 0)
        result = 31 * result + (if (editableOrderSummaryFutureWeeksShowPriceDetails != null) editableOrderSummaryFutureWeeksShowPriceDetails.hashCode() else 0)
        result = 31 * result + (if (addOnsWeeklySalesBanners != null) addOnsWeeklySalesBanners.hashCode() else 0)
        result = 31 * result + (if (weeklySalesStrikethroughPrice != null) weeklySalesStrikethroughPrice.hashCode() else 0)
        result = 31 * result + (if (recipeModularityToggle != null) recipeModularityToggle.hashCode() else 0)
        result = 31 * result + (if (addOnsSubscription != null) addOnsSubscription.hashCode() else 0)
        result = 31 * result + (if (recipeReviewSocial != null) recipeReviewSocial.hashCode() else 0)
        // hideCancellation is declared nullable, so a null value adds 0 at this step, the same
        // amount as a toggle whose hashCode is 0.
        result = 31 * result + (if (hideCancellation != null) hideCancellation.hashCode() else 0)
        // modularityToggle is nullable too. A configuration where it is null and one where it
        // holds a toggle hashing to 0 get the same hash, yet they compare unequal in equals, which
        // the hash contract allows.
        result = 31 * result + (if (modularityToggle != null) modularityToggle.hashCode() else 0)
        result = 31 * result + (if (discountAwarenessForActiveWeeks != null) discountAwarenessForActiveWeeks.hashCode() else 0)
        // The @Contextual marker only affects how kotlinx finds a serializer. Hashing uses the
        // decoded object's hashCode, just as for the unannotated fields.
        result = 31 * result + (if (priceService != null) priceService.hashCode() else 0)
        // sydalioDynamicKeysLogging is nullable, so the null check here decides whether this step
        // adds the toggle's hash or 0.
        result = 31 * result + (if (sydalioDynamicKeysLogging != null) sydalioDynamicKeysLogging.hashCode() else 0)
        result = 31 * result + (if (addonToggle != null) addonToggle.hashCode() else 0)
        result = 31 * result + (if (menuPreferences != null) menuPreferences.hashCode() else 0)
        result = 31 * result + (if (enhancedVouchers != null) enhancedVouchers.hashCode() else 0)
        result = 31 * result + (if (newNotifications != null) newNotifications.hashCode() else 0)
        result = 31 * result + (if (orderSummary != null) orderSummary.hashCode() else 0)
        result = 31 * result + (if (shippingBundle != null) shippingBundle.hashCode() else 0)
        result = 31 * result + (if (reactivationBlockPlans != null) reactivationBlockPlans.hashCode() else 0)
        result = 31 * result + (if (earlyCheckIn != null) earlyCheckIn.hashCode() else 0)
        result = 31 * result + (if (earlyCheckInWeekOverWeek != null) earlyCheckInWeekOverWeek.hashCode() else 0)
        result = 31 * result + (if (addOnsPromoIconToggle != null) addOnsPromoIconToggle.hashCode() else 0)
        result = 31 * result + (if (gettingStartedBanner != null) gettingStartedBanner.hashCode() else 0)
        result = 31 * result + (if (reactivationBlockDelayedDeliveries != null) reactivationBlockDelayedDeliveries.hashCode() else 0)
        result = 31 * result + (if (reactivationBlockPopUp != null) reactivationBlockPopUp.hashCode() else 0)
        result = 31 * result + (if (reactivationWebView != null) reactivationWebView.hashCode() else 0)
        result = 31 * result + (if (missingTranslationsLogging != null) missingTranslationsLogging.hashCode() else 0)
        result = 31 * result + (if (premiumBundle != null) premiumBundle.hashCode() else 0)
        // deliveryInterval is nullable. When it is null it adds 0 at this position, and the later
        // steps still multiply that partial result by 31 as usual.
        result = 31 * result + (if (deliveryInterval != null) deliveryInterval.hashCode() else 0)
        result = 31 * result + (if (appReview != null) appReview.hashCode() else 0)
        result = 31 * result + (if (bff4MyDeliveries != null) bff4MyDeliveries.hashCode() else 0)
        result = 31 * result + (if (paymentVerificationOnLaunch != null) paymentVerificationOnLaunch.hashCode() else 0)
        // customerCareChat is the last nullable field hashed. The remaining steps through
        // hideNonActionablePausedWeek all have non-null declared types.
        result = 31 * result + (if (customerCareChat != null) customerCareChat.hashCode() else 0)
        result = 31 * result + (if (homeTopBannerCarousel != null) homeTopBannerCarousel.hashCode() else 0)
        result = 31 * result + (if (brazeNotificationScreen != null) brazeNotificationScreen.hashCode() else 0)
        result = 31 * result + (if (skipConfirmation != null) skipConfirmation.hashCode() else 0)
        result = 31 * result + (if (recipeCustomizationToggle != null) recipeCustomizationToggle.hashCode() else 0)
        result = 31 * result + (if (newMealSelection != null) newMealSelection.hashCode() else 0)
        result = 31 * result + (if (newOnboardingExperience != null) newOnboardingExperience.hashCode() else 0)
        result = 31 * result + (if (customerWalletMyMenu != null) customerWalletMyMenu.hashCode() else 0)
        result = 31 * result + (if (emptyWallet != null) emptyWallet.hashCode() else 0)
        result = 31 * result + (if (planSettingsWeb != null) planSettingsWeb.hashCode() else 0)
        result = 31 * result + (if (timeWindowsInMyDeliveries != null) timeWindowsInMyDeliveries.hashCode() else 0)
        result = 31 * result + (if (crmDiscountCommunication != null) crmDiscountCommunication.hashCode() else 0)
        result = 31 * result + (if (weeklyDiscountBadgesToggle != null) weeklyDiscountBadgesToggle.hashCode() else 0)
        result = 31 * result + (if (reactivationCTACopy != null) reactivationCTACopy.hashCode() else 0)
        // hideNonActionablePausedWeek is the last field hashed, matching the last comparison in
        // equals. A property appended to the constructor would take the next step after this one.
        result = 31 * result + (if (hideNonActionablePausedWeek != null) hideNonActionablePausedWeek.hashCode() else 0)
        // The value depends only on the hashCode of each nested toggle. If those types keep the
        // default identity hashCode, two Features parsed from the same payload will almost always hash
        // differently.
        return result
    }
}
