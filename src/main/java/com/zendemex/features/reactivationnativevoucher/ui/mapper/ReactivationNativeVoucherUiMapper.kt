/*
 * Builds the reactivation voucher screen's UI model from a stored voucher. Six screen texts come
 * from fixed localisation keys looked up through the StringProvider. The voucher adds only one
 * value: a validity flag. The mapper keeps no state of its own, so each call to apply produces a
 * new model from the voucher it is given.
 */
package com.zendemex.features.reactivationnativevoucher.ui.mapper

import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherUiModel
import com.zendemex.localisation.StringProvider

class ReactivationNativeVoucherUiMapper(private val stringProvider: StringProvider) {

    fun apply(voucher: ReactivationVoucher): ReactivationNativeVoucherUiModel {
        val title = getTranslatedString(VOUCHER_HEADER_TITLE)
        val subtitle = getTranslatedString(VOUCHER_HEADER_SUBTITLE)
        val promoAppliedLabel = getTranslatedString(VOUCHER_PROMO_APPLIED)
        val inputPlaceholder = getTranslatedString(VOUCHER_INPUT_PLACEHOLDER)
        val ctaTitle = getTranslatedString(VOUCHER_CTA_TITLE)
        val footerTitle = getTranslatedString(VOUCHER_FOOTER_TITLE)
        // A voucher counts as valid only when its code has at least one non-whitespace character
        // and isValid is true; for example a code of "  " with isValid true gives false.
        val isVoucherValid = voucher.voucherCode.isNotBlank() && voucher.isValid
        // The arguments are positional and six of them are Strings, so they must follow the
        // constructor's parameter order; swapping two texts would still compile.
        return ReactivationNativeVoucherUiModel(
            title,
            subtitle,
            isVoucherValid,
            promoAppliedLabel,
            inputPlaceholder,
            ctaTitle,
            footerTitle
        )
    }

    private fun getTranslatedString(key: String): String {
        return stringProvider.getString(key)
    }

    companion object {
        private const val VOUCHER_HEADER_TITLE = "reactivation.voucher.header.title"
        private const val VOUCHER_HEADER_SUBTITLE = "reactivation.voucher.header.subtitle"
        private const val VOUCHER_PROMO_APPLIED = "reactivation.voucher.promoApplied.label"
        private const val VOUCHER_INPUT_PLACEHOLDER = "reactivation.voucher.input.placeholder"
        private const val VOUCHER_CTA_TITLE = "reactivation.voucher.cta.title"
        private const val VOUCHER_FOOTER_TITLE = "reactivation.voucher.footer.title"
    }
}
