/*
 * Builds the screen title string from an UltimateUnpauseChangeDeliveryDateTitle case. The fixed
 * cases each map to a localized string key. The Default case fills a template with a
 * short-formatted date and a weekday name, both produced by DeliveryFormatter.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.mapper

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.models.UltimateUnpauseChangeDeliveryDateTitle
import com.zendemex.localisation.StringProvider

class UltimateUnpauseChangeDeliveryDateTitleMapper(
    private val deliveryFormatter: DeliveryFormatter,
    private val stringProvider: StringProvider
) {

    /**
     * Used as an expression with no else branch, so every title case must be matched here for the
     * code to compile.
     */
    fun apply(item: UltimateUnpauseChangeDeliveryDateTitle): String =
        when (item) {
            UltimateUnpauseChangeDeliveryDateTitle.UltimateUnpause.HomeBannerEntryPoint ->
                stringProvider.getString("ultimate.unpause.change.delivery.date.title.bannerFlow")

            is UltimateUnpauseChangeDeliveryDateTitle.UltimateUnpause.Default ->
                getDefaultUltimateUnpauseTitle(item.missedWeekDate, item.firstAvailableDeliveryDate)

            UltimateUnpauseChangeDeliveryDateTitle.MissingDeliveryAfterPlanSettingsReschedule ->
                stringProvider.getString("ultimate.unpause.change.delivery.date.title_unlock_missing_week")

            UltimateUnpauseChangeDeliveryDateTitle.Fallback ->
                stringProvider.getString("ultimate.unpause.change.delivery.date.title")
        }

    private fun getDefaultUltimateUnpauseTitle(missedWeekDate: String, firstAvailableDeliveryDate: String): String {
        // formattedMissedDate is built from firstAvailableDeliveryDate, and missedWeekDate
        // supplies only the weekday name.
        val formattedMissedDate = deliveryFormatter.formatDateShort(firstAvailableDeliveryDate)
        val oldWeekDay = deliveryFormatter.formatDateAsWeekDay(missedWeekDate)

        // Plain text substitution replaces each token wherever it appears. A template without a
        // token leaves that replace as a no-op, and the bracketed placeholder text stays as it is.
        return stringProvider.getString("ultimate.unpause.change.delivery.date.title_v2")
            .replace("[DELIVERY_DATE]", formattedMissedDate)
            .replace("[OLD_DELIVERY_DAY]", oldWeekDay)
    }

    companion object
}
