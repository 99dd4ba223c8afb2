/*
 * Sets the four injected fields of an AccountSettingsFragment: the presenter, the Facebook SDK
 * initializer, the Lorrovia initializer and the string provider. Each static method writes one
 * field directly on the given instance, so those fields cannot be private, and each stays unset
 * until its method runs. The methods do not depend on each other and can be called in any order.
 */
package com.zendemex.androidapp.ui.flows.main.settings;

import com.zendemex.androidapp.appinitializer.LorroviaInitializer;
import com.zendemex.androidapp.util.FacebookSdkInitializer;
import com.zendemex.i18n.StringProvider;

public final class AccountSettingsFragment_MembersInjector {
  public static void injectAccountSettingsPresenter(AccountSettingsFragment instance,
      AccountSettingsPresenter accountSettingsPresenter) {
    instance.accountSettingsPresenter = accountSettingsPresenter;
  }

  public static void injectFacebookSdkInitializer(AccountSettingsFragment instance,
      FacebookSdkInitializer facebookSdkInitializer) {
    instance.facebookSdkInitializer = facebookSdkInitializer;
  }

  public static void injectLorroviaInitializer(AccountSettingsFragment instance,
      LorroviaInitializer lorroviaInitializer) {
    instance.lorroviaInitializer = lorroviaInitializer;
  }

  public static void injectStringProvider(AccountSettingsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
