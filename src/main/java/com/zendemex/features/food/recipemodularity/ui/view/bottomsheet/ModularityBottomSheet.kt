/*
 * Draws a top-rounded card in which the user picks one recipe variation and then saves.
 * RecipeModularityDialog unpacks the UI model and stacks four parts: the title, a radio group of
 * VariationRadioRow entries, a snackbar that explains a disabled save button, and the save button
 * itself. A row click reports the variation's courseIndex through onVariationChecked. Neither
 * function keeps selection state, so the highlighted row changes only when the caller supplies a
 * new model. The inProgress flag reaches every row, and while it is true rows cannot be selected
 * and a centered progress indicator is drawn over the card.
 */
package com.zendemex.features.food.recipemodularity.ui.view.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.radiobutton.ZestRadioButton
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.recipemodularity.R
import com.zendemex.features.food.recipemodularity.ui.model.ModularityDialogUiModel

@Composable
fun RecipeModularityDialog(
    model: ModularityDialogUiModel,
    inProgress: Boolean,
    onSaveClick: () -> Unit,
    onVariationChecked: (index: Int) -> Unit
) {
    // The destructuring is positional and follows the model's componentN order. If properties are
    // reordered there, these names silently receive the wrong values, and the two strings (title
    // and tooltip) would swap without a compile error.
    val (variationsTitle, variations, addButtonTitle, isActionButtonEnabled, addButtonTooltipText) =
        model

    // The remembered holder is never reassigned here, so snackbarHost stays the same instance
    // across recompositions. The effect keyed on it therefore runs once each time the dialog
    // enters composition.
    val snackBarHostState = remember { mutableStateOf(SnackbarHostState()) }
    val snackbarHost = snackBarHostState.value

    // Explain via snackbar why the save button is disabled
    LaunchedEffect(key1 = snackbarHost) {
        // The effect is keyed only on the host, so a later change of isActionButtonEnabled does
        // not restart it. showSnackbar suspends until the message is dismissed or times out.
        if (!isActionButtonEnabled) {
            snackbarHost.showSnackbar(addButtonTooltipText)
        }
    }

    ZestCard(
        shapeConfiguration = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.extraLarge,
            corneredPosition = CorneredPosition.TOP_ONLY
        ),
        elevation = ZestElevation.small,
        modifier = Modifier.testTag("TAG_RECIPE_MODULARITY_DIALOG_COMPONENT")
    ) {
        // The outer Box lets the progress indicator declared after the Column be drawn on top of
        // it rather than below it.
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    variationsTitle,
                    maxLines = 2,
                    style = ZestTextStyle.headlineSmall,
                    modifier = Modifier
                        .testTag("TAG_MODULARITY_HEADLINE")
                        .padding(
                            start = ZestSpacing.small_2,
                            end = ZestSpacing.small_2,
                            top = ZestSpacing.small_2,
                            bottom = ZestSpacing.extraSmall,
                        ),
                    overflow = TextOverflow.Ellipsis
                )

                Divider(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_xs),
                        vertical = 0.dp,
                    )
                )

                // This Box overlays the snackbar on the bottom-end corner of the variation list,
                // so showing the message adds no height to the card.
                Box(contentAlignment = Alignment.TopStart) {
                    Column(
                        modifier = Modifier.selectableGroup(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Rows appear in model order. The callback sends variation.courseIndex,
                        // not the row's position in the list, so the caller receives whatever
                        // index the model carries.
                        variations.forEach { variation ->
                            VariationRadioRow(
                                model = variation,
                                inProgress = inProgress,
                            ) {
                                onVariationChecked(variation.courseIndex)
                            }
                        }
                    }

                    // The host is composed only while saving is disabled. If the flag flips to
                    // enabled while a message is pending, the host leaves composition and the
                    // message is no longer drawn.
                    if (!isActionButtonEnabled) {
                        SnackbarHost(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.spacing_sm_2),
                                    vertical = 0.dp
                                ),
                            hostState = snackBarHostState.value
                        ) { data ->
                            Snackbar(
                                modifier = Modifier.testTag("TAG_MODULARITY_DIALOG_SNACKBAR"),
                                backgroundColor = colorResource(id = R.color.neutral_800)
                            ) {
                                // The text comes from addButtonTooltipText, not from data. It
                                // matches the message passed to showSnackbar in the effect above.
                                Text(
                                    text = addButtonTooltipText,
                                    modifier = Modifier.testTag("TAG_MODULARITY_DIALOG_SNACKBAR_TEXT"),
                                    color = colorResource(id = R.color.neutral_100),
                                    style = ZestTextStyle.bodySmallRegular,
                                )
                            }
                        }
                    }
                }

                // align(Alignment.End) comes from the enclosing Column's scope and pins the button
                // to the right edge. Only isActionButtonEnabled disables it; inProgress does not.
                ZestOutlinedButton(
                    text = addButtonTitle,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(
                            end = dimensionResource(id = R.dimen.spacing_sm_2),
                            top = dimensionResource(id = R.dimen.spacing_xs),
                            bottom = dimensionResource(id = R.dimen.spacing_sm_2),
                        ),
                    state = if (!isActionButtonEnabled) {
                        ZestButtonState.Disabled
                    } else {
                        ZestButtonState.Enabled
                    },
                    onClick = onSaveClick,
                    testTags = ButtonTestTags(
                        root = "TAG_MODULARITY_DIALOG_SAVE_BUTTON",
                        text = "TAG_MODULARITY_DIALOG_SAVE_BUTTON_TEXT"
                    )
                )
            }

            // Declared last inside the Box, so the indicator is drawn above the dialog content.
            if (inProgress) {
                Box(modifier = Modifier.align(Alignment.Center)) {
                    ZestProgressIndicator()
                }
            }
        }
    }
}

