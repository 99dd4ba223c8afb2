/*
 * Groups banner and tip lists with a greetings flag that only this class can read.
 */
package com.zendemex.features.reactivationhome.ui.model

import com.zendemex.core.reactivationtipcarousel.domain.model.ReactivationTip

data class ReactivationHomeConfiguration(
    private val isGreetingsEnabled: Boolean,
    val bannerList: List<ReactivationBanner>,
    val tips: List<ReactivationTip>,
) {
    companion object {
        /**
         * Private preset with greetings off and no banners or tips.
         */
        private val EMPTY = ReactivationHomeConfiguration(false, emptyList(), emptyList())
    }
}
