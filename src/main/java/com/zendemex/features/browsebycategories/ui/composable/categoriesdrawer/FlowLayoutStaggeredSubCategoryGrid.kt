/*
 * Arranges children left to right, starting a new row whenever the next child would pass the
 * maximum width. The measure policy measures every child with the incoming constraints and sums
 * each row's tallest height. It rounds that height up to a multiple of ten, then places the
 * children in a second pass that repeats the same wrap test, so the rows match the reported
 * height.
 */
package com.zendemex.features.browsebycategories.ui.composable.categoriesdrawer

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

@Composable
fun FlowLayoutStaggeredSubCategoryGrid(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Layout(
        content = content,
        modifier = modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        measurePolicy = flowMeasurePolicy()
    )
}

fun flowMeasurePolicy(): MeasurePolicy = MeasurePolicy { measurables, constraints ->
    val placables = measurables.map { measurable -> measurable.measure(constraints)  }

    var rows = 1
    var prevRowArrangedWidth = 0
    var lastContentHeight = 0
    var completedRowsHeight = 0

    // Count the rows needed when items wrap at the maximum width
    placables.forEach {
        // A row closes when this child would overflow maxWidth; if the first child alone is too
        // wide, the empty row adds 0 height.
        if((prevRowArrangedWidth + it.width) > constraints.maxWidth) {
            rows++
            completedRowsHeight += lastContentHeight
            lastContentHeight = 0
            prevRowArrangedWidth = 0
        }
        if(lastContentHeight < it.height) {
            lastContentHeight = it.height
        }
        prevRowArrangedWidth+=it.width
    }

    // Height is the sum of each row's tallest child; e.g. three rows of 40 px give 120.
    val gridHeight = completedRowsHeight + lastContentHeight

    // For example, a grid height of 123 is reported as 130, leaving spare space below the last
    // row.
    val roundedGridHeight = roundUp(gridHeight)
    layout(
        width = constraints.maxWidth,
        height = roundedGridHeight
    ) {
        var xPos = 0
        var yPos = 0
        var rowMaxHeight = 0
        placables.forEach {

            // Mirrors the wrap test in the measuring pass above.
            if(xPos + it.width > constraints.maxWidth) {
                xPos = 0
                yPos += rowMaxHeight
                rowMaxHeight = 0
            }

            it.placeRelative(xPos, yPos)

            xPos += it.width
            if(rowMaxHeight < it.height) {
                rowMaxHeight = it.height
            }

            constraints.copy(maxHeight = rowMaxHeight)
        }
    }
}

// Rounds up to the next multiple of 10
fun roundUp(value: Int): Int {
    val remainder = value % 10
    return if (remainder == 0) {
        value
    } else {
        // For example, 123 % 10 is 3, so 123 + 7 gives 130.
        value + (10 - remainder)
    }
}
