/*
 * Draws one add-on carousel tile with three parts: the item's image cropped to the full width it
 * is given, a plus button pinned to the top-end corner that reports the item id when tapped, and
 * at most one label strip along the bottom-start edge. AddonImageWithAddButton lays these out
 * inside a BoxWithConstraints. It passes that BoxScope to the two private label composables,
 * because align can only be called inside that scope. The sold-out label takes priority over the
 * discount label, and the caller can hide either one with its flag.
 */
package com.zendemex.food.editableordersummary.ui.view.addonscarousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.AddonCarouselItemUiModel
import com.zendemex.food.editableordersummary.ui.model.AddonDiscountLabelUiModel

/**
 * The caller's modifier is applied only to the main image, not to the outer box. iconPadding
 * insets the plus button from the corner. Both images use model.imageAlpha, so a dimmed tile also
 * dims its button.
 */
@Composable
fun AddonImageWithAddButton(
    modifier: Modifier = Modifier,
    model: AddonCarouselItemUiModel,
    onAddClick: (String) -> Unit,
    iconPadding: Dp,
    canShowSoldOutLabel: Boolean = true,
    canShowDiscountLabel: Boolean = true
) {
    // maxWidth comes from this constraints scope and is passed to composeImagePainter, so the
    // image is requested at the width the tile actually gets.
    BoxWithConstraints(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // Saved so the private label helpers, which are not BoxScope extensions, can still call
        // align on their own boxes.
        val boxSpaceScope: BoxScope = this
        Image(
            painter = composeImagePainter(
                model.imageUrl,
                maxWidth,
                "AddonImageWithAddButton",
            ),
            contentDescription = "",
            modifier = modifier,
            contentScale = ContentScale.Crop,
            alpha = model.imageAlpha,
        )
        // Sizes to its content and sits at the top-end corner, so only the plus icon and its
        // padding are tappable, not the whole tile.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.TopEnd)
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(iconPadding)
                .clickable(enabled = model.isAddButtonEnabled) {
                    onAddClick(model.id)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_add_on_tile_plus_button),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
                alpha = model.imageAlpha,
            )
        }
        // The checks run in order. A sold-out item with canShowSoldOutLabel true shows only the
        // sold-out label, even when a discount label is present. With isSoldOut false, a Show
        // discount model and canShowDiscountLabel true, the discount label appears. Any other case
        // shows no label.
        if (model.isSoldOut && canShowSoldOutLabel) {
            AddonSoldOutLabel(boxSpaceScope, model)
        } else if (model.addonDiscountLabelUiModel is AddonDiscountLabelUiModel.Show && canShowDiscountLabel) {
            // The cast repeats the is check on the line above.
            AddonCarouselRecipeLabel(boxSpaceScope, model.addonDiscountLabelUiModel as AddonDiscountLabelUiModel.Show)
        }
    }
}

/**
 * Draws a neutral strip with rounded top corners at the bottom-start of the tile and places
 * AddonDiscountLabel inside it. There is no bottom padding, so the strip sits flush on the image
 * edge.
 */
@Composable
private fun AddonCarouselRecipeLabel(boxSpaceScope: BoxScope, model: AddonDiscountLabelUiModel.Show) {
    Box(
        modifier = boxSpaceScope.run {
            Modifier
                .align(alignment = Alignment.BottomStart)
        }
            .background(
                color = ZestColor.Functional.neutral100,
                shape = RoundedCornerShape(
                    topStart = ZestCornerRadius.small,
                    topEnd = ZestCornerRadius.small,
                ),
            )
            .padding(
                start = ZestSpacing.extraExtraSmall,
                top = ZestSpacing.extraExtraSmall,
                end = ZestSpacing.extraExtraSmall,
            )
            .wrapContentHeight()
            .wrapContentWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        AddonDiscountLabel(model)
    }
}

/**
 * Uses the same strip as the discount label but with wider side padding, extraSmall instead of
 * extraExtraSmall. It shows model.soldOutText in the error colour.
 */
@Composable
private fun AddonSoldOutLabel(boxSpaceScope: BoxScope, model: AddonCarouselItemUiModel) {
    Box(
        modifier = boxSpaceScope.run {
            Modifier
                .align(alignment = Alignment.BottomStart)
        }
            .background(
                color = ZestColor.Functional.neutral100,
                shape = RoundedCornerShape(
                    topStart = ZestCornerRadius.small,
                    topEnd = ZestCornerRadius.small,
                ),
            )
            .padding(
                start = ZestSpacing.extraSmall,
                top = ZestSpacing.extraExtraSmall,
                end = ZestSpacing.extraSmall,
            )
            .wrapContentHeight()
            .wrapContentWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = model.soldOutText,
            color = ZestColor.Functional.error600,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyExtraSmallBold,
        )
    }
}
