/*
 * Two scroll targets: a single add-on or a whole category.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models;

public enum ActionType {
    SCROLL_TO_ADDON,
    SCROLL_TO_CATEGORY
}
