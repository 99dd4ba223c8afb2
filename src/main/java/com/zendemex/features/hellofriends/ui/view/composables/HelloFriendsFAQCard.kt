/*
 * Draws a centered column with the model's title text above a full-width text button showing the
 * model's call-to-action text. Button taps go straight to the caller's onClick lambda.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.hellofriends.ui.model.HelloFriendsFAQCardUiModel

@Composable
fun HelloFriendsFAQCard(
    model: HelloFriendsFAQCardUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = with(ZestSpacing) {

    // The caller's modifier comes first, so anything it sets applies outside the card's own
    // horizontal and bottom padding.
    Column(
        modifier = modifier
            .padding(horizontal = small_2)
            .padding(
                bottom = medium_1,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Text(
            text = model.entryPointTitle,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular,
        )
        // The button's own horizontal padding adds to the column's, so its edges sit two small_2
        // steps in from each side of the card.
        ZestTextButton(
            text = model.entryPointCtaText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = small_2),
            onClick = onClick,
        )
    }
}
