/*
 * Draws the checkbox on a recipe pairing tile and maps the tile's TileState to the checkbox's
 * checked flag, click handler and opacity, and to the tile's border and elevation. TileCheckBox
 * reads uiModel.tileState once and passes it to the private helpers. Selected states (SELECTED and
 * SELECTED_DISABLED) show as checked. Clicks report the opposite selection through
 * onCheckBoxClicked.
 */
package com.zendemex.food.addonsmodularity.ui.view.pairing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.zendemex.design.component.card.StrokeConfiguration
import com.zendemex.design.component.checkbox.ZestCheckbox
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.food.addonsmodularity.R
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingItemUiModel
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingItemUiModel.TileState

@Composable
internal fun TileCheckBox(
    modifier: Modifier,
    index: Int,
    uiModel: RecipeParingItemUiModel,
    onCheckBoxClicked: (AddOnsModularitySelectionState) -> Unit,
) {
    // uiModel.index identifies the add-on in the selection event, while the index parameter only
    // builds the test tag, so index 2 gives "carousel_tile_checkbox2".
    val modularAddonIndex = uiModel.index
    val tileState = uiModel.tileState
    val isCheckBoxChecked = isCheckBoxChecked(tileState)
    // This is null for every state except SELECTED and UN_SELECTED.
    val onClick = setCheckBoxClickListener(modularAddonIndex, tileState) { selectionState ->
        onCheckBoxClicked(selectionState)
    }
    val alpha = checkBoxAlpha(tileState)
    val testTag = "carousel_tile_checkbox$index"

    val checkBoxModifier = Modifier
        .fillMaxSize()
        .alpha(alpha)
        .testTag(testTag)

    // The outer box sets the touch area, and the inner box draws a rounded neutral square at check
    // box size, centred behind the checkbox.
    Box(
        modifier = modifier.size(dimensionResource(id = R.dimen.check_box_clickable_area)),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(dimensionResource(id = R.dimen.check_box_size))
                .background(ZestColor.Functional.neutral100, RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_small)))
        )

        // Declared after the background box so it is drawn on top, filling the whole clickable
        // area.
        ZestCheckbox(
            checked = isCheckBoxChecked,
            onCheckedChange = onClick,
            modifier = checkBoxModifier
        )
    }
}

// Disabled tile states get no click listener.
private fun setCheckBoxClickListener(
    modularAddonIndex: Int,
    state: TileState,
    onCheckBoxClicked: (AddOnsModularitySelectionState) -> Unit
): ((Boolean) -> Unit)? = when (state) {
    // The Boolean from the checkbox is ignored, and the event is the opposite of the current
    // state, so a SELECTED tile emits UnSelected(modularAddonIndex).
    TileState.SELECTED -> {
        { onCheckBoxChecked: Boolean ->
            onCheckBoxClicked(
                AddOnsModularitySelectionState.UnSelected(modularAddonIndex)
            )
        }
    }

    TileState.UN_SELECTED -> {
        { onCheckBoxChecked: Boolean ->
            onCheckBoxClicked(
                AddOnsModularitySelectionState.Selected(
                    modularAddonIndex
                )
            )
        }
    }

    else -> null
}

/**
 * SELECTED_DISABLED still counts as checked, so a locked selection shows a tick that checkBoxAlpha
 * dims.
 */
private fun isCheckBoxChecked(state: TileState) =
    when (state) {
        TileState.SELECTED,
        TileState.SELECTED_DISABLED -> true

        else -> false
    }

/**
 * Both selected states get a medium outline, and the disabled one uses the 30 colour variant; all
 * other states get zero outline width.
 */
fun borderStyle(tileState: TileState): StrokeConfiguration {
    return when (tileState) {
        TileState.SELECTED -> StrokeConfiguration(
            width = ZestOutline.medium,
            color = R.color.primary_600
        )
        TileState.SELECTED_DISABLED -> StrokeConfiguration(
            width = ZestOutline.medium,
            color = R.color.primary_600_30
        )
        else -> StrokeConfiguration(
            width = ZestOutline.none,
            color = R.color.neutral_100
        )
    }
}

/**
 * Only the two enabled states are fully opaque, and any other state, such as SELECTED_DISABLED,
 * draws at 0.6.
 */
private fun checkBoxAlpha(state: TileState) = when (state) {
    TileState.SELECTED,
    TileState.UN_SELECTED -> 1f

    else -> 0.6f
}

/**
 * Selected tiles have no elevation, and every other state gets the small elevation.
 */
fun elevation(tileState: TileState): Dp {
    return when (tileState) {
        TileState.SELECTED,
        TileState.SELECTED_DISABLED -> ZestElevation.none
        else -> ZestElevation.small
    }
}
