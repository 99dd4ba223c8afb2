/*
 * Builds the EndpointSelectionRepository through EndpointModule from a SharedPrefsHelper, a fixed
 * debug flag and two Endpoint values. The flag is a plain boolean captured at construction. The
 * helper and both endpoints are fetched from their providers on each get and passed, with the
 * module, to a static method that rejects a null result.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.endpoint.Endpoint;
import com.zendemex.auth.endpoint.EndpointSelectionRepository;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndpointModule_ProvideEndpointSelectionRepositoryFactory implements Factory<EndpointSelectionRepository> {
  private final EndpointModule module;

  private final Provider<SharedPrefsHelper> helperProvider;

  /**
   * Held as a value, not a provider, so it stays the same for the life of this factory.
   */
  private final boolean debugKey;

  private final Provider<Endpoint> productionEndpointProvider;

  private final Provider<Endpoint> legacyEndpointProvider;

  public EndpointModule_ProvideEndpointSelectionRepositoryFactory(EndpointModule module,
      Provider<SharedPrefsHelper> helperProvider, boolean debugKey,
      Provider<Endpoint> productionEndpointProvider, Provider<Endpoint> legacyEndpointProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.debugKey = debugKey;
    this.productionEndpointProvider = productionEndpointProvider;
    this.legacyEndpointProvider = legacyEndpointProvider;
  }

  @Override
  public EndpointSelectionRepository get() {
    // Argument order matters: the production endpoint comes before the legacy endpoint. Both have
    // the same Endpoint type, so swapping them would still compile and quietly switch their roles.
    return provideEndpointSelectionRepository(this.module, helperProvider.get(), debugKey, productionEndpointProvider.get(), legacyEndpointProvider.get());
  }

  public static EndpointSelectionRepository provideEndpointSelectionRepository(EndpointModule instance,
      SharedPrefsHelper helper, boolean debugKey, Endpoint productionEndpoint,
      Endpoint legacyEndpoint) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointSelectionRepository(helper, debugKey, productionEndpoint, legacyEndpoint));
  }
}
