/*
 * Supplies a Function0<Boolean> that the module builds from a UniversalToggle and a lazily
 * resolved ConfigurationRepository. get() wraps the repository provider in DoubleCheck.lazy, so
 * get() itself does not create a repository; one is obtained on the first Lazy.get(), and that
 * Lazy returns the same instance afterwards.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class UsercentricsModule_ProvideIsUsercentricsEnabledFactory implements Factory<Function0<Boolean>> {
  private final UsercentricsModule module;

  /**
   * Typed as a plain Provider, but used only through the Lazy wrapper built in get().
   */
  private final Provider<ConfigurationRepository> lazyConfigurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public UsercentricsModule_ProvideIsUsercentricsEnabledFactory(UsercentricsModule module,
      Provider<ConfigurationRepository> lazyConfigurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.module = module;
    this.lazyConfigurationRepositoryProvider = lazyConfigurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public Function0<Boolean> get() {
    // A new Lazy is made on each get(), so functions from separate get() calls each memoize their
    // own repository; the toggle, by contrast, is fetched eagerly here.
    return provideIsUsercentricsEnabled(module, DoubleCheck.lazy(lazyConfigurationRepositoryProvider), universalToggleProvider.get());
  }

  public static UsercentricsModule_ProvideIsUsercentricsEnabledFactory create(UsercentricsModule module,
      Provider<ConfigurationRepository> lazyConfigurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new UsercentricsModule_ProvideIsUsercentricsEnabledFactory(module, lazyConfigurationRepositoryProvider, universalToggleProvider);
  }

  public static Function0<Boolean> provideIsUsercentricsEnabled(UsercentricsModule instance,
      Lazy<ConfigurationRepository> lazyConfigurationRepository,
      UniversalToggle universalToggle) {
    // Only the returned function is checked for null; any failure inside the Lazy or the toggle
    // shows up only when the function is invoked.
    return Preconditions.checkNotNullFromProvides(instance.provideIsUsercentricsEnabled(lazyConfigurationRepository, universalToggle));
  }
}
