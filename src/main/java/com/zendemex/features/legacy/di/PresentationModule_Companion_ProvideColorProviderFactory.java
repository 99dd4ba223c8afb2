/*
 * Adapts a bound ColorProviderImpl into the ColorProvider type for Dagger. get pulls an instance
 * from implProvider and hands it to the companion provideColorProvider method, and that method's
 * result is null-checked before it is returned.
 */
package com.zendemex.features.legacy.di;

import com.zendemex.features.legacy.util.color.ColorProvider;
import com.zendemex.features.legacy.util.color.ColorProviderImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_Companion_ProvideColorProviderFactory implements Provider<ColorProvider> {
  private final Provider<ColorProviderImpl> implProvider;

  public PresentationModule_Companion_ProvideColorProviderFactory(Provider<ColorProviderImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ColorProvider get() {
    return provideColorProvider(implProvider.get());
  }

  public static ColorProvider provideColorProvider(ColorProviderImpl impl) {
    // A null from the companion method raises an exception here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.provideColorProvider(impl));
  }
}
