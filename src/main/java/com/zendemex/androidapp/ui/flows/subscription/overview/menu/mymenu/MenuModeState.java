/*
 * Tracks whether the my menu screen is in VIEW or EDIT mode, starting in VIEW.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

public final class MenuModeState {
    private MenuMode menuMode = MenuMode.VIEW;

    /**
     * The field only ever holds VIEW or EDIT, so exactly one of these two checks is true.
     */
    public final boolean isViewMode() {
        return menuMode == MenuMode.VIEW;
    }

    public final boolean isEditMode() {
        return menuMode == MenuMode.EDIT;
    }

    public final void setEditMode() {
        menuMode = MenuMode.EDIT;
    }

    public final void setViewMode() {
        menuMode = MenuMode.VIEW;
    }
}
