package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object FlowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Keep track of the number of rows we have to fit all the children
        var xPos = 0
        var largestHeight = 0
        var numRows = 1
        val placeables = measurables.map { measurable ->
            // Measure each children
            val placeable = measurable.measure(constraints)
            // Holds the height of the tallest child measured so far, so the total height
            // assumes every row matches that child.
            largestHeight = maxOf(largestHeight, placeable.height)
            // Same wrap rule as the placement pass below, so the row count here matches the rows
            // actually placed.
            if (placeable.width + xPos > constraints.maxWidth) {
                xPos = 0
                numRows++
            }
            xPos += placeable.width
            placeable
        }
        // Height is rows times one child height, rounded up to a multiple of 10. With 3 rows of
        // 32, that gives 96, which becomes 100.
        val roundUpToGetTheCorrectHeight = roundUp(largestHeight * numRows)
        return layout(constraints.maxWidth, roundUpToGetTheCorrectHeight) {
            // Track the y co-ord we have placed children up to
            var yPos = 0
            // Reused from the measuring pass, so it must be reset before placement starts.
            xPos = 0
            // Track the tallest child in this row so far
            var rowHeight = 0
            placeables.forEach { placeable ->
                if (placeable.width + xPos > constraints.maxWidth) {
                    xPos = 0
                    yPos += rowHeight
                    rowHeight = 0
                }
                placeable.placeRelative(x = xPos, y = yPos)
                xPos += placeable.width
                if (rowHeight < placeable.height) {
                    rowHeight = placeable.height
                }
                // The copied constraints are discarded and have no effect on layout.
                constraints.copy(maxHeight = rowHeight)
            }
        }
    }
}
