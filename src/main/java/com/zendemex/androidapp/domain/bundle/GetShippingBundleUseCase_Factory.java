/*
 * Produces GetShippingBundleUseCase objects through Dagger's Factory interface, each built on a
 * BundleRepository fetched from a stored Provider at get() time.
 */
package com.zendemex.androidapp.domain.bundle;

import com.zendemex.androidapp.domain.repository.BundleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShippingBundleUseCase_Factory
    implements Factory<GetShippingBundleUseCase> {
  private final Provider<BundleRepository> bundleRepositoryProvider;

  public GetShippingBundleUseCase_Factory(
      Provider<BundleRepository> bundleRepositoryProvider) {
    this.bundleRepositoryProvider = bundleRepositoryProvider;
  }

  @Override
  public GetShippingBundleUseCase get() {
    // Nothing is cached, so repeated calls give distinct use cases even when the Provider returns
    // the same repository.
    return newInstance(bundleRepositoryProvider.get());
  }

  public static GetShippingBundleUseCase_Factory create(
      Provider<BundleRepository> bundleRepositoryProvider) {
    return new GetShippingBundleUseCase_Factory(bundleRepositoryProvider);
  }

  /**
   * Direct construction from a repository, skipping the Provider.
   */
  public static GetShippingBundleUseCase newInstance(BundleRepository bundleRepository) {
    return new GetShippingBundleUseCase(bundleRepository);
  }
}
