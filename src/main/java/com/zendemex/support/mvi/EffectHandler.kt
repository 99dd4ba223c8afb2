/*
 * Declares the hook that turns an intent and the current state into an optional effect.
 */
package com.zendemex.support.mvi

interface EffectHandler<I: Intent, S : State, E : Effect> {
    operator fun invoke(intent: I, state: S): E?
}
