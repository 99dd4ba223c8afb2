/*
 * Holds a tooltip's message, arrow flag and placement above or below its anchor.
 */
package com.zendemex.features.legacy.view

data class TooltipUiModel(
    val message: String,
    val showArrow: Boolean,
    val placement: TooltipPlacement
) {
    enum class TooltipPlacement {
        ABOVE, BELOW
    }
}
