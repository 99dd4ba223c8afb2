/*
 * Turns payment method list events into state changes and commands. The two event classes passed
 * to the base reducer send UI events to ui and internal events to internal. Loading starts from
 * the Init UI event, and the loaded data arrives back as an internal event.
 */
package com.zendemex.payment.methods.ui

import com.zendemex.payment.methods.ui.model.PaymentMethodListCommand
import com.zendemex.payment.methods.ui.model.PaymentMethodListEvent
import com.zendemex.payment.methods.ui.model.PaymentMethodListState
import com.zendemex.support.mvi.Effect
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class PaymentMethodListReducer : ScreenDslReducer<
    PaymentMethodListEvent,
    PaymentMethodListEvent.Ui,
    PaymentMethodListEvent.Internal,
    PaymentMethodListState,
    Effect,
    PaymentMethodListCommand
    >(
    PaymentMethodListEvent.Ui::class,
    PaymentMethodListEvent.Internal::class
) {

    override fun Result.ui(event: PaymentMethodListEvent.Ui) {
        when (event) {
            is PaymentMethodListEvent.Ui.Init -> {
                // Init leaves state untouched and only queues the LoadInitialData command.
                commands {
                    +PaymentMethodListCommand.LoadInitialData
                }
            }
        }
    }

    override fun Result.internal(event: PaymentMethodListEvent.Internal) {
        when (event) {
            is PaymentMethodListEvent.Internal.InitialDataLoaded -> {
                // Copies the current state, marking it initiated and replacing uiModel with the
                // loaded one; every other field keeps its value.
                state {
                    copy(
                        isInitiated = true,
                        uiModel = event.uiModel
                    )
                }
            }
        }
    }
}
