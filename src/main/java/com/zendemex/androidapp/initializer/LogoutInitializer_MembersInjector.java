/*
 * Sets a LogoutNotifier and a LogoutListener on a LogoutInitializer, fetching each from its
 * provider when injectMembers runs.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.auth.LogoutNotifier;
import com.zendemex.features.legacy.features.logout.LogoutListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutInitializer_MembersInjector implements MembersInjector<LogoutInitializer> {
  private final Provider<LogoutNotifier> logoutNotifierProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public LogoutInitializer_MembersInjector(Provider<LogoutNotifier> logoutNotifierProvider, Provider<LogoutListener> logoutListenerProvider) {
    this.logoutNotifierProvider = logoutNotifierProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public void injectMembers(LogoutInitializer instance) {
    // The notifier is assigned before the listener; if the listener provider throws, the notifier
    // field is already set.
    injectLogoutNotifier(instance, logoutNotifierProvider.get());
    injectLogoutListener(instance, logoutListenerProvider.get());
  }

  public static void injectLogoutNotifier(LogoutInitializer instance,
      LogoutNotifier logoutNotifier) {
    // Plain field write, so the field must be visible to this package and is not null-checked.
    instance.logoutNotifier = logoutNotifier;
  }

  public static void injectLogoutListener(LogoutInitializer instance,
      LogoutListener logoutListener) {
    // Replaces any listener already in the field.
    instance.logoutListener = logoutListener;
  }
}
