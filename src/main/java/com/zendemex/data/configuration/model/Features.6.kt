package com.zendemex.data.configuration.model

import com.google.gson.annotations.SerializedName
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
import com.zendemex.data.configuration.model.feature.TrackingConsentManagementToggle
import com.zendemex.data.configuration.model.feature.UltimateUnpauseBannerToggle
import com.zendemex.data.configuration.model.feature.UnderstandingMultiWeekDiscountToggle
import com.zendemex.data.configuration.model.feature.LorroviaIntegration
import com.zendemex.data.configuration.model.feature.UserActionBasedFlowFeature
import com.zendemex.data.configuration.model.feature.UsercentricsToggle
import com.zendemex.data.configuration.model.feature.VoiceControlToggle
import com.zendemex.data.configuration.model.feature.WeeklyBannerToggle
import com.zendemex.data.configuration.model.feature.WhatsappIntegration
import com.zendemex.data.configuration.model.feature.exploreScreenPromo.SustainabilityPromoExploreToggle
import com.zendemex.data.configuration.model.feature.notificationpromo.SustainabilityNotificationPromoToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationHomeToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationRedesignToggle
import com.zendemex.data.configuration.model.feature.reactivation.ReactivationVoucherDiscoverabilityToggle
import com.zendemex.data.configuration.model.feature.seasonal.SeasonalBox
import com.zendemex.data.configuration.model.feature.shoppromotion.SustainabilityPromoShopToggle
import kotlinx.serialization.Serializable

/**
 * The feature toggles and settings read from the configuration,
 * each exposed as a property.
 */
@Serializable
data class Features(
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
    @SerializedName(value = "tisEarlyDelayedMvp", alternate = ["tisEarlyDelayedMVP"])
    val tisEarlyDelayedMvp: TisEarlyDelayedMvpToggle,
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
