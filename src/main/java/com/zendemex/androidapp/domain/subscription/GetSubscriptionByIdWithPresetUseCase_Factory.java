/*
 * Assembles GetSubscriptionByIdWithPresetUseCase from two other use cases: the
 * GetSubscriptionUseCase type that GetSubscriptionUseCase_Factory builds, and GetPresetsUseCase
 * from the menu preference package. The factory stores both providers. Each get() resolves them in
 * that order and passes the results to newInstance, which constructs a new combined use case.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.menu.preference.GetPresetsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionByIdWithPresetUseCase_Factory implements Factory<GetSubscriptionByIdWithPresetUseCase> {
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<GetPresetsUseCase> getPresetsUseCaseProvider;

  public GetSubscriptionByIdWithPresetUseCase_Factory(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider) {
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.getPresetsUseCaseProvider = getPresetsUseCaseProvider;
  }

  @Override
  public GetSubscriptionByIdWithPresetUseCase get() {
    // Both dependencies are drawn from their providers on each call, so whether instances are
    // shared depends on how those providers are bound, not on this factory.
    return newInstance(getSubscriptionUseCaseProvider.get(), getPresetsUseCaseProvider.get());
  }

  public static GetSubscriptionByIdWithPresetUseCase_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider) {
    return new GetSubscriptionByIdWithPresetUseCase_Factory(getSubscriptionUseCaseProvider, getPresetsUseCaseProvider);
  }

  public static GetSubscriptionByIdWithPresetUseCase newInstance(
      GetSubscriptionUseCase getSubscriptionUseCase, GetPresetsUseCase getPresetsUseCase) {
    return new GetSubscriptionByIdWithPresetUseCase(getSubscriptionUseCase, getPresetsUseCase);
  }
}
