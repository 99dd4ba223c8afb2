/*
 * Renders a referral offer card from a HelloFriendsOfferCardUiModel. HelloFriendsOfferCard picks a
 * container based on the model's background variant: either a rounded Row filled with a solid
 * color, or a rounded Box that stretches an image resource behind the Row. Both containers hold
 * the same content, a poster image beside a column with a title and a subtitle. The Title variant
 * sets the title's text style and decides whether a larger highlighted line appears below it.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.hellofriends.ui.model.offercard.HelloFriendsOfferCardUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
internal fun HelloFriendsOfferCard(
    model: HelloFriendsOfferCardUiModel,
    modifier: Modifier = Modifier
) {
    // Any background variant other than WithBackground or WithColor falls to the else branch,
    // which emits nothing, so no card is shown.
    return when (val background = model.background) {
        is HelloFriendsOfferCardUiModel.Background.WithBackground ->
            HelloFriendsOfferCardWithBackground(
                modifier = modifier,
                background = background.resId,
                model = model
            )

        is HelloFriendsOfferCardUiModel.Background.WithColor ->
            HelloFriendsOfferCardWithColor(
                modifier = modifier,
                color = background.color,
                model = model
            )

        else -> Unit
    }
}

@Composable
fun HelloFriendsOfferCardWithColor(
    color: Color,
    model: HelloFriendsOfferCardUiModel,
    modifier: Modifier = Modifier
) {
    // The clip comes before drawBehind, so the color fill is cut to the rounded corners. The
    // padding comes after it, so the color also covers the padded area around the content.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(ZestCornerRadius.small))
            .drawBehind { drawRect(color) }
            .padding(
                horizontal = ZestSpacing.extraSmall,
                vertical = ZestSpacing.small_1
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HelloFriendsOfferCardContent(model)
    }
}

@Composable
fun HelloFriendsOfferCardWithBackground(
    background: Int,
    model: HelloFriendsOfferCardUiModel,
    modifier: Modifier = Modifier
) {
    // height(IntrinsicSize.Min) sizes the Box from its children's minimum intrinsic heights, which
    // gives the image below a bounded height for fillMaxHeight to fill.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(ZestCornerRadius.small))
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center
    ) {
        // The image is the Box's first child, so it is drawn beneath the Row. FillBounds stretches
        // it to the Box's size without keeping its aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(background),
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        Row(
            modifier = Modifier.padding(
                horizontal = ZestSpacing.extraSmall,
                vertical = ZestSpacing.small_1
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            HelloFriendsOfferCardContent(model)
        }
    }
}

@Composable
fun HelloFriendsOfferCardContent(model: HelloFriendsOfferCardUiModel) {
    // ContentScale.Inside only shrinks a poster that is larger than posterSize. A smaller poster
    // keeps its own size and is never scaled up.
    Image(
        painter = rememberAsyncImagePainter(model.poster.poster),
        contentDescription = null,
        modifier = Modifier.size(model.poster.posterSize),
        contentScale = ContentScale.Inside
    )
    // The start padding keeps the text column from touching the poster. Both containers call this
    // composable inside a Row, which places the image and the column side by side.
    Column(modifier = Modifier.padding(start = ZestSpacing.small_2)) {
        OfferCardTitle(model.title)
        Text(
            text = model.subtitle.toAnnotatedString(),
            modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodySmallRegular
        )
    }
}

@Composable
private fun OfferCardTitle(title: HelloFriendsOfferCardUiModel.Title) {
    // WithBody titles use the small bold body style, and every other Title variant uses
    // headlineSmall.
    val titleStyle = when (title) {
        is HelloFriendsOfferCardUiModel.Title.WithBody -> ZestTextStyle.bodySmallBold
        else -> ZestTextStyle.headlineSmall
    }
    Text(
        text = title.text,
        color = ZestColor.Functional.neutral800,
        style = titleStyle
    )
    // Only WithHeadline titles add highlightedTitle as a second, larger headlineLarge line below
    // the main title text.
    if (title is HelloFriendsOfferCardUiModel.Title.WithHeadline) {
        Text(
            text = title.highlightedTitle,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineLarge
        )
    }
}
