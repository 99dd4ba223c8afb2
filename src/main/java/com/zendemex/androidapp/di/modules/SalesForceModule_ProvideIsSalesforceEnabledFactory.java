/*
 * Builds the Function0<Boolean> that SalesForceModule.provideIsSalesforceEnabled returns,
 * combining one deferred dependency with two resolved ones. The ConfigurationRepository is passed
 * as a Lazy, while the UniversalToggle and the DataTrackingManager are fetched up front.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.tracking.datatracking.DataTrackingManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class SalesForceModule_ProvideIsSalesforceEnabledFactory implements Factory<Function0<Boolean>> {
  private final SalesForceModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<DataTrackingManager> dataTrackingManagerProvider;

  public SalesForceModule_ProvideIsSalesforceEnabledFactory(SalesForceModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<DataTrackingManager> dataTrackingManagerProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.dataTrackingManagerProvider = dataTrackingManagerProvider;
  }

  /**
   * Arguments are evaluated left to right: the Lazy is created without touching the repository,
   * then the toggle and the tracking manager are obtained. The repository itself is fetched only
   * if the module's code calls get() on the Lazy, and at most once per Lazy.
   */
  @Override
  public Function0<Boolean> get() {
    return provideIsSalesforceEnabled(module, DoubleCheck.lazy(configurationRepositoryProvider), universalToggleProvider.get(), dataTrackingManagerProvider.get());
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static Function0<Boolean> provideIsSalesforceEnabled(SalesForceModule module,
      Lazy<ConfigurationRepository> configurationRepository,
      UniversalToggle universalToggle, DataTrackingManager dataTrackingManager) {
    return Preconditions.checkNotNullFromProvides(module.provideIsSalesforceEnabled(configurationRepository, universalToggle, dataTrackingManager));
  }
}
