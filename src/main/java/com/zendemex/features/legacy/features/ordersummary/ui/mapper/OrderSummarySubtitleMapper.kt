/*
 * Builds the summary subtitle from the menu's meal and add-on counts and switches to a
 * plural-aware string once any add-on is chosen.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.mapper

import com.zendemex.features.legacy.features.ordersummary.domain.model.OrderSummaryMenuInfo
import com.zendemex.localisation.StringProvider

class OrderSummarySubtitleMapper(private val stringProvider: StringProvider) {

    fun apply(info: OrderSummaryMenuInfo): String {
        val chosenMealsCount = info.chosenCoursesQuantitySum
        val chosenAddonsCount = info.chosenAddonsCount
        return if (chosenAddonsCount == 0) {
            stringProvider.getString("orderSummary.subtitle.noExtras", chosenMealsCount)
        } else {
            // The plural form follows the add-on count, while both counts fill the arguments; with
            // 4 meals and 1 add-on, the one-item form gets 4 and then 1.
            stringProvider.getQuantityString(
                "orderSummary.subtitle.withExtras",
                count = chosenAddonsCount,
                chosenMealsCount,
                chosenAddonsCount
            )
        }
    }

    companion object
}
