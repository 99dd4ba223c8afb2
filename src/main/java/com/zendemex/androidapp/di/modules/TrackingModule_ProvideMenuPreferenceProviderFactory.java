package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase;
import com.zendemex.tracking.provider.MenuPreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the menu preference provider, fed by the current active subscription use case.
 */
public final class TrackingModule_ProvideMenuPreferenceProviderFactory implements Factory<MenuPreferenceProvider> {
  public static MenuPreferenceProvider provideMenuPreferenceProvider(TrackingModule instance,
      GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase) {
    // Null results from the module are rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuPreferenceProvider(getCurrentActiveSubscriptionUseCase));
  }
}
