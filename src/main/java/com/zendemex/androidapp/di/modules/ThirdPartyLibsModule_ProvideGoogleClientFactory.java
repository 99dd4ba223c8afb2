package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.zendemex.auth.endpoint.CurrentEndpointHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Google sign-in client built from the context and current endpoint.
 */
public final class ThirdPartyLibsModule_ProvideGoogleClientFactory implements Factory<GoogleSignInClient> {
  public static GoogleSignInClient provideGoogleClient(ThirdPartyLibsModule instance,
      Context context, CurrentEndpointHelper currentEndpointHelper) {
    // A null client from the module throws here, so consumers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleClient(context, currentEndpointHelper));
  }
}
