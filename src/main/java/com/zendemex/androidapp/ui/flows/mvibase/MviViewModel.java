package com.zendemex.androidapp.ui.flows.mvibase;

import io.reactivex.Observable;

/**
 * Defines the base of MVI ViewModel components, exposing the stream of states
 */
public interface MviViewModel<I extends Intent, S extends State> {
    /**
     * Each emission is a full state for the view, not a partial change.
     */
    Observable<S> getState();
}
