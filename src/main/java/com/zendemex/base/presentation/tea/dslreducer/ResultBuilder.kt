/*
 * Accumulates a reducer's outcome: state updates chain in call order, commands and effects collect
 * through separate builders, and build packs all three into a Result.
 */
package com.zendemex.base.presentation.tea.dslreducer

@Suppress("UnnecessaryAbstractClass")
open class ResultBuilder<State : Any, Effect, Command>(
    private val initialState: State
) {

    private var currentState: State = initialState
    val state: State
        get() = currentState

    private val commandsBuilder = OperationsBuilder<Command>()
    private val effectsBuilder = OperationsBuilder<Effect>()

    // Handy API for reducer

    internal fun build(): Result<State, Effect, Command> {
        return Result(currentState, effectsBuilder.build(), commandsBuilder.build())
    }

    /**
     * Each update receives the state left by the previous call, not initialState.
     */
    fun state(update: State.() -> State) {
        currentState = update(currentState)
    }

    fun commands(update: OperationsBuilder<Command>.() -> Unit) {
        commandsBuilder.update()
    }

    fun effects(update: OperationsBuilder<Effect>.() -> Unit) {
        effectsBuilder.update()
    }
}
