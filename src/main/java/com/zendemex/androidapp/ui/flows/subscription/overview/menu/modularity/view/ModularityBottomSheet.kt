package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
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

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityDialogUiModel
import com.zendemex.design.foundation.HXDTextStyle

/**
 * Stateless dialog content. It shows a title, a divider, one radio row per variation, a snackbar
 * hint while adding is disallowed, a save button and, while work is in progress, a centred
 * spinner. Picking a row only reports that row's courseIndex through onVariationChecked. The
 * caller has to supply a new model for the selection to change on screen.
 */
@Suppress("LongMethod")
@Composable
fun RecipeModularityDialog(
    model: ModularityDialogUiModel,
    inProgress: Boolean,
    onSaveClick: () -> Unit,
    onVariationChecked: (index: Int) -> Unit
) {
    // All displayed values come from the model on each recomposition, so any change must arrive as
    // a new model rather than as local state.
    val title = model.title
    val variations = model.variations
    val addButtonTooltipText = model.addButtonTooltipText
    val enableAddButton = model.enableAddButton
    val addButtonTitle = model.addButtonTitle

    val primaryColor = colorResource(id = R.color.primary)
    // The same colour feeds the border and both content colours of the save button. When adding is
    // disallowed, the button therefore draws in primary at 30% alpha instead of relying on the
    // button's default disabled colours.
    val buttonColor = if (enableAddButton) primaryColor else primaryColor.copy(alpha = 0.3F)
    // Nothing here reassigns the remembered value. The host state, and with it the LaunchedEffect
    // key below, stays the same object for as long as this dialog remains in composition.
    val snackBarHostState = remember { mutableStateOf(SnackbarHostState()) }

    // Because the key never changes, this effect runs once when the dialog enters composition. If
    // enableAddButton is false at that moment, the hint is queued; a later change of
    // enableAddButton does not launch it again. showSnackbar suspends until the snackbar is
    // dismissed or times out.
    LaunchedEffect(snackBarHostState.value) {
        if (!enableAddButton) {
            snackBarHostState.value.showSnackbar(addButtonTooltipText)
        }
    }

    // Only the top corners are rounded; the bottom edge stays square.
    val shape = RoundedCornerShape(
        topStart = dimensionResource(id = R.dimen.spacing_m),
        topEnd = dimensionResource(id = R.dimen.spacing_m),
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )
    Card(
        modifier = Modifier.testTag("TAG_RECIPE_MODULARITY_DIALOG_COMPONENT"),
        shape = shape
    ) {
        // The outer Box lets the progress indicator below be centred on top of the whole column
        // instead of being placed after it.
        Box {
            Column {
                Text(
                    text = title,
                    modifier = Modifier
                        .testTag("TAG_MODULARITY_HEADLINE")
                        .padding(
                            start = dimensionResource(id = R.dimen.spacing_xl),
                            top = dimensionResource(id = R.dimen.spacing_xl),
                            end = dimensionResource(id = R.dimen.spacing_xl),
                            bottom = dimensionResource(id = R.dimen.spacing_l)
                        ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = HXDTextStyle.INSTANCE.headline4
                )
                Divider(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_l)))

                // This Box lets the snackbar overlay the bottom-end of the variation list rather
                // than pushing the save button down.
                Box {
                    Column(Modifier.selectableGroup()) {
                        // Rows report the variation's own courseIndex, not its position in this
                        // list, so the two need not match.
                        variations.forEach { variation ->
                            VariationRadioRow(
                                model = variation,
                                inProgress = inProgress,
                                onOptionSelected = { onVariationChecked(variation.courseIndex) }
                            )
                        }
                    }
                    // The host is composed only while adding is disallowed, so a snackbar queued
                    // by the effect is shown only in that state.
                    if (!enableAddButton) {
                        SnackbarHost(
                            hostState = snackBarHostState.value,
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(horizontal = dimensionResource(id = R.dimen.spacing_xl))
                        ) {
                            // The content lambda ignores the SnackbarData the host passes in and
                            // always renders addButtonTooltipText directly.
                            Snackbar(
                                Modifier.testTag("TAG_MODULARITY_DIALOG_SNACKBAR"),
                                backgroundColor = colorResource(id = R.color.gray_light)
                            ) {
                                Text(
                                    addButtonTooltipText,
                                    modifier = Modifier.testTag("TAG_MODULARITY_DIALOG_SNACKBAR_TEXT"),
                                    color = colorResource(id = R.color.white),
                                    style = HXDTextStyle.INSTANCE.smallRegular
                                )
                            }
                        }
                    }
                }
                // The button's enabled state depends only on enableAddButton; inProgress does not
                // disable it.
                OutlinedButton(
                    onClick = onSaveClick,
                    modifier = Modifier
                        .testTag("TAG_MODULARITY_DIALOG_SAVE_BUTTON")
                        .align(Alignment.End)
                        .padding(
                            end = dimensionResource(id = R.dimen.spacing_xl),
                            bottom = dimensionResource(id = R.dimen.spacing_xl),
                            top = dimensionResource(id = R.dimen.spacing_l)
                        ),
                    enabled = enableAddButton,
                    border = BorderStroke(1.dp, color = buttonColor),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = buttonColor,
                        disabledContentColor = buttonColor
                    )
                ) {
                    Text(
                        addButtonTitle,
                        modifier = Modifier.testTag("TAG_MODULARITY_DIALOG_SAVE_BUTTON_TEXT")
                    )
                }
            }
            // The spinner is declared after the column, so it draws above it. While in progress,
            // every row is also made non-interactive by VariationRadioRow.
            if (inProgress) {
                Box(modifier = Modifier.align(Alignment.Center)) {
                    CircularProgressIndicator(color = primaryColor)
                }
            }
        }
    }
}

