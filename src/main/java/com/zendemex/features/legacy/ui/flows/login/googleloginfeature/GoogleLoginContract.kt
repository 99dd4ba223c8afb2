/*
 * Declares the Google login contracts: Callbacks hands a token or a failure to the host, and View
 * shows the button and errors.
 */
package com.zendemex.features.legacy.ui.flows.login.googleloginfeature

import com.zendemex.legacy.mvp.MvpView

interface GoogleLoginContract {

    interface Callbacks {
        fun onGoogleTokenReceive(userId: String, userToken: String)

        fun onGoogleLoginFailed()
    }

    interface View : MvpView {

        fun showButton(show: Boolean)

        fun showError(errorMessage: String)
    }
}
