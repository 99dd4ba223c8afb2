/*
 * Renders a home-screen add-on deals section as one banner card or as a horizontally scrolling row
 * of tiles, and draws nothing when the model says to hide it. The public entry point picks the
 * form from the model's subtype. The banner path builds a card with an optional left image and
 * stacked texts. The carousel path takes its headline from the first item and then draws one
 * fixed-size card per item. Clicks go through one optional callback that receives a position and a
 * model wrapping what was clicked, and a scroll state shared between the carousel row and an
 * end-detection effect reports when the row is fully scrolled.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddOnsMarketDealUiModel
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddonsMarketDealModel
import com.zendemex.food.surcharge.ui.view.SurchargeText
import com.zendemex.base.presentation.model.UiModel

/**
 * Watches the carousel's scroll state and, on reaching the end, reports the whole item list
 * wrapped as a carousel model, not just the last tile. The scroll state must be the same instance
 * the row scrolls with, or the end check reads a state nothing moves.
 */
@Composable
private fun IsLastAddonTileVisible(
    scrollState: ScrollState,
    model: List<UiModel>,
    onLastAddonTileVisible: (HomeAddonsMarketDealModel) -> Unit
) {
    // derivedStateOf turns every scroll offset change into a single boolean, so the effect key
    // below changes only when the end is reached or left. When the row fits without scrolling,
    // both values are zero once laid out, so this becomes true without any user scroll.
    val isScrolledToTheEnd by remember {
        derivedStateOf { scrollState.value == scrollState.maxValue }
    }
    // The callback runs in an effect keyed on the end state, so it fires once per arrival at the
    // end rather than on every recomposition.
    LaunchedEffect(isScrolledToTheEnd) {
        if (isScrolledToTheEnd) {
            onLastAddonTileVisible(HomeAddonsMarketDealModel.Show.Carousel(model))
        }
    }
}

/**
 * Banner form: a headline above a card whose row holds an optional image at 30% of the width and
 * the texts at 70%.
 */
@Composable
private fun HomeAddOnBannerPreview(
    model: HomeAddOnsMarketDealUiModel.Banner,
    clickListener: ((Int, HomeAddonsMarketDealModel) -> Unit)?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HomeAddOnsHeadlineText(
            headline = model.tilesHeadline
        )
        // A banner click always reports position 0 together with the banner model, since a banner
        // has no item index.
        HomeAddOnBannerContainer(
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            bannerClickListener = {
                clickListener?.invoke(0, HomeAddonsMarketDealModel.Show.Banner(model))
            },
            backgroundColor = model.backgroundColor
        ) {
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the
            // image's fillMaxHeight matches the text column instead of stretching further.
            // semantics(true) merges the banner's texts into a single accessibility node.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .semantics(true) {},
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Add image to the left side
                if (model.imageUrl.isNotEmpty()) {
                    HomeAddOnBannerImage(
                        modifier = Modifier
                            .weight(0.3f)
                            .fillMaxHeight(),
                        imageUrl = model.imageUrl
                    )
                }

                // Without an image this column is the only weighted child, so it takes the whole
                // row width. With an image the split is 0.3 to 0.7, so a 300 dp row gives about 90
                // dp and 210 dp.
                Column(
                    modifier = Modifier
                        .weight(0.7f)
                        .padding(ZestSpacing.small_2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    HomeAddOnBannerHeadlineText(
                        headline = model.title,
                        maxLine = model.titleMaxLine,
                        textStyle = ZestTextStyle.headlineSmall
                    )
                    // The badge reuses the title's line limit, so both lines wrap the same way.
                    HomeAddOnBannerHeadlineText(
                        headline = model.badge,
                        maxLine = model.titleMaxLine,
                        textStyle = ZestTextStyle.headlineMedium
                    )
                    HomeAddOnBannerDescriptionText(
                        description = model.description,
                        maxLine = 3
                    )
                }
            }
        }
    }
}

/**
 * Chooses what to draw from the model. The modifier is applied only to the outer container of each
 * visible form, and callers keep their own copy of the model.
 */
@Composable
fun HomeAddonsMarketDeal(
    model: HomeAddonsMarketDealModel,
    modifier: Modifier = Modifier,
    clickListener: ((Int, HomeAddonsMarketDealModel) -> Unit)? = null,
    onLastAddonTileVisible: (HomeAddonsMarketDealModel) -> Unit
) {
    when (model) {
        // Hide returns before anything is emitted, so the section takes no space and no scroll
        // state or end callback is set up.
        HomeAddonsMarketDealModel.Hide -> return
        is HomeAddonsMarketDealModel.Show.Banner -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // For the banner form, addonTags holds the banner's UI model itself rather than a
                // list.
                HomeAddOnBannerPreview(
                    model.addonTags,
                    clickListener
                )
            }
        }

        is HomeAddonsMarketDealModel.Show.Carousel -> Box(modifier = modifier) {
            HomeAddCarouselItems(
                addonUnSelectedItems = model.addonTags,
                clickListener = clickListener,
                onLastAddonTileVisible = onLastAddonTileVisible
            )
        }

        else -> Unit
    }
}

