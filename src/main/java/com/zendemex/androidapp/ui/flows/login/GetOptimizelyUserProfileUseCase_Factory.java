/*
 * Gives Dagger a way to build GetOptimizelyUserProfileUseCase from one provider of
 * OptimizelyUserProfileServiceRepository. The provider is stored either by the constructor or via
 * create(). Each get() resolves it and passes the repository to newInstance(), which calls the
 * constructor, so every call returns a new use case.
 */
package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.androidapp.data.optimizelyuserprofile.OptimizelyUserProfileServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOptimizelyUserProfileUseCase_Factory implements Factory<GetOptimizelyUserProfileUseCase> {
  private final Provider<OptimizelyUserProfileServiceRepository> optimizelyUserProfileServiceRepositoryProvider;

  public GetOptimizelyUserProfileUseCase_Factory(
      Provider<OptimizelyUserProfileServiceRepository> optimizelyUserProfileServiceRepositoryProvider) {
    this.optimizelyUserProfileServiceRepositoryProvider = optimizelyUserProfileServiceRepositoryProvider;
  }

  @Override
  public GetOptimizelyUserProfileUseCase get() {
    // Nothing is cached here; whether the same repository is reused is decided by the provider,
    // not by this factory.
    return newInstance(optimizelyUserProfileServiceRepositoryProvider.get());
  }

  public static GetOptimizelyUserProfileUseCase_Factory create(
      Provider<OptimizelyUserProfileServiceRepository> optimizelyUserProfileServiceRepositoryProvider) {
    return new GetOptimizelyUserProfileUseCase_Factory(optimizelyUserProfileServiceRepositoryProvider);
  }

  public static GetOptimizelyUserProfileUseCase newInstance(
      OptimizelyUserProfileServiceRepository optimizelyUserProfileServiceRepository) {
    return new GetOptimizelyUserProfileUseCase(optimizelyUserProfileServiceRepository);
  }
}
