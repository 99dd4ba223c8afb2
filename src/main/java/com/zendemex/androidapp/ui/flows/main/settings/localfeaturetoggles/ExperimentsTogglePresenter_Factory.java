/*
 * Creates ExperimentsTogglePresenter objects from a feature toggle repository and an array of
 * experiments, each supplied through a provider. get() resolves both providers and forwards the
 * values to newInstance, which calls the presenter constructor with them in the same order.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentsTogglePresenter_Factory implements Factory<ExperimentsTogglePresenter> {
    private final Provider<FeatureToggleRepository> togglesRepositoryProvider;
    /**
     * Supplies the experiment list as one array, which this factory passes on exactly as returned,
     * without copying or filtering it.
     */
    private final Provider<Experiment<? extends Variant>[]> allExperimentsProvider;

    public ExperimentsTogglePresenter_Factory(Provider<FeatureToggleRepository> provider, Provider<Experiment<? extends Variant>[]> provider2) {
        this.togglesRepositoryProvider = provider;
        this.allExperimentsProvider = provider2;
    }

    @Override
    public ExperimentsTogglePresenter get() {
        // Each call builds a new presenter from freshly resolved provider values.
        return newInstance(this.togglesRepositoryProvider.get(), this.allExperimentsProvider.get());
    }

    public static ExperimentsTogglePresenter_Factory create(Provider<FeatureToggleRepository> provider, Provider<Experiment<? extends Variant>[]> provider2) {
        return new ExperimentsTogglePresenter_Factory(provider, provider2);
    }

    /**
     * Builds a presenter directly from a repository and an experiment array that the caller
     * already holds.
     */
    public static ExperimentsTogglePresenter newInstance(FeatureToggleRepository featureToggleRepository, Experiment<? extends Variant>[] experimentArr) {
        return new ExperimentsTogglePresenter(featureToggleRepository, experimentArr);
    }
}
