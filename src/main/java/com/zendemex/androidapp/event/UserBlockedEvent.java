package com.zendemex.androidapp.event;

/**
 * Event to enable or disable user account.
 *
 */
public final class UserBlockedEvent {

    /**
     * Both fields are final; a receiver needing the other state must get a new event.
     */
    private final boolean isBlocked;

    /**
     * Stored as given; nothing here checks for null or an empty value.
     */
    private final String contactUrl;

    /**
     * Constructor
     *
     * @param isBlocked - is user account blocked
     * @param contactUrl - contact link
     */
    public UserBlockedEvent(boolean isBlocked, String contactUrl) {
        this.isBlocked = isBlocked;
        this.contactUrl = contactUrl;
    }

    public final String getContactUrl() {
        return contactUrl;
    }

    public final boolean isBlocked() {
        return isBlocked;
    }
}
