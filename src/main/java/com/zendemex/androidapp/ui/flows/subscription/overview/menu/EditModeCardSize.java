/*
 * Two card sizes, big and small, that edit mode switches between.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

public enum EditModeCardSize {
    BIG,
    SMALL
}
