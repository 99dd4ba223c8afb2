/*
 * Takes the intent and state streams and returns an intent stream, possibly differing from the
 * input.
 */
package com.zendemex.base.presentation;

import io.reactivex.rxjava3.core.Observable;

public interface Middleware<I extends Intent, S extends State> {
    Observable<I> invoke(Observable<I> intents, Observable<S> states);
}
