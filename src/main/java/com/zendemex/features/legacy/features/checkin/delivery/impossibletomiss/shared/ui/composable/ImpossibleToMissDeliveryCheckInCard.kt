/*
 * Renders a rounded, elevated card for a delivery check-in prompt, stacking an optional image, a
 * title, a subtitle and an optional outlined button in one column. The composable holds no state:
 * three booleans choose which parts appear and how the subtitle is styled, and the caller's
 * onClick goes straight to the button. Vertical spacing is split between the children, so the gaps
 * at the card's top and bottom stay the same whichever optional parts are shown.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.R

/**
 * The caller owns the modifier and all content. isSunFlower toggles the image, showBtn toggles the
 * button and the subtitle's bottom gap, and isReadOnly only changes the subtitle's font weight.
 * iconResourceId must name a drawable when isSunFlower is true, since painterResource loads it
 * then.
 */
@Composable
internal fun ImpossibleToMissDeliveryCheckInCard(
    modifier: Modifier,
    title: String,
    subtitle: String,
    buttonText: String,
    @DrawableRes iconResourceId: Int,
    isSunFlower: Boolean,
    showBtn: Boolean,
    isReadOnly: Boolean,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, then the outer padding and the 284 dp minimum width.
    // defaultMinSize only takes effect when the parent sets no minimum width of its own.
    ZestCard(
        modifier = modifier
            .padding(ZestSpacing.extraExtraSmall)
            .defaultMinSize(minWidth = 284.dp),
        backgroundColor = ZestColor.Functional.neutral200,
        shapeConfiguration = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.medium,
            corneredPosition = CorneredPosition.ALL_CORNERS
        ),
        elevation = ZestElevation.medium
    ) {
        // Only horizontal padding here; vertical spacing comes from the children, which vary it by
        // isSunFlower and showBtn.
        Column(
            modifier = Modifier.padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (isSunFlower) {
                // Decorative image, so contentDescription is null and accessibility services skip
                // it; the image id is resolved only when isSunFlower is true.
                Image(
                    modifier = Modifier.padding(
                        top = ZestSpacing.medium_3,
                        bottom = ZestSpacing.extraSmall,
                    ),
                    painter = painterResource(id = iconResourceId),
                    contentDescription = null,
                )
            }
            // Title top padding depends on isSunFlower: with the image shown, its own top padding
            // (medium3) already spaces the card edge, so the title adds none; without it, medium2
            // keeps the text off the card's top edge.
            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(
                        top = if (isSunFlower) ZestSpacing.none else ZestSpacing.medium_2,
                        bottom = ZestSpacing.extraSmall,
                    ),
                text = title,
                style = ZestTextStyle.headlineMedium

            )
            // The subtitle's bottom padding mirrors the button. With showBtn, the button's own
            // bottom padding (medium2) closes the card, so the subtitle adds 0 dp. Without the
            // button, the subtitle adds medium2 itself, so the card still ends medium2 below its
            // last child in both cases.
            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(bottom = if (showBtn) 0.dp else ZestSpacing.medium_2),
                text = subtitle,
                style = if (!isReadOnly) {
                    // The subtitle is bold while the card is interactive, that is, when isReadOnly
                    // is false.
                    ZestTextStyle.bodyMediumBold
                } else {
                    // In read-only mode the subtitle uses the regular weight, and the title style
                    // does not change.
                    ZestTextStyle.bodyMediumRegular
                },
            )
            // buttonText and onClick are ignored entirely when showBtn is false.
            if (showBtn) {
                // The button fills the width and shows the truck icon before its text, with a thin
                // primary600 outline. Its top padding of small2 separates it from the subtitle.
                // onClick is wired only to this button, so the card itself is not clickable.
                ZestButton(
                    text = buttonText,
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ZestSpacing.small_2, bottom = ZestSpacing.medium_2),
                    icon = ButtonIcon(
                        icon = R.drawable.ic_delivery_truck,
                        iconAlignment = IconAlignment.TextStart
                    ),
                    colors = ZestButtonDefaults.ColorPresets.primaryTransparent,
                    border = ZestBorderStroke.Small(color = ZestColor.Functional.primary600)
                )
            }
        }
    }
}
