/*
 * Holds what a home top banner needs: image and link URLs, campaign, subscription and delivery
 * IDs, headline and description text, colors as Ints, image type and elevation. As an immutable
 * data class UiModel, variants come from copy() rather than mutation. The action-icon visibility
 * flag is a private constructor property, so only code inside the class can read it.
 */
package com.zendemex.features.legacy.features.home.ui.models

import androidx.compose.ui.unit.Dp
import com.zendemex.design.component.banner.LegacyZestTopBannerView
import com.zendemex.design.component.banner.TopBannerImageType
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation

data class HomeTopBannerUiModel(
    val imageURL: UrlPresentation,
    val linkURL: UrlPresentation,
    val campaignCategory: String,
    val campaignID: String,
    val campaignName: String,
    val subscriptionId: String,
    val deliveryDateId: String,
    val headLine: String,
    val description: String,
    val backgroundColor: Int,
    val textAndIconColor: Int,
    private val isActionIconVisible: Boolean,
    val actionIconAccessibility: String,
    val topBannerImageType: TopBannerImageType,
    val elevation: Dp
) : UiModel {

    companion object {

        private val configuration = LegacyZestTopBannerView.Configuration(
            isActionIconVisible = true,
            isCtaVisible = true,
            bannerType = LegacyZestTopBannerView.BannerType.Default
        )

        /**
         * A blank default with no URLs, empty text and IDs, zero colors, no elevation and the
         * action icon flagged visible.
         */
        val EMPTY = HomeTopBannerUiModel(
            imageURL = UrlPresentation.None,
            linkURL = UrlPresentation.None,
            campaignCategory = "",
            campaignID = "",
            campaignName = "",
            subscriptionId = "",
            deliveryDateId = "",
            headLine = "",
            description = "",
            backgroundColor = 0,
            textAndIconColor = 0,
            isActionIconVisible = true,
            actionIconAccessibility = "",
            topBannerImageType = TopBannerImageType.Default,
            elevation = ZestElevation.none
        )
    }
}
