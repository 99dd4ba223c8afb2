/*
 * Two menu modes, view and edit, that the mode handler switches between.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

public enum MenuMode {
    VIEW,
    EDIT
}
