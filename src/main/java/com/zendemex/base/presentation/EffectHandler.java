/*
 * Turns an intent and the current state into one effect value.
 */
package com.zendemex.base.presentation;

public interface EffectHandler<I extends Intent, S extends State, E extends Effect> {
    E invoke(I intent, S state);
}
