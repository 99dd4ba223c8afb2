/*
 * Turns a voucher or credit discount into the texts and prices of the discount dialog. apply picks
 * a builder by category. Each builder fetches localised templates by key and fills the
 * [DISCOUNT_VALUE] and [VALID_TO] placeholders with amounts formatted for the country. Both
 * builders show the price before discount as grand total plus discount, and the price after as the
 * grand total alone.
 */
package com.zendemex.feature.editdelivery.discount.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationUiModel
import com.zendemex.localisation.StringProvider

class DiscountCommunicationUiModelMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * Only vouchers and credits carry a discount to show; any other category is a caller error.
     */
    fun apply(params: Params): DiscountCommunicationUiModel = when (val category = params.discountCategory) {
        is DiscountCategory.Voucher -> fromVoucher(category, params.country)
        is DiscountCategory.Credit -> fromCredit(category, params.country)
        else -> throw IllegalArgumentException("Incorrect discount communication type")
    }

    /**
     * The voucher's discount fills the title, the description and the before-discount price, so
     * all three show the same amount.
     */
    private fun fromVoucher(voucher: DiscountCategory.Voucher, country: Country): DiscountCommunicationUiModel {
        val discountValue = country.formatMoney(voucher.discount)
        // Reformats a timestamp in yyyy-MM-dd'T'HH:mm:ss'Z' form into weekday, month and day. A
        // null validTo is passed on as an empty string.
        val formattedValidTo = dateTimeUtils.reformatDate(voucher.validTo.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "EEEE, MMM dd")
        // An empty formatted date selects the no-expiry template, which has only the
        // [DISCOUNT_VALUE] placeholder to fill.
        val description = if (formattedValidTo.isNotEmpty()) {
            getString("discountCommunication.dialog.voucher.description")
                .replace("[DISCOUNT_VALUE]", discountValue)
                .replace("[VALID_TO]", formattedValidTo)
        } else {
            getString("discountCommunication.dialog.voucher.description.noExpiry")
                .replace("[DISCOUNT_VALUE]", discountValue)
        }
        return DiscountCommunicationUiModel(
            titleText = getString("discountCommunication.dialog.voucher.title").replace("[DISCOUNT_VALUE]", discountValue),
            descriptionText = description,
            totalDiscountText = getString("discountCommunication.dialog.voucher.priceTitle"),
            priceBeforeDiscount = country.formatMoney(voucher.grandTotal + voucher.discount),
            priceAfterDiscount = country.formatMoney(voucher.grandTotal),
            chooseMealsButtonText = getString("discountCommunication.dialog.voucher.useButtonText"),
            skipAnywayButtonText = getString("discountCommunication.dialog.voucher.skipButtonText")
        )
    }

    /**
     * The title shows totalCredit while the description shows discount, so the two amounts on the
     * credit dialog can differ.
     */
    private fun fromCredit(credit: DiscountCategory.Credit, country: Country): DiscountCommunicationUiModel =
        DiscountCommunicationUiModel(
            titleText = getString("discountCommunication.dialog.credit.title")
                .replace("[DISCOUNT_VALUE]", country.formatMoney(credit.totalCredit)),
            descriptionText = getString("discountCommunication.dialog.credit.description")
                .replace("[DISCOUNT_VALUE]", country.formatMoney(credit.discount)),
            totalDiscountText = getString("discountCommunication.dialog.credit.priceTitle"),
            priceBeforeDiscount = country.formatMoney(credit.grandTotal + credit.discount),
            priceAfterDiscount = country.formatMoney(credit.grandTotal),
            chooseMealsButtonText = getString("discountCommunication.dialog.credit.useButtonText"),
            skipAnywayButtonText = getString("discountCommunication.dialog.credit.skipButtonText")
        )

    private fun getString(key: String) = stringProvider.getString(key)

    /**
     * Input to apply. The country decides how every money amount is formatted.
     */
    data class Params(val discountCategory: DiscountCategory, val country: Country)
}
