/*
 * Turns the outcome of applying an additional voucher into a user-facing message. apply splits
 * Success from Error, and each branch picks a localisation key and looks it up through
 * StringProvider. For fixed and percentage discounts, the formatted amount then replaces the
 * [DISCOUNT] placeholder in that text. The when expressions have no else branch, so they compile
 * only while they cover every subtype of the result hierarchy; a new subtype must be given a key
 * here.
 */
package com.zendemex.domain.customerwallet.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.voucher.ApplyAdditionalVoucherUseCase
import com.zendemex.localisation.StringProvider

class ApplyAdditionalVoucherCodeResultMapper(private val stringProvider: StringProvider) {

    fun apply(country: Country, result: ApplyAdditionalVoucherUseCase.Result): String =
        when (result) {
            is ApplyAdditionalVoucherUseCase.Result.Success -> getFeedbackSuccessModel(country, result)
            is ApplyAdditionalVoucherUseCase.Result.Error -> getFeedbackErrorModel(result)
        }

    private fun getFeedbackErrorModel(result: ApplyAdditionalVoucherUseCase.Result.Error): String {
        // Each Error subtype maps to exactly one key, with no fallback text, so the message shown
        // is whatever StringProvider returns for that key.
        val errorStringKey = when (result) {
            is ApplyAdditionalVoucherUseCase.Result.Error.Conflict ->
                ADDONS_ULTIMATE_VOUCHER_ERROR_CONFLICT

            is ApplyAdditionalVoucherUseCase.Result.Error.Generic ->
                ADDONS_ULTIMATE_VOUCHER_ERROR_GENERIC

            is ApplyAdditionalVoucherUseCase.Result.Error.NotFound ->
                ADDONS_ULTIMATE_VOUCHER_ERROR_NOT_FOUND

            is ApplyAdditionalVoucherUseCase.Result.Error.OfferExpired ->
                ADDONS_ULTIMATE_VOUCHER_ERROR_EXPIRED
        }

        return stringProvider.getString(errorStringKey)
    }

    private fun getFeedbackSuccessModel(
        country: Country,
        result: ApplyAdditionalVoucherUseCase.Result.Success,
    ): String = when (result) {
        is ApplyAdditionalVoucherUseCase.Result.Success.FixedDiscount -> {
            // discountValue is divided by 100 before formatting, so a value of 500 reaches
            // formatMoney as 5.0, along with a true flag that is passed through unchanged.
            val formattedDiscount = country.formatMoney(result.discountValue.div(100f), true)
            stringProvider.getString(ADDONS_ULTIMATE_VOUCHER_SUCCESS_FIXED_DISCOUNT)
                .replace("[DISCOUNT]", formattedDiscount)
        }

        is ApplyAdditionalVoucherUseCase.Result.Success.PercentageDiscount -> {
            // The percentage is also divided by 100 and then truncated toward zero, so 1550
            // becomes 15.5 and is shown as "15"; no percent sign is added here.
            val formattedDiscount = result.percentageValue.div(100f).toInt().toString()
            stringProvider.getString(ADDONS_ULTIMATE_VOUCHER_SUCCESS_PERCENTAGE_DISCOUNT)
                .replace("[DISCOUNT]", formattedDiscount)
        }

        ApplyAdditionalVoucherUseCase.Result.Success.Generic ->
            stringProvider.getString(ADDONS_ULTIMATE_VOUCHER_SUCCESS_GENERIC)
    }

    private companion object {
        const val ADDONS_ULTIMATE_VOUCHER_SUCCESS_FIXED_DISCOUNT = "addons.additionalVoucher.success.fixedDiscount"
        const val ADDONS_ULTIMATE_VOUCHER_SUCCESS_PERCENTAGE_DISCOUNT =
            "addons.additionalVoucher.success.percentageDiscount"
        const val ADDONS_ULTIMATE_VOUCHER_SUCCESS_GENERIC = "addons.additionalVoucher.success.generic"
        const val ADDONS_ULTIMATE_VOUCHER_ERROR_CONFLICT = "addons.additionalVoucher.error.conflict"
        const val ADDONS_ULTIMATE_VOUCHER_ERROR_NOT_FOUND = "addons.additionalVoucher.error.notFound"
        const val ADDONS_ULTIMATE_VOUCHER_ERROR_EXPIRED = "addons.additionalVoucher.error.expired"
        const val ADDONS_ULTIMATE_VOUCHER_ERROR_GENERIC = "addons.additionalVoucher.error.generic"
    }
}
