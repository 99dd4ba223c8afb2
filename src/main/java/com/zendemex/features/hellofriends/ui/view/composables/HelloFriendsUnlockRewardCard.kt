/*
 * Draws a reward-unlock card as a centred column holding a poster image loaded asynchronously, the
 * model's title and a full-width secondary button. Colours and text come from
 * UnlockRewardCardUiModel. The caller's onClick is wired only to the button, so taps elsewhere on
 * the card do nothing.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import coil.compose.rememberAsyncImagePainter
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.hellofriends.ui.model.HelloFriendsRewardProgressionCardUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
fun HelloFriendsUnlockRewardCard(
    model: HelloFriendsRewardProgressionCardUiModel.UnlockRewardCardUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Modifier order matters here: the first padding sits outside the clip and acts as a
    // horizontal margin, while the padding after background insets the content inside the rounded,
    // coloured area. Swapping them would paint the colour into the margin.
    Column(
        modifier =
        modifier
            .padding(horizontal = ZestSpacing.small_2)
            .clip(RoundedCornerShape(ZestCornerRadius.medium))
            .background(model.backgroundColor)
            .padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Coil painter is remembered, so while model.poster stays the same its load is not
        // restarted on each recomposition.
        Image(rememberAsyncImagePainter(model.poster), "")
        // The title goes through toAnnotatedString before display, with a small top gap below the
        // poster.
        Text(
            text = model.title.toAnnotatedString(),
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodySmallBold
        )
        ZestSecondaryButton(
            text = model.ctaText,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(top = ZestSpacing.small_2),
            colors = ZestButtonDefaults.ColorPresets.tertiaryBrand
        )
    }
}
