/*
 * Defines the screen view that the presenter drives, which renders a placeholder, shows errors and
 * toggles progress. It also defines the listener that passes unskip and edit-delivery clicks up to
 * the parent screen.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.model.NoMenuPlaceholderUiModel
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad

interface NoMenuContract {

    interface View : MvpView, ProgressLoad {
        fun renderModel(model: NoMenuPlaceholderUiModel)
        fun showError(errorMessage: String)
    }

    interface MyDeliveriesListener {
        fun onUnskipClick()
        fun onEditDeliveryClick()
    }
}
