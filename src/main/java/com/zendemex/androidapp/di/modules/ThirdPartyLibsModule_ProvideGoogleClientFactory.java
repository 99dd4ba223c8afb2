/*
 * Produces a GoogleSignInClient by passing a Context and a CurrentEndpointHelper to the module's
 * provideGoogleClient. Both inputs are fetched from their providers on each get(), and this class
 * keeps no client, so reuse of a single client can only come from how the provider wrapping this
 * factory is set up.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.zendemex.auth.endpoint.CurrentEndpointHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyLibsModule_ProvideGoogleClientFactory implements Factory<GoogleSignInClient> {
  private final ThirdPartyLibsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  public ThirdPartyLibsModule_ProvideGoogleClientFactory(ThirdPartyLibsModule module,
      Provider<Context> contextProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Both providers are queried at the moment get() runs, so the module receives whatever Context
    // and CurrentEndpointHelper instances they return at that time.
    return provideGoogleClient(module, contextProvider.get(), currentEndpointHelperProvider.get());
  }

  public static ThirdPartyLibsModule_ProvideGoogleClientFactory create(ThirdPartyLibsModule module,
      Provider<Context> contextProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider) {
    return new ThirdPartyLibsModule_ProvideGoogleClientFactory(module, contextProvider, currentEndpointHelperProvider);
  }

  public static GoogleSignInClient provideGoogleClient(ThirdPartyLibsModule instance,
      Context context, CurrentEndpointHelper currentEndpointHelper) {
    // Throws a NullPointerException if the module returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleClient(context, currentEndpointHelper));
  }
}
