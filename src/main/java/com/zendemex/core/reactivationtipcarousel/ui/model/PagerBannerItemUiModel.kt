/*
 * Holds the text and icon for one pager banner slide, typed as a ZestPagerUiModel.
 */
package com.zendemex.core.reactivationtipcarousel.ui.model

import com.zendemex.design.component.pager.ZestPagerUiModel

data class PagerBannerItemUiModel(
    val headline: String,
    val description: String,
    val icon: Int
) : ZestPagerUiModel()
