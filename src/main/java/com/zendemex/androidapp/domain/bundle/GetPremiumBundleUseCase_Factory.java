/*
 * Produces GetPremiumBundleUseCase objects for Dagger's Factory contract, each wrapping a
 * BundleRepository that a stored Provider supplies when get() is called.
 */
package com.zendemex.androidapp.domain.bundle;

import com.zendemex.androidapp.domain.repository.BundleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPremiumBundleUseCase_Factory implements Factory<GetPremiumBundleUseCase> {
  private final Provider<BundleRepository> bundleRepositoryProvider;

  public GetPremiumBundleUseCase_Factory(
      Provider<BundleRepository> bundleRepositoryProvider) {
    this.bundleRepositoryProvider = bundleRepositoryProvider;
  }

  @Override
  public GetPremiumBundleUseCase get() {
    // A new use case per call; whether the repository is shared depends on how the Provider is
    // bound.
    return newInstance(bundleRepositoryProvider.get());
  }

  public static GetPremiumBundleUseCase_Factory create(
      Provider<BundleRepository> bundleRepositoryProvider) {
    return new GetPremiumBundleUseCase_Factory(bundleRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, bypassing the Provider.
   */
  public static GetPremiumBundleUseCase newInstance(BundleRepository bundleRepository) {
    return new GetPremiumBundleUseCase(bundleRepository);
  }
}
