/*
 * Exposes a ColorProvider by handing a ColorProviderImpl, obtained from its own provider, to the
 * module's provideColorProvider method. Consumers that ask for the ColorProvider type receive
 * whatever the module returns for that implementation.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.util.color.ColorProvider;
import com.zendemex.androidapp.util.color.ColorProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideColorProviderFactory implements Factory<ColorProvider> {
  private final ApplicationModule module;

  /**
   * Asks for the concrete ColorProviderImpl type rather than ColorProvider, which is a separate
   * key from the one this factory supplies.
   */
  private final Provider<ColorProviderImpl> colorProviderImplProvider;

  public ApplicationModule_ProvideColorProviderFactory(ApplicationModule module,
      Provider<ColorProviderImpl> colorProviderImplProvider) {
    this.module = module;
    this.colorProviderImplProvider = colorProviderImplProvider;
  }

  @Override
  public ColorProvider get() {
    return provideColorProvider(module, colorProviderImplProvider.get());
  }

  public static ApplicationModule_ProvideColorProviderFactory create(ApplicationModule module,
      Provider<ColorProviderImpl> colorProviderImplProvider) {
    return new ApplicationModule_ProvideColorProviderFactory(module, colorProviderImplProvider);
  }

  public static ColorProvider provideColorProvider(ApplicationModule instance,
      ColorProviderImpl colorProviderImpl) {
    // A null from the module is rejected with an exception, not returned.
    return Preconditions.checkNotNullFromProvides(instance.provideColorProvider(colorProviderImpl));
  }
}
