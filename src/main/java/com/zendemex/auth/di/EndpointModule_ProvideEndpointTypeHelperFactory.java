/*
 * Creates an EndpointTypeHelper by passing the build flavor string to EndpointModule's
 * provideEndpointTypeHelper, resolving the flavor from its provider on each get().
 */
package com.zendemex.auth.di;

import com.zendemex.auth.endpoint.EndpointTypeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndpointModule_ProvideEndpointTypeHelperFactory implements Factory<EndpointTypeHelper> {
  private final EndpointModule module;

  // The flavor arrives as a plain String provider; which flavor values are accepted is decided
  // inside the module.
  private final Provider<String> buildFlavorProvider;

  public EndpointModule_ProvideEndpointTypeHelperFactory(EndpointModule module,
      Provider<String> buildFlavorProvider) {
    this.module = module;
    this.buildFlavorProvider = buildFlavorProvider;
  }

  @Override
  public EndpointTypeHelper get() {
    return provideEndpointTypeHelper(module, buildFlavorProvider.get());
  }

  public static EndpointModule_ProvideEndpointTypeHelperFactory create(EndpointModule module,
      Provider<String> buildFlavorProvider) {
    return new EndpointModule_ProvideEndpointTypeHelperFactory(module, buildFlavorProvider);
  }

  public static EndpointTypeHelper provideEndpointTypeHelper(EndpointModule module,
      String buildFlavor) {
    // A null helper returned from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEndpointTypeHelper(buildFlavor));
  }
}
