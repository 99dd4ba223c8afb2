/*
 * Renders a meal-selection confirmation panel from a ConfirmMealSelectionUiModel: a title, an
 * icon, a formatted description and a close button, stacked top to bottom. Data flows one way,
 * from the model into the views. The only thing sent back out is the close-button click, whose
 * callback does nothing by default. Test tags mark the column, title, description and button; the
 * image has none and carries only a content description.
 */
package com.zendemex.features.legacy.features.menu.confirmmealselection.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.TextAlignment
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.features.menu.confirmmealselection.ui.model.ConfirmMealSelectionUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

/**
 * Shows the meal-selection confirmation as a full-width, neutral-background column. The caller's
 * modifier is applied to the column itself. The title, image and description use their own
 * modifiers, so any alignment or size it carries applies once, to the whole column.
 */
@Composable
fun ConfirmMealSelection(
    uiModel: ConfirmMealSelectionUiModel,
    modifier: Modifier = Modifier,
    onCloseButtonClick: () -> Unit = {},
) {
    // The background comes before the padding, so the neutral colour also fills the padded border.
    // The test tag comes last, so it covers the whole padded, coloured column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Functional.neutral100)
            .padding(ZestSpacing.small_2)
            .testTag(CONFIRM_MEAL_SELECTION_DIALOG_TEST_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column aligns children to the start, so each child overrides this with
        // CenterHorizontally. TextAlign.Center also centres wrapped lines inside the text's own
        // width. The top padding adds to the column's padding, putting the title two small_2 steps
        // below the edge.
        Text(
            text = uiModel.title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = ZestSpacing.small_2)
                .testTag(CONFIRM_MEAL_SELECTION_TITLE_TEST_TAG),
            color = Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium,
        )
        // Each gap uses small_2, the same value as the column padding, so the spacing stays even
        // throughout.
        Spacer(Modifier.height(ZestSpacing.small_2))
        // ContentScale.None draws the icon at its own size and does not shrink it to fit the
        // available space.
        Image(
            painter = painterResource(uiModel.iconRes),
            contentDescription = uiModel.iconAccessibility,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentScale = ContentScale.None,
        )
        Spacer(Modifier.height(ZestSpacing.small_2))
        // The model's annotated detail text is converted here, so its styled spans reach the
        // rendered text.
        Text(
            text = uiModel.annotatedDetailText.toAnnotatedString(),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag(CONFIRM_MEAL_SELECTION_DESCRIPTION_TEST_TAG),
            color = Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular,
        )
        Spacer(Modifier.height(ZestSpacing.small_2))
        // fillMaxWidth stretches the button across the column's inner width, so the horizontal
        // alignment has no visible effect.
        ZestOutlinedButton(
            onClick = onCloseButtonClick,
            text = uiModel.buttonText,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .testTag(CONFIRM_MEAL_SELECTION_BUTTON_TEST_TAG),
            textAlignment = TextAlignment.Center,
        )
    }
}

/**
 * These tags must match the testTag calls above; being internal, they can be used by tests in the
 * same module.
 */
internal const val CONFIRM_MEAL_SELECTION_DIALOG_TEST_TAG = "CONFIRM_MEAL_SELECTION_DIALOG"
internal const val CONFIRM_MEAL_SELECTION_TITLE_TEST_TAG = "CONFIRM_MEAL_SELECTION_TITLE"
internal const val CONFIRM_MEAL_SELECTION_DESCRIPTION_TEST_TAG = "CONFIRM_MEAL_SELECTION_DESCRIPTION"
internal const val CONFIRM_MEAL_SELECTION_BUTTON_TEST_TAG = "CONFIRM_MEAL_SELECTION_BUTTON"