/**
 * Draws the banner image at a fixed 102 x 142 dp, cropped to fill, inside a box that takes its
 * width and height from the row. clipToBounds trims whatever part of the fixed-size image falls
 * outside that box.
 */
@Composable
private fun HomeAddOnBannerImage(
    modifier: Modifier,
    imageUrl: String
) {
    Box(
        modifier = modifier.clipToBounds(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = composeImagePainter(
                data = imageUrl,
                screenName = "HomeAddonsMarketDeal",
                widthDp = 142.dp
            ),
            contentDescription = null,
            modifier = Modifier
                .width(102.dp) // Set fixed width
                .height(142.dp), // Set fixed height
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Carousel form. Precondition: the list is non-empty and its first element is an AddOnsTile,
 * because the headline is read by indexing and casting element 0. An empty list or any other first
 * element throws during composition.
 */
@Composable
private fun HomeAddCarouselItems(
    addonUnSelectedItems: List<UiModel>,
    clickListener: ((Int, HomeAddonsMarketDealModel) -> Unit)? = null,
    onLastAddonTileVisible: (HomeAddonsMarketDealModel) -> Unit
) {
    // The same state drives horizontalScroll on the row and the end detection, which is what ties
    // the end callback to this row.
    val scrollState = rememberScrollState()
    IsLastAddonTileVisible(scrollState, addonUnSelectedItems, onLastAddonTileVisible)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HomeAddOnsHeadlineText(
            headline = (addonUnSelectedItems[0] as HomeAddOnsMarketDealUiModel.AddOnsTile).tilesHeadline
        )
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .padding(horizontal = 0.dp, vertical = ZestSpacing.small_2),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The index passed on is the position in the full list, and items of other types are
            // skipped without closing the gap. For example, in [AddOnsTile, unknown,
            // WeeklyAddOnsTile] the weekly tile reports index 2.
            addonUnSelectedItems.forEachIndexed { i, model ->
                when (model) {
                    is HomeAddOnsMarketDealUiModel.AddOnsTile ->
                        HomeCarouselItemViewForAddon(
                            model = model,
                            clickListener = clickListener,
                            index = i
                        )

                    is HomeAddOnsMarketDealUiModel.WeeklyAddOnsTile ->
                        HomeCarouselItemViewForGoToMarket(
                            model = model,
                            clickListener = clickListener,
                            index = i
                        )

                    else -> Unit
                }
            }
        }
    }
}

/**
 * A 190 x 144 dp card with only its left corners rounded. Unlike the add-on tile it has no end
 * padding, so it sits flush with whatever follows it.
 */
@Composable
private fun HomeCarouselItemViewForGoToMarket(
    model: HomeAddOnsMarketDealUiModel.WeeklyAddOnsTile,
    clickListener: ((Int, HomeAddonsMarketDealModel) -> Unit)? = null,
    index: Int
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        ZestCard(
            modifier = Modifier
                .height(190.dp)
                .width(144.dp)
                .clickable {
                    // A tile click reports its list position with a one-element carousel model
                    // holding only this tile, not the full list.
                    clickListener?.invoke(
                        index,
                        HomeAddonsMarketDealModel.Show.Carousel(listOf(model))
                    )
                },
            backgroundColor = ZestColor.Functional.primary200,
            shapeConfiguration = ShapeConfiguration(
                cornerRadius = ZestCornerRadius.medium,
                corneredPosition = CorneredPosition.LEFT_ONLY
            ),
            elevation = ZestElevation.small,
            testTag = "TEST_TAG_HOME_ADDONS_MARKET_TILE_COMPONENT"
        ) {
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
            ) {
                HomeCarouselItemForGoToMarketContent(model = model)
            }
        }
    }
}

/**
 * Shared banner card with all corners rounded and no elevation. A null listener becomes a no-op,
 * so the card always gets an onClick.
 */
@Composable
private fun HomeAddOnBannerContainer(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    bannerClickListener: (() -> Unit)?,
    bannerContent: @Composable () -> Unit
) {
    ZestCard(
        modifier = modifier,
        backgroundColor = backgroundColor,
        shapeConfiguration = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.large,
            corneredPosition = CorneredPosition.ALL_CORNERS
        ),
        testTag = "TEST_TAG_HOME_ADDONS_MARKET_DEALS_BANNER_COMPONENT",
        elevation = ZestElevation.none,
        content = bannerContent,
        onClick = bannerClickListener ?: {}
    )
}

