/*
 * Shows a model's title in an outlined text field that can't be edited or focused and acts as a
 * single tap target: tapping the field or its trailing chevron calls onClick. The label text and
 * the chevron's content description come from the same model. Test tags let UI tests find the
 * field, the label and the icon.
 */
package com.zendemex.androidapp.view.modularityselector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel

@Composable
fun ModularitySelector(
    model: RecipeModularityUiModel.OutlineText,
    onClick: () -> Unit = {}
) {
    val textColor = colorResource(id = R.color.text_primary)
    val borderColor = colorResource(id = R.color.border_medium_interactive)
    // With enabled false and readOnly true, no keyboard or cursor appears, so onValueChange never
    // gets input and taps reach the clickable modifier.
    OutlinedTextField(
        value = model.title,
        onValueChange = { },
        modifier = Modifier
            .testTag("TAG_RECIPE_MODULARITY_COMPONENT")
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .focusable(false),
        enabled = false,
        readOnly = true,
        label = {
            Text(
                text = model.label,
                modifier = Modifier.testTag("TAG_RECIPE_MODULARITY_LABEL"),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        trailingIcon = {
            IconButton(
                onClick = onClick
            ) {
                Icon(
                    imageVector = Icons.Outlined.KeyboardArrowRight,
                    contentDescription = model.trailingButtonDescription,
                    modifier = Modifier.testTag("TAG_RECIPE_MODULARITY_CHEVRON_ICON")
                )
            }
        },
        maxLines = 1,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = textColor,
            disabledTextColor = textColor,
            focusedBorderColor = borderColor,
            unfocusedBorderColor = borderColor,
            disabledBorderColor = borderColor,
            trailingIconColor = textColor,
            disabledTrailingIconColor = textColor,
            focusedLabelColor = textColor,
            unfocusedLabelColor = textColor,
            disabledLabelColor = textColor
        )
    )
}

/**
 * Rendered in a padded Box with the default no-op onClick, so taps do nothing here.
 */
@Preview
@Composable
private fun ComposablePreview() {
    Box(modifier = Modifier.padding(16.dp)) {
        ModularitySelector(
            model = RecipeModularityUiModel.OutlineText(
                0,
                "Select Proteins",
                "Chicken Thighs",
                ""
            )
        )
    }
}
