/*
 * Builds the text and button action shown in the wallet drawer for one benefit. Text comes from
 * StringProvider by key, with {{discount}} and {{date}} placeholders filled from values worked out
 * here. Dates are reformatted through DateTimeUtils. The public methods do not depend on each
 * other and keep no state beyond the two injected helpers, so they can be called in any order.
 */
package com.zendemex.features.customerwallet.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.isFreeAddon
import com.zendemex.domain.customerwallet.model.isFreeAddonForLife
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.localisation.StringProvider

class WalletDrawerUiModelMapperHelper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
) {
    /**
     * Only the DEFAULT source gets a description based on the benefit type; the other source
     * always gets one fixed string, whatever the type.
     */
    fun getDiscountAmountDescription(benefitInfo: WalletBenefitInfo): String = when (benefitInfo.benefitSource) {
        BenefitSource.DEFAULT -> getAmountDescriptionByType(benefitInfo)

        BenefitSource.AMAZON_PRIME -> stringProvider.getString(
            "wallet.offer.amazonPrimeFreeShipping",
        )
    }

    @Suppress("MaximumLineLength")
    private fun getAmountDescriptionByType(benefitInfo: WalletBenefitInfo) = when {
        benefitInfo.benefitType.isFreeAddonForLife() -> stringProvider.getString("wallet.drawer.discount.amount.free-addon")
        benefitInfo.benefitType.isFreeAddon() -> stringProvider.getString("wallet.drawer.discount.amount.free-addon-mwd")
        benefitInfo.boxRule.applicableTo == DiscountTarget.SHIPPING -> stringProvider.getString("wallet.drawer.discount.amount.shipping")
        else -> benefitInfo.run {
            // Discount values are stored in hundredths
            val shortDescription = discountValues[boxRule.boxIndex - 1].toFloat()
                .run {
                    // The value above is read with boxIndex as 1-based, so boxIndex 1 reads
                    // discountValues[0], and boxIndex 0 or one past the list size throws.
                    when (voucherDiscountType) {
                        // Both percentage types divide by 100 and print no decimals, so 2500
                        // becomes "25%".
                        DiscountType.PERCENTAGE, DiscountType.PERCENT -> String.format("%.0f%%", this / 100F)
                        // A fixed amount is also divided by 100 before money formatting for the
                        // benefit's country, so 1050 is formatted as 10.5.
                        DiscountType.FIXED -> country.formatMoney(this / 100F, true)
                    }
                }

            stringProvider
                .getString("wallet.drawer.discount.amount.meals")
                .replace("{{discount}}", shortDescription)
        }
    }

    fun getDiscountApplicableToMessage(
        boxRule: BoxRule,
        benefitType: BenefitType,
        benefitSource: BenefitSource,
    ): String {
        // Every source other than DEFAULT gets an empty message, whatever its rule or type.
        if (benefitSource != BenefitSource.DEFAULT) {
            return ""
        }
        return when (boxRule.applicableTo) {
            DiscountTarget.BOTH -> {
                // BOTH joins the meals and free-shipping texts on two lines.
                stringProvider.getString("wallet.drawer.discount.description.meals") + "\n" +
                    stringProvider.getString("wallet.drawer.shipping.free")
            }
            DiscountTarget.SHIPPING -> stringProvider.getString("wallet.drawer.discount.description.shipping")
            else -> getDiscountDescription(benefitType)
        }
    }

    /**
     * The add-on and premium types get an empty string. GOURMET_DISCOUNT, FREE_SHIPPING and
     * EXTRAS_DISCOUNT fall to the market offers text.
     */
    private fun getDiscountDescription(benefitType: BenefitType) = when (benefitType) {
        BenefitType.BOX_DISCOUNT -> stringProvider.getString("wallet.drawer.discount.description.meals")
        BenefitType.PREMIUM_MEAL,
        BenefitType.PERMANENT_FREE_ADDON,
        BenefitType.FREE_ADDON,
        -> ""
        else -> stringProvider.getString(
            "wallet.drawer.discount.description.marketOffers",
        )
    }

    fun getUseByText(voucherValidTo: String): String {
        // The input must match an ISO-style timestamp with a zone offset and is turned into
        // day.month.year. Any parse failure is swallowed and becomes an empty string.
        val voucherValidToText = try {
            dateTimeUtils.reformatDate(
                voucherValidTo,
                "yyyy-MM-dd'T'HH:mm:ssX",
                "dd.MM.yyyy",
            )
        } catch (e: Exception) {
            ""
        }
        // An empty reformatted date, from a failed parse, gives an empty result instead of a
        // template with no date.
        return if (voucherValidToText.isNotEmpty()) {
            stringProvider.getString("wallet.drawer.discount.use-by")
                .replace("{{date}}", voucherValidToText)
        } else {
            ""
        }
    }

    fun getSelectButtonActionType(benefitType: BenefitType): SelectButtonActionType {
        // This when has no else, so every BenefitType must be listed here, and a new type must be
        // added before this compiles.
        return when (benefitType) {
            BenefitType.BOX_DISCOUNT,
            BenefitType.GOURMET_DISCOUNT,
            BenefitType.FREE_SHIPPING,
            -> SelectButtonActionType.SelectMeals

            BenefitType.PREMIUM_MEAL -> SelectButtonActionType.SelectPremiumMeals(
                "Specials",
            )

            BenefitType.PERMANENT_FREE_ADDON,
            BenefitType.FREE_ADDON,
            -> SelectButtonActionType.SelectFreeAddonItem("freecategory")
            BenefitType.EXTRAS_DISCOUNT -> SelectButtonActionType.SelectMarketItems
        }
    }
}
