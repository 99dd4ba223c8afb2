/*
 * Produces the next-cutoff placeholder key paired with its text. It takes the first unskipped
 * editable delivery date from its use case and formats that delivery's cutoff date string by
 * timezone and locale through DateTimeUtils.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.placeholders

import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetFirstUnskippedEditableDeliveryDateUseCase
import com.zendemex.androidapp.util.DateTimeUtils

import io.reactivex.rxjava3.core.Observable

class NextCutOffPlaceholder(
    private val getFirstUnskippedEditableDeliveryDateUseCase: GetFirstUnskippedEditableDeliveryDateUseCase,
    private val dateTimeUtils: DateTimeUtils
) : MessagePlaceholderValueLoader {
    override fun load(): Observable<Pair<String, String>> =
        getFirstUnskippedEditableDeliveryDateUseCase.build(Unit).map { cutoffDate ->
            when (val nextCutOff = cutoffDate.cutoffDate) {
                // A missing cutoff, like any stream error, yields the key with an empty string.
                null -> NEXT_CUTOFF_PLACEHOLDER to ""
                else -> NEXT_CUTOFF_PLACEHOLDER to replaceNextCutOffPlaceholder(nextCutOff)
            }
        }.onErrorReturnItem(NEXT_CUTOFF_PLACEHOLDER to "")

    private fun replaceNextCutOffPlaceholder(nextCutOffDate: String): String =
        dateTimeUtils.getFormattedDateByTimezoneAndLocale(
            nextCutOffDate
        )
}
