/*
 * Supplies a LogoutBehaviour.Async by passing a DiscountCommunicationRepository from its provider
 * to LogoutModule.bindDiscountCommunication. That module method decides how the repository is
 * exposed as a logout behaviour. get() delegates to the static helper, which also rejects a null
 * result.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory binding the discount communication repository as a LogoutBehaviour.Async so it
 * takes part in logout handling.
 */
public final class LogoutModule_BindDiscountCommunicationFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<DiscountCommunicationRepository> discountCommunicationRepositoryProvider;

  public LogoutModule_BindDiscountCommunicationFactory(LogoutModule module,
      Provider<DiscountCommunicationRepository> discountCommunicationRepositoryProvider) {
    this.module = module;
    this.discountCommunicationRepositoryProvider = discountCommunicationRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Async get() {
    // The repository is resolved anew on each call. Nothing is cached here, so lifetime depends
    // only on the provider.
    return bindDiscountCommunication(module, discountCommunicationRepositoryProvider.get());
  }

  public static LogoutModule_BindDiscountCommunicationFactory create(LogoutModule module,
      Provider<DiscountCommunicationRepository> discountCommunicationRepositoryProvider) {
    return new LogoutModule_BindDiscountCommunicationFactory(module, discountCommunicationRepositoryProvider);
  }

  public static LogoutBehaviour.Async bindDiscountCommunication(LogoutModule instance,
      DiscountCommunicationRepository discountCommunicationRepository) {
    // This throws a NullPointerException if the module returns null, so null never leaves this
    // method.
    return Preconditions.checkNotNullFromProvides(instance.bindDiscountCommunication(discountCommunicationRepository));
  }
}
