/*
 * Renders a promotional card from a NotificationPromoUiModel: an elevated, clickable card whose
 * column paints the model's background color and stacks a full-width image, a title and a
 * subtitle. Spacing, colors and text styles come from design-system tokens, and one dimension
 * resource sets the image height, so only the model's fields differ between cards. Clicks go
 * straight to the caller's callback, and the card keeps no state of its own.
 */
package com.zendemex.features.sustainabilitypromo.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.StrokeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.sustainabilitypromo.ui.model.NotificationPromoUiModel
import com.zendemex.sharedui.R

/**
 * The onClickItem default is an empty lambda, so callers that need no click handling can leave it
 * out.
 */
@Composable
internal fun SustainabilityPromoCard(
    uiModel: NotificationPromoUiModel,
    onClickItem: () -> Unit = {},
) {
    Box(modifier = Modifier) {
        // Outer padding of small_2 on every side separates neighbouring cards. The stroke uses
        // ZestOutline.none with a transparent color, so only the small elevation marks the card's
        // edge.
        ZestCard(
            modifier =
                Modifier
                    .padding(
                        horizontal = ZestSpacing.small_2,
                        vertical = ZestSpacing.small_2,
                    ),
            shapeConfiguration = ShapeConfiguration.default,
            borderStrokeConfiguration = StrokeConfiguration(ZestOutline.none, android.R.color.transparent),
            elevation = ZestElevation.small,
            onClick = onClickItem,
        ) {
            // Color(...) reads backgroundColor as a packed ARGB value. fillMaxWidth makes that
            // color span the whole card width, not just the widest child.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(Color(uiModel.backgroundColor)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A dimension resource fixes the image height, and ContentScale.FillWidth scales
                // the image to the full width while keeping its aspect ratio. Center alignment
                // then places it inside that fixed box, and the spinner shows while the image
                // loads.
                ImageWithProgressBar(
                    placeholderDrawable = com.zendemex.sharedui.R.drawable.placeholder,
                    loadingContent = { CircularProgressIndicator() },
                    data = uiModel.imageUrl,
                    modifier =
                        Modifier.fillMaxWidth()
                            .height(
                                dimensionResource(
                                    R.dimen.notification_promo_image_height,
                                ),
                            ),
                    contentScale = ContentScale.FillWidth,
                    alignment = Alignment.Center,
                )
                // The title has no bottom padding, so the subtitle's extraSmall top padding alone
                // sets the gap between the two texts.
                Text(
                    text = uiModel.title,
                    modifier =
                        Modifier.padding(
                            start = ZestSpacing.small_2,
                            top = ZestSpacing.small_2,
                            end = ZestSpacing.small_2,
                        ),
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.headlineMedium,
                )
                // Only the subtitle adds bottom padding, which leaves a small_2 margin below the
                // last line of text.
                Text(
                    text = uiModel.subtitle,
                    modifier =
                        Modifier.padding(
                            start = ZestSpacing.small_2,
                            top = ZestSpacing.extraSmall,
                            end = ZestSpacing.small_2,
                            bottom = ZestSpacing.small_2,
                        ),
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.bodySmallRegular,
                )
            }
        }
    }
}
