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
import com.zendemex.data.configuration.model.feature.addontags.AddOnTagsToggle
import com.zendemex.data.configuration.model.feature.ageverification.AgeVerificationPromptToggle
import com.zendemex.data.configuration.model.feature.freeaddons.FreeAddOnsToggle
import com.zendemex.data.configuration.model.feature.reactivation.HomeReactivationBannerToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationDiscountPriceCalculationToggle
import kotlinx.serialization.Serializable

@Serializable
class Features(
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
    private val reactivationNativePaymentMethod: ReactivationNativePaymentMethodToggle,
) {

    // Two Features are equal only when every compared toggle reports equal through its own equals.
    // The result is only as precise as those types' equals implementations. The properties are
    // private, so this method is the only place that reads other's values field by field.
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
        if (addOnsCategoryNewIcon != other.addOnsCategoryNewIcon) return false
        if (addOnsHomeMarketDeals != other.addOnsHomeMarketDeals) return false
        // Compares the parsed value, so it makes no difference whether Gson read it from
        // "addOnsInEOS" or "addOnsInEos".
        if (addOnsInEos != other.addOnsInEos) return false
        if (addOnsPriceDropCommunication != other.addOnsPriceDropCommunication) return false
        if (addOnsSections != other.addOnsSections) return false
        if (addOnTags != other.addOnTags) return false
        if (ageVerificationPrompt != other.ageVerificationPrompt) return false
        if (allergensDisclaimer != other.allergensDisclaimer) return false
        if (analytics != other.analytics) return false
        if (appForceUpdate != other.appForceUpdate) return false
        // The property name and the JSON key differ ("braintreeNativePaymentMethod"). Equality is
        // based on the property, not on the key it came from.
        if (braintreeNativeChangePaymentMethodToggle != other.braintreeNativeChangePaymentMethodToggle) return false
        if (browseByCategories != other.browseByCategories) return false
        if (collectionsAndFiltering != other.collectionsAndFiltering) return false
        if (conceptOfChoice != other.conceptOfChoice) return false
        if (confirmationToUnpause != other.confirmationToUnpause) return false
        if (contactCustomerCare != other.contactCustomerCare) return false
        if (customerWalletInUltimateUnpause != other.customerWalletInUltimateUnpause) return false
        if (customerWalletPremiumSurchargeToggle != other.customerWalletPremiumSurchargeToggle) return false
        if (deliveryCheckIn != other.deliveryCheckIn) return false
        if (deliveryCheckInChatOnly != other.deliveryCheckInChatOnly) return false
        if (deliveryCheckInFinal != other.deliveryCheckInFinal) return false
        if (deliveryTracking != other.deliveryTracking) return false
        if (disableUltimateUnpause != other.disableUltimateUnpause) return false
        if (displayPriceDrawerAdditionalVoucherDiscount != other.displayPriceDrawerAdditionalVoucherDiscount) return false
        if (donation != other.donation) return false
        if (extraMealsPromoCard != other.extraMealsPromoCard) return false
        if (facebookLogin != other.facebookLogin) return false
        if (freeAddOns != other.freeAddOns) return false
        if (freeFood != other.freeFood) return false
        if (giftsAndDiscountsMyMenuNavigationToggle != other.giftsAndDiscountsMyMenuNavigationToggle) return false
        if (giftCards != other.giftCards) return false
        if (googleLogin != other.googleLogin) return false
        if (guestUserPromo != other.guestUserPromo) return false
        if (helloFriendsInHouseShortURL != other.helloFriendsInHouseShortURL) return false
        if (helloFriendsMultipleInvite != other.helloFriendsMultipleInvite) return false
        if (helloFriendsNewLayout != other.helloFriendsNewLayout) return false
        if (hidePerServingNutritionalInfo != other.hidePerServingNutritionalInfo) return false
        if (holidayBanner != other.holidayBanner) return false
        if (holidayShiftSeasonalBanner != other.holidayShiftSeasonalBanner) return false
        if (home != other.home) return false
        // The property is plural (homeReactivationBanners) while the type is singular. Keep this
        // spelling in step with the constructor if either one is renamed.
        if (homeReactivationBanners != other.homeReactivationBanners) return false
        if (languageSelector != other.languageSelector) return false
        if (manageWeek != other.manageWeek) return false
        if (manageWeekReorder != other.manageWeekReorder) return false
        if (megaAddons != other.megaAddons) return false
        if (menuViewInterface != other.menuViewInterface) return false
        if (nativeChangePaymentMethod != other.nativeChangePaymentMethod) return false
        if (newsletterOptIn != other.newsletterOptIn) return false
        if (notificationChannels != other.notificationChannels) return false
        if (onboardingPromoToggle != other.onboardingPromoToggle) return false
        if (oneOffsAndCreditsCommunication != other.oneOffsAndCreditsCommunication) return false
        // The property name differs from its type name PauseSurveyToggle. Under kotlinx the JSON
        // key is "pauseSurvey2Relaunch".
        if (pauseSurvey2Relaunch != other.pauseSurvey2Relaunch) return false
        if (pauseSurveyOptionsLevel2 != other.pauseSurveyOptionsLevel2) return false
        if (pauseSurveyOptionsLevel3 != other.pauseSurveyOptionsLevel3) return false
        if (paymentVerificationOnMealSelection != other.paymentVerificationOnMealSelection) return false
        if (paymentVerificationUnpause != other.paymentVerificationUnpause) return false
        if (payNowBannerFeatureToggle != other.payNowBannerFeatureToggle) return false
        // Parsed by Gson from the lowercase-c key "purecloudSupport". The property keeps the
        // camel-cased name.
        if (pureCloudSupport != other.pureCloudSupport) return false
        if (reactivationDiscountPriceCalculation != other.reactivationDiscountPriceCalculation) return false
        if (reactivationGlobalButton != other.reactivationGlobalButton) return false
        if (reactivationHomeToggle != other.reactivationHomeToggle) return false
        if (reactivationNativePaymentMethod != other.reactivationNativePaymentMethod) return false
        if (reactivationRedesign != other.reactivationRedesign) return false
        if (reactivationVoucherDiscoverabilityToggle != other.reactivationVoucherDiscoverabilityToggle) return false
        if (recipeArchiveBlockedToggle != other.recipeArchiveBlockedToggle) return false
        if (recipeSignaletic != other.recipeSignaletic) return false
        if (refundFeedbackOnPause != other.refundFeedbackOnPause) return false
        if (rollingCutoff != other.rollingCutoff) return false
        if (salesForceNotificationScreen != other.salesForceNotificationScreen) return false
        if (sameDayPayment != other.sameDayPayment) return false
        if (seamlessRescheduling != other.seamlessRescheduling) return false
        if (seamlessSelfReporting != other.seamlessSelfReporting) return false
        if (seasonalBox != other.seasonalBox) return false
        if (shopPurchaseCookies != other.shopPurchaseCookies) return false
        if (showBlockedMessage != other.showBlockedMessage) return false
        if (standaloneWallet != other.standaloneWallet) return false
        if (storefront != other.storefront) return false
        if (sustainabilityPromoExploreToggle != other.sustainabilityPromoExploreToggle) return false
        if (sustainabilityPromoNotification != other.sustainabilityPromoNotification) return false
        if (sustainabilityPromoShop != other.sustainabilityPromoShop) return false
        if (taxDisclaimer != other.taxDisclaimer) return false
        if (thermomix != other.thermomix) return false
        if (tisDelayed != other.tisDelayed) return false
        if (tisEarlyDelayedMvp != other.tisEarlyDelayedMvp) return false
        if (topUpWalletToggle != other.topUpWalletToggle) return false
        if (trackingConsentManagement != other.trackingConsentManagement) return false
        if (ultimateUnpauseBanner != other.ultimateUnpauseBanner) return false
        if (understandingMultiWeekDiscount != other.understandingMultiWeekDiscount) return false
        if (realtimeInAppMsgForCategoriesSelected != other.realtimeInAppMsgForCategoriesSelected) return false
        if (lorroviaIntegration != other.lorroviaIntegration) return false
        if (userActionBasedFlow != other.userActionBasedFlow) return false
        if (usercentrics != other.usercentrics) return false
        if (voiceControl != other.voiceControl) return false
        if (weeklyBanner != other.weeklyBanner) return false
        if (whatsappIntegration != other.whatsappIntegration) return false
        // Reached only when every listed field compared equal.
        return true
    }
}
