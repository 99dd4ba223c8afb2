/*
 * Maps a Simple status to a Collapsed UI model whose message states how many days are left until
 * cutoff.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.mapper

import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus
import com.zendemex.features.legacy.features.checkin.early.ui.mydeliveries.model.MyDeliveriesEarlyCheckInUiModel
import com.zendemex.localisation.StringProvider

class MyDeliveriesEarlyCheckInSimpleStatusMapper(private val stringProvider: StringProvider) {

    fun apply(item: MyDeliveriesEarlyCheckInStatus.Simple) = MyDeliveriesEarlyCheckInUiModel.Collapsed(getDaysTillCutOffText(item.daysLeftUntilCutoff))

    /**
     * Zero uses a dedicated string with no substitution; any other value, such as 2, picks the
     * plural form for 2 and replaces "[days]" with "2".
     */
    private fun getDaysTillCutOffText(daysLeft: Int) =
        if (daysLeft == ZERO) {
            stringProvider.getString("earlyCheckIn.snackbar.message[zero]")
        } else {
            stringProvider.getQuantityString("earlyCheckIn.snackbar.message", daysLeft)
                .replace("[days]", daysLeft.toString())
        }

    companion object {
        private const val ZERO = 0
    }
}
