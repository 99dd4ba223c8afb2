/*
 * Exposes the state and effect streams that a view binds to.
 */
package com.zendemex.base.presentation.mvi

import io.reactivex.rxjava3.core.Observable

interface MviViewModel<I : Intent, S : State, E : Effect> {
    val state: Observable<S>

    val effects: Observable<E>
}