/**
 * Section headline over both forms: one line that is clipped, with no ellipsis.
 */
@Composable
private fun HomeAddOnsHeadlineText(
    headline: String
) {
    Text(
        text = headline,
        modifier = Modifier.fillMaxWidth(),
        color = ZestColor.Functional.primary600,
        overflow = TextOverflow.Clip,
        maxLines = 1,
        style = ZestTextStyle.bodyMediumBold
    )
}

/**
 * Used for both the banner title and the badge. The style and line limit come from the caller, and
 * overflow ends in an ellipsis.
 */
@Composable
private fun HomeAddOnBannerHeadlineText(
    headline: String,
    maxLine: Int,
    textStyle: TextStyle
) {
    Text(
        text = headline,
        modifier = Modifier
            .fillMaxWidth(),
        color = ZestColor.Functional.neutral800,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLine,
        style = textStyle
    )
}

/**
 * Banner body text, pushed down from the headlines by top padding and ellipsized after maxLine
 * lines.
 */
@Composable
private fun HomeAddOnBannerDescriptionText(
    description: String,
    maxLine: Int,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = ZestTextStyle.bodyMediumRegular
) {
    Text(
        text = description,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = ZestSpacing.small_2),
        color = ZestColor.Functional.neutral800,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLine,
        style = textStyle
    )
}

/**
 * Add-on tile: a 112 dp image with rounded top corners, then a name and a surcharge line stacked
 * below it. The test tag ends with the index, so "…TILE_COMPONENT2" marks the third item.
 */
@Composable
private fun HomeCarouselItemViewForAddon(
    model: HomeAddOnsMarketDealUiModel.AddOnsTile,
    clickListener: ((Int, HomeAddonsMarketDealModel) -> Unit)? = null,
    index: Int
) {
    // The end padding comes after the fixed width, so it is carved out of the 144 dp instead of
    // added to it. This leaves a gap between tiles, and because clickable follows the padding, the
    // gap does not respond to taps.
    ZestCard(
        modifier = Modifier
            .height(190.dp)
            .width(144.dp)
            .padding(end = ZestSpacing.small_2)
            .clickable {
                clickListener?.invoke(
                    index,
                    HomeAddonsMarketDealModel.Show.Carousel(listOf(model))
                )
            },
        shapeConfiguration = ShapeConfiguration.default,
        testTag = "TEST_TAG_HOME_ADDONS_MARKET_DEALS_TILE_COMPONENT$index"
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the top corners are clipped so the image meets the name text below with square
            // edges.
            HomeAddonImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(112.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = ZestCornerRadius.medium,
                            topEnd = ZestCornerRadius.medium,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    ),
                model = model
            )
            // The name area has a fixed height from a dimension resource, so tiles line up whether
            // the name takes one line or two.
            HomeAddonNameInCarouselItem(
                model = model,
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.market_deals_text_height))
                    .fillMaxWidth()
                    .padding(
                        horizontal = ZestSpacing.extraSmall,
                        vertical = ZestSpacing.extraSmall
                    )
            )

            // surcharge in home add on tile
            SurchargeText(
                model = model.surchargeUiModel,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = ZestSpacing.extraSmall,
                        vertical = ZestSpacing.extraExtraSmall
                    )
            )
        }
    }
}

/**
 * The passed modifier goes on the Image, not on the outer box. The box only provides maxWidth,
 * which is used as the requested width when loading the image.
 */
@Composable
private fun HomeAddonImage(
    modifier: Modifier = Modifier,
    model: HomeAddOnsMarketDealUiModel.AddOnsTile
) {
    BoxWithConstraints(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        val painter = composeImagePainter(
            data = model.imageUrl,
            screenName = "HomeAddonsMarketDeal",
            widthDp = maxWidth
        )

        // The alpha comes from the model, so each tile controls how faded its image appears.
        Image(
            modifier = modifier,
            painter = painter,
            contentDescription = "",
            contentScale = ContentScale.Crop,
            alpha = model.imageAlpha
        )
    }
}

/**
 * Tile name: at most two lines, start-aligned, and ellipsized after that. Its size and padding
 * come from the caller's modifier.
 */
@Composable
fun HomeAddonNameInCarouselItem(
    model: HomeAddOnsMarketDealUiModel.AddOnsTile,
    modifier: Modifier = Modifier
) {
    Text(
        text = model.name,
        modifier = modifier,
        color = ZestColor.Functional.neutral800,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        textAlign = TextAlign.Start,
        style = ZestTextStyle.bodySmallBold
    )
}
