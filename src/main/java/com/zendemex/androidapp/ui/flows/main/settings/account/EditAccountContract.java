/*
 * Declares the view for editing account details. It receives a Customer to display and shows
 * first-name and last-name errors. It controls the value and the visibility of the Facebook and
 * Google switches separately. It opens the password, email, notification and email preference
 * screens, can launch Facebook login or finish, and shows a notification channel summary.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.domain.customer.model.Customer;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface EditAccountContract {
    public abstract interface View
      extends UIView, ProgressLoad
    {
      public abstract void setCustomer(Customer customer);

      public abstract void setFirstNameError(CharSequence error);

      public abstract void setLastNameError(CharSequence error);

      public abstract void setFacebookSwitch(boolean isSwitched);

      public abstract void showFacebookSwitch(boolean canBeShown);

      public abstract void setGoogleSwitch(boolean isSwitched);

      public abstract void showGoogleSwitch(boolean canBeShown);

      public abstract void openChangePasswordScreen();

      public abstract void openChangeEmailScreen();

      public abstract void openNotificationSettings();

      public abstract void launchFacebookLogin();

      public abstract void finish();

      public abstract void showPasswordModification(boolean canBeShown);

      public abstract void showSetPassword(boolean isPasswordNoSet);

      public abstract void openEmailPreferencesWebView(String url, String title);

      public abstract void showNotificationChannelsView(boolean show);

      /**
       * Gets the active count and the total count separately, for example 3 of 5.
       */
      public abstract void showUpdatedNotificationChannels(int numberActive, int totalCount);
    }
}
