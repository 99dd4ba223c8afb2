package com.zendemex.auth.model;

/**
 * Tells if the email address is already registered.
 */
public final class EmailStatus {

    /**
     * Never assigned in code, so it stays false unless a deserializer fills it.
     */
    private boolean registered;

    /**
     * Returns true if the email address has already been registered or false otherwise
     *
     * @return boolean
     */
    public boolean getRegistered() {
        return this.registered;
    }
}
