/*
 * Lists the calls the presenter makes on the landing view: filling the product pager, setting the
 * title and showing a toast.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing

import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingUiModel
import com.zendemex.legacy.mvp.MvpView

interface SeasonalLandingContract {

    interface View : MvpView {
        fun setViewPagerItems(model: SeasonalLandingUiModel)
        fun setTitle(screenTitle: String)
        fun showToastMessage(message: String)
    }
}
