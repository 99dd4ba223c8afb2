/*
 * Defines what the change-password presenter can ask of its screen: per-field errors, progress, a
 * general error message, keyboard hiding and leaving the screen.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editpassword

import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad

interface ChangePasswordContract {

    interface View : MvpView, ProgressLoad {

        fun showCurrentPasswordError(reason: CharSequence?)

        fun showNewPasswordError(reason: CharSequence?)

        fun showPasswordMismatchError(reason: CharSequence?)

        fun goBack()

        fun showError(message: String)

        fun hideFocus()
    }
}
