/*
 * Renders a weekly addon sale banner as a clickable Compose card built from an
 * AddonWeeklyBannerUiModel. BannerCard checks the model's alignment once to set both the column
 * alignment and the text alignment. It then draws an optional cropped background image under a row
 * holding an optional left image and a text column. Badge, subtitle, left image, background and
 * prices appear only when the model supplies them. The helper composables take plain strings or
 * bitmaps and apply the shared spacing dimensions and design-system styles, keeping no state of
 * their own.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonWeeklyBannerUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.CardAlignment
import com.zendemex.design.component.label.HXDLabel
import com.zendemex.design.component.label.HXDLabelView
import com.zendemex.design.foundation.HXDTextStyle

@Composable
internal fun BannerCard(
    bannerUiModel: AddonWeeklyBannerUiModel,
    clickListener: ((AddonWeeklyBannerUiModel) -> Unit)?
) {
    // Any cardAlignment other than CENTER falls back to start. The same test sets textAlignment
    // below, so the column and its text always agree.
    val horizontalAlignment = if (bannerUiModel.cardAlignment == CardAlignment.CENTER) {
        Alignment.CenterHorizontally
    } else {
        Alignment.Start
    }

    val textAlignment = if (bannerUiModel.cardAlignment == CardAlignment.CENTER) {
        TextAlign.Center
    } else {
        TextAlign.Start
    }

    // Modifier order matters here. Because clickable comes before padding, the touch area includes
    // the spacing_s margin. Because width comes after padding, cardWidthPx is the inner width, so
    // 200 gives 200 dp plus padding on each side. The card stays clickable even when clickListener
    // is null; a tap then does nothing.
    Card(
        modifier = Modifier
            .fillMaxHeight()
            .clickable { clickListener?.invoke(bannerUiModel) }
            .padding(dimensionResource(R.dimen.spacing_s))
            .width(bannerUiModel.cardWidthPx.dp),
        backgroundColor = colorResource(bannerUiModel.backgroundColor),
        elevation = dimensionResource(R.dimen.spacing_4xs)
    ) {
        // Inside the Material card the background is drawn first, so the Row that follows is
        // layered on top of it.
        bannerUiModel.backgroundImageBitmap?.let { backgroundImageView ->
            BackgroundImageView(imgBitmap = backgroundImageView)
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            bannerUiModel.leftImageBitmap?.let { leftImage ->
                LeftImageView(imgBitmap = leftImage)
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = dimensionResource(R.dimen.spacing_xs),
                        bottom = dimensionResource(R.dimen.spacing_xs)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = horizontalAlignment
            ) {
                // isNullOrBlank skips both a missing badge and a whitespace-only one such as "  ".
                if (!bannerUiModel.badge.isNullOrBlank()) {
                    BadgeView(text = bannerUiModel.badge)
                }

                BannerTitleView(title = bannerUiModel.title, textAlignment = textAlignment)

                // Only null is filtered here, unlike the badge, so an empty subtitle still takes
                // up a padded Text slot.
                bannerUiModel.subtitle?.let { subtitle ->
                    BannerSubtitleTextView(subtitle = subtitle, textAlignment = textAlignment)
                }

                // Old and new prices come together from priceLabel; either both show or neither
                // does.
                bannerUiModel.priceLabel?.let { priceLabel ->
                    PriceView(
                        oldPrice = priceLabel.oldPrice,
                        newPrice = priceLabel.newPrice
                    )
                }
            }
        }
    }
}

@Composable
fun PriceView(
    oldPrice: String,
    newPrice: String
) {
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.spacing_xs),
            top = dimensionResource(R.dimen.spacing_s)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The old price uses the body style with a strike-through so it reads as superseded.
        BasicText(
            text = oldPrice,
            style = HXDTextStyle.INSTANCE.bodyShort.copy(
                textDecoration = TextDecoration.LineThrough
            )
        )

        // The new price uses the larger headline2 style, recoloured to the success colour.
        BasicText(
            text = newPrice,
            style = HXDTextStyle.INSTANCE.headline2.copy(
                color = colorResource(R.color.hxd_color_success)
            )
        )
    }
}

@Composable
fun LeftImageView(imgBitmap: Bitmap) {
    // The width is applied before padding, so the start padding eats into the fixed 112 dp rather
    // than adding to it.
    Image(
        bitmap = imgBitmap.asImageBitmap(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxHeight()
            .width(112.dp)
            .padding(
                start = dimensionResource(R.dimen.spacing_xs),
                top = dimensionResource(R.dimen.spacing_xs),
                bottom = dimensionResource(R.dimen.spacing_xs)
            )
    )
}

@Composable
fun BackgroundImageView(imgBitmap: Bitmap) {
    // Crop scales the bitmap to cover the whole card area, trimming whatever overflows instead of
    // letterboxing.
    Image(
        bitmap = imgBitmap.asImageBitmap(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun BannerTitleView(title: String, textAlignment: TextAlign) {
    // fillMaxWidth lets textAlign place the title across the full column. The subtitle below wraps
    // its content instead, so its textAlign only affects wrapped lines, while the column alignment
    // positions the block itself.
    Text(
        text = title,
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.spacing_xs),
                end = dimensionResource(R.dimen.spacing_xs)
            )
            .fillMaxWidth(),
        style = HXDTextStyle.INSTANCE.headline4,
        textAlign = textAlignment
    )
}

@Composable
fun BannerSubtitleTextView(subtitle: String, textAlignment: TextAlign) {
    Text(
        text = subtitle,
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.spacing_xs),
            end = dimensionResource(R.dimen.spacing_xs)
        ),
        style = HXDTextStyle.INSTANCE.bodyLong,
        textAlign = textAlignment
    )
}

@Composable
fun BadgeView(text: String) {
    // The badge reuses the success colour that also tints the new price, with dark neutral text on
    // top.
    HXDLabel(
        HXDLabelView.UiModel(
            text = text,
            backgroundColor = R.color.hxd_color_success,
            textColor = R.color.hxd_color_neutral_800
        )
    )
}
