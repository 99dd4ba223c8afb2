package com.zendemex.auth;

/**
 * Logout hook whose clearing finishes before clear returns.
 */
public interface LogoutBehaviour$Sync {
    void clear();
}
