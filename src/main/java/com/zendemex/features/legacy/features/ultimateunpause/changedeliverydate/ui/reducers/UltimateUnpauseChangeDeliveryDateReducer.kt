/*
 * Central reducer that maps every screen intent to a new state through an exhaustive when, so
 * adding an intent type forces a decision here. Intents that only trigger loading, navigation or
 * analytics leave the state untouched, while selection is delegated to SelectDateReducer.
 * SetDateOptions must arrive before SelectDate, because the selection reducer works from the
 * options this stores. Loading is switched off both when options arrive and on error.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.reducers

import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.base.presentation.mvi.Reducer

class UltimateUnpauseChangeDeliveryDateReducer(
    private val selectDateReducer: SelectDateReducer
) : Reducer<UltimateUnpauseChangeDeliveryDateState, UltimateUnpauseChangeDeliveryDateIntents> {

    override fun invoke(
        old: UltimateUnpauseChangeDeliveryDateState,
        intent: UltimateUnpauseChangeDeliveryDateIntents
    ): UltimateUnpauseChangeDeliveryDateState {
        return when (intent) {
            // These intents return the incoming state unchanged.
            UltimateUnpauseChangeDeliveryDateIntents.Ignore,
            UltimateUnpauseChangeDeliveryDateIntents.DateChanged,
            is UltimateUnpauseChangeDeliveryDateIntents.ChangeDeliveryDate,
            is UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData -> old
            is UltimateUnpauseChangeDeliveryDateIntents.SetTexts -> setText(old, intent)
            is UltimateUnpauseChangeDeliveryDateIntents.SetDateOptions -> setDateOptions(old, intent)
            is UltimateUnpauseChangeDeliveryDateIntents.SelectDate -> selectDateReducer.invoke(old, intent)
            is UltimateUnpauseChangeDeliveryDateIntents.Error -> old.copy(isLoading = false)
            is UltimateUnpauseChangeDeliveryDateIntents.SetLoading -> old.copy(isLoading = intent.visible)
            is UltimateUnpauseChangeDeliveryDateIntents.SetDefaultDeliveryDate ->
                updateDefaultDeliveryDate(old, intent.oldDeliveryDate)
            is UltimateUnpauseChangeDeliveryDateIntents.SetOldShippingFee -> old.copy(oldShippingFee = intent.oldShippingFee)
            is UltimateUnpauseChangeDeliveryDateIntents.SendOrderNowClickedEvents,
            is UltimateUnpauseChangeDeliveryDateIntents.SendCancelClickedEvents,
            is UltimateUnpauseChangeDeliveryDateIntents.Analytics,
            is UltimateUnpauseChangeDeliveryDateIntents.UnlockMissingDeliveryAfterPlanSettingsReschedule.Analytics -> old
        }
    }

    private fun updateDefaultDeliveryDate(
        state: UltimateUnpauseChangeDeliveryDateState,
        oldDeliveryDate: String,
    ): UltimateUnpauseChangeDeliveryDateState =
        if (state.oldDeliveryDate.isNotEmpty()) {
            state
        } else {
            state.copy(oldDeliveryDate = oldDeliveryDate)
        }

    private fun setText(
        state: UltimateUnpauseChangeDeliveryDateState,
        intent: UltimateUnpauseChangeDeliveryDateIntents.SetTexts
    ) = state.copy(
        title = intent.title,
        dateTimeUiModel = state.dateTimeUiModel.copy(
            deliveryDaysTitle = intent.daysTitle,
            windowsTitle = intent.windowsTitle,
            cancelButtonText = intent.backButtonText,
            nextButtonText = intent.orderButtonText
        )
    )

    private fun setDateOptions(
        state: UltimateUnpauseChangeDeliveryDateState,
        intent: UltimateUnpauseChangeDeliveryDateIntents.SetDateOptions
    ) = state.copy(
        isLoading = false,
        oneOffChangeOptions = intent.oneOffChangeOptions
    )
}
