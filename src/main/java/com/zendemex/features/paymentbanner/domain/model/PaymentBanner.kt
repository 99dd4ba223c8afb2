package com.zendemex.features.paymentbanner.domain.model

import com.zendemex.data.configuration.model.Country

/**
 * What the payment banner shows: nothing, or one of the available banners.
 */
sealed class PaymentBanner {
    data object NotAvailable : PaymentBanner()

    sealed class Available : PaymentBanner() {
        data class PayNow(
            val deliveryDate: String,
            val orderAmount: Float,
            val country: Country,
        ) : Available()

        data class TopUp(
            val maxDiscount: String,
            val pendingTopUp: Boolean,
        ) : Available()
    }
}
