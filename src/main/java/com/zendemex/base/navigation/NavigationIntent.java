package com.zendemex.base.navigation;

/**
 * Has no members; implementing types are what a Navigator accepts.
 */
public interface NavigationIntent {
    // marker interface
}
