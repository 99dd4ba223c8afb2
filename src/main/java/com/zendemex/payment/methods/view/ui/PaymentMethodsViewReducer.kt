/*
 * Turns payment methods screen events into state changes and commands. Init requests the initial
 * data, the loaded event stores the model and marks the screen initiated, and a choice resets
 * which method is selected. The event classes passed to the base reducer route UI and internal
 * events to separate handlers.
 */
package com.zendemex.payment.methods.view.ui

import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewCommand
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewEvent
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewState
import com.zendemex.payment.methods.view.ui.model.SelectablePaymentMethodUiModel
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class PaymentMethodsViewReducer : ScreenDslReducer<
    PaymentMethodsViewEvent,
    PaymentMethodsViewEvent.Ui,
    PaymentMethodsViewEvent.Internal,
    PaymentMethodsViewState,
    Any,
    PaymentMethodsViewCommand
    >(
    PaymentMethodsViewEvent.Ui::class,
    PaymentMethodsViewEvent.Internal::class
) {

    override fun Result.ui(event: PaymentMethodsViewEvent.Ui) {
        when (event) {
            is PaymentMethodsViewEvent.Ui.Init -> commands {
                +PaymentMethodsViewCommand.LoadInitialData
            }
            is PaymentMethodsViewEvent.Ui.OnPaymentMethodChosen -> {
                updatePaymentMethodsList(event.selectablePaymentMethodUiModel)
            }
        }
    }

    override fun Result.internal(event: PaymentMethodsViewEvent.Internal) {
        when (event) {
            is PaymentMethodsViewEvent.Internal.InitialDataLoaded ->
                state { copy(isInitiated = true, uiModel = event.uiModel) }
        }
    }

    private fun Result.updatePaymentMethodsList(selectedPaymentMethod: SelectablePaymentMethodUiModel) {
        val updatedPaymentMethods = state.uiModel.paymentMethods.map {
            // Matching uses data-class equality, including isSelected, so the chosen item must
            // come from the current list; e.g. [A selected, B] with B chosen gives [A, B
            // selected], and no match leaves nothing selected.
            it.copy(isSelected = it == selectedPaymentMethod)
        }

        state {
            copy(
                uiModel = uiModel.copy(paymentMethods = updatedPaymentMethods)
            )
        }
    }
}