/**
 * Draws one variation as a full-width row containing a radio mark, a title and a price. The whole
 * row is the touch target.
 */
@Composable
private fun VariationRadioRow(
    model: ModularityDialogUiModel.VariationUiModel,
    inProgress: Boolean,
    onOptionSelected: (index: Int) -> Unit
) {
    // The first component is skipped. As above, this depends on the order of the model's
    // componentN functions.
    val (_, courseIndex, price, isSelected, text, isEnabled) = model
    val backgroundColor =
        colorResource(id = if (isSelected) R.color.neutral_200 else R.color.neutral_100)
    // Only the title color uses this alpha. For example, a disabled variation draws its title at
    // 0.3 opacity, while the radio and price are not dimmed by this value.
    val contentAlpha = if (isEnabled) 1f else 0.3f
    // Bold needs all three conditions. A selected row during a save, or a selected but disabled
    // row, falls back to the regular style.
    val textStyle = if (isSelected && isEnabled && !inProgress) {
        ZestTextStyle.bodySmallBold
    } else {
        ZestTextStyle.bodySmallRegular
    }
    // selectable on the Row with Role.RadioButton makes the whole row one clickable, accessible
    // radio item inside the parent's selectableGroup. enabled combines isEnabled and !inProgress,
    // so no row can be picked while a save runs.
    Row(
        Modifier
            .testTag("TAG_MODULARITY_DIALOG_VARIATION_ROW")
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.recipe_modularity_variation_row))
            .selectable(
                selected = isSelected,
                onClick = { onOptionSelected(courseIndex) },
                role = Role.RadioButton,
                enabled = isEnabled && !inProgress
            )
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null onClick keeps the radio from handling its own clicks, so taps go to the Row's
        // selectable instead and there is no second, smaller touch target.
        ZestRadioButton(
            selected = isSelected,
            onClick = null,
            enabled = isEnabled && !inProgress,
            modifier = Modifier
                .testTag("TAG_MODULARITY_DIALOG_VARIATION_BUTTON")
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_sm_2),
                    vertical = 0.dp
                )
        )
        // The weight makes the title take whatever width is left after the unweighted radio and
        // price are measured. Long titles wrap to two lines and then end in an ellipsis, while the
        // price stays at the end of the row.
        Text(
            text = text,
            modifier = Modifier
                .testTag("TAG_MODULARITY_DIALOG_VARIATION_TITLE")
                .weight(1.0f),
            color = colorResource(id = R.color.neutral_800).copy(alpha = contentAlpha),
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The price has no weight or line limit, so it is measured at full width before the title.
        // A long price shrinks the room left for the title.
        Text(
            text = price,
            modifier = Modifier
                .testTag("TAG_MODULARITY_DIALOG_VARIATION_PRICE_TEXT")
                .padding(end = dimensionResource(id = R.dimen.spacing_sm_2)),
            style = ZestTextStyle.bodySmallBold,
            color = colorResource(id = R.color.primary_600)
        )
    }
}
