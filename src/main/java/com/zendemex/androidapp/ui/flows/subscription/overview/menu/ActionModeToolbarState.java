/*
 * Two-value state recording whether the action-mode toolbar is shown or gone.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

public enum ActionModeToolbarState {
    SHOWN,
    GONE
}
