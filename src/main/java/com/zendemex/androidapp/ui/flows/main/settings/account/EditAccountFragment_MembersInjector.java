/*
 * Holds static setters that write dependencies straight into an EditAccountFragment's fields, so
 * those fields must be visible from this package. Nothing here checks for null or decides when
 * injection runs.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account;

import com.zendemex.androidapp.util.FacebookSdkInitializer;
import com.zendemex.i18n.StringProvider;

public final class EditAccountFragment_MembersInjector {
  /**
   * Overwrites any presenter already set.
   */
  public static void injectEditAccountPresenter(EditAccountFragment instance,
      EditAccountPresenter editAccountPresenter) {
    instance.editAccountPresenter = editAccountPresenter;
  }

  public static void injectStringProvider(EditAccountFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectFacebookSdkInitializer(EditAccountFragment instance,
      FacebookSdkInitializer facebookSdkInitializer) {
    instance.facebookSdkInitializer = facebookSdkInitializer;
  }
}
