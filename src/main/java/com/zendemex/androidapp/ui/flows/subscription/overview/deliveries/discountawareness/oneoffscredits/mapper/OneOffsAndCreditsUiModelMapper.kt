/*
 * Builds the texts, image and flags of the discount dialog for one-off vouchers and credits from a
 * discount category, filling localized templates with HTML-marked money amounts. apply checks the
 * category's subtype. Credits go to fromCreditType. Vouchers go to fromVoucherType, which chooses
 * between a pre-selection and a post-selection model. Any other category yields the empty model.
 * The credit path and the voucher post-selection path both switch to the shared freebie model when
 * the grand total is exactly zero. Amounts go through formatMoney, and the parts that need
 * emphasis are wrapped in strike or bold-red span markup.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.oneoffscredits.mapper

import com.facebook.internal.Utility
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel
import com.zendemex.androidapp.util.color.ColorProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.i18n.StringProvider
import kotlin.math.max

class OneOffsAndCreditsUiModelMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val colorProvider: ColorProvider,
) : Utility.Mapper<DiscountCategory, DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel> {
    /**
     * Read from the repository on the first formatMoney call with a positive value, then kept for
     * the lifetime of this mapper instance.
     */
    private val country by lazy { configurationRepository.country }

    /**
     * Credit and Voucher each have their own builder; every other DiscountCategory subtype maps to
     * the shared empty model.
     */
    override fun apply(discountCategory: DiscountCategory): DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel =
        when (discountCategory) {
            is DiscountCategory.Voucher -> fromVoucherType(discountCategory)
            is DiscountCategory.Credit -> fromCreditType(discountCategory)
            else -> DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel.empty
        }

    private fun fromCreditType(credit: DiscountCategory.Credit) =
        with(credit) {
            // The header shows the discount without the shipping part, because any shipping
            // discount gets its own line in descriptionBody.
            val unformattedDiscount = formatMoney(discountWithoutShipping)
            val unformattedTotalPrice = formatMoney(grandTotal)
            // The struck-through price includes shipping, so it compares against grandTotal on
            // equal terms: originalPrice 40 and shippingAmount 5 give 45 struck, next to a
            // grandTotal of 30.
            val unformattedOriginalPrice = formatMoney(originalPrice + shippingAmount)
            // Shipping left to pay after its discount: 5 - 5 = 0, and formatMoney turns that into
            // the localized "free" text.
            val discountedShipping = formatMoney(shippingAmount - shippingDiscountAmount)
            val off = getString("discountAwareness.oneOffsAndCredits.off")
            // An exact float comparison: only a grand total of precisely 0f replaces the whole
            // credit dialog with the freebie model.
            if (grandTotal == 0f) returnFreebieModel(originalPrice, shippingAmount, discountedShipping, unformattedOriginalPrice, unformattedTotalPrice) else {
                DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel(
                    descriptionTitle = getString("discountAwareness.oneOffsAndCredits.credit.title"),
                    descriptionHeader =
                        getString("discountAwareness.oneOffsAndCredits.credit.description")
                            .replace("[VALUE]", unformattedDiscount.formatStringBoldAndColor())
                            .replace("[OFF]", off.formatStringBoldAndColor()),
                    descriptionBody =
                        if (shippingDiscountAmount == 0f) null else {
                            // Only built when shippingDiscountAmount is nonzero; a zero shipping
                            // discount leaves the body null, so no shipping line appears.
                            getString("discountAwareness.oneOffsAndCredits.credit.shipping")
                                .replace("[ORIGINAL_SHIPPING_FEE]", formatMoney(shippingAmount).formatStringStrike())
                                .replace("[DISCOUNTED_SHIPPING_FEE]", discountedShipping.formatStringBoldAndColor())
                        },
                    descriptionFooter =
                        stringProvider.getString("discountAwareness.oneOffsAndCredits.credit.price")
                            .replace("[ORIGINAL_PRICE]", unformattedOriginalPrice.formatStringStrike())
                            .replace("[DISCOUNTED_PRICE]", unformattedTotalPrice.formatStringBoldAndColor()),
                    cta = getString("discountAwareness.oneOffsAndCredits.credit.cta"),
                    imageUrl = getString("discountAwareness.oneOffsAndCredits.credit.image"),
                    hasCongratsMessage = shouldShowNewDialog,
                    shouldShowPreSelectionDialog = false,
                )
            }
        }

    private fun fromVoucherType(item: DiscountCategory.Voucher) =
        with(item) {
            // Removes the shipping part from the voucher discount so it is not counted twice: a
            // discount of 15 with a shipping discount of 5 shows 10 in the header, and the 5 shows
            // in the shipping line.
            val unformattedDiscount = formatMoney(discount - shippingDiscountAmount)
            val unformattedTotalPrice = formatMoney(grandTotal)
            val unformattedOriginalPrice = formatMoney(originalPrice + shippingAmount)
            val discountedShipping = formatMoney(shippingAmount - shippingDiscountAmount)
            // The pre-selection model is used only when both shouldShowDynamicDialog and
            // shouldShowPreSelectionDialog are true; otherwise the post-selection model is built,
            // which may itself become the freebie model.
            if (shouldShowDynamicDialog && shouldShowPreSelectionDialog) getVoucherPreSelectionModel(item, unformattedOriginalPrice, unformattedTotalPrice) else getVoucherPostSelectionModel(
                item,
                discountedShipping,
                unformattedOriginalPrice,
                unformattedTotalPrice,
                unformattedDiscount,
            )
        }

    /**
     * Shows only a struck original price next to the discounted total in the header; body and
     * footer are null, and the discount value is not used.
     */
    private fun getVoucherPreSelectionModel(
        item: DiscountCategory.Voucher,
        unformattedOriginalPrice: String,
        unformattedTotalPrice: String,
    ): DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel =
        with(item) {
            DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel(
                descriptionTitle = getString("dynamicUnderstanding.preSelection.oneoff.title"),
                descriptionHeader =
                    getString("dynamicUnderstanding.preSelection.oneoff.description")
                        .replace("[ORIGINAL_PRICE]", unformattedOriginalPrice.formatStringStrike())
                        .replace("[DISCOUNTED_PRICE]", unformattedTotalPrice.formatStringBoldAndColor()),
                descriptionBody = null,
                descriptionFooter = null,
                cta = getString("dynamicUnderstanding.preSelection.oneoff.cta"),
                imageUrl = getString("dynamicUnderstanding.preSelection.oneoff.image"),
                hasCongratsMessage = shouldShowNewDialog,
                // Marks this model as the pre-selection variant of the one-off dialog.
                shouldShowPreSelectionDialog = true,
            )
        }

    /**
     * Same structure as the credit dialog but with the oneoff string keys; the header value is the
     * discount net of shipping, computed by fromVoucherType.
     */
    private fun getVoucherPostSelectionModel(
        item: DiscountCategory.Voucher,
        discountedShipping: String,
        unformattedOriginalPrice: String,
        unformattedTotalPrice: String,
        unformattedDiscount: String,
    ): DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel {
        with(item) {
            // A voucher that brings the total to exactly 0f gets the freebie dialog, just like a
            // credit does.
            if (grandTotal == 0f) {
                return returnFreebieModel(
                    originalPrice,
                    shippingAmount,
                    discountedShipping,
                    unformattedOriginalPrice,
                    unformattedTotalPrice,
                )
            } else {
                val off = getString("discountAwareness.oneOffsAndCredits.off")
                return DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel(
                    descriptionTitle = getString("discountAwareness.oneOffsAndCredits.oneoff.title"),
                    descriptionHeader =
                        getString("discountAwareness.oneOffsAndCredits.oneoff.description")
                            .replace("[VALUE]", unformattedDiscount.formatStringBoldAndColor())
                            .replace("[OFF]", off.formatStringBoldAndColor()),
                    descriptionBody =
                        if (shippingDiscountAmount == 0f) {
                            // No shipping discount means no shipping line in the dialog.
                            null
                        } else {
                            getString("discountAwareness.oneOffsAndCredits.oneoff.shipping")
                                .replace("[ORIGINAL_SHIPPING_FEE]", formatMoney(shippingAmount).formatStringStrike())
                                .replace("[DISCOUNTED_SHIPPING_FEE]", discountedShipping.formatStringBoldAndColor())
                        },
                    descriptionFooter =
                        stringProvider
                            .getString("discountAwareness.oneOffsAndCredits.oneoff.price")
                            .replace("[ORIGINAL_PRICE]", unformattedOriginalPrice.formatStringStrike())
                            .replace("[DISCOUNTED_PRICE]", unformattedTotalPrice.formatStringBoldAndColor()),
                    cta = getString("discountAwareness.oneOffsAndCredits.oneoff.cta"),
                    imageUrl = getString("discountAwareness.oneOffsAndCredits.oneoff.image"),
                    hasCongratsMessage = shouldShowNewDialog,
                    shouldShowPreSelectionDialog = false,
                )
            }
        }
    }

    /**
     * Shared by the credit and voucher paths whenever the grand total is zero. Unlike the other
     * models, the shipping body is always filled and hasCongratsMessage is always true, whatever
     * shouldShowNewDialog says.
     */
    private fun returnFreebieModel(
        originalBoxPrice: Float,
        originalShippingFee: Float,
        discountedShipping: String,
        unformattedOriginalPrice: String,
        unformattedTotalPrice: String,
    ): DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel {
        // Formatted once and placed into both the title and the header through their [FREE]
        // placeholders.
        val free = getString("discountAwareness.oneOffsAndCredits.free").formatStringBoldAndColor()
        return DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel(
            descriptionTitle = getString("discountAwareness.oneOffsAndCredits.freebie.title").replace("[FREE]", free),
            descriptionHeader =
                getString("discountAwareness.oneOffsAndCredits.freebie.description")
                    .replace("[ORIGINAL_BOX_PRICE]", formatMoney(originalBoxPrice).formatStringStrike())
                    .replace("[FREE]", free),
            descriptionBody =
                getString("discountAwareness.oneOffsAndCredits.freebie.shipping")
                    .replace(
                        "[ORIGINAL_SHIPPING_FEE]",
                        formatMoney(originalShippingFee).formatStringStrike(),
                    )
                    .replace(
                        "[DISCOUNTED_SHIPPING_FEE]",
                        discountedShipping.formatStringBoldAndColor(),
                    ),
            descriptionFooter =
                stringProvider
                    .getString("discountAwareness.oneOffsAndCredits.freebie.price")
                    .replace("[ORIGINAL_PRICE]", unformattedOriginalPrice.formatStringStrike())
                    .replace("[DISCOUNTED_PRICE]", unformattedTotalPrice.formatStringBoldAndColor()),
            cta = getString("discountAwareness.oneOffsAndCredits.freebie.cta"),
            imageUrl = getString("discountAwareness.oneOffsAndCredits.freebie.image"),
            hasCongratsMessage = true,
            shouldShowPreSelectionDialog = false,
        )
    }

    /**
     * Any value of zero or below shows the localized "free" text instead of an amount, so a
     * shipping discount larger than the fee (5 - 7 = -2) also shows as free. Positive values are
     * formatted for the cached country.
     */
    private fun formatMoney(value: Float): String =
        if (value <= 0F) getString("discountAwareness.oneOffsAndCredits.free") else
            country.formatMoney(max(0f, value), truncateDecimalsIfZero = true)

    /**
     * Wraps the text in strike tags, used for the original price or fee being replaced.
     */
    private fun String.formatStringStrike() = "<strike>$this</strike>"

    /**
     * Wraps the text in bold and a span coloured from the colour provider. trimIndent drops the
     * blank first and last lines and the shared indentation, so the markup goes into the template
     * as a single line.
     */
    private fun String.formatStringBoldAndColor() =
        """
            <b><span style="color:${colorProvider.getColor(R.color.hello_red)}">$this</span></b>
            """.trimIndent()

    /**
     * Shorthand for a localized string lookup by key.
     */
    private fun getString(key: String) = stringProvider.getString(key)
}
