/*
 * Declares two sides of a Google sign-in feature: a View that shows the button or an error, and
 * Callbacks that receive the resulting token pair.
 */
package com.zendemex.androidapp.ui.flows.login.googleloginfeature;

import com.zendemex.legacy.presentation.MvpView;

public interface GoogleLoginContract {
    public interface View extends MvpView {
        void showButton(boolean isEnabled);

        void showError(String message);
    }

    public interface Callbacks {
        void onGoogleTokenReceive(String tokenId, String serverToken);
    }
}
