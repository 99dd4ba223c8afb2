package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

/**
 * Defines the mode of the my menu screen, the default mode is defined by VIEW mode.
 */
public enum MenuMode {
    /**
     * VIEW is the starting mode used by MenuModeState.
     */
    VIEW,
    EDIT
}
