package com.zendemex.data.configuration.model

import com.zendemex.data.configuration.model.feature.AddOnsCategoryNewIconToggle
import com.zendemex.data.configuration.model.feature.AddOnsHomeMarketDealsToggle
import com.zendemex.data.configuration.model.feature.AddOnsInEosToggle
import com.zendemex.data.configuration.model.feature.AddOnsPriceDropCommunicationToggle
import com.zendemex.data.configuration.model.feature.AddOnsSectionsToggle
import com.zendemex.data.configuration.model.feature.AdditionalNutritionalInfoToggle
import com.zendemex.data.configuration.model.feature.AllergensDisclaimerToggle
import com.zendemex.data.configuration.model.feature.AnalyticsTogglesContainer
import com.zendemex.data.configuration.model.feature.AppForceUpdate
import com.zendemex.data.configuration.model.feature.BraintreeNativeChangePaymentMethodToggle
import com.zendemex.data.configuration.model.feature.BrowseByCategoriesToggle
import com.zendemex.data.configuration.model.feature.CollectionsAndFilteringToggle
import com.zendemex.data.configuration.model.feature.ConceptOfChoiceToggle
import com.zendemex.data.configuration.model.feature.ConfirmationToUnpauseToggle
import com.zendemex.data.configuration.model.feature.ContactCustomerCare
import com.zendemex.data.configuration.model.feature.CustomerWalletInUltimateUnpauseToggle
import com.zendemex.data.configuration.model.feature.CustomerWalletPremiumSurchargeToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInChatOnlyToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInFinalVersionToggle
import com.zendemex.data.configuration.model.feature.DeliveryCheckInToggle
import com.zendemex.data.configuration.model.feature.DeliveryTracking
import com.zendemex.data.configuration.model.feature.DisableUltimateUnpauseToggle
import com.zendemex.data.configuration.model.feature.DisplayPriceDrawerAdditionalVoucherDiscountToggle
import com.zendemex.data.configuration.model.feature.DonationToggle
import com.zendemex.data.configuration.model.feature.ExtraMealsPromoCardToggle
import com.zendemex.data.configuration.model.feature.FacebookLoginToggle
import com.zendemex.data.configuration.model.feature.FreeFoodToggle
import com.zendemex.data.configuration.model.feature.GiftCardsToggle
import com.zendemex.data.configuration.model.feature.GiftsAndDiscountsMyMenuNavigationToggle
import com.zendemex.data.configuration.model.feature.GoogleLoginToggle
import com.zendemex.data.configuration.model.feature.GuestUserPromoToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsInHouseShortURLToggle
import com.zendemex.data.configuration.model.feature.HelloFriendsMultipleInviteFeature
import com.zendemex.data.configuration.model.feature.HelloFriendsNewLayoutToggle
import com.zendemex.data.configuration.model.feature.HidePerServingNutritionalInfoToggle
import com.zendemex.data.configuration.model.feature.HolidayBannerToggle
import com.zendemex.data.configuration.model.feature.HolidayShiftSeasonalBannerToggle
import com.zendemex.data.configuration.model.feature.HomeToggle
import com.zendemex.data.configuration.model.feature.LanguageSelector
import com.zendemex.data.configuration.model.feature.ManageWeekFeature
import com.zendemex.data.configuration.model.feature.ManageWeekReorderToggle
import com.zendemex.data.configuration.model.feature.MegaAddonsToggle
import com.zendemex.data.configuration.model.feature.MenuViewInterfaceToggle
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
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.data.configuration.model.feature.RefundFeedbackOnPauseToggle
import com.zendemex.data.configuration.model.feature.RollingCutoff
import com.zendemex.data.configuration.model.feature.SalesForceNotificationScreenToggle
import com.zendemex.data.configuration.model.feature.SameDayPayment
import com.zendemex.data.configuration.model.feature.SeamlessReschedulingToggle
import com.zendemex.data.configuration.model.feature.SeamlessSelfReportingToggle
import com.zendemex.data.configuration.model.feature.ShopPurchaseCookiesToggle
import com.zendemex.data.configuration.model.feature.ShowBlockedMessage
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
import com.zendemex.data.configuration.model.feature.LorroviaIntegration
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
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationVoucherDiscoverabilityToggle
import com.zendemex.data.configuration.model.feature.seasonal.SeasonalBox
import com.zendemex.data.configuration.model.feature.shoppromotion.SustainabilityPromoShopToggle
import kotlinx.serialization.Serializable

