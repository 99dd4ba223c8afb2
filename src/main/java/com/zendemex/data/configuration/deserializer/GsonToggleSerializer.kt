/*
 * Bridges kotlinx.serialization and Gson for feature toggle classes that have no generated
 * serializer. GsonToggleSerializer has the Json format decode the value into a JsonElement tree,
 * prints that tree as JSON text and hands it to Gson, which fills the target class through its
 * @SerializedName names. Encoding runs the same route backwards. The SerializersModule below binds
 * one such serializer to each toggle class, so a Json instance built with that module can read and
 * write those classes wherever they are marked contextual.
 */
package com.zendemex.data.configuration.deserializer

import com.google.gson.Gson
import com.zendemex.data.configuration.model.feature.AddonToggle
import com.zendemex.data.configuration.model.feature.AppReviewToggle
import com.zendemex.data.configuration.model.feature.Bff4MyDeliveriesToggle
import com.zendemex.data.configuration.model.feature.BrazeNotificationScreenToggle
import com.zendemex.data.configuration.model.feature.CrmDiscountCommunicationToggle
import com.zendemex.data.configuration.model.feature.CustomerCareChat
import com.zendemex.data.configuration.model.feature.CustomerWalletMyMenu
import com.zendemex.data.configuration.model.feature.DeliveryInterval
import com.zendemex.data.configuration.model.feature.DiscountAwarenessForActiveWeeksToggle
import com.zendemex.data.configuration.model.feature.EarlyCheckInToggle
import com.zendemex.data.configuration.model.feature.EarlyCheckInWeekOverWeekToggle
import com.zendemex.data.configuration.model.feature.EmptyWalletToggle
import com.zendemex.data.configuration.model.feature.EnhancedVouchersToggle
import com.zendemex.data.configuration.model.feature.GettingStartedBannerToggle
import com.zendemex.data.configuration.model.feature.HideNonActionablePausedWeekToggle
import com.zendemex.data.configuration.model.feature.HomeTopBannerCarouselToggle
import com.zendemex.data.configuration.model.feature.MenuPreferencesToggle
import com.zendemex.data.configuration.model.feature.MissingTranslationsLoggingToggle
import com.zendemex.data.configuration.model.feature.NewMealSelectionToggle
import com.zendemex.data.configuration.model.feature.NewNotificationsToggle
import com.zendemex.data.configuration.model.feature.NewOnboardingExperienceToggle
import com.zendemex.data.configuration.model.feature.OrderSummaryToggle
import com.zendemex.data.configuration.model.feature.PaymentVerificationOnLaunchToggle
import com.zendemex.data.configuration.model.feature.PlanSettingsWebToggle
import com.zendemex.data.configuration.model.feature.PremiumBundleToggle
import com.zendemex.data.configuration.model.feature.PriceServiceToggle
import com.zendemex.data.configuration.model.feature.ReactivationBlockDelayedDeliveriesToggle
import com.zendemex.data.configuration.model.feature.ReactivationBlockPlansToggle
import com.zendemex.data.configuration.model.feature.ReactivationBlockPopUpToggle
import com.zendemex.data.configuration.model.feature.ReactivationCTACopyToggle
import com.zendemex.data.configuration.model.feature.ReactivationWebViewToggle
import com.zendemex.data.configuration.model.feature.RecipeCustomizationToggle
import com.zendemex.data.configuration.model.feature.ShippingBundleToggle
import com.zendemex.data.configuration.model.feature.SkipConfirmationToggle
import com.zendemex.data.configuration.model.feature.SydalioDynamicKeysLoggingToggle
import com.zendemex.data.configuration.model.feature.TimeWindowsInMyDeliveriesToggle
import com.zendemex.data.configuration.model.feature.WeeklyDiscountBadgesToggle
import com.zendemex.data.configuration.model.feature.WeeklySalesStrikethroughPriceToggle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModule

/**
 * Reads a feature toggle that [com.zendemex.data.configuration.model.Features] takes as contextual (a class with
 * no generated serializer) through Gson, so that the remote configuration reads it under the same names as the
 * bundled and the stored one.
 */
internal class GsonToggleSerializer<T : Any>(private val type: Class<T>) : KSerializer<T> {

    /**
     * Uses Gson's default settings, with no custom adapters, so null fields are left out when
     * encoding: a toggle whose maxVersion is null is written without a maxVersion key. Each
     * serializer holds its own instance, so the module below builds one per registered class.
     */
    private val gson = Gson()
    /**
     * Every value passes through JsonElement, whose serializer works only with the Json format's
     * decoder and encoder, so this serializer fails under any other kotlinx format.
     */
    private val delegateSerializer = JsonElement.serializer()
    /**
     * Reusing the JsonElement descriptor tells the format to treat the toggle as arbitrary JSON
     * rather than as a structure with known fields, which lets Gson, not kotlinx, decide the field
     * names.
     */
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    /**
     * Decodes the whole subtree first, prints it back to compact JSON text and lets Gson map it.
     * For CrmDiscountCommunicationToggle, {"enabled":true,"minVersion":"5.0"} yields
     * isRemotelyEnabled true and minVersion "5.0". Gson ignores keys it does not know, and how
     * absent keys are filled depends on how Gson constructs the class.
     */
    override fun deserialize(decoder: Decoder): T =
        gson.fromJson(decoder.decodeSerializableValue(delegateSerializer).toString(), type)

    override fun serialize(encoder: Encoder, value: T) =
        encoder.encodeSerializableValue(delegateSerializer, Json.parseToJsonElement(gson.toJson(value)))
}

