/*
 * Builds the price shown next to a selected add-on for the chosen quantity, plus a struck-through
 * base price when the entry carries one. Both texts come from the first AddOnPricePerQuantity
 * whose quantity matches the one chosen. The add-on has no price line when that entry is missing,
 * or when its price and base price are both zero.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPricePerQuantity
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.ListEntrySurchargeUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.usecase.Mapper

class SelectedAddonSurchargeUiModelMapper :
    Mapper<SelectedAddonSurchargeUiModelMapper.Info, ListEntrySurchargeUiModel> {

    data class Info(
        val quantityChosen: Int,
        val pricePerQuantity: List<AddOnPricePerQuantity>,
        val country: Country
    )

    override fun apply(input: Info): ListEntrySurchargeUiModel {
        with(input) {
            val price = getPrice(pricePerQuantity, country, quantityChosen)

            // An EMPTY price skips the base-price lookup, so the whole entry collapses to
            // ListEntrySurchargeUiModel.EMPTY.
            return if (price == AnnotatedStringWrapper.EMPTY) ListEntrySurchargeUiModel.EMPTY else {
                ListEntrySurchargeUiModel(
                    price = price,
                    priceBeforeDiscount = getPriceBeforeDiscount(
                        pricePerQuantity,
                        country,
                        quantityChosen
                    )
                )
            }
        }
    }

    private fun getPrice(
        prices: List<AddOnPricePerQuantity>,
        country: Country,
        quantityChosen: Int
    ): AnnotatedStringWrapper {
        // If no entry matches, the price is 0 and isDiscounted is false, so the result is EMPTY.
        val pricePerQuantity = prices.find { it.quantity == quantityChosen }
        val basePrice = pricePerQuantity?.price ?: 0

        // Elvis binds tighter than !=, so this reads (basePrice ?: 0) != 0. It is true only for a
        // matching entry with a non-zero basePrice.
        val isDiscounted = pricePerQuantity?.basePrice ?: 0 != 0

        // A discounted entry is shown even with a price of 0. For example, price 0 with basePrice
        // 399 shows the formatted 0 in the error colour, next to 399 struck through.
        return if (!isDiscounted && basePrice == 0) AnnotatedStringWrapper.EMPTY
        else {
            val formattedPrice = country.formatPrice(basePrice, false)
            AnnotatedStringWrapper(
                fullText = formattedPrice,
                textDecorationList = listOf(
                    TextDecoration(
                        text = formattedPrice,
                        color = if (isDiscounted) R.color.error_600 else R.color.neutral_800
                    )
                )
            )
        }
    }

    /**
     * A null or zero basePrice gives EMPTY. Otherwise the base price is drawn in the lighter
     * neutral colour with a line through it.
     */
    private fun getPriceBeforeDiscount(
        prices: List<AddOnPricePerQuantity>,
        country: Country,
        quantityChosen: Int
    ): AnnotatedStringWrapper {
        val pricePerQuantity = prices.find { it.quantity == quantityChosen }
        val basePrice = pricePerQuantity?.basePrice
        if (basePrice == null || basePrice == 0) {
            return AnnotatedStringWrapper.EMPTY
        } else {
            val formattedPrice = country.formatPrice(basePrice, false)
            return AnnotatedStringWrapper(
                fullText = formattedPrice,
                textDecorationList = listOf(
                    TextDecoration(
                        text = formattedPrice,
                        color = R.color.neutral_600,
                        textDecoration = Decoration.LINE_THROUGH
                    )
                )
            )
        }
    }
}
