/*
 * Declares the view for changing an email address: it sets the email, toggles editing and
 * progress, shows password, email, general or social login messages, and goes back.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editemail;

import com.zendemex.legacy.presentation.MvpView;

public interface ChangeEmailContract {
    public interface View extends MvpView {
      void hideFocus();

      void showProgress(boolean isInProgress);

      void enableEmailEditing(boolean isEnabled);

      void showError(String errorMessage);

      void setEmail(String email);

      void showCurrentPasswordError(CharSequence error);

      void showEmailError(CharSequence error);

      void goBack();

      void showSocialLoginMessage();
    }
}
