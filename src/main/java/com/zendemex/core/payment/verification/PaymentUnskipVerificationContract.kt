/*
 * Lists what the presenter may ask of the screen: report no-internet state, load a URL with a
 * token, and close.
 */
package com.zendemex.core.payment.verification

import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface PaymentUnskipVerificationContract {
    interface View : UIView, ProgressLoad {
        val isNoInternetConnectionShown: Boolean
        fun showData(url: String, accessToken: String)
        fun close()
    }
}
