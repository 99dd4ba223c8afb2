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
class Features {
  private val additionalNutritionalInfo: AdditionalNutritionalInfoToggle? = null

  private val addOnsCategoryNewIcon: AddOnsCategoryNewIconToggle? = null

  private val addOnsHomeMarketDeals: AddOnsHomeMarketDealsToggle? = null

  /**
   * The payload key has been seen in two spellings. Gson reads "addOnsInEOS" as the primary name
   * and also accepts "addOnsInEos" through the alternate list. If both keys appear in one payload,
   * Gson keeps whichever it reads last, so this field's value then depends on key order.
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
   * The JSON key differs from the field name, so renaming this field leaves the mapping in place,
   * but changing the annotation value stops the toggle from being read.
   */
  @SerializedName("braintreeNativePaymentMethod")
  private val braintreeNativeChangePaymentMethodToggle: BraintreeNativeChangePaymentMethodToggle? = null

  private val browseByCategories: BrowseByCategoriesToggle? = null

  /**
   * Here the annotation value matches the field name, so it only pins the JSON key against a
   * future rename of the field.
   */
  @SerializedName("collectionsAndFiltering")
  private val collectionsAndFiltering: CollectionsAndFilteringToggle? = null

  private val conceptOfChoice: ConceptOfChoiceToggle? = null

  private val confirmationToUnpause: ConfirmationToUnpauseToggle? = null

  private val contactCustomerCare: ContactCustomerCare? = null

  private val customerWalletInUltimateUnpause: CustomerWalletInUltimateUnpauseToggle? = null

  /**
   * The JSON key "customerWalletPremiumSurcharge" drops the "Toggle" suffix that the field name
   * carries. The annotation is what ties them together.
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

  @SerializedName("freeAddOns")
  private val freeAddOns: FreeAddOnsToggle? = null

  private val freeFood: FreeFoodToggle? = null

  /**
   * The JSON key leaves out the "Toggle" suffix on the field. Without this annotation Gson would
   * look for "giftsAndDiscountsMyMenuNavigationToggle" and leave the field null.
   */
  @SerializedName("giftsAndDiscountsMyMenuNavigation")
  private val giftsAndDiscountsMyMenuNavigationToggle: GiftsAndDiscountsMyMenuNavigationToggle? = null

  private val giftCards: GiftCardsToggle? = null

  private val googleLogin: GoogleLoginToggle? = null

  @SerializedName("guestUserPromo")
  private val guestUserPromo: GuestUserPromoToggle? = null

  private val helloFriendsInHouseShortURL: HelloFriendsInHouseShortURLToggle? = null

  private val helloFriendsMultipleInvite: HelloFriendsMultipleInviteFeature? = null

  private val helloFriendsNewLayout: HelloFriendsNewLayoutToggle? = null

  private val hidePerServingNutritionalInfo: HidePerServingNutritionalInfoToggle? = null

  private val holidayBanner: HolidayBannerToggle? = null

  private val holidayShiftSeasonalBanner: HolidayShiftSeasonalBannerToggle? = null

  private val home: HomeToggle? = null

  private val homeReactivationBanners: HomeReactivationBannerToggle? = null

  private val languageSelector: LanguageSelector? = null

  private val manageWeek: ManageWeekFeature? = null

  private val manageWeekReorder: ManageWeekReorderToggle? = null

  private val megaAddons: MegaAddonsToggle? = null

  @SerializedName("menuViewInterface")
  private val menuViewInterface: MenuViewInterfaceToggle? = null

  private val nativeChangePaymentMethod: NativeChangePaymentMethodToggle? = null

  private val newsletterOptIn: NewsletterOptInToggle? = null

  private val notificationChannels: NotificationChannels? = null

  /**
   * The JSON key is "onboardingPromo" while the field is "onboardingPromoToggle". Dropping the
   * annotation would silently leave this toggle null.
   */
  @SerializedName("onboardingPromo")
  private val onboardingPromoToggle: OnboardingPromoToggle? = null

