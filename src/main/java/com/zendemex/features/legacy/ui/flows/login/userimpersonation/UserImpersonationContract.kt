/*
 * Declares what the impersonation presenter may ask of its screen: restart the app, show
 * validation messages for the email and password fields, and translate its labels.
 */
package com.zendemex.features.legacy.ui.flows.login.userimpersonation

import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface UserImpersonationContract {
    interface View : UIView, ProgressLoad {

        fun restartApp()

        fun setEmailValidationMessage(message: CharSequence?)

        fun setPasswordValidationMessage(message: CharSequence?)

        fun translate()
    }
}
