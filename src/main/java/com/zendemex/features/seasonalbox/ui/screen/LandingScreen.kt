/*
 * Renders a landing page with a toolbar on top and, under it, content chosen by the LandingModel
 * state: a pager of product cards when loaded, a centered progress indicator while loading, or a
 * centered error message. Each card stacks an image that takes the leftover height, a one-line
 * title, up to three lines of description, a one-line cutoff text and a button. The back action
 * and the tellMeMoreClick callback come from the caller and are passed down unchanged, and the
 * button hands the callback its item's product handle.
 */
package com.zendemex.features.seasonalbox.ui.screen

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.pager.ZestPager
import com.zendemex.design.component.pager.ZestPagerUiModel
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.toolbar.ZestToolbar
import com.zendemex.design.component.toolbar.ZestToolbarColors
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seasonalbox.ui.model.LandingItemUiModel
import com.zendemex.features.seasonalbox.ui.model.LandingModel

@Composable
private fun ProductItems(
    tellMeMoreClick: (productHandle: String) -> Unit,
    items: List<LandingItemUiModel>
) {
    // The list is remembered without keys, so it is built from items only on first composition; a
    // later Success with different items leaves the pager showing the old pages while this
    // composable stays in composition. Assigning the items to a ZestPagerUiModel list compiles
    // only because LandingItemUiModel is a subtype of it.
    val pages: SnapshotStateList<ZestPagerUiModel> = remember { items.toMutableStateList() }

    // loadPage casts each page back to LandingItemUiModel, which holds because every entry in
    // pages came from items; page changes are ignored through the empty onPageSelected.
    ZestPager(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        items = pages,
        itemSpacingDp = 16,
        sidePagesShowWidthDp = 32,
        pageIndicatorColor =
            ZestColor.Functional.primary600,
        loadPage = { index ->
            val productModel = pages[index] as LandingItemUiModel

            ZestCard {
                // The column takes 90% of the card's available height, leaving the rest empty
                // below the button.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.9f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) gives the image whatever height is left after the title,
                    // description, cutoff text and button are measured, so longer texts shrink the
                    // image; clipToBounds keeps the cropped image from drawing past that slot.
                    ProductImage(
                        modifier = Modifier
                            .clipToBounds()
                            .weight(1f)
                            .fillMaxWidth(),
                        imageUrl = productModel.imageUrl,
                        imageContentDescription = productModel.imageContentDescription
                    )
                    ProductTitle(title = productModel.productTitle)
                    ProductDescription(description = productModel.productDescription)
                    ProductCutoff(productModel.cutoffDateText)

                    ProductButton(
                        text = productModel.buttonTitle,
                        handle = productModel.productHandle,
                        tellMeMoreClick = tellMeMoreClick
                    )
                }
            }
        },
        exitAnimation = fadeOut(animationSpec = tween(200)),
        onPageSelected = {}
    )
}

@Composable
private fun ProductCutoff(
    text: String
) {
    // With Clip and maxLines 1, a long cutoff text is cut at the edge with no ellipsis.
    Text(
        text = text,
        style = ZestTextStyle.bodySmallBold,
        overflow = TextOverflow.Clip,
        maxLines = 1,
        modifier = Modifier
            .alpha(0.8f)
            .padding(top = ZestSpacing.extraSmall),
        color = ZestColor.Functional.neutral800
    )
}

@Composable
private fun ProductButton(
    text: String,
    handle: String,
    tellMeMoreClick: (productHandle: String) -> Unit
) {
    // Keying remember on the callback and the handle reuses one onClick lambda across
    // recompositions and builds a new one only when either changes, so the click always reports
    // the current card's handle.
    ZestButton(
        text = text,
        onClick = remember(tellMeMoreClick, handle) {
            { tellMeMoreClick(handle) }
        },
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.extraSmall,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.small_2
            )
    )
}

/**
 * The toolbar is drawn for every state, so the back action stays available while loading or after
 * an error.
 */
@Composable
internal fun LandingScreen(
    onBackPressed: () -> Unit,
    tellMeMoreClick: (productHandle: String) -> Unit,
    landingModel: LandingModel
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ActionBar(landingModel.toolbarTitle, onBackPressed)

        // The box fills the space below the toolbar and centers whichever state content is shown.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = ZestSpacing.medium_2),
            contentAlignment = Alignment.Center
        ) {
            // Any LandingModel that is not Success, Loading or Error falls to the else branch and
            // leaves the area under the toolbar blank.
            when (landingModel) {
                is LandingModel.Success -> ProductItems(
                    items = landingModel.items,
                    tellMeMoreClick = tellMeMoreClick
                )
                is LandingModel.Loading -> ZestProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
                is LandingModel.Error -> Text(
                    text = landingModel.message,
                    modifier = Modifier
                        .padding(horizontal = ZestSpacing.medium_3)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    maxLines = 4,
                    style = ZestTextStyle.headlineMedium
                )
                else -> {
                    // NOOP
                }
            }
        }
    }
}

@Composable
private fun ActionBar(title: String, onBackPressed: () -> Unit) {
    ZestToolbar(
        title = title,
        onNavigationIconClick = onBackPressed,
        colors = ZestToolbarColors.Presets.primary,
    )
}

@Composable
private fun ProductImage(
    modifier: Modifier,
    imageUrl: String,
    imageContentDescription: String
) {
    // BoxWithConstraints exposes the slot's maxWidth, which is passed to composeImagePainter
    // together with the tag string, so the image request depends on the width the slot is actually
    // given.
    BoxWithConstraints(modifier = modifier) {
        val boxWithConstraintsScope = this
        val imageModifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()

        // Crop scales the image to cover the whole slot and trims the axis that overflows, so wide
        // and tall images both fill the card without gaps.
        Image(
            painter = composeImagePainter(imageUrl, boxWithConstraintsScope.maxWidth, "LandingScreen"),
            contentDescription = imageContentDescription,
            modifier = imageModifier,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The title is a single clipped line; it sits centered because the parent column centers its
 * children, not through textAlign.
 */
@Composable
private fun ProductTitle(title: String) =
    Text(
        modifier = Modifier.padding(
            start = ZestSpacing.small_1,
            top = ZestSpacing.extraSmall,
            end = ZestSpacing.small_1
        ),
        text = title,
        color = ZestColor.Functional.neutral800,
        overflow = TextOverflow.Clip,
        maxLines = 1,
        style = ZestTextStyle.bodyMediumBold
    )

/**
 * The description centers each of its up to three lines, and any further text is clipped without
 * an ellipsis.
 */
@Composable
private fun ProductDescription(description: String) =
    Text(
        modifier = Modifier.padding(
            start = ZestSpacing.small_1,
            top = ZestSpacing.extraExtraSmall,
            end = ZestSpacing.small_1
        ),
        text = description,
        color = ZestColor.Functional.neutral700,
        style = ZestTextStyle.bodyMediumRegular,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Clip,
        maxLines = 3
    )
