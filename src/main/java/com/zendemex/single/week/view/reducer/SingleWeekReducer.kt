/*
 * Reducer for the week screen, built on ScreenDslReducer and given the Ui and Internal class
 * tokens, with one override per event branch.
 */
package com.zendemex.single.week.view.reducer

import com.zendemex.single.week.view.model.SingleWeekCommand
import com.zendemex.single.week.view.model.SingleWeekEvent
import com.zendemex.single.week.view.model.SingleWeekState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class SingleWeekReducer : ScreenDslReducer<
        SingleWeekEvent,
        SingleWeekEvent.Ui,
        SingleWeekEvent.Internal,
        SingleWeekState,
        Unit,
        SingleWeekCommand>(
    uiEventClass = SingleWeekEvent.Ui::class,
    internalEventClass = SingleWeekEvent.Internal::class
) {

    /**
     * Override for SingleWeekEvent.Ui events, run with the base class's Result as receiver.
     */
    override fun Result.ui(event: SingleWeekEvent.Ui) {
        TODO("Not yet implemented")
    }

    /**
     * Override for SingleWeekEvent.Internal events, also run on a Result receiver.
     */
    override fun Result.internal(event: SingleWeekEvent.Internal) {
        TODO("Not yet implemented")
    }
}
