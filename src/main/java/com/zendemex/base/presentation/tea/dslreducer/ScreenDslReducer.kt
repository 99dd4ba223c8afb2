package com.zendemex.base.presentation.tea.dslreducer

import com.zendemex.base.presentation.tea.StateReducer
import kotlin.reflect.KClass

/**
 * A reducer that splits events into UI events and internal events, each reduced inside a
 * [Result] builder that collects the new state, effects and commands.
 */
abstract class ScreenDslReducer<Event : Any, Ui : Event, Internal : Event, State : Any, Effect, Command>(
    private val uiEventClass: KClass<Ui>,
    private val internalEventClass: KClass<Internal>
) : StateReducer<Event, State, Effect, Command> {

    inner class Result(initialState: State) : ResultBuilder<State, Effect, Command>(initialState)

    abstract fun Result.ui(event: Ui): Any?

    abstract fun Result.internal(event: Internal): Any?

    @Suppress("UNCHECKED_CAST")
    override fun reduce(event: Event, state: State): com.zendemex.base.presentation.tea.dslreducer.Result<State, Effect, Command> {
        val result = Result(state)
        when {
            uiEventClass.isInstance(event) -> result.ui(event as Ui)
            internalEventClass.isInstance(event) -> result.internal(event as Internal)
        }
        return result.build()
    }
}
