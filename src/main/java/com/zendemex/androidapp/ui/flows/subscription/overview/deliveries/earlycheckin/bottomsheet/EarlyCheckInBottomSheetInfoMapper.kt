/*
 * Builds the sheet's texts from the early check-in info through translation keys. Only the title
 * depends on the data: it uses daysLeft and the delivery date, which is formatted in its short
 * form. All other fields are fixed lookups. Placeholders in the translated strings are filled by
 * plain text replacement.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.bottomsheet

import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.model.EarlyCheckInInfo
import com.zendemex.i18n.StringProvider

class EarlyCheckInBottomSheetInfoMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
) {

    fun apply(item: EarlyCheckInInfo): EarlyCheckInBottomSheetUiModel {
        val formattedDate = deliveryFormatter.formatDateShort(item.deliveryDate)
        return EarlyCheckInBottomSheetUiModel(
            title = when (item.daysLeft) {
                0 -> stringProvider.getString(TITLE_ZERO_KEY)
                    .replace(DATE_PLACEHOLDER, formattedDate)
                else -> stringProvider.getQuantityString(TITLE_KEY, item.daysLeft)
                    .replace(DAYS_PLACEHOLDER, item.daysLeft.toString())
                    .replace(DATE_PLACEHOLDER, formattedDate)
            },
            message = stringProvider.getString(MESSAGE_KEY),
            messageAccessibility = stringProvider.getString(MESSAGE_ACCESSIBILITY_KEY),
            ctaText = stringProvider.getString(CTA_KEY),
            closeButtonAccessibility = stringProvider.getString(CLOSE_ACCESSIBILITY_KEY),
        )
    }

    companion object {
        private const val TITLE_ZERO_KEY = "earlyCheckIn.dialog.title[zero]"
        private const val TITLE_KEY = "earlyCheckIn.dialog.title"
        private const val MESSAGE_KEY = "earlyCheckIn.dialog.message"
        private const val MESSAGE_ACCESSIBILITY_KEY = "earlyCheckIn.dialog.message.accessibility"
        private const val CTA_KEY = "earlyCheckIn.dialog.cta"
        private const val CLOSE_ACCESSIBILITY_KEY = "earlyCheckIn.dialog.close.accessibility"
        /**
         * Literal tokens expected inside the translated strings; a string that lacks a token is
         * left unchanged by replace.
         */
        private const val DATE_PLACEHOLDER = "[date]"
        private const val DAYS_PLACEHOLDER = "[days]"
    }
}
