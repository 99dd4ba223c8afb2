/*
 * Builds the text for the discount dialog from a voucher or credit discount. apply picks a builder
 * by subtype. Each builder looks up localized templates by key and fills their bracketed
 * placeholders with money formatted for the configured country. It also formats the price before
 * and after the discount. The country is loaded on first use and then reused for every later call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog

import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCategory
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney

class DiscountCommunicationDialogModelMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils
) {
    /**
     * Read from the configuration repository only on the first formatMoney call, then kept for
     * this mapper's lifetime, so a later change to the repository's country is not picked up here.
     */
    private val country by lazy { configurationRepository.country }

    /**
     * Only Voucher and Credit are handled; any other DiscountCategory subtype throws
     * IllegalArgumentException, so callers must filter before mapping.
     */
    fun apply(type: DiscountCategory): DiscountCommunicationDialogUiModel {
        return when (type) {
            is DiscountCategory.Voucher -> fromVoucherType(type)
            is DiscountCategory.Credit -> fromCreditType(type)
            else -> throw IllegalArgumentException("Incorrect discount communication type")
        }
    }

    private fun fromVoucherType(voucher: DiscountCategory.Voucher): DiscountCommunicationDialogUiModel {
        val discount = formatMoney(voucher.discount)

        val title = getString("discountCommunication.dialog.voucher.title")
            .replace("[DISCOUNT_VALUE]", discount, ignoreCase = false)

        // A null validTo is passed as an empty string. The output pattern gives the full weekday
        // name, the short month and a two-digit day.
        val formattedDate = dateTimeUtils.reformatDate(
            voucher.validTo.orEmpty(),
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "EEEE, MMM dd"
        )
        // An empty formatted date selects the no-expiry template, which has no [VALID_TO]
        // placeholder to fill.
        val description = if (formattedDate.isNotEmpty()) {
            getString("discountCommunication.dialog.voucher.description")
                .replace("[DISCOUNT_VALUE]", discount, ignoreCase = false)
                .replace("[VALID_TO]", formattedDate, ignoreCase = false)
        } else {
            getString("discountCommunication.dialog.voucher.description.noExpiry")
                .replace("[DISCOUNT_VALUE]", discount, ignoreCase = false)
        }
        val priceTitle = getString("discountCommunication.dialog.voucher.priceTitle")

        val skipButtonText = getString("discountCommunication.dialog.voucher.skipButtonText")

        val chooseMealsButtonText = getString("discountCommunication.dialog.voucher.useButtonText")

        // grandTotal is the amount still due, so the pre-discount price is rebuilt by adding the
        // discount back. For example, grandTotal 40.0 and discount 10.0 give 50.0 before and 40.0
        // after.
        val priceWithDiscount = formatMoney(voucher.grandTotal + voucher.discount)

        val priceAfterDiscount = formatMoney(voucher.grandTotal)

        return DiscountCommunicationDialogUiModel(
            titleText = title,
            descriptionText = description,
            totalDiscountText = priceTitle,
            chooseMealsButtonText = chooseMealsButtonText,
            skipAnywayButtonText = skipButtonText,
            priceBeforeDiscount = priceWithDiscount,
            priceAfterDiscount = priceAfterDiscount
        )
    }

    private fun fromCreditType(credit: DiscountCategory.Credit): DiscountCommunicationDialogUiModel {
        val totalCredit = formatMoney(credit.totalCredit)

        // The title shows the total credit, while the description below shows the discount, so the
        // two texts can carry different amounts.
        val title = getString("discountCommunication.dialog.credit.title")
            .replace("[DISCOUNT_VALUE]", totalCredit, ignoreCase = false)

        val discount = formatMoney(credit.discount)

        val description = getString("discountCommunication.dialog.credit.description")
            .replace("[DISCOUNT_VALUE]", discount, ignoreCase = false)

        val totalDiscount = getString("discountCommunication.dialog.credit.priceTitle")

        val skipButtonText = getString("discountCommunication.dialog.credit.skipButtonText")

        val chooseMealsButtonText = getString("discountCommunication.dialog.credit.useButtonText")

        // Same reconstruction as for vouchers: the struck-through price is grandTotal plus
        // discount.
        val priceWithDiscount = formatMoney(credit.grandTotal + credit.discount)

        val priceAfterDiscount = formatMoney(credit.grandTotal)

        return DiscountCommunicationDialogUiModel(
            titleText = title,
            descriptionText = description,
            totalDiscountText = totalDiscount,
            chooseMealsButtonText = chooseMealsButtonText,
            skipAnywayButtonText = skipButtonText,
            priceBeforeDiscount = priceWithDiscount,
            priceAfterDiscount = priceAfterDiscount
        )
    }

    /**
     * Every amount in both builders goes through this one formatter, so currency symbol and layout
     * follow the cached country.
     */
    private fun formatMoney(value: Float) = country.formatMoney(value, true)

    private fun getString(key: String): String {
        return stringProvider.getString(key)
    }
}
