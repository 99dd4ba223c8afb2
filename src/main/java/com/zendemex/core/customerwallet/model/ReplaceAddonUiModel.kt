package com.zendemex.core.customerwallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds all UI display data for the "Replace Add-on" promo.
 *
 * @property promiseId Identifier for the promise
 * @property title Main title of the addon promo
 * @property subtitle Subtitle with details about the replacement offer
 * @property deliveryDateMillis Milliseconds since epoch of the delivery date
 * @property deliveryStatus Delivery status text
 * @property newDiscountDescription Discount description
 * @property ctaText Call-to-action button text
 */
@Parcelize
data class ReplaceAddonUiModel(
    val promiseId: String,
    val title: String,
    val subtitle: String,
    val deliveryDateMillis: Long,
    val deliveryStatus: String,
    val newDiscountDescription: String,
    val ctaText: String,
) : Parcelable {

    companion object {
        /**
         * Placeholder with every field blank and a delivery date of 0 millis, the epoch itself, so
         * it must not be shown as a real date.
         */
        val EMPTY = ReplaceAddonUiModel(
            promiseId = "",
            title = "",
            subtitle = "",
            deliveryDateMillis = 0L,
            deliveryStatus = "",
            newDiscountDescription = "",
            ctaText = ""
        )
    }
}