/** The serializers of the feature toggles that Features marks @Contextual. */
internal val contextualToggleSerializers = SerializersModule {
    // Each entry binds a class to a serializer for that exact class, and lookup matches by class
    // rather than by position. Registering the same class twice with a different serializer makes
    // the module builder throw.
    contextual(AddonToggle::class, GsonToggleSerializer(AddonToggle::class.java))
    contextual(AppReviewToggle::class, GsonToggleSerializer(AppReviewToggle::class.java))
    contextual(Bff4MyDeliveriesToggle::class, GsonToggleSerializer(Bff4MyDeliveriesToggle::class.java))
    contextual(BrazeNotificationScreenToggle::class, GsonToggleSerializer(BrazeNotificationScreenToggle::class.java))
    contextual(CrmDiscountCommunicationToggle::class, GsonToggleSerializer(CrmDiscountCommunicationToggle::class.java))
    // Classes without the Toggle suffix are handled exactly like the others; only the class passed
    // to contextual matters.
    contextual(CustomerCareChat::class, GsonToggleSerializer(CustomerCareChat::class.java))
    contextual(CustomerWalletMyMenu::class, GsonToggleSerializer(CustomerWalletMyMenu::class.java))
    contextual(DeliveryInterval::class, GsonToggleSerializer(DeliveryInterval::class.java))
    contextual(DiscountAwarenessForActiveWeeksToggle::class, GsonToggleSerializer(DiscountAwarenessForActiveWeeksToggle::class.java))
    contextual(EarlyCheckInToggle::class, GsonToggleSerializer(EarlyCheckInToggle::class.java))
    contextual(EarlyCheckInWeekOverWeekToggle::class, GsonToggleSerializer(EarlyCheckInWeekOverWeekToggle::class.java))
    contextual(EmptyWalletToggle::class, GsonToggleSerializer(EmptyWalletToggle::class.java))
    contextual(EnhancedVouchersToggle::class, GsonToggleSerializer(EnhancedVouchersToggle::class.java))
    contextual(GettingStartedBannerToggle::class, GsonToggleSerializer(GettingStartedBannerToggle::class.java))
    contextual(HideNonActionablePausedWeekToggle::class, GsonToggleSerializer(HideNonActionablePausedWeekToggle::class.java))
    contextual(HomeTopBannerCarouselToggle::class, GsonToggleSerializer(HomeTopBannerCarouselToggle::class.java))
    contextual(MenuPreferencesToggle::class, GsonToggleSerializer(MenuPreferencesToggle::class.java))
    contextual(MissingTranslationsLoggingToggle::class, GsonToggleSerializer(MissingTranslationsLoggingToggle::class.java))
    contextual(NewMealSelectionToggle::class, GsonToggleSerializer(NewMealSelectionToggle::class.java))
    contextual(NewNotificationsToggle::class, GsonToggleSerializer(NewNotificationsToggle::class.java))
    contextual(NewOnboardingExperienceToggle::class, GsonToggleSerializer(NewOnboardingExperienceToggle::class.java))
    contextual(OrderSummaryToggle::class, GsonToggleSerializer(OrderSummaryToggle::class.java))
    contextual(PaymentVerificationOnLaunchToggle::class, GsonToggleSerializer(PaymentVerificationOnLaunchToggle::class.java))
    contextual(PlanSettingsWebToggle::class, GsonToggleSerializer(PlanSettingsWebToggle::class.java))
    contextual(PremiumBundleToggle::class, GsonToggleSerializer(PremiumBundleToggle::class.java))
    contextual(PriceServiceToggle::class, GsonToggleSerializer(PriceServiceToggle::class.java))
    contextual(ReactivationBlockDelayedDeliveriesToggle::class, GsonToggleSerializer(ReactivationBlockDelayedDeliveriesToggle::class.java))
    contextual(ReactivationBlockPlansToggle::class, GsonToggleSerializer(ReactivationBlockPlansToggle::class.java))
    contextual(ReactivationBlockPopUpToggle::class, GsonToggleSerializer(ReactivationBlockPopUpToggle::class.java))
    contextual(ReactivationCTACopyToggle::class, GsonToggleSerializer(ReactivationCTACopyToggle::class.java))
    contextual(ReactivationWebViewToggle::class, GsonToggleSerializer(ReactivationWebViewToggle::class.java))
    contextual(RecipeCustomizationToggle::class, GsonToggleSerializer(RecipeCustomizationToggle::class.java))
    contextual(ShippingBundleToggle::class, GsonToggleSerializer(ShippingBundleToggle::class.java))
    contextual(SkipConfirmationToggle::class, GsonToggleSerializer(SkipConfirmationToggle::class.java))
    contextual(SydalioDynamicKeysLoggingToggle::class, GsonToggleSerializer(SydalioDynamicKeysLoggingToggle::class.java))
    contextual(TimeWindowsInMyDeliveriesToggle::class, GsonToggleSerializer(TimeWindowsInMyDeliveriesToggle::class.java))
    contextual(WeeklyDiscountBadgesToggle::class, GsonToggleSerializer(WeeklyDiscountBadgesToggle::class.java))
    // If a decoded model marks a class @Contextual but that class is missing from this list,
    // lookup finds no serializer and decoding that model fails.
    contextual(WeeklySalesStrikethroughPriceToggle::class, GsonToggleSerializer(WeeklySalesStrikethroughPriceToggle::class.java))
}
