/*
 * Dagger factory that builds a RemoteSessionDataSource from a provided SessionTrackingApi. get()
 * asks the provider for the API on each call and hands it to newInstance, so each get() returns a
 * new data source.
 */
package com.zendemex.androidapp.data.session.datasource;

import com.zendemex.androidapp.data.session.SessionTrackingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSessionDataSource_Factory implements Factory<RemoteSessionDataSource> {
    private final Provider<SessionTrackingApi> sessionTrackingApiProvider;

    public RemoteSessionDataSource_Factory(Provider<SessionTrackingApi> sessionTrackingApiProvider) {
        this.sessionTrackingApiProvider = sessionTrackingApiProvider;
    }

    public RemoteSessionDataSource get() {
        return newInstance(this.sessionTrackingApiProvider.get());
    }

    /**
     * Stores the provider without calling it, so the API is only resolved when get() runs.
     */
    public static RemoteSessionDataSource_Factory create(Provider<SessionTrackingApi> sessionTrackingApiProvider) {
        return new RemoteSessionDataSource_Factory(sessionTrackingApiProvider);
    }

    /**
     * Direct construction path that skips the provider, for callers that already hold an API
     * instance.
     */
    public static RemoteSessionDataSource newInstance(SessionTrackingApi sessionTrackingApi) {
        return new RemoteSessionDataSource(sessionTrackingApi);
    }
}
