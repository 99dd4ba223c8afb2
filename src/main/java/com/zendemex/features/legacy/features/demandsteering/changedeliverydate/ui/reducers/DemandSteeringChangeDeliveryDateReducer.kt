/*
 * Turns each change-delivery-date intent into a new state, building every result with copy of the
 * old one. Intents that carry nothing for the screen return the old state unchanged. Setup intents
 * store ids, texts, the old date and the day options, and date selection is handed to
 * SelectDateReducer. isLoading is set only by SetLoading, and is also cleared by SetDateOptions or
 * Error.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.reducers

import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.base.presentation.mvi.Reducer

class DemandSteeringChangeDeliveryDateReducer(
    private val selectDateReducer: SelectDateReducer
) : Reducer<DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateIntents> {

    @Suppress("LongMethod")
    override fun invoke(
        old: DemandSteeringChangeDeliveryDateState,
        intent: DemandSteeringChangeDeliveryDateIntents
    ): DemandSteeringChangeDeliveryDateState {
        // Because this when is used as an expression, it must cover every intent, so a new intent
        // type needs a branch here.
        return when (intent) {
            is DemandSteeringChangeDeliveryDateIntents.OnCtaClicked,
            DemandSteeringChangeDeliveryDateIntents.DateChanged,
            is DemandSteeringChangeDeliveryDateIntents.ShowPermanentSwitch,
            is DemandSteeringChangeDeliveryDateIntents.Analytics,
            DemandSteeringChangeDeliveryDateIntents.Ignore,
            is DemandSteeringChangeDeliveryDateIntents.ChangeDeliveryDate -> old
            is DemandSteeringChangeDeliveryDateIntents.LoadInitialData -> {
                // Only the ids are stored; loading, texts and options are left to later intents.
                old.copy(
                    subscriptionId = intent.subscriptionId,
                    deliveryDateId = intent.deliveryDateId
                )
            }
            is DemandSteeringChangeDeliveryDateIntents.SetTexts -> setText(old, intent)
            is DemandSteeringChangeDeliveryDateIntents.SetDateOptions -> setDateOptions(old, intent)
            is DemandSteeringChangeDeliveryDateIntents.SelectDate -> selectDateReducer.invoke(old, intent)
            is DemandSteeringChangeDeliveryDateIntents.Error -> old.copy(
                isLoading = false
            )
            is DemandSteeringChangeDeliveryDateIntents.SetDefaultDeliveryDate -> {
                old.copy(
                    oldDeliveryDate = intent.oldDeliveryDate
                )
            }
            is DemandSteeringChangeDeliveryDateIntents.SetLoading -> old.copy(isLoading = intent.visible)
        }
    }

    /**
     * The title goes on the state and the other texts into the date-time UI model, whose price,
     * options and windows are kept. The back and order texts become the cancel and next button
     * texts, and the icon is always switched on.
     */
    private fun setText(
        state: DemandSteeringChangeDeliveryDateState,
        intent: DemandSteeringChangeDeliveryDateIntents.SetTexts
    ): DemandSteeringChangeDeliveryDateState {
        var timeUiModel = state.dateTimeUiModel
        timeUiModel = timeUiModel.copy(
            showIcon = true,
            deliveryDaysTitle = intent.daysTitle,
            subTitleDate = intent.dateSubTitle,
            windowsTitle = intent.windowsTitle,
            cancelButtonText = intent.backButtonText,
            nextButtonText = intent.orderButtonText
        )
        return state.copy(title = intent.title, dateTimeUiModel = timeUiModel)
    }

    private fun setDateOptions(
        state: DemandSteeringChangeDeliveryDateState,
        intent: DemandSteeringChangeDeliveryDateIntents.SetDateOptions
    ): DemandSteeringChangeDeliveryDateState {
        // New options end loading, but dateTimeUiModel is left as it is until a SelectDate builds
        // day and window models from these options.
        return state.copy(
            isLoading = false,
            oneOffChangeOptions = intent.oneOffChangeOptions
        )
    }
}
