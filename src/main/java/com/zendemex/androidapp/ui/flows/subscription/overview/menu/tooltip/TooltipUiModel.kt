/*
 * Message and alignment for a recipe preview tooltip, read by showRecipePreviewTooltip to place
 * the popup.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip

data class TooltipUiModel(
    val message: String,
    val tooltipAlignment: MyMenuTooltipDisplayHandler.TooltipAlignment
) {

    companion object {
        /**
         * Shared instance with no message text and LEFT alignment.
         */
        val EMPTY = TooltipUiModel(
            message = "",
            tooltipAlignment = MyMenuTooltipDisplayHandler.TooltipAlignment.LEFT
        )
    }
}
