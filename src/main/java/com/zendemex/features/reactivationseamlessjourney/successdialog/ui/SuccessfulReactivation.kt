/*
 * Draws a confirmation card: an illustration, a headline greeting, a message and a full-width
 * button, stacked top-down and centred in a padded column on a neutral surface. All visible text
 * comes from the given SuccessfulReactivationUiModel. The button is the only interaction, and its
 * click goes straight to the caller's callback, so whatever happens next stays outside this
 * composable.
 */
package com.zendemex.features.reactivationseamlessjourney.successdialog.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.reactivationseamlessjourney.R
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.model.SuccessfulReactivationUiModel

/**
 * The caller's modifier applies only to the outer Surface; each child builds a fresh Modifier, so
 * outside sizing does not change the spacing inside.
 */
@Composable
fun SuccessfulReactivation(
    modifier: Modifier = Modifier,
    uiModel: SuccessfulReactivationUiModel,
    onSelectMyMealsButtonClicked: () -> Unit
) {
    // The test tag is chained after the caller's modifier, so tests can find the card by this tag
    // whatever modifier is passed.
    Surface(
        modifier = modifier
            .background(ZestColor.Functional.neutral100)
            .testTag("successfulReactivationTestTag")
    ) {
        Column(
            modifier = Modifier.padding(ZestSpacing.small_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility services;
            // heightIn caps it at 100dp without setting a minimum.
            Image(
                painter = painterResource(R.drawable.ic_person_with_opened_box),
                contentDescription = null,
                modifier = Modifier.heightIn(max = 100.dp)
            )
            Text(
                text = uiModel.greetingsText,
                modifier = Modifier.padding(top = ZestSpacing.small_2),
                style = ZestTextStyle.headlineMedium
            )
            Text(
                text = uiModel.message,
                modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                style = ZestTextStyle.bodyMediumRegular
            )
            // fillMaxWidth stretches the button across the column, and its tag lets UI tests click
            // it.
            ZestButton(
                text = uiModel.selectMealsButton,
                onClick = onSelectMyMealsButtonClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.small_2)
                    .testTag("selectMyMealsButtonTag"),
                size = ZestButtonSize.Large
            )
        }
    }
}
