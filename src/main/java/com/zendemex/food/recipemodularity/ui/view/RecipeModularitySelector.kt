/*
 * Draws a read-only outlined field that shows a recipe modularity title under a one-line label,
 * with a chevron button at the end. The whole field and the chevron call the same onClick, so it
 * acts as a tappable selector rather than a text input, and any value change is discarded.
 */
package com.zendemex.food.recipemodularity.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.food.recipemodularity.R
import com.zendemex.food.recipemodularity.ui.model.RecipeModularityUiModel

/**
 * The disabled and focused colours are set to the same neutral values as the unfocused ones, so
 * the disabled field does not take on a faded look. maxLines = 1 limits the title to one line even
 * though singleLine is false, and the label ellipsizes when it is too long. The test tag is on the
 * outer field, so tests find the whole selector by testTags.component, for example
 * "TAG_RECIPE_MODULARITY_COMPONENT" followed by any suffix.
 */
@Composable
fun RecipeModularitySelector(
    model: RecipeModularityUiModel.UiModel,
    onClick: () -> Unit = {},
    testTags: RecipeModularitySelectorTestTags = RecipeModularitySelectorTestTags(),
) {
    // The field itself is disabled; clicks are handled by the modifier instead.
    OutlinedTextField(
        value = model.title,
        onValueChange = { },
        modifier = Modifier
            .testTag(testTags.component)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .focusable(enabled = false),
        enabled = false,
        readOnly = true,
        singleLine = false,
        maxLines = 1,
        label = {
            Text(
                text = model.label,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        trailingIcon = {
            ZestIconButton(
                icon = R.drawable.ic_chevron_right_outline_24,
                contentDescription = model.trailingButtonDescription,
                onClick = onClick,
                colors = ZestButtonColors(
                    containerColor = ZestColor.Functional.transparent,
                    contentColor = ZestColor.Functional.neutral800,
                )
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = ZestColor.Functional.neutral800,
            disabledTextColor = ZestColor.Functional.neutral800,
            focusedBorderColor = ZestColor.Functional.neutral500,
            unfocusedBorderColor = ZestColor.Functional.neutral500,
            disabledBorderColor = ZestColor.Functional.neutral500,
            trailingIconColor = ZestColor.Functional.neutral800,
            disabledTrailingIconColor = ZestColor.Functional.neutral800,
            focusedLabelColor = ZestColor.Functional.neutral800,
            unfocusedLabelColor = ZestColor.Functional.neutral800,
            disabledLabelColor = ZestColor.Functional.neutral800
        )
    )
}
