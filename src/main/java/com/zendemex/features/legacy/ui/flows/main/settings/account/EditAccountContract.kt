/*
 * Lists what an edit account view must offer: finishing, rendering an EditAccountUiModel, and
 * opening email preferences, password, email, Facebook login and notification screens.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface EditAccountContract {
    interface View : UIView, ProgressLoad {
        fun finish()
        fun render(uiModel: EditAccountUiModel)
        fun openEmailPreferencesWebView(url: String, title: String)
        fun openChangePasswordScreen()
        fun openChangeEmailScreen()
        fun launchFacebookLogin()
        fun openNotificationSettings()
    }
}
