/*
 * Dagger Factory that assembles UniversalToggle through ApplicationModule.provideUniversalToggle.
 * Its three inputs, a FeatureToggleRepository, the array of registered experiments and a
 * VersionChecker, each come from a Provider, are resolved together when get runs, and go to the
 * module method in that order; a null result is rejected.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.data.localfeaturetoggles.Experiment;
import com.zendemex.androidapp.data.localfeaturetoggles.FeatureToggleRepository;
import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle;
import com.zendemex.androidapp.data.localfeaturetoggles.Variant;
import com.zendemex.androidapp.data.localfeaturetoggles.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUniversalToggleFactory implements Factory<UniversalToggle> {
  private final ApplicationModule module;

  private final Provider<FeatureToggleRepository> togglesRepositoryProvider;

  /**
   * Supplies the whole experiments array as one binding; the wildcard lets experiments with
   * different Variant types sit in the same array.
   */
  private final Provider<Experiment<? extends Variant>[]> registeredExperimentsProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  public ApplicationModule_ProvideUniversalToggleFactory(ApplicationModule module,
      Provider<FeatureToggleRepository> togglesRepositoryProvider,
      Provider<Experiment<? extends Variant>[]> registeredExperimentsProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    this.module = module;
    this.togglesRepositoryProvider = togglesRepositoryProvider;
    this.registeredExperimentsProvider = registeredExperimentsProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  @Override
  public UniversalToggle get() {
    // Each get resolves all three Providers and calls the module method again, so this factory
    // itself keeps no UniversalToggle between calls.
    return provideUniversalToggle(module, togglesRepositoryProvider.get(), registeredExperimentsProvider.get(), versionCheckerProvider.get());
  }

  public static ApplicationModule_ProvideUniversalToggleFactory create(ApplicationModule module,
      Provider<FeatureToggleRepository> togglesRepositoryProvider,
      Provider<Experiment<? extends Variant>[]> registeredExperimentsProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    return new ApplicationModule_ProvideUniversalToggleFactory(module, togglesRepositoryProvider, registeredExperimentsProvider, versionCheckerProvider);
  }

  /**
   * Static path for callers holding the dependencies directly; it skips the Providers but keeps
   * the null check.
   */
  public static UniversalToggle provideUniversalToggle(ApplicationModule instance,
      FeatureToggleRepository togglesRepository,
      Experiment<? extends Variant>[] registeredExperiments, VersionChecker versionChecker) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUniversalToggle(togglesRepository, registeredExperiments, versionChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
