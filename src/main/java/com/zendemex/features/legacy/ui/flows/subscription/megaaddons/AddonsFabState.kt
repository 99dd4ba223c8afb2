/*
 * Declares three fixed states, HIDDEN, SCROLLED and EDIT_MODE, with no data.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

enum class AddonsFabState {
    HIDDEN, SCROLLED, EDIT_MODE
}
