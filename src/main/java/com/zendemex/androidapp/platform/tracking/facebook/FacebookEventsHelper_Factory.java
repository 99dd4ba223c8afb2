/*
 * Builds FacebookEventsHelper objects for dependency injection: the constructor only stores a
 * Context provider and a BaseEndpointHelper provider. Each get() call pulls one value from each
 * provider and hands both to newInstance, which runs the helper's constructor. Nothing is cached
 * here, so every get() yields a new helper.
 */
package com.zendemex.androidapp.platform.tracking.facebook;

import android.content.Context;

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookEventsHelper_Factory implements Factory<FacebookEventsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  public FacebookEventsHelper_Factory(Provider<Context> contextProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    this.contextProvider = contextProvider;
    this.endpointHelperProvider = endpointHelperProvider;
  }

  @Override
  public FacebookEventsHelper get() {
    // Arguments evaluate left to right, so the context provider is read before the endpoint helper
    // provider.
    return newInstance(contextProvider.get(), endpointHelperProvider.get());
  }

  public static FacebookEventsHelper_Factory create(Provider<Context> contextProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    return new FacebookEventsHelper_Factory(contextProvider, endpointHelperProvider);
  }

  public static FacebookEventsHelper newInstance(Context context,
      BaseEndpointHelper endpointHelper) {
    return new FacebookEventsHelper(context, endpointHelper);
  }
}
