package com.zendemex.androidapp.ui.flows.login.googleloginfeature;

import com.zendemex.legacy.presentation.MvpView;

public interface GoogleLoginContract$View extends MvpView {
    void showButton(boolean isEnabled);

    /**
     * Takes display text as a plain String, unlike the CharSequence messages used by the other
     * views here.
     */
    void showError(String message);
}
