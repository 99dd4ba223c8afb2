package com.zendemex.experimentation.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.repository.FeatureToggleRepository;
import com.zendemex.experimentation.version.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

/**
 * The toggle receives every Experiment in the multibound set, so adding an experiment there makes
 * it visible here.
 */
public final class ExperimentationModule_ProvideUniversalToggleFactory implements Factory<UniversalToggle> {
  public static UniversalToggle provideUniversalToggle(ExperimentationModule instance,
      FeatureToggleRepository featureToggleRepository,
      Set<Experiment<? extends Variant>> experiments, VersionChecker versionChecker) {
    // VersionChecker is passed alongside, and a null toggle from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUniversalToggle(featureToggleRepository, experiments, versionChecker));
  }
}
