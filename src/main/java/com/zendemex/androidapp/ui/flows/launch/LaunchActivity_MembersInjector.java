/*
 * Sets injected fields on an already created LaunchActivity, one static method per field, writing
 * straight to its launchPresenter and stringProvider fields.
 */
package com.zendemex.androidapp.ui.flows.launch;

import com.zendemex.i18n.StringProvider;

public final class LaunchActivity_MembersInjector {
  public static void injectLaunchPresenter(LaunchActivity instance,
      LaunchPresenter launchPresenter) {
    instance.launchPresenter = launchPresenter;
  }

  public static void injectStringProvider(LaunchActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
