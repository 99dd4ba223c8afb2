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
    private val additionalNutritionalInfo: AdditionalNutritionalInfoToggle,
    private val addOnsCategoryNewIcon: AddOnsCategoryNewIconToggle,
    private val addOnsHomeMarketDeals: AddOnsHomeMarketDealsToggle,
    @SerializedName(value = "addOnsInEOS", alternate = ["addOnsInEos"])
    private val addOnsInEos: AddOnsInEosToggle,
    private val addOnsPriceDropCommunication: AddOnsPriceDropCommunicationToggle,
    private val addOnsSections: AddOnsSectionsToggle,
    private val addOnTags: AddOnTagsToggle,
    private val ageVerificationPrompt: AgeVerificationPromptToggle,
    private val allergensDisclaimer: AllergensDisclaimerToggle,
    private val analytics: AnalyticsTogglesContainer,
    private val appForceUpdate: AppForceUpdate,
    @SerializedName("braintreeNativePaymentMethod")
    private val braintreeNativeChangePaymentMethodToggle: BraintreeNativeChangePaymentMethodToggle,
    private val browseByCategories: BrowseByCategoriesToggle,
    @SerializedName("collectionsAndFiltering")
    private val collectionsAndFiltering: CollectionsAndFilteringToggle,
    private val conceptOfChoice: ConceptOfChoiceToggle,
    private val confirmationToUnpause: ConfirmationToUnpauseToggle,
    private val contactCustomerCare: ContactCustomerCare,
    private val customerWalletInUltimateUnpause: CustomerWalletInUltimateUnpauseToggle,
    @SerializedName("customerWalletPremiumSurcharge")
    private val customerWalletPremiumSurchargeToggle: CustomerWalletPremiumSurchargeToggle,
    private val deliveryCheckIn: DeliveryCheckInToggle,
    private val deliveryCheckInChatOnly: DeliveryCheckInChatOnlyToggle,
    private val deliveryCheckInFinal: DeliveryCheckInFinalVersionToggle,
    private val deliveryTracking: DeliveryTracking,
    private val disableUltimateUnpause: DisableUltimateUnpauseToggle,
    private val displayPriceDrawerAdditionalVoucherDiscount: DisplayPriceDrawerAdditionalVoucherDiscountToggle,
    private val donation: DonationToggle,
    private val extraMealsPromoCard: ExtraMealsPromoCardToggle,
    private val facebookLogin: FacebookLoginToggle,
    @SerializedName("freeAddOns")
    private val freeAddOns: FreeAddOnsToggle,
    private val freeFood: FreeFoodToggle,
    @SerializedName("giftsAndDiscountsMyMenuNavigation")
    private val giftsAndDiscountsMyMenuNavigationToggle: GiftsAndDiscountsMyMenuNavigationToggle,
    private val giftCards: GiftCardsToggle,
    private val googleLogin: GoogleLoginToggle,
    @SerializedName("guestUserPromo")
    private val guestUserPromo: GuestUserPromoToggle,
    private val helloFriendsInHouseShortURL: HelloFriendsInHouseShortURLToggle,
    private val helloFriendsMultipleInvite: HelloFriendsMultipleInviteFeature,
    private val helloFriendsNewLayout: HelloFriendsNewLayoutToggle,
    private val hidePerServingNutritionalInfo: HidePerServingNutritionalInfoToggle,
    private val holidayBanner: HolidayBannerToggle,
    private val holidayShiftSeasonalBanner: HolidayShiftSeasonalBannerToggle,
    private val home: HomeToggle,
    private val homeReactivationBanners: HomeReactivationBannerToggle,
    private val languageSelector: LanguageSelector,
    private val manageWeek: ManageWeekFeature,
    private val manageWeekReorder: ManageWeekReorderToggle,
    private val megaAddons: MegaAddonsToggle,
    @SerializedName("menuViewInterface")
    private val menuViewInterface: MenuViewInterfaceToggle,
    private val nativeChangePaymentMethod: NativeChangePaymentMethodToggle,
    private val newsletterOptIn: NewsletterOptInToggle,
    private val notificationChannels: NotificationChannels,
    @SerializedName("onboardingPromo")
    private val onboardingPromoToggle: OnboardingPromoToggle,
    private val oneOffsAndCreditsCommunication: OneOffsAndCreditsCommunicationToggle,
    private val pauseSurvey2Relaunch: PauseSurveyToggle,
    private val pauseSurveyOptionsLevel2: PauseSurveyOptionsLevel2Toggle,
    private val pauseSurveyOptionsLevel3: PauseSurveyOptionsLevel3Toggle,
    private val paymentVerificationOnMealSelection: PaymentVerificationOnMealSelectionToggle,
    private val paymentVerificationUnpause: PaymentVerificationUnpauseToggle,
    private val payNowBannerFeatureToggle: PayNowBannerFeatureToggle,
    @SerializedName("purecloudSupport")
    private val pureCloudSupport: PureCloudSupport,
    @SerializedName("reactivationDiscountPriceCalculation")
    private val reactivationDiscountPriceCalculation: ReactivationDiscountPriceCalculationToggle,
    private val reactivationGlobalButton: ReactivationGlobalButtonToggle,
    private val reactivationHomeToggle: ReactivationHomeToggle,
    private val reactivationNativePaymentMethod: ReactivationNativePaymentMethodToggle,
    private val reactivationRedesign: ReactivationRedesignToggle,
    private val reactivationVoucherDiscoverabilityToggle: ReactivationVoucherDiscoverabilityToggle,
    private val recipeArchiveBlockedToggle: RecipeArchiveBlockedToggle,
    private val recipeSignaletic: RecipeSignaleticToggle,
    private val refundFeedbackOnPause: RefundFeedbackOnPauseToggle,
    private val rollingCutoff: RollingCutoff,
    private val salesForceNotificationScreen: SalesForceNotificationScreenToggle,
    private val sameDayPayment: SameDayPayment,
    private val seamlessRescheduling: SeamlessReschedulingToggle,
    private val seamlessSelfReporting: SeamlessSelfReportingToggle,
    private val seasonalBox: SeasonalBox,
    private val shopPurchaseCookies: ShopPurchaseCookiesToggle,
    private val showBlockedMessage: ShowBlockedMessage,
    private val standaloneWallet: StandaloneWallet,
    private val storefront: StorefrontToggle,
    private val sustainabilityPromoExploreToggle: SustainabilityPromoExploreToggle,
    private val sustainabilityPromoNotification: SustainabilityNotificationPromoToggle,
    private val sustainabilityPromoShop: SustainabilityPromoShopToggle,
    private val taxDisclaimer: TaxDisclaimerToggle,
    private val thermomix: ThermomixToggle,
    private val tisDelayed: TisDelayedToggle,
    private val tisEarlyDelayedMvp: TisEarlyDelayedMvpToggle,
    private val topUpWalletToggle: TopUpWalletToggle,
    private val trackingConsentManagement: TrackingConsentManagementToggle,
    private val ultimateUnpauseBanner: UltimateUnpauseBannerToggle,
    private val understandingMultiWeekDiscount: UnderstandingMultiWeekDiscountToggle,
    private val realtimeInAppMsgForCategoriesSelected: RealtimeInAppMsgForCategoriesSelectedToggle,
    private val lorroviaIntegration: LorroviaIntegration,
    private val userActionBasedFlow: UserActionBasedFlowFeature,
    private val usercentrics: UsercentricsToggle,
    private val voiceControl: VoiceControlToggle,
    private val weeklyBanner: WeeklyBannerToggle,
    private val whatsappIntegration: WhatsappIntegration
)
