/*
 * Builds display text for product counts, names and subscription specs from localised strings.
 * Count texts go through quantity strings under fixed keys, and names through a key built from the
 * product. The spec text is combined from the meal and people texts.
 */
package com.zendemex.sharedui.utils

import com.zendemex.domain.subscription.repository.model.Specs
import com.zendemex.localisation.StringProvider

class ProductUtil(private val stringProvider: StringProvider) {

    /**
     * The count is passed twice: once as the quantity and once as the format argument.
     */
    fun getNumberOfPeopleText(numberOfPeople: Int) = stringProvider.getQuantityString(
        "amountOfPeople",
        numberOfPeople,
        numberOfPeople
    )

    fun getNumberOfMealsText(numberOfMeals: Int) = stringProvider.getQuantityString(
        "amountOfMeals",
        numberOfMeals,
        numberOfMeals
    )

    fun getNumberOfAddonsText(numberOfAddons: Int) = stringProvider.getQuantityString(
        "amountOfAddons",
        numberOfAddons,
        numberOfAddons
    )

    /**
     * Appends ".name" to the product to form the key, so "x" looks up "x.name".
     */
    fun getProductName(product: String) = getDynamicSydalioString("$product.name")

    fun getSubscriptionSpecsToDisplay(specs: Specs): String {
        val showSizes = specs.size != SIZE_UNDEFINED
        val showMeals = specs.meals != SIZE_UNDEFINED

        // A field equal to -1 counts as unset. For example, meals 3 and size 2 give "<meals text
        // for 3> x <people text for 2>". Size 2 alone gives only the people text, and with neither
        // field set the result is an empty string.
        return when {
            showSizes && showMeals -> "%s x %s".format(
                getNumberOfMealsText(specs.meals),
                getNumberOfPeopleText(specs.size)
            )
            showSizes -> getNumberOfPeopleText(specs.size)
            showMeals -> getNumberOfMealsText(specs.meals)
            else -> ""
        }
    }

    private fun getDynamicSydalioString(key: String) = stringProvider.getString(key)

    companion object {
        private const val SIZE_UNDEFINED = -1
    }
}
