/*
 * Dagger factory that yields a CurrentEndpointHelper built from an EndpointSelectionRepository.
 * create() only stores the provider, get() fetches a repository and passes it to newInstance(),
 * and newInstance() calls the constructor directly for callers that already hold a repository.
 */
package com.zendemex.auth.endpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentEndpointHelper_Factory implements Factory<CurrentEndpointHelper> {
  private final Provider<EndpointSelectionRepository> endpointSelectionRepositoryProvider;

  public CurrentEndpointHelper_Factory(
      Provider<EndpointSelectionRepository> endpointSelectionRepositoryProvider) {
    this.endpointSelectionRepositoryProvider = endpointSelectionRepositoryProvider;
  }

  @Override
  public CurrentEndpointHelper get() {
    // Nothing is cached, so each get() asks the provider again and returns a new helper.
    return newInstance(endpointSelectionRepositoryProvider.get());
  }

  public static CurrentEndpointHelper_Factory create(
      Provider<EndpointSelectionRepository> endpointSelectionRepositoryProvider) {
    return new CurrentEndpointHelper_Factory(endpointSelectionRepositoryProvider);
  }

  public static CurrentEndpointHelper newInstance(
      EndpointSelectionRepository endpointSelectionRepository) {
    return new CurrentEndpointHelper(endpointSelectionRepository);
  }
}
