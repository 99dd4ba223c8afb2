/*
 * Dagger factory that builds ErrorHandleUtils from three providers: a Gson instance, a network
 * helper and a string provider. The constructor and create() only store the providers. get()
 * resolves each one in that order and passes the values to newInstance, which calls the
 * constructor directly. No instance is kept, so each get() builds a new object.
 */
package com.zendemex.androidapp.util;

import com.google.gson.Gson;
import com.zendemex.i18n.StringProvider;
import com.zendemex.system.services.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandleUtils_Factory implements Factory<ErrorHandleUtils> {
  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<StringProvider> stringProvider;

  public ErrorHandleUtils_Factory(Provider<Gson> gsonProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<StringProvider> stringProvider) {
    this.gsonProvider = gsonProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ErrorHandleUtils get() {
    // Lookup happens per call, so a provider that fails will fail here, on use rather than at
    // wiring.
    return newInstance(gsonProvider.get(), networkHelperProvider.get(), stringProvider.get());
  }

  public static ErrorHandleUtils_Factory create(Provider<Gson> gsonProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<StringProvider> stringProvider) {
    return new ErrorHandleUtils_Factory(gsonProvider, networkHelperProvider, stringProvider);
  }

  /**
   * Static construction path used by get() and available to callers holding the three
   * dependencies.
   */
  public static ErrorHandleUtils newInstance(Gson gson, NetworkHelper networkHelper,
      StringProvider stringProvider) {
    return new ErrorHandleUtils(gson, networkHelper, stringProvider);
  }
}
