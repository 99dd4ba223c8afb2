/*
 * Turns a discount category into the text and prices of the discount communication dialog. apply
 * accepts only Voucher and Credit categories and throws IllegalArgumentException for any other.
 * Each branch reads localized strings by key, replaces placeholders such as [DISCOUNT_VALUE] and
 * formats amounts in the configured country's money format.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.i18n.StringProvider

internal class DiscountCommunicationDialogModelMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * The country is read from the repository once, on the first money formatting, and is reused
     * for every later call on this mapper.
     */
    private val country: Country by lazy { configurationRepository.country }

    fun apply(type: DiscountCategory): DiscountCommunicationDialogUiModel = when (type) {
        is DiscountCategory.Voucher -> fromVoucherType(type)
        is DiscountCategory.Credit -> fromCreditType(type)
        else -> throw IllegalArgumentException("Incorrect discount communication type")
    }

    private fun fromVoucherType(voucher: DiscountCategory.Voucher): DiscountCommunicationDialogUiModel {
        val discountValue = formatMoney(voucher.discount)

        val title = getString("discountCommunication.dialog.voucher.title")
            .replace("[DISCOUNT_VALUE]", discountValue)
        // A null validTo is passed as empty text. The timestamp is reformatted into a weekday, a
        // short month and a two-digit day.
        val formattedValidTo = dateTimeUtils.reformatDate(
            voucher.validTo.orEmpty(),
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "EEEE, MMM dd"
        )

        // If the reformatted date is empty, the description uses the no-expiry text, which has no
        // [VALID_TO] placeholder.
        val description = if (formattedValidTo.isNotEmpty()) {
            getString("discountCommunication.dialog.voucher.description")
                .replace("[DISCOUNT_VALUE]", discountValue)
                .replace("[VALID_TO]", formattedValidTo)
        } else {
            getString("discountCommunication.dialog.voucher.description.noExpiry")
                .replace("[DISCOUNT_VALUE]", discountValue)
        }

        val priceTitle = getString("discountCommunication.dialog.voucher.priceTitle")
        val skipButtonText = getString("discountCommunication.dialog.voucher.skipButtonText")
        val useButtonText = getString("discountCommunication.dialog.voucher.useButtonText")
        // The previous price adds the discount back onto the grand total. For example, a
        // grandTotal of 40 with a discount of 10 gives a previous price of 50 and a new price of
        // 40.
        val pricePrevious = formatMoney(voucher.grandTotal + voucher.discount)
        val priceNew = formatMoney(voucher.grandTotal)

        return DiscountCommunicationDialogUiModel(
            title = title,
            description = description,
            priceTitle = priceTitle,
            useVoucherButtonText = useButtonText,
            skipButtonText = skipButtonText,
            pricePrevious = pricePrevious,
            priceNew = priceNew
        )
    }

    private fun fromCreditType(credit: DiscountCategory.Credit): DiscountCommunicationDialogUiModel {
        // The title shows the whole credit amount, while the description shows the discount. Both
        // go into the same [DISCOUNT_VALUE] placeholder.
        val creditValue = formatMoney(credit.totalCredit)
        val savingValue = formatMoney(credit.discount)

        val title = getString("discountCommunication.dialog.credit.title")
            .replace("[DISCOUNT_VALUE]", creditValue)
        val description = getString("discountCommunication.dialog.credit.description")
            .replace("[DISCOUNT_VALUE]", savingValue)
        val priceTitle = getString("discountCommunication.dialog.credit.priceTitle")
        val skipButtonText = getString("discountCommunication.dialog.credit.skipButtonText")
        val useButtonText = getString("discountCommunication.dialog.credit.useButtonText")
        val pricePrevious = formatMoney(credit.grandTotal + credit.discount)
        val priceNew = formatMoney(credit.grandTotal)

        // The credit button text also goes into useVoucherButtonText, because both branches fill
        // the same model fields.
        return DiscountCommunicationDialogUiModel(
            title = title,
            description = description,
            priceTitle = priceTitle,
            useVoucherButtonText = useButtonText,
            skipButtonText = skipButtonText,
            pricePrevious = pricePrevious,
            priceNew = priceNew
        )
    }

    /**
     * isForceFormat is always true here, for titles, descriptions and prices alike.
     */
    private fun formatMoney(amount: Float) = country.formatMoney(amount, isForceFormat = true)

    private fun getString(key: String) = stringProvider.getString(key)
}
