/*
 * Names three states for the add-ons button: hidden, scrolled and edit mode.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons;

public enum AddonsFabState {

    HIDDEN,
    SCROLLED,
    EDIT_MODE
}
