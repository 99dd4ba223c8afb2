/*
 * Turns box billing info into one localized line of text. It returns an empty string when the
 * country is null or the info equals BoxBillingInfo.EMPTY. Otherwise it fills a localized template
 * with the short-formatted charge date and, when shouldShowPriceInfo is set, with the price
 * formatted for the country.
 */
package com.zendemex.features.legacy.features.billingtransparency.ui

import com.zendemex.domain.billingtransparency.model.BoxBillingInfo
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.localisation.StringProvider

class BillingInfoMapper(
    private val deliveryFormatter: DeliveryFormatter,
    private val stringProvider: StringProvider
) {
    fun apply(billingInfo: BoxBillingInfo): String {
        val country = billingInfo.country ?: return ""

        if (billingInfo == BoxBillingInfo.EMPTY) return ""

        val chargeDate = billingInfo.chargeDate.formatDate()

        return if (billingInfo.shouldShowPriceInfo) {
            val price = country.formatPrice(billingInfo.price.toInt())
            val chargeAmountAndDate = stringProvider.getString("billing.transparency.chargeAmount.and.chargeDate")

            // Each placeholder is replaced literally. If the localized text lacks one, that part
            // stays unchanged rather than failing.
            chargeAmountAndDate
                .replace("[PRICE]", price)
                .replace("[DATE]", chargeDate)
        } else {
            stringProvider
                .getString("billing.transparency.chargeDate")
                .replace("[DATE]", chargeDate)
        }
    }

    private fun String.formatDate() = deliveryFormatter.formatDateShort(this)
}
