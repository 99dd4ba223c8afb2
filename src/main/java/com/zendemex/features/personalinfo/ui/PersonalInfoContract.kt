/*
 * Declares what the personal info presenter can ask of its view: render a model, finish, and open
 * each related screen, web page, dialog or login flow, on top of the UIView and ProgressLoad
 * members.
 */
package com.zendemex.features.personalinfo.ui

import com.zendemex.features.personalinfo.ui.model.PersonalInfoUiModel
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface PersonalInfoContract {

    interface View : UIView, ProgressLoad {
        fun render(uiModel: PersonalInfoUiModel)
        fun finish()

        fun openChangeEmailScreen()
        fun openChangePasswordScreen()

        fun openEmailPreferencesWebView(url: String, title: String)
        fun openNotificationSettings()
        fun openAccountDeletionDialog(customerId: String, subscriptionId: String)
        fun launchFacebookLogin()
    }
}
