package com.zendemex.data.configuration.model

import com.google.gson.annotations.SerializedName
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
    val braintreeNativeChangePaymentMethodToggle: BraintreeNativeChangePaymentMethodToggle,
    val browseByCategories: BrowseByCategoriesToggle,
    @SerializedName("collectionsAndFiltering")
    val collectionsAndFiltering: CollectionsAndFilteringToggle,
    val conceptOfChoice: ConceptOfChoiceToggle,
    val confirmationToUnpause: ConfirmationToUnpauseToggle,
    val contactCustomerCare: ContactCustomerCare,
    val customerWalletInUltimateUnpause: CustomerWalletInUltimateUnpauseToggle,
    @SerializedName("customerWalletPremiumSurcharge")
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
    val onboardingPromoToggle: OnboardingPromoToggle,
    val oneOffsAndCreditsCommunication: OneOffsAndCreditsCommunicationToggle,
    val pauseSurvey2Relaunch: PauseSurveyToggle,
    val pauseSurveyOptionsLevel2: PauseSurveyOptionsLevel2Toggle,
    val pauseSurveyOptionsLevel3: PauseSurveyOptionsLevel3Toggle,
    val paymentVerificationOnMealSelection: PaymentVerificationOnMealSelectionToggle,
    val paymentVerificationUnpause: PaymentVerificationUnpauseToggle,
    val payNowBannerFeatureToggle: PayNowBannerFeatureToggle,
    @SerializedName("purecloudSupport")
    val pureCloudSupport: PureCloudSupport,
    @SerializedName("reactivationDiscountPriceCalculation")
    val reactivationDiscountPriceCalculation: ReactivationDiscountPriceCalculationToggle,
    @SerializedName("reactivationGlobalButton")
    val reactivationGlobalButton: ReactivationGlobalButtonToggle,
    @SerializedName("reactivationHome")
    val reactivationHomeToggle: ReactivationHomeToggle,
    val reactivationNativePaymentMethod: ReactivationNativePaymentMethodToggle,
    val reactivationRedesign: ReactivationRedesignToggle,
    @SerializedName("reactivationVoucherDiscoverability")
    val reactivationVoucherDiscoverabilityToggle: ReactivationVoucherDiscoverabilityToggle,
    @SerializedName("recipeArchiveBlocked")
    val recipeArchiveBlockedToggle: RecipeArchiveBlockedToggle,
    val recipeSignaletic: RecipeSignaleticToggle,
    val refundFeedbackOnPause: RefundFeedbackOnPauseToggle,
    val rollingCutoff: RollingCutoff,
    @SerializedName("sfNotificationScreen")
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
    val sustainabilityPromoExploreToggle: SustainabilityPromoExploreToggle,
    @SerializedName("promotionNotificationScreen")
    val sustainabilityPromoNotification: SustainabilityNotificationPromoToggle,
    @SerializedName("promotionShopScreen")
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
    val topUpWalletToggle: TopUpWalletToggle,
    val trackingConsentManagement: TrackingConsentManagementToggle,
    val ultimateUnpauseBanner: UltimateUnpauseBannerToggle,
    val understandingMultiWeekDiscount: UnderstandingMultiWeekDiscountToggle,
    @SerializedName("showRealtimeInAppMsgWhenCategoriesSelected")
    val realtimeInAppMsgForCategoriesSelected: RealtimeInAppMsgForCategoriesSelectedToggle,
    val lorroviaIntegration: LorroviaIntegration,
    val userActionBasedFlow: UserActionBasedFlowFeature,
    val usercentrics: UsercentricsToggle,
    val voiceControl: VoiceControlToggle,
    val weeklyBanner: WeeklyBannerToggle,
    val whatsappIntegration: WhatsappIntegration
)
