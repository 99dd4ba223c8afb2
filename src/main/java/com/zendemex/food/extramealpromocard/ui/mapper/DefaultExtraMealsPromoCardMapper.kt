/*
 * Turns promo card domain info into the UI model for the extra meals promo card. Only the Info
 * case yields a filled card, and any other info gives the empty card. Texts come from the string
 * provider by key, prices are formatted per country, and the subtitle carries two styling spans,
 * one for each price part.
 */
package com.zendemex.food.extramealpromocard.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.food.extramealpromocard.R
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.food.extramealpromocard.ui.model.ExtraMealsPromoCardUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.Style
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight

class DefaultExtraMealsPromoCardMapper(
    private val stringProvider: StringProvider
) : ExtraMealsPromoCardMapper {

    /**
     * Builds the card from the Info fields. It reads the title and discount texts by key, fills
     * the subtitle with the formatted prices, and pairs that subtitle with decorations that match
     * parts of its text.
     */
    override fun apply(extraMealsPromoCardInfo: ExtraMealsPromoCardInfo): ExtraMealsPromoCardUiModel {
        return when (extraMealsPromoCardInfo) {
            is ExtraMealsPromoCardInfo.Info -> {
                val promo = extraMealsPromoCardInfo
                // The subtitle template gets the formatted current price as its first positional
                // argument and the formatted next per-meal price as its second.
                val prices = stringProvider.getString(
                    SUBTITLE,
                    promo.country.formatMoney(promo.currentPrice),
                    promo.country.formatMoney(promo.nextPricePerMeal)
                )
                // Formatted again so the first decoration can match the current price text inside
                // the filled subtitle.
                val formattedCurrentPrice = promo.country.formatMoney(promo.currentPrice)
                // The first decoration strikes through the current price in grey. The second takes
                // the subtitle with every occurrence of the current price removed and shows it
                // semi-bold in the error colour. For example, if the subtitle reads "10.00 5.00"
                // and 10.00 is the current price, the second span's text is " 5.00". The discount
                // text has its placeholder swapped for the discount amount, so an amount of 20
                // puts "20" where the placeholder stood.
                ExtraMealsPromoCardUiModel.PromoCardUiModel(
                    title = stringProvider.getString(TITLE),
                    subtitleWithPricing = AnnotatedStringWrapper(
                        fullText = prices,
                        textDecorationList = listOf(
                            TextDecoration(
                                text = formattedCurrentPrice,
                                textStyle = Style.NORMAL,
                                color = R.color.neutral_700,
                                textWeight = Weight.NORMAL,
                                textDecoration = Decoration.LINE_THROUGH
                            ),
                            TextDecoration(
                                text = prices.replace(formattedCurrentPrice, ""),
                                textStyle = Style.NORMAL,
                                color = R.color.error_500,
                                textWeight = Weight.SEMI_BOLD
                            )
                        )
                    ),
                    discount = stringProvider.getString(DISCOUNT)
                        .replace(
                            oldValue = DISCOUNT_PERCENTAGE_VARIABLE,
                            newValue = promo.discountAmount.toString()
                        ),
                    discountedPriceColor = R.color.neutral_800
                )
            }
            else -> ExtraMealsPromoCardUiModel.NoPromoCard
        }
    }

    companion object {
        private const val SUBTITLE = "extraMealsPromoCard.subtitle"
        private const val TITLE = "extraMealsPromoCard.title"
        private const val DISCOUNT = "extraMealsPromoCard.discount"
        /**
         * Placeholder in the discount string that is replaced literally, unlike the subtitle,
         * which uses positional format arguments.
         */
        private const val DISCOUNT_PERCENTAGE_VARIABLE = "[PERCENTAGE]"
    }
}
