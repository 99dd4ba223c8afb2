/*
 * Supplies BrazeTracker to the Dagger graph from a Context, an AppboyWrapper and an
 * AppboyParamsProvider. get resolves all three through their Providers and hands them to the
 * static provideBrazeTracker, which calls TrackingModule.provideBrazeTracker and rejects null. The
 * create method and the constructor take the same arguments.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.tracking.appboy.AppboyParamsProvider;
import com.zendemex.tracking.appboy.AppboyWrapper;
import com.zendemex.tracking.appboy.BrazeTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideBrazeTrackerFactory implements Factory<BrazeTracker> {
    private final TrackingModule module;

    private final Provider<Context> contextProvider;

    private final Provider<AppboyWrapper> appboyWrapperProvider;

    /**
     * Provider of the AppboyParamsProvider type, not a params provider itself; get unwraps it
     * before calling the module.
     */
    private final Provider<AppboyParamsProvider> appboyParamsProvider;

    public TrackingModule_ProvideBrazeTrackerFactory(TrackingModule module,
            Provider<Context> contextProvider, Provider<AppboyWrapper> appboyWrapperProvider,
            Provider<AppboyParamsProvider> appboyParamsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appboyWrapperProvider = appboyWrapperProvider;
        this.appboyParamsProvider = appboyParamsProvider;
    }

    @Override
    public BrazeTracker get() {
        // Values are passed in the module's parameter order of context, wrapper, then params
        // provider; this factory adds no caching between calls.
        return provideBrazeTracker(module, contextProvider.get(), appboyWrapperProvider.get(), appboyParamsProvider.get());
    }

    public static TrackingModule_ProvideBrazeTrackerFactory create(TrackingModule module,
            Provider<Context> contextProvider, Provider<AppboyWrapper> appboyWrapperProvider,
            Provider<AppboyParamsProvider> appboyParamsProvider) {
        return new TrackingModule_ProvideBrazeTrackerFactory(module, contextProvider, appboyWrapperProvider, appboyParamsProvider);
    }

    public static BrazeTracker provideBrazeTracker(TrackingModule instance, Context context,
            AppboyWrapper appboyWrapper, AppboyParamsProvider appboyParamsProvider) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null.
        return Preconditions.checkNotNull(instance.provideBrazeTracker(context, appboyWrapper, appboyParamsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
