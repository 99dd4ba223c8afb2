/*
 * Declares the calls ChangeEmailPresenter makes into its view: filling the email field, field
 * errors, editing and progress toggles, messages, and leaving the screen.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail

import com.zendemex.legacy.mvp.MvpView

interface ChangeEmailContract {
    interface View : MvpView {
        fun setEmail(email: String?)
        fun showCurrentPasswordError(reason: CharSequence?)
        fun showEmailError(reason: CharSequence?)
        fun enableEmailEditing(enable: Boolean)
        fun showSocialLoginMessage()
        fun hideFocus()
        fun showProgress(show: Boolean)
        fun goBack()
        fun showError(message: String)
    }
}
