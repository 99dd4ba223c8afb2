/*
 * Splits donate-box events into Ui ones, raised by user actions or by screen init with a week, and
 * Internal ones that report loaded data, donation success or failure, and a message having been
 * seen.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.model

import com.zendemex.food.menu.api.WeekId

sealed class DonateBoxEvent {

    sealed class Ui : DonateBoxEvent() {
        object OnCancelClicked : Ui()
        object OnTermsToggled : Ui()
        object OnConfirmClicked : Ui()
        data class Init(val weekId: WeekId) : Ui()
    }

    sealed class Internal : DonateBoxEvent() {
        data class OnDonateBoxFailed(val message: String) : Internal()
        object OnBoxDonated : Internal()
        object OnMessageSeen : Internal()
        data class InitialDataLoaded(val donateBoxUiModel: DonateBoxUiModel) : Internal()
    }
}
