/*
 * Turns subscription product data into display strings by looking up keys through StringProvider.
 * Counts made only of digits go through a quantity (plural) lookup, and the number is then
 * formatted into the result. Other values go through a plain lookup with the value as an argument.
 * getSubscriptionSpecsToDisplay uses the specs and family tags to pick among wine club, wine
 * bottle, meals-and-people, box size and meals-only texts, and it reuses the people and meals
 * helpers. Lookups of keys built per product are reported with their results to SydalioKeyLogger.
 */
package com.zendemex.androidapp.util

import com.zendemex.domain.subscription.repository.model.ProductFamily
import com.zendemex.domain.subscription.repository.model.Specs
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.StringProvider
import com.zendemex.presentation.extensions.isDigitsOnly
import timber.log.Timber

class ProductUtil(
    private val stringProvider: StringProvider,
    private val sydalioKeyLogger: SydalioKeyLogger
) {

    /**
     * Uses the same digit-or-not split as getNumberOfMealsText, with one fallback: if the lookup
     * returns text equal to the key itself, the raw input is returned instead, so the caller sees
     * "2" rather than "amountOfPeople".
     */
    fun getNumberOfPeopleText(numberOfPeople: String): String {
        val pluralKey = "amountOfPeople"
        val strPeople = if (numberOfPeople.isDigitsOnly()) {
            val format = stringProvider.getQuantityString(
                key = pluralKey,
                quantity = numberOfPeople.toInt()
            )
            String.format(format, numberOfPeople)
        } else {
            stringProvider.getString(pluralKey, numberOfPeople)
        }
        return if (strPeople != pluralKey) strPeople else numberOfPeople
    }

    fun getNumberOfMealsText(numberOfMeals: String): String {
        return if (numberOfMeals.isDigitsOnly()) {
            val format = stringProvider.getQuantityString("amountOfMeals", numberOfMeals.toInt())
            String.format(format, numberOfMeals)
        } else {
            stringProvider.getString(
                "amountOfMeals",
                numberOfMeals
            )
        }
    }

    /**
     * Name, headline and content description keys are built by adding a suffix to the product
     * handle, so "box" becomes "box.name", and each lookup is logged.
     */
    fun getProductName(product: String) = getDynamicSydalioString(product + ".name")

    fun getProductHeadline(product: String) = getDynamicSydalioString(product + ".headline")

    fun getProductContentDescription(product: String) = getDynamicSydalioString("$product.contents.description")

    fun getSubscriptionSpecsToDisplay(
        specs: Specs?,
        familyTags: List<ProductFamily.TagType>,
        productHandle: String?,
    ): String {
        // Both specs and the handle are required here, but familyTags is not checked, so an empty
        // list only skips the two wine branches.
        return if (specs != null && productHandle != null) {
            when {
                // The wine club check comes first, so a wine club product uses its own
                // "<handle>.specs" text even when its size is -1.
                familyTags.contains(ProductFamily.TagType.WINE_CLUB) -> {
                    val key = "$productHandle.specs"
                    stringProvider.getString(key, specs.size).also {
                        sydalioKeyLogger.logDynamicKey(key, it)
                    }
                }
                // A size of -1 means there is no size. For a size made of digits, the people text
                // is shown alone when meals is -1; otherwise the text is "meals x people". For
                // size 4 and meals 3, this calls getSubscriptionSpecsText("3", "4").
                specs.size != -1 -> {
                    if (familyTags.contains(ProductFamily.TagType.WINE)) {
                        // Wine sizes skip the digit check and pick the bottle plural form.
                        stringProvider.getQuantityString(
                            key = "bottle",
                            quantity = specs.size.toInt(),
                            specs.size
                        )
                    } else if (specs.size.toString().isDigitsOnly()) {
                        if (specs.meals == -1) {
                            getNumberOfPeopleText(specs.size.toString())
                        } else {
                            getSubscriptionSpecsText(specs.meals.toString(), specs.size.toString())
                        }
                    } else {
                        // When the size's text is not all digits, it is looked up as "size_" plus
                        // the size and placed into the box_size format.
                        String.format(
                            stringProvider.getString("box_size"),
                            stringProvider.getString("size_" + specs.size)
                        )
                    }
                }
                // Reached only when the size is -1, so the meal count is shown alone.
                specs.meals != -1 -> {
                    getNumberOfMealsText(specs.meals.toString())
                }
                else -> ""
            }
        } else {
            Timber.i("Either specs and/or family tags and/or family handle are null")
            ""
        }
    }

    /**
     * Builds a text describing the specification (how many meals and persons per meal)
     * for a subscription in the "A x B" format.
     * "numberOfPeople" will be analyzed to decide which key to use from Sydalio's resources
     */
    fun getSubscriptionSpecsText(numberOfMeals: String, numberOfPeople: String) =
        "${getNumberOfMealsText(numberOfMeals)} x ${getNumberOfPeopleText(numberOfPeople)}"

    /**
     * Each dynamic lookup is passed with its result to the key logger before the result is
     * returned.
     */
    private fun getDynamicSydalioString(key: String): String {
        return stringProvider.getString(key).also {
            sydalioKeyLogger.logDynamicKey(key, it)
        }
    }
}
