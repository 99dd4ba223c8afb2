/*
 * Declares the view for a combined login and sign-up screen. It shows email and password
 * validation messages and toggles the country selector and the Facebook button. It navigates to
 * forgot password, web pages, an account creation confirmation or the next screen, and can restart
 * the app.
 */
package com.zendemex.androidapp.ui.flows.login.combined;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface CombinedLoginSignUpContract {
    public interface View extends UIView, ProgressLoad {

        void showCountrySelector(boolean visible);

        void showFacebookLoginButton(boolean visible);

        void setEmailValidationMessage(CharSequence errorMessage);

        void setPasswordValidationMessage(CharSequence errorMessage);

        void showLastUsedEmail(String lastUsedEmail);

        void openForgotPassword();

        void openNextScreen(boolean showCfoDescription);

        void hideKeyboard();

        void openWebView(String title, String url, String language);

        void showFacebookLoginDialog();

        /**
         * Takes the same showCfoDescription flag as openNextScreen, along with the sign-up mode
         * and a step string.
         */
        void showCreateAccountConfirmation(boolean signupByEmailFlow, String step, boolean showCfoDescription);

        void resetFacebookSession();

        void restartApp();
    }
}