  private val oneOffsAndCreditsCommunication: OneOffsAndCreditsCommunicationToggle? = null

  /**
   * The JSON key is the field name "pauseSurvey2Relaunch", not the name of its type. Renaming the
   * field changes the key Gson looks for.
   */
  private val pauseSurvey2Relaunch: PauseSurveyToggle? = null

  private val pauseSurveyOptionsLevel2: PauseSurveyOptionsLevel2Toggle? = null

  private val pauseSurveyOptionsLevel3: PauseSurveyOptionsLevel3Toggle? = null

  private val paymentVerificationOnMealSelection: PaymentVerificationOnMealSelectionToggle? = null

  private val paymentVerificationUnpause: PaymentVerificationUnpauseToggle? = null

  private val payNowBannerFeatureToggle: PayNowBannerFeatureToggle? = null

  /**
   * The key's casing differs from the field: "purecloudSupport" in the payload, "pureCloudSupport"
   * here. Gson matches names case-sensitively, so this annotation is required.
   */
  @SerializedName("purecloudSupport")
  private val pureCloudSupport: PureCloudSupport? = null

  @SerializedName("reactivationDiscountPriceCalculation")
  private val reactivationDiscountPriceCalculation: ReactivationDiscountPriceCalculationToggle? = null

  private val reactivationNativePaymentMethod: ReactivationNativePaymentMethodToggle? = null

  /**
   * Hash over every toggle, following the usual 31-multiplier pattern. A null field contributes 0,
   * and Int overflow wraps silently, which is acceptable for a hash. The order of the fields
   * changes the result, so adding or reordering a field changes the hash of every instance. Any
   * hashes kept from before such a change stop matching, even when the toggle values are the same.
   * The class defines no matching equals in what is shown here. With identity equality, equal
   * hashes do not make two instances equal.
   */
  override fun hashCode(): Int {
    // The seed is the first field's hash, or 0 when that field is null. Two instances that both
    // have every toggle null therefore hash to 0.
    var result = if (additionalNutritionalInfo != null) additionalNutritionalInfo.hashCode() else 0
    // Each step multiplies the running value by 31 before adding the next field. For example, if
    // the first field hashes to 2 and the second to 5, the result is 31 * 2 + 5 = 67.
    result = 31 * result + (if (addOnsCategoryNewIcon != null) addOnsCategoryNewIcon.hashCode() else 0)
    result = 31 * result + (if (addOnsHomeMarketDeals != null) addOnsHomeMarketDeals.hashCode() else 0)
    result = 31 * result + (if (addOnsInEos != null) addOnsInEos.hashCode() else 0)
    result = 31 * result + (if (addOnsPriceDropCommunication != null) addOnsPriceDropCommunication.hashCode() else 0)
    result = 31 * result + (if (addOnsSections != null) addOnsSections.hashCode() else 0)
    result = 31 * result + (if (addOnTags != null) addOnTags.hashCode() else 0)
    result = 31 * result + (if (ageVerificationPrompt != null) ageVerificationPrompt.hashCode() else 0)
    result = 31 * result + (if (allergensDisclaimer != null) allergensDisclaimer.hashCode() else 0)
    result = 31 * result + (if (analytics != null) analytics.hashCode() else 0)
    result = 31 * result + (if (appForceUpdate != null) appForceUpdate.hashCode() else 0)
    // This multi-line form computes the same 0-or-hashCode value as the one-line steps around it.
    // Only the layout differs, probably to fit a long field name.
    result = 31 * result + (
      if (braintreeNativeChangePaymentMethodToggle != null) {
        braintreeNativeChangePaymentMethodToggle.hashCode()
      } else {
        0
      }
      )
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
    // The value depends only on the hashCode of each nested toggle. If those types keep the
    // default identity hashCode, two Features parsed from the same payload will almost always hash
    // differently.
    return result
  }
}