/**
 * Renders one variation as a full-width radio row: selection marker, title and price. The row is
 * interactive only when the variation is enabled and no save is in progress.
 */
@Composable
private fun VariationRadioRow(
    model: ModularityDialogUiModel.VariationUiModel,
    inProgress: Boolean,
    onOptionSelected: (option: Int) -> Unit
) {
    // Selected rows get a tinted background, so the selection is visible even when the radio
    // itself is drawn in its disabled colour.
    val backgroundColor = if (model.isSelected) {
        colorResource(id = R.color.lavender_gray)
    } else {
        colorResource(id = R.color.white)
    }

    // Dims the title and the radio's disabled colour only for variations the model marks as not
    // enabled. Being in progress alone does not dim them.
    val alpha = if (model.isEnabled) 1F else 0.3F
    // The title is bold only when the row is selected, enabled and not in progress. For example,
    // selected + enabled + inProgress=false gives smallStrong; the same row with inProgress=true
    // falls back to smallRegular.
    val style = if (!model.isSelected || !model.isEnabled || inProgress) {
        HXDTextStyle.INSTANCE.smallRegular
    } else {
        HXDTextStyle.INSTANCE.smallStrong
    }
    // For example, isEnabled=true with inProgress=true gives enabled=false, so the row cannot be
    // clicked; alpha stays 1, so it does not look faded.
    val enabled = model.isEnabled && !inProgress

    // The whole row is the click target, with Role.RadioButton semantics. The selected flag still
    // comes only from model.isSelected, so the click just forwards courseIndex upward.
    Row(
        modifier = Modifier
            .testTag("TAG_MODULARITY_DIALOG_VARIATION_ROW")
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.spacing_4xl))
            .selectable(
                selected = model.isSelected,
                enabled = enabled,
                onClick = { onOptionSelected(model.courseIndex) },
                role = Role.RadioButton
            )
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected, unselected and disabled all use primary. A radio disabled only by inProgress
        // keeps alpha 1 and looks like an enabled one; only a variation marked not enabled is
        // drawn at 30%.
        RadioButton(
            selected = model.isSelected,
            onClick = null, // selection is handled by the row
            modifier = Modifier
                .testTag("TAG_MODULARITY_DIALOG_VARIATION_BUTTON")
                .padding(horizontal = dimensionResource(id = R.dimen.spacing_xl)),
            enabled = enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(id = R.color.primary),
                unselectedColor = colorResource(id = R.color.primary),
                disabledColor = colorResource(id = R.color.primary).copy(alpha = alpha)
            )
        )
        // weight(1f) lets the title take all width left after the radio and the price, so the
        // price stays pinned to the end. Long titles are cut after two lines.
        Text(
            text = model.title,
            modifier = Modifier
                .testTag("TAG_MODULARITY_DIALOG_VARIATION_TITLE")
                .weight(1f),
            color = colorResource(id = R.color.gray_light).copy(alpha = alpha),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = style
        )
        // The price is always drawn in primary with the strong style; it is neither dimmed by
        // alpha nor changed by selection or progress.
        Text(
            text = model.price,
            modifier = Modifier
                .testTag("TAG_MODULARITY_DIALOG_VARIATION_PRICE_TEXT")
                .padding(end = dimensionResource(id = R.dimen.spacing_xl)),
            color = colorResource(id = R.color.primary),
            style = HXDTextStyle.INSTANCE.smallStrong
        )
    }
}
