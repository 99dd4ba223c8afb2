/*
 * Renders a promotional banner card in one of three layouts, chosen from the BannerType given to
 * ZestBanner: a small row with the image beside the text, a large column with the image above the
 * text, or a top banner with an optional image, text and close button. Each layout is wrapped by
 * BannerContainer, which turns the colour, corner radius, elevation, root test tag and banner
 * click listener into a ZestCard rounded on all corners. Headline and description go through
 * BannerHeadlineText and BannerDescriptionText, so line limits and ellipsis behave the same in all
 * three layouts. Each layout reads from the banner type only the settings it uses, such as image
 * position, visibility flags, image style or close icon configuration.
 */
package com.zendemex.design.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Public entry point that forwards the shared text, colour, size and test tag arguments to the
 * layout matching bannerType, renaming title to headline. actionIconClickListener reaches only the
 * top layout, and bannerButtonClickListener reaches only the large and top layouts, as their
 * ctaClickListener. The default max line counts of Int.MAX_VALUE leave text unlimited, and any
 * value given must be at least 1 because Compose text layout rejects zero or negative maxLines.
 */
@Composable
public fun ZestBanner(
    title: String,
    description: String,
    backgroundColor: Color,
    textColor: Color,
    bannerType: BannerType,
    bannerImage: Painter?,
    modifier: Modifier = Modifier,
    headlineMaxLines: Int = Int.MAX_VALUE,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    elevation: Dp = ZestElevation.none,
    cornerRadius: Dp = ZestCornerRadius.large,
    testTags: ZestBannerTestTags = ZestBannerTestTags(),
    bannerClickListener: (() -> Unit)? = null,
    actionIconClickListener: (() -> Unit)? = null,
    bannerButtonClickListener: (() -> Unit)? = null,
) {
    // Each branch passes a null buttonConfiguration and reads its own extra settings from the
    // matched subtype, such as imagePosition, contentVisibility, imageType or
    // closeIconConfiguration.
    when (bannerType) {
        is BannerType.SmallBanner -> SmallPromoBanner(
            headline = title,
            description = description,
            backgroundColor = backgroundColor,
            textColor = textColor,
            bannerImage = bannerImage,
            headlineMaxLines = headlineMaxLines,
            descriptionMaxLines = descriptionMaxLines,
            elevation = elevation,
            cornerRadius = cornerRadius,
            testTags = testTags,
            modifier = modifier,
            bannerImagePosition = bannerType.imagePosition,
            bannerClickListener = bannerClickListener,
        )
        is BannerType.LargeBanner -> LargePromoBanner(
            headline = title,
            description = description,
            backgroundColor = backgroundColor,
            textColor = textColor,
            bannerImage = bannerImage,
            bannerContentVisibility = bannerType.contentVisibility,
            headlineMaxLines = headlineMaxLines,
            descriptionMaxLines = descriptionMaxLines,
            elevation = elevation,
            cornerRadius = cornerRadius,
            testTags = testTags,
            modifier = modifier,
            buttonConfiguration = null,
            bannerClickListener = bannerClickListener,
            ctaClickListener = bannerButtonClickListener,
        )
        is BannerType.TopBanner -> TopBanner(
            headline = title,
            description = description,
            backgroundColor = backgroundColor,
            textColor = textColor,
            bannerImage = bannerImage,
            headlineMaxLines = headlineMaxLines,
            descriptionMaxLines = descriptionMaxLines,
            testTags = testTags,
            elevation = elevation,
            cornerRadius = cornerRadius,
            modifier = modifier,
            imageType = bannerType.imageType,
            configuration = bannerType.closeIconConfiguration,
            contentVisibility = bannerType.contentVisibility,
            actionIconClickListener = actionIconClickListener,
            buttonConfiguration = null,
            bannerClickListener = bannerClickListener,
            ctaClickListener = bannerButtonClickListener,
        )
    }
}

