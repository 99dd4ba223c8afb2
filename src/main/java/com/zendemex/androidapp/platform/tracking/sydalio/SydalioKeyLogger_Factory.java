/*
 * Builds SydalioKeyLogger on demand: create stores three providers, and each get resolves the
 * configuration repository, the universal toggle and the Firestore helper, then hands them to
 * newInstance. No logger is cached, so every get yields a new one, and the lifetimes of its
 * dependencies are left to their providers.
 */
package com.zendemex.androidapp.platform.tracking.sydalio;

import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle;
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseFirestoreHelper;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds SydalioKeyLogger from configuration, the universal toggle and a
 * Firestore helper.
 */
public final class SydalioKeyLogger_Factory implements Factory<SydalioKeyLogger> {
  /**
   * Providers are held instead of instances, so each dependency is resolved only when get runs.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<FirebaseFirestoreHelper> firestoreHelperProvider;

  public SydalioKeyLogger_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<FirebaseFirestoreHelper> firestoreHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.firestoreHelperProvider = firestoreHelperProvider;
  }

  @Override
  public SydalioKeyLogger get() {
    // The providers are called in declaration order, and an exception from any of them stops the
    // call before the logger is created.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get(), firestoreHelperProvider.get());
  }

  public static SydalioKeyLogger_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<FirebaseFirestoreHelper> firestoreHelperProvider) {
    // create adds nothing over the constructor; it is the static entry point and takes the
    // providers in the same order.
    return new SydalioKeyLogger_Factory(configurationRepositoryProvider, universalToggleProvider, firestoreHelperProvider);
  }

  /**
   * Parameter order here is configuration, toggle, Firestore helper and must stay aligned with the
   * SydalioKeyLogger constructor.
   */
  public static SydalioKeyLogger newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle, FirebaseFirestoreHelper firestoreHelper) {
    return new SydalioKeyLogger(configurationRepository, universalToggle, firestoreHelper);
  }
}
