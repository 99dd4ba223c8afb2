/*
 * Lays out children in wrapping rows through the shared FlowMeasurePolicy object, and roundUp
 * rounds that policy's total height.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.composable

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

@Composable
fun FlowLayoutStaggeredSubCategoryGrid(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Layout(
        content = content,
        modifier = modifier.wrapContentSize(),
        measurePolicy = flowMeasurePolicy()
    )
}

private fun flowMeasurePolicy(): MeasurePolicy {
    return FlowMeasurePolicy
}

/**
 * Rounds up to a multiple of 10: 37 has remainder 7, so 37 + 3 = 40, while 40 returns unchanged.
 */
internal fun roundUp(toRound: Int): Int {
    val remainder = toRound % 10

    if (remainder == 0) {
        return toRound
    }

    return toRound + (10 - remainder)
}
