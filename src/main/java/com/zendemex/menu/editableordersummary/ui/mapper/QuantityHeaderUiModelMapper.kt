/*
 * Builds the localised headers for the meals and addons sections, filling the count into a
 * [quantity] placeholder.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.localisation.StringProvider

class QuantityHeaderUiModelMapper(
    private val stringProvider: StringProvider
) {

    fun applyCoursesHeader(quantity: Int): String {
        // Zero uses its own [zero] key rather than the plural lookup, so an empty section always
        // gets that text. Both paths then fill the placeholder.
        if (quantity == 0) {
            return replaceQuantity(
                stringProvider.getString(
                    "myMenu.editableOrderSummary.mealsQuantity[zero]"
                ), quantity
            )
        }
        return replaceQuantity(
            stringProvider.getQuantityString(
                "myMenu.editableOrderSummary.mealsQuantity",
                quantity
            ), quantity
        )
    }

    /**
     * Follows the same zero and plural rule as the meals header, using the addons keys.
     */
    fun applyAddonsHeader(quantity: Int): String {
        if (quantity == 0) {
            return replaceQuantity(
                stringProvider.getString(
                    "myMenu.editableOrderSummary.addonsQuantity[zero]"
                ), quantity
            )
        }
        return replaceQuantity(
            stringProvider.getQuantityString(
                "myMenu.editableOrderSummary.addonsQuantity",
                quantity
            ), quantity
        )
    }

    private fun replaceQuantity(text: String, quantity: Int): String {
        // Replaces every literal [quantity]; text without it comes back unchanged.
        return text.replace("[quantity]", quantity.toString())
    }

    companion object
}
