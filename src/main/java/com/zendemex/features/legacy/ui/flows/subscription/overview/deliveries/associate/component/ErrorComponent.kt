/*
 * Handles failures on the My Deliveries screen. onError logs the throwable at debug level under
 * the MyDeliveriesPresenter tag, hides the progress indicator and shows a localized generic error
 * message. The view it calls comes from BaseMvpAssociate.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesState
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.localisation.StringProvider

import timber.log.Timber

/**
 * Layer to handle the error states
 */
class ErrorComponent(
    private val stringProvider: StringProvider,
) : BaseMvpAssociate<MyDeliveriesContract.View, MyDeliveriesState>() {

    fun onError(throwable: Throwable) {
        Timber.tag(TAG).d(throwable, "onError")
        view.run {
            showProgress(false)
            showError(stringProvider.getString("toast_error_has_occurred_try_later"))
        }
    }

    companion object {
        private const val TAG = "MyDeliveriesPresenter"
    }
}
