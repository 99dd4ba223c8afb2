/*
 * Picks which corners ShapeConfiguration's radius applies to: one side, or all corners.
 */
package com.zendemex.design.component.card

enum class CorneredPosition {
    TOP_ONLY,
    BOTTOM_ONLY,
    LEFT_ONLY,
    RIGHT_ONLY,
    ALL_CORNERS
}
