/*
 * Supplies CloseExtraMealsPromoCardUseCase instances, each built around the MessageRepository that
 * an injected provider returns when get is called.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseExtraMealsPromoCardUseCase_Factory implements Factory<CloseExtraMealsPromoCardUseCase> {
  private final Provider<MessageRepository> repositoryProvider;

  public CloseExtraMealsPromoCardUseCase_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloseExtraMealsPromoCardUseCase get() {
    // Each call asks the provider again and constructs a new use case, so this factory caches
    // nothing.
    return newInstance(repositoryProvider.get());
  }

  public static CloseExtraMealsPromoCardUseCase_Factory create(
      Provider<MessageRepository> repositoryProvider) {
    return new CloseExtraMealsPromoCardUseCase_Factory(repositoryProvider);
  }

  public static CloseExtraMealsPromoCardUseCase newInstance(MessageRepository repository) {
    // Skips the provider and wraps the given repository directly.
    return new CloseExtraMealsPromoCardUseCase(repository);
  }
}
