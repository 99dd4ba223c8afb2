/*
 * Holds one toolbar visibility value, mutable and starting as GONE.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

class ActionModeToolbarState {
    var state: ToolbarVisibility = ToolbarVisibility.GONE
}
