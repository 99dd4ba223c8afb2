package com.zendemex.base.presentation;

import io.reactivex.rxjava3.core.Observable;

/**
 * Exposes state and effects as separate streams, so observers subscribe to each independently.
 */
public interface MviViewModel<I extends Intent, S extends State, E extends Effect> {
    Observable<S> getState();

    Observable<E> getEffects();
}
