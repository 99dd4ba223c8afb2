/*
 * Renders a vertical list of promotional banners from a reactivation section model. Each banner's
 * type picks one of three ZestBanner layouts, and every click goes through one shared handler.
 * That handler first reports a BannerClick analytics event with the campaign id and type string,
 * then passes the banner's link to the caller. Navigation and tracking are left to the caller;
 * this code only turns model fields into design-system parameters.
 */
package com.zendemex.features.reactivationhome.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.data.configuration.model.feature.BannerType
import com.zendemex.design.component.banner.BannerContentVisibility
import com.zendemex.design.component.banner.BannerImagePosition
import com.zendemex.design.component.banner.CloseIconConfiguration
import com.zendemex.design.component.banner.TopBannerImageType
import com.zendemex.design.component.banner.ZestBanner
import com.zendemex.design.component.banner.ZestBannerTestTags
import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import com.zendemex.domain.reactivation.tracking.ReactivationHomeAnalyticsEvent
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationBannersSectionUiModel
import com.zendemex.base.presentation.model.UrlPresentation

/**
 * Callers that omit onAnalyticsEvent get a no-op, so clicks still hand over links but nothing is
 * tracked.
 */
@Composable
fun BannersHome(
    modifier: Modifier,
    uiModel: ReactivationBannersSectionUiModel,
    onAnalyticsEvent: (ReactivationEvent) -> Unit = {},
    onLinkClicked: (UrlPresentation) -> Unit
) {
    // Children stack from the top and align to the start edge, so banners of different widths
    // share the same leading edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Banners are drawn in list order, and an empty list gives an empty column. Any type other
        // than BIG, SMALL or TOP_BANNER hits the else branch and renders nothing.
        uiModel.banners.forEach { ui ->
            when (ui.type) {
                // The model's BannerType is a different type from the design-system BannerType,
                // which is why the layout types below are fully qualified. BIG maps to LargeBanner
                // with default content visibility.
                BannerType.BIG -> {
                    ZestBanner(
                        title = ui.title,
                        description = ui.text,
                        backgroundColor = Color(ui.backgroundColor),
                        textColor = Color(ui.textColor),
                        bannerType = com.zendemex.design.component.banner.BannerType.LargeBanner(
                            contentVisibility = BannerContentVisibility()
                        ),
                        bannerImage = composeImagePainter(ui.imageURL),
                        testTags = ZestBannerTestTags("largeBannerTestTag"),
                        bannerClickListener = {
                            onClick(ui.linkURL, ui.campaignID, ui.type.type, onAnalyticsEvent, onLinkClicked)
                        }
                    )
                }
                // SMALL maps to SmallBanner with the image placed on the start side. Title, text,
                // colours and image come from the same fields as in the other branches; only the
                // layout and the test tag differ.
                BannerType.SMALL -> {
                    ZestBanner(
                        title = ui.title,
                        description = ui.text,
                        backgroundColor = Color(ui.backgroundColor),
                        textColor = Color(ui.textColor),
                        bannerType = com.zendemex.design.component.banner.BannerType.SmallBanner(
                            imagePosition = BannerImagePosition.START
                        ),
                        bannerImage = composeImagePainter(ui.imageURL),
                        testTags = ZestBannerTestTags("smallBannerTestTag"),
                        bannerClickListener = { onClick(ui.linkURL, ui.campaignID, ui.type.type, onAnalyticsEvent, onLinkClicked) }
                    )
                }
                // TOP_BANNER maps to TopBanner with the default image type and the close icon
                // turned off through showIcon = false.
                BannerType.TOP_BANNER -> {
                    ZestBanner(
                        title = ui.title,
                        description = ui.text,
                        backgroundColor = Color(ui.backgroundColor),
                        textColor = Color(ui.textColor),
                        bannerType = com.zendemex.design.component.banner.BannerType.TopBanner(
                            imageType = TopBannerImageType.Default,
                            closeIconConfiguration = CloseIconConfiguration(
                                accessibilityText = "",
                                showIcon = false
                            ),
                            contentVisibility = BannerContentVisibility()
                        ),
                        bannerImage = composeImagePainter(ui.imageURL),
                        testTags = ZestBannerTestTags("topBannerTestTag"),
                        bannerClickListener = { onClick(ui.linkURL, ui.campaignID, ui.type.type, onAnalyticsEvent, onLinkClicked) }
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * One click handler serves all three layouts; ui.type.type supplies the type's string form for the
 * analytics event.
 */
private fun onClick(
    linkUrl: UrlPresentation,
    campaignId: String,
    type: String,
    onAnalyticsEvent: (ReactivationEvent) -> Unit,
    onLinkClicked: (UrlPresentation) -> Unit
) {
    // Tracking is sent before the link callback, so the event is reported before any navigation
    // the link triggers.
    onAnalyticsEvent(ReactivationHomeAnalyticsEvent.BannerClick(campaignId, type))
    onLinkClicked(linkUrl)
}
