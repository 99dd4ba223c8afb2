/*
 * Shows a sustainability promo as a top banner. The model's icon is loaded through an SVG-capable
 * async image painter. A tap on the banner passes the model's link and title back to the caller.
 * Placement from explore adds a small inset and shows the close icon.
 */
package com.zendemex.core.sustainabilitypromo.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.design.component.banner.BannerContentVisibility
import com.zendemex.design.component.banner.BannerType
import com.zendemex.design.component.banner.CloseIconConfiguration
import com.zendemex.design.component.banner.TopBannerImageType
import com.zendemex.design.component.banner.ZestBanner
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing

/**
 * The caller handles navigation: onBannerClick receives (linkUrl, title), and a null
 * onCloseIconClick makes the close action do nothing.
 */
@Composable
internal fun SustainabilityPromoBanner(
    model: SustainabilityPromoUiModel,
    onBannerClick: (String, String) -> Unit,
    onCloseIconClick: (() -> Unit)? = null,
    isFromExplore: Boolean = false
) {
    // From explore the banner gets an extra-small inset on every side; elsewhere it uses no
    // spacing.
    val borderPadding = if (isFromExplore) ZestSpacing.extraSmall else ZestSpacing.none
    // Size.ORIGINAL asks Coil to load the image at its own dimensions, and the SVG decoder lets
    // vector icons decode.
    val painter: Painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .decoderFactory(SvgDecoder.Factory())
            .data(model.bannerIcon)
            .size(Size.ORIGINAL)
            .build()
    )

    // UI tests find the banner through this tag.
    val modifier = Modifier
        .padding(PaddingValues(borderPadding))
        .testTag("SUSTAINABILITY_BANNER_TAG")

    // Color(Int) reads the model's color as packed ARGB, so a value with zero alpha bits draws a
    // transparent background.
    ZestBanner(
        modifier = modifier,
        title = model.title,
        description = model.description,
        backgroundColor = Color(model.backgroundColor),
        textColor = ZestColor.Functional.neutral800,
        bannerImage = painter,
        bannerClickListener = { onBannerClick.invoke(model.linkUrl, model.title) },
        bannerType = BannerType.TopBanner(
            imageType = TopBannerImageType.Default,
            closeIconConfiguration = CloseIconConfiguration(
                accessibilityText = "",
                color = ZestColor.Functional.neutral800,
                showIcon = isFromExplore
            ),
            contentVisibility = BannerContentVisibility()
        ),
        actionIconClickListener = { onCloseIconClick?.invoke() }
    )
}
