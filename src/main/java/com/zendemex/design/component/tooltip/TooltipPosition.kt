package com.zendemex.design.component.tooltip

enum class TooltipPosition {
    Top,
    Bottom,
    Left,
    Right,

    /**
     * Uses the position priority list [PositionPriority] to display the tooltip at the first
     * position where it fits
     */
    Dynamic,

    TopStart,
    TopCenter,
    TopEnd,
    BottomCenter,

    // new cases should be included in this list if they should participate in the
    // dynamic positioning of the tooltip
    Start,
    End;

    companion object {
        /**
         * Order decides the fallback: Bottom is tried first, then Top, Left and Right.
         */
        val PositionPriority = listOf(Bottom, Top, Left, Right)
    }
}
