/*
 * Yields IsAddonSectionsEnabledUseCase from a configuration repository and a UniversalToggle,
 * resolving both on each get() and constructing through newInstance. Its output is the fourth
 * dependency of GetMenuUseCase, so this factory sits at the bottom of that chain.
 */
package com.zendemex.domain.menu;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAddonSectionsEnabledUseCase_Factory implements Factory<IsAddonSectionsEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsAddonSectionsEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsAddonSectionsEnabledUseCase get() {
    // Configuration repository first, toggle second. A new use case is built per call, reading
    // both providers again.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsAddonSectionsEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsAddonSectionsEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsAddonSectionsEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsAddonSectionsEnabledUseCase(configurationRepository, universalToggle);
  }
}
