/*
 * Defines a function computing the next state from a state and intent.
 */
package com.zendemex.base.presentation.mvi

interface Reducer<S : State, I : Intent> {
    operator fun invoke(state: S, intent: I): S
}
