package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

/**
 * The card sizes supported in edit mode; BIG is the default.
 */
public enum EditModeCardSize {
    /**
     * Declaration order matters only if ordinal or values are relied on elsewhere.
     */
    BIG,
    SMALL
}
