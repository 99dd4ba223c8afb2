/*
 * Renders a full-screen error state for the impossible-to-miss flow: a toolbar on a neutral
 * background, then a centred image, headline, body text and full-width action button. Every piece
 * of content arrives as a parameter; the composable holds no state and only forwards the three
 * click callbacks to the toolbar and button.
 */
package com.zendemex.features.impossibletomiss.shared.ui.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.impossibletomiss.shared.ui.composable.ImpossibleToMissToolbar

/**
 * Callers own every string and the image id, which must name a drawable that painterResource can
 * load.
 */
@Composable
fun ImpossibleToMissErrorScreen(
    modifier: Modifier = Modifier,
    toolbarTitle: String,
    deliveryDate: String,
    @DrawableRes image: Int,
    title: String,
    subtitle: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    onBackClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // The outer column ignores the caller's modifier, which is applied only to the inner content
    // column.
    Column(
        modifier = Modifier
            .background(ZestColor.Functional.neutral200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // deliveryDate is shown as the toolbar subtitle, and back and dismiss clicks go straight
        // to the caller.
        ImpossibleToMissToolbar(
            title = toolbarTitle,
            subtitle = deliveryDate,
            onBackClicked = onBackClicked,
            onDismissClicked = onDismissClicked
        )
        Spacer(modifier = Modifier.height(height = ZestSpacing.medium_1))
        // fillMaxHeight with Center arrangement vertically centres the content in the height left
        // below the toolbar and spacer.
        Column(
            modifier = modifier
                .fillMaxHeight()
                .background(ZestColor.Functional.transparent)
                .padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null content description, accessibility services treat the image as
            // decorative and skip it.
            Image(
                modifier = Modifier
                    .size(104.dp),
                painter = painterResource(id = image),
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .padding(top = ZestSpacing.small_2),
                text = title,
                style = ZestTextStyle.headlineMedium,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .padding(top = ZestSpacing.extraSmall),
                text = subtitle,
                style = ZestTextStyle.bodyMediumRegular,
                textAlign = TextAlign.Center
            )
            // fillMaxWidth spans the inner column's width less its start and end padding.
            ZestButton(
                text = buttonText,
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.medium_1)
            )
        }
    }
}
