package com.zendemex.androidapp.ui.flows.mvibase;

import io.reactivex.Observable;

/**
 * Transforms a stream of Intents, together with the State stream, into a stream of Intents
 *
 * @param <I> Intent type
 * @param <S> State type
 */
public interface Middleware<I extends Intent, S extends State> {
    /**
     * Returns a new intent stream; the state stream is read alongside the intents and is not
     * replaced.
     */
    Observable<I> invoke(Observable<I> intents, Observable<S> state);
}
