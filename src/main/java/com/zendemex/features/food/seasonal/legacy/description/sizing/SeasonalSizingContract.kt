/*
 * Defines the MVP view contract for the seasonal sizing screen: render a SeasonalSizingUiModel and
 * open checkout or login.
 */
package com.zendemex.features.food.seasonal.legacy.description.sizing

import com.zendemex.legacy.mvp.MvpView

interface SeasonalSizingContract {
    interface View : MvpView {
        fun openCheckout(url: String, title: String)

        fun openLogin()

        fun setUi(model: SeasonalSizingUiModel)
    }
}
