/*
 * Draws each step of one chunk inside a ConstraintLayout scope, choosing a composable by step
 * type. Each step is placed at an x and y offset taken from parallel lists at the same index. Only
 * the chunk with index 0 has its y offsets shifted.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyBoxRoadSectionUiModel.BoxRoadStepUiModel

@Suppress("DestructuringDeclarationWithTooManyEntries")
@Composable
fun ConstraintLayoutScope.Steps(
    index: Int,
    steps: List<BoxRoadStepUiModel>,
    offsetXList: List<Dp>,
    offsetYList: List<Dp>,
) {
    // offsetXList and offsetYList must hold at least steps.size entries, or the lookups throw
    // IndexOutOfBoundsException.
    steps.forEachIndexed { i, step ->
        val stepOffsetY = offsetYList[i]
        val offsetY = adjustOffsetYForFirstChunk(index, stepOffsetY)
        val stepOffsetX = offsetXList[i]
        val modifier = Modifier.offset(stepOffsetX, offsetY)

        // None draws nothing, and Banner receives only the y offset, not the modifier. The trophy
        // variants share PrizeStep and differ only in colour and drawable.
        when (step) {
            is BoxRoadStepUiModel.None -> Unit
            is BoxRoadStepUiModel.Banner -> MilestoneBanner(step, offsetY)
            is BoxRoadStepUiModel.Empty -> EmptyStep(step.progress, modifier)
            is BoxRoadStepUiModel.EmptyTrophy ->
                PrizeStep(step.progress, ZestColor.Functional.neutral600, R.drawable.empty_trophy, modifier)

            is BoxRoadStepUiModel.Current -> CurrentStep(step.progress, modifier)
            is BoxRoadStepUiModel.CurrentTrophy ->
                PrizeStep(step.progress, ZestColor.Functional.neutral600, R.drawable.current_trophy, modifier)

            is BoxRoadStepUiModel.Past -> PastStep(step.progress, modifier)
            is BoxRoadStepUiModel.PastTrophy -> PrizeStep(step.progress, ZestColor.Expanded.brown900, R.drawable.past_trophy, modifier)
        }
    }
}

private fun adjustOffsetYForFirstChunk(index: Int, stepOffsetY: Dp): Dp {
    // The shift is 592 - 148 = 444dp, so a step at 10dp is drawn at 454dp in chunk 0. Other chunks
    // keep the value unchanged.
    return if (index == 0) ((stepOffsetY + 592.dp) + (592.dp * -0.25f)) else stepOffsetY
}
