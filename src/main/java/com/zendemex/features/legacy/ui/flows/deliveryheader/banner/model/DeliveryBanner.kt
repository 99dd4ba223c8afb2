/*
 * Closed set of banner kinds for the delivery header, so a when over DeliveryBanner can be
 * exhaustive without an else branch. Each case is a data class or singleton holding only its own
 * fields.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model

import com.zendemex.domain.delivery.deliverydate.model.DeliveryOption
import com.zendemex.features.paymentbanner.domain.model.PaymentBanner

sealed class DeliveryBanner {
    data class FreeAddOnForLifeActivationFailure(val url: String) : DeliveryBanner()

    data class HolidayShift(
        val withLink: Boolean,
        val showSeasonalExperience: Boolean,
        val holidayDelivery: String,
        val deliveryDate: String,
        val deliveryOption: DeliveryOption
    ) : DeliveryBanner()

    data class Delayed(val withLink: Boolean, val oldDeliveryDate: String, val newDeliveryDate: String?) : DeliveryBanner()
    /**
     * withLink is private, so outside code cannot read it, yet it still counts in equals, hashCode
     * and toString.
     */
    data class Early(private val withLink: Boolean, val oldDeliveryDate: String, val newDeliveryDate: String) : DeliveryBanner()
    data class Payment(val paymentBanner: PaymentBanner.Available) : DeliveryBanner()
    object TopUpWallet : DeliveryBanner()
    object None : DeliveryBanner()
}
