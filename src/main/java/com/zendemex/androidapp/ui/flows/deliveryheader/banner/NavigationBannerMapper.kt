/*
 * Turns a HolidayBanner domain state into the banner UI model. A hidden banner becomes Empty, and
 * a visible one becomes a message built from a translated template, with a translated link label
 * added only when the banner asks for a link. The message fills three placeholders: the two
 * reformatted dates, each wrapped in bold tags for later HTML parsing, and the delivery time
 * window from the delivery option.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryOptionRaw
import com.zendemex.androidapp.domain.deliveryheader.banner.HolidayBanner
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.util.DateTimeUtils

class NavigationBannerMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {

    fun apply(item: HolidayBanner): NavigationBannerUiModel {
        return when (item) {
            HolidayBanner.Hidden -> NavigationBannerUiModel.Empty
            is HolidayBanner.Visible -> {
                val message = getHolidayDeliveryMessageWithDates(
                    item.holidayDelivery,
                    item.deliveryDate,
                    item.deliveryOption
                )
                // withLink only decides which model type is returned; the message text is the same
                // in both branches.
                if (item.withLink) {
                    val linkText = getTranslation("mydeliveries.uabf.deliverystate.holidaybanner.link")
                    NavigationBannerUiModel.WithLink(message, linkText)
                } else {
                    NavigationBannerUiModel.OnlyMessage(message)
                }
            }
        }
    }

    private fun getHolidayDeliveryMessageWithDates(
        holidayDelivery: String,
        deliveryDate: String,
        raw: DeliveryOptionRaw?
    ): String {
        // A null delivery option gives empty from and to values, so the time frame still holds the
        // translated till label between two spaces. With from 08:00 and to 12:00 it reads "08:00
        // <till label> 12:00".
        val deliveryFrom = raw?.deliveryFrom.orEmpty()
        val deliveryToText = raw?.deliveryTo.orEmpty()
        val deliveryTillLabel = getTranslation("reschedule.changedelivery.till")
        val formattedNewDate = reformatDate(
            holidayDelivery,
            IN_FORMAT,
            OUT_FORMAT_DELIVERY_DATE
        )
        val formattedOriginalDate = reformatDate(
            deliveryDate,
            IN_FORMAT,
            OUT_FORMAT_DELIVERY_DATE
        )

        // String.replace swaps every occurrence of each placeholder. A placeholder missing from
        // the translated template leaves the text unchanged.
        return getTranslation("mydeliveries.uabf.deliverystate.holidaybanner.message")
            .replace(NEW_DELIVERY, "<b>$formattedNewDate</b>")
            .replace(ORIGINAL_DATE, "<b>$formattedOriginalDate</b>")
            .replace(TIME_FRAME, "$deliveryFrom $deliveryTillLabel $deliveryToText")
    }

    private fun reformatDate(dateString: String, inputFormat: String, outputFormat: String) =
        dateTimeUtils.reformatDate(dateString, inputFormat, outputFormat)

    private fun getTranslation(key: String) = stringProvider.getString(key)

    private companion object {
        const val NEW_DELIVERY = "[NEW_DATE]"
        const val ORIGINAL_DATE = "[ORIGINAL_DATE]"
        const val TIME_FRAME = "[TILL]"
        // Both dates arrive in this pattern with a numeric zone offset. They are shown as
        // abbreviated weekday, abbreviated month and two-digit day.
        const val IN_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        const val OUT_FORMAT_DELIVERY_DATE = "EEE, MMM dd"
    }
}
