/*
 * Builds the dialog model for replacing the currently selected benefit with a new one. apply
 * returns the EMPTY model when nothing is selected; otherwise it formats the discount of both
 * benefits with getDiscountAmount, puts the current one into the title and the new one into the
 * description, and picks the description and button keys by the new benefit's type. Stored
 * discount values are divided by 100 in getDiscountValue before formatting, for both percentage
 * and fixed discounts.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customerwallet.model.ReplaceDiscountUiModel
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.localisation.StringProvider

class ReplaceDiscountUiModelMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {

    internal fun apply(params: Params): ReplaceDiscountUiModel = with(params) {
        // The null check lets the else branch read the current benefit's fields directly.
        if (currentSelectedBenefit == null) {
            ReplaceDiscountUiModel.EMPTY
        } else {
            with(newBenefit) {
                // Only the first entry of discountValues is used; an empty list makes first()
                // throw NoSuchElementException.
                val newBenefitDiscountAmount = getDiscountAmount(
                    boxRule.discountValues.first().value,
                    voucherDiscountType,
                    country
                )
                val currentSelectedBenefitDiscountAmount = getDiscountAmount(
                    currentSelectedBenefit.boxRule.discountValues.first().value,
                    currentSelectedBenefit.voucherDiscountType,
                    currentSelectedBenefit.country
                )
                // promiseId and benefitType come from newBenefit through the with scope, so the
                // model identifies the new benefit while its title names the current benefit's
                // discount.
                ReplaceDiscountUiModel(
                    promiseId = promiseId,
                    title = stringProvider.getString("wallet.replaceAddonVoucherDialogue.title")
                        .replace("{{discount}}", currentSelectedBenefitDiscountAmount),
                    subtitle = stringProvider.getString("wallet.replaceAddonVoucherDialogue.subtitle"),
                    deliveryDateMillis = dateTimeUtils.getEpochMilliFromString(params.deliveryDate),
                    deliveryStatus = stringProvider.getString("wallet.replaceAddonVoucherDialogue.upcoming"),
                    newDiscountDescription = getNewDiscountDescription(
                        newBenefitDiscountAmount,
                        newBenefit.benefitType
                    ),
                    ctaText = getCtaText(newBenefit.benefitType),
                    benefitType = benefitType
                )
            }
        }
    }

    private fun getDiscountAmount(
        discount: Float,
        discountType: DiscountType,
        country: Country
    ) = when (discountType) {
        DiscountType.PERCENTAGE,
        DiscountType.PERCENT -> "%.0f%%".format(getDiscountValue(discount))
        // Fixed amounts are scaled the same way, so a stored 500 reaches the country's money
        // formatting as 5.0.
        DiscountType.FIXED -> country.formatMoney(getDiscountValue(discount), true)
    }

    private fun getNewDiscountDescription(
        newBenefitDiscountAmount: String,
        benefitType: BenefitType
    ) = stringProvider.getString(
        key = when (benefitType) {
            // Only EXTRAS_DISCOUNT uses the addon wording; every other benefit type falls back to
            // the surcharge keys, and getCtaText splits the same way.
            BenefitType.EXTRAS_DISCOUNT -> "wallet.replaceAddonVoucherDialogue.newDiscTitle"
            else -> "wallet.replaceSurchargeVoucherDialogue.newDiscTitle"
        }
    ).replace("{{discount}}", newBenefitDiscountAmount)

    private fun getCtaText(benefitType: BenefitType): String = stringProvider.getString(
        key = when (benefitType) {
            BenefitType.EXTRAS_DISCOUNT -> "wallet.replaceAddonVoucherDialogue.ctaTitle"
            else -> "wallet.replaceSurchargeVoucherDialogue.ctaTitle"
        }
    )

    private fun getDiscountValue(
        discountAmount: Float
    ): Float = discountAmount / 100

    data class Params(
        val currentSelectedBenefit: WalletBenefitInfo?,
        val newBenefit: WalletBenefitInfo,
        val deliveryDate: String
    )
}
