/*
 * Builds the summary subtitle from the total course quantity and the number of chosen add-ons,
 * choosing between two localised templates.
 */
package com.zendemex.features.ordersummary.ui.mapper

import com.zendemex.features.ordersummary.domain.model.OrderSummaryMenuInfo
import com.zendemex.localisation.StringProvider

class OrderSummarySubtitleMapper(private val stringProvider: StringProvider) {

    fun apply(info: OrderSummaryMenuInfo): String {
        val totalCoursesQuantity = info.chosenCoursesQuantitySum
        val totalAddonsCount = info.chosenAddonsCount

        // With zero add-ons a plain string takes only the course total. Otherwise the add-on count
        // picks the plural form, so 4 meals with 1 add-on uses the singular form, filled with both
        // numbers.
        return if (totalAddonsCount == 0) {
            stringProvider.getString(
                key = WITHOUT_ADDONS_SUBTITLE_KEY,
                totalCoursesQuantity
            )
        } else {
            stringProvider.getQuantityString(
                key = WITH_ADDONS_SUBTITLE_KEY,
                count = totalAddonsCount,
                totalCoursesQuantity,
                totalAddonsCount
            )
        }
    }

    private companion object {
        const val WITHOUT_ADDONS_SUBTITLE_KEY = "orderSummary.subtitle.noExtras"
        const val WITH_ADDONS_SUBTITLE_KEY = "orderSummary.subtitle.withExtras"
    }
}
