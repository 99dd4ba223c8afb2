/*
 * Renders a discount banner from a DiscountBannerUiModel by mapping its headline and description
 * onto the design system's ZestBanner. It is set up as a top banner with a fixed box-discount
 * image, a primary-200 background and neutral-800 text. PromoBanner places it beneath an urgency
 * badge. Here the caller's modifier only gains a test tag before it is passed through.
 */
package com.zendemex.core.reactivationsection.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.zendemex.core.reactivationsection.R
import com.zendemex.core.reactivationsection.ui.model.DiscountBannerUiModel
import com.zendemex.design.component.banner.BannerContentVisibility
import com.zendemex.design.component.banner.BannerType
import com.zendemex.design.component.banner.CloseIconConfiguration
import com.zendemex.design.component.banner.TopBannerImageType
import com.zendemex.design.component.banner.ZestBanner
import com.zendemex.design.component.banner.ZestBannerTestTags
import com.zendemex.design.foundation.ZestColor

/**
 * Marked internal, so it is visible only inside this module.
 */
@Composable
internal fun GreenPromoBanner(
    uiModel: DiscountBannerUiModel,
    modifier: Modifier = Modifier,
) {
    // The tag is chained onto the caller's modifier rather than onto a fresh Modifier, so width
    // and padding set by PromoBanner still reach the banner.
    val testTag = modifier.testTag("greenPromoBannerTestTag")

    // The close icon is configured with showIcon set to false, yet a close-button tag is still
    // passed in ZestBannerTestTags. Default BannerContentVisibility settings are used.
    ZestBanner(
        title = uiModel.headline,
        description = uiModel.description,
        backgroundColor = ZestColor.Functional.primary200,
        textColor = ZestColor.Functional.neutral800,
        bannerType = BannerType.TopBanner(
            imageType = TopBannerImageType.Default,
            closeIconConfiguration = CloseIconConfiguration(
                accessibilityText = "",
                showIcon = false,
            ),
            contentVisibility = BannerContentVisibility(),
        ),
        bannerImage = painterResource(id = R.drawable.ic_box_discount),
        modifier = testTag,
        testTags = ZestBannerTestTags(
            closeIconButton = "greenPromoBannerCloseButtonTag",
        ),
    )
}
