/*
 * Draws a full-width header column: a primary-coloured background with the model's image painted
 * over it, then a centred title and an optional subtitle below it. The subtitle string is parsed
 * as HTML and converted to an annotated string, so its markup keeps its styling.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.text.parseAsHtml
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubImprovedHeaderSectionUiModel

@Composable
fun HubImprovedHeaderSection(model: HubImprovedHeaderSectionUiModel) {
    // Modifier order matters. The background fills first, then the image is painted on top of it,
    // scaled to the full width and pinned to the top. The padding comes last, so it insets only
    // the text and not the background or the image. With sizeToIntrinsics false, the image does
    // not set the column's size; the text and padding do.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.primary100)
            .paint(
                painterResource(id = model.backgroundImage),
                sizeToIntrinsics = false,
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
            .padding(
                start = ZestSpacing.small_2,
                end = ZestSpacing.small_2,
                top = ZestSpacing.large_2,
                bottom = ZestSpacing.medium_1
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Title(text = model.title)
        // Only an empty string skips the subtitle and its top padding. A subtitle made only of
        // spaces is not empty, so it still renders and adds the gap.
        if (model.subtitle.isNotEmpty()) {
            Subtitle(
                text = model.subtitle
            )
        }
    }
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Center,
        style = ZestTextStyle.headlineLarge
    )
}

@Composable
private fun Subtitle(text: String) {
    // parseAsHtml turns the markup into a Spanned. toAnnotatedString then carries those spans into
    // the Compose text.
    val uri = text.parseAsHtml()
    Text(
        modifier = Modifier.padding(top = ZestSpacing.extraSmall),
        text = uri.toAnnotatedString(),
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Center,
        style = ZestTextStyle.bodyMediumRegular
    )
}
