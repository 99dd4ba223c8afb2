/*
 * Builds a UniversalToggle by calling provideUniversalToggle on the stored ExperimentationModule
 * with a FeatureToggleRepository, a set of Experiment entries and a VersionChecker, all resolved
 * from providers. The repository type it needs is the one the FeatureToggleRepository factory in
 * this package produces. Each get resolves all three providers again and returns the module's
 * result after checking it for null.
 */
package com.zendemex.experimentation.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.repository.FeatureToggleRepository;
import com.zendemex.experimentation.version.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

public final class ExperimentationModule_ProvideUniversalToggleFactory implements Factory<UniversalToggle> {
  private final ExperimentationModule module;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * The experiments set is passed as received; the provider fixes its members and size, and an
   * empty set reaches the module unchanged.
   */
  private final Provider<Set<Experiment<? extends Variant>>> experimentsProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  public ExperimentationModule_ProvideUniversalToggleFactory(ExperimentationModule module, Provider<FeatureToggleRepository> featureToggleRepositoryProvider, Provider<Set<Experiment<? extends Variant>>> experimentsProvider, Provider<VersionChecker> versionCheckerProvider) {
    this.module = module;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.experimentsProvider = experimentsProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  @Override
  public UniversalToggle get() {
    // Providers are resolved left to right: the repository first, then the experiments, then the
    // version checker.
    return provideUniversalToggle(module, featureToggleRepositoryProvider.get(), experimentsProvider.get(), versionCheckerProvider.get());
  }

  public static ExperimentationModule_ProvideUniversalToggleFactory create(ExperimentationModule module, Provider<FeatureToggleRepository> featureToggleRepositoryProvider, Provider<Set<Experiment<? extends Variant>>> experimentsProvider, Provider<VersionChecker> versionCheckerProvider) {
    return new ExperimentationModule_ProvideUniversalToggleFactory(module, featureToggleRepositoryProvider, experimentsProvider, versionCheckerProvider);
  }

  public static UniversalToggle provideUniversalToggle(ExperimentationModule instance,
      FeatureToggleRepository featureToggleRepository,
      Set<Experiment<? extends Variant>> experiments, VersionChecker versionChecker) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniversalToggle(featureToggleRepository, experiments, versionChecker));
  }
}
