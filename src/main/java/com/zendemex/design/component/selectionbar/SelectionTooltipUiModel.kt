package com.zendemex.design.component.selectionbar

/**
 * Convenient class to encapsulate the info needed to render a "tooltip view".
 *
 * @param message is the message to be displayed in the tooltip.
 * @param tooltipAlignment aligns the arrow to one side of the [message] rendered.
 */
data class SelectionTooltipUiModel(
    val message: String,
    val tooltipAlignment: TooltipAlignment
) {

    constructor(alignment: TooltipAlignment, text: String) : this(message = text, tooltipAlignment = alignment)

    /**
     * Represents the different positions the tooltip needs to be aligned to.
     */
    enum class TooltipAlignment { RIGHT, LEFT }

    /**
     * EMPTY carries a blank message with LEFT chosen only because an alignment is required; code
     * that checks for "no tooltip" can compare against this instance, since data class equality
     * covers both fields.
     */
    companion object {
        /**
         * Empty representation of the [SelectionTooltipUiModel].
         */
        val EMPTY = SelectionTooltipUiModel(
            message = "",
            tooltipAlignment = TooltipAlignment.LEFT
        )
    }
}
