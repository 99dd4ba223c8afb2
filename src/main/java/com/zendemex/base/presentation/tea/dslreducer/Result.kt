/*
 * Holds a reducer outcome: the new state plus effects and commands lists.
 */
package com.zendemex.base.presentation.tea.dslreducer

data class Result<State : Any, Effect, Command>(
    val state: State,
    val effects: List<Effect>,
    val commands: List<Command>
)
