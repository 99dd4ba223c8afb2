/*
 * Draws a small pill-shaped nudge for recipe pairing, choosing between two looks from the ui model
 * it is given. The unselected look is a rounded grey pill holding only a title. The selected look
 * adds a coloured outline and a row of circular pairing images before the title. The images are
 * laid out by a custom layout in which each child starts part-way across the previous one, so they
 * stack sideways.
 */
package com.zendemex.food.recipepairing.api.ui.view.nudge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipepairing.api.R
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel
import timber.log.Timber

@Composable
fun RecipePairingNudge(
    uiModel: RecipePairingNudgeUiModel,
) {
    // Only the Unselected and Selected cases draw anything; any other model value leaves this
    // composable empty.
    when (uiModel) {
        is RecipePairingNudgeUiModel.Unselected -> ShowUnselectedNudge(uiModel)
        is RecipePairingNudgeUiModel.Selected -> ShowSelectedNudge(uiModel)
        else -> Unit
    }
}

@Composable
private fun ShowUnselectedNudge(
    unselected: RecipePairingNudgeUiModel.Unselected,
) {
    Box(
        modifier = Modifier.testTag("customization_nudge_unselected"),
        contentAlignment = Alignment.TopStart
    ) {
        // The background comes before the padding in the chain, so the rounded fill covers the
        // padded area around the text and not just the glyphs.
        Text(
            text = unselected.unselectedTitle,
            modifier = Modifier
                .background(
                    color = ZestColor.Functional.neutral100,
                    shape = RoundedCornerShape(ZestCornerRadius.extraLarge)
                )
                .padding(horizontal = ZestSpacing.extraSmall, vertical = ZestSpacing.extraSmall)
                .testTag("customization_nudge_unselected_text"),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyExtraSmallBold,
        )
    }
}

@Composable
private fun ShowSelectedNudge(
    selected: RecipePairingNudgeUiModel.Selected,
) {
    val stroke = BorderStroke(
        width = ZestOutline.medium,
        color = ZestColor.Functional.primary600
    )
    // The border modifier wraps the background, so its stroke is drawn over the rounded fill; both
    // use the same corner radius so their edges line up.
    Box(
        modifier = Modifier
            .border(
                border = stroke,
                shape = RoundedCornerShape(ZestCornerRadius.extraLarge)
            )
            .background(
                color = ZestColor.Functional.neutral100,
                shape = RoundedCornerShape(ZestCornerRadius.extraLarge)
            )
            .testTag("customization_nudge_selected"),
        contentAlignment = Alignment.TopStart
    ) {
        // The start padding is the smaller spacing, so the round images sit closer to the pill's
        // curved left edge than the text sits to its right edge.
        Row(
            modifier = Modifier.padding(
                start = ZestSpacing.extraExtraSmall,
                end = ZestSpacing.extraSmall,
                top = ZestSpacing.extraExtraSmall,
                bottom = ZestSpacing.extraExtraSmall
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            OverlappingRow {
                // Each image comes from one presentation, turned into a Uri with the current
                // context, and shows the pairing placeholder drawable while it loads. The
                // neutral100 ring is drawn after the clip, so it traces the circle's edge and
                // marks where overlapping images meet.
                selected.selectedPairingImages.forEach { presentation ->
                    ImageWithProgressBar(
                        R.drawable.pairing_nudge_placeholder,
                        {},
                        presentation.toUri(LocalContext.current),
                        modifier = Modifier
                            .background(ZestColor.Functional.neutral400, CircleShape)
                            .size(dimensionResource(R.dimen.pairing_nudge_selected_pairing_imaged_size))
                            .clip(CircleShape)
                            .border(
                                BorderStroke(ZestOutline.medium, ZestColor.Functional.neutral100),
                                CircleShape
                            )
                    )
                }
            }
            // The start padding keeps the title apart from the last image in the overlapping row.
            Text(
                text = selected.selectedStateTitle,
                modifier = Modifier
                    .padding(start = ZestSpacing.extraExtraSmall)
                    .testTag("customization_nudge_selected_text"),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodyExtraSmallBold,
            )
        }
    }
}


/**
 * With the default factor of 0.5, each image begins halfway across the one before it.
 */
@Composable
private fun OverlappingRow(
    modifier: Modifier = Modifier,
    overlapFactor: Float = 0.5f,
    content: @Composable () -> Unit
) {
    // Only building the measure policy is guarded here; if that throws, the error is logged and no
    // layout is emitted, so the images are left out.
    runCatching {
        overlappingRowMeasurePolicy(overlapFactor)
    }.onSuccess { measurePolicy ->
        Layout(
            content = content,
            modifier = modifier,
            measurePolicy = measurePolicy
        )
    }.onFailure { throwable ->
        Timber.e("OverlappingRow ", throwable.toString())
    }
}

// Each child is placed only overlapFactor of its width after the previous one, so children overlap.
private fun overlappingRowMeasurePolicy(
    overlapFactor: Float
): MeasurePolicy {
    // Every child is measured with the row's own constraints unchanged, so each keeps the size it
    // asks for.
    return MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // With no child the row takes no room; otherwise its height is that of the tallest child.
        if (placeables.isEmpty()) return@MeasurePolicy layout(0, 0) {}
        val height = placeables.maxOf { it.height }
        // Only the first child counts at full width; each following child adds just overlapFactor
        // of its width.
        val restWidth = placeables.subList(1, placeables.size).sumOf { it.width }
        // Example: three 40px children with factor 0.5 give restWidth 80, so width = 80 * 0.5 + 40
        // = 80.
        val width = (restWidth * overlapFactor + placeables[0].width).toInt()
        layout(width, height) {
            // Children are all top-aligned at y = 0, and placeRelative mirrors the x positions in
            // right-to-left layouts.
            var x = 0
            placeables.forEach { placeable ->
                placeable.placeRelative(x, 0)
                // The step uses the width of the child just placed, so the 40px example places
                // children at x = 0, 20 and 40, and the last one ends at the computed width of 80.
                x += (placeable.width * overlapFactor).toInt()
            }
        }
    }
}
