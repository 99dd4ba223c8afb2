/*
 * Maps each button state to visible, enabled and activated flags, with each state setting one more
 * flag than the one before it.
 */
package com.zendemex.design.component.selectionbar

interface UiModel {

    enum class ButtonState(val visible: Boolean, val enabled: Boolean, val activated: Boolean) {
        INVISIBLE(false, false, false),
        DISABLED(true, false, false),
        DEACTIVATED(true, true, false),
        ENABLED(true, true, true)
    }
}
