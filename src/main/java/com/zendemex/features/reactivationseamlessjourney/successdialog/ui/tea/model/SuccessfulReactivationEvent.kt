/*
 * Splits events into Ui and Internal. Init starts loading, and InitialDataLoaded delivers the
 * finished UI model from the middleware.
 */
package com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.model

import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.model.SuccessfulReactivationUiModel

sealed class SuccessfulReactivationEvent {

    sealed class Ui : SuccessfulReactivationEvent() {

        object Init : Ui()
    }

    sealed class Internal : SuccessfulReactivationEvent() {

        data class InitialDataLoaded(
            val uiModel: SuccessfulReactivationUiModel
        ) : Internal()
    }
}
