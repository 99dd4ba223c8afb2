/*
 * Groups banner pages into one UI model; EMPTY holds no pages.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.base.presentation.model.UiModel

data class HomeTopBannerPagerUiModel(
    val homeTopBannerUiModels: List<HomeTopBannerPageUiModel>
) : UiModel {
    companion object {
        val EMPTY = HomeTopBannerPagerUiModel(listOf())
    }
}
