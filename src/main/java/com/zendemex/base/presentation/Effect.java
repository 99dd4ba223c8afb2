package com.zendemex.base.presentation;

/**
 * Has no members; marks one-off outputs that a view model emits apart from its state.
 */
public interface Effect {
    // marker interface
}
