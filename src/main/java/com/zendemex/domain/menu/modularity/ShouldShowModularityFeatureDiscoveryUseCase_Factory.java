/*
 * Builds ShouldShowModularityFeatureDiscoveryUseCase objects for Dagger from a single
 * MessageRepository provider held from construction. get() resolves the provider and passes the
 * repository to newInstance, which calls the use case constructor. create is a static shorthand
 * for the constructor.
 */
package com.zendemex.domain.menu.modularity;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowModularityFeatureDiscoveryUseCase_Factory implements Factory<ShouldShowModularityFeatureDiscoveryUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public ShouldShowModularityFeatureDiscoveryUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ShouldShowModularityFeatureDiscoveryUseCase get() {
    // A new use case is built on each call; whether the repository is shared depends on the
    // provider's binding.
    return newInstance(messageRepositoryProvider.get());
  }

  public static ShouldShowModularityFeatureDiscoveryUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new ShouldShowModularityFeatureDiscoveryUseCase_Factory(messageRepositoryProvider);
  }

  public static ShouldShowModularityFeatureDiscoveryUseCase newInstance(
      MessageRepository messageRepository) {
    return new ShouldShowModularityFeatureDiscoveryUseCase(messageRepository);
  }
}
