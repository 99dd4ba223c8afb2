/*
 * Renders a recipe's property block as a top-aligned column: a tags row, an allergens row, then an
 * allergens disclaimer. Each row pairs a bold label with the regular-weight property string. Any
 * piece whose string is empty draws nothing, so the column can shrink to just its bottom padding.
 */
package com.zendemex.features.food.recipepreview.ui.view.details.properties

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertiesUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertyUiModel

@Composable
fun RecipeProperties(recipePropertiesUiModel: RecipePropertiesUiModel) = Column(
    modifier = Modifier.padding(bottom = ZestSpacing.small_2),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The second argument is the row's test-tag prefix; each child text tag is built by appending
    // a suffix to it.
    PropertyText(
        recipePropertiesUiModel.tagsUiModel,
        "tag_property_view",
    )

    PropertyText(
        recipePropertiesUiModel.allergensUiModel,
        "allergens_property_view",
    )

    // The disclaimer is decided on its own, so it still shows when the allergens row above was
    // skipped.
    AllergensDisclaimer(
        allergensDisclaimer = recipePropertiesUiModel.allergensDisclaimer,
    )
}

@Composable
private fun PropertyText(
    uiModel: RecipePropertyUiModel,
    prefixTestTag: String
) {
    // An empty properties string hides the whole row, the label included.
    if (uiModel.properties.isEmpty()) return

    Row(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // Screen readers hear accessibilityProperties rather than the visible texts;
                // mergeDescendants = false keeps the two Text children as separate semantics
                // nodes.
                contentDescription = uiModel.accessibilityProperties
            }
            .padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.small_2,
                end = ZestSpacing.small_2,
            ).testTag(prefixTestTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The ": " is appended here, so a label "Tags" shows as "Tags: ". Tags join with no
        // separator, giving "tag_property_viewlabel_property_text".
        Text(
            text = "${uiModel.label}: ",
            modifier = Modifier.testTag(prefixTestTag + "label_property_text"),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodySmallBold,
        )

        Text(
            text = uiModel.properties,
            modifier = Modifier.testTag(prefixTestTag + "property_text"),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodySmallRegular,
        )
    }
}

@Composable
private fun AllergensDisclaimer(allergensDisclaimer: String) {
    // An empty disclaimer skips both the Text and its padding.
    if (allergensDisclaimer.isEmpty()) return

    Text(
        text = allergensDisclaimer,
        modifier = Modifier
            .padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.small_2,
                end = ZestSpacing.small_2,
            ).testTag("allergens_disclaimer"),
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.bodySmallRegular,
    )
}
