/*
 * Renders a tappable option row inside a bordered card, with a leading icon, a title filling the
 * middle and a trailing right arrow. One remembered interaction source drives both the click
 * handling and the pressed state, so the card border changes colour while a finger is held on it.
 */
package com.zendemex.features.impossibletomiss.shared.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.StrokeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.deliverycheckin.R

/**
 * The caller supplies layout through modifier, and drawableResId must name a drawable that
 * painterResource can load. The title is both the visible label and the suffix of the test tag, so
 * two buttons on one screen with the same title get the same tag.
 */
@Composable
fun ImpossibleToMissOptionButton(
    modifier: Modifier,
    drawableResId: Int,
    title: String,
    onClick: () -> Unit
) {
    // Remembered so the same instance survives recomposition; clickable sends its press
    // interactions into it, which is how isPressed observes touches on the card.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // This is a colour resource id, not a colour: primary_800 while pressed and neutral_400
    // otherwise, and each press or release recomposes with the other value.
    val stroke = if (isPressed) R.color.primary_800 else R.color.neutral_400

    // The test tag is the fixed prefix plus the raw title, so the title "Safe place" yields
    // "Impossible.To.Miss.Option.Button.Test.Tag_Safe place".
    ZestCard(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = onClick
            )
            .testTag("Impossible.To.Miss.Option.Button.Test.Tag_" + title),
        backgroundColor = ZestColor.Functional.neutral100,
        shapeConfiguration = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.small,
            corneredPosition = CorneredPosition.ALL_CORNERS
        ),
        borderStrokeConfiguration = StrokeConfiguration(
            width = ZestOutline.small,
            color = stroke
        ),
        elevation = ZestElevation.none,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The leading icon has a null description, so accessibility relies on the title
                // text. Its content is large_1 wide, with small_2 padding on every side.
                Image(
                    modifier = Modifier
                        .padding(ZestSpacing.small_2)
                        .width(ZestSpacing.large_1),
                    painter = painterResource(drawableResId),
                    contentDescription = null
                )

                // Weight 1f takes all the width left after both images, which keeps the arrow at
                // the trailing edge and makes a long title wrap instead of pushing the arrow out.
                Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = title,
                    style = ZestTextStyle.bodyMediumRegular
                )

                // The trailing arrow is fixed and does not depend on drawableResId.
                Image(
                    modifier = Modifier.padding(ZestSpacing.small_2),
                    painter = painterResource(R.drawable.ic_baseline_arrow_right_24),
                    contentDescription = null
                )
            }
        }
    )
}
