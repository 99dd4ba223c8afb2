/*
 * Pairs a carousel title with its ordered list of pager banner tips.
 */
package com.zendemex.core.reactivationtipcarousel.ui.model

import com.zendemex.base.presentation.model.UiModel

data class ReactivationTipsUiModel(
    val title: String,
    val tips: List<PagerBannerItemUiModel>
) : UiModel {
    companion object {
        /**
         * Shared placeholder with an empty title and no tips.
         */
        val EMPTY = ReactivationTipsUiModel("", emptyList())
    }
}
