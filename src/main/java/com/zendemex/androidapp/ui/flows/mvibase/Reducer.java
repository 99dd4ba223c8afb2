package com.zendemex.androidapp.ui.flows.mvibase;

/**
 * Takes the previous state and an intent and returns the new state that reflects the changes
 *
 * @param <S> State
 * @param <I> Intent
 */
public interface Reducer<S extends State, I extends Intent> {
    /**
     * Must return the complete next state built from the previous one and the intent.
     */
    S invoke(S previousState, I partialStateChange);
}
