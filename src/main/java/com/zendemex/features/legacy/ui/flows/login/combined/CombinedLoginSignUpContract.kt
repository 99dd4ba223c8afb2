/*
 * Defines the two contracts for the combined login/sign-up screen: View lists what the presenter
 * can ask the screen to show or do, and Listener lists the navigation and restart actions the host
 * activity must carry out.
 */
package com.zendemex.features.legacy.ui.flows.login.combined

import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface CombinedLoginSignUpContract {

    /**
     * Presenter-facing screen operations, on top of the shared UIView and ProgressLoad contracts.
     */
    interface View : UIView, ProgressLoad {
        fun showCountrySelector(show: Boolean)
        fun showFacebookLoginButton(show: Boolean)
        fun showLastUsedEmail(email: String)
        fun restartApp()
        fun restartAndReload()
        fun reloadScreen()
        fun openNextScreen(hasSubscriptions: Boolean)
        fun showFacebookLoginDialog()
        fun resetFacebookSession()
        fun hideKeyboard()
        fun setEmailValidationMessage(message: CharSequence?)
        fun openLoginSignupWithEmail(email: String, deepLinkUri: String?)
    }

    /**
     * Implemented by the host activity; the fragment casts its activity to this type.
     */
    interface Listener {
        fun openNextScreen(hasSubscriptions: Boolean)
        fun openLoginSignupWithEmail(email: String?, deepLinkUri: String?)
        fun restartApp()
        fun restartAndReload()
        fun reloadScreen()
    }
}
