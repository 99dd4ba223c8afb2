/*
 * Defines the closed set of banner states the delivery header can show, one per branch of the
 * mapper. Delayed and HolidayBanner nest their own sealed variants, so a when over them stays
 * exhaustive. Delayed lifts message and closeIconAccessibility into the parent, so callers can
 * read them without knowing which variant they hold.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner

sealed class DeliveryBannerUiModel {

    object Empty : DeliveryBannerUiModel()

    /**
     * The variants override the open parent properties, so their data-class equals, copy and
     * toString use the child values.
     */
    sealed class Delayed(
        open val message: String,
        open val closeIconAccessibility: String
    ) : DeliveryBannerUiModel() {

        data class Clickable(
            override val message: String,
            override val closeIconAccessibility: String
        ) : Delayed(message, closeIconAccessibility)

        data class NotClickable(
            override val message: String,
            override val closeIconAccessibility: String
        ) : Delayed(message, closeIconAccessibility)
    }

    data class Early(
        val message: String,
        val closeIconAccessibility: String
    ) : DeliveryBannerUiModel()

    data class PayNow(
        val message: String,
        val buttonText: String,
        val url: String
    ) : DeliveryBannerUiModel()

    /**
     * Only the WithLink variant carries the underlined link text.
     */
    sealed class HolidayBanner : DeliveryBannerUiModel() {

        data class WithLink(
            val message: String,
            val linkText: String
        ) : HolidayBanner()

        data class OnlyMessage(
            val message: String
        ) : HolidayBanner()
    }

    data class Freebie(
        val message: String,
        val closeIconAccessibility: String
    ) : DeliveryBannerUiModel()

    data class EmptyWallet(
        val message: String,
        val closeIconAccessibility: String
    ) : DeliveryBannerUiModel()
}
