/*
 * Renders a horizontal info card for a hello-friends UI model: a poster image beside a column
 * holding an optional badge, a title and a subtitle. The public entry point picks a background
 * wrapper by model type, and both wrappers build a modifier chain that they hand to one shared
 * content composable. A challenge-complete model gets rounded, clipped corners with inner padding;
 * every other model gets a plain colored background.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import coil.compose.rememberAsyncImagePainter
import com.zendemex.design.component.badge.BadgeSize
import com.zendemex.design.component.badge.BadgeVariant
import com.zendemex.design.component.badge.ZestMultiCharacterBadge
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
fun HelloFriendsCardInfo(
    model: HelloFriendsCardInfoUiModel,
    modifier: Modifier = Modifier,
) {
    // Only ChallengeCompleteUiModel takes the clipped, rounded style, and any other subtype falls
    // to the standard one.
    when (model) {
        is HelloFriendsCardInfoUiModel.ChallengeCompleteUiModel -> {
            HelloFriendsCardInfoClippedBackground(
                model = model,
                modifier = modifier,
            )
        }
        else -> {
            HelloFriendsCardInfoStandardBackground(
                model = model,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun HelloFriendsCardInfoStandardBackground(
    model: HelloFriendsCardInfoUiModel,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the color fills the whole area; vertical padding of none
    // adds no inset here.
    HelloFriendsCardInfoContent(
        model = model,
        modifier = modifier
            .background(color = model.backgroundColor)
            .padding(
                vertical = ZestSpacing.none,
            ),
    )
}

@Composable
private fun HelloFriendsCardInfoClippedBackground(
    model: HelloFriendsCardInfoUiModel,
    modifier: Modifier = Modifier,
) {
    // Clip comes first so the background color is drawn inside the rounded shape, since swapping
    // them leaves square colored corners. Padding comes last, so the inset area still shows the
    // background color.
    HelloFriendsCardInfoContent(
        model = model,
        modifier = modifier
            .clip(shape = RoundedCornerShape(ZestCornerRadius.medium))
            .background(
                color = model.backgroundColor,
            )
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.small_2,
            ),
    )
}

@Composable
private fun HelloFriendsCardInfoContent(
    model: HelloFriendsCardInfoUiModel,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is appended after the wrapper's background and padding, so the row spans the
    // full width while the padding stays inside the colored area.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HelloFriendsInfoPoster(model.poster)
        // Merging descendants lets accessibility services read the badge, title and subtitle as
        // one node.
        Column(
            modifier = Modifier
                .padding(start = ZestSpacing.extraSmall)
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The badge is drawn only when a configuration exists, and only its text is taken from
            // it; variant and size are always Error and ExtraSmall.
            model.badgeConfiguration?.let {
                ZestMultiCharacterBadge(
                    badgeVariant = BadgeVariant.Error,
                    size = BadgeSize.ExtraSmall,
                    text = it.text,
                    modifier = Modifier.padding(bottom = ZestSpacing.extraSmall),
                )
            }
            Text(
                text = model.title,
                style = ZestTextStyle.headlineMedium,
                color = ZestColor.Functional.neutral800,
            )
            // The subtitle model is converted to an AnnotatedString before display, and its top
            // padding separates it from the title.
            Text(
                text = model.subtitle.toAnnotatedString(),
                modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                style = ZestTextStyle.bodySmallRegular,
                color = ZestColor.Functional.neutral800,
            )
        }
    }
}

@Composable
private fun HelloFriendsInfoPoster(poster: HelloFriendsCardInfoUiModel.Poster) {
    // A poster type without an image draws nothing.
    when (poster) {
        is HelloFriendsCardInfoUiModel.Poster.WithRes -> {
            // A null content description marks the image as decorative, and ContentScale.Inside
            // only shrinks images that are larger than the square size.
            Image(
                painter = rememberAsyncImagePainter(poster.resId),
                contentDescription = null,
                modifier = Modifier.size(ZestSpacing.extraLarge_1),
                contentScale = ContentScale.Inside,
            )
        }
        // With no poster, the column's start padding still applies, so the text is slightly
        // indented.
        HelloFriendsCardInfoUiModel.Poster.None -> Unit
    }
}
