/*
 * Defines the contract between the blocked-delivery screen and its presenter: a view that renders
 * a text model and opens a browser page.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.model.BlockedDeliveryUiModel
import com.zendemex.legacy.mvp.MvpView

interface BlockedDeliveryContract {
    interface View : MvpView {
        fun renderModel(model: BlockedDeliveryUiModel)

        /**
         * Called with the button's URL and a title for the browser page.
         */
        fun openWebView(url: String, title: String)
    }
}
