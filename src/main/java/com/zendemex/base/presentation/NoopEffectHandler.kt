/*
 * Effect handler that yields no effect for any intent or state.
 */
package com.zendemex.base.presentation

internal class NoopEffectHandler<I : Intent, S : State, E : Effect> : EffectHandler<I, S, E> {

    override fun invoke(intent: I, state: S): E? = null
}
