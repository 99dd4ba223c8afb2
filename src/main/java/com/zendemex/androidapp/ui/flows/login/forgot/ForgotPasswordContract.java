/*
 * Declares the view for a forgot-password screen: it returns to a default state or shows an email
 * validation error, and reports loading through ProgressLoad.
 */
package com.zendemex.androidapp.ui.flows.login.forgot;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface ForgotPasswordContract {
    public interface View extends UIView, ProgressLoad {
        void showDefaultState();

        void showEmailValidationError(CharSequence message);
    }
}
