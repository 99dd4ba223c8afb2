/*
 * Supplies AppboyWrapper to the Dagger graph by passing an Android Context to
 * TrackingModule.provideAppboyWrapper. get resolves the Context on each call, and the static
 * method rejects a null result.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.tracking.appboy.AppboyWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideAppboyWrapperFactory implements Factory<AppboyWrapper> {
    private final TrackingModule module;

    private final Provider<Context> contextProvider;

    public TrackingModule_ProvideAppboyWrapperFactory(TrackingModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppboyWrapper get() {
        return provideAppboyWrapper(module, contextProvider.get());
    }

    public static TrackingModule_ProvideAppboyWrapperFactory create(TrackingModule module,
            Provider<Context> contextProvider) {
        return new TrackingModule_ProvideAppboyWrapperFactory(module, contextProvider);
    }

    public static AppboyWrapper provideAppboyWrapper(TrackingModule instance, Context context) {
        // A null wrapper from the module fails here with a NullPointerException instead of
        // reaching a consumer.
        return Preconditions.checkNotNull(instance.provideAppboyWrapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
