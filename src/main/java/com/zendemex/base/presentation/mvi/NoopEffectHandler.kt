/*
 * Effect handler that always returns null, so the view model emits no effects.
 */
package com.zendemex.base.presentation.mvi

class NoopEffectHandler<I : Intent, S : State, E : Effect> : EffectHandler<I, S, E> {
    override fun invoke(intent: I, state: S): E? {
        return null
    }
}
