/*
 * Builds GetBundleUiModelUseCase objects for Dagger's Factory contract from two use cases, one for
 * the shipping bundle UI model and one for the premium bundle UI model. Each use case comes from
 * its own stored Provider. get() resolves both Providers and hands the results to newInstance(),
 * while create() only wraps the Providers.
 */
package com.zendemex.androidapp.domain.bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBundleUiModelUseCase_Factory
    implements Factory<GetBundleUiModelUseCase> {
  private final Provider<GetShippingBundleUiModelUseCase>
      getShippingBundleUiModelUseCaseProvider;

  private final Provider<GetPremiumBundleUiModelUseCase>
      getPremiumBundleUiModelUseCaseProvider;

  public GetBundleUiModelUseCase_Factory(
      Provider<GetShippingBundleUiModelUseCase> getShippingBundleUiModelUseCaseProvider,
      Provider<GetPremiumBundleUiModelUseCase> getPremiumBundleUiModelUseCaseProvider) {
    this.getShippingBundleUiModelUseCaseProvider = getShippingBundleUiModelUseCaseProvider;
    this.getPremiumBundleUiModelUseCaseProvider = getPremiumBundleUiModelUseCaseProvider;
  }

  @Override
  public GetBundleUiModelUseCase get() {
    // Shipping is resolved before premium because arguments are evaluated left to right. If either
    // Provider throws, no use case is built and the exception propagates to the caller.
    return newInstance(getShippingBundleUiModelUseCaseProvider.get(), getPremiumBundleUiModelUseCaseProvider.get());
  }

  public static GetBundleUiModelUseCase_Factory create(
      Provider<GetShippingBundleUiModelUseCase> getShippingBundleUiModelUseCaseProvider,
      Provider<GetPremiumBundleUiModelUseCase> getPremiumBundleUiModelUseCaseProvider) {
    return new GetBundleUiModelUseCase_Factory(getShippingBundleUiModelUseCaseProvider, getPremiumBundleUiModelUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases construct the combined one without going through
   * Providers.
   */
  public static GetBundleUiModelUseCase newInstance(
      GetShippingBundleUiModelUseCase getShippingBundleUiModelUseCase,
      GetPremiumBundleUiModelUseCase getPremiumBundleUiModelUseCase) {
    return new GetBundleUiModelUseCase(getShippingBundleUiModelUseCase, getPremiumBundleUiModelUseCase);
  }
}
