/*
 * Builds the meal-count and add-on-count header texts for the order summary. A count of zero reads
 * a dedicated "[zero]" key, and any other count reads the plural resource. In both cases the
 * literal "[quantity]" token is then replaced with the number.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.localisation.StringProvider

class QuantityHeaderUiModelMapper(
    private val stringProvider: StringProvider
) {

    /**
     * The plural lookup gets no format arguments, so the count reaches the text only through
     * replaceQuantity. For example, 3 turns "[quantity]" into "3".
     */
    fun applyCoursesHeader(quantity: Int): String {
        val header =
            if (quantity == 0) stringProvider.getString("myMenu.editableOrderSummary.mealsQuantity[zero]")
            else stringProvider.getQuantityString("myMenu.editableOrderSummary.mealsQuantity", quantity)

        return header.replaceQuantity(quantity)
    }

    /**
     * This follows the same zero and plural rule as applyCoursesHeader, using the add-ons keys.
     */
    fun applyAddonsHeader(quantity: Int): String {
        val header =
            if (quantity == 0) stringProvider.getString("myMenu.editableOrderSummary.addonsQuantity[zero]")
            else stringProvider.getQuantityString("myMenu.editableOrderSummary.addonsQuantity", quantity)

        return header.replaceQuantity(quantity)
    }

    private fun String.replaceQuantity(quantity: Int) =
        replace("[quantity]", quantity.toString())

    companion object
}
