/*
 * Declares the view contract that the reactivation web presenter drives: it loads a URL with an
 * access token, shows an offline state, runs JavaScript back into the page, shows a success dialog
 * model, and navigates elsewhere or closes.
 */
package com.zendemex.features.reactivationwebview.ui.mvp

import com.zendemex.features.reactivationwebview.ui.model.ReactivationWebDialogUiModel
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface ReactivationWebContract {
    interface View : UIView, ProgressLoad {
        fun showUrl(url: String, accessToken: String)
        fun enableDebugMode(debugModeEnabled: Boolean)
        fun showNoInternetState()
        fun isNoInternetConnectionShown(): Boolean
        fun navigateToMyDeliveries(subscriptionId: String)
        fun navigateToSubscriptionList()
        fun navigateToSettings()
        fun navigateToNativePaymentMethods()
        fun close()
        fun handleSuccess(model: ReactivationWebDialogUiModel)
        fun runJavaScript(script: String)
    }
}
