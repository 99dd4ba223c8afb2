/*
 * get resolves a SydalioStringProvider and a SydalioKeyLogger from their Providers and passes both
 * to the static provideStringProvider, which delegates to TrackingModule and turns a null result
 * into a NullPointerException. The constructor and create store the same three values.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.platform.i18n.SydalioStringProvider;
import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.tracking.sydalio.SydalioKeyLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the StringProvider interface to an instance that the module builds from
 * SydalioStringProvider and SydalioKeyLogger.
 */
public final class TrackingModule_ProvideStringProviderFactory implements Factory<StringProvider> {
    private final TrackingModule module;

    private final Provider<SydalioStringProvider> sydalioStringProvider;

    /**
     * The logger comes from its own binding, whose Provider is queried on every get.
     */
    private final Provider<SydalioKeyLogger> sydalioKeyLoggerProvider;

    public TrackingModule_ProvideStringProviderFactory(TrackingModule module,
            Provider<SydalioStringProvider> sydalioStringProvider,
            Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
        this.module = module;
        this.sydalioStringProvider = sydalioStringProvider;
        this.sydalioKeyLoggerProvider = sydalioKeyLoggerProvider;
    }

    @Override
    public StringProvider get() {
        // Each call resolves both Providers in argument order before the module runs.
        return provideStringProvider(module, sydalioStringProvider.get(), sydalioKeyLoggerProvider.get());
    }

    public static TrackingModule_ProvideStringProviderFactory create(TrackingModule module,
            Provider<SydalioStringProvider> sydalioStringProvider,
            Provider<SydalioKeyLogger> sydalioKeyLoggerProvider) {
        return new TrackingModule_ProvideStringProviderFactory(module, sydalioStringProvider, sydalioKeyLoggerProvider);
    }

    public static StringProvider provideStringProvider(TrackingModule instance,
            SydalioStringProvider sydalioStringProvider, SydalioKeyLogger sydalioKeyLogger) {
        // A null StringProvider from the module fails here with this message, so consumers of the
        // binding never see null.
        return Preconditions.checkNotNull(instance.provideStringProvider(sydalioStringProvider, sydalioKeyLogger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
