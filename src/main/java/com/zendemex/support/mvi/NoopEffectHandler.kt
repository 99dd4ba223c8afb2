/*
 * Effect handler that returns null for every intent, so no effect is emitted.
 */
package com.zendemex.support.mvi

class NoopEffectHandler<I: Intent, S : State, E : Effect>: EffectHandler<I, S, E> {
    override fun invoke(intent: I, state: S): E? {
        return null
    }
}
