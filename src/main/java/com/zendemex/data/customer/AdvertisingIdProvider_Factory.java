/*
 * Builds AdvertisingIdProvider instances for Dagger from an injected Context provider.
 */
package com.zendemex.data.customer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingIdProvider_Factory implements Factory<AdvertisingIdProvider> {
    private final Provider<Context> contextProvider;

    public AdvertisingIdProvider_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Asks the Context provider on each call and constructs a fresh AdvertisingIdProvider, so any
     * reuse depends on how the component scopes this binding.
     */
    @Override // javax.inject.Provider
    public AdvertisingIdProvider get() {
        return newInstance(this.contextProvider.get());
    }

    public static AdvertisingIdProvider_Factory create(Provider<Context> provider) {
        return new AdvertisingIdProvider_Factory(provider);
    }

    /**
     * Lets callers build one directly from a Context, skipping the provider.
     */
    public static AdvertisingIdProvider newInstance(Context context) {
        return new AdvertisingIdProvider(context);
    }
}
