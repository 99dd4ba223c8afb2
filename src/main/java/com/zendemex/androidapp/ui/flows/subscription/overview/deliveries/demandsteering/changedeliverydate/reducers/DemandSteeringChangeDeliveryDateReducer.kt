/*
 * Turns each change-delivery-date intent into the next screen state by copying the old state.
 * Intents that carry screen data write it into the state: the loading flag, texts, date options
 * and default date. SelectDate is handed whole to the injected SelectDateReducer, and the other
 * intents leave the state as it is. Loading is switched on only by SetLoading and is cleared by
 * SetDateOptions and Error, so a load that ends either way hides the spinner.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.reducers

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.Reducer

class DemandSteeringChangeDeliveryDateReducer(
    private val selectDateReducer: SelectDateReducer
) : Reducer<DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateIntents> {

    override fun invoke(
        old: DemandSteeringChangeDeliveryDateState,
        intent: DemandSteeringChangeDeliveryDateIntents
    ): DemandSteeringChangeDeliveryDateState {
        // The when is used as a value without an else, so it must cover every intent type and a
        // new intent needs a branch here. The seven pass-through branches return the very same old
        // instance.
        return when (intent) {
            is DemandSteeringChangeDeliveryDateIntents.Ignore -> old
            is DemandSteeringChangeDeliveryDateIntents.LoadInitialData -> old
            is DemandSteeringChangeDeliveryDateIntents.DateChanged -> old
            is DemandSteeringChangeDeliveryDateIntents.ChangeDeliveryDate -> old
            is DemandSteeringChangeDeliveryDateIntents.Analytics -> old
            is DemandSteeringChangeDeliveryDateIntents.ShowPermanentSwitch -> old
            is DemandSteeringChangeDeliveryDateIntents.OnCtaClicked -> old
            is DemandSteeringChangeDeliveryDateIntents.SetLoading -> old.copy(isLoading = intent.visible)
            is DemandSteeringChangeDeliveryDateIntents.SetTexts -> setText(
                old,
                intent
            )
            is DemandSteeringChangeDeliveryDateIntents.SetDateOptions -> setDateOptions(
                old,
                intent
            )
            is DemandSteeringChangeDeliveryDateIntents.SelectDate -> selectDateReducer.invoke(
                old,
                intent
            )
            is DemandSteeringChangeDeliveryDateIntents.Error -> old.copy(isLoading = false)
            is DemandSteeringChangeDeliveryDateIntents.SetDefaultDeliveryDate -> old.copy(
                oldDeliveryDate = intent.oldDeliveryDate
            )
        }
    }

    /**
     * Copies every text from the intent into the nested date-time model and forces that model
     * visible, so the date picker appears once its texts arrive. The screen title goes on the
     * outer state instead.
     */
    private fun setText(
        state: DemandSteeringChangeDeliveryDateState,
        texts: DemandSteeringChangeDeliveryDateIntents.SetTexts
    ): DemandSteeringChangeDeliveryDateState {
        val updatedModel: ChangeDeliveryDateTimeUiModel =
            state.dateTimeUiModel.copy(
                isVisible = true,
                daysTitle = texts.daysTitle,
                dateSubTitle = texts.dateSubTitle,
                windowsTitle = texts.windowsTitle,
                backButtonText = texts.backButtonText,
                orderButtonText = texts.orderButtonText
            )
        return state.copy(
            title = texts.title,
            dateTimeUiModel = updatedModel
        )
    }

    /**
     * Stores the day options that SelectDateReducer later reads and marks, and ends loading.
     */
    private fun setDateOptions(
        state: DemandSteeringChangeDeliveryDateState,
        options: DemandSteeringChangeDeliveryDateIntents.SetDateOptions
    ): DemandSteeringChangeDeliveryDateState {
        return state.copy(
            isLoading = false,
            oneOffChangeOptions = options.oneOffChangeOptions
        )
    }
}
