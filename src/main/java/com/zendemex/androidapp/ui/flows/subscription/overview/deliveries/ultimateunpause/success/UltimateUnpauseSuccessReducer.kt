/*
 * Computes the next success-screen state from an intent. Only LoadData changes anything: it copies
 * the passed values into state and looks up title, description and button text by key through the
 * StringProvider. Every other intent returns the old state object unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.success

import com.zendemex.base.presentation.Reducer
import com.zendemex.i18n.StringProvider

class UltimateUnpauseSuccessReducer(
    private val stringProvider: StringProvider
) : Reducer<UltimateUnpauseSuccessState, UltimateUnpauseSuccessIntents> {
    override fun invoke(old: UltimateUnpauseSuccessState, intent: UltimateUnpauseSuccessIntents): UltimateUnpauseSuccessState {
        return when (intent) {
            is UltimateUnpauseSuccessIntents.Ignore,
            is UltimateUnpauseSuccessIntents.Error,
            is UltimateUnpauseSuccessIntents.Analytics -> old
            is UltimateUnpauseSuccessIntents.LoadData -> old.copy(
                amountAvailableOptions = intent.amountAvailableOptions,
                title = stringProvider.getString("ultimate.unpause.success.title"),
                description = stringProvider.getString("ultimate.unpause.success.description"),
                date = intent.date,
                buttonText = stringProvider.getString("ultimate.unpause.success.button"),
                weekId = intent.deliveryDateId,
                subscriptionId = intent.subscriptionId,
                oldDeliveryDate = intent.oldDeliveryDate,
                newDeliveryZonedDateTime = intent.newDeliveryDate
            )
        }
    }
}
