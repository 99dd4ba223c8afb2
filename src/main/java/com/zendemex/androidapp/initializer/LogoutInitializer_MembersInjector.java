package com.zendemex.androidapp.initializer;

import com.zendemex.auth.LogoutNotifier;
import com.zendemex.features.legacy.features.logout.LogoutListener;

import dagger.MembersInjector;

/**
 * Sets the notifier and listener that the initializer uses.
 */
public final class LogoutInitializer_MembersInjector implements MembersInjector<LogoutInitializer> {
  public static void injectLogoutNotifier(LogoutInitializer instance,
      LogoutNotifier logoutNotifier) {
    instance.logoutNotifier = logoutNotifier;
  }

  /**
   * The listener is stored as given, with no null check.
   */
  public static void injectLogoutListener(LogoutInitializer instance,
      LogoutListener logoutListener) {
    instance.logoutListener = logoutListener;
  }
}
