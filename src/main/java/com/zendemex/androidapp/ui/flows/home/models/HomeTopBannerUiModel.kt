/*
 * Describes a home top banner campaign: its image and link URLs, its campaign category, id and
 * name, and the HXDTopBanner model that draws it. The companion object supplies EMPTY, a shared
 * instance with no URLs, blank text and zero colors.
 */
package com.zendemex.androidapp.ui.flows.home.models

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.design.component.banner.HXDTopBanner

data class HomeTopBannerUiModel(
    val imageURL: UrlPresentation,
    val linkURL: UrlPresentation,
    val campaignCategory: String,
    val campaignID: String,
    val campaignName: String,
    val topBannerUiModel: HXDTopBanner.UiModel
) : UiModel {
    companion object {
        /**
         * This is declared before EMPTY because companion properties initialize in order, so EMPTY
         * can read it once it is set. It shows the close button and a white link arrow on the
         * default banner type.
         */
        private val configuration = HXDTopBanner.Configuration(
            isCloseButtonVisible = true,
            isLinkArrowVisible = true,
            useWhiteArrow = true,
            bannerType = HXDTopBanner.BannerType.Default
        )
        /**
         * Created once with the companion object, so every reference uses this same instance.
         */
        val EMPTY = HomeTopBannerUiModel(
            imageURL = UrlPresentation.None,
            linkURL = UrlPresentation.None,
            campaignCategory = "",
            campaignID = "",
            campaignName = "",
            topBannerUiModel = HXDTopBanner.UiModel(
                message = "",
                linkTitle = "",
                linkUrl = "",
                textColor = 0,
                backgroundColor = 0,
                id = "",
                configuration = configuration
            )
        )
    }
}
