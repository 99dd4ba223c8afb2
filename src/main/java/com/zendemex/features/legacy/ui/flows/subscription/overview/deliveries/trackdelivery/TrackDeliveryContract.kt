/*
 * Declares what the delivery tracking view must do: show errors, close, fill in its model and open
 * web pages.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery

import com.zendemex.legacy.mvp.MvpView

interface TrackDeliveryContract {

    interface View : MvpView {

        fun showError(message: String)

        fun close()

        fun populateView(trackDeliveryUiModel: TrackDeliveryUiModel)

        fun openWebView(url: String, title: String)
    }
}
