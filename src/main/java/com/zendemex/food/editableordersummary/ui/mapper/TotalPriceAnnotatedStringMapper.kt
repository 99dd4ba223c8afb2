/*
 * Produces the styled total-price text for the order summary. toAnnotatedStringWrapper switches on
 * PricingDetailsMode: FirstEditableWeek and FutureWeekWithoutDiscount go through getTotalPrice,
 * which may show a struck-through pre-discount price next to the total. FutureWeekWithDiscount
 * shows an italic placeholder, and FutureWeekWithDisclaimerOnly yields an empty wrapper. Each
 * span's text is a piece of fullText, and each decoration sets the color, weight and line-through
 * for its span.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.domain.model.PricingDetailsMode
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.Style
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight

class TotalPriceAnnotatedStringMapper(
    private val stringProvider: StringProvider
) {

    fun toAnnotatedStringWrapper(
        country: Country,
        total: Int,
        totalBeforeDiscount: Int,
        isRefundAvailable: Boolean,
        pricingDetailsMode: PricingDetailsMode
    ): AnnotatedStringWrapper {
        // This when has no else branch and is used as the return value, so every
        // PricingDetailsMode value must have its own branch here for the code to compile.
        return when (pricingDetailsMode) {
            PricingDetailsMode.FirstEditableWeek,
            PricingDetailsMode.FutureWeekWithoutDiscount -> {
                getTotalPrice(country, total, isRefundAvailable, totalBeforeDiscount)
            }
            PricingDetailsMode.FutureWeekWithDiscount -> {
                val priceMessage = stringProvider.getString("my-deliveries-experiments.eos.to-be-calculated")
                AnnotatedStringWrapper(
                    fullText = priceMessage,
                    textDecorationList = listOf(
                        TextDecoration(
                            text = priceMessage,
                            textStyle = Style.ITALIC,
                            color = R.color.neutral_700,
                            textWeight = Weight.MEDIUM,
                            textDecoration = Decoration.NONE
                        )
                    )
                )
            }
            PricingDetailsMode.FutureWeekWithDisclaimerOnly -> AnnotatedStringWrapper.EMPTY
        }
    }

    private fun getTotalPrice(
        country: Country,
        total: Int,
        isRefundAvailable: Boolean,
        totalBeforeDiscount: Int,
    ): AnnotatedStringWrapper {
        val formattedTotalPrice = country.formatPrice(total)
        // When a refund is available, the total is shown alone in bold and totalBeforeDiscount is
        // not compared or shown.
        return if (isRefundAvailable) {
            getFormattedTotalPriceSection(
                formattedTotalPrice
            )
        } else {
            getCustomTotalPriceSection(
                country,
                total,
                totalBeforeDiscount,
                formattedTotalPrice
            )
        }
    }

    private fun getCustomTotalPriceSection(
        country: Country,
        total: Int,
        totalBeforeDiscount: Int,
        formattedTotalPrice: String
    ): AnnotatedStringWrapper {
        val totalBeforeDiscountFormatted = country.formatPrice(totalBeforeDiscount)
        // Equal amounts mean there is no discount to display: 3000 and 3000 give just the bold
        // neutral_800 total.
        return if (total == totalBeforeDiscount) {
            getFormattedTotalPriceSection(formattedTotalPrice)
        } else {
            // The two formatted prices are joined by one space, and each decoration's text matches
            // its part of this string. With 4000 before and 3000 after the discount, the formatted
            // 4000 appears struck through in semi-bold neutral_700, followed by the formatted 3000
            // in bold error_600.
            val discountedAmountString = "$totalBeforeDiscountFormatted $formattedTotalPrice"
            AnnotatedStringWrapper(
                fullText = discountedAmountString,
                textDecorationList = listOf(
                    TextDecoration(
                        text = totalBeforeDiscountFormatted,
                        color = R.color.neutral_700,
                        textDecoration = Decoration.LINE_THROUGH,
                        textWeight = Weight.SEMI_BOLD
                    ),
                    TextDecoration(
                        text = formattedTotalPrice,
                        color = R.color.error_600,
                        textWeight = Weight.BOLD
                    )
                )
            )
        }
    }

    /**
     * Plain total: one bold neutral_800 span over the whole text with no line-through.
     */
    private fun getFormattedTotalPriceSection(
        formattedTotalPrice: String
    ) = AnnotatedStringWrapper(
        fullText = formattedTotalPrice,
        textDecorationList = listOf(
            TextDecoration(
                text = formattedTotalPrice,
                color = R.color.neutral_800,
                textDecoration = Decoration.NONE,
                textWeight = Weight.BOLD
            )
        )
    )
}
