/*
 * Tracks whether the menu is in view or edit mode, starting in VIEW. isViewMode is false only
 * after setEditMode.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

public final class MenuModeHandler {

    private MenuMode menuMode = MenuMode.VIEW;

    public final boolean isViewMode() {
        return menuMode == MenuMode.VIEW;
    }

    public final void setEditMode() {
        menuMode = MenuMode.EDIT;
    }

    public final void setViewMode() {
        menuMode = MenuMode.VIEW;
    }
}