/* ================================================= Small Banner Module ================================================ */
@Composable
private fun SmallPromoBanner(
    headline: String,
    description: String,
    backgroundColor: Color,
    textColor: Color,
    bannerImage: Painter?,
    headlineMaxLines: Int,
    descriptionMaxLines: Int,
    elevation: Dp,
    cornerRadius: Dp,
    testTags: ZestBannerTestTags,
    modifier: Modifier,
    bannerImagePosition: BannerImagePosition,
    bannerClickListener: (() -> Unit)?,
) {
    BannerContainer(
        backgroundColor = backgroundColor,
        cornerRadius = cornerRadius,
        rootTestTag = testTags.root,
        elevation = elevation,
        modifier = modifier,
        bannerClickListener = bannerClickListener,
    ) {
        // IntrinsicSize.Min sets the row height from its children's minimum intrinsic heights, so
        // the fillMaxHeight image stretches to the height of the text. Merging descendants makes
        // the headline and description one accessibility node.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val paddingSmall = ZestSpacing.small_2
            // Shared by both image branches below, and at most one of them runs because the
            // position cannot be both START and END.
            val imageModifier = Modifier
                .weight(0.35f)
                .fillMaxHeight()
            // The image is placed before the text column, so it sits at the start edge. With
            // weights 0.35 and 0.65 on a 400dp row, the image gets 140dp and the text 260dp. With
            // no image, the column is the only weighted child and takes the full 400dp.
            if (bannerImagePosition == BannerImagePosition.START && bannerImage != null) {
                SmallBannerImage(
                    modifier = imageModifier,
                    painter = bannerImage,
                )
            }
            // The row aligns to Top, but this column overrides that and centres itself vertically,
            // so short text sits in the middle beside a taller image.
            Column(
                modifier = Modifier
                    .weight(0.65f)
                    .align(alignment = Alignment.CenterVertically)
                    .padding(paddingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BannerHeadlineText(
                    headline = headline,
                    textColor = textColor,
                    maxLine = headlineMaxLines,
                )
                BannerDescriptionText(
                    description = description,
                    textColor = textColor,
                    maxLine = descriptionMaxLines,
                )
            }
            // Mirror of the START branch. Emitting the image after the column places it at the end
            // edge.
            if (bannerImagePosition == BannerImagePosition.END && bannerImage != null) {
                SmallBannerImage(
                    modifier = imageModifier,
                    painter = bannerImage,
                )
            }
        }
    }
}

/* ================================================= Large Banner Module ================================================ */
@Composable
private fun LargePromoBanner(
    headline: String,
    description: String,
    backgroundColor: Color,
    textColor: Color,
    bannerImage: Painter?,
    bannerContentVisibility: BannerContentVisibility,
    headlineMaxLines: Int,
    descriptionMaxLines: Int,
    elevation: Dp,
    cornerRadius: Dp,
    testTags: ZestBannerTestTags,
    modifier: Modifier,
    buttonConfiguration: ButtonConfiguration?,
    bannerClickListener: (() -> Unit)?,
    ctaClickListener: (() -> Unit)?,
) {
    BannerContainer(
        backgroundColor = backgroundColor,
        cornerRadius = cornerRadius,
        rootTestTag = testTags.root,
        elevation = elevation,
        modifier = modifier,
        bannerClickListener = bannerClickListener,
    ) {
        // A single merged semantics node covers the image and all text, so screen readers announce
        // the banner as one element.
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val paddingSmall = ZestSpacing.small_2
            // True only when the image flag is on and both the title and message flags are off. In
            // that case the text column below is skipped entirely and the image gets the taller
            // height.
            val hasOnlyImage =
                onlyBannerImageIsVisible(bannerContentVisibility = bannerContentVisibility, bannerButton = buttonConfiguration)
            // The image is drawn only if a painter exists and its visibility flag is set.
            // requiredHeight forces the height even when the parent constraints are smaller, and
            // Crop fills the full width, cutting off overflow.
            if (bannerImage != null && bannerContentVisibility.isImageVisible) {
                val imageSize = largeBannerImageSize(hasOnlyImage = hasOnlyImage)
                Image(
                    painter = bannerImage,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .requiredHeight(height = imageSize),
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.Center,
                )
            }
            // Title and message are checked separately inside this block, so, for example, with
            // the title hidden and the message shown, only the description is drawn under the
            // image.
            if (!hasOnlyImage) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingSmall),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (bannerContentVisibility.isTitleVisible) {
                        BannerHeadlineText(
                            headline = headline,
                            textColor = textColor,
                            maxLine = headlineMaxLines,
                        )
                    }
                    if (bannerContentVisibility.isMessageVisible) {
                        BannerDescriptionText(
                            description = description,
                            textColor = textColor,
                            maxLine = descriptionMaxLines,
                        )
                    }
                    BannerCTAButton(
                        ctaTestTag = testTags.ctaButton,
                        configuration = buttonConfiguration,
                        ctaClickListener = ctaClickListener,
                    )
                }
            }
        }
    }

}

