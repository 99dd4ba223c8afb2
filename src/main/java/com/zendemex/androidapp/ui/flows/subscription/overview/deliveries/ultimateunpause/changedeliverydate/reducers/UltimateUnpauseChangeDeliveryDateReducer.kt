/*
 * Reduces each change-delivery-date intent to a new state. Date selection is delegated to
 * SelectDateReducer, and the other intents are handled with small copies of the state. Branches
 * are tested from top to bottom and the first match wins. Analytics intents leave the state as it
 * is, because the tracking middleware handles them. An intent that matches no branch throws
 * NoWhenBranchMatchedException.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.reducers

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.base.presentation.Reducer

internal class UltimateUnpauseChangeDeliveryDateReducer(
    private val selectDateReducer: SelectDateReducer
) : Reducer<UltimateUnpauseChangeDeliveryDateState, UltimateUnpauseChangeDeliveryDateIntents> {
    /**
     * Ignore and DateChanged are matched by equality. Every other intent is matched by its type.
     */
    override fun invoke(
        old: UltimateUnpauseChangeDeliveryDateState,
        intent: UltimateUnpauseChangeDeliveryDateIntents
    ) = when {
        // These intents leave the state unchanged.
        intent == UltimateUnpauseChangeDeliveryDateIntents.Ignore
                || intent == UltimateUnpauseChangeDeliveryDateIntents.DateChanged
                || intent is UltimateUnpauseChangeDeliveryDateIntents.ChangeDeliveryDate
                || intent is UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData -> {
            old
        }
        // SetTexts copies the title into the state and four texts into the date-time model. The
        // model's prices and day and window options stay as they were.
        intent is UltimateUnpauseChangeDeliveryDateIntents.SetTexts -> {
            setText(old, intent)
        }

        intent is UltimateUnpauseChangeDeliveryDateIntents.SetDateOptions -> {
            // Storing new options ends loading but leaves the day and window models untouched.
            // Those models are only rebuilt when a SelectDate intent arrives.
            setDateOptions(old, intent)
        }
        intent is UltimateUnpauseChangeDeliveryDateIntents.SelectDate -> {
            selectDateReducer(old, intent)
        }
        intent is UltimateUnpauseChangeDeliveryDateIntents.Error -> {
            // An Error only clears isLoading. The rest of the state, including any current
            // selection, is kept.
            old.copy(
                isLoading = false
            )
        }
        intent is UltimateUnpauseChangeDeliveryDateIntents.SetLoading -> {
            old.copy(
                isLoading = intent.visible
            )
        }
        intent is UltimateUnpauseChangeDeliveryDateIntents.Analytics -> {
            old
        }
        intent is UltimateUnpauseChangeDeliveryDateIntents.SetDefaultDeliveryDate -> {
            // The tracking middleware reads this stored date when it builds its back-button and
            // order-now labels.
            old.copy(
                oldDeliveryDate = intent.oldDeliveryDate
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }

    private fun setText(
        state: UltimateUnpauseChangeDeliveryDateState,
        texts: UltimateUnpauseChangeDeliveryDateIntents.SetTexts
    ): UltimateUnpauseChangeDeliveryDateState {
        return state.copy(
            title = texts.title,
            dateTimeUiModel = state.dateTimeUiModel.copy(
                daysTitle = texts.daysTitle,
                windowsTitle = texts.windowsTitle,
                backButtonText = texts.backButtonText,
                orderButtonText = texts.orderButtonText
            )
        )
    }

    private fun setDateOptions(
        state: UltimateUnpauseChangeDeliveryDateState,
        options: UltimateUnpauseChangeDeliveryDateIntents.SetDateOptions
    ): UltimateUnpauseChangeDeliveryDateState {
        return state.copy(
            isLoading = false,
            oneOffChangeOptions = options.oneOffChangeOptions
        )
    }
}
