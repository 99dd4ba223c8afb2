/*
 * Maps an intent and the current state to an effect, or to null for none.
 */
package com.zendemex.base.presentation.mvi

interface EffectHandler<I : Intent, S : State, E : Effect> {
    operator fun invoke(intent: I, state: S): E?
}
