/*
 * Turns a BoxDowngradeConfirmationInfo into the texts of a confirmation dialog. map takes the info
 * apart and derives three values: the ordinal of the next meal count, the per-meal price of the
 * currently selected box size, and the extra price from the seamless calculator. Then isCopyChange
 * picks one of two parallel sets of string keys. Titles get the ordinal as a format argument,
 * while messages have bracketed placeholders replaced with money formatted for the country. The
 * mapper keeps no state between calls.
 */
package com.zendemex.menu.seamlessboxdowngrade.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator
import com.zendemex.food.extrameal.ui.mapper.ProductPricePerMealCalculator
import com.zendemex.localisation.OrdinalFormatter
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.seamlessboxdowngrade.domain.model.BoxDowngradeConfirmationInfo
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationUiModel

class BoxDowngradeConfirmationUiModelMapper(
    private val extraMealPriceCalculator: SeamlessExtraMealPriceCalculator,
    private val ordinalFormatter: OrdinalFormatter,
    private val pricePerMealCalculator: ProductPricePerMealCalculator,
    private val stringProvider: StringProvider
) {

    fun map(
        boxDowngradeConfirmationInfo: BoxDowngradeConfirmationInfo
    ): BoxDowngradeConfirmationUiModel {
        // Destructuring is positional, so this order must match the component order of
        // BoxDowngradeConfirmationInfo, not the property names.
        val (
            mealSizeToProductType,
            selectedCoursesCount,
            subscriptionProductType,
            isCopyChange,
            country
        ) = boxDowngradeConfirmationInfo
        // With 3 meals selected, this is the ordinal of 4 in the country's locale.
        val nextMealOrdinal = getNexMealOrdinal(country, selectedCoursesCount)
        // The per-meal price is looked up with the selected count as the key in the meal-size map.
        val currentProductPricePerMeal = getCurrentProductPricePerMeal(mealSizeToProductType, selectedCoursesCount, subscriptionProductType)
        // Named as the next price but computed as the extra price; both messages put this value in
        // the nextPrice placeholder.
        val nextProductPricePerMeal = getExtraPricePerPerson(mealSizeToProductType, selectedCoursesCount, subscriptionProductType)

        // Both branches build the same fields and differ only in the string keys they use.
        return if (!isCopyChange) {
            BoxDowngradeConfirmationUiModel(
                title = getTitle(RES_KEY_TITLE, nextMealOrdinal),
                message = getMessage(country, RES_KEY_MESSAGE, currentProductPricePerMeal, nextProductPricePerMeal),
                accessibilityMessage = getAccessibilityMessage(country, RES_KEY_ACCESSIBILITY_MESSAGE, nextProductPricePerMeal),
                negativeButtonTitle = getCancelButtonText(RES_KEY_CANCEL_BUTTON),
                positiveButtonTitle = getSaveButtonText(RES_KEY_SAVE_BUTTON)
            )
        } else {
            BoxDowngradeConfirmationUiModel(
                title = getTitle(RES_KEY_COPY_CHANGE_TITLE, nextMealOrdinal),
                message = getMessage(country, RES_KEY_COPY_CHANGE_MESSAGE, currentProductPricePerMeal, nextProductPricePerMeal),
                accessibilityMessage = getAccessibilityMessage(country, RES_KEY_COPY_CHANGE_ACCESSIBILITY_MESSAGE, nextProductPricePerMeal),
                negativeButtonTitle = getCancelButtonText(RES_KEY_COPY_CHANGE_CANCEL_BUTTON),
                positiveButtonTitle = getSaveButtonText(RES_KEY_COPY_CHANGE_SAVE_BUTTON)
            )
        }
    }

    private fun getTitle(resKey: String, nextMealOrdinal: String): String {
        // The ordinal is passed as a format argument here, unlike the messages, which use literal
        // placeholder replacement.
        return stringProvider.getString(resKey, nextMealOrdinal)
    }

    private fun getSaveButtonText(resKey: String): String {
        return stringProvider.getString(resKey)
    }

    private fun getCancelButtonText(resKey: String): String {
        return stringProvider.getString(resKey)
    }

    private fun getMessage(
        country: Country,
        resKey: String,
        currentPricePerMeal: Float,
        extraPricePerPerson: Float
    ): String {
        // The base price is only shown when it is higher than the next price
        val currentPricePerMealFormatted = if (currentPricePerMeal > extraPricePerPerson) {
            // For example, a current price of 7.5 and an extra price of 6.0 shows the base price,
            // but equal prices blank it. A missing map entry gives 0f, which also blanks it.
            country.formatMoney(currentPricePerMeal)
        } else {
            ""
        }
        // String.replace swaps every literal occurrence of each token. A translation without the
        // token is returned unchanged, and basePrice may become an empty string.
        return stringProvider.getString(resKey)
            .replace(BASE_PRICE_FORMAT, currentPricePerMealFormatted)
            .replace(
                NEXT_PRICE_FORMAT,
                country.formatMoney(extraPricePerPerson)
            )
    }

    private fun getAccessibilityMessage(
        country: Country,
        resKey: String,
        extraPricePerPerson: Float
    ): String {
        // The accessibility text carries only the next price; no base price is filled in here.
        return stringProvider.getString(resKey)
            .replace(
                NEXT_PRICE_FORMAT,
                country.formatMoney(extraPricePerPerson)
            )
    }

    private fun getCurrentProductPricePerMeal(
        mealSizeToProductType: Map<Int, ProductType>,
        currentSelectedNumberOfMeals: Int,
        subscriptionProductType: ProductType
    ): Float {
        // A count with no entry in the map yields 0f rather than an error. getMessage then hides
        // the base price because 0 is not above the extra price.
        val currentProductType = mealSizeToProductType[currentSelectedNumberOfMeals]
        return if (currentProductType != null) {
            pricePerMealCalculator.getPricePerMeal(
                product = currentProductType,
                subscriptionProductHandle = subscriptionProductType.handle
            )
        } else {
            0f
        }
    }

    private fun getExtraPricePerPerson(
        mealSizeToProductType: Map<Int, ProductType>,
        currentSelectedNumberOfMeals: Int,
        subscriptionProductType: ProductType
    ): Float {
        // A null price from the calculator becomes 0f, so the dialog then shows a zero amount
        // formatted in the country's currency.
        return extraMealPriceCalculator.getPrice(
            mealSizeToProductTypeMap = mealSizeToProductType,
            currentSelectedNumberOfMeals = currentSelectedNumberOfMeals,
            subscriptionProductTypeHandle = subscriptionProductType.handle
        ) ?: 0f
    }

    private fun getNexMealOrdinal(country: Country, currentSelectedNumberOfMeals: Int): String {
        // The +1 names the meal after the current selection: 3 selected becomes the ordinal for 4.
        return ordinalFormatter.format(
            number = currentSelectedNumberOfMeals + 1,
            locale = country.toLocale()
        )
    }

    /**
     * The copyChange keys mirror the base keys with an extra copyChange segment, so each dialog
     * field has one key in each set.
     */
    private companion object {

        private const val RES_KEY_TITLE = "mealChoice.seamlessBoxDowngrade.confirmationDialog.title"
        private const val RES_KEY_MESSAGE = "mealChoice.seamlessBoxDowngrade.confirmationDialog.subtitle"
        private const val RES_KEY_ACCESSIBILITY_MESSAGE = "mealChoice.seamlessBoxDowngrade.confirmationDialog.accessibilityLabel"
        private const val RES_KEY_CANCEL_BUTTON = "mealChoice.seamlessBoxDowngrade.confirmationDialog.cancel"
        private const val RES_KEY_SAVE_BUTTON = "mealChoice.seamlessBoxDowngrade.confirmationDialog.submit"
        private const val RES_KEY_COPY_CHANGE_TITLE =
            "mealChoice.seamlessBoxDowngrade.confirmationDialog.copyChange.title"
        private const val RES_KEY_COPY_CHANGE_MESSAGE =
            "mealChoice.seamlessBoxDowngrade.confirmationDialog.copyChange.subtitle"
        private const val RES_KEY_COPY_CHANGE_ACCESSIBILITY_MESSAGE =
            "mealChoice.seamlessBoxDowngrade.confirmationDialog.copyChange.accessibilityLabel"
        private const val RES_KEY_COPY_CHANGE_CANCEL_BUTTON =
            "mealChoice.seamlessBoxDowngrade.confirmationDialog.copyChange.cancel"
        private const val RES_KEY_COPY_CHANGE_SAVE_BUTTON =
            "mealChoice.seamlessBoxDowngrade.confirmationDialog.copyChange.submit"

        /**
         * These tokens are matched as literal text, brackets included, so translations must
         * contain them exactly.
         */
        private const val NEXT_PRICE_FORMAT = "[nextPrice]"
        private const val BASE_PRICE_FORMAT = "[basePrice]"
    }
}
