/*
 * Exposes ColorProviderImpl as the ColorProvider type by passing an implementation instance
 * through SustainabilityPromoModule.provideColorProvider. get() resolves the implementation from
 * its provider and delegates to the static method, which also rejects a null result.
 */
package com.zendemex.features.sustainabilitypromo.di;

import com.zendemex.features.sustainabilitypromo.util.ColorProvider;
import com.zendemex.features.sustainabilitypromo.util.ColorProviderImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SustainabilityPromoModule_ProvideColorProviderFactory implements Provider<ColorProvider> {
  private final SustainabilityPromoModule module;

  private final Provider<ColorProviderImpl> colorProviderImplProvider;

  public SustainabilityPromoModule_ProvideColorProviderFactory(SustainabilityPromoModule module,
      Provider<ColorProviderImpl> colorProviderImplProvider) {
    this.module = module;
    this.colorProviderImplProvider = colorProviderImplProvider;
  }

  @Override
  public ColorProvider get() {
    // The implementation is obtained from its provider on each get(), and the module decides what
    // ColorProvider is returned for it.
    return provideColorProvider(module, colorProviderImplProvider.get());
  }

  public static ColorProvider provideColorProvider(SustainabilityPromoModule instance,
      ColorProviderImpl colorProviderImpl) {
    // A null from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideColorProvider(colorProviderImpl));
  }
}
