/*
 * Draws the content of a weekly add-ons tile inside a BoxWithConstraints. It is an extension on
 * BoxWithConstraintsScope, which gives it access to align and to the box's maxWidth. The tile is a
 * top-centred column holding either the tile's remote image or a bundled bag icon, with a one-line
 * headline below it. Only imageUrl and headline are read from the model.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddOnsMarketDealUiModel

@Composable
internal fun BoxWithConstraintsScope.HomeCarouselItemForGoToMarketContent(
    model: HomeAddOnsMarketDealUiModel.WeeklyAddOnsTile
) {
    // align(Alignment.TopCenter) is available only because of the BoxWithConstraintsScope
    // receiver, and it places the column at the top centre of the box, below a medium top padding.
    Column(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = ZestSpacing.medium_1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty imageUrl selects the bundled icon, so the tile never requests an image without
        // a URL.
        if (model.imageUrl.isNotEmpty()) {
            // The box's maxWidth is passed to composeImagePainter through the qualified this; the
            // image itself is cropped to fill a fixed 100dp square.
            Image(
                painter = composeImagePainter(
                    model.imageUrl,
                    this@HomeCarouselItemForGoToMarketContent.maxWidth,
                    "HomeAddonsMarketDeal"
                ),
                contentDescription = "",
                modifier = Modifier.size(100.dp),
                contentScale = ContentScale.Crop
            )
        } else {
            // Color.Unspecified as the tint leaves the vector drawable in its own colours instead
            // of tinting it.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_extras_bag),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }

        // maxLines = 1 with ellipsis cuts long headlines to one line, so the tile height stays the
        // same whatever the headline length.
        Text(
            modifier = Modifier.padding(top = ZestSpacing.small_2),
            text = model.headline,
            style = ZestTextStyle.bodyMediumBold,
            color = ZestColor.Functional.primary600,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
