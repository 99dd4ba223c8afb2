/*
 * Builds the text for the replace-addon dialogue from the currently selected addon and the new
 * one. Each addon's first discount rule is scaled down by 100 and formatted by type, either as
 * money for the addon's country or as a whole percentage. The formatted values are put into
 * localised strings, and the delivery date string is converted to epoch millis. With no current
 * addon, the mapper returns ReplaceAddonUiModel.EMPTY without reading any strings.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customerwallet.model.ReplaceAddonUiModel
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.localisation.StringProvider

class ReplaceAddonUiModelMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {

    private fun getDiscountAmount(discount: Float, discountType: DiscountType, country: Country): String {
        return when (discountType) {
            // FIXED amounts go through the country's money formatter after the same division by
            // 100.
            DiscountType.FIXED -> country.formatMoney(getDiscountValue(discount), true)
            DiscountType.PERCENTAGE,
            DiscountType.PERCENT -> {
                val discount = getDiscountValue(discount)
                // Rounds to no decimals; a raw 1550 becomes 15.5 and prints as "16%" (with HALF_UP
                // rounding).
                String.format("%.0f%%", discount)
            }
        }
    }

    // Raw discount values are given in hundredths.
    private fun getDiscountValue(discountAmount: Float) = (discountAmount / 100.0f)

    internal fun apply(params: Params): ReplaceAddonUiModel {
        val emptyStateModel = ReplaceAddonUiModel.EMPTY
        // The early return also smart-casts currentSelectedAddon to non-null for the lines below.
        if (params.currentSelectedAddon == null) return emptyStateModel
        val newAddon = params.newAddon
        // first() throws if the addon has no discount rules. Only the first rule is ever shown.
        val newDiscountRule = newAddon.boxRule.discountValues.first()
        val newDiscountAmountText = getDiscountAmount(
            newDiscountRule.value,
            newAddon.voucherDiscountType,
            newAddon.country
        )
        val currentSelectedAddon = params.currentSelectedAddon
        val currentDiscountRule = currentSelectedAddon.boxRule.discountValues.first()
        val oldDiscountAmountText = getDiscountAmount(
            currentDiscountRule.value,
            currentSelectedAddon.voucherDiscountType,
            currentSelectedAddon.country
        )

        // The title shows the old discount, and newDiscountTitle below shows the new one, each put
        // in place of the {{discount}} placeholder.
        val title = stringProvider
            .getString(REPLACE_ADDON_VOUCHER_DIALOGUE_TITLE)
            .replace("{{discount}}", oldDiscountAmountText)
        val subtitle = stringProvider.getString(REPLACE_ADDON_VOUCHER_DIALOGUE_SUBTITLE)
        val deliveryDate = dateTimeUtils.getEpochMilliFromString(params.deliveryDate)
        val upcoming = stringProvider.getString(REPLACE_ADDON_VOUCHER_DIALOGUE_UPCOMING)
        val newDiscountTitle = stringProvider
            .getString(REPLACE_ADDON_VOUCHER_DIALOGUE_NEW_DISC_TITLE)
            .replace("{{discount}}", newDiscountAmountText)
        val ctaText = stringProvider.getString(REPLACE_ADDON_VOUCHER_DIALOGUE_CTA_TITLE)

        // The arguments are positional, so their order must match the ReplaceAddonUiModel
        // constructor. The promiseId taken is the new addon's.
        return ReplaceAddonUiModel(
            params.newAddon.promiseId,
            title,
            subtitle,
            deliveryDate,
            upcoming,
            newDiscountTitle,
            ctaText
        )
    }

    private companion object {
        const val REPLACE_ADDON_VOUCHER_DIALOGUE_TITLE = "wallet.replaceAddonVoucherDialogue.title"
        const val REPLACE_ADDON_VOUCHER_DIALOGUE_SUBTITLE = "wallet.replaceAddonVoucherDialogue.subtitle"
        const val REPLACE_ADDON_VOUCHER_DIALOGUE_UPCOMING = "wallet.replaceAddonVoucherDialogue.upcoming"
        const val REPLACE_ADDON_VOUCHER_DIALOGUE_NEW_DISC_TITLE = "wallet.replaceAddonVoucherDialogue.newDiscTitle"
        const val REPLACE_ADDON_VOUCHER_DIALOGUE_CTA_TITLE = "wallet.replaceAddonVoucherDialogue.ctaTitle"
    }

    /**
     * deliveryDate must be in whatever format dateTimeUtils.getEpochMilliFromString accepts.
     */
    data class Params(
        val currentSelectedAddon: WalletBenefitInfo?,
        val newAddon: WalletBenefitInfo,
        val deliveryDate: String
    )
}
