/*
 * Renders the checkbox in a recipe pairing tile and derives its checked state, click behaviour,
 * opacity, border stroke, elevation and test tag from the tile's state. TileCheckBox stacks a
 * neutral rounded square, centred in the clickable area, beneath a ZestCheckbox that fills that
 * area. SELECTED and UN_SELECTED are the interactive states, and a click in either emits the
 * opposite selection for the tile's index. Every other state gets a null listener and 0.6 alpha.
 * borderStyle and elevation are public so the surrounding tile can style itself from the same
 * state.
 */
package com.zendemex.food.recipepairing.api.ui.view.pairing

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
import com.zendemex.design.component.card.StrokeConfiguration
import androidx.compose.ui.unit.Dp
import com.zendemex.design.component.checkbox.ZestCheckbox
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.food.recipepairing.api.R
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingItemUiModel

/**
 * The index parameter only feeds the test tag; the selection emitted on click carries
 * uiModel.index.
 */
@Composable
fun TileCheckBox(
    index: Int,
    uiModel: RecipeParingItemUiModel,
    onCheckBoxClicked: (RecipePairingSelectionState) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(
                dimensionResource(id = R.dimen.check_box_clickable_area)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the checkbox so it draws underneath it, sized by check_box_size inside
        // the larger check_box_clickable_area box.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(dimensionResource(id = R.dimen.check_box_size))
                .background(
                    ZestColor.Functional.neutral100,
                    shape = RoundedCornerShape(
                        dimensionResource(id = R.dimen.corner_radius_small)
                    )
                )
        )

        // Checked is true for SELECTED_DISABLED as well, so a selected tile that can't be changed
        // still shows as ticked.
        ZestCheckbox(
            checked = uiModel.tileState.isCheckBoxChecked(),
            onCheckedChange = setCheckBoxClickListener(
                uiModel.index,
                uiModel.tileState,
                { selectionState -> onCheckBoxClicked(selectionState) }
            ),
            modifier = Modifier
                .fillMaxSize()
                .alpha(uiModel.tileState.checkBoxAlpha())
                .testTag(getCheckBoxTag(index, uiModel.tileState))
        )
    }
}

// Disabled tiles get no click listener.
private fun setCheckBoxClickListener(
    modularAddonIndex: Int,
    tileState: RecipeParingItemUiModel.TileState,
    onCheckBoxClicked: (RecipePairingSelectionState) -> Unit
): ((Boolean) -> Unit)? = when (tileState) {
    // The Boolean from the checkbox is ignored and the state alone picks the result: a SELECTED
    // tile at index 2 emits UnSelected(2).
    RecipeParingItemUiModel.TileState.SELECTED -> {
        { _ -> onCheckBoxClicked(RecipePairingSelectionState.UnSelected(modularAddonIndex)) }
    }
    RecipeParingItemUiModel.TileState.UN_SELECTED -> {
        { _ -> onCheckBoxClicked(RecipePairingSelectionState.Selected(modularAddonIndex)) }
    }
    else -> {
        null
    }
}

private fun RecipeParingItemUiModel.TileState.isCheckBoxChecked(): Boolean {
    return when (this) {
        RecipeParingItemUiModel.TileState.SELECTED,
        RecipeParingItemUiModel.TileState.SELECTED_DISABLED -> true
        else -> false
    }
}

/**
 * Both selected states use a medium outline and differ only in colour, primary_600 versus
 * primary_600_30; every other state has no outline.
 */
fun borderStyle(tileState: RecipeParingItemUiModel.TileState): StrokeConfiguration {
    return when (tileState) {
        RecipeParingItemUiModel.TileState.SELECTED -> {
            StrokeConfiguration(
                ZestOutline.medium,
                R.color.primary_600
            )
        }
        RecipeParingItemUiModel.TileState.SELECTED_DISABLED -> {
            StrokeConfiguration(
                ZestOutline.medium,
                R.color.primary_600_30
            )
        }
        else -> {
            StrokeConfiguration(ZestOutline.none, R.color.neutral_100)
        }
    }
}

/**
 * Full opacity only for the two clickable states, so SELECTED_DISABLED and any other state render
 * faded at 0.6.
 */
private fun RecipeParingItemUiModel.TileState.checkBoxAlpha(): Float {
    return when (this) {
        RecipeParingItemUiModel.TileState.SELECTED,
        RecipeParingItemUiModel.TileState.UN_SELECTED -> {
            1.0F
        }
        else -> {
            0.6F
        }
    }
}

/**
 * Selected tiles, enabled or not, lie flat with no elevation, while the rest use the small
 * elevation.
 */
fun elevation(tileState: RecipeParingItemUiModel.TileState): Dp {
    return when (tileState) {
        RecipeParingItemUiModel.TileState.SELECTED,
        RecipeParingItemUiModel.TileState.SELECTED_DISABLED -> ZestElevation.none
        else -> ZestElevation.small
    }
}

/**
 * The index and the state's string form follow the prefix with no separator, so the tag changes
 * whenever the tile's state changes.
 */
private fun getCheckBoxTag(index: Int, tileState: RecipeParingItemUiModel.TileState): String {
    return "recipe_pairing_checkbox$index$tileState"
}
