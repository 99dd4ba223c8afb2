package com.zendemex.base.presentation;

/**
 * Has no members; marks inputs fed to middleware, reducers and effect handlers.
 */
public interface Intent {
    // marker interface
}
