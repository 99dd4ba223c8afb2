/*
 * Declares every intent this screen's model accepts as one sealed hierarchy, so a when over it can
 * be exhaustive; LoadData carries the inputs that fill the state, while LoadedTexts and Error
 * carry a finished ui model or a throwable.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui.models

import com.zendemex.base.presentation.mvi.Intent
import org.threeten.bp.ZonedDateTime

sealed class UltimateUnpauseSuccessIntents : Intent {
    data class LoadData(
        val amountAvailableOptions: Int,
        val subscriptionId: String,
        val deliveryDateId: String,
        val newDeliveryDate: ZonedDateTime,
        val oldDeliveryWindow: String,
        val oldDeliveryFee: String
    ) : UltimateUnpauseSuccessIntents()

    object CloseDialog : UltimateUnpauseSuccessIntents()

    /**
     * Nesting the analytics intents lets a handler match both with a single is Analytics branch.
     */
    sealed class Analytics : UltimateUnpauseSuccessIntents() {
        object LogSuccessMessageSeen : Analytics()

        object LogGotItButtonClicked : Analytics()
    }

    data class OpenWeek(val weekId: String, val subscriptionId: String) : UltimateUnpauseSuccessIntents()

    data class LoadedTexts(val uiModel: UltimateUnpauseSuccessUiModel) : UltimateUnpauseSuccessIntents()

    data class Error(val throwable: Throwable) : UltimateUnpauseSuccessIntents()

    object RedirectToMyMenuIfRequired : UltimateUnpauseSuccessIntents()

    object Ignore : UltimateUnpauseSuccessIntents()
}
