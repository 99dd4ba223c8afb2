/*
 * Reducer folds an intent into the receiver state, yielding the next state.
 */
package com.zendemex.support.mvi

fun interface Reducer<S : State, I : Intent> {
    fun S.invoke(intent: I): S
}
