/*
 * Builds the quantity text for the delivery message. Both the meal and addon texts are computed up
 * front. A localized pattern joins them when both counts are positive; otherwise only the text for
 * the positive count is used.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

import com.zendemex.localisation.StringProvider

class MenuViewInterfaceDeliverySectionQuantityMapper(
    private val stringProvider: StringProvider,
    private val getNumberOfMealsText: (Int) -> String,
    private val getNumberOfAddonsText: (Int) -> String,
) : MenuViewInterfaceMapper<DeliverySectionQuantities, String> {

    override fun apply(input: DeliverySectionQuantities): String {
        val meals = getNumberOfMealsText(input.mealsQuantity)
        val addons = getNumberOfAddonsText(input.addonsQuantity)

        // Example: 2 meals and 0 addons skip both branches and return the meals text; 0 meals and
        // 3 addons return the addons text; 0 and 0 return an empty string.
        return when {
            (input.mealsQuantity > 0 && input.addonsQuantity > 0) -> String.format(
                stringProvider.getString(KEY_DEFAULT_MESSAGE_WITH_QUANTITY),
                meals,
                addons
            )
            (input.mealsQuantity <= 0 || input.addonsQuantity > 0) -> {
                if (input.mealsQuantity <= 0 && input.addonsQuantity > 0) addons else ""
            }
            else -> meals
        }
    }

    companion object {
        private const val KEY_DEFAULT_MESSAGE_WITH_QUANTITY =
            "myMenu.menuviewinterface.scheduled.message.pattern"
    }
}
