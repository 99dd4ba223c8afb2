/*
 * Defines the closed set of banner states the delivery header can show. Each banner use case emits
 * one of these, and None means that no banner is shown.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.model

import com.zendemex.domain.delivery.options.model.DeliveryOption

sealed class DeliveryBanner {

    data class Early(
        private val withLink: Boolean,
        val oldDeliveryDate: String,
        val newDeliveryDate: String
    ) : DeliveryBanner()

    /**
     * newDeliveryDate is null when the early-or-delayed result is DELAYED_WITHOUT_TRACKING_DATE,
     * as produced by GetDelayedBannerUseCase.
     */
    data class Delayed(
        val withLink: Boolean,
        val oldDeliveryDate: String,
        val newDeliveryDate: String?
    ) : DeliveryBanner()

    data class PayNow(val url: String) : DeliveryBanner()

    data class HolidayShift(
        val withLink: Boolean,
        val holidayDelivery: String,
        val deliveryDate: String,
        val deliveryOption: DeliveryOption
    ) : DeliveryBanner()

    object Freebie : DeliveryBanner()

    object EmptyWallet : DeliveryBanner()

    object None : DeliveryBanner()
}
