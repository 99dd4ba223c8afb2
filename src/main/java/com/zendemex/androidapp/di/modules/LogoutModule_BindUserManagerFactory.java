/*
 * Supplies the LogoutBehaviour.Sync that LogoutModule.bindUserManager derives from a UserManager,
 * which is fetched anew from its provider on each get call.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.customer.UserManager;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindUserManagerFactory implements Provider<LogoutBehaviour.Sync> {
  private final LogoutModule module;

  private final Provider<UserManager> userManagerProvider;

  public LogoutModule_BindUserManagerFactory(LogoutModule module, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LogoutBehaviour.Sync get() {
    return bindUserManager(module, userManagerProvider.get());
  }

  /**
   * A null result from the module raises a NullPointerException here instead of being injected
   * into logout consumers.
   */
  public static LogoutBehaviour.Sync bindUserManager(LogoutModule module, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(module.bindUserManager(userManager));
  }
}
