/*
 * Draws a compact, single-row selector for an OutlineText model: a leading list icon, the model's
 * title cut to one line, and a trailing chevron button, with a divider underneath. The row and the
 * chevron button are both wired to the same onClick, so a tap on either runs the caller's
 * callback. Test tags from ModularitySelectorView's companion mark the row, the title text and the
 * chevron so UI tests can find them.
 */
package com.zendemex.androidapp.view.modularityselector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.material.icons.outlined.List
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel

@Composable
fun ModularitySelectorSmall(model: RecipeModularityUiModel.OutlineText, onClick: () -> Unit = {}) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row is the click target, and its height is fixed by the spacing_48 dimension;
        // the outer Column only stacks this row above the Divider.
        Row(
            modifier = Modifier
                .testTag(ModularitySelectorView.TAG_SMALL_COMPONENT)
                .clickable(onClick = onClick)
                .height(dimensionResource(id = R.dimen.spacing_48)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the title is drawn as text, but model.label is given as this icon's content
            // description, so accessibility services announce the label too.
            Icon(
                imageVector = Icons.Outlined.List,
                contentDescription = model.label,
                modifier = Modifier.padding(8.dp),
                tint = colorResource(id = R.color.base_grey_900)
            )
            // weight(1f) gives the title all the width left between the two icons, so a long title
            // is ellipsized on one line instead of pushing the chevron out of the row.
            Text(
                modifier = Modifier
                    .testTag(ModularitySelectorView.TAG_RECIPE_MODULARITY_SMALL_TEXT_FIELD)
                    .weight(1f),
                text = model.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The button has its own click handling, separate from the row's clickable, and is
            // given the same onClick, so tapping the chevron also runs the callback.
            IconButton(
                modifier = Modifier.testTag(ModularitySelectorView.TAG_RECIPE_MODULARITY_SMALL_CHEVRON_ICON),
                onClick = onClick
            ) {
                Icon(
                    imageVector = Icons.Outlined.KeyboardArrowRight,
                    contentDescription = model.trailingButtonDescription
                )
            }
        }
        Divider()
    }
}

/**
 * Preview-only sample, padded so the row is not flush with the preview edges; it relies on the
 * default no-op onClick.
 */
@Preview
@Composable
private fun ComposablePreview() {
    val text = RecipeModularityUiModel.OutlineText(
        0,
        "Select Protein",
        "Chicken Thigh",
        ""
    )
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ModularitySelectorSmall(text)
    }
}
