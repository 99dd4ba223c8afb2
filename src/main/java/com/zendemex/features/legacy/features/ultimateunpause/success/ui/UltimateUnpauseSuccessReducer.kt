/*
 * Produces the next screen state from an intent. LoadData copies the navigation arguments into
 * state, LoadedTexts sets the UI model, and every other intent returns the old state unchanged.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui

import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessIntents
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessState
import com.zendemex.base.presentation.mvi.Reducer

class UltimateUnpauseSuccessReducer : Reducer<UltimateUnpauseSuccessState, UltimateUnpauseSuccessIntents> {
    override fun invoke(
        old: UltimateUnpauseSuccessState,
        intent: UltimateUnpauseSuccessIntents
    ) = when (intent) {
        is UltimateUnpauseSuccessIntents.LoadData -> {
            // The field names differ between intent and state: deliveryDateId is stored as weekId,
            // oldDeliveryFee as oldDeliveryShippingFee, and newDeliveryDate as
            // newDeliveryZonedDateTime.
            old.copy(
                amountAvailableOptions = intent.amountAvailableOptions,
                subscriptionId = intent.subscriptionId,
                weekId = intent.deliveryDateId,
                oldDeliveryWindow = intent.oldDeliveryWindow,
                oldDeliveryShippingFee = intent.oldDeliveryFee,
                newDeliveryZonedDateTime = intent.newDeliveryDate
            )
        }
        is UltimateUnpauseSuccessIntents.LoadedTexts -> {
            // Only uiModel is replaced; the fields set by LoadData are kept.
            old.copy(uiModel = intent.uiModel)
        }
        is UltimateUnpauseSuccessIntents.RedirectToMyMenuIfRequired,
        is UltimateUnpauseSuccessIntents.OpenWeek,
        is UltimateUnpauseSuccessIntents.CloseDialog,
        is UltimateUnpauseSuccessIntents.Error,
        is UltimateUnpauseSuccessIntents.Ignore,
        is UltimateUnpauseSuccessIntents.Analytics -> old
    }
}
