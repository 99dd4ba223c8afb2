/*
 * Draws a square, clickable card holding a text label and a chevron that slides back and forth
 * without stopping. An infinite transition produces a float that the icon reads as its horizontal
 * offset. The float is converted from pixels to dp through the current density.
 */
package com.zendemex.features.reactivationhome.ui.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.reactivationhome.R

/**
 * The caller's modifier is applied first, and size is then appended, which sets both width and
 * height to one value, so the card is square.
 */
@Composable
internal fun SeeAllButton(
    modifier: Modifier,
    size: Dp,
    text: String,
    onClick: () -> Unit
) {

    // The transition is remembered across recompositions, so the chevron keeps moving instead of
    // restarting when the button recomposes.
    val infiniteTransition = rememberInfiniteTransition(label = "infinite transition")
    // Runs linearly from -4 to 8 over 1200 ms and then back, so one full swing takes 2400 ms; at
    // 600 ms the value is 2.
    val offset by infiniteTransition.animateFloat(
        initialValue = -4f,
        targetValue = 8f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1_200, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "offset"
    )

    ZestCard(
        modifier = modifier
            .size(size)
            .clickable(onClick = onClick),
        containerColor = ZestColor.Functional.primary200,
        elevation = ZestElevation.small,
        testTag = "seeAllTag"
    ) {

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all width the icon leaves, so long text wraps, up to
            // three lines, instead of pushing the chevron out.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(ZestSpacing.small_2),
                color = ZestColor.Functional.neutral800,
                maxLines = 3,
                style = ZestTextStyle.bodyMediumBold
            )

            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_outline_24),
                contentDescription = "",
                modifier = Modifier
                    .padding(ZestSpacing.small_1)
                    .offset(x = with(LocalDensity.current) {
                        // Float.toDp in the density scope reads the value as pixels, so the swing
                        // is -4 to 8 px.
                        offset.toDp()
                    })
            )
        }
    }
}
