/*
 * Supplies a DevSettings to Dagger by taking a DefaultDevSettingsRepository from its provider and
 * passing it to the module's provideDevSettings method, which must not return null.
 */
package com.zendemex.data.localfeaturetoggles.di;

import com.zendemex.data.localfeaturetoggles.DefaultDevSettingsRepository;
import com.zendemex.domain.toggles.DevSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalFeatureTogglesModule_ProvideDevSettingsFactory implements Factory<DevSettings> {
  private final LocalFeatureTogglesModule module;

  private final Provider<DefaultDevSettingsRepository> repositoryProvider;

  public LocalFeatureTogglesModule_ProvideDevSettingsFactory(LocalFeatureTogglesModule module, Provider<DefaultDevSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevSettings get() {
    // The repository provider is called again on every get, so whether callers share one
    // repository depends on how that provider's own binding is scoped.
    return provideDevSettings(module, repositoryProvider.get());
  }

  public static LocalFeatureTogglesModule_ProvideDevSettingsFactory create(LocalFeatureTogglesModule module, Provider<DefaultDevSettingsRepository> repositoryProvider) {
    return new LocalFeatureTogglesModule_ProvideDevSettingsFactory(module, repositoryProvider);
  }

  public static DevSettings provideDevSettings(LocalFeatureTogglesModule instance,
      DefaultDevSettingsRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettings(repository));
  }
}
