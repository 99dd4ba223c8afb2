/*
 * Defines the view calls the seasonal landing presenter makes: title, pager items and messages.
 */
package com.zendemex.features.food.seasonal.legacy.landing

import com.zendemex.legacy.mvp.MvpView

interface SeasonalLandingContract {

    interface View : MvpView {

        fun setTitle(screenTitle: String)

        fun setViewPagerItems(model: SeasonalLandingUiModel)

        fun showToastMessage(message: String)
    }
}
