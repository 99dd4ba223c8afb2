/*
 * Declares the view callback through which the presenter fills the post-purchase screen.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.postpurchase

import com.zendemex.legacy.mvp.MvpView

interface SeasonalPostPurchaseContract {
    interface View : MvpView {
        fun setUi(model: SeasonalPostPurchaseUiModel)
    }
}
