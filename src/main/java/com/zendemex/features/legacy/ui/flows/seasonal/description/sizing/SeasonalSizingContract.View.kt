/*
 * Declares what the seasonal sizing view must do: render its model, open checkout, or open login.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description.sizing

import com.zendemex.legacy.mvp.MvpView

interface SeasonalSizingContract {
    interface View : MvpView {
        fun setUi(uiModel: SeasonalSizingUiModel)
        fun openCheckout(checkoutUrl: String, productHandle: String)
        fun openLogin()
    }
}
