/*
 * Declares the view for changing a password. It has separate errors for the current password, the
 * new password and a mismatch, plus a general error, focus clearing, going back and ProgressLoad.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editpassword;

import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface ChangePasswordContract {
    public interface View extends MvpView, ProgressLoad {
        void goBack();

        void hideFocus();

        void showCurrentPasswordError(CharSequence charSequence);

        void showError(String str);

        void showNewPasswordError(CharSequence charSequence);

        void showPasswordMismatchError(CharSequence charSequence);
    }
}
