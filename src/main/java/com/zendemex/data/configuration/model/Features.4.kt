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
class Features {

    private val additionalNutritionalInfo: AdditionalNutritionalInfoToggle? = null

    private val addOnsCategoryNewIcon: AddOnsCategoryNewIconToggle? = null

    private val addOnsHomeMarketDeals: AddOnsHomeMarketDealsToggle? = null

    /**
     * Gson accepts either "addOnsInEOS" or "addOnsInEos" for this field. The value is written back
     * under "addOnsInEOS". If both keys appear in one object, the one read last wins.
     * kotlinx.serialization only matches "addOnsInEos", the property name.
     */
    @SerializedName(value = "addOnsInEOS", alternate = ["addOnsInEos"])
    private val addOnsInEos: AddOnsInEosToggle? = null

    private val addOnsPriceDropCommunication: AddOnsPriceDropCommunicationToggle? = null

    private val addOnsSections: AddOnsSectionsToggle? = null

    private val addOnTags: AddOnTagsToggle? = null

    private val ageVerificationPrompt: AgeVerificationPromptToggle? = null

    private val allergensDisclaimer: AllergensDisclaimerToggle? = null

    private val analytics: AnalyticsTogglesContainer? = null

    private val appForceUpdate: AppForceUpdate? = null

    /**
     * The JSON key "braintreeNativePaymentMethod" differs from the property name. Renaming either
     * side breaks Gson parsing and leaves the field null. kotlinx.serialization would look for
     * "braintreeNativeChangePaymentMethodToggle" instead.
     */
    @SerializedName("braintreeNativePaymentMethod")
    private val braintreeNativeChangePaymentMethodToggle: BraintreeNativeChangePaymentMethodToggle? = null

    private val browseByCategories: BrowseByCategoriesToggle? = null

    /**
     * This annotation repeats the property name. It pins the Gson key so the property can be
     * renamed without changing the expected JSON key.
     */
    @SerializedName("collectionsAndFiltering")
    private val collectionsAndFiltering: CollectionsAndFilteringToggle? = null

    private val conceptOfChoice: ConceptOfChoiceToggle? = null

    private val confirmationToUnpause: ConfirmationToUnpauseToggle? = null

    private val contactCustomerCare: ContactCustomerCare? = null

    private val customerWalletInUltimateUnpause: CustomerWalletInUltimateUnpauseToggle? = null

    /**
     * The JSON key is "customerWalletPremiumSurcharge", without the "Toggle" suffix the property
     * carries. Keep both spellings in mind when renaming.
     */
    @SerializedName("customerWalletPremiumSurcharge")
    private val customerWalletPremiumSurchargeToggle: CustomerWalletPremiumSurchargeToggle? = null

    private val deliveryCheckIn: DeliveryCheckInToggle? = null

    private val deliveryCheckInChatOnly: DeliveryCheckInChatOnlyToggle? = null

    private val deliveryCheckInFinal: DeliveryCheckInFinalVersionToggle? = null

    private val deliveryTracking: DeliveryTracking? = null

    private val disableUltimateUnpause: DisableUltimateUnpauseToggle? = null

    private val displayPriceDrawerAdditionalVoucherDiscount: DisplayPriceDrawerAdditionalVoucherDiscountToggle? = null

    private val donation: DonationToggle? = null

    private val extraMealsPromoCard: ExtraMealsPromoCardToggle? = null

    private val facebookLogin: FacebookLoginToggle? = null

    /**
     * This annotation pins the Gson key to the current property name, so a rename keeps parsing
     * "freeAddOns".
     */
    @SerializedName("freeAddOns")
    private val freeAddOns: FreeAddOnsToggle? = null

    private val freeFood: FreeFoodToggle? = null

    /**
     * The JSON key drops the "Toggle" suffix of the property name. Only Gson applies this mapping.
     */
    @SerializedName("giftsAndDiscountsMyMenuNavigation")
    private val giftsAndDiscountsMyMenuNavigationToggle: GiftsAndDiscountsMyMenuNavigationToggle? = null

    private val giftCards: GiftCardsToggle? = null

    private val googleLogin: GoogleLoginToggle? = null

    /**
     * This annotation pins the Gson key to the current property name.
     */
    @SerializedName("guestUserPromo")
    private val guestUserPromo: GuestUserPromoToggle? = null

    private val helloFriendsInHouseShortURL: HelloFriendsInHouseShortURLToggle? = null

    private val helloFriendsMultipleInvite: HelloFriendsMultipleInviteFeature? = null

    private val helloFriendsNewLayout: HelloFriendsNewLayoutToggle? = null

    private val hidePerServingNutritionalInfo: HidePerServingNutritionalInfoToggle? = null

    private val holidayBanner: HolidayBannerToggle? = null

    private val holidayShiftSeasonalBanner: HolidayShiftSeasonalBannerToggle? = null

    private val home: HomeToggle? = null

    /**
     * The property is matched by its own name, so the payload key is the plural
     * "homeReactivationBanners".
     */
    private val homeReactivationBanners: HomeReactivationBannerToggle? = null

    private val languageSelector: LanguageSelector? = null

    private val manageWeek: ManageWeekFeature? = null

    private val manageWeekReorder: ManageWeekReorderToggle? = null

    private val megaAddons: MegaAddonsToggle? = null

    /**
     * This annotation pins the Gson key to the current property name.
     */
    @SerializedName("menuViewInterface")
    private val menuViewInterface: MenuViewInterfaceToggle? = null

    private val nativeChangePaymentMethod: NativeChangePaymentMethodToggle? = null

    private val newsletterOptIn: NewsletterOptInToggle? = null

    private val notificationChannels: NotificationChannels? = null

    /**
     * The JSON key is "onboardingPromo" and the property has a "Toggle" suffix. Without the
     * annotation Gson would look for "onboardingPromoToggle" and leave this null.
     */
    @SerializedName("onboardingPromo")
    private val onboardingPromoToggle: OnboardingPromoToggle? = null

    private val oneOffsAndCreditsCommunication: OneOffsAndCreditsCommunicationToggle? = null

    /**
     * No annotation is present, so the payload key is "pauseSurvey2Relaunch" as written, even
     * though the type is PauseSurveyToggle.
     */
    private val pauseSurvey2Relaunch: PauseSurveyToggle? = null

    private val pauseSurveyOptionsLevel2: PauseSurveyOptionsLevel2Toggle? = null

    private val pauseSurveyOptionsLevel3: PauseSurveyOptionsLevel3Toggle? = null

    private val paymentVerificationOnMealSelection: PaymentVerificationOnMealSelectionToggle? = null

    private val paymentVerificationUnpause: PaymentVerificationUnpauseToggle? = null

    private val payNowBannerFeatureToggle: PayNowBannerFeatureToggle? = null

    /**
     * The JSON key uses a lowercase "c" ("purecloudSupport"), while the property uses
     * "pureCloudSupport". Gson key matching is case-sensitive, so dropping this annotation would
     * leave the field null.
     */
    @SerializedName("purecloudSupport")
    private val pureCloudSupport: PureCloudSupport? = null

    /**
     * This annotation pins the Gson key to the current property name.
     */
    @SerializedName("reactivationDiscountPriceCalculation")
    private val reactivationDiscountPriceCalculation: ReactivationDiscountPriceCalculationToggle? = null

    private val reactivationNativePaymentMethod: ReactivationNativePaymentMethodToggle? = null
}