@Composable
private fun BannerCTAButton(
    ctaTestTag: String,
    configuration: ButtonConfiguration?,
    ctaClickListener: (() -> Unit)?,
) {
    val paddingSmall = ZestSpacing.small_2
}

/* ================================================= Top Banner Module =================================================== */
@Composable
private fun TopBanner(
    headline: String,
    description: String,
    backgroundColor: Color,
    textColor: Color,
    bannerImage: Painter?,
    headlineMaxLines: Int,
    descriptionMaxLines: Int,
    testTags: ZestBannerTestTags,
    elevation: Dp,
    cornerRadius: Dp,
    modifier: Modifier,
    imageType: TopBannerImageType,
    configuration: CloseIconConfiguration,
    contentVisibility: BannerContentVisibility,
    actionIconClickListener: (() -> Unit)?,
    buttonConfiguration: ButtonConfiguration?,
    bannerClickListener: (() -> Unit)?,
    ctaClickListener: (() -> Unit)?,
) {
    // Unlike the small layout, the merge semantics are set on the text column rather than the row,
    // so the close button stays a separate, focusable accessibility node.
    BannerContainer(
        backgroundColor = backgroundColor,
        modifier = modifier,
        rootTestTag = testTags.root,
        cornerRadius = cornerRadius,
        elevation = elevation,
        bannerClickListener = bannerClickListener,
    ) {
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weighted modifier passed here is used only by the non-Default image types. The
            // Default type ignores it and sizes itself, so the text column's 0.65 weight then
            // takes all the width the image and close control leave over.
            if (bannerImage != null && contentVisibility.isImageVisible) {
                TopBannerImage(
                    modifier = Modifier
                        .weight(0.35f)
                        .fillMaxHeight(),
                    painter = bannerImage,
                    type = imageType,
                )
            }
            val paddingSmall = ZestSpacing.small_2
            // Padding covers start, top and bottom but not the end. The close button, or the
            // spacer that replaces it, supplies the gap at the end edge.
            Column(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {}
                    .weight(0.65f)
                    .align(alignment = Alignment.CenterVertically)
                    .padding(
                        start = paddingSmall,
                        top = paddingSmall,
                        bottom = paddingSmall,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (contentVisibility.isTitleVisible) {
                    BannerHeadlineText(
                        headline = headline,
                        textColor = textColor,
                        maxLine = headlineMaxLines,
                    )
                }
                // Unlike the other layouts, the top banner uses a smaller body style and adds
                // extraExtraSmall spacing above the description.
                if (contentVisibility.isMessageVisible) {
                    BannerDescriptionText(
                        description = description,
                        textColor = textColor,
                        maxLine = descriptionMaxLines,
                        modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
                        textStyle = ZestTextStyle.bodySmallRegular,
                    )
                }
                BannerCTAButton(
                    ctaTestTag = testTags.ctaButton,
                    configuration = buttonConfiguration,
                    ctaClickListener = ctaClickListener,
                )
            }
            // Close icon when enabled, otherwise a spacer keeps the end padding
            if (configuration.showIcon) {
                // A missing listener becomes an empty lambda, so the button is still drawn and
                // still accepts taps but does nothing.
                IconButton(
                    onClick = actionIconClickListener ?: {},
                    modifier = Modifier.testTag(tag = testTags.closeIconButton),
                    content = { TopBannerCloseIcon(closeIconConfiguration = configuration) },
                )
            } else {
                Spacer(modifier = Modifier.width(width = paddingSmall))
            }
        }
    }
}

