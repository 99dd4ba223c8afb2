/*
 * Declares what the basket screen can be told to do: render a mapped basket model, show or hide
 * the basket, and show an error message, with progress-loading support.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad

interface BasketContract {

    interface View : MvpView, ProgressLoad {

        fun renderBasket(model: BasketUiModel)

        fun showBasket(isVisible: Boolean)

        fun showError(message: String)
    }
}
