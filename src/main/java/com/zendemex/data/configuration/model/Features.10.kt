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

// Every feature toggle is optional; the property order defines the serializer's field order.
@Serializable
class Features(
    val additionalNutritionalInfoToggle: AdditionalNutritionalInfoToggle?,
    val addOnsCategoryNewIconToggle: AddOnsCategoryNewIconToggle?,
    val addOnsHomeMarketDealsToggle: AddOnsHomeMarketDealsToggle?,
    val addOnsInEosToggle: AddOnsInEosToggle?,
    val addOnsPriceDropCommunicationToggle: AddOnsPriceDropCommunicationToggle?,
    val addOnsSectionsToggle: AddOnsSectionsToggle?,
    val addOnTagsToggle: AddOnTagsToggle?,
    val ageVerificationPromptToggle: AgeVerificationPromptToggle?,
    val allergensDisclaimerToggle: AllergensDisclaimerToggle?,
    val analyticsTogglesContainer: AnalyticsTogglesContainer?,
    val appForceUpdate: AppForceUpdate?,
    val braintreeNativeChangePaymentMethodToggle: BraintreeNativeChangePaymentMethodToggle?,
    val browseByCategoriesToggle: BrowseByCategoriesToggle?,
    val collectionsAndFilteringToggle: CollectionsAndFilteringToggle?,
    val conceptOfChoiceToggle: ConceptOfChoiceToggle?,
    val confirmationToUnpauseToggle: ConfirmationToUnpauseToggle?,
    val contactCustomerCare: ContactCustomerCare?,
    val customerWalletInUltimateUnpauseToggle: CustomerWalletInUltimateUnpauseToggle?,
    val customerWalletPremiumSurchargeToggle: CustomerWalletPremiumSurchargeToggle?,
    val deliveryCheckInToggle: DeliveryCheckInToggle?,
    val deliveryCheckInChatOnlyToggle: DeliveryCheckInChatOnlyToggle?,
    val deliveryCheckInFinalVersionToggle: DeliveryCheckInFinalVersionToggle?,
    val deliveryTracking: DeliveryTracking?,
    val disableUltimateUnpauseToggle: DisableUltimateUnpauseToggle?,
    val displayPriceDrawerAdditionalVoucherDiscountToggle: DisplayPriceDrawerAdditionalVoucherDiscountToggle?,
    val donationToggle: DonationToggle?,
    val extraMealsPromoCardToggle: ExtraMealsPromoCardToggle?,
    val facebookLoginToggle: FacebookLoginToggle?,
    val freeAddOnsToggle: FreeAddOnsToggle?,
    val freeFoodToggle: FreeFoodToggle?,
    val giftsAndDiscountsMyMenuNavigationToggle: GiftsAndDiscountsMyMenuNavigationToggle?,
    val giftCardsToggle: GiftCardsToggle?,
    val googleLoginToggle: GoogleLoginToggle?,
    val guestUserPromoToggle: GuestUserPromoToggle?,
    val helloFriendsInHouseShortURLToggle: HelloFriendsInHouseShortURLToggle?,
    val helloFriendsMultipleInviteFeature: HelloFriendsMultipleInviteFeature?,
    val helloFriendsNewLayoutToggle: HelloFriendsNewLayoutToggle?,
    val hidePerServingNutritionalInfoToggle: HidePerServingNutritionalInfoToggle?,
    val holidayBannerToggle: HolidayBannerToggle?,
    val holidayShiftSeasonalBannerToggle: HolidayShiftSeasonalBannerToggle?,
    val homeToggle: HomeToggle?,
    val homeReactivationBannerToggle: HomeReactivationBannerToggle?,
    val languageSelector: LanguageSelector?,
    val manageWeekFeature: ManageWeekFeature?,
    val manageWeekReorderToggle: ManageWeekReorderToggle?,
    val megaAddonsToggle: MegaAddonsToggle?,
    val menuViewInterfaceToggle: MenuViewInterfaceToggle?,
    val nativeChangePaymentMethodToggle: NativeChangePaymentMethodToggle?,
    val newsletterOptInToggle: NewsletterOptInToggle?,
    val notificationChannels: NotificationChannels?,
    val onboardingPromoToggle: OnboardingPromoToggle?,
    val oneOffsAndCreditsCommunicationToggle: OneOffsAndCreditsCommunicationToggle?,
    val pauseSurveyToggle: PauseSurveyToggle?,
    val pauseSurveyOptionsLevel2Toggle: PauseSurveyOptionsLevel2Toggle?,
    val pauseSurveyOptionsLevel3Toggle: PauseSurveyOptionsLevel3Toggle?,
    val paymentVerificationOnMealSelectionToggle: PaymentVerificationOnMealSelectionToggle?,
    val paymentVerificationUnpauseToggle: PaymentVerificationUnpauseToggle?,
    val payNowBannerFeatureToggle: PayNowBannerFeatureToggle?,
    val pureCloudSupport: PureCloudSupport?,
    val reactivationDiscountPriceCalculationToggle: ReactivationDiscountPriceCalculationToggle?,
    val reactivationGlobalButtonToggle: ReactivationGlobalButtonToggle?,
    val reactivationHomeToggle: ReactivationHomeToggle?,
    val reactivationNativePaymentMethodToggle: ReactivationNativePaymentMethodToggle?,
    val reactivationRedesignToggle: ReactivationRedesignToggle?,
    val reactivationVoucherDiscoverabilityToggle: ReactivationVoucherDiscoverabilityToggle?,
    val recipeArchiveBlockedToggle: RecipeArchiveBlockedToggle?,
    val recipeSignaleticToggle: RecipeSignaleticToggle?,
    val refundFeedbackOnPauseToggle: RefundFeedbackOnPauseToggle?,
    val rollingCutoff: RollingCutoff?,
    val salesForceNotificationScreenToggle: SalesForceNotificationScreenToggle?,
    val sameDayPayment: SameDayPayment?,
    val seamlessReschedulingToggle: SeamlessReschedulingToggle?,
    val seamlessSelfReportingToggle: SeamlessSelfReportingToggle?,
    val seasonalBox: SeasonalBox?,
    val shopPurchaseCookiesToggle: ShopPurchaseCookiesToggle?,
    val showBlockedMessage: ShowBlockedMessage?,
    val standaloneWallet: StandaloneWallet?,
    val storefrontToggle: StorefrontToggle?,
    val sustainabilityPromoExploreToggle: SustainabilityPromoExploreToggle?,
    val sustainabilityNotificationPromoToggle: SustainabilityNotificationPromoToggle?,
    val sustainabilityPromoShopToggle: SustainabilityPromoShopToggle?,
    val taxDisclaimerToggle: TaxDisclaimerToggle?,
    val thermomixToggle: ThermomixToggle?,
    val tisDelayedToggle: TisDelayedToggle?,
    val tisEarlyDelayedMvpToggle: TisEarlyDelayedMvpToggle?,
    val topUpWalletToggle: TopUpWalletToggle?,
    val trackingConsentManagementToggle: TrackingConsentManagementToggle?,
    val ultimateUnpauseBannerToggle: UltimateUnpauseBannerToggle?,
    val understandingMultiWeekDiscountToggle: UnderstandingMultiWeekDiscountToggle?,
    val realtimeInAppMsgForCategoriesSelectedToggle: RealtimeInAppMsgForCategoriesSelectedToggle?,
    val lorroviaIntegration: LorroviaIntegration?,
    val userActionBasedFlowFeature: UserActionBasedFlowFeature?,
    val usercentricsToggle: UsercentricsToggle?,
    val voiceControlToggle: VoiceControlToggle?,
    val weeklyBannerToggle: WeeklyBannerToggle?,
    val whatsappIntegration: WhatsappIntegration?
)
