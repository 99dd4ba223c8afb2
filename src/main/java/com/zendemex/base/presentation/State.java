package com.zendemex.base.presentation;

/**
 * Has no members; marks the values reducers produce and view models publish.
 */
public interface State {
    // marker interface
}
