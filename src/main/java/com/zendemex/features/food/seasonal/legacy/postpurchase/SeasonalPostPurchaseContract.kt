/*
 * Defines the post-purchase MVP view, which receives its whole screen state as one UI model.
 */
package com.zendemex.features.food.seasonal.legacy.postpurchase

import com.zendemex.legacy.mvp.MvpView

interface SeasonalPostPurchaseContract {

    interface View : MvpView {

        fun setUi(model: SeasonalPostPurchaseUiModel)
    }
}
