/*
 * Renders a horizontal row of category tiles from a carousel UI model and reports taps to the
 * caller with the tapped item's sub-category flag and id. Each tile is a circular image over a
 * centered name. CategoriesCarousel lays out the row and a thin divider strip after it.
 * GetCategoryImage picks a painter from the item's image (a remote URL, a bundled resource, or
 * nothing) and draws it in a circle whose fill comes from the Boolean extension at the end.
 */
package com.zendemex.features.browsebycategories.ui.composable.topcategoriescarousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.browsebycategories.ui.model.topcategoriescarousel.CategoriesCarouselItem
import com.zendemex.features.browsebycategories.ui.model.topcategoriescarousel.CategoryCarouselUiModel

@Composable
fun CategoriesCarousel(
    categoryCarousel: CategoryCarouselUiModel,
    onClickItem: (isSubCategory: Boolean, id: String) -> Unit
) {
    // An equality check against EMPTY skips both the row and the divider. A model that differs
    // from EMPTY but has no categories still draws the divider.
    if (categoryCarousel == CategoryCarouselUiModel.EMPTY) {
        return
    }
    LazyRow(
        modifier = Modifier.padding(
            horizontal = ZestSpacing.extraSmall,
            vertical = ZestSpacing.small_2
        )
    ) {
        // No key is given, so tiles are identified by their position in the list.
        items(categoryCarousel.categories) { item ->
            Column(
                modifier = Modifier
                    .width(80.dp)
                    .padding(end = ZestSpacing.extraExtraSmall)
                    .clickable {
                        // Because clickable comes after padding(end), the end gap of each 80dp
                        // tile is outside the tap area. The flag and id are passed through exactly
                        // as stored on the item.
                        onClickItem(
                            item.isSubCategory,
                            item.id
                        )
                    }
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GetCategoryImage(item)
                Spacer(Modifier.size(ZestSpacing.extraSmall))
                Box(
                    modifier = Modifier.wrapContentWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // Long names wrap to at most three centered lines, and any overflow ends in an
                    // ellipsis.
                    Text(
                        text = item.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = ZestColor.Functional.neutral800,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        textAlign = TextAlign.Center,
                        style = ZestTextStyle.bodySmallBold
                    )
                }
            }
        }
    }

    // The row and this divider are emitted as siblings with no wrapping layout, so the caller's
    // layout decides how they stack.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(ZestSpacing.small_2)
            .background(ZestColor.Functional.neutral300)
    )
}

@Composable
private fun GetCategoryImage(item: CategoriesCarouselItem) {
    // One value serves as both the requested decode width for remote images and the drawn image
    // size, so the two always match.
    val iconSize = 32.dp
    // Any other UrlPresentation case yields null, which leaves only the colored circle.
    val imagePainter: Painter? = when (val image = item.image) {
        is UrlPresentation.Value -> composeImagePainter(
            data = image.url,
            widthDp = iconSize,
            screenName = "CategoriesCarousel"
        )

        is UrlPresentation.Resource -> painterResource(image.resource)
        else -> null
    }

    // Clip comes before background so the fill is round. Padding comes before size, so the
    // horizontal padding sits outside the 64dp circle.
    Box(
        modifier = Modifier
            .padding(start = ZestSpacing.extraSmall, end = ZestSpacing.extraSmall)
            .size(64.dp)
            .clip(CircleShape)
            .background(item.isSubCategory.getBackGroundColor()),
        contentAlignment = Alignment.Center
    ) {
        imagePainter?.let {
            // Crop fills the 32dp box and may trim the image's edges. The null description makes
            // screen readers skip the image, since the name text already labels the tile.
            Image(
                contentScale = ContentScale.Crop,
                painter = it,
                contentDescription = null,
                modifier = Modifier
                    .padding(ZestSpacing.small_2)
                    .size(iconSize)
            )
        }
    }
}


/**
 * A sub-category (true) gets error100; a top-level category (false) gets primary200.
 */
private fun Boolean.getBackGroundColor() =
    if (this) ZestColor.Functional.error100 else ZestColor.Functional.primary200
