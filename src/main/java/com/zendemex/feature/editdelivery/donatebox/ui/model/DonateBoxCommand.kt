/*
 * Sealed commands for the donate-box screen: load initial data, donate the box of a given week,
 * and two analytics commands that carry that week.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.model

import com.zendemex.food.menu.api.WeekId

sealed class DonateBoxCommand {

    object LoadInitialData : DonateBoxCommand()

    data class DonateBox(val weekId: WeekId) : DonateBoxCommand()

    sealed class Analytics : DonateBoxCommand() {

        data class SendDonateBoxConfirmClicked(val weekId: WeekId) : Analytics()
        data class SendDonateBoxTermsToggled(val weekId: WeekId) : Analytics()
    }
}