// Every feature entry is optional; an absent entry decodes as null.
@Serializable
data class Features(
    val additionalNutritionalInfoToggle: AdditionalNutritionalInfoToggle? = null,
    val addOnsCategoryNewIconToggle: AddOnsCategoryNewIconToggle? = null,
    val addOnsHomeMarketDealsToggle: AddOnsHomeMarketDealsToggle? = null,
    val addOnsInEosToggle: AddOnsInEosToggle? = null,
    val addOnsPriceDropCommunicationToggle: AddOnsPriceDropCommunicationToggle? = null,
    val addOnsSectionsToggle: AddOnsSectionsToggle? = null,
    val addOnTagsToggle: AddOnTagsToggle? = null,
    val ageVerificationPromptToggle: AgeVerificationPromptToggle? = null,
    val allergensDisclaimerToggle: AllergensDisclaimerToggle? = null,
    val analyticsTogglesContainer: AnalyticsTogglesContainer? = null,
    val appForceUpdate: AppForceUpdate? = null,
    val braintreeNativeChangePaymentMethodToggle: BraintreeNativeChangePaymentMethodToggle? = null,
    val browseByCategoriesToggle: BrowseByCategoriesToggle? = null,
    val collectionsAndFilteringToggle: CollectionsAndFilteringToggle? = null,
    val conceptOfChoiceToggle: ConceptOfChoiceToggle? = null,
    val confirmationToUnpauseToggle: ConfirmationToUnpauseToggle? = null,
    val contactCustomerCare: ContactCustomerCare? = null,
    val customerWalletInUltimateUnpauseToggle: CustomerWalletInUltimateUnpauseToggle? = null,
    val customerWalletPremiumSurchargeToggle: CustomerWalletPremiumSurchargeToggle? = null,
    val deliveryCheckInToggle: DeliveryCheckInToggle? = null,
    val deliveryCheckInChatOnlyToggle: DeliveryCheckInChatOnlyToggle? = null,
    val deliveryCheckInFinalVersionToggle: DeliveryCheckInFinalVersionToggle? = null,
    val deliveryTracking: DeliveryTracking? = null,
    val disableUltimateUnpauseToggle: DisableUltimateUnpauseToggle? = null,
    val displayPriceDrawerAdditionalVoucherDiscountToggle: DisplayPriceDrawerAdditionalVoucherDiscountToggle? = null,
    val donationToggle: DonationToggle? = null,
    val extraMealsPromoCardToggle: ExtraMealsPromoCardToggle? = null,
    val facebookLoginToggle: FacebookLoginToggle? = null,
    val freeAddOnsToggle: FreeAddOnsToggle? = null,
    val freeFoodToggle: FreeFoodToggle? = null,
    val giftsAndDiscountsMyMenuNavigationToggle: GiftsAndDiscountsMyMenuNavigationToggle? = null,
    val giftCardsToggle: GiftCardsToggle? = null,
    val googleLoginToggle: GoogleLoginToggle? = null,
    val guestUserPromoToggle: GuestUserPromoToggle? = null,
    val helloFriendsInHouseShortURLToggle: HelloFriendsInHouseShortURLToggle? = null,
    val helloFriendsMultipleInviteFeature: HelloFriendsMultipleInviteFeature? = null,
    val helloFriendsNewLayoutToggle: HelloFriendsNewLayoutToggle? = null,
    val hidePerServingNutritionalInfoToggle: HidePerServingNutritionalInfoToggle? = null,
    val holidayBannerToggle: HolidayBannerToggle? = null,
    val holidayShiftSeasonalBannerToggle: HolidayShiftSeasonalBannerToggle? = null,
    val homeToggle: HomeToggle? = null,
    val homeReactivationBannerToggle: HomeReactivationBannerToggle? = null,
    val languageSelector: LanguageSelector? = null,
    val manageWeekFeature: ManageWeekFeature? = null,
    val manageWeekReorderToggle: ManageWeekReorderToggle? = null,
    val megaAddonsToggle: MegaAddonsToggle? = null,
    val menuViewInterfaceToggle: MenuViewInterfaceToggle? = null,
    val nativeChangePaymentMethodToggle: NativeChangePaymentMethodToggle? = null,
    val newsletterOptInToggle: NewsletterOptInToggle? = null,
    val notificationChannels: NotificationChannels? = null,
    val onboardingPromoToggle: OnboardingPromoToggle? = null,
    val oneOffsAndCreditsCommunicationToggle: OneOffsAndCreditsCommunicationToggle? = null,
    val pauseSurveyToggle: PauseSurveyToggle? = null,
    val pauseSurveyOptionsLevel2Toggle: PauseSurveyOptionsLevel2Toggle? = null,
    val pauseSurveyOptionsLevel3Toggle: PauseSurveyOptionsLevel3Toggle? = null,
    val paymentVerificationOnMealSelectionToggle: PaymentVerificationOnMealSelectionToggle? = null,
    val paymentVerificationUnpauseToggle: PaymentVerificationUnpauseToggle? = null,
    val payNowBannerFeatureToggle: PayNowBannerFeatureToggle? = null,
    val pureCloudSupport: PureCloudSupport? = null,
    val reactivationDiscountPriceCalculationToggle: ReactivationDiscountPriceCalculationToggle? = null,
    val reactivationGlobalButtonToggle: ReactivationGlobalButtonToggle? = null,
    val reactivationHomeToggle: ReactivationHomeToggle? = null,
    val reactivationNativePaymentMethodToggle: ReactivationNativePaymentMethodToggle? = null,
    val reactivationRedesignToggle: ReactivationRedesignToggle? = null,
    val reactivationVoucherDiscoverabilityToggle: ReactivationVoucherDiscoverabilityToggle? = null,
    val recipeArchiveBlockedToggle: RecipeArchiveBlockedToggle? = null,
    val recipeSignaleticToggle: RecipeSignaleticToggle? = null,
    val refundFeedbackOnPauseToggle: RefundFeedbackOnPauseToggle? = null,
    val rollingCutoff: RollingCutoff? = null,
    val salesForceNotificationScreenToggle: SalesForceNotificationScreenToggle? = null,
    val sameDayPayment: SameDayPayment? = null,
    val seamlessReschedulingToggle: SeamlessReschedulingToggle? = null,
    val seamlessSelfReportingToggle: SeamlessSelfReportingToggle? = null,
    val seasonalBox: SeasonalBox? = null,
    val shopPurchaseCookiesToggle: ShopPurchaseCookiesToggle? = null,
    val showBlockedMessage: ShowBlockedMessage? = null,
    val standaloneWallet: StandaloneWallet? = null,
    val storefrontToggle: StorefrontToggle? = null,
    val sustainabilityPromoExploreToggle: SustainabilityPromoExploreToggle? = null,
    val sustainabilityNotificationPromoToggle: SustainabilityNotificationPromoToggle? = null,
    val sustainabilityPromoShopToggle: SustainabilityPromoShopToggle? = null,
    val taxDisclaimerToggle: TaxDisclaimerToggle? = null,
    val thermomixToggle: ThermomixToggle? = null,
    val tisDelayedToggle: TisDelayedToggle? = null,
    val tisEarlyDelayedMvpToggle: TisEarlyDelayedMvpToggle? = null,
    val topUpWalletToggle: TopUpWalletToggle? = null,
    val trackingConsentManagementToggle: TrackingConsentManagementToggle? = null,
    val ultimateUnpauseBannerToggle: UltimateUnpauseBannerToggle? = null,
    val understandingMultiWeekDiscountToggle: UnderstandingMultiWeekDiscountToggle? = null,
    val realtimeInAppMsgForCategoriesSelectedToggle: RealtimeInAppMsgForCategoriesSelectedToggle? = null,
    val lorroviaIntegration: LorroviaIntegration? = null,
    val userActionBasedFlowFeature: UserActionBasedFlowFeature? = null,
    val usercentricsToggle: UsercentricsToggle? = null,
    val voiceControlToggle: VoiceControlToggle? = null,
    val weeklyBannerToggle: WeeklyBannerToggle? = null,
    val whatsappIntegration: WhatsappIntegration? = null,
)
