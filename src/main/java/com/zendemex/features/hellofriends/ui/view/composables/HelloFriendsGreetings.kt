/*
 * Draws a greeting header from a UI model that carries either text or a poster image. The public
 * composable picks a private layout by the model's variant and passes the caller's modifier to it.
 * Both layouts share a full-width, top-start column on the neutral100 background, with the
 * caller's modifier applied first in the chain.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.hellofriends.ui.model.HelloFriendsGreetingsUiModel

@Composable
fun HelloFriendsGreetings(
    model: HelloFriendsGreetingsUiModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes to whichever layout is chosen, so sizing or placement set by the
    // parent applies to both variants.
    when (model) {
        is HelloFriendsGreetingsUiModel.WithBackground -> HelloFriendsGreetingsWithBackground(model, modifier)
        is HelloFriendsGreetingsUiModel.WithText -> HelloFriendsGreetingsWithText(model, modifier)
    }
}

@Composable
private fun HelloFriendsGreetingsWithText(
    text: HelloFriendsGreetingsUiModel.WithText,
    modifier: Modifier = Modifier,
) {
    // Background comes before the paddings in the chain, so the padded area is also filled with
    // neutral100; the two padding calls add horizontal and top insets.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(Functional.neutral100)
            .padding(horizontal = ZestSpacing.small_2)
            .padding(top = ZestSpacing.small_2)
    ) {
        // Each text adds its own extraSmall top gap on top of the column's small_2 top padding.
        Text(
            text = text.title,
            color = Functional.neutral800,
            style = ZestTextStyle.headlineExtraLarge,
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
        )

        Text(
            text = text.subtitle,
            color = Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular,
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
        )
    }
}

@Composable
private fun HelloFriendsGreetingsWithBackground(
    background: HelloFriendsGreetingsUiModel.WithBackground,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(Functional.neutral100)
    ) {
        // The painter is remembered across recompositions and loads the poster asynchronously;
        // FillBounds stretches it to the bounds without keeping aspect ratio, and a null
        // description marks it as decorative for accessibility.
        Image(
            painter = rememberAsyncImagePainter(background.poster),
            contentScale = ContentScale.FillBounds,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
