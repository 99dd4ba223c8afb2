/*
 * Enumerates two close-button styles, ROUND_X_BUTTON and TEXT.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview;

public enum DialogCloseButton {
    ROUND_X_BUTTON,
    TEXT
}
