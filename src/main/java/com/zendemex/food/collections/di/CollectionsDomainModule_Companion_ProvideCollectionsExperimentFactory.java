/*
 * Supplies the collections Experiment by calling CollectionsDomainModule.Companion, so no module
 * instance is held. create stores Providers for a locale function, a FeatureExperimentProvider and
 * an ExperimentDataProvider. Each get() resolves all three and passes them to the static
 * provideCollectionsExperiment, which forwards to the companion and checks the result for null.
 */
package com.zendemex.food.collections.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ExperimentDataProvider;
import com.zendemex.experimentation.provider.FeatureExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class CollectionsDomainModule_Companion_ProvideCollectionsExperimentFactory implements Factory<Experiment<? extends Variant>> {
  private final Provider<Function0<String>> getCurrentLocaleProvider;

  private final Provider<FeatureExperimentProvider> featureExperimentProvider;

  private final Provider<ExperimentDataProvider> experimentDataProvider;

  /**
   * Private, so instances come only from create. The Providers are held as given and are not
   * resolved until get().
   */
  private CollectionsDomainModule_Companion_ProvideCollectionsExperimentFactory(
      Provider<Function0<String>> getCurrentLocaleProvider,
      Provider<FeatureExperimentProvider> featureExperimentProvider,
      Provider<ExperimentDataProvider> experimentDataProvider) {
    this.getCurrentLocaleProvider = getCurrentLocaleProvider;
    this.featureExperimentProvider = featureExperimentProvider;
    this.experimentDataProvider = experimentDataProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // Each call resolves all three Providers and asks the companion again, so the result is shared
    // only if an outer scope caches this factory's output. getCurrentLocaleProvider returns the
    // Function0 itself, not a locale string.
    return provideCollectionsExperiment(getCurrentLocaleProvider.get(), featureExperimentProvider.get(), experimentDataProvider.get());
  }

  public static CollectionsDomainModule_Companion_ProvideCollectionsExperimentFactory create(
      Provider<Function0<String>> getCurrentLocaleProvider,
      Provider<FeatureExperimentProvider> featureExperimentProvider,
      Provider<ExperimentDataProvider> experimentDataProvider) {
    return new CollectionsDomainModule_Companion_ProvideCollectionsExperimentFactory(getCurrentLocaleProvider, featureExperimentProvider, experimentDataProvider);
  }

  public static Experiment<? extends Variant> provideCollectionsExperiment(
      Function0<String> getCurrentLocale, FeatureExperimentProvider featureExperimentProvider,
      ExperimentDataProvider experimentDataProvider) {
    // The companion's return value must not be null. checkNotNullFromProvides throws
    // NullPointerException in that case instead of passing null on.
    return Preconditions.checkNotNullFromProvides(CollectionsDomainModule.Companion.provideCollectionsExperiment(getCurrentLocale, featureExperimentProvider, experimentDataProvider));
  }
}
