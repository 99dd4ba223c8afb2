/*
 * Holds a tooltip's text, arrow flag and placement above or below its anchor.
 */
package com.zendemex.androidapp.view

data class TooltipUiModel(val message: String, val showArrow: Boolean, val placement: TooltipPlacement) {
    enum class TooltipPlacement {
        ABOVE,
        BELOW,
    }
}
