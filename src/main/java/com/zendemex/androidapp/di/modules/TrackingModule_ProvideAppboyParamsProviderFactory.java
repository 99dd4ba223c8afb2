/*
 * Supplies AppboyParamsProvider to the Dagger graph from a country code function, a customer id
 * function and a TrackingDataCollector. get resolves the three Providers and passes their values
 * to the static provideAppboyParamsProvider, which delegates to TrackingModule and rejects a null
 * result.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.tracking.appboy.AppboyParamsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackingModule_ProvideAppboyParamsProviderFactory implements Factory<AppboyParamsProvider> {
    private final TrackingModule module;

    /**
     * Yields a Kotlin Function0 producing a String; this factory passes the function itself to the
     * module and never invokes it.
     */
    private final Provider<Function0<String>> countryCodeProvider;

    /**
     * Same shape as countryCodeProvider: a function that yields the customer id string, handed on
     * uninvoked.
     */
    private final Provider<Function0<String>> customerIdProvider;

    private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

    public TrackingModule_ProvideAppboyParamsProviderFactory(TrackingModule module,
            Provider<Function0<String>> countryCodeProvider,
            Provider<Function0<String>> customerIdProvider,
            Provider<TrackingDataCollector> trackingDataCollectorProvider) {
        this.module = module;
        this.countryCodeProvider = countryCodeProvider;
        this.customerIdProvider = customerIdProvider;
        this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    }

    @Override
    public AppboyParamsProvider get() {
        return provideAppboyParamsProvider(module, countryCodeProvider.get(), customerIdProvider.get(), trackingDataCollectorProvider.get());
    }

    public static TrackingModule_ProvideAppboyParamsProviderFactory create(TrackingModule module,
            Provider<Function0<String>> countryCodeProvider,
            Provider<Function0<String>> customerIdProvider,
            Provider<TrackingDataCollector> trackingDataCollectorProvider) {
        return new TrackingModule_ProvideAppboyParamsProviderFactory(module, countryCodeProvider, customerIdProvider, trackingDataCollectorProvider);
    }

    public static AppboyParamsProvider provideAppboyParamsProvider(TrackingModule instance,
            Function0<String> countryCodeProvider, Function0<String> customerIdProvider,
            TrackingDataCollector trackingDataCollector) {
        // A null from the module triggers a NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(instance.provideAppboyParamsProvider(countryCodeProvider, customerIdProvider, trackingDataCollector), "Cannot return null from a non-@Nullable @Provides method");
    }
}
