/*
 * Renders one market item as a fixed-size clickable card, with an image tile and an overlaid
 * recipe label on top and the title and price below. The public composable builds the card and its
 * column and hands the image area to the private TileImage. It passes the same test-tag object
 * down, so the card, title, price and label all get tags drawn from it. A tap anywhere on the card
 * returns the whole model to the caller, and the default callback does nothing.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemUiModel
import com.zendemex.features.mymenu.R
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.food.surcharge.ui.view.SurchargeTestTags
import com.zendemex.food.surcharge.ui.view.SurchargeText
import com.zendemex.base.presentation.model.UrlPresentation

/**
 * The click callback has a default but testTags has none, so every caller must supply tags.
 */
@Composable
fun MenuViewInterfaceMarketItem(
    model: MenuViewInterfaceMarketItemUiModel,
    onMarketItemClick: (MenuViewInterfaceMarketItemUiModel) -> Unit = {},
    testTags: MenuViewInterfaceMarketItemTestTags
) {
    // Height and width come from dimension resources rather than from content, so every item has
    // the same footprint whatever its title length or image size.
    ZestCard(
        modifier = Modifier
            .height(dimensionResource(R.dimen.market_item_height))
            .width(dimensionResource(R.dimen.market_item_width))
            .testTag(testTags.component),
        backgroundColor = Functional.neutral100,
        onClick = { onMarketItemClick(model) },
        elevation = ZestElevation.medium,
        shapeConfiguration = ShapeConfiguration.default
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TileImage(
                imageUrl = model.imageUrl,
                label = model.label,
                testTags = testTags
            )
            Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
            // Only this text block gets horizontal padding, so the image above still spans the
            // full card width.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_xs))
            ) {
                // The fixed 40dp height holds whether the title takes one line or two, which keeps
                // the price at the same vertical spot on every card. Titles longer than two lines
                // are cut with an ellipsis.
                Text(
                    text = model.title,
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth()
                        .testTag(testTags.MVM_MARKET_ITEM_TITLE),
                    color = Functional.neutral800,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = ZestTextStyle.bodySmallBold
                )
                Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))
                // The surcharge tags are built from the position as a string, the same string
                // RecipeLabel receives, so tests can match price and label to one item.
                SurchargeText(
                    tags = SurchargeTestTags("${testTags.position}"),
                    model = model.price
                )
            }
        }
    }
}

/**
 * Fills the card width at a fixed image height, and the Box stacks its children on top of each
 * other.
 */
@Composable
private fun TileImage(
    imageUrl: UrlPresentation,
    label: RecipeLabelUiModel,
    testTags: MenuViewInterfaceMarketItemTestTags
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.market_item_image_height)),
        contentAlignment = Alignment.TopStart
    ) {
        // The placeholder drawable covers the area while the image loads; the loading content is
        // empty, so no progress indicator is drawn over it.
        ImageWithProgressBar(
            placeholderDrawable = R.drawable.placeholder,
            loadingContent = { },
            data = imageUrl.getOrEmpty(),
            modifier = Modifier.fillMaxSize()
        )
        // Declared after the image in the same Box, so it is drawn over the image, pinned to the
        // bottom-start corner of the tile.
        RecipeLabel(
            model = label,
            modifier = Modifier.align(Alignment.BottomStart),
            position = "${testTags.position}"
        )
    }
}
