/*
 * Turns a BoxDowngradeConfirmationInfo into the texts of the box-downgrade confirmation dialog.
 * map first derives three values: the ordinal of the meal after the selected count, the per-meal
 * price of the product for that count, and the extra per-person price. Private helpers then look
 * up localised strings by fixed keys and fill them with these values. The message and the
 * accessibility text both use the same extra price, so they show the same next price. Nothing is
 * stored between calls, so each call depends only on its input.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.features.food.seamlessboxdowngrade.domain.model.BoxDowngradeConfirmationInfo
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationUiModel
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator
import com.zendemex.food.extrameal.ui.mapper.ProductPricePerMealCalculator
import com.zendemex.localisation.OrdinalFormatter
import com.zendemex.localisation.StringProvider

class BoxDowngradeConfirmationUiModelMapper(
    private val extraMealPriceCalculator: SeamlessExtraMealPriceCalculator,
    private val ordinalFormatter: OrdinalFormatter,
    private val pricePerMealCalculator: ProductPricePerMealCalculator,
    private val stringProvider: StringProvider
) {

    fun map(
        boxDowngradeConfirmationInfo: BoxDowngradeConfirmationInfo
    ): BoxDowngradeConfirmationUiModel = with(boxDowngradeConfirmationInfo) {
        // The ordinal is built for selectedCoursesCount + 1 and formatted in the country's locale,
        // so a count of 3 produces the ordinal form of 4.
        val nexMealOrdinal = getNexMealOrdinal(country, selectedCoursesCount)
        // Falls back to 0f when the map has no product for the selected count, which keeps the
        // base price out of the message in getMessage.
        val currentProductPricePerMeal = getCurrentProductPricePerMeal(
            mealSizeToProductTypeMap,
            selectedCoursesCount,
            subscriptionProductType
        )
        // Computed once and passed to both the message and the accessibility text, so the two
        // always show the same formatted next price.
        val extraPricePerPerson = getExtraPricePerPerson(
            mealSizeToProductTypeMap,
            selectedCoursesCount,
            subscriptionProductType
        )
        BoxDowngradeConfirmationUiModel(
            title = getTitle(
                key = "mealChoice.seamlessBoxDowngrade.confirmationDialog.copyChange.title",
                nextMealOrdinal = nexMealOrdinal
            ),
            message = getMessage(
                country = country,
                key = "mealChoice.seamlessBoxDowngrade.confirmationDialog.copyChange.subtitle",
                currentPricePerMeal = currentProductPricePerMeal,
                extraPricePerPerson = extraPricePerPerson
            ),
            accessibilityMessage = getAccessibilityMessage(
                country = country,
                key = "mealChoice.seamlessBoxDowngrade.confirmationDialog.copyChange.accessibilityLabel",
                extraPricePerPerson = extraPricePerPerson
            ),
            negativeButtonTitle = getCancelButtonText(key = "mealChoice.seamlessBoxDowngrade.confirmationDialog.copyChange.cancel"),
            positiveButtonTitle = getSaveButtonText(key = "mealChoice.seamlessBoxDowngrade.confirmationDialog.copyChange.submit")
        )
    }

    /**
     * The ordinal is passed as a format argument to the string provider, while the message and
     * accessibility texts fill bracket placeholders by plain replacement.
     */
    private fun getTitle(key: String, nextMealOrdinal: String): String =
        stringProvider.getString(key, nextMealOrdinal)

    private fun getSaveButtonText(key: String): String = stringProvider.getString(key)

    private fun getCancelButtonText(key: String): String = stringProvider.getString(key)

    private fun getMessage(
        country: Country,
        key: String,
        currentPricePerMeal: Float,
        extraPricePerPerson: Float
    ): String {
        // The base price is shown only when it is strictly greater than the extra price. For
        // example, 5.99 against 4.49 fills both placeholders. With 4.49 against 4.49, or a missing
        // product (0f), [basePrice] becomes an empty string.
        val basePrice = if (currentPricePerMeal > extraPricePerPerson) {
            country.formatMoney(currentPricePerMeal)
        } else {
            ""
        }
        val nextProductPricePerMeal = country.formatMoney(extraPricePerPerson)
        // Each replace swaps every occurrence of its placeholder. A template that lacks a
        // placeholder is returned unchanged for that step.
        return stringProvider
            .getString(key)
            .replace(
                oldValue = "[basePrice]",
                newValue = basePrice
            )
            .replace(
                oldValue = "[nextPrice]",
                newValue = nextProductPricePerMeal
            )
    }

    private fun getAccessibilityMessage(
        country: Country,
        key: String,
        extraPricePerPerson: Float
    ): String {
        // Only [nextPrice] is filled here, so the accessibility text never carries the base price.
        return stringProvider.getString(key = key)
            .replace(
                oldValue = "[nextPrice]",
                newValue = country.formatMoney(extraPricePerPerson)
            )
    }

    /**
     * The product is looked up by the selected meal count and priced against the subscription's
     * handle. A missing key returns 0f without calling the calculator.
     */
    private fun getCurrentProductPricePerMeal(
        mealSizeToProductTypeMap: Map<Int, ProductType>,
        currentSelectedNumberOfMeals: Int,
        subscriptionProductType: ProductType
    ) = mealSizeToProductTypeMap[currentSelectedNumberOfMeals]?.let {
        pricePerMealCalculator.getPricePerMeal(
            product = it,
            subscriptionProductHandle = subscriptionProductType.handle
        )
    } ?: 0f

    /**
     * Passes the whole size-to-product map to the calculator along with the selected count, and
     * turns a null price into 0f.
     */
    private fun getExtraPricePerPerson(
        mealSizeToProductTypeMap: Map<Int, ProductType>,
        currentSelectedNumberOfMeals: Int,
        subscriptionProductType: ProductType
    ) = extraMealPriceCalculator.getPrice(
        mealSizeToProductTypeMap = mealSizeToProductTypeMap,
        currentSelectedNumberOfMeals = currentSelectedNumberOfMeals,
        subscriptionProductTypeHandle = subscriptionProductType.handle
    ) ?: 0f

    /**
     * The locale comes from the country, so the ordinal's wording follows the same country that is
     * used for money formatting.
     */
    private fun getNexMealOrdinal(country: Country, currentSelectedNumberOfMeals: Int) =
        ordinalFormatter.format(currentSelectedNumberOfMeals + 1, country.toLocale())
}
