/*
 * Models the delivery header banner as a closed set of states, each carrying the text the view
 * shows, and Empty carries no data. Because the class is sealed, a when over it can be exhaustive
 * without an else branch.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner

import com.zendemex.features.paymentbanner.ui.model.PaymentBannerUiModel

sealed class DeliveryBannerUiModel {
    object Empty : DeliveryBannerUiModel()

    /**
     * Both subclasses have identical fields, so clickability is known only by matching the
     * subclass. Two instances with the same strings but different subclasses are not equal.
     */
    sealed class Delayed(
        open val message: String,
        open val closeIconAccessibility: String
    ) : DeliveryBannerUiModel() {
        data class NotClickable(
            override val message: String,
            override val closeIconAccessibility: String
        ) : Delayed(message, closeIconAccessibility)

        data class Clickable(
            override val message: String,
            override val closeIconAccessibility: String
        ) : Delayed(message, closeIconAccessibility)
    }

    data class Early(val message: String, val closeIconAccessibility: String) : DeliveryBannerUiModel()

    /**
     * Holds a model from the payment banner package instead of its own strings.
     */
    data class Payment(val banner: PaymentBannerUiModel) : DeliveryBannerUiModel()

    data class TopUpWallet(
        val message: String,
        val buttonText: String,
        val closeIconAccessibility: String
    ) : DeliveryBannerUiModel()

    data class FreeAddonForLifeAlert(
        val message: String,
        val url: String,
        val closeIconAccessibility: String
    ) : DeliveryBannerUiModel()

    /**
     * The parent exposes showSeasonalExperience, so callers can read it without matching WithLink
     * or OnlyMessage.
     */
    sealed class HolidayBanner(
        open val showSeasonalExperience: Boolean,
    ) : DeliveryBannerUiModel() {
        data class WithLink(
            val message: String,
            val linkText: String,
            override val showSeasonalExperience: Boolean,
        ) : HolidayBanner(showSeasonalExperience)

        data class OnlyMessage(
            val message: String,
            override val showSeasonalExperience: Boolean,
        ) : HolidayBanner(showSeasonalExperience)
    }
}