/* ==================================================== Small Module ===================================================== */
@Composable
private fun SmallBannerImage(
    modifier: Modifier,
    painter: Painter,
) {
    // clipToBounds keeps the cropped image inside the weighted slot. matchParentSize lets the
    // image follow the size the modifier gives the Box instead of driving it.
    Box(
        modifier = modifier.clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
    }
}

/* ==================================================== Large Module ===================================================== */
private fun onlyBannerImageIsVisible(
    bannerContentVisibility: BannerContentVisibility,
    bannerButton: ButtonConfiguration?,
): Boolean {
    // Reads only the three visibility flags. For example, image true, title false and message true
    // gives false.
    return bannerContentVisibility.isImageVisible &&
        !bannerContentVisibility.isTitleVisible &&
        !bannerContentVisibility.isMessageVisible
}

/**
 * Returns 172dp when only the image is shown and 152dp otherwise, so hiding all text makes the
 * picture 20dp taller.
 */
private fun largeBannerImageSize(
    hasOnlyImage: Boolean,
): Dp {
    return if (hasOnlyImage) 172.dp else 152.dp
}

/* ==================================================== Top Module ====================================================== */
@Composable
private fun TopBannerImage(
    modifier: Modifier,
    painter: Painter,
    type: TopBannerImageType,
) {
    when (type) {
        is TopBannerImageType.Default -> {
            val paddingSmall = ZestSpacing.small_2
            // Uses a fresh Modifier rather than the weighted one passed in, so this box is only as
            // wide as its padded icon.
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Padding is applied before size, so it sits outside the 64dp square. The box is
                // therefore small_2 plus 64dp wide, with small_2 above and below the image.
                Image(
                    painter = painter,
                    modifier = Modifier
                        .padding(
                            start = paddingSmall,
                            top = paddingSmall,
                            bottom = paddingSmall,
                        )
                        .size(64.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.Center,
                )
            }
        }
        else -> {
            // Uses the caller's weighted, full-height modifier and clips to it, so the scaled
            // image below cannot draw outside its slot.
            Box(
                modifier = modifier.clipToBounds(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The image is laid out to the box size, scaled 2x about its centre when drawn,
                // and the box's clip trims the overflow. The result shows an enlarged middle
                // region of the end-aligned crop.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .scale(2f)
                        .matchParentSize(),
                    alignment = Alignment.CenterEnd,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/* ================================================= Generic Module ===================================================== */
@Composable
private fun BannerHeadlineText(
    headline: String,
    textColor: Color,
    maxLine: Int,
) {
    // Fills the width so ellipsis truncation is measured against the full column. Text is cut with
    // "…" only after maxLine lines.
    Text(
        text = headline,
        modifier = Modifier.fillMaxWidth(),
        color = textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLine,
        style = ZestTextStyle.headlineMedium,
    )
}

@Composable
private fun BannerDescriptionText(
    description: String,
    textColor: Color,
    maxLine: Int,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = ZestTextStyle.bodyMediumRegular,
) {
    // The caller's modifier comes before fillMaxWidth, so padding such as the top banner's top
    // spacing sits outside the full-width text area.
    Text(
        text = description,
        modifier = modifier.fillMaxWidth(),
        color = textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLine,
        style = textStyle,
    )
}

/**
 * Shared wrapper for all three layouts: it rounds all corners with cornerRadius, applies the root
 * test tag and elevation, and hosts the given content.
 */
@Composable
private fun BannerContainer(
    backgroundColor: Color,
    cornerRadius: Dp,
    rootTestTag: String,
    elevation: Dp,
    modifier: Modifier,
    bannerClickListener: (() -> Unit)?,
    bannerContent: @Composable () -> Unit,
) {
    val shape = ShapeConfiguration(
        cornerRadius = cornerRadius,
        corneredPosition = CorneredPosition.ALL_CORNERS,
    )
    // A null banner listener is replaced by an empty lambda, so ZestCard always receives a
    // non-null onClick.
    ZestCard(
        modifier = modifier,
        backgroundColor = backgroundColor,
        shapeConfiguration = shape,
        elevation = elevation,
        onClick = bannerClickListener ?: {},
        testTag = rootTestTag,
    ) {
        bannerContent()
    }
}
