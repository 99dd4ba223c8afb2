/*
 * Dagger factory for a LogoutBehaviour.Sync. get() resolves a MultipleSubscriptionRepository,
 * LogoutModule.bindMultipleSubscriptionRepository wraps it, and the result is checked for null
 * before it is returned.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.subscription.repository.MultipleSubscriptionRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindMultipleSubscriptionRepositoryFactory implements Factory<LogoutBehaviour.Sync> {
  private final LogoutModule module;

  /**
   * A provider rather than an instance, so resolution waits until get() and is repeated on each
   * call.
   */
  private final Provider<MultipleSubscriptionRepository> multipleSubscriptionRepositoryProvider;

  public LogoutModule_BindMultipleSubscriptionRepositoryFactory(LogoutModule module,
      Provider<MultipleSubscriptionRepository> multipleSubscriptionRepositoryProvider) {
    this.module = module;
    this.multipleSubscriptionRepositoryProvider = multipleSubscriptionRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Sync get() {
    return bindMultipleSubscriptionRepository(module, multipleSubscriptionRepositoryProvider.get());
  }

  /**
   * Static, so the binding can be produced from an existing module and repository without this
   * factory; a null result throws NullPointerException.
   */
  public static LogoutBehaviour.Sync bindMultipleSubscriptionRepository(LogoutModule module,
      MultipleSubscriptionRepository multipleSubscriptionRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindMultipleSubscriptionRepository(multipleSubscriptionRepository));
  }
}
