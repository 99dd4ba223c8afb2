/*
 * Creates the GoogleSignInClient by resolving a Context and a CurrentEndpointHelper and passing
 * both to ApplicationModule.provideGoogleClient. Both providers are read on every get(), and the
 * factory itself keeps no client between calls.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.zendemex.auth.endpoint.CurrentEndpointHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGoogleClientFactory implements Factory<GoogleSignInClient> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the endpoint helper that the module method receives together with the context when
   * configuring the client.
   */
  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  public ApplicationModule_ProvideGoogleClientFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // The context is resolved before the endpoint helper because of Java's left-to-right argument
    // evaluation. If the context provider throws, the helper is never requested.
    return provideGoogleClient(module, contextProvider.get(), currentEndpointHelperProvider.get());
  }

  /**
   * Static factory mirroring the constructor; it creates the wrapper without resolving either
   * provider.
   */
  public static ApplicationModule_ProvideGoogleClientFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider) {
    return new ApplicationModule_ProvideGoogleClientFactory(module, contextProvider, currentEndpointHelperProvider);
  }

  public static GoogleSignInClient provideGoogleClient(ApplicationModule instance, Context context,
      CurrentEndpointHelper currentEndpointHelper) {
    // checkNotNullFromProvides turns a null client from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleClient(context, currentEndpointHelper));
  }
}
