/*
 * Computes the next state from the current state and an intent of type I.
 */
package com.zendemex.base.presentation;

public interface Reducer<S extends State, I extends Intent> {
    S invoke(S state, I effect);
}
