package com.zendemex.androidapp.event;

/**
 * Toggle bottom navigation event.
 *
 */
public final class ToggleBottomNavigationEvent {

    /**
     * Fixed at construction, so one event always carries a single enable or disable request.
     */
    private final boolean isEnabled;

    /**
     * Constructor
     *
     * @param isEnabled - flag is bottom navigation should be enabled
     */
    public ToggleBottomNavigationEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }
}
