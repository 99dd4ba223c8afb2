/*
 * Wraps one top banner model as a page so banners can feed a pager component.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.design.component.pager.ZestPagerUiModel

data class HomeTopBannerPageUiModel(
    val topBannerUiModel: HomeTopBannerUiModel
) : ZestPagerUiModel() {
    companion object {
        /**
         * Private, so only this class can reach it.
         */
        private val EMPTY = HomeTopBannerPageUiModel(HomeTopBannerUiModel.EMPTY)
    }
}
