/*
 * Declares what the presenter can tell the screen to do: load the page with a token, report the
 * no-internet state, and close.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification

import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface PaymentUnskipVerificationContract {
    /**
     * The view of this MVP
     */
    interface View : UIView, ProgressLoad {
        fun showData(
            url: String,
            accessToken: String,
        )

        /**
         * The presenter reloads on reconnect only while this returns true.
         */
        fun isNoInternetConnectionShown(): Boolean

        fun close()
    }
}
