/*
 * Creates GoogleLoginPresenter objects for Dagger from three providers: configuration repository,
 * string provider and toggle. get() resolves all three on every call and passes them to
 * newInstance, which invokes the presenter constructor, so each call yields a separate presenter.
 * create is a static alternative to the constructor, and newInstance builds a presenter from
 * dependencies already resolved.
 */
package com.zendemex.androidapp.ui.flows.login.googleloginfeature;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLoginPresenter_Factory implements Factory<GoogleLoginPresenter> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public GoogleLoginPresenter_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.stringProvider = stringProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public GoogleLoginPresenter get() {
    // Providers are resolved in the presenter constructor's parameter order, so a reordered
    // constructor also needs this call and newInstance updated.
    return newInstance(
        configurationRepositoryProvider.get(), stringProvider.get(), universalToggleProvider.get());
  }

  public static GoogleLoginPresenter_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new GoogleLoginPresenter_Factory(
        configurationRepositoryProvider, stringProvider, universalToggleProvider);
  }

  /**
   * Performs no checks. Null arguments reach the presenter constructor unchanged.
   */
  public static GoogleLoginPresenter newInstance(
      ConfigurationRepository configurationRepository,
      StringProvider stringProvider,
      UniversalToggle universalToggle) {
    return new GoogleLoginPresenter(configurationRepository, stringProvider, universalToggle);
  }
}
