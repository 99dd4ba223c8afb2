/*
 * Declares the view for a user impersonation login screen: it exposes translate(), shows email and
 * password validation messages, reports loading through ProgressLoad and can restart the app.
 */
package com.zendemex.androidapp.ui.flows.login.userimpersonation;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface UserImpersonationContract {
    public interface View extends UIView, ProgressLoad {
        void translate();

        void setEmailValidationMessage(CharSequence message);

        void setPasswordValidationMessage(CharSequence message);

        void restartApp();
    }
}
