/*
 * Builds the styled total-price text for the editable order summary, and only for the first
 * editable week; every other pricing mode gets the empty wrapper. The total is formatted through
 * the country's formatPrice. When isCustomer is true, or the two prices are equal, the result is
 * one bold neutral price. Otherwise it shows the original price struck through, followed by the
 * total in bold red.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.menu.editableordersummary.domain.model.PricingDetailsMode
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight

@SuppressWarnings("UndocumentedPublicClass")
class TotalPriceAnnotatedStringMapper {
    /**
     * The mode is the only gate. For any value other than FirstEditableWeek, the flags and prices
     * are ignored and AnnotatedStringWrapper.EMPTY is returned.
     */
    fun toAnnotatedStringWrapper(
        country: Country,
        totalPriceCents: Int,
        originalPriceCents: Int,
        isCustomer: Boolean,
        pricingDetailsMode: PricingDetailsMode
    ) = if (pricingDetailsMode == PricingDetailsMode.FirstEditableWeek) {
        getTotalPrice(country, totalPriceCents, isCustomer, originalPriceCents)
    } else {
        AnnotatedStringWrapper.EMPTY
    }

    private fun getTotalPrice(
        country: Country,
        totalPriceCents: Int,
        isCustomer: Boolean,
        originalPriceCents: Int
    ): AnnotatedStringWrapper {
        // The total is formatted once and passed down, so both branches use the same string for
        // the text and for its decoration.
        val formattedTotalPrice = country.formatPrice(price = totalPriceCents)
        return if (isCustomer) {
            getFormattedTotalPriceSection(formattedTotalPrice)
        } else {
            // Only a false isCustomer can lead to the strike-through layout, and only when the
            // prices differ.
            getCustomTotalPriceSection(country, totalPriceCents, originalPriceCents, formattedTotalPrice)
        }
    }

    private fun getCustomTotalPriceSection(
        country: Country,
        totalPriceCents: Int,
        originalPriceCents: Int,
        formattedTotalPrice: String
    ) = country.formatPrice(price = originalPriceCents)
        .let { formattedOriginalPrice ->
            if (totalPriceCents == originalPriceCents) {
                // With equal prices, for example 2999 and 2999 cents, there is no discount to
                // show, so the plain bold total is used.
                getFormattedTotalPriceSection(formattedTotalPrice)
            } else {
                // With 3999 original and 2999 total, the input is the two formatted prices joined
                // by one space, original first. Each decoration carries the exact substring it
                // styles.
                AnnotatedStringWrapper(
                    input = "$formattedOriginalPrice $formattedTotalPrice",
                    decorations = listOf(
                        TextDecoration(
                            input = formattedOriginalPrice,
                            colorResId = R.color.neutral_700,
                            weight = Weight.SEMI_BOLD,
                            decoration = Decoration.LINE_THROUGH
                        ),
                        TextDecoration(
                            input = formattedTotalPrice,
                            colorResId = R.color.error_600,
                            weight = Weight.BOLD
                        )
                    )
                )
            }
        }

    /**
     * A single decoration covers the whole input, with Decoration.NONE and neutral_800 colour.
     */
    private fun getFormattedTotalPriceSection(formattedTotalPrice: String) =
        AnnotatedStringWrapper(
            input = formattedTotalPrice,
            decorations = listOf(
                TextDecoration(
                    input = formattedTotalPrice,
                    colorResId = R.color.neutral_800,
                    weight = Weight.BOLD,
                    decoration = Decoration.NONE
                )
            )
        )
}
