/*
 * Holds the mutable action-mode toolbar state, starting as GONE.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

class ActionModeToolbarStateHandler() {
    var state = ActionModeToolbarState.GONE
}
