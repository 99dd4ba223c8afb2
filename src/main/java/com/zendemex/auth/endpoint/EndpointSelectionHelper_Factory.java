/*
 * Dagger factory that yields an EndpointSelectionHelper built from an EndpointSelectionRepository.
 * create() only stores the provider, get() fetches a repository and passes it to newInstance(),
 * and newInstance() calls the constructor directly for callers that already hold a repository.
 */
package com.zendemex.auth.endpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndpointSelectionHelper_Factory implements Factory<EndpointSelectionHelper> {
  private final Provider<EndpointSelectionRepository> endpointSelectionRepositoryProvider;

  public EndpointSelectionHelper_Factory(
      Provider<EndpointSelectionRepository> endpointSelectionRepositoryProvider) {
    this.endpointSelectionRepositoryProvider = endpointSelectionRepositoryProvider;
  }

  @Override
  public EndpointSelectionHelper get() {
    // Nothing is cached, so every get() asks the provider again and returns a new helper.
    return newInstance(endpointSelectionRepositoryProvider.get());
  }

  public static EndpointSelectionHelper_Factory create(
      Provider<EndpointSelectionRepository> endpointSelectionRepositoryProvider) {
    return new EndpointSelectionHelper_Factory(endpointSelectionRepositoryProvider);
  }

  public static EndpointSelectionHelper newInstance(
      EndpointSelectionRepository endpointSelectionRepository) {
    return new EndpointSelectionHelper(endpointSelectionRepository);
  }
}
