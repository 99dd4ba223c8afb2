/*
 * get resolves the Firestore helper, the configuration repository and the UniversalToggle, then
 * passes all three to the static provideSydalioKeyLogger, which calls TrackingModule. The helper
 * comes through a Provider, so the FirebaseFirestoreHelper binding is resolved whenever this
 * logger is built. Both the constructor and create only store the module and the three Providers.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.tracking.sydalio.SydalioKeyLogger;
import com.zendemex.tracking.sydalio.FirebaseFirestoreHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an SydalioKeyLogger from the Firestore helper, the configuration repository and the
 * UniversalToggle.
 */
public final class TrackingModule_ProvideSydalioKeyLoggerFactory implements Factory<SydalioKeyLogger> {
    private final TrackingModule module;

    /**
     * Resolved on every get; that binding's own factory already rejects a null helper before it
     * arrives here.
     */
    private final Provider<FirebaseFirestoreHelper> firebaseFirestoreHelperProvider;

    /**
     * Source of configuration handed to the module alongside the helper and the toggle.
     */
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<UniversalToggle> universalToggleProvider;

    public TrackingModule_ProvideSydalioKeyLoggerFactory(TrackingModule module,
            Provider<FirebaseFirestoreHelper> firebaseFirestoreHelperProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<UniversalToggle> universalToggleProvider) {
        this.module = module;
        this.firebaseFirestoreHelperProvider = firebaseFirestoreHelperProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.universalToggleProvider = universalToggleProvider;
    }

    @Override
    public SydalioKeyLogger get() {
        // All three Providers are called in parameter order before the module runs, so a failure
        // in any dependency surfaces before the logger is built.
        return provideSydalioKeyLogger(module, firebaseFirestoreHelperProvider.get(), configurationRepositoryProvider.get(), universalToggleProvider.get());
    }

    public static TrackingModule_ProvideSydalioKeyLoggerFactory create(TrackingModule module,
            Provider<FirebaseFirestoreHelper> firebaseFirestoreHelperProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<UniversalToggle> universalToggleProvider) {
        return new TrackingModule_ProvideSydalioKeyLoggerFactory(module, firebaseFirestoreHelperProvider, configurationRepositoryProvider, universalToggleProvider);
    }

    /**
     * A null from provideSydalioKeyLogger fails immediately here, which keeps the binding
     * non-nullable for every consumer.
     */
    public static SydalioKeyLogger provideSydalioKeyLogger(TrackingModule instance,
            FirebaseFirestoreHelper firebaseFirestoreHelper,
            ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
        return Preconditions.checkNotNull(instance.provideSydalioKeyLogger(firebaseFirestoreHelper, configurationRepository, universalToggle), "Cannot return null from a non-@Nullable @Provides method");
    }
}
