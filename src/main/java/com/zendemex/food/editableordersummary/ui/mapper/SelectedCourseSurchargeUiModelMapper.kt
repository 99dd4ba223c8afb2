/*
 * Turns a course's charge into the price text of a summary row. That text is a coloured total for
 * the chosen quantity, a struck-through total before discount, and a note taken from the recipe
 * label or a reason string. Only a CourseCharge.Charge with a non-zero base or total amount
 * produces content; every other case returns the empty model. Each price is the plus-sign string
 * followed by Country.formatPrice.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.ListEntrySurchargeUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.usecase.Mapper

class SelectedCourseSurchargeUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<SelectedCourseSurchargeUiModelMapper.Info, ListEntrySurchargeUiModel> {
    data class Info(
        val quantityChosen: Int,
        val country: Country,
        val charge: CourseCharge,
        val label: RecipeMenu.Label?
    )

    override fun apply(input: Info): ListEntrySurchargeUiModel {
        val charge = input.charge
        /**
         * Example: totalAmount 199, baseTotalAmount 299 and quantity 2 give a price of 398 in
         * error_600 and 598 struck through. A base of 0 gives a neutral_800 price and no
         * struck-through text. The discount colour checks the unscaled baseTotalAmount, so it
         * ignores the quantity.
         */
        return if (charge is CourseCharge.Charge && shouldShowZeroWhenPromotion(charge)) {
            ListEntrySurchargeUiModel(
                price = getPrice(
                    input.country,
                    charge.totalAmount * input.quantityChosen,
                    charge.baseTotalAmount != 0
                ),
                priceBeforeDiscount = getPriceBeforeDiscount(
                    input.country,
                    charge.baseTotalAmount * input.quantityChosen
                ),
                additionalText = getAdditionalText(input.label, charge.reason)
            )
        } else {
            ListEntrySurchargeUiModel.EMPTY
        }
    }

    /**
     * Returns false only when both amounts are zero. A promotion that brings the total down to
     * zero therefore still shows a zero price next to the struck-through base.
     */
    private fun shouldShowZeroWhenPromotion(charge: CourseCharge.Charge) = when {
        charge.baseTotalAmount == 0 && charge.totalAmount == 0 -> false
        else -> true
    }

    private fun getPrice(country: Country, totalPrice: Int, hasDiscount: Boolean): AnnotatedStringWrapper {
        val price = format(country, totalPrice)
        return AnnotatedStringWrapper(
            price,
            TextDecoration(
                text = price,
                color = if (hasDiscount) R.color.error_600 else R.color.neutral_800
            )
        )
    }

    /**
     * A base total of zero, including one caused by a zero quantity, yields the empty wrapper.
     */
    private fun getPriceBeforeDiscount(country: Country, baseTotalPrice: Int) =
        if (baseTotalPrice == 0) {
            AnnotatedStringWrapper.EMPTY
        } else {
            val priceBeforeDiscount = format(country, baseTotalPrice)
            AnnotatedStringWrapper(
                priceBeforeDiscount,
                TextDecoration(
                    text = priceBeforeDiscount,
                    color = R.color.neutral_600,
                    textDecoration = Decoration.LINE_THROUGH
                )
            )
        }

    /**
     * A recipe label's text takes precedence. Without a label, the reason is appended to a
     * localisation key prefix.
     */
    private fun getAdditionalText(label: RecipeMenu.Label?, reason: String) = label?.text
        ?: stringProvider.getString("mealChoice.oneOffChanges.$reason")

    private fun format(country: Country, price: Int) =
        stringProvider.getString(
            "menu.editableOrderSummary.price.promotion.plus.sign"
        ) + country.formatPrice(price, false)
}
