/*
 * Defines the closed set of intents the bottom sheet can emit. Because the class is sealed, a
 * `when` over it can be exhaustive, and analytics intents sit in their own nested subtype.
 */
package com.zendemex.features.legacy.features.ultimateunpause.ui.models

import com.zendemex.base.presentation.mvi.Intent
import org.threeten.bp.ZonedDateTime

sealed class UltimateUnpauseBottomSheetIntents : Intent {

    object ShowChangeDateDialog : UltimateUnpauseBottomSheetIntents()

    /**
     * oldDeliveryDate is private, so nothing outside can read it, but it still counts in the
     * generated equals, hashCode and toString.
     */
    data class ShowSuccessDialog(
        private val oldDeliveryDate: String,
        val newDeliveryZonedDateTime: ZonedDateTime
    ) : UltimateUnpauseBottomSheetIntents()

    data class InitDataLoading(
        val weekId: String,
        val subscriptionId: String
    ) : UltimateUnpauseBottomSheetIntents()

    /**
     * Throwable keeps identity equality, so two Error intents are equal only when they hold the
     * same throwable instance.
     */
    data class Error(private val throwable: Throwable) : UltimateUnpauseBottomSheetIntents()

    data class ChangeDismissSource(
        val sourceOfDismiss: UltimateUnpauseBottomSheetState.SourceOfDismiss
    ) : UltimateUnpauseBottomSheetIntents()

    object Ignore : UltimateUnpauseBottomSheetIntents()

    /**
     * With this nested sealed subtype, a handler can match every analytics intent with a single
     * is-check.
     */
    sealed class Analytics : UltimateUnpauseBottomSheetIntents() {
        object SendDismissEvent : Analytics()
    }
}
