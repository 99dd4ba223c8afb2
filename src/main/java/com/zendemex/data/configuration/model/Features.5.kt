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
import com.zendemex.data.configuration.model.feature.addontags.AddOnTagsToggle
import com.zendemex.data.configuration.model.feature.ageverification.AgeVerificationPromptToggle
import com.zendemex.data.configuration.model.feature.freeaddons.FreeAddOnsToggle
import com.zendemex.data.configuration.model.feature.reactivation.HomeReactivationBannerToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationDiscountPriceCalculationToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationGlobalButtonToggle
import kotlinx.serialization.Serializable

@Serializable
data class Features(
    val additionalNutritionalInfo: AdditionalNutritionalInfoToggle,
    val addOnsCategoryNewIcon: AddOnsCategoryNewIconToggle,
    val addOnsHomeMarketDeals: AddOnsHomeMarketDealsToggle,
    @SerializedName(value = "addOnsInEOS", alternate = ["addOnsInEos"])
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
)
