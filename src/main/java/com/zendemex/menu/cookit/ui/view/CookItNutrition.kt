/*
 * Shows cook and nutrition action buttons, chosen by which variant of CookItViewUiModel is passed
 * in. CookItNutrition wraps everything in a tagged full-width Column and picks a branch. Empty and
 * any other unlisted model show nothing, Simple shows one cook button, and WithNutrition shows a
 * nutrition button beside the cook button. Both private helpers get the same tag suffix, so every
 * test tag in one instance shares that suffix. The click callbacks are nullable.
 */
package com.zendemex.menu.cookit.ui.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.menu.cookit.R
import com.zendemex.menu.cookit.ui.model.CookItViewUiModel

/**
 * Displays cooking and nutrition buttons.
 *
 * @param modifier The modifier for the component
 * @param testTagSuffix Suffix for testing tags
 * @param model The data model containing button text and appearance info
 * @param onCookClickListener Callback for when the cook button is clicked, may be null
 * @param onNutritionClickListener Callback for when the nutrition button is clicked, may be null
 */
@Composable
fun CookItNutrition(
    modifier: Modifier,
    testTagSuffix: String,
    model: CookItViewUiModel,
    onCookClickListener: (() -> Unit)?,
    onNutritionClickListener: (() -> Unit)?,
) {
    // The Column gets a fresh Modifier, not the caller's one. The caller's modifier goes to the
    // inner controls instead, so it styles the buttons or row rather than the tagged column.
    Column(
        Modifier
            .fillMaxWidth()
            .testTag("TAG_COOK_IT_COMPONENT_$testTagSuffix"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A model that is none of the three listed types falls to the else branch and renders
        // nothing, just like Empty.
        when (model) {
            is CookItViewUiModel.Empty -> {
                // No controls
            }

            is CookItViewUiModel.Simple -> {
                // fillMaxWidth is added here so the lone cook button spans the whole column.
                ShowCookIt(
                    modifier.fillMaxWidth(),
                    testTagSuffix,
                    model.cookItButtonText,
                    onCookClickListener,
                )
            }

            is CookItViewUiModel.WithNutrition -> {
                // The modifier is passed unchanged because ShowCookAndNutrition adds fillMaxWidth
                // itself.
                ShowCookAndNutrition(
                    modifier,
                    testTagSuffix,
                    model,
                    onCookClickListener,
                    onNutritionClickListener,
                )
            }
            else -> {
                // Other UI model types show nothing
            }
        }
    }
}

/**
 * Places the nutrition button first, then a spacer, then the cook button. Both buttons have weight
 * 1, so they split the width left after the spacer equally. For example, a 300dp row with an 8dp
 * spacer gives each button 146dp.
 */
@Composable
private fun ShowCookAndNutrition(
    modifier: Modifier,
    testTagSuffix: String,
    nutrition: CookItViewUiModel.WithNutrition,
    onCookClickListener: (() -> Unit)?,
    onNutritionClickListener: (() -> Unit)?,
) {
    Row(
        modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The border colour comes from the model's strokeColor through colorResource, so
        // strokeColor must be a colour resource id.
        ZestButton(
            text = nutrition.nutritionButtonText,
            onClick = { onNutritionClickListener?.invoke() },
            modifier = Modifier
                .weight(1.0f)
                .border(
                    width = ZestOutline.small,
                    color = colorResource(id = nutrition.strokeColor),
                    shape = RoundedCornerShape(ZestCornerRadius.small),
                )
                .testTag("TAG_NUTRITION_BUTTON_$testTagSuffix"),
            icon = ButtonIcon(
                icon = R.drawable.ic_document_outline_24,
                iconAlignment = IconAlignment.TextStart,
            ),
            colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
            elevation = ZestElevation.none,
        )
        // This gap is subtracted before the two weighted buttons share the width.
        Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))

        // In this path the cook button gets only the weight, since the caller's modifier was
        // already applied to the Row.
        ShowCookIt(
            modifier = Modifier.weight(1.0f),
            testTagSuffix = testTagSuffix,
            cookItButtonText = nutrition.cookItButtonText,
            onCookClickListener = onCookClickListener,
        )
    }
}

/**
 * Draws one cook button with its icon before the text. It uses the button's default colours and
 * elevation, unlike the outlined nutrition button.
 */
@Composable
private fun ShowCookIt(
    modifier: Modifier,
    testTagSuffix: String,
    cookItButtonText: String,
    onCookClickListener: (() -> Unit)?,
) {
    // The safe call means a null listener still leaves a clickable button, but tapping it does
    // nothing.
    ZestButton(
        text = cookItButtonText,
        onClick = { onCookClickListener?.invoke() },
        modifier = modifier.testTag("TAG_COOK_IT_BUTTON_$testTagSuffix"),
        icon = ButtonIcon(
            icon = R.drawable.ic_cook,
            iconAlignment = IconAlignment.TextStart,
        ),
    )
}
