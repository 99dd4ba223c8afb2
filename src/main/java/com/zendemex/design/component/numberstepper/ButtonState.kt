/*
 * Maps each button state to clickability and alpha; only Enabled is opaque.
 */
package com.zendemex.design.component.numberstepper

enum class ButtonState(val enabled: Boolean, val contentAlpha: Float = 0.4f) {
    Disabled(enabled = false),
    Deactivated(enabled = true),
    Enabled(enabled = true, contentAlpha = 1.0f)
}
