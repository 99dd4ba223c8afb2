/*
 * Supplies a MenuPreferenceProvider that the module's provideMenuPreferenceProvider builds from a
 * GetCurrentActiveSubscriptionUseCase, fetched from its provider on each get().
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase;
import com.zendemex.tracking.provider.MenuPreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideMenuPreferenceProviderFactory implements Factory<MenuPreferenceProvider> {
  private final TrackingModule module;

  /**
   * The use case is the only input; the module decides how, or whether, it is used inside the
   * returned MenuPreferenceProvider.
   */
  private final Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider;

  public TrackingModule_ProvideMenuPreferenceProviderFactory(TrackingModule module,
      Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider) {
    this.module = module;
    this.getCurrentActiveSubscriptionUseCaseProvider = getCurrentActiveSubscriptionUseCaseProvider;
  }

  @Override
  public MenuPreferenceProvider get() {
    // Nothing is kept between calls, so each get() obtains a use case from the provider and calls
    // the module method again.
    return provideMenuPreferenceProvider(module, getCurrentActiveSubscriptionUseCaseProvider.get());
  }

  public static TrackingModule_ProvideMenuPreferenceProviderFactory create(TrackingModule module,
      Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider) {
    return new TrackingModule_ProvideMenuPreferenceProviderFactory(module, getCurrentActiveSubscriptionUseCaseProvider);
  }

  public static MenuPreferenceProvider provideMenuPreferenceProvider(TrackingModule instance,
      GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuPreferenceProvider(getCurrentActiveSubscriptionUseCase));
  }
}
