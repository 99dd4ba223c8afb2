/*
 * Supplies ShouldShowModularityFeatureDiscoveryUseCase instances to Dagger from a single
 * MessageRepository provider. The provider is stored at construction and read only in get(), which
 * passes the repository to newInstance.
 */
package com.zendemex.androidapp.domain.menu.modularity;

import com.zendemex.androidapp.data.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShouldShowModularityFeatureDiscoveryUseCase_Factory implements Factory<ShouldShowModularityFeatureDiscoveryUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public ShouldShowModularityFeatureDiscoveryUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ShouldShowModularityFeatureDiscoveryUseCase get() {
    // Each call asks the provider again and builds a new use case. Whether the repository is the
    // same object each time depends on its binding.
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
