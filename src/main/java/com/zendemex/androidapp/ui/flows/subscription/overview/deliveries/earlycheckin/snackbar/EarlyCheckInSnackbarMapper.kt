/*
 * Builds the snackbar text from early check-in info. Zero days uses its own string key; any other
 * count uses a plural string with "[days]" replaced by the number, so 3 yields the plural form for
 * 3 containing "3".
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.snackbar

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.model.EarlyCheckInInfo
import com.zendemex.i18n.StringProvider

class EarlyCheckInSnackbarMapper(private val stringProvider: StringProvider) {

    fun apply(item: EarlyCheckInInfo): EarlyCheckInSnackbarUiModel {
        val message = if (item.daysLeft == 0) {
            stringProvider.getString("earlyCheckIn.snackbar.message[zero]")
        } else {
            stringProvider
                .getQuantityString("earlyCheckIn.snackbar.message", item.daysLeft)
                .replace("[days]", item.daysLeft.toString())
        }
        return EarlyCheckInSnackbarUiModel(message = message)
    }
}
